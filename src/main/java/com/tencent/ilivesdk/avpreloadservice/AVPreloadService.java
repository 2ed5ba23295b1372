/*
 * Keeps a task map keyed by url and two ordered queues: preloading holds the urls using a download
 * slot, and waiting holds the urls queued behind them. All changes to these happen under the
 * object's lock. start does nothing until onCreate has made the engine. A slot opens through
 * freeSlot, on stop, remove, the player's first frame, or an engine finish, completion or failure,
 * and each opening pulls the next waiting url. Engine callbacks change the queues under the lock,
 * then notify listeners outside it from a copy.
 */
package com.tencent.ilivesdk.avpreloadservice;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadServiceInterface;
import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadTaskInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Preloads live streams through the preload engine (the download proxy caches them and serves a local play url).
 * Tasks are keyed by their url: up to the preloading capacity download at once, later ones wait in a queue of
 * the waiting capacity (the oldest is dropped when it overflows); the player's url is preloaded at once. When more
 * downloads are held than the eliminate capacity, the oldest ones not playing are stopped. Engine events reach the
 * listeners keyed by url on the main thread.
 */
public class AVPreloadService implements AVPreloadServiceInterface, AVPreloadEngine.PreloadResultListener {
    private static final String TAG = "AVPreloadService";
    /** The download proxy's service type of the live preload. */
    private static final int DOWNLOAD_PROXY_PLATFORM = 0;

    private final HttpInterface http;
    private AVPreloadEngine engine;
    /**
     * Keeps insertion order, so onTaskCacheCheck visits tasks oldest first and stops the oldest
     * idle downloads.
     */
    private final Map<String, AVPreloadTask> tasks = new LinkedHashMap<>();
    /**
     * Urls holding a download slot. preparePlay can push this past preloadingCapacity, because it
     * starts the played url whether or not a slot is free.
     */
    private final List<String> preloading = new ArrayList<>();
    /**
     * A first-in, first-out queue: the oldest url leaves first, both when a slot opens and when
     * overflow drops it.
     */
    private final LinkedList<String> waiting = new LinkedList<>();
    /**
     * A HashSet, so adding the same listener twice registers it only once, and the order of
     * notification is not defined.
     */
    private final Set<AVPreloadResultListener> listeners = new HashSet<>();
    private int preloadingCapacity = 1;
    private int waitingCapacity = 4;
    private int eliminateCapacity = 8;
    /**
     * Zero means unset. onCreate applies only a positive size, while setPreloadBufferSize passes
     * any value to an engine that already exists.
     */
    private int bufferSize;
    /**
     * Used only in the log line written when a preload starts.
     */
    private AVPreloadScenes scenes = AVPreloadScenes.SWITCH_ROOM;

    public AVPreloadService(HttpInterface http) {
        this.http = http;
    }

    @Override
    public void onCreate(Context context) {
        // The engine needs a Context, so it is built here rather than in the constructor; a buffer
        // size set earlier is applied now.
        engine = new AVPreloadEngine(context, http);
        if (bufferSize > 0) {
            engine.setPreloadSize(bufferSize);
        }
        engine.initDLProxy(context, DOWNLOAD_PROXY_PLATFORM, context.getPackageName());
        engine.addListener(this);
    }

    @Override
    public void onDestroy() {
        if (engine != null) {
            engine.release();
        }
        // Listeners survive destroy; only clearEventOutput removes them.
        tasks.clear();
        preloading.clear();
        waiting.clear();
    }

    @Override
    public void clearEventOutput() {
        listeners.clear();
    }

    @Override
    public void addPreloadResultListener(AVPreloadResultListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removePreloadResultListener(AVPreloadResultListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setPreloadBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
        if (engine != null) {
            engine.setPreloadSize(bufferSize);
        }
    }

    @Override
    public void setPreloadScenes(AVPreloadScenes scenes) {
        this.scenes = scenes;
    }

    @Override
    public synchronized void addTask(String keyUrl) {
        // Null and duplicate urls are ignored, so a second addTask for the same url keeps the
        // first task and its place in line.
        if (keyUrl == null || tasks.containsKey(keyUrl)) {
            return;
        }
        tasks.put(keyUrl, new AVPreloadTask(keyUrl));
        // Example: with capacity 1 and nothing preloading, the first url starts at once and the
        // second goes to waiting.
        if (preloading.size() < preloadingCapacity) {
            start(keyUrl);
            return;
        }
        waiting.addLast(keyUrl);
        // Overflow drops the oldest waiting urls along with their tasks. With capacity 4, a fifth
        // waiting url removes the first one from both the queue and the map.
        while (waiting.size() > waitingCapacity) {
            tasks.remove(waiting.removeFirst());
        }
    }

    @Override
    public synchronized void remove(String keyUrl) {
        // Unlike stop, remove forgets the task, so a later addTask creates a new one.
        AVPreloadTask task = tasks.remove(keyUrl);
        if (task == null) {
            return;
        }
        // The url may be in waiting rather than preloading; removing it here stops freeSlot from
        // starting it later.
        waiting.remove(keyUrl);
        task.setPlaying(false);
        if (engine != null) {
            engine.stop(task);
        }
        freeSlot(keyUrl);
    }

    @Override
    public synchronized void stop(String keyUrl) {
        AVPreloadTask task = tasks.get(keyUrl);
        if (task == null) {
            return;
        }
        // stop keeps the task in the map, so addTask for the same url does nothing until remove is
        // called.
        task.setPlaying(false);
        if (engine != null) {
            engine.stop(task);
        }
        freeSlot(keyUrl);
    }

    @Override
    public void setPreloadingQueueCapacity(int capacity) {
        // A new capacity takes effect on the next addTask or freeSlot; running downloads are not
        // stopped when it shrinks.
        preloadingCapacity = capacity;
    }

    @Override
    public void setPreloadWaitingQueueCapacity(int capacity) {
        waitingCapacity = capacity;
    }

    @Override
    public void setEliminateQueueCapacity(int capacity) {
        eliminateCapacity = capacity;
    }

    /** The player is about to play the url: its preload starts now if it is not running. */
    @Override
    public synchronized void preparePlay(String keyUrl) {
        AVPreloadTask task = tasks.get(keyUrl);
        if (task == null) {
            task = new AVPreloadTask(keyUrl);
            tasks.put(keyUrl, task);
        }
        waiting.remove(keyUrl);
        // A taskId of 0 means no download id has been set, so start runs at once even with no free
        // slot.
        if (task.getTaskId() == 0) {
            start(keyUrl);
        }
        // A playing task is skipped by onTaskCacheCheck, so this download is not stopped by
        // trimming.
        task.setPlaying(true);
    }

    @Override
    public synchronized String exchangeLocalServerPlayUrl(String keyUrl) {
        AVPreloadTask task = tasks.get(keyUrl);
        String localUrl = task == null ? null : task.getLocalUrl();
        // Falls back to the key url when there is no task or no local url yet, so the player
        // always gets a url.
        return localUrl == null || localUrl.isEmpty() ? keyUrl : localUrl;
    }

    @Override
    public synchronized String exchangeRemoteServerPlayUrl(String keyUrl) {
        // Scans every task for an exact match on the local url; an unknown or non-local url comes
        // back unchanged.
        for (AVPreloadTask task : tasks.values()) {
            if (keyUrl != null && keyUrl.equals(task.getLocalUrl())) {
                return task.getUrl();
            }
        }
        return keyUrl;
    }

    /** The player shows the url's first frame: its slot goes to the next waiting task. */
    @Override
    public synchronized void onFirstFrameCome(String keyUrl) {
        freeSlot(keyUrl);
    }

    @Override
    public synchronized AVPreloadTaskInterface getPreloadTask(String keyUrl) {
        return tasks.get(keyUrl);
    }

    private void start(String keyUrl) {
        AVPreloadTask task = tasks.get(keyUrl);
        if (engine == null || task == null) {
            return;
        }
        // The contains check keeps a restarted url from taking two slots.
        if (!preloading.contains(keyUrl)) {
            preloading.add(keyUrl);
        }
        AVPreloadLog.i(TAG, "preload " + keyUrl + " in scene " + scenes);
        engine.start(task);
        // Listeners are copied first, so a listener that adds or removes listeners during the call
        // can't break this loop.
        for (AVPreloadResultListener listener : new ArrayList<>(listeners)) {
            listener.onTaskPreloadStart(keyUrl, task);
        }
    }

    private void freeSlot(String keyUrl) {
        // remove returns false for a url without a slot, so a stray finish or first-frame event
        // pulls no extra waiting tasks.
        if (!preloading.remove(keyUrl)) {
            return;
        }
        // Fills every free slot, not just one. Example: with capacity 2, preloading [a] and
        // waiting [b, c], once a leaves, b and then c both start.
        while (preloading.size() < preloadingCapacity && !waiting.isEmpty()) {
            start(waiting.removeFirst());
        }
    }

    @Override
    public synchronized void onTaskCacheCheck(List<Long> taskIds) {
        // held counts the downloads the engine reports, and trimming stops once held is at or
        // below eliminateCapacity. Example: with 10 held and capacity 8, the two oldest tasks that
        // have a download id and are not playing are stopped.
        int held = taskIds.size();
        for (AVPreloadTask task : new ArrayList<>(tasks.values())) {
            if (held <= eliminateCapacity) {
                return;
            }
            // Tasks without a download id, or that are playing, are skipped; stopped tasks stay in
            // the map.
            if (task.getTaskId() != 0 && !task.isPlaying()) {
                engine.stop(task);
                freeSlot(task.getKeyId());
                held--;
            }
        }
    }

    @Override
    public void onTaskPreloadFinish(AVPreloadTaskInterface task, String url, AVPreloadTaskInterface.TaskReportInfo reportInfo) {
        // Only the slot change holds the lock; listeners are called after it is released.
        synchronized (this) {
            freeSlot(task.getKeyId());
        }
        for (AVPreloadResultListener listener : new ArrayList<>(listeners)) {
            listener.onTaskPreloadFinish(task.getKeyId(), reportInfo, task);
        }
    }

    @Override
    public void onTaskCompleted(AVPreloadTaskInterface task) {
        synchronized (this) {
            freeSlot(task.getKeyId());
        }
        for (AVPreloadResultListener listener : new ArrayList<>(listeners)) {
            listener.onTaskCompleted(task.getKeyId(), task);
        }
    }

    @Override
    public void onTaskFirstFrame(AVPreloadTaskInterface task, Bitmap bitmap, boolean isH) {
        // The bitmap and isH are not passed on, and events that don't change slots never take the
        // lock.
        for (AVPreloadResultListener listener : new ArrayList<>(listeners)) {
            listener.onTaskFirstFrame(task.getKeyId(), task);
        }
    }

    @Override
    public void onTaskGapTime(AVPreloadTaskInterface task, String url, long gaptime) {
        for (AVPreloadResultListener listener : new ArrayList<>(listeners)) {
            listener.onTaskGapTime(task.getKeyId(), gaptime, task);
        }
    }

    @Override
    public void onTaskCanPlay(AVPreloadTaskInterface task) {
        for (AVPreloadResultListener listener : new ArrayList<>(listeners)) {
            listener.onTaskCanPlay(task.getKeyId(), task);
        }
    }

    @Override
    public void onTaskFailed(AVPreloadTaskInterface task) {
        synchronized (this) {
            freeSlot(task.getKeyId());
        }
        for (AVPreloadResultListener listener : new ArrayList<>(listeners)) {
            listener.onTaskFailed(task.getKeyId(), task);
        }
    }

    @Override
    public void onTaskPreloadStart(AVPreloadTaskInterface task) {
        for (AVPreloadResultListener listener : new ArrayList<>(listeners)) {
            listener.onTaskPreloadStart(task.getKeyId(), task);
        }
    }

    @Override
    public void onTaskStop(AVPreloadTaskInterface task) {
        for (AVPreloadResultListener listener : new ArrayList<>(listeners)) {
            listener.onTaskStop(task.getKeyId(), task);
        }
    }
}
