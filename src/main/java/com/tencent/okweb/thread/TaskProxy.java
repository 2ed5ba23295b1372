/*
 * Wraps a runnable with an integer priority so PriorityBlockingQueue can order it, lower values
 * first. mTask stays public so removal code can match the wrapped runnable.
 */
package com.tencent.okweb.thread;

import androidx.annotation.NonNull;

public class TaskProxy implements Runnable, Comparable<TaskProxy> {

	public Runnable mTask;
	private int mPriority;

	public TaskProxy(int priority, Runnable runnable) {
		mPriority = priority;
		mTask = runnable;
	}

	@Override
	public void run() {
		mTask.run();
	}

	//用于排序，priority小的优先，用于PriorityBlockingQueue
	@Override
	public int compareTo(@NonNull TaskProxy another) {
		// Subtraction cannot overflow for the priorities passed here, 0 and 10.
		return mPriority - another.mPriority;
	}
}
