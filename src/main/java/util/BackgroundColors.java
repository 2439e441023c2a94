/*
 * Declares only a static log-tag string under the APP_ prefix.
 */
package util;

public final class BackgroundColors {
    public static final String TAG = "APP_BackgroundColors";
}
