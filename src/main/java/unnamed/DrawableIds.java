/*
 * Holds a fixed table of 108 named int constants and nothing else, with no methods and no changing
 * state. Names run in alphabetical order and their values rise in that same order, in five runs of
 * consecutive numbers separated by gaps of unused values. Because the values strictly rise, no two
 * names share a value, so each value maps back to exactly one name. Every field is a compile-time
 * constant, so Java copies its value into each class that reads it, and a class compiled against
 * an old value keeps that old value until it is recompiled.
 */
package unnamed;

/**
 * Declared final, so it cannot be subclassed; the fields are read statically by name, with no
 * instance needed.
 */
public final class DrawableIds {
    /**
     * The abc_ names form the longest run, 86 fields from 2131099649 to 2131099734, each one above
     * the previous; 2131099734 - 2131099649 + 1 = 86, which matches the field count, so this run
     * has no holes.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131099649;
    public static final int abc_action_bar_item_background_material = 2131099650;
    public static final int abc_btn_borderless_material = 2131099651;
    public static final int abc_btn_check_material = 2131099652;
    public static final int abc_btn_check_material_anim = 2131099653;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131099654;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131099655;
    public static final int abc_btn_colored_material = 2131099656;
    public static final int abc_btn_default_mtrl_shape = 2131099657;
    public static final int abc_btn_radio_material = 2131099658;
    public static final int abc_btn_radio_material_anim = 2131099659;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131099660;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131099661;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099662;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099663;
    public static final int abc_cab_background_internal_bg = 2131099664;
    public static final int abc_cab_background_top_material = 2131099665;
    public static final int abc_cab_background_top_mtrl_alpha = 2131099666;
    public static final int abc_control_background_material = 2131099667;
    public static final int abc_dialog_material_background = 2131099668;
    public static final int abc_edit_text_material = 2131099669;
    public static final int abc_ic_ab_back_material = 2131099670;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131099671;
    public static final int abc_ic_clear_material = 2131099672;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131099673;
    public static final int abc_ic_go_search_api_material = 2131099674;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131099675;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131099676;
    public static final int abc_ic_menu_overflow_material = 2131099677;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131099678;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131099679;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131099680;
    public static final int abc_ic_search_api_material = 2131099681;
    public static final int abc_ic_star_black_16dp = 2131099682;
    public static final int abc_ic_star_black_36dp = 2131099683;
    public static final int abc_ic_star_black_48dp = 2131099684;
    public static final int abc_ic_star_half_black_16dp = 2131099685;
    public static final int abc_ic_star_half_black_36dp = 2131099686;
    public static final int abc_ic_star_half_black_48dp = 2131099687;
    public static final int abc_ic_voice_search_api_material = 2131099688;
    public static final int abc_item_background_holo_dark = 2131099689;
    public static final int abc_item_background_holo_light = 2131099690;
    public static final int abc_list_divider_material = 2131099691;
    public static final int abc_list_divider_mtrl_alpha = 2131099692;
    public static final int abc_list_focused_holo = 2131099693;
    public static final int abc_list_longpressed_holo = 2131099694;
    public static final int abc_list_pressed_holo_dark = 2131099695;
    public static final int abc_list_pressed_holo_light = 2131099696;
    public static final int abc_list_selector_background_transition_holo_dark = 2131099697;
    public static final int abc_list_selector_background_transition_holo_light = 2131099698;
    public static final int abc_list_selector_disabled_holo_dark = 2131099699;
    public static final int abc_list_selector_disabled_holo_light = 2131099700;
    public static final int abc_list_selector_holo_dark = 2131099701;
    public static final int abc_list_selector_holo_light = 2131099702;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131099703;
    public static final int abc_popup_background_mtrl_mult = 2131099704;
    public static final int abc_ratingbar_indicator_material = 2131099705;
    public static final int abc_ratingbar_material = 2131099706;
    public static final int abc_ratingbar_small_material = 2131099707;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131099708;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099709;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099710;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131099711;
    public static final int abc_scrubber_track_mtrl_alpha = 2131099712;
    public static final int abc_seekbar_thumb_material = 2131099713;
    public static final int abc_seekbar_tick_mark_material = 2131099714;
    public static final int abc_seekbar_track_material = 2131099715;
    public static final int abc_spinner_mtrl_am_alpha = 2131099716;
    public static final int abc_spinner_textfield_background_material = 2131099717;
    public static final int abc_switch_thumb_material = 2131099718;
    public static final int abc_switch_track_mtrl_alpha = 2131099719;
    public static final int abc_tab_indicator_material = 2131099720;
    public static final int abc_tab_indicator_mtrl_alpha = 2131099721;
    public static final int abc_text_cursor_material = 2131099722;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131099723;
    public static final int abc_text_select_handle_left_mtrl_light = 2131099724;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131099725;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131099726;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131099727;
    public static final int abc_text_select_handle_right_mtrl_light = 2131099728;
    public static final int abc_textfield_activated_mtrl_alpha = 2131099729;
    public static final int abc_textfield_default_mtrl_alpha = 2131099730;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131099731;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131099732;
    public static final int abc_textfield_search_material = 2131099733;
    public static final int abc_vector_test = 2131099734;
    /**
     * After abc_vector_test at 2131099734, the six values 2131099735 through 2131099740 are
     * unused, so the checkbox names start at 2131099741 and rise by one to 2131099744.
     */
    public static final int btn_checkbox_checked_mtrl = 2131099741;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131099742;
    public static final int btn_checkbox_unchecked_mtrl = 2131099743;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131099744;
    /**
     * A single value, 2131099745, is skipped before the radio names take 2131099746 through
     * 2131099749, so the eight btn_ fields span nine numbers with one hole.
     */
    public static final int btn_radio_off_mtrl = 2131099746;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131099747;
    public static final int btn_radio_on_mtrl = 2131099748;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131099749;
    /**
     * The 33 values 2131099750 through 2131099782 are unused; the notification_ and notify_ names
     * then take twelve consecutive values, 2131099783 to 2131099794, with
     * notify_panel_notification_icon_bg last because notify sorts after notification.
     */
    public static final int notification_action_background = 2131099783;
    public static final int notification_bg = 2131099784;
    public static final int notification_bg_low = 2131099785;
    public static final int notification_bg_low_normal = 2131099786;
    public static final int notification_bg_low_pressed = 2131099787;
    public static final int notification_bg_normal = 2131099788;
    public static final int notification_bg_normal_pressed = 2131099789;
    public static final int notification_icon_background = 2131099790;
    public static final int notification_template_icon_bg = 2131099791;
    public static final int notification_template_icon_low_bg = 2131099792;
    public static final int notification_tile_bg = 2131099793;
    public static final int notify_panel_notification_icon_bg = 2131099794;
    /**
     * A gap of 22 unused values, 2131099795 through 2131099816, comes before the two tooltip_
     * fields, whose 2131099817 and 2131099818 are the largest values in the table.
     */
    public static final int tooltip_frame_dark = 2131099817;
    public static final int tooltip_frame_light = 2131099818;
}
