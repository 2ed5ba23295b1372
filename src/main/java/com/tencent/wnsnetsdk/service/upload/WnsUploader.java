/*
 * Uploads a file to a report server in pieces of up to 512 KiB, each wrapped in a log-report
 * command that is encoded into a request body and posted over HTTP. uploadFile is the synchronous
 * core, and the uploadFileAsync overloads validate or prepare the file and then run it on
 * WnsThreadPool. Each piece goes to the primary URL and then, on failure, to the backup.
 * doAutoWapSend uses the shared static proxyMode to learn whether direct or proxied HTTP works.
 * HttpRetCode keeps the latest HTTP result so callers can pass it to reportFileUpload for
 * AccessCollector.
 */
package com.tencent.wnsnetsdk.service.upload;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.access.Statistic;
import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.base.os.Http;
import com.tencent.wnsnetsdk.base.os.WnsThreadPool;
import com.tencent.wnsnetsdk.base.os.info.NetworkDash;
import com.tencent.wnsnetsdk.base.os.info.NetworkType;
import com.tencent.wnsnetsdk.base.util.DataUtils;
import com.tencent.wnsnetsdk.data.CacheDataManager;
import com.tencent.wnsnetsdk.data.protocol.LogReportRequest;
import com.tencent.wnsnetsdk.debug.WnsTracer;
import com.tencent.wnsnetsdk.jce.QMF_LOG.LogInfo;
import com.tencent.wnsnetsdk.jce.QMF_LOG.WnsCmdReportLog;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.service.WnsGlobal;
import com.tencent.wnsnetsdk.util.WupTool;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class   WnsUploader {
    private static final String TAG = "WnsUploader";

    /**
     * Bounds each read, and therefore the binary payload of each request.
     */
    private static final int PIECE_SIZE = 512 * 1024; // 512K 为一块
    /**
     * Shared by every upload. It starts at NeverTry and doAutoWapSend switches it to Direct or
     * ViaProxy after a first success; nothing shown here resets it.
     */
    private static volatile Http.HttpProxyMode proxyMode = Http.HttpProxyMode.NeverTry;
    private static final int HttpRetCode_NO_FILE = -1;
    private static final int HttpRetCode_SUCC = 0;
    /**
     * Written by every HTTP attempt in doAutoWapSend. After a failure it holds the status of the
     * last attempt made, which is the backup URL's or the proxy retry's when those ran.
     */
    private static int HttpRetCode = 0;

    /**
     * Records one outcome under a fixed command name with the given uin and ret, and fills the
     * remaining fields with fixed placeholder values. It then asks the collector to deliver and
     * flush at once.
     */
    public static void reportFileUpload(long uin, int ret) {
        Statistic statistic = AccessCollector.getInstance().create();
        statistic.setValue(9, uin);
        statistic.setValue(10, "feedback.uploadfile");
        statistic.setValue(12, 1);
        statistic.setValue(11, ret);
        String errorMsg = "";
        statistic.setValue(17, errorMsg);
        Integer int0 = 0;
        statistic.setValue(13, int0);
        statistic.setValue(14, int0);
        String net = "N/A";
        statistic.setValue(15, net);
        statistic.setValue(16, "0");
        statistic.setValue(18, int0);
        AccessCollector.getInstance().collect(statistic);
        AccessCollector.getInstance().forceDeliver();
        AccessCollector.getInstance().flush();
    }

    /**
     * (Async) 上传一个文件
     *
     * @param uin          用户id
     * @param svr1         主url
     * @param file         文件句柄
     * @param title        标题
     * @param content      内容
     * @param category     类别
     * @param svr2         备份url
     * @param listener     上传结果回调
     */
    public static boolean uploadFileAsync(final long uin,
                                          final String svr1,
                                          final File file,
                                          final String title,
                                          final String content,
                                          final String category,
                                          final String svr2,
                                          final UploadCallback listener) {
        // Checked on the caller's thread, so a bad file is reported as HttpRetCode_NO_FILE and
        // fails immediately through both the return value and the listener.
        if (file == null || !file.exists() || file.length() == 0) {
            reportFileUpload(uin, WnsUploader.HttpRetCode_NO_FILE);
            if (listener != null) {
                listener.onComplete(false);
            }
            return false;
        }

        WnsThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                boolean ret = false;
                // A batch id of 0 makes uploadFile use the current time in seconds, and the attach
                // info is sent empty.
                ret = uploadFile(uin, svr1, file, title, content, category, svr2, 0, "");
                // uploadFile has already reported each piece; this adds one more record for the
                // whole file, using the last HTTP code on failure.
                if (ret) {
                    reportFileUpload(uin, WnsUploader.HttpRetCode_SUCC);
                } else {
                    reportFileUpload(uin, WnsUploader.HttpRetCode);
                }

                if (listener != null) {
                    listener.onComplete(ret);
                }
            }
        });

        // True means only that the upload was queued; the real outcome reaches only the listener.
        return true;
    }

    /**
     * Unlike the other overload, this one accepts directories and problem files, because
     * prepareUploadFile substitutes a text note for them. Results are only logged, with no
     * callback.
     */
    public static boolean uploadFileAsync(final long uin, final String svr, final String svr2, final File file, final long batchid, final String attachInfo) {
        if (file == null) {
            WnsLogUtils.e(TAG, "uploadFileAsync file object is null");
            return false;
        }

        WnsThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                File f = prepareUploadFile(file);
                if (f == null) {
                    WnsLogUtils.e(TAG, "prepare upload file fault.");
                    return;
                }

                // Title and category come from the original file's name even when f is the
                // substituted note.
                boolean ret = uploadFile(uin, svr, f, file.getName(), "", "uploadfile_" + file.getName(), svr2, batchid, attachInfo);
                if (!ret) {
                    WnsLogUtils.e(TAG, "uplaod file fault.");
                }
            }
        });

        return true;
    }

    /**
     * Returns null only for null input. Otherwise it returns the file itself if every check
     * passes, or else a note in the tracer log directory that describes the first failed check or
     * lists the directory's entries.
     */
    private static File prepareUploadFile(File file) {
        if (file == null) {
            return null;
        }

        String errmsg = null;
        File tagPath = WnsTracer.getLogFilePath();

        // The do/while(false) lets each check break out at the first failure with errmsg set.
        do {
            if (!file.exists()) {
                errmsg = "wns tips : file [" + file.getPath() + "] not exists";

                break;
            }

            if (!file.canRead()) {
                errmsg = "wns tips : file [" + file.getPath() + "] can not access.";

                break;
            }

            if (file.isFile() && file.length() == 0) {
                errmsg = "wns tips : file [" + file.getPath() + "] length = 0";

                break;
            }

            // The limit is 10485760 bytes, and a file of exactly that size is rejected as well.
            final long sz = (long) (10 * 1024 * 1024); // 也就是最多10M大小
            if (file.length() >= sz) {
                errmsg = "wns tips : file [" + file.getPath() + "] length = " + file.length() + " > " + sz + " , is too large.";

                break;
            }

            // Reached only after the earlier checks pass. A directory's listing becomes the note,
            // with one line per entry showing D/F, R/-, its size and its name.
            if (file.isDirectory()) { // 目录以列表方式上传
                StringBuilder sb = new StringBuilder();
                sb.append("Directory : " + file.getPath() + "\nfile list:\n\n");

                for (File f : file.listFiles()) {
                    sb.append((f.isDirectory() ? "D" : "F") + "\t" + (f.canRead() ? "R" : "-") + "\t" + f.length() + "\t\t" + f.getName() + "\n");
                }

                errmsg = sb.toString();
                break;
            }
        } while (false);

        if (!TextUtils.isEmpty(errmsg)) {
            WnsLogUtils.e(TAG, "upload error.");
            // Every call reuses the same note name, so deleting first replaces any note left by an
            // earlier call.
            file = new File(tagPath, "uploadfile.err.txt");
            if (file.exists()) {
                file.delete();
            }

            WnsTracer.writeTagToFile(file, errmsg);
        }

        return file;
    }

    /**
     * 上传一个文件, 同步接口
     *
     * @param uin      用户id
     * @param svr      上传url
     * @param file     上传文件句柄
     * @param title    标题
     * @param content  内容
     * @param category 类别
     * @param svr2     用于备份的uel
     */
    public static boolean uploadFile(long uin, String svr, File file, String title, String content, String category, String svr2, long batchid, String attachInfo) {
        // A missing or zero-length file is reported as HttpRetCode_NO_FILE and nothing is sent.
        if (file == null || !file.exists() || file.length() == 0) {
            reportFileUpload(uin, HttpRetCode_NO_FILE);
            return false;
        }

        long totalSize = file.length();
        // A batch id of 0 means none was given; the seconds value chosen here is then sent with
        // every piece of this file.
        if (batchid == 0) {
            batchid = System.currentTimeMillis() / 1000; // 取当前时间
        }

        WnsLogUtils.w(TAG, "uploadFile svr = " + svr + ", batchid = " + batchid + ", attachinfo = " + attachInfo);
        byte[] buffer = new byte[PIECE_SIZE];
        BufferedInputStream bis = null;
        int reads = 0;
        long totalReads = 0;
        boolean ret = false;

        try {
            bis = new BufferedInputStream(new FileInputStream(file));

            // The network type is captured once, and any change before a later piece cancels the
            // rest. A null type is stored as NONE.
            NetworkType lastNetType = NetworkDash.getType();
            lastNetType = lastNetType != null ? lastNetType : NetworkType.NONE;
            while ((reads = bis.read(buffer, 0, PIECE_SIZE)) != -1) {
                // 上传前检查当前网络环境, 如发生网络切换,此次发送取消
                if (lastNetType == NetworkDash.getType()) {
                    // Copying into an exact-length array makes the request carry only the bytes
                    // just read, not leftover data at the end of the reused buffer.
                    byte[] sendBuf = new byte[reads];
                    System.arraycopy(buffer, 0, sendBuf, 0, sendBuf.length);
                    // totalReads is this piece's byte offset in the file. For example, after two
                    // reads of 524288 bytes the third piece goes at offset 1048576.
                    ret = sendPassiveData(svr, svr2, uin, sendBuf, reads, title, content, category, batchid, attachInfo, totalSize, totalReads);

                    // Each piece is reported separately. The first failed piece stops the loop, so
                    // later pieces are never sent and ret stays false.
                    if (ret) {
                        reportFileUpload(uin, WnsUploader.HttpRetCode_SUCC);
                    } else {
                        reportFileUpload(uin, WnsUploader.HttpRetCode);
                    }
                    if (ret == false) {
                        break;
                    } else {
                        totalReads += reads;
                    }
                } else {
                    WnsLogUtils.w(TAG, "Network switching, cancel the file send ~_~!, [" + lastNetType + "->" + NetworkDash.getType() + "]");
                    ret = false;
                    break;
                }
            }
        }
        catch (IOException e) {
            WnsLogUtils.autoTrace(8, TAG, "", e);
            ret = false;
        } finally {
            DataUtils.closeDataObject(bis);
        }

        // Because the loop stops at the first failure, true means every piece that was read got
        // sent.
        return ret;
    }

    private static boolean sendPassiveData(String svr,
                                          String svr2,
                                          long uin,
                                          byte[] logBinaryDetail, int l, String title, String feedbackContent, String category, long batchid,
                                          String attachInfo,
                                          long totalSize, long totalReads) {
        try {
            // Each request holds exactly one LogInfo carrying the piece's bytes, along with its
            // offset and the file's total size.
            WnsCmdReportLog cmdReportLog = new WnsCmdReportLog();
            cmdReportLog.loglist = new ArrayList<LogInfo>();

            LogInfo log = new LogInfo();
            log.time = 0;
            // The uin, the offset and the total size below are all narrowed to int.
            log.uin = (int) uin;
            log.hint1 = 0;
            log.hint2 = 0;
            log.loglevel = 0;
            log.log_detail = "";
            log.log_binary_detail = logBinaryDetail;
            // 本块在文件中的起始偏移
            log.offset = (int)totalReads;

            cmdReportLog.loglist.add(log);

            cmdReportLog.qua = WnsGlobal.getClient().getQUA();
            cmdReportLog.plat = 2;
            cmdReportLog.version = (short) WnsGlobal.getClient().getRelease();
            cmdReportLog.size = cmdReportLog.loglist.size();

            // The device id is read from the per-uin cache and sent both as bytes and as an ASCII
            // string.
            cmdReportLog.UID = CacheDataManager.getCacheData(uin,  CacheDataManager.DEVICE_ID).getBytes();
            cmdReportLog.sUID = Convert.bytesToASCIIString(cmdReportLog.UID);
            cmdReportLog.sFeedbackTitle = title;
            cmdReportLog.sFeedback = feedbackContent;
            cmdReportLog.category = category;
            cmdReportLog.total_size = (int) totalSize;
            cmdReportLog.attach_info = attachInfo;
            cmdReportLog.batchid = batchid;

            // The command is WUP-encoded and wrapped by LogReportRequest, and the result of
            // executeRequest becomes the HTTP body. Any exception here, such as a null cached
            // device id, yields false.
            boolean ret = doSend(svr, svr2, "POST", new LogReportRequest(uin,  WupTool.encodeWup(cmdReportLog), true, false).executeRequest(0, true, null));
            return ret;
        }
        catch (Exception e) {
            WnsLogUtils.autoTrace(8, TAG, "", e);
        }

        return false;
    }

    /**
     * Posts the same body to svr1, and to svr2 only if that fails and svr2 is non-null.
     */
    private static boolean doSend(String svr1, String svr2, String method, byte[] data) {
        boolean ret = doAutoWapSend(svr1, null, method, data);
        if (!ret && svr2 != null) {
            ret = doAutoWapSend(svr2, null, method, data);
        }

        return ret;
    }

    /**
     * Chooses direct or proxied HTTP from proxyMode, with 60 s connect and read timeouts; doSend
     * always passes a null userAgent.
     */
    private static boolean doAutoWapSend(String url, String userAgent, String method, byte[] data) {
        boolean ret = false;

        switch (proxyMode) {
            case NeverTry:
                // The first success fixes the mode for all later uploads. A direct failure on a
                // WAP network retries through the default proxy, while any other failure leaves
                // the mode at NeverTry so the next call probes again.
                ret = Http.isSuccess(HttpRetCode = Http.doRequest(url, method, data, false, null, 60 * 1000, 60 * 1000, userAgent));
                if (ret) {
                    proxyMode = Http.HttpProxyMode.Direct; // 直接网络ok,则以后都走直接网络
                }
                else if (NetworkDash.isWap()) {
                    ret = Http.isSuccess(HttpRetCode = Http.doRequest(url, method, data, false, Http.HttpProxy.Default, 60 * 1000, 60 * 1000, userAgent));
                    if (ret) {
                        proxyMode = Http.HttpProxyMode.ViaProxy; // proxy网络成功,则以后都走代理网络
                    }
                }
                break;

            // Once a mode is fixed there is no fallback: a Direct failure is not retried through
            // the proxy, and a ViaProxy failure is not retried directly.
            case Direct:
                ret = Http.isSuccess(HttpRetCode = Http.doRequest(url, method, data, false, null, 60 * 1000, 60 * 1000, userAgent));
                break;

            case ViaProxy:
                ret = Http.isSuccess(HttpRetCode = Http.doRequest(url, method, data, false, Http.HttpProxy.Default, 60 * 1000, 60 * 1000, userAgent));
                break;
        }

        return ret;
    }
}
