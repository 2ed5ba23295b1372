/*
 * Validates a UDP probe request, then runs it in the background and reports round-trip statistics
 * as JSON. checkParam copies the validated host, port, count, timeout and content into this
 * object's public fields, and exceuteLocalTask must run it first because AsyncTask reads those
 * fields when it runs. AsyncTask resolves the host, sends the packets through NetUtil, and turns
 * the per-packet replies into min, max and average RTT and a loss rate. It then passes the result
 * to the optional callback and to ReportBase.
 */
package com.fensavio.transceiver.transceivertool.local;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.VmpCallback;
import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.json.LocalTaskParam;
import com.fensavio.transceiver.transceivertool.report.ReportBase;
import com.fensavio.transceiver.transceivertool.util.LogUtil;
import com.fensavio.transceiver.transceivertool.util.NetUtil;
import com.fensavio.transceiver.transceivertool.util.ThreadPoolManager;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class UdpDetect implements ILocalTask {

    /**
     * Defaults stay in effect only where checkParam does not overwrite them; timeout is the only
     * one it may silently keep.
     */
    public String host;
    public int port = 80;
    public int count = 3;
    public int timeout = 200;
    public String content = "123";

    public UdpDetect(){

    }

    /**
     * Returns the validation code at once; on success the probe runs later on the cached pool, so
     * SUCCESS here means only that it was queued, and the real outcome arrives through the
     * callback.
     */
    @Override
    public int exceuteLocalTask(LocalTaskParam param, String taskUuid, VmpCallback customCallback) {
        int checkRes = checkParam(param.param);
        if(checkRes != ErrorCode.SUCCESS.getKey()){
            return checkRes;
        }

        AsyncTask task = new AsyncTask(param, taskUuid, customCallback);
        ThreadPoolManager.getInstance().executeTaskByCachedExecutor(task);
        return ErrorCode.SUCCESS.getKey();
    }

    /**
     * Returns on the first failing check, so fields set by earlier checks stay changed even when a
     * later check fails.
     */
    @Override
    public int checkParam(HashMap<String, String> param) {

        if(TransceiverManager.getInstance().getAppContext() == null){
            LogUtil.e("ENQSDK", "please init first");
            return ErrorCode.ERROR_DATA_INIT_INVALID.getKey();
        }

        // Host strings shorter than four characters are rejected before any name lookup.
        if(param.get("host") == null || param.get("host").length() < 4){
            LogUtil.e("ENQSDK", "invalid host");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
        }
        this.host = param.get("host");
        try {
            // A missing or non-numeric port makes parseInt throw, which the catch below turns into
            // ERROR_PARAM_TASK_INVALID.
            int p = Integer.parseInt(param.get("port"));
            if(p > 65535 || p < 1){
                LogUtil.e("ENQSDK", "invalid port");
                return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
            }
            this.port = p;
        }catch (Exception e){
            LogUtil.e("ENQSDK", "invalid port");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
        }

        try {
            // The default of one packet is written back into the caller's map, so that map shows
            // the count that was used.
            if (!param.containsKey("count")){
                param.put("count", "1");//默认发送一个udp包
            }
            int c = Integer.parseInt(param.get("count"));
            if(c > 200 || c < 1){
                LogUtil.e("ENQSDK", "invalid count");
                return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
            }
            this.count = c;
        }catch (Exception e){
            LogUtil.e("ENQSDK", "invalid count");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
        }

        try {
            // Only values from 2 to 1499 replace the timeout; anything else, including a missing
            // key, leaves the current value and still passes.
            int t = Integer.parseInt(param.get("timeout"));
            if(t < 1500 && t > 1){
                this.timeout = t;
            }
        }catch (Exception e){
            //配置的超时时间，用户，不校验非法值，异常情况采用默认值。
            e.printStackTrace();
        }

        // Content must be 2 to 60000 characters long.
        if(param.get("content") == null || param.get("content").length() < 2
                || param.get("content").length() > 60000){
            LogUtil.e("ENQSDK", "invalid content");
            return ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
        }
        this.content = param.get("content");
        return ErrorCode.SUCCESS.getKey();
    }

    /**
     * Non-static inner class, so it reads host, port, count, timeout and content from the
     * enclosing UdpDetect when run() executes, not when it is built.
     */
    public class AsyncTask implements Runnable{
        private LocalTaskParam rawData;
        private VmpCallback customCallback;
        private int resCode = ErrorCode.SUCCESS.getKey();
        private String uuid;
        /**
         * Written by the lookup thread and read by run() after the fixed wait.
         */
        private InetAddress targetIp;
        public AsyncTask(LocalTaskParam task,String taskUuid, VmpCallback customCallback){
            this.rawData = task;
            this.uuid = taskUuid;
            this.customCallback = customCallback;
        }

        @Override
        public void run() {

            JSONObject respJson = new JSONObject();
            JSONObject api = new JSONObject();
            JSONObject data = new JSONObject();
            long t1 = System.currentTimeMillis();
            String msg = "";
            try{
                TransceiverManager.getInstance().refreshNetworkInfo();//前置刷新网络信息，确保执行结果正确
                // The lookup runs on its own thread so that run() can give up after a fixed wait
                // instead of blocking inside getByName.
                Thread parserThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            targetIp = InetAddress.getByName(host);
                        }
                        catch (Exception e)
                        {e.printStackTrace();}

                    }
                });

                parserThread.start();
                // Waits the full two seconds even when the lookup finishes sooner.
                Thread.currentThread().sleep(2000);//等待2秒解析域名
                // A lookup still running after the wait, or one that threw, leaves the code as
                // ERROR_DATA_DNS_PARSE; the return still passes through finally, which reports an
                // empty data object.
                if(parserThread.isAlive()  || targetIp == null){
                    LogUtil.e("ENQSDK", "parse host timeout or failed");
                    resCode = ErrorCode.ERROR_DATA_DNS_PARSE.getKey();
                    msg = "detect failed response:null";
                    return;
                }

                // Each returned string is either an RTT value or "-1" for a packet that got no
                // reply.
                ArrayList<String> response = NetUtil.sendUDPClient(targetIp.getHostAddress(), port, count, content, timeout);

                String raw = "";
                //分析远端返回的字符串
                int rcv_pkg = 0;
                float max_rtt = 0.0f;
                float min_rtt = 0.0f;
                float avg_rtt = 0.0f;
                float total_rtt = 0.0f;
                // A non-numeric entry other than "-1" makes parseFloat throw, and the outer catch
                // reports ERROR_TASK_FAIL_UNKNOWN.
                for (String s : response){
                    if(s.length() >= 1 && s.compareToIgnoreCase("-1") != 0){
                        float rtt = Float.parseFloat(s);
                        raw = String.format("%s%.3f ", raw, rtt);
                        rcv_pkg ++ ;
                        // Zero marks "no minimum yet", so the first received RTT always becomes
                        // the minimum.
                        if(min_rtt > rtt || min_rtt == 0.0f){
                            min_rtt = rtt;
                        }
                        if(max_rtt < rtt){
                            max_rtt = rtt;
                        }
                        total_rtt += rtt;
                    }else{
                        raw = String.format("%s%s ", raw, s);
                    }
                }

                // With no replies, all three RTT values stay 0.0.
                if(rcv_pkg != 0){
                    avg_rtt = total_rtt / rcv_pkg;
                }

                // Integer percentage; for example count 3 with 2 replies gives (3-2)*100/3 = 33.
                // checkParam keeps count between 1 and 200, so the divisor is never zero.
                int loss = 0;
                if(count != 0 ){
                    loss = (count - rcv_pkg) * 100 / count;
                }

                //删掉空格字符,并把未应答标示成-1.000，
                raw = raw.trim().replaceAll("-1", "-1.000");
                data.put("ip", targetIp.getHostAddress());
                data.put("raw_info", raw);
                data.put("min_rtt", String.valueOf(min_rtt));
                data.put("max_rtt", String.valueOf(max_rtt));
                data.put("avg_rtt", String.valueOf(avg_rtt));
                data.put("pkg_loss_rate", String.valueOf(loss));
                data.put("send_pkg", String.valueOf(count));
                data.put("rece_pkg", String.valueOf(rcv_pkg));

                LogUtil.i("ENQSDK", String.format("remote server response:%s", response));
            }catch (Exception e){
                resCode = ErrorCode.ERROR_TASK_FAIL_UNKNOWN.getKey();
                msg = e.toString();
                LogUtil.e("ENQSDK", String.format("Exception:%s", e.toString()));
            }finally {//无论如何，返回
                try {
                    api.put("code", resCode);
                    api.put("msg", msg);
                    api.put("param", LocalTaskParam.generateJsonStr(this.rawData));
                    api.put("data", data);
                    api.put("cmd", this.rawData.cmd);
                    respJson.put("localTaskApi", api);

                    // Without a callback the result goes only to ReportBase.
                    if(customCallback != null){
                        this.customCallback.notifySystemInfo(respJson.toString());
                    }

                    // Elapsed time covers the network refresh, the two-second lookup wait and the
                    // UDP exchange.
                    long t2 = System.currentTimeMillis();
                    HashMap<String,String> extra = new HashMap<String, String>();
                    extra.put("type", this.rawData.type);
                    extra.put("cmd", this.rawData.cmd);
                    extra.put("name", this.rawData.name);
                    extra.put("param", LocalTaskParam.generateJsonStr(this.rawData));
                    extra.put("taskUuid", this.uuid);
                    extra.put("invokeCode", "");
                    // Uses the same resCode placed in the callback JSON, so the callback and the
                    // report agree.
                    extra.put("executeCode", String.valueOf(this.resCode));
                    extra.put("executeTime", String.valueOf(t2 - t1));
                    extra.put("executeResult", data.toString());
                    ReportBase.getInstance().report2Tdm("localTaskApi", extra);

                }catch (Exception e){
                    LogUtil.e("ENQSDK", String.format("Exception:%s", e.toString()));
                    e.printStackTrace();
                }
            }
        }
    }
}
