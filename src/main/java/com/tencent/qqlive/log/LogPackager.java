/*
 * Builds log packages on request: getLogPackage runs writeLogPackage on an IO thread into an
 * in-memory buffer and hands the bytes, or the thrown error, to the callback, while
 * writeLogPackage itself delegates to Logger.packageLog. getLogcat dumps the current system log as
 * text so it can go into such a package.
 */
package com.tencent.qqlive.log;

import com.tencent.qqlive.module.danmaku.utils.ThreadManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;

public class LogPackager {
	/**
	 * Default package size cap, 6 * 1024 * 1024 = 6,291,456 bytes.
	 */
	public static final long DEFAULT_MAX_LOG_PACKAGE_SIZE = 6 * 1024 * 1024;

	public static interface LogPackageCallback {
		void onGetLogPackage(byte[] logPackage, Throwable throwable);
	}

	/**
	 * 
	 * @param callback
	 * @param isContainLogcat
	 *            是否包含logcat日志
	 */
	public static void getLogPackage(final LogPackageCallback callback,
			final boolean isContainLogcat) {
		getLogPackage(callback, isContainLogcat, DEFAULT_MAX_LOG_PACKAGE_SIZE, null);
	}

	public static void getLogPackage(final LogPackageCallback callback,
			final boolean isContainLogcat, final long packageSize, final List<File> files) {
		// Without a callback the result could not be delivered, so no work is scheduled.
		if (callback == null) {
			return;
		}
		ThreadManager.getInstance().execIo(new Runnable() {

			@Override
			public void run() {
				try {
					ByteArrayOutputStream os = new ByteArrayOutputStream();
					writeLogPackage(os, isContainLogcat, packageSize, files);
					callback.onGetLogPackage(os.toByteArray(), null);
				} catch (Throwable e) {
					// Any failure, errors included, reaches the callback with a null package
					// instead of escaping on the IO thread.
					callback.onGetLogPackage(null, e);
				}
			}
		});
	}

	/**
	 * (耗时略长,非主线程使用）
	 * 
	 * @return 返回日志的内容
	 * @throws IOException
	 */
	public static String getLogcat(boolean withThreadId) throws IOException {
		// The -d option makes logcat dump the buffered log and exit, so the read loop below ends;
		// threadtime adds thread ids to each line.
		Process process = Runtime.getRuntime().exec(withThreadId ? "logcat -d -v threadtime"
				: "logcat -d -v time");
		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
				process.getInputStream()));

		StringBuilder sb = new StringBuilder();
		String line;
		// Blocks until the process output closes; every line is re-terminated with a newline.
		while ((line = bufferedReader.readLine()) != null) {
			sb.append(line);
			sb.append('\n');
		}

		bufferedReader.close();
		return sb.toString();
	}

	public static void writeLogPackage(OutputStream os, boolean containLogcat) throws IOException {
		writeLogPackage(os, containLogcat, DEFAULT_MAX_LOG_PACKAGE_SIZE, null);
	}

	public static void writeLogPackage(OutputStream os, boolean containLogcat, long packageSize,
			List<File> files) throws IOException {
		Logger.getInstance().packageLog(os, containLogcat, packageSize, files);
	}
}
