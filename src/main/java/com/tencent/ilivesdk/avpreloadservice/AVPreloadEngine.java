/*
 * Preloads live FLV streams through a download proxy, so a player can later start from a local
 * URL, and reports task progress to registered listeners. initDLProxy must succeed before any task
 * call has an effect. start may rewrite the host or ask the dispatcher for a final URL, then
 * startDispatcher opens a proxy task that writes into a cache file named from the URL. Proxy task
 * ids are kept in taskIdList under taskIdListMutex, which stop, checkTask, pause, resume and
 * release share. Proxy callbacks reach AVPreloadPlayListener, which updates the task and reposts
 * listener calls to the main looper; first-frame decoding runs on a background thread first.
 */
package com.tencent.ilivesdk.avpreloadservice;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.tencent.falco.base.libapi.http.HttpInterface;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadTaskInterface;
import com.tencent.thumbplayer.core.downloadproxy.api.ITPDownloadProxy;
import com.tencent.thumbplayer.core.downloadproxy.api.ITPPlayListener;
import com.tencent.thumbplayer.core.downloadproxy.api.TPDLProxyInitParam;
import com.tencent.thumbplayer.core.downloadproxy.api.TPDownloadParam;
import com.tencent.thumbplayer.core.downloadproxy.api.TPDownloadProxyFactory;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AVPreloadEngine {
    private static final String TAG = "AVPreloadEngine";

    /**
     * Message codes compared with the first argument of onPlayCallback. onPlayCallbackNewInternal
     * acts only on MESSAGE_PRELOAD_FINISH and reads the event kind from ext1, while
     * onPlayCallbackOldInternal switches on all four codes directly.
     */
    private static final int MESSAGE_PRELOAD_FINISH = 5;
    private static final int MESSAGE_PRELOAD_H264_CONFIG = 6;
    private static final int MESSAGE_CANPLAY = 7;
    private static final int MESSAGE_GAPTIME = 8;
    /**
     * Clip type given to TPDownloadParam when a task starts; update passes this value plus 195
     * instead.
     */
    private static final int HTTP_PRELOAD_FLV_LIVE = 17;

    private Context context;
    /**
     * Every listener notification is posted through this handler, so listeners run on the main
     * thread whichever proxy or worker thread raised the event.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITPDownloadProxy downloadProxy;
    /**
     * Holds the id of each task opened by startDispatcher. stop and checkTask remove entries, but
     * pause does not, so release still stops paused downloads. The list is also handed to
     * listeners in checkTaskCache.
     */
    private List<Long> taskIdList = new ArrayList<>();
    private final Object taskIdListMutex = new Object();
    /**
     * Remembers the proxy id of a paused task, because pause zeroes the task's own id. Keys follow
     * HashMap equality, so a task object must be passed back to resume for its id to be found. It
     * is guarded by the same mutex as taskIdList.
     */
    private final Map<AVPreloadTaskInterface, Long> pausedTaskIds = new HashMap<>();

    /**
     * Sent to the proxy as dl_param_preload_size for each task started afterwards; setPreloadSize
     * replaces it.
     */
    private int preloadSize = 1638400;
    private long preloadDuration = 1200;   // 预加载时长
    /**
     * Updated only by onPreloadFinished when the payload carries updateSpeed and a positive speed.
     * It is copied onto tasks when they start, finish preloading or decode a first frame.
     */
    private int avgNetSpeed = 0;           // 平均网速
    private boolean enableScreenShot = true;
    /**
     * Host rewriting in start happens only when this is true and frameSeekDomain is non-null and
     * non-empty.
     */
    private boolean enableFrameSeek = false;
    private String frameSeekDomain = "";

    private boolean enableDispatch = false;  // 默认不开启
    private String dispatchDomain = "";      // 默认不设置

    /**
     * Resolves the final stream URL asynchronously when dispatch is enabled with a non-empty
     * dispatchDomain.
     */
    private AVPreloadDispatcher dispatcher;
    /**
     * A HashSet, so a listener added twice is still notified once per event.
     */
    private Set<PreloadResultListener> resultListenersList = new HashSet<>();

    /**
     * No download proxy exists yet; initDLProxy must be called before start, stop, pause, resume
     * or update do anything.
     */
    public AVPreloadEngine(Context context, HttpInterface mHttp) {
        this.context = context;
        dispatcher = new AVPreloadDispatcher(mHttp);
    }

    /**
     * Returns this for chaining. The value is read in startDispatcher, so it affects only tasks
     * started after the call.
     */
    public AVPreloadEngine setPreloadSize(int size) {
        preloadSize = size;
        return this;
    }

    public AVPreloadEngine setPreloadDuration(long duration) {
        preloadDuration = duration;
        return this;
    }

    /**
     * Stops every id still in taskIdList, including paused ones. It then drops all listeners and
     * clears context, which makes isReleased true. A dispatcher response that arrives later
     * therefore opens no task in startDispatcher. downloadProxy and taskIdList are left as they
     * are.
     */
    public void release() {
        if (downloadProxy == null) {
            return;
        }

        synchronized (taskIdListMutex) {
            for (long taskId : taskIdList) {
                downloadProxy.stopPlay((int) taskId);
            }
        }

        clearListeners();
        context = null;
    }

    /**
     * True when initDLProxy never produced a proxy or release has cleared the context.
     */
    private boolean isReleased() {
        if (downloadProxy == null || context == null) {
            return true;
        }
        return false;
    }

    public void addListener(PreloadResultListener listener) {
        resultListenersList.add(listener);
    }

    public void removeListener(PreloadResultListener listener) {
        resultListenersList.remove(listener);
    }

    public void clearListeners() {
        resultListenersList.clear();
    }

    public void setEnableScreenShot(boolean enable) {
        enableScreenShot = enable;
    }

    public void setEnableFrameSeek(boolean is) {
        enableFrameSeek = is;
    }

    public void setFrameSeekDomain(String domain) {
        frameSeekDomain = domain;
    }

    public void setEnableDispatch(boolean is) {
        enableDispatch = is;
    }

    public void setDispatchDomain(String domain) {
        dispatchDomain = domain;
    }

    /**
     * If the factory returns null for this platform, the engine stays inert: every public task
     * method returns early on a null proxy.
     */
    public void initDLProxy(Context context, int platform, String PackageName) {
        downloadProxy = TPDownloadProxyFactory.getTPDownloadProxy(platform);

        if (downloadProxy == null) {
            return;
        }

        TPDLProxyInitParam initParam =
                new TPDLProxyInitParam(platform, "1.0", PackageName);

        downloadProxy.init(context,initParam);
    }

    /**
     * Stops the task's previous download first when it carries a nonzero id, so a reused task
     * object does not leave an old download running. stop skips playing tasks, so in that case the
     * old id stays on the task until startDispatcher replaces it. Exceptions from startDispatcher
     * are printed and not rethrown.
     */
    public void start(AVPreloadTaskInterface avpModel) {
        if (downloadProxy == null) {
            return;
        }

        if (avpModel == null) {
            AVPreloadLog.e(TAG, "start task is null.");
            return;
        }

        final AVPreloadTaskInterface task = avpModel;
        if (task.getTaskId() != 0) {
            stop(task);
        }

        String taskUrl = task.getUrl();
        AVPreloadLog.i(TAG, "AVPreload start task! url: " + taskUrl);

        if (enableFrameSeek && frameSeekDomain != null && !frameSeekDomain.isEmpty()) {
            URI uri = URI.create(taskUrl);
            String host = uri.getHost();
            taskUrl = taskUrl.replace(host, frameSeekDomain);
            AVPreloadLog.i(TAG, "AVPreload will frame seek! frameSeekDomain: " + frameSeekDomain + " taskUrl:" + taskUrl);
        }

        // startDispatcher then runs inside the dispatcher callback, on whatever thread delivers
        // it, using the single URL it returns. The cache file is still named from task.getUrl(),
        // so the rewritten or dispatched URL does not change the cache path.
        if (enableDispatch && dispatchDomain != null && !dispatchDomain.isEmpty()) {
            AVPreloadLog.i(TAG, "AVPreload will use dispatch! dispatchDomain: " + dispatchDomain + " taskUrl:" + taskUrl);
            dispatcher.setDispatchDomain(dispatchDomain);
            dispatcher.request(taskUrl, new AVPreloadDispatcher.Callback() {
                @Override
                public void onResponse(boolean isDispatcher, String url) {
                    AVPreloadLog.i(TAG, "StreamDispatcher onResponse is: " + isDispatcher + " url: " + url);

                    ArrayList<String> urlArrayList = new ArrayList<>();
                    urlArrayList.add(url);

                    try {
                        startDispatcher(task, urlArrayList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            AVPreloadLog.i(TAG, "AVPreload do not use dispatch! taskUrl:" + taskUrl);
            ArrayList<String> urlArrayList = new ArrayList<>();
            urlArrayList.add(taskUrl);

            try {
                startDispatcher(task, urlArrayList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens one proxy download for the task. Any exception here is caught by start or its
     * dispatcher callback.
     */
    private void startDispatcher(AVPreloadTaskInterface avpModel, ArrayList<String> urlArrayList) {
        if (isReleased()) {
            return;
        }

        final AVPreloadTaskInterface task = avpModel;
        // Size and duration are read now, so setter calls made after this point do not change a
        // running task.
        Map<String, Object> param = new HashMap<>();
        param.put("dl_param_preload_size", preloadSize);
        param.put("dl_param_preload_duration", preloadDuration);

        String file_savepath = context.getExternalFilesDir(null) + "/flvCache";
        File flvPath = new File(file_savepath);
        // mkdir creates only the last directory level. On failure the task is not started, its
        // state is left unchanged and no listener is told.
        if (!flvPath.exists()) {
            boolean result = flvPath.mkdir();
            AVPreloadLog.i(TAG, "flv dir path " + file_savepath + "is not exist, and mkdir, result=" + result);
            if (!result) {
                return;
            }
        }

        // The hash of the task's own URL names both the cache file and the proxy key. Deleting an
        // existing file makes a restarted task begin with an empty cache rather than stale data.
        String hashStr = AVPreloadUtils.hash(avpModel.getUrl());
        String dataPath = file_savepath + "/" + hashStr + ".flv";
        File dataFile = new File(dataPath);
        if (dataFile.exists()) {
            dataFile.delete();
        }

        param.put("dl_param_save_path", dataPath);

        TPDownloadParam tpDownloadParam = new TPDownloadParam(urlArrayList, HTTP_PRELOAD_FLV_LIVE, param);

        // The returned id is used by every later proxy call for this task, and the listener
        // instance is bound to this task alone.
        long taskId = downloadProxy.startPlay(hashStr, tpDownloadParam, new AVPreloadPlayListener(task));

        synchronized (taskIdListMutex) {
            taskIdList.add(taskId);
        }

        task.setTaskId(taskId);
        task.setState(AVPreloadTaskInterface.AVPreloadState.PRELOAD_START);

        // Local address, clip 0, that a player reads instead of the remote stream.
        String localUrl = downloadProxy.getPlayUrl((int) taskId, 0);
        task.setLocalUrl(localUrl);
        task.setAvgNetSpeed(avgNetSpeed);
        // Listeners see the id list only after the new id has been added above, and they see it on
        // the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                checkTaskCache();
            }
        });

        AVPreloadLog.i(TAG, "start reload taskId #" + task.getTaskId() + " url = " + task.getUrl() + "local url=" + localUrl+ " key id = " + task.getKeyId());
    }

    /**
     * Passes the shared list itself while holding the mutex. The lock is released when each call
     * returns, so the list may change afterwards.
     */
    private void checkTaskCache() {
        for (PreloadResultListener resultListener : resultListenersList) {
            if (resultListener == null) {
                continue;
            }

            synchronized (taskIdListMutex) {
                resultListener.onTaskCacheCheck(taskIdList);
            }
        }
    }

    /**
     * A playing task is left untouched so the player's data source keeps running. Otherwise the id
     * is stopped, dropped from the list and zeroed. firstDownloadFinish is reset so that a restart
     * reports readiness again. Listeners receive onTaskStop on the main thread.
     */
    public void stop(AVPreloadTaskInterface avpModel) {
        if (downloadProxy == null) {
            return;
        }

        if (avpModel == null) {
            AVPreloadLog.e(TAG, "stop task is null.");
            return;
        }

        final AVPreloadTaskInterface task = avpModel;

        if (task.isPlaying()) {
            return;
        }

        AVPreloadLog.d(TAG, "stop reload taskId #" + task.getTaskId() + " key id =" + task.getKeyId());
        downloadProxy.stopPlay((int) task.getTaskId());

        synchronized (taskIdListMutex) {
            taskIdList.remove(task.getTaskId());
        }

        task.setTaskId(0);
        task.setState(AVPreloadTaskInterface.AVPreloadState.PRELOAD_STOP);
        task.setFirstDownloadFinish(false);

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (PreloadResultListener resultListener : resultListenersList) {
                    if (resultListener == null) {
                        continue;
                    }
                    resultListener.onTaskStop(task);
                }
            }
        });
    }

    /**
     * Stops only the proxy download; taskIdList and any task object keep the id.
     */
    public void stop(int taskId) {
        if (downloadProxy == null) {
            return;
        }

        downloadProxy.stopPlay(taskId);
    }

    /**
     * Stops and forgets each tracked id that is more than 16 below the given id. Example: with
     * taskId 40 and ids 20, 24 and 30, the diffs are 20, 16 and 10, so only 20 is stopped and
     * removed.
     */
    private void checkTask(long taskId) {
        if (downloadProxy == null) {
            return;
        }

        synchronized (taskIdListMutex) {
            Iterator<Long> iterator = taskIdList.iterator();

            while (iterator.hasNext()) {
                long id = iterator.next();
                long diff = taskId - id;

                if (diff > 16) {
                    downloadProxy.stopPlay((int) id);
                    iterator.remove();
                }
            }
        }
    }

    public void pause(AVPreloadTaskInterface avpModel) {
        if (downloadProxy == null) {
            return;
        }

        if (avpModel == null) {
            AVPreloadLog.e(TAG, "pause task is null.");
            return;
        }

        final AVPreloadTaskInterface task = avpModel;

        AVPreloadLog.i(TAG, "pause reload taskId #" + task.getTaskId() + " key id =" + task.getKeyId());
        // The id is reset to 0 but stays in taskIdList, so release() still stops this download.
        // It is also kept in pausedTaskIds so resume() can continue the same download.
        downloadProxy.pauseDownload((int) task.getTaskId());
        // A zero id is not recorded, so resume for such a task has no paused id to fall back on.
        if (task.getTaskId() != 0) {
            synchronized (taskIdListMutex) {
                pausedTaskIds.put(task, task.getTaskId());
            }
        }
        task.setTaskId(0);
        task.setState(AVPreloadTaskInterface.AVPreloadState.PRELOAD_STOP);

        // Listeners get onTaskStop here exactly as after stop, so the notification alone does not
        // tell a pause from a stop.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (PreloadResultListener resultListener : resultListenersList) {
                    if (resultListener == null) {
                        continue;
                    }
                    resultListener.onTaskStop(task);
                }
            }
        });
    }

    /**
     * Resumes the task's current id when it is nonzero, and otherwise the id recorded by pause;
     * the map entry is removed either way. Example: pause on id 7 leaves the task at 0 with {task:
     * 7}, and resume sets the id back to 7 and calls resumeDownload(7). No listener is notified.
     */
    public void resume(AVPreloadTaskInterface avpModel) {
        if (downloadProxy == null) {
            return;
        }

        if (avpModel == null) {
            AVPreloadLog.e(TAG, "resume task is null.");
            return;
        }

        final AVPreloadTaskInterface task = avpModel;

        long taskId = task.getTaskId();
        synchronized (taskIdListMutex) {
            Long pausedId = pausedTaskIds.remove(task);
            if (pausedId != null && taskId == 0) {
                taskId = pausedId;
            }
        }
        task.setTaskId(taskId);
        downloadProxy.resumeDownload((int) taskId);
        task.setState(AVPreloadTaskInterface.AVPreloadState.PRELOAD_START);
        AVPreloadLog.i(TAG, "resume reload taskId #" + task.getTaskId() + " key id =" + task.getKeyId());
    }


    /**
     * Points the task's existing proxy download, clip 0, at the same URL with "&reload=true"
     * appended literally. It writes to a freshly emptied cache file with a preload size of 100.
     * The task must already hold its proxy id. taskIdList is not changed.
     */
    public void update(AVPreloadTaskInterface avpModel) {
        if (downloadProxy == null) {
            return;
        }

        if (avpModel == null) {
            AVPreloadLog.e(TAG, "update task is null.");
            return;
        }

        final AVPreloadTaskInterface task = avpModel;
        String hashStr = AVPreloadUtils.hash(task.getUrl());

        Map<String, Object> param = new HashMap<>();
        param.put("dl_param_preload_size", 100);
        String file_savepath = context.getExternalFilesDir(null) + "/flvCache";
        File flvPath = new File(file_savepath);
        if (!flvPath.exists()) {
            boolean result = flvPath.mkdir();
            AVPreloadLog.i(TAG, "flv dir path " + file_savepath + "is not exist, and mkdir, result=" + result);
            if (!result) {
                return;
            }
        }

        String dataPath = file_savepath + "/" + hashStr + ".flv";
        File dataFile = new File(dataPath);
        if (dataFile.exists()) {
            dataFile.delete();
        }
        param.put("dl_param_save_path", dataPath);

        String link = task.getUrl() + "&reload=true";
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(link);

        TPDownloadParam param_ = new TPDownloadParam(arrayList,HTTP_PRELOAD_FLV_LIVE+195,param);
        downloadProxy.setClipInfo((int) task.getTaskId(), 0,"",param_);

        task.setState(AVPreloadTaskInterface.AVPreloadState.PRELOAD_UPDATE);
        AVPreloadLog.d(TAG, "update reload taskId #" + task.getTaskId() + " url = " + task.getUrl() + "local url=" + task.getUrl());
    }

    /**
     * Bound to one task. The query methods return fixed zero or null values; the work happens in
     * the download and play callbacks, which update the task and repost listener calls to the main
     * looper.
     */
    public class AVPreloadPlayListener implements ITPPlayListener {
        public static final int PARSE_FLV_PRELOAD_FINISH = 1;
        public static final int PARSE_FLV_CAN_PLAY = 2;
        public static final int PARSE_FLV_CODEC_PARAMS = 4;
        public static final int PARSE_FLV_PRELOAD_GAP_TIME = 5;
        private AVPreloadTaskInterface task;

        public AVPreloadPlayListener(AVPreloadTaskInterface task) {
            this.task = task;
        }

        @Override
        public long getCurrentPosition() {
            return 0;
        }

        @Override
        public long getPlayerBufferLength() {
            return 0;
        }

        @Override
        public String getContentType(int sourceId, String url) {
            return null;
        }

        @Override
        public int onStartReadData(int sourceId, String url, long position, long size) {
            return 0;
        }

        @Override
        public int onStopReadData(int sourceId, String url, int errCode) {
            return 0;
        }

        @Override
        public int onReadData(int sourceId, String url, long position, long size) {
            return 0;
        }

        @Override
        public long getDataTotalSize(int sourceId, String url) {
            return 0;
        }

        @Override
        public String getDataFilePath(int sourceId, String url) {
            return null;
        }

        @Override
        public Object getPlayInfo(String key) {
            return null;
        }

        @Override
        public Object getPlayInfo(long type) {
            return null;
        }

        @Override
        public long getAdvRemainTime() {
            return 0;
        }

        @Override
        public int getCurrentPlayClipNo() {
            return 0;
        }

        @Override
        public long getCurrentPlayOffset() {
            return 0;
        }

        @Override
        public void onDownloadCdnUrlUpdate(String newCdnUrl) {
            AVPreloadLog.i("AVPreload|Core", "onDownloadCdnUrlUpdate url =" + newCdnUrl);
        }

        @Override
        public void onDownloadCdnUrlInfoUpdate(String oldCdnIp, String newCdnIp, String newUip, String freeFlow) {
            AVPreloadLog.i("AVPreload|Core", "onDownloadCdnUrlInfoUpdate " +
                    "url=" + oldCdnIp + "cdnIp=" + newCdnIp + "uip=" + newUip + "errorCodeStr=" + freeFlow);
        }

        @Override
        public void onDownloadCdnUrlExpired(Map<String, String> newCdnUrls) {
            AVPreloadLog.i("AVPreload|Core", "onDownloadCdnUrlExpired");
        }

        @Override
        public void onDownloadStatusUpdate(int clipNo) {
            AVPreloadLog.i("AVPreload|Core", "onDownloadStatusUpdate");
        }

        @Override
        public void onDownloadProtocolUpdate(String oldProtocol, String newProtocol) {
            AVPreloadLog.i("AVPreload|Core", "onDownloadProtocolUpdate protocol=" + oldProtocol + " protocolVer" + newProtocol);
        }

        /**
         * Progress is only logged; no task field or listener is updated.
         */
        @Override
        public void onDownloadProgressUpdate(int bufferLength, int speed, long totalSize, long downloadSize, String playableUrl) {
            AVPreloadLog.e(TAG, "onDownloadProgressUpdate");
        }

        /**
         * The state is set on the proxy's callback thread, before listeners are notified on the
         * main thread.
         */
        @Override
        public void onDownloadFinish() {
            AVPreloadLog.i(TAG, "download finish taskId #" + task.getTaskId() + " key id =" + task.getKeyId());
            task.setState(AVPreloadTaskInterface.AVPreloadState.PRELOAD_COMPLETED);

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (PreloadResultListener resultListener : resultListenersList) {
                        if (resultListener == null) {
                            continue;
                        }
                        resultListener.onTaskCompleted(task);
                    }
                }
            });
        }

        /**
         * The error code is stored on the task before posting, so onTaskFailed listeners can read
         * it from the task.
         */
        @Override
        public void onDownloadError(int errorType, final int errorCode, final String desc) {
            AVPreloadLog.i(TAG, "download error taskId #" + task.getTaskId() + " key id =" + task.getKeyId());
            task.setState(AVPreloadTaskInterface.AVPreloadState.PRELOAD_FAILED);
            task.setErrorCode(errorCode);

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (PreloadResultListener resultListener : resultListenersList) {
                        if (resultListener == null) {
                            continue;
                        }
                        resultListener.onTaskFailed(task);
                    }
                }
            });
        }

        /**
         * Always returns null to the proxy; the message is handled only by
         * onPlayCallbackNewInternal.
         */
        @Override
        public Object onPlayCallback(int message, final Object ext1, Object ext2, Object ext3, Object ext4) {
            onPlayCallbackNewInternal(message, ext1, ext2, ext3, ext4);

            return null;
        }

        /**
         * Reads the payload from ext1 and, for the codec case, passes an empty FrameData with no
         * key frame or size.
         */
        private void onPlayCallbackOldInternal(int message, final Object ext1, Object ext2, Object ext3, Object ext4) {
            switch (message) {
                case MESSAGE_PRELOAD_FINISH:
                    onPreloadFinished(ext1.toString());
                    break;

                case MESSAGE_CANPLAY:
                    onCallBackCanPlay();
                    break;

                case MESSAGE_PRELOAD_H264_CONFIG:
                    if (!enableScreenShot) {
                        AVPreloadLog.e(TAG, "enableScreenShot = false");
                        break;
                    }

                    FrameData frameData = new FrameData();
                    onCallBackPreloadH264Config(frameData);
                    break;

                case MESSAGE_GAPTIME:
                    onCallBackGapTime(ext1.toString());
                    break;

                default:
                    break;
            }
        }

        /**
         * Only MESSAGE_PRELOAD_FINISH carries parse events. The JSON payload is in ext3 and, for
         * codec parameters, the key frame bytes are in ext2. The unboxing cast throws if ext1 is
         * null or not an Integer.
         */
        private void onPlayCallbackNewInternal(int message, final Object ext1, Object ext2, Object ext3, Object ext4) {
            if (message != MESSAGE_PRELOAD_FINISH) {
                return;
            }

            // ext1 carries the FLV parse event type
            switch ((Integer) ext1) {
                case PARSE_FLV_PRELOAD_FINISH:
                    onPreloadFinished(ext3.toString());
                    break;

                case PARSE_FLV_CODEC_PARAMS:
                    if (!enableScreenShot) {
                        AVPreloadLog.e(TAG, "enableScreenShot = false");
                        break;
                    }

                    // If the cast or JSON parsing fails partway, the fields already set are kept
                    // and the rest stay 0 or null. The frame is still passed on; with width and
                    // height 0 the decoder gets no scaling target.
                    FrameData frameData = new FrameData();
                    String codecInfo = (String) ext3;

                    try {
                        frameData.keyFrameData = (byte[]) ext2;
                        frameData.keyFrameDataLen = frameData.keyFrameData.length;
                        JSONObject jsonObject = new JSONObject(codecInfo);
                        frameData.width = jsonObject.getInt("width");
                        frameData.height = jsonObject.getInt("height");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    onCallBackPreloadH264Config(frameData);
                    break;

                case PARSE_FLV_PRELOAD_GAP_TIME:
                    onCallBackGapTime(ext3.toString());
                    break;

                case PARSE_FLV_CAN_PLAY:
                    onCallBackCanPlay();
                    break;

                default:
                    break;
            }
        }

        /**
         * Handles two payload shapes. One with an updateSpeed key only refreshes avgNetSpeed. Any
         * other shape is a report that finishes the preload. A missing key throws JSONException,
         * which is caught, so the task state stays as it was and no listener is called.
         */
        private void onPreloadFinished(final String ext1) {
            AVPreloadLog.i(TAG, "onPlayCallback MESSAGE_PRELOAD_FINISH taskId #" + task.getTaskId() + " key id =" + task.getKeyId() + "  data: " + ext1 + "     url: " + task.getUrl());

            try {
                JSONObject jsonObject = new JSONObject(ext1);
                if (jsonObject.has("updateSpeed")) {
                    int responseSpeed = jsonObject.getInt("speed");
                    if (responseSpeed > 0) {
                        avgNetSpeed = responseSpeed;
                    }
                } else {
                    final AVPreloadTaskInterface.TaskReportInfo info = new AVPreloadTaskInterface.TaskReportInfo();
                    info.setDuration(jsonObject.getInt("duration"));
                    info.setRecBytes(jsonObject.getInt("recvBytes"));
                    info.setPreloadDurationMS(jsonObject.getLong("preloadDurationMS"));
                    info.setPreloadBytes(jsonObject.getLong("preloadBytes"));
                    info.setPlayerConnected(jsonObject.getInt("isPlayerConnected") == 0);
                    info.setSpeed(jsonObject.getInt("speed"));
                    info.setClientIp(jsonObject.getString("ipStr"));

                    task.setTaskReportInfo(info);
                    task.setFirstDownloadFinish(true);
                    task.setState(AVPreloadTaskInterface.AVPreloadState.PRELOAD_FINISH);
                    task.setAvgNetSpeed(avgNetSpeed);

                    // The report info is read back from the task inside the runnable, so listeners
                    // get whatever info the task holds when the post runs.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (PreloadResultListener resultListener : resultListenersList) {
                                if (resultListener == null) {
                                    continue;
                                }
                                resultListener.onTaskPreloadFinish(task, task.getUrl(), task.getTaskReportInfo());
                            }
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * A can-play event also marks the first download as finished, so this flag may be set
         * before onPreloadFinished runs.
         */
        private void onCallBackCanPlay() {
            task.setFirstDownloadFinish(true);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (PreloadResultListener resultListener : resultListenersList) {
                        if (resultListener == null) {
                            continue;
                        }
                        resultListener.onTaskCanPlay(task);
                    }
                }
            });
        }

        /**
         * The JSON is parsed inside the main-thread runnable. On a parse error neither the task's
         * gap time is set nor any listener called.
         */
        private void onCallBackGapTime(final String ext1) {
            AVPreloadLog.i(TAG, "onPlayCallback MESSAGE_GAPTIME taskId #" + task.getTaskId() + " url =" + task.getUrl() + "  ext1: " + ext1);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(ext1);
                        long gapTime = jsonObject.getLong("gapTime");
                        task.setGapTime(gapTime);
                        for (PreloadResultListener resultListener : resultListenersList) {
                            if (resultListener == null) {
                                continue;
                            }
                            resultListener.onTaskGapTime(task, task.getUrl(), gapTime);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Decodes the key frame on a ThreadCenter worker, away from the proxy callback thread.
         * Example with the scaling below: 1920x1080 has an area of 2073600, above 92000, and is
         * not taller than wide, so the target is 400 by 1080/(1920/400) = 225. 720x1280 gives 225
         * by 400. 320x240 has an area of 76800, so the target stays 0x0.
         */
        private void onCallBackPreloadH264Config(final FrameData frameData) {
            AVPreloadLog.i(TAG, "onPlayCallback MESSAGE_PRELOAD_H264_CONFIG taskId #" + task.getTaskId() + " url =" + task.getUrl());

            ThreadCenter.postNormalThread(() -> {
                AVPreloadLog.d(TAG, "start decoder");
                FrameDecoder frameDecoder = FrameDecoder.getInstance();

                int reqWidth = 0;
                int reqHeight = 0;
                int originWidth = frameData.width;
                int originHeight = frameData.height;
                // 大图缩放到长边 400
                if(originWidth * originHeight > 400 * 230) {
                    if(originWidth < originHeight) {
                        reqWidth = (int)(originWidth / (originHeight / 400f));
                        reqHeight = 400;
                    } else {
                        reqWidth = 400;
                        reqHeight = (int)(originHeight / (originWidth / 400f));
                    }
                }
                // The timing covers both decode attempts when a retry happens.
                long t1 = System.currentTimeMillis();
                Bitmap bitmap = frameDecoder.decode(context, frameData.keyFrameData,
                        frameData.keyFrameDataLen, frameData.width, frameData.height, reqWidth, reqHeight);
                if (bitmap == null) {
                    // 如果失败了就重试下？
                    AVPreloadLog.e("AVPreload|Core", "------first frame decoder fail! Retry one!!");
                    bitmap = frameDecoder.decode(context, frameData.keyFrameData,
                            frameData.keyFrameDataLen, frameData.width, frameData.height, reqWidth, reqHeight);
                }

                // The original frame size is stored, not the scaled target, and it is stored even
                // when decoding fails.
                task.setWidth(frameData.width);
                task.setHeight(frameData.height);
                task.setAvgNetSpeed(avgNetSpeed);

                task.setSnapShotTime(System.currentTimeMillis() - t1);
                // Microseconds taken from the monotonic clock, so the value suits only differences
                // against other nanoTime readings.
                task.setStartShowSnapShotTime(System.nanoTime() / 1000);
                if (bitmap == null) {
                    AVPreloadLog.e("AVPreload|Core", "------first frame decoder fail, bitmap is null");
                } else {
                    mainHandler.post(new BitmapRunnable(bitmap));
                }
            });
        }

        /**
         * Delivers a decoded first frame to listeners on the main thread. isH is true only when
         * the bitmap is wider than tall, so a square frame reports false.
         */
        public class BitmapRunnable implements Runnable{
            private Bitmap bitmap;

            private BitmapRunnable(Bitmap bitmap){
                this.bitmap = bitmap;
            }

            @Override
            public void run() {
                for (PreloadResultListener resultListener : resultListenersList) {
                    if (resultListener == null) {
                        continue;
                    }

                    resultListener.onTaskFirstFrame(task, bitmap, bitmap.getWidth() > bitmap.getHeight());
                }

                // Drops this runnable's reference once every listener has been called.
                bitmap = null;
            }
        }
    }

    /**
     * Key frame bytes and size handed from the codec callback to the decoder. The constructor is
     * private, so only this engine creates instances.
     */
    public class FrameData {
        public byte[] keyFrameData;
        public int keyFrameDataLen;
        public int width;
        public int height;

        private FrameData() {
        }
    }

    /**
     * Each callback this engine invokes is posted to the main looper through mainHandler,
     * including the cache check and the first-frame bitmap.
     */
    public interface PreloadResultListener {
        void onTaskCacheCheck(List<Long> taskIds);
        void onTaskPreloadFinish(AVPreloadTaskInterface task, String url, AVPreloadTaskInterface.TaskReportInfo reportInfo);
        void onTaskCompleted(AVPreloadTaskInterface task);
        void onTaskFirstFrame(AVPreloadTaskInterface task, Bitmap bitmap, boolean isH);
        void onTaskGapTime(AVPreloadTaskInterface task, String url, long gaptime);
        void onTaskCanPlay(AVPreloadTaskInterface task);
        void onTaskFailed(AVPreloadTaskInterface task);
        void onTaskPreloadStart(AVPreloadTaskInterface task);
        void onTaskStop(AVPreloadTaskInterface task);
    }
}
