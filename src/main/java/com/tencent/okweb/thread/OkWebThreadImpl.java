/*
 * Runs UI tasks on main-looper handlers looked up by key hash, and logic tasks on a two-thread
 * pool whose priority queue orders TaskProxy wrappers. A delayed logic task first waits on a
 * dedicated timer HandlerThread and then moves into the pool. mDelayTasks links each caller's
 * runnable to its timer-side proxy so the task can still be cancelled while it waits. init must
 * run before any logic call, since workerThread and timerTask stay null until then.
 */
package com.tencent.okweb.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.tencent.okweb.utils.OkWebLog;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * web单独使用的线程
 */
public class OkWebThreadImpl {

	private static final String TAG = "OkWebThreadImpl";

	/**
	 * Maps each caller runnable to its pending timer proxy. Posting the same runnable delayed
	 * twice overwrites the entry, so only the later proxy stays cancellable.
	 */
	private ConcurrentHashMap<Object, Runnable> mDelayTasks = new ConcurrentHashMap<>();
	/**
	 * Keyed by HandlerKey.hashCode(), so two keys with equal hashes share one handler.
	 */
	private ConcurrentHashMap<Integer, Handler> mHandlerMap = new ConcurrentHashMap<>();
	private ThreadPoolExecutor workerThread;
	private Handler timerTask;
	private boolean isInit = false;

	public void init() {
		if (isInit) {
			return;
		}
		isInit = true;
		//创建一个timer线程 用于分发延迟任务
		HandlerThread base_timer = new HandlerThread("base_timer");
		base_timer.start();
		timerTask = new Handler(base_timer.getLooper());
		//创建一个线程池用于执行 正常任务 和 延迟任务
		workerThread = new ThreadPoolExecutor(2, 2, 10L, TimeUnit.SECONDS,
				new PriorityBlockingQueue<>(30));
		OkWebLog.i(TAG, "thread create ok");
	}

	public void postUITask(final OkWebThread.HandlerKey key, final Runnable runnable, final long delayTime, final boolean postFirst) {
		if (runnable == null) {
			return;
		}
		OkWebThread.HandlerKey usedHandlerKey = key;
		if (key == null) {
			usedHandlerKey = OkWebThread.sDefaultHandlerKey;
		}
		Handler lHandler = mHandlerMap.get(usedHandlerKey.hashCode());

		if (lHandler == null) {
			lHandler = new Handler(Looper.getMainLooper());
			mHandlerMap.put(usedHandlerKey.hashCode(), lHandler);
		}
		// A positive delay wins over postFirst.
		if (delayTime > 0) {
			lHandler.postDelayed(runnable, delayTime);
		} else if (postFirst) {
			lHandler.postAtFrontOfQueue(runnable);
		} else {
			lHandler.post(runnable);
		}
	}

	public void postLogicTask(final Runnable runnable, final long delayTime, final boolean postFirst) {
		if (runnable == null) {
			return;
		}
		final int DEFAULT_PRIORTY = 10;
		// Delayed tasks ignore postFirst and enter the pool at priority 10. The proxy removes its
		// map entry before handing the task to the pool.
		if (delayTime > 0) {
			//不设置能被打断，直接使用executor核心消息队列PriorityBlockingQueue的特性
			final TaskProxy lTaskProxy = new TaskProxy(DEFAULT_PRIORTY, runnable);
			Runnable lProxyRunnable = new Runnable() {
				@Override
				public void run() {
					mDelayTasks.remove(runnable);
					workerThread.execute(lTaskProxy);
				}
			};
			mDelayTasks.put(runnable, lProxyRunnable);
			timerTask.postDelayed(lProxyRunnable, delayTime);
		} else {
			// Priority only reorders tasks that wait in the queue, and equal priorities have no
			// guaranteed order. Until two threads exist, a new task starts its own thread at once.
			workerThread.execute(new TaskProxy(postFirst ? 0 : DEFAULT_PRIORTY, runnable));
		}
	}

	//清除所有的任务
	public void clear(OkWebThread.HandlerKey key) {
		// key must be non-null. Dropping the handler makes the next post for this key create a
		// fresh one.
		Handler lHandler = mHandlerMap.get(key.hashCode());
		if (lHandler != null) {
			lHandler.removeCallbacksAndMessages(null);
			mHandlerMap.remove(key.hashCode());
		}
	}

	//清除任务
	public void removeUITask(OkWebThread.HandlerKey label, Runnable runnable) {
		if (runnable == null) {
			return;
		}
		Handler lHandler = mHandlerMap.get(label.hashCode());
		if (lHandler != null) {
			lHandler.removeCallbacks(runnable);
		}
	}

	public void removeLogicTask(Runnable runnable) {
		if (runnable == null) {
			return;
		}
		//是否为延时任务，是的话直接从timertask中删除
		for (Object key : mDelayTasks.keySet()) {
			if (key == runnable) {
				Runnable lRun = mDelayTasks.get(key);
				timerTask.removeCallbacks(lRun);
				mDelayTasks.remove(key);
				return;
			}
		}
		//找出runnable对应的task，我们需要封装一层，不然没法删除
		for (Runnable run : workerThread.getQueue()) {
			// Every queued element is a TaskProxy, since postLogicTask only executes TaskProxy
			// instances. A task that is already running is not in the queue and is unaffected, and
			// only the first matching entry is removed.
			TaskProxy proxy = (TaskProxy) run;
			if (proxy.mTask == runnable) {
				workerThread.getQueue().remove(run);
				break;
			}
		}
	}
}
