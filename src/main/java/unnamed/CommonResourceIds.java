/*
 * Holds fixed integer ids, one per named common or sign-in resource, so other code can refer to
 * those resources by number.
 */
package unnamed;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it,
 * and a changed value reaches those callers only after they are recompiled. The values run
 * consecutively through the text-light background id, then jump to the two googleg ids.
 */
public final class CommonResourceIds {
    public static final int common_full_open_on_phone = 2131099752;
    public static final int common_google_signin_btn_icon_dark = 2131099753;
    public static final int common_google_signin_btn_icon_dark_focused = 2131099754;
    public static final int common_google_signin_btn_icon_dark_normal = 2131099755;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131099756;
    public static final int common_google_signin_btn_icon_disabled = 2131099757;
    public static final int common_google_signin_btn_icon_light = 2131099758;
    public static final int common_google_signin_btn_icon_light_focused = 2131099759;
    public static final int common_google_signin_btn_icon_light_normal = 2131099760;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131099761;
    public static final int common_google_signin_btn_text_dark = 2131099762;
    public static final int common_google_signin_btn_text_dark_focused = 2131099763;
    public static final int common_google_signin_btn_text_dark_normal = 2131099764;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131099765;
    public static final int common_google_signin_btn_text_disabled = 2131099766;
    public static final int common_google_signin_btn_text_light = 2131099767;
    public static final int common_google_signin_btn_text_light_focused = 2131099768;
    public static final int common_google_signin_btn_text_light_normal = 2131099769;
    public static final int common_google_signin_btn_text_light_normal_background = 2131099770;
    public static final int googleg_disabled_color_18 = 2131099773;
    public static final int googleg_standard_color_18 = 2131099774;
}
