/*
 * Starts a probing session. It first prepares a random host name for resolver detection, then gets
 * the list of test tasks, either from the local task cache or by posting a request to the cloud,
 * and queues each supported task on the TransceiverManager singleton. It writes the DNS step
 * timing, the whole-run timing, the task count and the error code into the result map. Tasks
 * fetched from the cloud are also stored in TaskCacheManager. lastQueryTaskCloudTime is stamped at
 * the end of every run, and it decides whether the cache may be used.
 */
package com.fensavio.transceiver.transceivertool.command.autotask;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.transceivertool.command.TNetCommandTask;
import com.fensavio.transceiver.transceivertool.command.detectnet.BoceTask;
import com.fensavio.transceiver.transceivertool.command.detectnet.HttpBoceTask;
import com.fensavio.transceiver.transceivertool.command.detectnet.PingTask;
import com.fensavio.transceiver.transceivertool.command.detectnet.TracertTask;
import com.fensavio.transceiver.transceivertool.command.pipeline.SignalPipeTask;
import com.fensavio.transceiver.transceivertool.command.syslog.SysLogTask;
import com.fensavio.transceiver.transceivertool.command.transferfile.TransferFileTask;
import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.constant.TaskStatus;
import com.fensavio.transceiver.transceivertool.json.TaskConfig;
import com.fensavio.transceiver.transceivertool.json.TaskConfigSub;
import com.fensavio.transceiver.transceivertool.json.TaskReq;
import com.fensavio.transceiver.transceivertool.util.CosSigUtil;
import com.fensavio.transceiver.transceivertool.util.HttpUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;
import com.fensavio.transceiver.transceivertool.util.TaskCacheManager;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class AutoInitTask extends TNetCommandTask {

    /**
     * The result map is seeded with an empty response_code, so that key exists even when the cloud
     * request never succeeds.
     */
    public AutoInitTask(String name, long taskid, String type, HashMap<String,String> msg, String taskScene){
        this.name = name;
        this.taskScene = taskScene;
        this.taskID = taskid;
        this.type = type;
        this.data = new HashMap<>();
        this.data.putAll(msg);
        this.result = new HashMap<>();
        this.result.put("response_code","");
        this.result.put("taskScene",taskScene);
    }

    /**
     * Returns the milliseconds spent resolving the random host name, or 0 when no lookup took
     * place.
     */
    private long prepareAutoDns(){
        boolean need_track=false;
        // A name is generated only while randomUrl is still null; otherwise the method returns 0
        // at once.
        if(TransceiverManager.getInstance().randomUrl==null)
        {
            TransceiverManager.getInstance().randomUrl=String.format("%s.%s",CosSigUtil.getUUID(),"tgpa.imtmp.net");
            // If localDns4 already holds more than one character, the new name is kept, but no
            // lookup or AutoDnsTask follows.
            if(TransceiverManager.getInstance().localDns4==null || (TransceiverManager.getInstance().localDns4.length()<=1)) {
                need_track=true;
            }else
            {
                return 0;
            }
            LogUtil.i("ENQSDK",String.format("randomUrl = %s", TransceiverManager.getInstance().randomUrl));

        }else
        {
            return 0;
        }
        long startTimeStamp = System.currentTimeMillis();
        try{
            // Resolving the new name sends a query through the device resolver. An AutoDnsTask is
            // queued only if the lookup returns without an exception, and need_track is always
            // true here because the other branches have already returned.
            InetAddress inetAddress = InetAddress.getByName(TransceiverManager.getInstance().randomUrl);
            LogUtil.i("ENQSDK",inetAddress.toString());
            if(need_track)
                TransceiverManager.getInstance().addTaskList(-1,new AutoDnsTask("dns",1,"dns", new HashMap<String,String>(),taskScene));
        }catch (Exception e){
            // Every lookup error is logged with this same message and swallowed, so the elapsed
            // time is still returned.
            LogUtil.i("ENQSDK","InetAddress.getByName timeout");
        }
        // For example, a start at 1000 ms and a finish at 1350 ms gives 350.
        long cost_time=System.currentTimeMillis()-startTimeStamp;
        LogUtil.i("ENQSDK",String.format(Locale.getDefault(), "getByName cost time is %d", cost_time));
        return cost_time;
    }

    /**
     * Posts params to cloudapi and returns the number of tasks in the reply, or -1 with errorCode
     * set to the null-response error or the parse error.
     */
    private int queryTaskFromCloud(String cloudapi, String params){
        TaskConfig taskConfig = new TaskConfig();
        HttpUtil httpUtil = new HttpUtil();

        httpUtil.setmConnectTimeout(3000);
        httpUtil.setmReadTimeout(3000);
        String response = httpUtil.post(cloudapi, params);
        LogUtil.i("ENQSDK",String.format("cloudconfig response:%s",response));
        if( response == null ){
            errorCode  = ErrorCode.ERROR_HTTP_RESP_NULL.getKey();
            return -1;
        }
        try {
            JSONObject data = new JSONObject(response);
            taskConfig.parseJson(data);
            // response_code takes the code from the parsed reply, and localIp4 is overwritten with
            // the address the server reports.
            result.put("response_code",String.valueOf(taskConfig.code));
            TransceiverManager.getInstance().localIp4 = taskConfig.ip;
            // Only the first ten tasks are queued, yet every task in the reply is cached and
            // counted in the return value. For example, 12 tasks means 10 queued, 12 cached and 12
            // returned.
            this.addTaskList(taskConfig.task);
            for (TaskConfigSub task: taskConfig.task){
                TaskCacheManager.getInstance().addTaskCache(String.valueOf(task.taskID),task);
            }
        }catch (Exception e){
            LogUtil.e("ENQSDK","Parse Remote response Fail!");
            e.printStackTrace();
            errorCode  = ErrorCode.ERROR_DATA_INIT_PARSE.getKey();
            return -1;
        }

        //返回待执行的任务的数量
        return taskConfig.task.size();
    }

    /**
     * Runs the whole setup and leaves status as DONE, REDO or FAILED. Whichever branch runs, the
     * result map always gets the task count, timing and event code keys.
     */
    public void executeTask() {
        long startTimeStamp = System.currentTimeMillis();
        LogUtil.i("ENQSDK",String.format(Locale.getDefault(),"TaskId=%d Begin: msg=%s,startTimeStamp=%d",taskID, data.toString(), startTimeStamp));

        // 准备随机域名,随机域名的默认ldns解析地址
        long ldns_time=prepareAutoDns();
        LogUtil.v("ENQSDK",String.valueOf(ldns_time));

        //从cloud server获取testcase,testcase以task的方式聚合
        String url = String.format("https://%s/%s", TransceiverManager.getInstance().baseUrl, "enq/probe_server");


        int task_num=0;
        ArrayList<TaskConfigSub> task_list = TaskCacheManager.getInstance().getAllTask();
        // The cached list is used only when it is non-empty and lastQueryTaskCloudTime is still 0.
        // Once this method has stamped that field, this check fails and the cloud is queried.
        if(task_list!=null && task_list.size()>0 && TransceiverManager.getInstance().lastQueryTaskCloudTime == 0L)
        {
            // task_num counts the whole cached list, though addTaskList queues at most ten of its
            // entries.
            task_num = task_list.size();
            addTaskList(task_list);
            status = TaskStatus.DONE.getKey();
            errorCode = ErrorCode.SUCCESS.getKey();
        }else {
            // step 1 构造请求信息
            TaskReq taskReq = new TaskReq(taskScene);

            String params = taskReq.generatePostParam();
            // Without request parameters, no HTTP call is made and task_num stays 0.
            if (params == null) {
                LogUtil.e("ENQSDK", String.format(Locale.getDefault(), "Taskid=%d Failed,generate request info failed ", taskID));
                status = TaskStatus.FAILED.getKey();
                errorCode = ErrorCode.ERROR_PARAM_REQ_INVALID.getKey();
            } else {
                LogUtil.i("ENQSDK", String.format(Locale.getDefault(), "Taskid=%d  request_info:%s ", taskID, params));
                //step 2 通过HTTP协议请求测试任务列表
                task_num = queryTaskFromCloud(url, params);
                // Zero tasks still counts as success; only -1 is a failure. The errorCode left by
                // queryTaskFromCloud then picks REDO for a null reply and FAILED for a parse
                // error.
                if (task_num != -1) {
                    status = TaskStatus.DONE.getKey();
                    errorCode = ErrorCode.SUCCESS.getKey();
                } else if (errorCode == ErrorCode.ERROR_HTTP_RESP_NULL.getKey()) {
                    status = TaskStatus.REDO.getKey();
                    LogUtil.e("ENQSDK", String.format(Locale.getDefault(), "Taskid=%d Failed,response info is null ", taskID));
                } else {
                    status = TaskStatus.FAILED.getKey();
                    LogUtil.e("ENQSDK", String.format(Locale.getDefault(), "Taskid=%d Failed,parse response info failed ", taskID));
                }
            }
        }
        long totalcost = System.currentTimeMillis()-startTimeStamp;
        LogUtil.i("ENQSDK",String.format(Locale.getDefault(), "process done,cost %dms,errorCode=%d", totalcost,errorCode));

        result.put("task_num",String.valueOf(task_num));
        result.put("ldns_time",String.valueOf(ldns_time));
        // http_time is what remains after the DNS step: for example, 3500 ms in total minus a 1200
        // ms lookup gives 2300. On the cache path it covers no HTTP request.
        result.put("http_time",String.valueOf(totalcost-ldns_time));
        result.put("event_code",String.valueOf(errorCode));
        result.put("event_total_time",String.valueOf(totalcost));
        // This field is stamped on every branch, failures included, so it is non-zero afterwards,
        // while the cache check above requires it to be 0.
        TransceiverManager.getInstance().lastQueryTaskCloudTime = System.currentTimeMillis();
    }

    /**
     * Turns each config entry into a concrete task chosen by its name, matched without regard to
     * case, and appends it to the manager's queue with the same -1 argument.
     */
    private void addTaskList(List<TaskConfigSub> list){
        // Taking subList up to min(size, 10) caps queuing at ten entries and also works for
        // shorter lists: 4 entries give subList(0, 4).
        for ( TaskConfigSub task : list.subList(0, Math.min(list.size(), 10))){
            // Each task gets a fixed lowercase type string, so a name of "PING" still yields type
            // "ping"; the name "log" maps to TransferFileTask.
            if( task.name.compareToIgnoreCase("ping") == 0 ){
                TransceiverManager.getInstance().addTaskList(-1,new PingTask(task.name,task.taskID,"ping",task.msg,taskScene));
            }else if( task.name.compareToIgnoreCase("boce") == 0){
                TransceiverManager.getInstance().addTaskList(-1,new BoceTask(task.name,task.taskID,"boce",task.msg,taskScene));
            }else if( task.name.compareToIgnoreCase("httpboce") == 0){
                TransceiverManager.getInstance().addTaskList(-1,new HttpBoceTask(task.name,task.taskID,"httpboce",task.msg,taskScene));
            }else if( task.name.compareToIgnoreCase("tracert") == 0){
                TransceiverManager.getInstance().addTaskList(-1,new TracertTask(task.name,task.taskID,"tracert",task.msg,taskScene));
            }else if( task.name.compareToIgnoreCase("syslog") == 0){
                TransceiverManager.getInstance().addTaskList(-1,new SysLogTask(task.name,task.taskID,"syslog",task.msg,taskScene));
            }else if( task.name.compareToIgnoreCase("log") == 0){
                TransceiverManager.getInstance().addTaskList(-1,new TransferFileTask(task.name,task.taskID,"log",task.msg,taskScene));
            }else if( task.name.compareToIgnoreCase("signal") == 0){
                TransceiverManager.getInstance().addTaskList(-1,new SignalPipeTask(task.name,task.taskID,"signal",task.msg,taskScene));
            }else{
                LogUtil.i("ENQSDK",String.format("unsupport task type %s",task.name));
            }
        }
    }

    @Override
    public boolean checkParamValid() {
        return true;
    }
}
