package config;

public final class AppConfig {
    /** Set once a screen has readied its ads; no banner is asked for before. */
    public static boolean adsReady = false;

    public static void loadAd() {
        adsReady = true;
    }
}
