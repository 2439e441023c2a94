package androidx.activity;

/** Small helpers of the decompiled code: q and r join their arguments for a log line. */
public final class h_2 {
    public static String q(String text, int value) {
        return text + value;
    }

    public static String r(String text1, int value1, String text2, int value2) {
        return text1 + value1 + text2 + value2;
    }

    /** Takes a value whose computation was kept for its side effects; nothing else is done. */
    public static void A(Object value) {
    }
}
