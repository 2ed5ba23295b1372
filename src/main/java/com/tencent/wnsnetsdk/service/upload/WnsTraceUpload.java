/*
 * Runs one trace-log upload as a background job. The constructors store the target URLs, time
 * window and feedback fields, and checkTimespan normalises the window. start, or the static send
 * helpers that construct and start in one call, queues the object on WnsThreadPool. run then asks
 * WnsTracer for a report file covering the window and hands it to WnsUploader.uploadFile. The only
 * result channel is the optional UploadCallback, called on the pool thread with false for a
 * missing or empty file, or with the uploader's result otherwise.
 */
package com.tencent.wnsnetsdk.service.upload;

import com.tencent.wnsnetsdk.base.os.WnsThreadPool;
import com.tencent.wnsnetsdk.debug.WnsTracer;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.io.File;

public class WnsTraceUpload implements Runnable {
    private static final String TAG = "TraceSender";

    /**
     * Every constructor overwrites this default with the caller's uin.
     */
    private long uin = 999;
    private String serverUrl = null;
    private String backupServerUrl = null;
    /**
     * -1 marks an unset bound; checkTimespan replaces any non-positive start or end during
     * construction, but the setters below bypass that normalisation.
     */
    private long startTime = -1;
    private long endTime = -1;
    private int level = -1;
    private String title;
    private String content;
    private String category;
    private UploadCallback listener;
    private long batchid = 0;
    private String attachInfo;

    /**
     * Leaves title, content, category and listener null, so run uploads with null feedback text
     * and reports its result to no one.
     */
    public WnsTraceUpload(
                           long uin,
                           String serverUrl,
                           String backupServerUrl, long startTime, long endTime, int level, long batchid, String attachInfo) {
        this.uin = uin;
        this.serverUrl = serverUrl;
        this.backupServerUrl = backupServerUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.level = level;
        this.batchid = batchid;
        this.attachInfo = attachInfo;
        checkTimespan();
    }

    /**
     * Adds the feedback fields that run passes to the uploader and the callback it notifies when
     * finished.
     */
    public WnsTraceUpload(
                           long uin,
                           String serverUrl,
                           String backupServerUrl, long startTime, long endTime,
                           int level, String title, String content, int type, String category, long batchid, String attachInfo,
                           UploadCallback callback) {
        this.uin = uin;
        this.serverUrl = serverUrl;
        this.backupServerUrl = backupServerUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.level = level;

        this.title = title;
        this.content = content;
        this.listener = callback;
        this.category = category;
        this.batchid = batchid;
        this.attachInfo = attachInfo;

        checkTimespan();
    }

    /**
     * Normalises the window: swaps bounds reversed against a set end, then a non-positive end
     * becomes now and a non-positive start becomes 24 hours before end, e.g. end 0 and start 0 give
     * the last 86400000 ms.
     */
    private void checkTimespan() {
        // Swap first so the defaulting below sees ordered values; a swapped pair can still leave a
        // non-positive start to default. A non-positive end means now, so it is not swapped.
        if (this.endTime > 0 && this.startTime > this.endTime) {
            long tmp = this.startTime;
            this.startTime = this.endTime;
            this.endTime = tmp;
        }

        System.currentTimeMillis();
        if (this.endTime <= 0) {
            this.endTime = System.currentTimeMillis();
        }
        if (this.startTime <= 0) {
            this.startTime = this.endTime - 3600L * 24 * 1000;
        }
    }

    /**
     * Returns as soon as the job is queued; this overload gives the caller no way to learn the
     * outcome.
     */
    public static void send(long uin, String serverUrl, String backupServerUrl, long starttime, long endtime, int level, long batchid, String attachInfo) {
        WnsTraceUpload you = new WnsTraceUpload(uin, serverUrl, backupServerUrl, starttime, endtime, level, batchid, attachInfo);
        you.start();
    }

    public static void send(long uin, String serverUrl, String backupServerUrl, long starttime, long endtime, int level, String title, String content, int type, String category, long batchid, String extInfo,
                            UploadCallback callback) {
        WnsTraceUpload you = new WnsTraceUpload(uin, serverUrl, backupServerUrl, starttime, endtime, level, title, content, type, category, batchid, extInfo, callback);
        you.start();
    }

    /**
     * The object itself is the Runnable, so setters take effect only if they run before the pool
     * picks the job up.
     */
    public void start() {
        WnsThreadPool.getInstance().execute(this);
    }

    @Override
    public void run() {
        WnsLogUtils.i(TAG, "BEGIN TraceUpload of " + getUin() + " with SERVER = " + this.serverUrl);

        // The tracer takes the window as an end time plus a length, and abs keeps the length
        // non-negative even if setters left start after end. For example, end at 10:00 and start
        // at 09:00 give a span of 3600000 ms ending at 10:00.
        File upload = WnsTracer.prepareReportLogFileByTime(
                getEndTime(), Math.abs(getEndTime() - getStartTime()));

        WnsLogUtils.i(TAG, String.format("Upload LogTime from [%s] to [%s]",
                WnsTracer.printTimeStr(getEndTime()),
                WnsTracer.printTimeStr(getStartTime())
        ));

        // A null, missing or zero-length file ends the job here with a false callback, without
        // calling the uploader or reporting a statistic.
        if (upload == null || !upload.exists() || upload.length() == 0) {

            WnsLogUtils.e(TAG, "END TraceUpload of " + getUin() + " With File Error : " + upload);
            if (listener != null) {
                listener.onComplete(false);
            }
            return;
        }

        // This call is synchronous and holds the pool thread until every piece is sent or one
        // fails. A batch id of 0 makes the uploader use the current time in seconds.
        boolean ret = WnsUploader.uploadFile(
                uin, getServerUrl(),
                upload,
                title,
                content,

                category,
                getBackupServerUrl(),
                getBatchid(),
                getAttachInfo()
        );

        // The callback runs on the pool thread, not on the thread that called start or send.
        if (listener != null) {
            listener.onComplete(ret);
        }
    }

    // GETTER AND SETTER
    public long getUin() {
        return uin;
    }

    public void setUin(long uin) {
        this.uin = uin;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getBackupServerUrl() {
        return backupServerUrl;
    }

    public void setBackupServerUrl(String backupServerUrl) {
        this.backupServerUrl = backupServerUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getBatchid() {
        return batchid;
    }

    public void setBatchid(long batchid) {
        this.batchid = batchid;
    }

    public String getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(String attachInfo) {
        this.attachInfo = attachInfo;
    }
}
