/*
 * Routes Runnables to the Android main thread, to named HandlerThreads or to a priority thread
 * pool, through the single ITask held in sTaskExecute. Each public entry point first calls
 * checkThreadImpl, which creates that ITask on first use and swaps it when IConfig picks the other
 * implementation. In ThreadImpl, each post wraps the raw Runnable in an InnerRealRunnable and
 * records it in a map keyed by the raw Runnable, so it can be cancelled later; the wrapper drops
 * its own record after running. A five-minute timer loop in ThreadImpl quits named threads left
 * idle and winds down the pool once shutdown is requested.
 */
package com.tencent.falco.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 所有FalcoTech的线程创建统一放在这边了
 */
public final class ThreadCenter {
    // 全局标记是否为Debug模式
    public static boolean sDebugEnv = false;

    /**
     * Until a config is set, checkThreadImpl assumes the optimized ThreadImpl and keeps
     * re-entering its synchronized block on every call, because sIsAlreadyCheck only becomes true
     * when a config was present.
     */
    private static IConfig sIConfig = null;
    public static void setIConfig(IConfig config) {sIConfig = config;}

    private static final String TAG = "ThreadCenter";
    private static volatile boolean sIsAlreadyCheck = false;
    /**
     * Double-checked creation of sTaskExecute. Example: a call with no config creates ThreadImpl;
     * if setIConfig later supplies a config returning false, the next call shuts that ThreadImpl
     * down and creates ThreadCenterOrigin.ThreadImpl, after which the fast path returns at once.
     */
    private static void checkThreadImpl() {
        if(sIsAlreadyCheck && sTaskExecute != null) return;
        synchronized (ThreadCenter.class) {
            if (sIsAlreadyCheck && sTaskExecute != null) return;
            boolean enable = true;
            if(null != sIConfig) {
                enable = sIConfig.enableUseOptThreadCenter();
                sIsAlreadyCheck = true;
            }
            // Shuts the current implementation down only when its type disagrees with the
            // configured choice; for ThreadImpl this just sets a flag, and its pool and threads
            // wind down later in the timer loop.
            if(sTaskExecute != null
                    && ((enable && sTaskExecute instanceof ThreadCenterOrigin.ThreadImpl)
                    || (!enable && sTaskExecute instanceof ThreadImpl))) {
                sTaskExecute.shutdown();
            }
            // Also replaces an implementation that was shut down elsewhere, so callers never post
            // into one flagged as shut down.
            if(sTaskExecute == null || sTaskExecute.isShutdown()) {
                sTaskExecute = enable ? new ThreadImpl() : new ThreadCenterOrigin.ThreadImpl();
            }
        }
    }

    /**
     * Turns on the slow-task stack logging in TaskProxy.showTaskSrc and passes the same switch to
     * ThreadCenterOrigin.
     */
    public static void setDebugMode() {
        sDebugEnv = true;
        ThreadCenterOrigin.setDebugMode();
    }

    // 基础接口（所有时间均为毫秒）

    public static void postUITask(Runnable task) {
        postUITask(task, 0);
    }
    public static void postUITask(Runnable task, long delay) {
        postUITask(task, delay, false);
    }
    public static void postUITask(Runnable task, long delay, boolean highPriority) {
        postUITask(null, task, delay, highPriority);
    }
    public static void postUITask(Runnable task, boolean highPriority) {
        postUITask(task, 0, highPriority);
    }
    public static void postUITask(HandlerKeyable tag, Runnable task) {
        postUITask(tag, task, 0);
    }
    public static void postUITask(HandlerKeyable tag, Runnable task, boolean highPriority) {
        postUITask(tag, task, 0, highPriority);
    }
    public static void postUITask(HandlerKeyable tag, Runnable task, long delay) {
        postUITask(tag, task, delay, false);
    }
    /**
     * Every postUITask overload ends here; a null tag is later replaced by sDefaultHandlerKey, so
     * untagged UI tasks share one main-thread Handler.
     */
    private static void postUITask(HandlerKeyable tag, Runnable task, long delay, boolean highPriority) {
        checkThreadImpl();
        sTaskExecute.postMainTask(tag, task, delay, highPriority);
    }

    public static void postNormalThread(Runnable task) {
        postNormalThread(task, 0);
    }
    public static void postNormalThread(Runnable task, long delay) {
        checkThreadImpl();
        // In ThreadImpl a named tag selects a dedicated HandlerThread, created on first use; the
        // priority argument only matters at that moment.
        sTaskExecute.postLogicTask(task, delay, false, NORMAL_THREAD_HANDLER, Process.THREAD_PRIORITY_DEFAULT);
    }

    public static void postBackgroundThread(Runnable task) {
        postBackgroundThread(task, 0);
    }
    public static void postBackgroundThread(Runnable task, long delay) {
        checkThreadImpl();
        sTaskExecute.postLogicTask(task, delay, false, BACKGROUND_THREAD_HANDLER,Process.THREAD_PRIORITY_BACKGROUND);
    }

    public static void postWorkThread(Runnable task) {
        postWorkThread(task, 0);
    }
    public static void postWorkThread(Runnable task, long delay) {
        checkThreadImpl();
        // The raw value 5 is handed through as the thread priority used if this named thread has
        // to be created.
        sTaskExecute.postLogicTask(task, delay, false, WORK_THREAD_HANDLER, 5);
    }

    public static void execute(Runnable task) {
        execute(task, 0);
    }
    public static void execute(Runnable task, long delay) {
        execute(task, delay, false);
    }
    public static void execute(Runnable task, boolean highPriority) {
        execute(task, 0, highPriority);
    }
    public static void execute(Runnable task, long delay, boolean highPriority) {
        checkThreadImpl();
        // A null tag sends the task to the shared thread pool instead of a named thread.
        sTaskExecute.postLogicTask(task, delay, highPriority, null, Process.THREAD_PRIORITY_DEFAULT);
    }

    public static void clearKeyAbleAllUiRunnable(HandlerKeyable tag) {
        clear(tag);
    }

    @Deprecated
    public static void clear(HandlerKeyable tag) {
        checkThreadImpl();
        sTaskExecute.clear(tag);
    }

    public static void removeRunnable(Runnable task) {
        checkThreadImpl();
        // ThreadImpl ignores the tag and searches every place a task may be queued.
        sTaskExecute.removeLogicTask(task, null);
    }

    @Deprecated
    public static void removeRunnable(Runnable task, @NonNull HandlerKeyable tag) {
        checkThreadImpl();
        sTaskExecute.removeUITask(tag, task);
    }

    @Deprecated
    public static void removeRunnable(Runnable task, String threadId) {
        checkThreadImpl();
        sTaskExecute.removeLogicTask(task, threadId);
    }

    /**
     * Removes every wrapper recorded for the task and cancels each one on its own Handler; a task
     * posted twice has two wrappers and both are cancelled.
     */
    private static void removeRunnable(Runnable task, @NonNull final Map<Runnable, List<InnerRealRunnable>> map) {
        List<InnerRealRunnable> list = map.remove(task);
        if(list != null) {
            for(InnerRealRunnable runnable : list) {
                if(runnable.handler != null) {
                    runnable.handler.removeCallbacks(runnable);
                }
            }
        }
    }

    /**
     * Passing "basetimer" returns the ThreadImpl timer looper; other names return the named
     * thread's looper, or null if it does not exist yet.
     */
    private static Looper getHandlerThreadLooper(String threadId) {
        checkThreadImpl();
        return sTaskExecute.getHandlerThreadLooper(threadId);
    }

    // ============================= Inner Class =============================

    public static class InnerRealRunnable implements  Runnable {

        private final Runnable rawRunnable;
        private final Map<Runnable, List<InnerRealRunnable>> map;
        private final Handler handler;
        private final long wait;
        private final String tag;
        private long postRunnableTime = 0;

        public InnerRealRunnable(Runnable raw, Map<Runnable, List<InnerRealRunnable>> map,
                                 Handler handler, long wait, String tag) {
            this.rawRunnable = raw;
            this.handler = handler;
            this.map = map;
            this.wait = wait;
            this.tag = tag;
        }

        /**
         * After the raw task runs, the wrapper removes its record: with one wrapper or fewer left,
         * the whole key is dropped; otherwise only this wrapper is removed from the list, under
         * the map lock shared with handleRunnableMap and clear.
         */
        @Override
        public void run() {
            if (rawRunnable != null) {
                rawRunnable.run();
            }

            List<InnerRealRunnable> taskList = map.get(rawRunnable);
            if(taskList != null) {
                if(taskList.size() <= 1) {
                    map.remove(rawRunnable);
                } else {
                    synchronized (map) {
                        taskList.remove(this);
                    }
                }
            }
        }
    }

    /** 用于做个队列定时器
     *
     */
    public static class CoreHandler {
        /**
         * Idle threshold of five minutes, 300000 ms.
         */
        public static final int MAX_LIFE = 1000 * 60 * 5;
        public Handler handler;
        public HandlerThread handlerThread;
        /**
         * Holds the time the latest post is due to run, so a pending delayed task keeps the thread
         * alive: a post with a 10-minute delay makes the thread idle only 15 minutes from now.
         */
        public long lastPost = 0;
        /**
         * While true, isIdle can report an idle thread; if false, the thread is never reclaimed.
         */
        public boolean needIdleCheck = true;
        public Map<Runnable, List<InnerRealRunnable>> taskMap = new ConcurrentHashMap();
        private String tag = "";

        /**
         * Starts the HandlerThread at once so its looper exists before the Handler is bound to it;
         * an empty tag throws.
         */
        public CoreHandler(String tag, int priority) {
            if (TextUtils.isEmpty(tag)) {
                throw new RuntimeException("Handle ID empty!");
            }
            this.tag = tag;
            this.handlerThread = new HandlerThread(tag, priority);
            this.handlerThread.start();
            this.handler = new Handler(this.handlerThread.getLooper());
        }

        public void postDelayed(Runnable runnable, long delay) {
            lastPost = System.currentTimeMillis() + delay;
            InnerRealRunnable innerRunnable = new InnerRealRunnable(runnable, taskMap, handler, delay, tag);
            handleRunnableMap(runnable, innerRunnable, taskMap);
            handler.postDelayed(innerRunnable, delay);
        }

        /**
         * High-priority posts jump to the head of the queue; others go to the tail.
         */
        public void post(Runnable runnable, boolean highPriority) {
            lastPost = System.currentTimeMillis();
            InnerRealRunnable innerRunnable = new InnerRealRunnable(runnable, taskMap, handler, 0, tag);
            handleRunnableMap(runnable, innerRunnable, taskMap);

            if (highPriority) {
                handler.postAtFrontOfQueue(innerRunnable);
            } else {
                handler.post(innerRunnable);
            }
        }

        public boolean isIdle() {
            // Example: if lastPost is 300001 ms ago, the difference exceeds MAX_LIFE and the
            // thread counts as idle; at exactly 300000 ms it does not.
            return needIdleCheck && (System.currentTimeMillis() - lastPost) > MAX_LIFE;
        }

        /**
         * Looper quit ends the loop without running the messages still queued.
         */
        public void quitThread() {
            if (handlerThread.isAlive()) {
                handlerThread.quit();
            }
        }

        public Looper getLooper() {
            return handler.getLooper();
        }

        /**
         * Checks the wrapper map rather than the Handler queue; entries vanish once their wrapper
         * has run.
         */
        public boolean hasCallbacks(Runnable runnable) {
            return taskMap.containsKey(runnable);
        }

        public void removeTask(Runnable task) {
            removeRunnable(task, taskMap);
        }
    }

    /**
     * Appends the wrapper to the list for this raw Runnable, creating a list of capacity 4 on its
     * first post; a new list is placed in the map only after the lock is released.
     */
    private static void handleRunnableMap(Runnable runnable, InnerRealRunnable innerRunnable, @NonNull Map<Runnable, List<InnerRealRunnable>> map) {
        List<InnerRealRunnable> taskList;
        boolean hasFind = false;
        if(map.containsKey(runnable)) {
            hasFind = true;
        }

        synchronized (map) {
            taskList = hasFind ? map.get(runnable) : new ArrayList<>(4);
            if(taskList != null) {
                taskList.add(innerRunnable);
            }
        }

        if(!hasFind) {
            map.put(runnable, taskList);
        }
    }

    /**
     * Pool task wrapper whose priority orders it in the PriorityBlockingQueue; the value is not
     * applied to the worker thread.
     */
    public static class TaskProxy implements Runnable, Comparable<TaskProxy>{
        public static final String TAG = "taskproxy_log";
        /**
         * Runs longer than 5000 ms trigger showTaskSrc.
         */
        public static final int MAX_TIME = 5000;
        public int priority;
        public Runnable task;
        public volatile StackTraceElement[] stackElements;

        public TaskProxy(int priority, Runnable task) {
            this.priority = priority;
            this.task = task;
        }

        @Override
        public void run() {
            long start = System.currentTimeMillis();
            task.run();
            long duration = System.currentTimeMillis() - start;

            if (duration > MAX_TIME) {
                showTaskSrc();
            }
        }

        @Override
        public int compareTo(TaskProxy o) {
            // Lower values run first: THREAD_PRIORITY_DEFAULT (0) against
            // THREAD_PRIORITY_BACKGROUND (10) gives -10, so high-priority tasks leave the queue
            // first.
            return priority - o.priority;
        }

        /**
         * The stack is captured on the first slow run, from inside run, and cached; frame 3 is
         * reported as the source position.
         */
        public void showTaskSrc() {
            if (!sDebugEnv) return;
            if (stackElements == null) {
                stackElements = new Throwable().getStackTrace();
            }
            String posInfo = stackElements[3].getClassName() + "(line " + stackElements[3].getLineNumber() + "):" + stackElements[3].getMethodName();
            Log.e(TAG, "one task has consumed too long time:\n" + posInfo);
        }
    }

    public static class ThreadImpl implements ITask {

        private final static String TAG = "threadimpl_log";

        private final Object mLock = new Object();
        /**
         * Keyed by tag.hashCode(), so two tags with equal hash codes share one main-thread
         * Handler.
         */
        private final ConcurrentHashMap<Integer, Handler> uiHandlerMap = new ConcurrentHashMap<>();
        /**
         * Maps a delayed pool task to its timer Runnable. A second delayed post of the same task
         * overwrites the entry: with delays 100 and 200 ms, the first timer removes the entry and
         * runs the task at about 100 ms, and the second finds nothing and skips, so the task runs
         * once.
         */
        private final ConcurrentHashMap<Object, Runnable> delayHandlerForThreadPoolTaskMap = new ConcurrentHashMap<>();
        private final ConcurrentHashMap<String, CoreHandler> handlerThreadMap = new ConcurrentHashMap<>();
        /**
         * Scratch list filled and emptied within cleanIdleCoreHandler on the timer thread.
         */
        private final ArrayList<CoreHandler> idleCoreHandlers = new ArrayList<>(8);

        // key:Runnable, value:InnerRealRunnable list
        private final Map<Runnable, List<InnerRealRunnable>> cacheUiRunnableMap = new ConcurrentHashMap<>();
        private final ThreadPoolExecutor threadPoolExecutor;
        private final Handler taskScheduleHandler;
        /**
         * Only a flag: posts are still accepted after it is set, and the timer loop reads it to
         * stop the pool.
         */
        private volatile boolean shutdown = false;

        @Override
        public void shutdown() {
            shutdown = true;
        }

        @Override
        public boolean isShutdown() {
            return shutdown;
        }

        /**
         * The "basetimer" thread drives delayed pool tasks and the idle check. Because
         * PriorityBlockingQueue is unbounded (30 is only its starting capacity), it never fills,
         * so the pool stays at core size, one thread per CPU, and never grows to cpuNum + 2.
         */
        public ThreadImpl() {
            HandlerThread timer = new HandlerThread("basetimer");
            timer.start();
            taskScheduleHandler = new Handler(timer.getLooper());

            int cpuNum = Runtime.getRuntime().availableProcessors();
            cpuNum = cpuNum > 0 ? cpuNum : 2;
            String log = "thread pool size " + cpuNum;
            threadPoolExecutor = new ThreadPoolExecutor(cpuNum, cpuNum + 2, 60,
                    TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>(30));

            checkIdleCoreHandler();
        }

        @Override
        public void postMainTask(HandlerKeyable tag, Runnable task, long delay, boolean highPriority) {
            // A delay above zero takes precedence, so highPriority is ignored for delayed UI
            // posts.
            if (task == null) return;

            if (tag == null) {
                tag = sDefaultHandlerKey;
            }

            Handler handler = uiHandlerMap.get(tag.hashCode());
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
                uiHandlerMap.put(tag.hashCode(), handler);
            }

            InnerRealRunnable innerRunnable = new InnerRealRunnable(task, cacheUiRunnableMap, handler, delay, "main");
            handleRunnableMap(task, innerRunnable, cacheUiRunnableMap);

            if (delay > 0) {
                handler.postDelayed(innerRunnable, delay);
            } else if (highPriority) {
                handler.postAtFrontOfQueue(innerRunnable);
            } else {
                handler.post(innerRunnable);
            }
        }

        @Override
        public void postLogicTask(final Runnable task, long delay, boolean highPriority, String tag, int priority) {
            if (task == null) return;
            if (tag == null) {
                if (delay > 0) {
                    Runnable runnable = () -> {
                        // The removal check lets removeRunnable cancel a delayed task, and makes
                        // duplicate timers for one task run it only once.
                        if (delayHandlerForThreadPoolTaskMap.remove(task) != null) {
                            final TaskProxy proxy = new TaskProxy(Process.THREAD_PRIORITY_BACKGROUND, task);
                            threadPoolExecutor.execute(proxy);
                        }
                    };
                    delayHandlerForThreadPoolTaskMap.put(task, runnable);
                    taskScheduleHandler.postDelayed(runnable, delay);
                } else {
                    final TaskProxy proxy = new TaskProxy(highPriority ? Process.THREAD_PRIORITY_DEFAULT :
                            Process.THREAD_PRIORITY_BACKGROUND, task);
                    threadPoolExecutor.execute(proxy);
                }
            } else {
                synchronized (mLock) {
                    CoreHandler handler = null;
                    if (handlerThreadMap.containsKey(tag)) {
                        handler = handlerThreadMap.get(tag);
                    }
                    if (handler == null) {
                        handler = new CoreHandler(tag, priority);
                        handlerThreadMap.put(tag, handler);
                        String log = "create new thread: " + tag;
                    }

                    if (delay > 0) {
                        handler.postDelayed(task, delay);
                    } else {
                        handler.post(task, highPriority);
                    }
                }
            }
        }

        @Override
        public Looper getHandlerThreadLooper(String tag) {
            // The timer name is matched without regard to case.
            if (StringUtil.equalsIgnoreCase(tag, "basetimer")) {
                return taskScheduleHandler.getLooper();
            } else {
                CoreHandler handler = handlerThreadMap.get(tag);
                return handler == null ? null : handler.getLooper();
            }
        }

        @Override
        public void clearKeyAbleAllUiRunnable(@NonNull HandlerKeyable tag) {
            clear(tag);
        }

        @Override
        @Deprecated
        public void clear(@NonNull HandlerKeyable tag) {
            // Drops every message on this tag's Handler, forgets the Handler, then deletes all
            // cached wrappers bound to it, removing lists that become empty so removeRunnable
            // stops finding them.
            Handler handler = uiHandlerMap.get(tag.hashCode());
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                uiHandlerMap.remove(tag.hashCode());
                synchronized (cacheUiRunnableMap) {
                    Iterator<List<InnerRealRunnable>> lists = cacheUiRunnableMap.values().iterator();
                    while (lists.hasNext()) {
                        List<InnerRealRunnable> list = lists.next();
                        Iterator<InnerRealRunnable> wrappers = list.iterator();
                        while (wrappers.hasNext()) {
                            if (wrappers.next().handler == handler) {
                                wrappers.remove();
                            }
                        }
                        if (list.isEmpty()) {
                            lists.remove();
                        }
                    }
                }
            }
        }

        @Override
        public void removeUITask(HandlerKeyable tag, Runnable task) {
            // Both removal paths ignore the tag and share one search.
            removeRunnable(task);
        }

        @Override
        public void removeLogicTask(Runnable task, String tag) {
            removeRunnable(task);
        }

        /**
         * Searches in a fixed order (UI wrappers, delayed pool tasks, pool queue, named threads)
         * and stops at the first match, so a task posted both to the UI and to a named thread is
         * removed only from the UI.
         */
        private void removeRunnable(Runnable task) {
            if (task == null) return;
            if (cacheUiRunnableMap.containsKey(task)) {
                ThreadCenter.removeRunnable(task, cacheUiRunnableMap);
                return;
            }

            if (delayHandlerForThreadPoolTaskMap.containsKey(task)) {
                Runnable runnable = delayHandlerForThreadPoolTaskMap.get(task);
                taskScheduleHandler.removeCallbacks(runnable);
                delayHandlerForThreadPoolTaskMap.remove(task);
                return;
            }

            // Every queued element is a TaskProxy; a task a worker has already taken is no longer
            // queued and cannot be removed.
            for (Runnable runnable : threadPoolExecutor.getQueue()) {
                TaskProxy taskProxy = (TaskProxy) runnable;
                if (taskProxy.task == task) {
                    threadPoolExecutor.getQueue().remove(runnable);
                    return;
                }
            }

            // Only the first named thread holding the task is cleared.
            for (CoreHandler coreHandler : handlerThreadMap.values()) {
                if (coreHandler != null && coreHandler.hasCallbacks(task)) {
                    coreHandler.removeTask(task);
                    return;
                }
            }

            Log.e(TAG, "remove task in thread pool fail, no such task");
        }

        /**
         * Runs every five minutes on the timer thread. Once shutdown is set, the pool is shut down
         * when its queue is empty, and the loop reschedules itself until the pool is shut down and
         * no named threads remain.
         */
        private void checkIdleCoreHandler() {
            taskScheduleHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cleanIdleCoreHandler();
                    if (shutdown) {
                        if (threadPoolExecutor.getQueue().size() == 0) {
                            threadPoolExecutor.shutdown();
                        }
                        if (!threadPoolExecutor.isShutdown() || handlerThreadMap.size() > 0) {
                            taskScheduleHandler.postDelayed(this, 1000 * 60 * 5);
                        }
                    } else {
                        taskScheduleHandler.postDelayed(this, 1000 * 60 * 5);
                    }
                }
            }, 1000 * 60 * 5);
        }

        /**
         * Idle threads are unregistered under mLock so postLogicTask cannot pick one mid-removal,
         * then quit outside the lock.
         */
        private void cleanIdleCoreHandler() {
            idleCoreHandlers.clear();
            synchronized (mLock) {
                Iterator<Map.Entry<String, CoreHandler>> iter = handlerThreadMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, CoreHandler> pair = iter.next();
                    if (pair.getValue().isIdle()) {
                        iter.remove();
                        idleCoreHandlers.add(pair.getValue());
                        Log.e(TAG, "remove handler thread: " + pair.getKey());
                    }
                }
            }

            for (CoreHandler coreHandler : idleCoreHandlers) {
                if (coreHandler != null) {
                    coreHandler.quitThread();
                }
            }
            idleCoreHandlers.clear();
        }
    }

    /**
     * Marker type; tags are told apart only by hashCode in ThreadImpl.
     */
    public interface HandlerKeyable {}

    public interface IConfig {
        boolean enableUseOptThreadCenter();
    }

    public static HandlerKeyable sDefaultHandlerKey = new HandlerKeyable() {};

    /**
     * Volatile so the unlocked first check in checkThreadImpl sees a fully published instance.
     */
    public static volatile ITask sTaskExecute;

    public static final String NORMAL_THREAD_HANDLER = "MiniSdkNormalHandler";
    public static final String BACKGROUND_THREAD_HANDLER = "MiniSdkBackgroundHandler";
    public static final String WORK_THREAD_HANDLER = "MiniSdkWorkHandler";
}
