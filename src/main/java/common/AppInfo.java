/*
 * Holds a single constant, a tag string for log calls.
 */
package common;

public final class AppInfo {
    public static final String TAG = "APP_Info";
}
