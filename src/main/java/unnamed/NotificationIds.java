package unnamed;

/**
 * Notification drawable ids, together with abc_vector_test.
 */
public final class NotificationIds {
    /**
     * Each value duplicates the entry with the same name in DrawableIds, and the two must stay
     * identical.
     */
    public static final int abc_vector_test = 2131099734;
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
}
