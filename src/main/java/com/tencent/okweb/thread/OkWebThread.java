/*
 * Static entry point for posting work. Every call forwards to one shared OkWebThreadImpl. UI tasks
 * always use sDefaultHandlerKey, so they share a single main-looper handler, while logic tasks go
 * to the worker pool. init must run before any logic task is posted, because the pool and the
 * timer handler are created there.
 */
package com.tencent.okweb.thread;

/**
 * web单独使用的线程
 */
public class OkWebThread {

	private static OkWebThreadImpl mImpl = new OkWebThreadImpl();

	/**
	 * Marker key. The impl looks handlers up by hashCode, so this anonymous instance's identity
	 * hash selects the shared UI handler.
	 */
	public static HandlerKey sDefaultHandlerKey = new HandlerKey() {
	};

	public static void init() {
		mImpl.init();
	}

	public static void postUITask(Runnable runnable) {
		postUITask(runnable, false);
	}

	public static void postUITask(Runnable runnable, boolean post_front) {
		mImpl.postUITask(sDefaultHandlerKey, runnable, 0, post_front);
	}

	public static void postUITask(Runnable runnable, long delay) {
		mImpl.postUITask(sDefaultHandlerKey, runnable, delay, false);
	}

	public static void removeUITask(Runnable runnable) {
		mImpl.removeUITask(sDefaultHandlerKey, runnable);
	}

	public static void postLogicTask(Runnable runnable) {
		postLogicTask(runnable, false);
	}

	public static void postLogicTask(Runnable runnable, boolean post_front) {
		mImpl.postLogicTask(runnable, 0, post_front);
	}

	/**
	 * The delay is in milliseconds; zero or less queues the task at once without the timer.
	 */
	public static void postDelayedLogicTask(Runnable runnable, int delay) {
		mImpl.postLogicTask(runnable, delay, false);
	}

	public static void removeLogicTask(Runnable runnable) {
		mImpl.removeLogicTask(runnable);
	}

	public interface HandlerKey {
	}
}
