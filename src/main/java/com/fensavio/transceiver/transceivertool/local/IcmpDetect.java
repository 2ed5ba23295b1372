/*
 * Runs an ICMP echo probe against a host on a pooled thread and reports round-trip statistics.
 * exceuteLocalTask first calls checkParam, which validates the request map and stores host, count,
 * size, timeout and interval in this object's fields. Only if that succeeds does it queue an
 * AsyncTask. The task reads those fields when it runs, resolves the host, and hands the probe to
 * the native ping. It then turns the semicolon-separated reply into min, max, average and loss
 * figures and delivers a JSON result to the callback and to the report channel, on success and
 * failure alike.
 */
package com.fensavio.transceiver.transceivertool.local;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.VmpCallback;
import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.cpp.NativeManager;
import com.fensavio.transceiver.transceivertool.json.LocalTaskParam;
import com.fensavio.transceiver.transceivertool.report.ReportBase;
import com.fensavio.transceiver.transceivertool.util.LogUtil;
import com.fensavio.transceiver.transceivertool.util.ThreadPoolManager;

import java.net.InetAddress;
import java.util.HashMap;

import org.json.JSONObject;

public class IcmpDetect implements ILocalTask {
    /**
     * These are probe settings written by checkParam and read later by AsyncTask on another
     * thread. Timeout and interval keep these defaults when the request omits them or gives an
     * out-of-range value, while a successful check always overwrites count and size.
     */
    public String host = "";
    public int  count = 3;
    public int   size = 32;
    public int timeout = 1000;
    public int interval = 10;

    /**
     * Returns the checkParam error code synchronously if validation fails. Otherwise it queues the
     * probe and returns success at once, so the measurement arrives only through customCallback.
     */
    @Override
    public int exceuteLocalTask(LocalTaskParam rawData, String uuid, VmpCallback customCallback){

        int ret = checkParam(rawData.param);
        if(ret != ErrorCode.SUCCESS.getKey()){
            return ret;
        }

        AsyncTask asyncTask = new AsyncTask(rawData, uuid, customCallback);
        ThreadPoolManager.getInstance().executeTaskByCachedExecutor(asyncTask);
        return ErrorCode.SUCCESS.getKey();
    }

    /**
     * Fails before looking at the map if the manager has no application context. Host must be
     * present and at least 4 characters long, and it is not resolved here.
     */
    @Override
    public int checkParam(HashMap<String, String> extraData){
        if(TransceiverManager.getInstance().getAppContext() == null){
            LogUtil.e("ENQSDK", "please init first");
            return ErrorCode.ERROR_DATA_INIT_INVALID.getKey();
        }
        if(extraData == null){
            LogUtil.e("ENQSDK", "extraData is null");
            return ErrorCode.ERROR_DATA_INIT_INVALID.getKey();
        }

        if(extraData.get("host") == null || extraData.get("host").length() < 4){
            LogUtil.e("ENQSDK", "invalid host");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
        }

        host = extraData.get("host");

        try{
            // A missing count is written back into the caller's map as "1", so a request without
            // count sends one probe, not three. Values outside 1..200 and non-numeric text are
            // rejected.
            if(!extraData.containsKey("count")){
                extraData.put("count", "1");
            }

            int cnt = Integer.parseInt(extraData.get("count"));
            if(cnt > 200 || cnt < 1){
                LogUtil.e("ENQSDK", "invalid count");
                return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
            }
            count = cnt;
        }catch (Exception ex){
            LogUtil.e("ENQSDK", "invalid count");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
        }

        try{
            // A missing size defaults to 16 bytes. The accepted range is 16..1472 inclusive, and
            // the value sets the length of the buffer passed to the native ping.
            if(!extraData.containsKey("size")){
                extraData.put("size", String.valueOf(16));
            }
            int sz = Integer.parseInt(extraData.get("size"));
            if(sz > 1472 || sz < 16){
                LogUtil.e("ENQSDK", "invalid size");
                return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
            }
            size = sz;
        }catch (Exception ex){
            LogUtil.e("ENQSDK", "invalid size");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
        }

        // Timeout and interval are optional. A missing key makes parseInt throw on null and the
        // exception is swallowed. A value outside 2..999 for timeout or 2..1499 for interval is
        // silently ignored, which leaves the previous value in place.
        try{
            int timeout_in = Integer.parseInt(extraData.get("timeout"));
            if(timeout_in < 1000 && timeout_in > 1){
                timeout = timeout_in;
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }

        try{
            int itvl = Integer.parseInt(extraData.get("interval"));
            if(itvl < 1500 && itvl > 1){
                interval = itvl;
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return ErrorCode.SUCCESS.getKey();
    }

    /**
     * This is a non-static inner class, so run reads the outer object's host, count, size, timeout
     * and interval as they stand at execution time, not at construction.
     */
    public class AsyncTask implements Runnable {
        private String uuid;
        private LocalTaskParam rawData;
        private VmpCallback customCallback;
        private InetAddress targetIp;
        /**
         * Stays SUCCESS unless a failure branch overwrites it. It becomes the code in the callback
         * JSON and executeCode in the report.
         */
        private int resCode = ErrorCode.SUCCESS.getKey();

        public AsyncTask(LocalTaskParam rawData, String uuid, VmpCallback customCallback){
            this.rawData = rawData;
            this.uuid = uuid;
            this.customCallback = customCallback;
        }

        @Override
        public void run() {
            JSONObject results = new JSONObject();
            JSONObject resultData = new JSONObject();
            JSONObject curRet = new JSONObject();
            long startTime = System.currentTimeMillis();
            String execResult = "";

            try{
                TransceiverManager.getInstance().refreshNetworkInfo();
                // Resolution runs on its own thread, so a slow DNS lookup cannot hold this task
                // beyond the fixed two-second wait. The task sleeps the full two seconds even when
                // the lookup finishes sooner.
                Thread tmpThread = new Thread(new Runnable(){
                    @Override
                    public void run() {
                        try {
                            targetIp = InetAddress.getByName(host);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                tmpThread.start();
                Thread.sleep(2000);
                // A lookup that is still running or that threw leaves targetIp null, and it is
                // reported as a DNS parse error. Returning here still runs the finally block.
                if(tmpThread.isAlive() || targetIp == null){
                    LogUtil.e("ENQSDK", "parse host timeout or failed");
                    resCode = ErrorCode.ERROR_DATA_DNS_PARSE.getKey();
                    execResult = "detect failed response:null";
                    return;
                }
                byte[] buffer = new byte[size];
                String msg = NativeManager.getInstance().ping(targetIp.getHostAddress(), buffer, count, interval, timeout);
                if (msg == null) {
                    LogUtil.e("ENQSDK", "detect failed response:null");
                    resCode = ErrorCode.ERROR_HTTP_RESP_NULL.getKey();
                    execResult = "detect failed response:null";
                    return;
                }

                // The reply is a semicolon-separated list of per-probe times, and empty items or
                // "-1.000" count as lost. For example, with count 3 and the reply
                // "12.5;-1.000;14.5;", two replies are received, giving min 12.5, max 14.5 and
                // average 13.5.
                String[] times = msg.split(";");
                float tmpMax = 0.0f;
                float tmpMin = 0.0f;
                float tmpSum = 0.0f;
                int recePkg = 0;
                for(String time : times) {
                    if(time.length() < 1 || time.compareToIgnoreCase("-1.000") == 0) {
                        continue;
                    }
                    float curTime = Float.parseFloat(time);
                    recePkg++;
                    // A tmpMin of 0.0f marks the first received sample, since zero is the starting
                    // value.
                    if (tmpMin > curTime || tmpMin == 0.0f) {
                        tmpMin = curTime;
                    }
                    if (tmpMax < curTime) {
                        tmpMax = curTime;
                    }
                    tmpSum += curTime;
                }
                float tmpAvg = 0.0f;
                if(recePkg != 0) {
                    tmpAvg = tmpSum / (float)recePkg;
                }
                // Holds the percentage of probes without a reply, using integer division: (3 - 2)
                // * 100 / 3 gives 33, which is reported as "33.0".
                int recRate = 0;
                if(count != 0) {
                    recRate = (count - recePkg) * 100 / count;
                }

                resultData.put("ip", targetIp.getHostAddress());
                // raw_info keeps every per-probe time, lost ones included, separated by spaces
                // instead of semicolons.
                resultData.put("raw_info", msg.replaceAll(";", " ").trim());
                resultData.put("min_rtt", String.valueOf(tmpMin));
                resultData.put("max_rtt", String.valueOf(tmpMax));
                resultData.put("avg_rtt", String.valueOf(tmpAvg));
                resultData.put("pkg_loss_rate", String.valueOf((float)recRate));
                resultData.put("send_pkg", String.valueOf(count));
                resultData.put("rece_pkg", String.valueOf(recePkg));

                LogUtil.i("ENQSDK", String.format("remote server response:%s", msg));
            }catch(Exception ex){
                resCode = ErrorCode.ERROR_TASK_FAIL_UNKNOWN.getKey();
                execResult = ex.toString();
                LogUtil.e("ENQSDK",String.format("Exceptin:%s\n", ex.toString()));
            }finally {
                try {
                    curRet.put("code", resCode);
                    curRet.put("msg", execResult);
                    curRet.put("param", LocalTaskParam.generateJsonStr(rawData));
                    curRet.put("data", resultData);
                    curRet.put("cmd", rawData.cmd);
                    results.put("localTaskApi", curRet);
                    if(customCallback != null) {
                        customCallback.notifySystemInfo(results.toString());
                    }

                    // The elapsed time covers the whole run, including the fixed two-second DNS
                    // wait.
                    long tempTime = System.currentTimeMillis();
                    long execTime = tempTime - startTime;

                    HashMap<String, String> reportParams = new HashMap<String, String>();
                    reportParams.put("type", rawData.type);
                    reportParams.put("cmd", rawData.cmd);
                    reportParams.put("name", rawData.name);
                    reportParams.put("param", LocalTaskParam.generateJsonStr(rawData));
                    reportParams.put("taskUuid", uuid);
                    reportParams.put("invokeCode", "");
                    reportParams.put("executeCode", String.valueOf(resCode));
                    reportParams.put("executeTime", String.valueOf(execTime));
                    reportParams.put("executeResult", resultData.toString());
                    ReportBase.getInstance().report2Tdm("localTaskApi", reportParams);
                }catch(Exception ex){
                    LogUtil.e("ENQSDK", String.format("Exceptin:%s", ex.toString()));
                    ex.printStackTrace();
                }
            }
        }
    }
}
