/*
 * Holds the app's version as a display name and an integer code in static fields.
 */
package gu.android;

public final class AppVersion {
	public static String versionName = "1.2.6";
	/**
	 * Matches versionName with the dots removed, 1.2.6 giving 126.
	 */
	public static int versionCode = 126;
}
