/*
 * Runs a one-shot DNS probe as a local task. exceuteLocalTask checks that TransceiverManager has
 * an app context, then hands an AsyncTask to the cached thread pool and returns success at once,
 * so the probe's outcome arrives only later through the callback and the report. The task resolves
 * a host name built from the task uuid, waits, and then asks the remote server about that name
 * over HttpUtil. Its finally block packages the code, message, parameters and result into a
 * localTaskApi JSON for the callback and into a report2Tdm entry.
 */
package com.fensavio.transceiver.transceivertool.local;

import android.util.Base64;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.VmpCallback;
import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.json.LocalTaskParam;
import com.fensavio.transceiver.transceivertool.report.ReportBase;
import com.fensavio.transceiver.transceivertool.util.HttpUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;
import com.fensavio.transceiver.transceivertool.util.ThreadPoolManager;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class LocalDns implements ILocalTask {

    /**
     * Returns the checkParam error code without starting anything when validation fails; a success
     * code only means the task was queued, not that the probe worked.
     */
    @Override
    public int exceuteLocalTask(LocalTaskParam jsonParam, String taskUuid, VmpCallback callback) {
        int resCode = checkParam(jsonParam.param);
        if(resCode != ErrorCode.SUCCESS.getKey()){
            return resCode;
        }

        AsyncTask task = new AsyncTask(jsonParam, taskUuid, callback);
        ThreadPoolManager.getInstance().executeTaskByCachedExecutor(task);
        return ErrorCode.SUCCESS.getKey();
    }

    /**
     * 校验入参合法性
     */
    @Override
    public int checkParam(HashMap<String, String> param) {
        // This is the only check made: param itself is never inspected, so any map, even an empty
        // one, passes once the SDK has an app context.
        if(TransceiverManager.getInstance().getAppContext() == null){
            LogUtil.e("ENQSDK","please init first");
            return ErrorCode.ERROR_DATA_INIT_INVALID.getKey();
        }
        return ErrorCode.SUCCESS.getKey();
    }

    /**
     * 内部线程类
     */
    public static class AsyncTask implements Runnable {
        /**
         * Starts as success and is overwritten by the failure paths in run(); its final value
         * becomes both the callback's code and the report's executeCode.
         */
        private int resCode;
        private String uuid;
        private LocalTaskParam rawData;
        private VmpCallback customPipeCallback = null;

        public AsyncTask(LocalTaskParam rawData, String uuid, VmpCallback customPipeCallback) {
            this.resCode = ErrorCode.SUCCESS.getKey();
            this.rawData = rawData;
            this.uuid = uuid;
            this.customPipeCallback = customPipeCallback;
        }

        @Override
        public void run() {
            JSONObject data = new JSONObject();
            JSONObject taskApi = new JSONObject();
            JSONObject root = new JSONObject();
            // startTs is taken before the lookup and the 2000 ms sleep, so executeTime in the
            // report includes both.
            long startTs = System.currentTimeMillis();
            String debugInfo = "";

            try {
                TransceiverManager.getInstance().refreshNetworkInfo();

                // The name is the task uuid as a label under a fixed domain. The address that
                // getByName returns is discarded, so only the lookup itself, or its
                // UnknownHostException caught below, has an effect.
                String appendServer = String.format("%s.tgpa.imtmp.net",this.uuid);
                InetAddress.getByName(appendServer);
                // Pauses 2000 ms between the lookup and the HTTP query; an interrupt here also
                // lands in the catch as an unknown failure.
                Thread.sleep(2000);

                HttpUtil httpUtil = new HttpUtil();
                httpUtil.setmConnectTimeout(3000);
                httpUtil.setmReadTimeout(3000);
                // The probed host name is Base64-encoded with NO_WRAP so the whole name stays one
                // token in the query string with no line breaks. Connect and read timeouts of 3000
                // ms each bound the wait.
                String resStr = httpUtil.get(String.format(Locale.getDefault(),"https://%s/%s?domain=%s", TransceiverManager.getInstance().baseUrl, "enq/probe_redis", Base64.encodeToString(appendServer.getBytes(),Base64.NO_WRAP)));
                // A null body gets its own error code and leaves result as an empty string rather
                // than absent.
                if(resStr == null){
                    LogUtil.e("ENQSDK","remote server response:null");
                    resCode = ErrorCode.ERROR_HTTP_RESP_NULL.getKey();
                    debugInfo = "no response from remote svr";
                    data.put("result", "");
                }
                else {
                    data.put("result",resStr);
                    LogUtil.i("ENQSDK",String.format("remote server response:%s",resStr));
                }

            } catch (Exception e) {
                // Any exception from the lookup, the sleep, the HTTP call or the JSON puts marks
                // the task as an unknown failure, and data keeps only what was put before the
                // throw.
                this.resCode = ErrorCode.ERROR_TASK_FAIL_UNKNOWN.getKey();
                debugInfo = e.toString();
                LogUtil.e("ENQSDK",String.format("Exception:%s", e.toString()));
            }
            finally {
                // Runs on success and failure alike, so the callback and report are produced once
                // per task unless building them throws.
                try{
                    taskApi.put("code", this.resCode);
                    taskApi.put("msg", debugInfo);
                    taskApi.put("param", LocalTaskParam.generateJsonStr(rawData));
                    taskApi.put("data", data);
                    taskApi.put("cmd", rawData.cmd);

                    root.put("localTaskApi", taskApi);
                    if(this.customPipeCallback != null){
                        // The callback receives the whole root object as a string, with
                        // localTaskApi holding code, msg, param, data and cmd.
                        this.customPipeCallback.notifySystemInfo(root.toString());
                    }

                    long endTs = System.currentTimeMillis();
                    HashMap<String, String> localTaskReport = new HashMap<>();
                    localTaskReport.put("type", rawData.type);
                    localTaskReport.put("cmd", rawData.cmd);
                    localTaskReport.put("name", rawData.name);
                    localTaskReport.put("param",LocalTaskParam.generateJsonStr(rawData));
                    localTaskReport.put("taskUuid", this.uuid);
                    // invokeCode is left empty; executeCode carries resCode and executeTime the
                    // milliseconds elapsed since startTs.
                    localTaskReport.put("invokeCode", "");
                    localTaskReport.put("executeCode", String.valueOf(this.resCode));
                    localTaskReport.put("executeTime",String.valueOf(endTs-startTs));
                    localTaskReport.put("executeResult", data.toString());
                    ReportBase.getInstance().report2Tdm("localTaskApi",localTaskReport);

                }catch (Exception e){
                    LogUtil.e("ENQSDK",String.format("Exception:%s", e.toString()));
                    e.printStackTrace();
                }
            }

        }
    }
}
