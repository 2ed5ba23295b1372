/*
 * Fetches one Lottie animation URL into a local cache file, turns it into a LottieComposition and
 * tells registered listeners the outcome. startDownload queues the work on VBLottie's executor,
 * which reuses the cached file or downloads it. It then either parses a .json file directly or
 * unzips an archive and parses its json together with an image folder. Outcomes end in
 * notifySuccess or notifyFailure, which report timing to the optional reporter, post the listener
 * callbacks through HandlerUtils and clear the in-progress flag. A parsed composition is kept, so
 * a later startDownload answers without any I/O.
 */
package com.tencent.qqlive.modules.vb.lottie.adapter;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.tencent.qqlive.modules.vb.lottie.export.IVBLottieDownloadListener;
import com.tencent.qqlive.modules.vb.lottie.export.IVBLottieReport;
import com.tencent.qqlive.utils.HandlerUtils;
import com.tencent.qqlive.utils.ListenerMgr;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

/**
 * 下载任务
 */
public class VBLottieDownloadTask {

    private static final String TAG = "VBDownloadTask";

    private String mUrl;

    /**
     * Passed to Lottie as the cache key only when true, so the parsed composition lands in
     * Lottie's memory cache under the URL; it is public so the downloader can switch it on for a
     * shared task.
     */
    public boolean mIsCache;

    /**
     * Timing record for the reporter, created only if a reporter existed when the task was built,
     * so every timing step checks it for null.
     */
    private UrlLoadConditionData mCondition;

    private VBLottieUrlCache mUrlCache;

    private ListenerMgr<IVBLottieDownloadListener> mDownloadListeners = new ListenerMgr<>();
    /**
     * Results of the last successful parse, read by notifySuccess's posted runnable when it runs.
     */
    private String mResultImageFolderDir;
    private LottieComposition mResultLottieComposition;

    /**
     * True from the start of a run until a notify call clears it, and guarded with startDownload
     * by the task's monitor. Calls during a run return at once, and the listeners they added get
     * that run's outcome.
     */
    private boolean mIsInHandle = false;

    public VBLottieDownloadTask(String url, VBLottieUrlCache urlCache, boolean isCache) {
        this.mUrl = url;
        this.mUrlCache = urlCache;
        this.mIsCache = isCache;

        IVBLottieReport reporter = VBLottie.getReporter();
        if (reporter != null) {
            mCondition = new UrlLoadConditionData();
        }
    }

    public void setIsCache(boolean isCache) {
        this.mIsCache = isCache;
    }

    public void addDownloadListener(IVBLottieDownloadListener listener) {
        mDownloadListeners.register(listener);
    }

    public void removeDownloadListener(IVBLottieDownloadListener listener) {
        mDownloadListeners.unregister(listener);
    }

    /**
     * Order matters: the busy check comes first, a kept composition is answered without I/O, and
     * only then is the flag set and work queued.
     */
    public synchronized void startDownload() {
        if (mIsInHandle) {
            return;
        }

        if (mResultLottieComposition != null) {
            notifySuccess();
            return;
        }

        // Set before the empty-URL check so that notifyFailure, which clears it, leaves the task
        // idle again.
        mIsInHandle = true;
        if (TextUtils.isEmpty(mUrl)) {
            notifyFailure(-1, "url is null");
            return;
        }
        VBLottie.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The cache maps the URL to a fixed file path, so an existing file skips the
                // network.
                String filePath = mUrlCache.getCachedFileForUrl(mUrl);
                File file = new File(filePath);
                if (file.exists()) {
                    // 本地缓存中已经有这个文件了
                    handleFile(filePath);
                } else {
                    // 本地没有数据，需要重新下载
                    boolean result = downloadFileSync(mUrl, filePath);
                    // A failed download has already notified listeners inside downloadFileSync, so
                    // nothing more happens here.
                    if (result) {
                        handleFile(filePath);
                    }
                }
            }
        });
    }

    /**
     * Returns true only when the file was written. On false, a failure has already been sent with
     * code -1, -20 (FileNotFoundException, for example a missing local file) or -2 (any other
     * exception).
     */
    private boolean downloadFileSync(String url, String filePath) {
        try {
            if (getCondition() != null) {
                mCondition.downloadStartTime = SystemClock.uptimeMillis();
            }
            File file = downloadFile(url, filePath);
            if (file != null) {
                if (mCondition != null) {
                    mCondition.downloadEndTime = SystemClock.uptimeMillis();
                }
                return true;
            } else {
                notifyFailure(-1, "download file failed : url maybe is null");
            }

        } catch (Exception e) {
            if (e instanceof FileNotFoundException) {
                notifyFailure(-20, "download file failed : " + e.getMessage());
            } else {
                notifyFailure(-2, "download file failed : " + e.getMessage());
            }
        }

        return false;
    }

    private UrlLoadConditionData getCondition() {
        return mCondition;
    }

    /**
     * Turns the stored timestamps into durations in place, reports them, then resets the record
     * for reuse. Example: download start 1000 and end 1500 report 500; start 1000 with end 0
     * (stopped mid-download) reports -1; a parse that never started reports 0 - 0 = 0.
     */
    private void reportFailure(int errCode) {
        if (mUrl != null && mCondition != null) {
            // 下载时间：
            // 如果有开始时间，无结束时间，传-1
            // 否则传结束时间与开始时间之差
            if (mCondition.downloadStartTime > 0 && mCondition.downloadEndTime == 0) {
                mCondition.downloadEndTime = -1;
            } else {
                mCondition.downloadEndTime = mCondition.downloadEndTime - mCondition.downloadStartTime;
            }

            // 解析时间：
            // 如果有开始时间，无结束时间，传-1
            // 否则传结束时间与开始时间之差
            if (mCondition.parseStartTime > 0 && mCondition.parseEndTime == 0) {
                mCondition.parseEndTime = -1;
            } else {
                mCondition.parseEndTime = mCondition.parseEndTime - mCondition.parseStartTime;
            }

            IVBLottieReport reporter = VBLottie.getReporter();
            if (reporter != null) {
                reporter.reportUrlLoadCondition(2, mUrl.hashCode(),
                        mCondition.downloadStartTime, mCondition.downloadEndTime,
                        mCondition.parseStartTime, mCondition.parseEndTime, errCode);
            }

            mCondition.reset();
        }
    }

    /**
     * Reports first, then posts the listener loop through HandlerUtils.post so listeners are not
     * called inline; the flag is cleared right away, before the posted callbacks run.
     */
    private synchronized void notifyFailure(int errCode, String msg) {
        reportFailure(errCode);
        HandlerUtils.post(new Runnable() {
            @Override
            public void run() {
                mDownloadListeners.startNotify(new ListenerMgr.INotifyCallback<IVBLottieDownloadListener>() {
                    @Override
                    public void onNotify(IVBLottieDownloadListener iVBLottieDownloadListener) {
                        if (iVBLottieDownloadListener != null) {
                            iVBLottieDownloadListener.onFailure(mUrl, errCode, msg);
                        }
                    }
                });
            }
        });
        mIsInHandle = false;
    }

    /**
     * Same conversion as reportFailure but without the -1 case; durations are computed only when a
     * reporter exists, yet the record is reset either way. Example: a file already on disk has no
     * download times, so 0 - 0 is reported.
     */
    private void reportSuccess() {
        if (mUrl != null && mCondition != null) {
            IVBLottieReport reporter = VBLottie.getReporter();
            if (reporter != null) {
                mCondition.downloadEndTime = mCondition.downloadEndTime - mCondition.downloadStartTime;
                mCondition.parseEndTime = mCondition.parseEndTime - mCondition.parseStartTime;
                reporter.reportUrlLoadCondition(2, mUrl.hashCode(),
                        mCondition.downloadStartTime, mCondition.downloadEndTime,
                        mCondition.parseStartTime, mCondition.parseEndTime, 0);
            }
            mCondition.reset();
        }
    }

    /**
     * Each listener gets new wrapper objects around the stored composition and image folder; a
     * null folder (plain .json) gives a delegate that returns no bitmaps.
     */
    private synchronized void notifySuccess() {
        reportSuccess();
        HandlerUtils.post(new Runnable() {
            @Override
            public void run() {
                mDownloadListeners.startNotify(new ListenerMgr.INotifyCallback<IVBLottieDownloadListener>() {
                    @Override
                    public void onNotify(IVBLottieDownloadListener iVBLottieDownloadListener) {
                        if (iVBLottieDownloadListener != null) {
                            iVBLottieDownloadListener.onSuccess(
                                    mUrl,
                                    new VBLottieCompositionImpl(
                                            mResultLottieComposition,
                                            new VBLottieImageAssetDelegate(mResultImageFolderDir)));
                        }
                    }
                });
            }
        });
        mIsInHandle = false;
    }

    /**
     * 处理下载的文件
     *
     * @param filePath 下载出来的文件路径
     */
    private void handleFile(String filePath) {
        VBLottieLog.d(TAG, "handleFile" + " filePath:" + filePath);
        handleUncompressZipCommand(filePath);
    }

    // 解压压缩包 并进行解压操作
    private void handleUncompressZipCommand(String filePath) {
        // A cached file ending in .json is parsed alone with no image folder; any other file is
        // treated as a zip archive.
        if (filePath.endsWith(".json")) {
            // 直接是json 处理json 不要图片
            makeLottieComposition(filePath, null);
        } else {
            // 是压缩文件
            String uncompressedDir = mUrlCache.getUnZipDir(filePath);
            String jsonFilePath = mUrlCache.getJsonFilePath(uncompressedDir);
            File jsonFile = new File(jsonFilePath);
            // A json unpacked by an earlier run is reused. A file of 2 bytes or fewer, such as
            // "{}", counts as missing and forces a fresh unzip.
            if (jsonFile.exists() && jsonFile.isFile() && jsonFile.length() > 2) {
                makeLottieComposition(
                        jsonFilePath,
                        mUrlCache.getImageDir(jsonFilePath)
                );
            } else {
                // json 不存在 对压缩文件进行解压
                uncompressZip(filePath, uncompressedDir);
            }
        }
    }

    // 对压缩文件进行解压 检测文件是否准备就绪
    private void uncompressZip(String zipFilePath, String destDir) {
        VBLottieLog.d(TAG, "uncompressZip zipFilePath:" + zipFilePath + " destDir:" + destDir);

        boolean result = VBLottieUrlCache.uncompressZipFile(zipFilePath, destDir);
        if (result) {
            // 解压过后 试着转换json 这时候不需要判断文件内容了
            String jsonPath = mUrlCache.getJsonFilePath(destDir);
            boolean isSuccess = makeLottieComposition(
                    jsonPath,
                    mUrlCache.getImageDir(jsonPath)
            );

            // 解析失败也需要删除资源
            if (!isSuccess) {
                // makeLottieComposition has already notified the failure; deleting both the
                // archive and the folder makes the next load download again rather than reuse bad
                // files.
                mUrlCache.deleteFile(zipFilePath);
                VBLottieUrlCache.deleteDir(new File(destDir));
            }

        } else {
            // Removing partial output before notifying means the next load starts over with a
            // fresh download.
            mUrlCache.deleteFile(zipFilePath);
            VBLottieUrlCache.deleteDir(new File(destDir));
            // 解压失败
            notifyFailure(-11, "uncompressZip fail");
        }
    }

    /**
     * Parses synchronously on the worker thread, stores the result and notifies; returns true only
     * after notifySuccess has been called.
     */
    private boolean makeLottieComposition(String jsonPath, String imageDir) {
        VBLottieLog.d(TAG, "makeLottieComposition :" + jsonPath + "   imageFolderDir:" + imageDir);
        try {
            if (getCondition() != null) {
                mCondition.parseStartTime = SystemClock.uptimeMillis();
            }

            // A non-null key makes Lottie store the composition in LottieCompositionCache under
            // the URL, which VBLottieDownloader.loadLottie checks before creating a task.
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromJsonInputStreamSync(
                    new FileInputStream(new File(jsonPath)),
                    mIsCache ? mUrl : null
            );

            LottieComposition composition = result.getValue();
            if (composition != null) {
                mResultImageFolderDir = imageDir;
                mResultLottieComposition = composition;
                if (mCondition != null) {
                    mCondition.parseEndTime = SystemClock.uptimeMillis();
                }
                notifySuccess();
                return true;
            } else {
                if (result.getException() != null) {
                    // -13 lottie解析失败
                    notifyFailure(-13, "parse lottie failed : " + result.getException().getMessage());
                } else {
                    notifyFailure(-13, "parse lottie failed");
                }
                // For a plain .json this removes the downloaded file, forcing a new download; for
                // a zip only the unpacked json goes, so the next load unzips the kept archive
                // again.
                mUrlCache.deleteFile(jsonPath);
            }
        } catch (FileNotFoundException e) {
            // -14 未找到动画文件
            notifyFailure(-14, Log.getStackTraceString(e));
            VBLottieLog.e(TAG, e.toString());
        }
        return false;
    }

    // 下载文件是需要格式化文件下载地址
    @Nullable
    private String url2Path(@NonNull final String url) {
        // 兼容file协议
        if (url.regionMatches(true, 0, "file:///", 0, 8)) {
            return url.substring(7);
        }
        // Example: "file:/sdcard/a.json" drops 5 characters, giving "/sdcard/a.json". Both tests
        // ignore case; any other URL returns null and is opened through URL.openConnection.
        if (url.regionMatches(true, 0, "file:/", 0, 6)) {
            return url.substring(5);
        }
        return null;
    }

    /**
     * Streams the source into filePath and returns that file; exceptions propagate to
     * downloadFileSync, which maps them to error codes.
     */
    private File downloadFile(String urlPath, String filePath) throws Exception {
        InputStream is = null;
        BufferedOutputStream bos = null;
        try {
            // An empty target path falls back to a name built from the current time and the URL's
            // hashCode inside the download directory.
            if (TextUtils.isEmpty(filePath)) {
                String dirPath = VBLottieManager.getDownloadDir();
                filePath = dirPath + "/" + new Date().getTime() + urlPath.hashCode();
            }
            final String localPath = url2Path(urlPath);
            if (localPath != null) {
                is = new FileInputStream(localPath);
            } else {
                URL url = new URL(urlPath);

                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                con.setRequestProperty("Charset", "UTF-8");
                // The same timeout applies to connecting and to each read.
                con.setConnectTimeout(3000);
                con.setReadTimeout(3000);
                con.connect();

                is = con.getInputStream();
            }
            File file = new File(filePath);
            // Creates missing parent folders so the FileOutputStream below can open the file.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[8 * 1024];
            int hasRead;
            while ((hasRead = is.read(buffer)) != -1) {
                bos.write(buffer, 0, hasRead);
            }
            return file;
        } catch (Exception e) {
            throw e;
        } finally {
            // Runs on success and on error; a failure while closing is only logged, never thrown.
            try {
                if (is != null) {
                    is.close();
                }
                if (bos != null) {
                    bos.close();
                }

            } catch (Exception e) {
                VBLottieLog.e(TAG, Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Holds SystemClock.uptimeMillis timestamps, with 0 meaning not recorded; after a report the
     * end fields briefly hold durations until reset. The private constructor limits creation to
     * the enclosing task.
     */
    public static class UrlLoadConditionData {
        public long downloadStartTime = 0;
        public long downloadEndTime = 0;
        public long parseStartTime = 0;
        public long parseEndTime = 0;

        private UrlLoadConditionData() {
        }

        public void reset() {
            downloadStartTime = 0;
            downloadEndTime = 0;
            parseStartTime = 0;
            parseEndTime = 0;
        }
    }
}
