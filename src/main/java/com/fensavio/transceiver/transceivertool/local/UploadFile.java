/*
 * Runs a log upload in two steps. checkParam validates the request map and copies its values into
 * this instance's fields, then exceuteLocalTask queues an AsyncTask on the cached thread pool and
 * returns at once. The AsyncTask reads those same fields, zips the source into ENQSDK/zipfiles
 * under the external files directory, checks the size and passes the archive to ReportBase for
 * upload. Whatever the outcome, its finally block builds one result object for the caller's
 * callback and one flat report map, so every path, including early returns and exceptions, is
 * reported exactly once.
 */
package com.fensavio.transceiver.transceivertool.local;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.VmpCallback;
import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.json.LocalTaskParam;
import com.fensavio.transceiver.transceivertool.report.ReportBase;
import com.fensavio.transceiver.transceivertool.util.FileUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;
import com.fensavio.transceiver.transceivertool.util.ThreadPoolManager;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 本地触发的日志上传（cmd "log"）：把 logPath 指向的文件或目录压成 zip，经上报器传到 url。
 * 参数：logPath（相对路径按外部文件目录算）、destName、url、authCode，可选 method（默认 PUT）。
 */
public class UploadFile implements ILocalTask {
    /**
     * Upper bound on the archive: 20 * 1024 * 1024 = 20,971,520 bytes. A larger zip is deleted and
     * reported as ERROR_SYSTEM_FILE_SIZE.
     */
    private static final long MAX_ZIP_SIZE = 20 * 1024 * 1024L;

    /**
     * These fields are filled by checkParam and read later by AsyncTask on a pool thread. method
     * keeps "PUT" unless the request gives a non-empty method.
     */
    public String logPath = "";
    public String destName = "";
    public String url = "";
    public String authCode = "";
    public String method = "PUT";

    @Override
    public int exceuteLocalTask(LocalTaskParam rawData, String uuid, VmpCallback customCallback) {
        // A failed check returns its error code to the caller directly and nothing is queued. A
        // success code only means the upload was queued; its real outcome arrives later through
        // customCallback.
        int ret = checkParam(rawData.param);
        if (ret != ErrorCode.SUCCESS.getKey()) {
            return ret;
        }
        ThreadPoolManager.getInstance().executeTaskByCachedExecutor(new AsyncTask(rawData, uuid, customCallback));
        return ErrorCode.SUCCESS.getKey();
    }

    @Override
    public int checkParam(HashMap<String, String> extraData) {
        // The application context is needed both here, to resolve relative paths, and later, for
        // the zip directory. An uninitialised manager is therefore rejected first.
        if (TransceiverManager.getInstance().getAppContext() == null) {
            LogUtil.e("ENQSDK", "please init first");
            return ErrorCode.ERROR_DATA_INIT_INVALID.getKey();
        }
        if (extraData == null) {
            LogUtil.e("ENQSDK", "extraData is null");
            return ErrorCode.ERROR_DATA_INIT_INVALID.getKey();
        }
        // All four keys must be present and non-empty; method is the only optional one.
        if (isEmpty(extraData.get("logPath")) || isEmpty(extraData.get("destName"))
                || isEmpty(extraData.get("url")) || isEmpty(extraData.get("authCode"))) {
            LogUtil.e("ENQSDK", "invalid upload param");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
        }
        logPath = extraData.get("logPath");
        // A path not starting with "/" is taken as relative to the app's external files dir, e.g.
        // "logs/app" becomes "<dir>/logs/app".
        if (!logPath.startsWith("/")) {
            logPath = FileUtil.getExFileDir(TransceiverManager.getInstance().getAppContext()) + File.separator + logPath;
        }
        destName = extraData.get("destName");
        url = extraData.get("url");
        authCode = extraData.get("authCode");
        if (!isEmpty(extraData.get("method"))) {
            method = extraData.get("method");
        }
        return ErrorCode.SUCCESS.getKey();
    }

    /**
     * Treats null and "" alike, so a missing key and an empty value fail the same way.
     */
    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Non-static so it can read the enclosing instance's fields, which checkParam must already
     * have set when run starts.
     */
    public class AsyncTask implements Runnable {
        private final String uuid;
        private final LocalTaskParam rawData;
        private final VmpCallback customCallback;

        public AsyncTask(LocalTaskParam rawData, String uuid, VmpCallback customCallback) {
            this.rawData = rawData;
            this.uuid = uuid;
            this.customCallback = customCallback;
        }

        @Override
        public void run() {
            JSONObject resultData = new JSONObject();
            long startTime = System.currentTimeMillis();
            int resCode = ErrorCode.SUCCESS.getKey();
            String execResult = "";
            try {
                // Each early return still passes through the finally block below, which reports
                // resCode and execResult.
                if (!FileUtil.checkFileExsits(logPath)) {
                    resCode = ErrorCode.ERROR_SYSTEM_NO_FILE.getKey();
                    execResult = "file not exists:" + logPath;
                    return;
                }
                String zipDir = String.format("%s/ENQSDK/zipfiles/",
                        FileUtil.getExFileDir(TransceiverManager.getInstance().getAppContext()));
                FileUtil.createDirs(zipDir);
                String zipPath = new File(zipDir, destName).getPath();
                // Rejects a destName that resolves outside zipDir. "../a.zip" resolves to
                // .../ENQSDK/a.zip, and "." resolves to zipDir itself; neither starts with zipDir
                // plus a separator.
                if (!new File(zipPath).getCanonicalPath().startsWith(new File(zipDir).getCanonicalPath() + File.separator)) {
                    resCode = ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
                    execResult = "invalid destName:" + destName;
                    return;
                }
                if (!FileUtil.compress(logPath, zipPath)) {
                    resCode = ErrorCode.ERROR_SYSTEM_COMPRESS.getKey();
                    execResult = "compress failed";
                    return;
                }
                // getFileSize returns 0 for a missing path or a directory, so the lower bound also
                // catches a zip that was never written. filesize is recorded before the check so
                // that failures still carry it.
                long zipSize = FileUtil.getFileSize(zipPath);
                resultData.put("filesize", String.valueOf(zipSize));
                if (zipSize < 1 || zipSize > MAX_ZIP_SIZE) {
                    FileUtil.deleteFile(zipPath);
                    resCode = ErrorCode.ERROR_SYSTEM_FILE_SIZE.getKey();
                    execResult = "zip size not ok:" + zipSize;
                    return;
                }
                // The upload's result code becomes this task's result code unchanged; only SUCCESS
                // yields the "upload ok" message.
                resCode = ReportBase.getInstance().upload2Tdm(zipPath, destName, url, authCode, method);
                execResult = resCode == ErrorCode.SUCCESS.getKey() ? "upload ok" : "upload failed";
            } catch (Exception ex) {
                resCode = ErrorCode.ERROR_TASK_FAIL_UNKNOWN.getKey();
                execResult = ex.toString();
                LogUtil.e("ENQSDK", String.format("Exceptin:%s", ex.toString()));
            } finally {
                try {
                    // The callback receives {"localTaskApi": {code, msg, param, data, cmd}} as a
                    // JSON string, and is skipped when customCallback is null.
                    JSONObject curRet = new JSONObject();
                    curRet.put("code", resCode);
                    curRet.put("msg", execResult);
                    curRet.put("param", LocalTaskParam.generateJsonStr(rawData));
                    curRet.put("data", resultData);
                    curRet.put("cmd", rawData.cmd);
                    JSONObject results = new JSONObject();
                    results.put("localTaskApi", curRet);
                    if (customCallback != null) {
                        customCallback.notifySystemInfo(results.toString());
                    }
                    // The report carries the same code plus the task uuid and the milliseconds
                    // elapsed since run began; invokeCode is always empty here.
                    HashMap<String, String> reportParams = new HashMap<String, String>();
                    reportParams.put("type", rawData.type);
                    reportParams.put("cmd", rawData.cmd);
                    reportParams.put("name", rawData.name);
                    reportParams.put("param", LocalTaskParam.generateJsonStr(rawData));
                    reportParams.put("taskUuid", uuid);
                    reportParams.put("invokeCode", "");
                    reportParams.put("executeCode", String.valueOf(resCode));
                    reportParams.put("executeTime", String.valueOf(System.currentTimeMillis() - startTime));
                    reportParams.put("executeResult", resultData.toString());
                    ReportBase.getInstance().report2Tdm("localTaskApi", reportParams);
                } catch (Exception ex) {
                    LogUtil.e("ENQSDK", String.format("Exceptin:%s", ex.toString()));
                }
            }
        }
    }
}
