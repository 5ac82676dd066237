package unnamed;

/**
 * The ad configuration the splash fetched. ConfigStringRequest writes one row of it; every screen
 * reads it. A field stays null until a config sets it.
 */
public class AdUnitConfig {
    public static String appId;
    public static String gBanner;
    public static String gInter;
    public static String gNative;
    public static String fbBanner;
    public static String fbInter;
    public static String fbNative;
    public static String startApp;
    public static String gameZope;
    /**
     * "1" sends every screen to the Facebook ads with their fallbacks; anything else, or null,
     * only shows the StartApp layouts.
     */
    public static String live;
}
