/*
 * Static logging front end: each method forwards a tag, a message and a fixed level number to the
 * shared Logger instance, with null as the first argument; v passes 0, d and its variants 1, i 2,
 * w 3 and e 4.
 */
package com.tencent.qqlive.log;

import android.text.TextUtils;

public class Log {

	public static void d(String tag, String msg) {
		Logger.getInstance().log(null, tag, msg, 1);
	}

	public static void dd(String tag, Object... msgs) {
		// Null or empty varargs log nothing; otherwise the parts are joined with no separator,
		// e.g. ("a", 1) gives "a1".
		if (msgs == null || msgs.length <= 0) {
			return;
		}

		String msg = TextUtils.join("", msgs);
		Logger.getInstance().log(null, tag, msg, 1);
	}

	public static void ddf(String tag, String format, Object... msgs) {
		String msg = format;
		// An empty or null format logs nothing; if formatting throws, the raw format string is
		// logged instead.
		if (!TextUtils.isEmpty(msg)) {
			try {
				msg = String.format(format, msgs);
			} catch (Throwable e) {
				e.printStackTrace();
			}

			Logger.getInstance().log(null, tag, msg, 1);
		}
	}

	public static void v(String tag, String msg) {
		Logger.getInstance().log(null, tag, msg, 0);
	}

	public static void w(String tag, String msg) {
		Logger.getInstance().log(null, tag, msg, 3);
	}

	public static void i(String tag, String msg) {
		Logger.getInstance().log(null, tag, msg, 2);
	}

	public static void e(String tag, String msg) {
		Logger.getInstance().log(null, tag, msg, 4);
	}

	public static void e(String tag, Throwable throwable) {
		e(tag, "", throwable);
	}

	public static void e(String tag, String msg, Throwable throwable) {
		// With an empty message only the stack trace is logged; otherwise the trace follows the
		// message on a new line.
		msg = TextUtils.isEmpty(msg) ? android.util.Log.getStackTraceString(throwable)
				: msg + "\n" + android.util.Log.getStackTraceString(throwable);
		Logger.getInstance().log(null, tag, msg, 4);
	}
}
