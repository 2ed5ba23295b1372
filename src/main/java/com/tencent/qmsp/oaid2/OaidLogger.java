/*
 * Logging switch: only logError writes, to the Android error log under the tag, and only while
 * debug is true. logInfo and logDebug produce no output.
 */
package com.tencent.qmsp.oaid2;

import android.util.Log;

public class OaidLogger {
	public static String tag = "2g.outt";
	/**
	 * Defaults to false, so nothing is logged until it is set.
	 */
	public static boolean debug;

	public static void logInfo(String msg) {
		if (debug) {
		}
	}

	public static void logError(String msg) {
		if (debug) {
			Log.e(tag, msg);
		}
	}

	public static void logDebug(String msg) {
		if (debug) {
		}
	}
}
