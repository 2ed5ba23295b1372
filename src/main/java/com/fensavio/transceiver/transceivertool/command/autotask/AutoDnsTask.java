/*
 * Runs a resolver probe. It sends the Base64 form of the random host name held by
 * TransceiverManager to a server endpoint over HTTPS and stores the non-empty reply as localDns4.
 * When the protocol setting includes IPv6, it first asks the server for the local IPv6 address.
 * The outcome maps to DONE, to REDO for an empty reply, or to FAILED for any exception. All inputs
 * and outputs besides the task's own fields live in the TransceiverManager singleton.
 */
package com.fensavio.transceiver.transceivertool.command.autotask;

import android.util.Base64;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.transceivertool.command.TNetCommandTask;
import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.constant.TaskStatus;
import com.fensavio.transceiver.transceivertool.util.HttpUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;

import java.util.HashMap;

public class AutoDnsTask extends TNetCommandTask {

    /**
     * msg is copied into a fresh map, so it must not be null, and later changes to the caller's
     * map do not reach the task. The result map starts with only taskScene.
     */
    public AutoDnsTask(String name, long taskid, String type, HashMap<String,String> msg, String taskScene){
        this.name = name;
        this.taskScene = taskScene;
        this.taskID = taskid;
        this.type = type;
        this.data = new HashMap<>();
        this.data.putAll(msg);
        this.result = new HashMap<>();
        this.result.put("taskScene",taskScene);
    }

    public void executeTask() {
        LogUtil.i("ENQSDK","[AutoDnsTask.executeTask] " + "Begin! ");
        try {
            HttpUtil httpUtil = new HttpUtil();
            httpUtil.setmConnectTimeout(3000);
            httpUtil.setmReadTimeout  ( 3000 );
            // The IPv6 refresh runs only when the protocol setting contains "6" and a local IPv6
            // value longer than three characters is already known.
            if( TransceiverManager.getInstance().netprottype.contains("6")
                    && TransceiverManager.getInstance().localIp6!=null
                    && TransceiverManager.getInstance().localIp6.length() > 3)
            {
                LogUtil.i("ENQSDK","begin get v6ip http request:");
                String v6iprequest = String.format("https://%s/%s", "enq.bkapps.com", "enq/getip");
                String str = httpUtil.get(v6iprequest);
                LogUtil.i("ENQSDK","getip response:"+str);
                // A reply is taken as an IPv6 address only if it contains a colon; a null reply or
                // any other text keeps the previous value.
                if( str != null && str.contains(":"))
                {
                    TransceiverManager.getInstance().localIp6 = str;
                }
            }
            //dns解析，调用get方法以查询dns服务器
            String iperf3add = TransceiverManager.getInstance().randomUrl;
            // NO_WRAP keeps the encoded host name on one line, so no newline lands inside the
            // query string; getBytes uses the platform default charset.
            String url = String.format("https://%s/%s?domain=%s", TransceiverManager.getInstance().baseUrl,"enq/probe_redis", Base64.encodeToString(iperf3add.getBytes(),Base64.NO_WRAP));
            LogUtil.i("ENQSDK", "autodns url :" + url);
            //测试dns服务器dns解析时间，添加小延时
            Thread.sleep(2000);
            String result = httpUtil.get(url);

            // Any non-empty body counts as success and overwrites localDns4. A null or empty body
            // sets REDO with the null-response error.
            if (result != null && result.length() > 0) {
                LogUtil.i("ENQSDK", "dns response:" + result);
                TransceiverManager.getInstance().localDns4 = result;
                status = TaskStatus.DONE.getKey();
                errorCode = ErrorCode.SUCCESS.getKey();
            } else {
                LogUtil.e(  "ENQSDK","Fail: autodns result is null");
                status = TaskStatus.REDO.getKey();
                errorCode = ErrorCode.ERROR_HTTP_RESP_NULL.getKey();

            }

        } catch (Exception e) {
            // Any exception, including an interrupted sleep or a null randomUrl at getBytes, ends
            // in FAILED. The finally block logs localDns4 whatever the outcome.
            LogUtil.e(  "ENQSDK","Fail:" + e.toString());
            status = TaskStatus.FAILED.getKey();
            errorCode = ErrorCode.ERROR_TASK_FAIL_UNKNOWN.getKey();
        }finally
        {
            LogUtil.i("ENQSDK","Success:"+TransceiverManager.getInstance().localDns4);
        }
    }


    @Override
    public boolean checkParamValid() {
        // The probe needs the random host name, which AutoInitTask.prepareAutoDns sets before it
        // queues this task.
        if(TransceiverManager.getInstance().randomUrl==null)
        {
            return false;
        }
        return true;
    }
}
