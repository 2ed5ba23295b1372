/*
 * Runs the custom pipe local task. exceuteLocalTask validates the parameters, builds the endpoint
 * URL and hands an AsyncTask to a cached thread pool, then returns at once. The AsyncTask posts a
 * request built from the task parameters, wraps the response or error in a localTaskApi JSON
 * object for the caller's callback, and sends a report with the same outcome. The caller learns
 * the final result only through the callback.
 */
package com.fensavio.transceiver.transceivertool.local;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.VmpCallback;
import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.json.CustomPipeReq;
import com.fensavio.transceiver.transceivertool.json.LocalTaskParam;
import com.fensavio.transceiver.transceivertool.report.ReportBase;
import com.fensavio.transceiver.transceivertool.util.HttpUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;
import com.fensavio.transceiver.transceivertool.util.ThreadPoolManager;

import java.util.HashMap;

import org.json.JSONObject;

public class CustomPipe implements ILocalTask{
    /**
     * Carries one request's inputs to a worker thread, with a fresh instance for each submission.
     */
    public static class AsyncTask implements Runnable {
        private LocalTaskParam rawData;
        private String uuid;
        private String urlPath;
        private VmpCallback customPipeCallback;

        public AsyncTask(String urlPath, LocalTaskParam rawData, String uuid, VmpCallback customPipeCallback) {
            this.urlPath = urlPath;
            this.rawData = rawData;
            this.uuid = uuid;
            this.customPipeCallback = customPipeCallback;
        }

        @Override
        public void run() {
            // retCode starts as success and errMsg as null; each failure path overwrites both, and
            // a non-null errMsg selects the error branch below.
            int retCode = ErrorCode.SUCCESS.getKey();
            String errMsg = null;
            JSONObject localTaskApi = new JSONObject();
            JSONObject root = new JSONObject();
            JSONObject dataJson = new JSONObject();
            long start = System.currentTimeMillis();
            try {
                // Network info is refreshed on the worker thread just before the request body is
                // built.
                TransceiverManager.getInstance().refreshNetworkInfo();
                String jsonData = new CustomPipeReq(rawData.param).generatePostParam();
                if (jsonData != null) {
                    HttpUtil httpUtil = new HttpUtil();
                    // Connect timeout is 3000 ms and read timeout 1000 ms.
                    httpUtil.setmConnectTimeout(3 * 1000);
                    httpUtil.setmReadTimeout(1 * 1000);
                    String response = httpUtil.post(urlPath, jsonData);
                    if (response != null) {
                        dataJson.put("result", response);
                        LogUtil.i("ENQSDK", String.format("response:%s", response));
                    }
                    else {
                        retCode = ErrorCode.ERROR_HTTP_RESP_NULL.getKey();
                        errMsg = "no response from remote svr";
                        LogUtil.i("ENQSDK", "response:null");
                        // A null response still yields a result key holding an empty string.
                        dataJson.put("result", "");
                    }
                }
                else {
                    LogUtil.e("ENQSDK", "generate requestData failed");
                    // When the request body cannot be built, no HTTP call is made and data stays
                    // an empty object.
                    retCode = ErrorCode.ERROR_PARAM_REQ_INVALID.getKey();
                    errMsg = "generate requestData failed";
                }
            }
            catch (Exception e) {
                // Any exception, including JSON errors from the puts above, becomes
                // ERROR_TASK_FAIL_UNKNOWN with the exception text as the message.
                retCode = ErrorCode.ERROR_TASK_FAIL_UNKNOWN.getKey();
                errMsg = e.toString();
                LogUtil.e("ENQSDK", String.format("Exception:%s", e.toString()));
            }
            finally {
                // The result is always passed to the callback and reported, whatever the outcome
                try {
                    // Both branches build the same payload, code, msg, param, data and cmd under
                    // localTaskApi plus a report map; msg is empty on success and the error text
                    // otherwise.
                    if (errMsg == null) {
                        localTaskApi.put("code", retCode);
                        localTaskApi.put("msg", "");
                        localTaskApi.put("param", LocalTaskParam.generateJsonStr(rawData));
                        localTaskApi.put("data", dataJson);
                        localTaskApi.put("cmd", rawData.cmd);
                        root.put("localTaskApi", localTaskApi);
                        if (customPipeCallback != null) {
                            customPipeCallback.notifySystemInfo(root.toString());
                        }
                        // Elapsed time is taken after the callback returns, so it includes the
                        // callback's run time; e.g. 400 ms of HTTP plus 50 ms in the callback
                        // reports 450.
                        long executeTime = System.currentTimeMillis() - start;
                        HashMap<String, String> mapInfo = new HashMap<>();
                        mapInfo.put("type", rawData.type);
                        mapInfo.put("cmd", rawData.cmd);
                        mapInfo.put("name", rawData.name);
                        mapInfo.put("param", LocalTaskParam.generateJsonStr(rawData));
                        mapInfo.put("taskUuid", uuid);
                        mapInfo.put("invokeCode", "");
                        mapInfo.put("executeCode", String.valueOf(retCode));
                        mapInfo.put("executeTime", String.valueOf(executeTime));
                        mapInfo.put("executeResult", dataJson.toString());
                        ReportBase.getInstance().report2Tdm("localTaskApi", mapInfo);
                    }
                    else {
                        localTaskApi.put("code", retCode);
                        localTaskApi.put("msg", errMsg);
                        localTaskApi.put("param", LocalTaskParam.generateJsonStr(rawData));
                        localTaskApi.put("data", dataJson);
                        localTaskApi.put("cmd", rawData.cmd);
                        root.put("localTaskApi", localTaskApi);
                        if (customPipeCallback != null) {
                            customPipeCallback.notifySystemInfo(root.toString());
                        }
                        long executeTime = System.currentTimeMillis() - start;
                        HashMap<String, String> mapInfo = new HashMap<>();
                        mapInfo.put("type", rawData.type);
                        mapInfo.put("cmd", rawData.cmd);
                        mapInfo.put("name", rawData.name);
                        mapInfo.put("param", LocalTaskParam.generateJsonStr(rawData));
                        mapInfo.put("taskUuid", uuid);
                        mapInfo.put("invokeCode", "");
                        mapInfo.put("executeCode", String.valueOf(retCode));
                        mapInfo.put("executeTime", String.valueOf(executeTime));
                        mapInfo.put("executeResult", dataJson.toString());
                        ReportBase.getInstance().report2Tdm("localTaskApi", mapInfo);
                    }
                }
                catch (Exception e) {
                    LogUtil.e("ENQSDK", String.format("Exception:%s", e.toString()));
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public int exceuteLocalTask(LocalTaskParam requestTaskData, String uuid, VmpCallback customPipeCallback) {
        // Validation runs on the calling thread; a non-success code is returned without starting
        // any work.
        int ret = checkParam(requestTaskData.param);
        if (ret != ErrorCode.SUCCESS.getKey()) {
            return ret;
        }
        // The endpoint is the manager's baseUrl over https with the path enq/custompipe, read at
        // call time.
        final String urlPath = String.format("https://%s/%s", TransceiverManager.getInstance().baseUrl, "enq/custompipe");
        AsyncTask atask = new AsyncTask(urlPath, requestTaskData, uuid, customPipeCallback);
        ThreadPoolManager.getInstance().executeTaskByCachedExecutor(atask);
        // Success here means only that the task was queued; the HTTP outcome arrives later through
        // the callback.
        return ErrorCode.SUCCESS.getKey();
    }

    @Override
    public int checkParam(HashMap<String, String> param) {
        // The do/while(false) lets a failed check break to the shared ERROR_PARAM_TASK_INVALID
        // return, while the missing-context case returns its own code.
        do {
            if (TransceiverManager.getInstance().getAppContext() == null) {
                LogUtil.e("ENQSDK", "please init first");
                return ErrorCode.ERROR_DATA_INIT_INVALID.getKey();
            }
            // cmdId must be present, non-null and at least two characters long; e.g. "7" is
            // rejected and "07" accepted.
            if (param.get("cmdId") == null || !param.containsKey("cmdId") || param.get("cmdId").length() < 2) {
                LogUtil.e("ENQSDK", "no cmdId");
                break;
            }
            return ErrorCode.SUCCESS.getKey();
        } while (false);
        return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
    }
}
