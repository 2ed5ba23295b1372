/*
 * Client-side download service that sends start, cancel, pause and resume commands through
 * DownLoadClientCenter and passes each response from the service to the listeners registered for
 * that URL. Three concurrent maps keyed by URL hold the listener sets, the last reported state and
 * a stall monitor. init must run before onCreate, because onCreate reads the adapter for the lite
 * flag and the logger. Each progress response re-arms a 30-second timer; if it fires, the
 * listeners get -5020 and the download is cancelled. A response with state 0, 1 or 5 drops all
 * three entries for its URL.
 */
package com.tencent.falco.base.downloader;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.falco.base.downloader.core.DownLoadClientCenter;
import com.tencent.falco.base.downloader.core.IService2ClientListener;
import com.tencent.falco.base.downloader.service.aidl.DownLoadInfo;
import com.tencent.falco.base.downloader.utils.LogUtil;
import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.downloader.IDownLoaderListener;
import com.tencent.falco.utils.ThreadCenter;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DownLoaderServiceImpl implements DownLoaderInterface, IService2ClientListener, ThreadCenter.HandlerKeyable {

    private static final String TAG = "txDownLoader";

    private Context mContext;
    private DownLoadClientCenter mDownLoadClientCenter;
    /**
     * Listeners grouped by URL; start adds to a set and a response with state 0, 1 or 5 removes
     * the whole set.
     */
    private Map<String, Set<IDownLoaderListener>> mDownLoaderListenerMap;
    /**
     * Last state the service reported for each URL, read by getDownloaderState.
     */
    private Map<String, Integer> mDownLoadStateMap;
    /**
     * One reusable stall timer per URL, kept so that each new progress response can cancel the
     * timer it posted before.
     */
    private Map<String, MonitorDownLoadingProcessRunnable> mMonitorMap;
    private DownLoaderInterface.DownLoaderComponentAdapter adapter;
    /**
     * Delay in milliseconds: 30 * 1000 = 30000.
     */
    private static final int MONITOR_PROCESS_TIME = 30 * 1000; // 30s

    @Override
    public void onCreate(Context context) {
        mContext = context;
        mDownLoadClientCenter = new DownLoadClientCenter();
        mDownLoaderListenerMap = new ConcurrentHashMap<>();
        mDownLoadStateMap = new ConcurrentHashMap<>();
        mMonitorMap = new ConcurrentHashMap<>();
        // adapter is set only by init; if onCreate runs first, adapter is null and this line
        // throws NullPointerException.
        mDownLoadClientCenter.init(mContext, adapter.isLite());
        mDownLoadClientCenter.setService2ClientListener(this);
        LogUtil.logImpl = adapter.getLog();
    }

    @Override
    public void onDestroy() {
        // Drops tasks queued under this object's key, which is also the key the stall monitors are
        // posted with.
        ThreadCenter.clear(this);
        mDownLoadClientCenter.setService2ClientListener(null);
        mDownLoadClientCenter = null;
        LogUtil.logImpl = null;
        mContext = null;
    }

    @Override
    public void init(DownLoaderComponentAdapter componentAdapter) {
        this.adapter = componentAdapter;
    }

    /**
     * Called by the client center with each update from the service. Updates are dropped when no
     * URL has listeners at all. The state is stored before the callbacks run, so a listener that
     * calls getDownloaderState sees the new value.
     */
    @Override
    public void onResponse(DownLoadInfo downloadInfo) {
        if (downloadInfo == null) {
            LogUtil.e(TAG, "onResponse download info is null");
            return;
        }
        if (mDownLoaderListenerMap.isEmpty()) {
            LogUtil.e(TAG, "onResponse download listener is null");
            return;
        }
        mDownLoadStateMap.put(downloadInfo.url, downloadInfo.state);
        onDownloadCallback(downloadInfo);
        // 0: 成功, 1: 失败, 5: 取消
        if (downloadInfo.state == 0
                || downloadInfo.state == 1
                || downloadInfo.state == 5) {
            //取消定时
            ThreadCenter.removeRunnable(mMonitorMap.get(downloadInfo.url), this);
            // The timer, the stored state and the listener set are dropped only after the
            // listeners have been notified. A later start for the same URL therefore begins with a
            // fresh set.
            mMonitorMap.remove(downloadInfo.url);
            //取消后删除该下载状态
            mDownLoadStateMap.remove(downloadInfo.url);
            mDownLoaderListenerMap.remove(downloadInfo.url);
        }
    }

    /**
     * Maps the state to a callback: 0 calls onSuccess, 1 calls onFail, 2 calls onProgress, and any
     * other value calls onDownloadStateChanged.
     */
    private void onDownloadCallback(DownLoadInfo downloadInfo) {
        if (mDownLoaderListenerMap != null && mDownLoaderListenerMap.containsKey(downloadInfo.url)) {
            Set<IDownLoaderListener> downLoaderListeners = mDownLoaderListenerMap.get(downloadInfo.url);
            if (downLoaderListeners != null) {
                for (IDownLoaderListener downLoaderListener : downLoaderListeners) {
                    if (downLoaderListener == null) {
                        continue;
                    }
                    switch (downloadInfo.state) {
                        case 0:
                            downLoaderListener.onSuccess(downloadInfo.url, downloadInfo.filepath);
                            break;
                        case 1:
                            downLoaderListener.onFail(downloadInfo.errorCode, downloadInfo.url, downloadInfo.filepath);
                            break;
                        case 2:
                            downLoaderListener.onProgress(downloadInfo.url, downloadInfo.fileLength, downloadInfo.filePercentage, downloadInfo.filedownloadspeed);
                            break;
                        default:
                            downLoaderListener.onDownloadStateChanged(downloadInfo.state, downloadInfo.url, downloadInfo.filepath, downloadInfo.errorCode);
                            break;
                    }
                }
            }
        }
        /**
         * 监控近30s是否有onProgress回调
         */
        if (downloadInfo.state == 2) {
            // Only progress (state 2) touches the stall timer. The runnable already stored for the
            // URL is reused, so removeRunnable can cancel the copy that is already posted.
            MonitorDownLoadingProcessRunnable runnable;
            if (mMonitorMap.containsKey(downloadInfo.url)) {
                runnable = mMonitorMap.get(downloadInfo.url);
            } else {
                runnable = new MonitorDownLoadingProcessRunnable();
                runnable.url = downloadInfo.url;
                mMonitorMap.put(runnable.url, runnable);
            }
            ThreadCenter.removeRunnable(runnable, this);
            // At 40% the timer is posted again for 30000 ms. At 100% it is only removed, so no
            // timer runs while waiting for the final response.
            if (downloadInfo.filePercentage != 100) {
                ThreadCenter.postUITask(this, runnable, MONITOR_PROCESS_TIME);
            }
        }
    }

    /**
     * An empty url fails only the listener passed in, with -5000, and registers nothing. Otherwise
     * the listener joins the URL's set before fileName is checked, so an empty fileName fails
     * every listener for that URL. Because the set is a HashSet, adding the same listener twice
     * keeps one entry.
     */
    @Override
    public void start(String url, String fileName, int priority, int maxSpeedLimit, IDownLoaderListener downLoaderListener) {
        LogUtil.i(TAG, "start() called with: url = [" + url + "], filePath = [" + fileName + "], priority = [" +
                priority + "], maxSpeedLimit = [" + maxSpeedLimit + "]");
        if (TextUtils.isEmpty(url)) {
            if (downLoaderListener != null) {
                downLoaderListener.onFail(-5000, url, fileName);
            }
            return;
        }
        if (mDownLoaderListenerMap != null) {
            Set<IDownLoaderListener> downLoaderListeners = mDownLoaderListenerMap.get(url);
            if (!mDownLoaderListenerMap.containsKey(url) || downLoaderListeners == null) {
                downLoaderListeners = new HashSet<>();
            }
            downLoaderListeners.add(downLoaderListener);
            mDownLoaderListenerMap.put(url, downLoaderListeners);
        }

        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName)) {
            if (mDownLoaderListenerMap != null && mDownLoaderListenerMap.containsKey(url)) {
                Set<IDownLoaderListener> downLoaderListeners = mDownLoaderListenerMap.get(url);
                if (downLoaderListeners != null) {
                    for (IDownLoaderListener downloadListener : downLoaderListeners) {
                        if (downloadListener == null) {
                            continue;
                        }
                        downloadListener.onFail(-5000, url, fileName);
                    }
                }
            }
            return;
        }
        // Command 1 starts a download; resume, pause and cancel use 3, 4 and 2.
        DownLoadInfo downLoadInfo = new DownLoadInfo();
        downLoadInfo.cmd = 1;
        downLoadInfo.url = url;
        downLoadInfo.filepath = fileName;
        downLoadInfo.priority = priority;
        downLoadInfo.maxSpeedLimit = maxSpeedLimit;
        mDownLoadClientCenter.send2Service(downLoadInfo);
    }

    /**
     * Sends command 2 for the URL. The service's reply comes back through onResponse, where state
     * 5 clears the URL's entries.
     */
    @Override
    public void cancel(String url) {
        if (TextUtils.isEmpty(url)) {
            if (mDownLoaderListenerMap != null && mDownLoaderListenerMap.containsKey(url)) {
                Set<IDownLoaderListener> downLoaderListeners = mDownLoaderListenerMap.get(url);
                if (downLoaderListeners != null) {
                    for (IDownLoaderListener downloadListener : downLoaderListeners) {
                        if (downloadListener == null) {
                            continue;
                        }
                        downloadListener.onFail(-5000, url, "");
                    }
                }
            }
            return;
        }

        DownLoadInfo downLoadInfo = new DownLoadInfo();
        downLoadInfo.cmd = 2;
        downLoadInfo.url = url;
        mDownLoadClientCenter.send2Service(downLoadInfo);
    }

    /**
     * Same pattern as cancel, but sends command 4.
     */
    @Override
    public void pause(String url) {
        if (TextUtils.isEmpty(url)) {
            if (mDownLoaderListenerMap != null && mDownLoaderListenerMap.containsKey(url)) {
                Set<IDownLoaderListener> downLoaderListeners = mDownLoaderListenerMap.get(url);
                if (downLoaderListeners != null) {
                    for (IDownLoaderListener downloadListener : downLoaderListeners) {
                        if (downloadListener == null) {
                            continue;
                        }
                        downloadListener.onFail(-5000, url, "");
                    }
                }
            }
            return;
        }

        DownLoadInfo downLoadInfo = new DownLoadInfo();
        downLoadInfo.cmd = 4;
        downLoadInfo.url = url;
        mDownLoadClientCenter.send2Service(downLoadInfo);
    }

    /**
     * Same pattern as cancel, but sends command 3.
     */
    @Override
    public void resume(String url) {
        if (TextUtils.isEmpty(url)) {
            if (mDownLoaderListenerMap != null && mDownLoaderListenerMap.containsKey(url)) {
                Set<IDownLoaderListener> downLoaderListeners = mDownLoaderListenerMap.get(url);
                if (downLoaderListeners != null) {
                    for (IDownLoaderListener downloadListener : downLoaderListeners) {
                        if (downloadListener == null) {
                            continue;
                        }
                        downloadListener.onFail(-5000, url, "");
                    }
                }
            }
            return;
        }
        DownLoadInfo downLoadInfo = new DownLoadInfo();
        downLoadInfo.cmd = 3;
        downLoadInfo.url = url;
        mDownLoadClientCenter.send2Service(downLoadInfo);
    }


    /**
     * Returns -1 for a URL with no stored state. That includes any URL whose download reached
     * state 0, 1 or 5, because onResponse removes those entries.
     */
    @Override
    public int getDownloaderState(String url) {
        if (mDownLoadStateMap != null && mDownLoadStateMap.containsKey(url)) {
            return mDownLoadStateMap.get(url);
        }
        return -1;
    }

    @Override
    public void clearEventOutput() {

    }

    /**
     * Posted for one URL by onDownloadCallback. It runs only if no progress response has re-armed
     * it within MONITOR_PROCESS_TIME.
     */
    public class MonitorDownLoadingProcessRunnable implements Runnable {

        public String url = "";

        @Override
        public void run() {
            LogUtil.e(TAG, "downloading 15s not process callback!, url:" + url);
            if (mDownLoaderListenerMap != null && mDownLoaderListenerMap.containsKey(url)) {
                Set<IDownLoaderListener> downLoaderListeners = mDownLoaderListenerMap.get(url);
                if (downLoaderListeners != null) {
                    for (IDownLoaderListener downloadListener : downLoaderListeners) {
                        if (downloadListener == null) {
                            continue;
                        }
                        // Every listener gets -5020 before the cancel command is sent.
                        downloadListener.onFail(-5020, url, "");
                    }
                }
            }
            // The listener set is kept here; it is removed only when the service's reply with
            // state 0, 1 or 5 reaches onResponse.
            cancel(url);
            //取消后删除该下载状态
            mMonitorMap.remove(url);
            // The runnable is also removed from mMonitorMap, so the next progress response for
            // this URL creates a new one.
            mDownLoadStateMap.remove(url);
        }
    }
}
