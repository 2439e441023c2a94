package config;

public final class AppConfig {
    public static final boolean DEBUG = false;
    /** Set once a screen has readied its ads; no banner is asked for before. */
    public static boolean adsReady = false;

    public static void loadAd() {
        adsReady = true;
    }
}
