/*
 * Downloads each url on its own worker thread: a Task in mTasks opens the connection, streams into
 * the temporary file and reports to every listener through notifyState and notifyProgress. pause()
 * and cancel() only set volatile flags, which the copy loop checks after each buffer, so the
 * worker finishes the stop itself. resume() and the worker lock the Task to decide which of them
 * starts the next thread. A task leaves mTasks when it succeeds, fails or is cancelled.
 */
package com.tencent.falco.base.downloader.core;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;
import com.tencent.falco.base.downloader.utils.LogUtil;
import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.downloader.IDownLoaderListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs the downloads of the download service over HTTP, one task a url. The file is written to "path.tmp" and
 * renamed to its path when complete; a pause keeps what was fetched and a resume asks the server for the rest.
 * Listeners hear progress (onProgress) and the states: 0 done, 1 failed, 3 paused, 4 running, 5 cancelled.
 */
public class DownLoaderImp implements DownLoaderInterface {
    private static final String TAG = "txDownLoader";

    public static final int STATE_SUCCESS = 0;
    public static final int STATE_FAIL = 1;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_RUNNING = 4;
    public static final int STATE_CANCEL = 5;

    public static final int ERROR_HTTP = -5001;
    public static final int ERROR_IO = -5002;

    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;

    /**
     * Lets workers iterate while listeners are added or removed, and keeps a listener added twice
     * only once.
     */
    private final Set<IDownLoaderListener> mListeners = new CopyOnWriteArraySet<>();
    /**
     * Keyed by url, one Task each; an entry means that download is running or paused.
     */
    private final Map<String, Task> mTasks = new ConcurrentHashMap<>();

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void init(DownLoaderComponentAdapter componentAdapter) {
    }

    public void addListener(IDownLoaderListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void removeListener(IDownLoaderListener listener) {
        mListeners.remove(listener);
    }

    /**
     * The entry is removed first; the worker's later finishCancel still deletes the temporary file
     * and reports the cancel.
     */
    public void removeDownLoadTask(String url) {
        Task task = mTasks.remove(url);
        if (task != null) {
            task.cancelled = true;
        }
    }

    @Override
    public void start(String url, String fileName, int priority, int maxSpeedLimit, IDownLoaderListener downLoaderListener) {
        // The listener is registered even when the request is rejected, so it hears the failure
        // below.
        addListener(downLoaderListener);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName)) {
            // Reported with error code -5000, and no task is created.
            notifyState(STATE_FAIL, url, fileName, -5000);
            return;
        }
        Task old = mTasks.get(url);
        // A live worker means the url is already in progress, so resume() restarts it only if it
        // is paused. A paused task whose thread has ended is replaced instead, and the new Task
        // continues from the existing .tmp file through the Range header.
        if (old != null && old.thread != null && old.thread.isAlive()) {
            resume(url);
            return;
        }
        Task task = new Task(url, fileName, maxSpeedLimit);
        mTasks.put(url, task);
        task.launch();
    }

    @Override
    public void cancel(String url) {
        Task task = mTasks.get(url);
        if (task == null) {
            return;
        }
        task.cancelled = true;
        // With no worker to notice the flag, such as a paused task whose thread has ended, the
        // cancel finishes here; otherwise the worker calls finishCancel after its current buffer.
        if (task.thread == null || !task.thread.isAlive()) {
            task.finishCancel();
        }
    }

    @Override
    public void pause(String url) {
        Task task = mTasks.get(url);
        // Only the flag is set; the worker stops after the buffer it is writing and keeps the .tmp
        // file for a later resume.
        if (task != null && !task.paused) {
            task.paused = true;
            notifyState(STATE_PAUSE, url, task.path, 0);
        }
    }

    @Override
    public void resume(String url) {
        Task task = mTasks.get(url);
        if (task != null && task.paused) {
            // The same lock as the worker's stop check, so either the stopping worker relaunches
            // itself or a new thread is started here.
            synchronized (task) {
                task.paused = false;
                notifyState(STATE_RUNNING, url, task.path, 0);
                if (task.thread == null || !task.thread.isAlive()) {
                    task.launch();
                }
            }
        }
    }

    @Override
    public int getDownloaderState(String url) {
        // Returns -1 for an unknown url, including one whose task has already finished and left
        // the map.
        Task task = mTasks.get(url);
        if (task == null) {
            return -1;
        }
        return task.paused ? STATE_PAUSE : STATE_RUNNING;
    }

    @Override
    public void onResponse(DownLoadInfo downloadInfo) {
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
        // The flags stop any live workers; with the listeners cleared, their final cancel reports
        // reach no one.
        for (Task task : mTasks.values()) {
            task.cancelled = true;
        }
        mTasks.clear();
        mListeners.clear();
    }

    /**
     * Every listener gets onDownloadStateChanged, and a success or failure also brings onSuccess
     * or onFail right after it.
     */
    private void notifyState(int state, String url, String savePath, int errorCode) {
        for (IDownLoaderListener listener : mListeners) {
            listener.onDownloadStateChanged(state, url, savePath, errorCode);
            if (state == STATE_SUCCESS) {
                listener.onSuccess(url, savePath);
            } else if (state == STATE_FAIL) {
                listener.onFail(errorCode, url, savePath);
            }
        }
    }

    private void notifyProgress(String url, long total, int percent, int speed) {
        for (IDownLoaderListener listener : mListeners) {
            listener.onProgress(url, total, percent, speed);
        }
    }

    private class Task implements Runnable {
        final String url;
        /**
         * The final file path; the bytes go to path + ".tmp" until the download completes.
         */
        final String path;
        final int maxSpeedLimit;
        volatile boolean paused;
        volatile boolean cancelled;
        /**
         * Null or a finished thread means there is no worker; the worker sets it to null when it
         * parks for a pause.
         */
        volatile Thread thread;

        Task(String url, String path, int maxSpeedLimit) {
            this.url = url;
            this.path = path;
            this.maxSpeedLimit = maxSpeedLimit;
        }

        /**
         * Each launch starts a fresh thread over the same Task, so a resumed run reopens the
         * connection.
         */
        void launch() {
            thread = new Thread(this, "txDownLoader");
            thread.start();
        }

        void finishCancel() {
            // Deleting the partial file means a later start for this url downloads from byte zero.
            new File(path + ".tmp").delete();
            mTasks.remove(url);
            notifyState(STATE_CANCEL, url, path, 0);
        }

        @Override
        public void run() {
            File tmp = new File(path + ".tmp");
            HttpURLConnection conn = null;
            try {
                File parent = tmp.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // Counts the bytes already on disk from an earlier run; for example, 400 bytes
                // makes the request ask for "bytes=400-".
                long have = tmp.exists() ? tmp.length() : 0;
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(CONNECT_TIMEOUT);
                conn.setReadTimeout(READ_TIMEOUT);
                if (have > 0) {
                    conn.setRequestProperty("Range", "bytes=" + have + "-");
                }
                int code = conn.getResponseCode();
                // Only 200 and 206 go on; any other code drops the task and fails with ERROR_HTTP.
                if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                    LogUtil.e(TAG, "download http code " + code + " url:" + url);
                    mTasks.remove(url);
                    notifyState(STATE_FAIL, url, path, ERROR_HTTP);
                    return;
                }
                // A 206 means the server honoured the range, so the file is appended; a 200 sends
                // the whole body, so the old bytes are overwritten and the count restarts at zero.
                boolean append = code == HttpURLConnection.HTTP_PARTIAL;
                if (!append) {
                    have = 0;
                }
                long length = conn.getContentLengthLong();
                // The total includes what was already on disk, for example 400 + 600 = 1000; it is
                // -1 when the server sends no length.
                long total = length < 0 ? -1 : have + length;
                long startTime = System.currentTimeMillis();
                long received = 0;
                int lastPercent = -1;
                boolean stopped = false;
                byte[] buf = new byte[8192];
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp, append)) {
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        have += n;
                        received += n;
                        long elapsed = Math.max(1, System.currentTimeMillis() - startTime);
                        // The average KB/s of this run: received bytes * 1000 / 1024 per elapsed
                        // ms, with elapsed at least 1 to avoid dividing by zero.
                        int speed = (int) (received * 1000 / 1024 / elapsed);
                        if (maxSpeedLimit > 0 && speed > maxSpeedLimit) {
                            // Sleeps until the run's average falls to the limit: 2,048,000 bytes
                            // in 1000 ms is 2000 KB/s, and with a limit of 500 those bytes should
                            // take 4000 ms, so it sleeps 3000.
                            Thread.sleep(received * 1000 / 1024 / maxSpeedLimit - elapsed);
                        }
                        // For example, 500 of a total of 1000 gives 50; with an unknown total it
                        // stays 0 until the final 100.
                        int percent = total > 0 ? (int) (have * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            notifyProgress(url, total, percent, speed);
                        }
                        // Checked after the buffer is written and counted, so a stop keeps every
                        // byte received so far in the .tmp file.
                        if (cancelled || paused) {
                            stopped = true;
                            break;
                        }
                    }
                }
                // A cancel wins over a pause and over completion, including one that arrives after
                // the last buffer.
                if (cancelled) {
                    finishCancel();
                    return;
                }
                if (stopped) {
                    // Locked together with resume(): if paused is still set, the worker parks by
                    // clearing thread so resume() will launch; if resume() already cleared paused,
                    // this worker relaunches instead.
                    synchronized (this) {
                        if (paused) {
                            thread = null;
                            return;
                        }
                        launch();
                    }
                    return;
                }
                File file = new File(path);
                // The old file is deleted first so it cannot block the rename; a failed rename is
                // reported through the catch as ERROR_IO.
                if (file.exists()) {
                    file.delete();
                }
                if (!tmp.renameTo(file)) {
                    throw new java.io.IOException("rename to " + path + " failed");
                }
                // Makes sure listeners see 100 once, here with the bytes on disk as the total.
                if (lastPercent != 100) {
                    notifyProgress(url, have, 100, 0);
                }
                mTasks.remove(url);
                notifyState(STATE_SUCCESS, url, path, 0);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
                // A cancel turns any error into a cancel, and an error while paused is silent and
                // keeps the task for resume; otherwise the task is dropped with ERROR_IO.
                if (cancelled) {
                    finishCancel();
                } else if (!paused) {
                    mTasks.remove(url);
                    notifyState(STATE_FAIL, url, path, ERROR_IO);
                }
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }
}
