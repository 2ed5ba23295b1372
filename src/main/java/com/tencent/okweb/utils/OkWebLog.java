/*
 * Log helper that prefixes every tag with "[ok_web]  ". Only e and the printStackTrace overloads
 * reach android.util.Log. v, d, i and w build the prefixed tag and return without writing
 * anything. printStackTrace goes through log at the WTF level with an empty message and the
 * throwable attached.
 */
package com.tencent.okweb.utils;

import android.util.Log;

public class OkWebLog {

	private static final String TAG = "[ok_web]  ";

	/**
	 * Level codes read by the switch in log. Any other value writes nothing and returns 0.
	 */
	private static final int V = 0;
	private static final int D = 1;
	private static final int I = 2;
	private static final int W = 3;
	private static final int E = 4;
	private static final int WTF = 5;

	public static void v(String tag, String msg) {
		buildTAG(tag);
	}

	public static void d(String tag, String msg) {
		buildTAG(tag);
	}

	public static void i(String tag, String msg) {
		buildTAG(tag);
	}

	public static void w(String tag, String msg) {
		buildTAG(tag);
	}

	public static void e(String tag, String msg) {
		Log.e(buildTAG(tag), msg);
	}

	public static void printStackTrace(Throwable tr) {
		log("exception", "", tr, WTF);
	}

	public static void printStackTrace(String tag, Throwable tr) {
		log(tag + " exception", "", tr, WTF);
	}

	private static int log(final String tag, final String msg, final Throwable tr, int level) {
		int result = 0;
		switch (level) {
			case V:
				result = Log.v(buildTAG(tag), msg, tr);
				break;
			case D:
				result = Log.d(buildTAG(tag), msg, tr);
				break;
			case I:
				result = Log.i(buildTAG(tag), msg, tr);
				break;
			case W:
				result = Log.w(buildTAG(tag), msg, tr);
				break;
			case E:
				result = Log.e(buildTAG(tag), msg, tr);
				break;
			case WTF:
				result = Log.wtf(buildTAG(tag), msg, tr);
				break;
			default:
				break;
		}
		return result;
	}

	/**
	 * For example, tag "OkWebUtil" becomes "[ok_web]  OkWebUtil".
	 */
	private static String buildTAG(String tag) {
		return TAG + tag;
	}
}
