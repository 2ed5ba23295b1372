/*
 * Carries out one signal delivered to the client. Two fixed signal strings switch SDK debug
 * logging on or off. Any other signal is wrapped as JSON and handed to the callback registered on
 * TransceiverManager. The constructor seeds a result map with every report key, all empty.
 * executeTask then fills in the status, error code, per-signal timing and network details, and
 * checkParamValid checks the data map and may add a default to it.
 */
package com.fensavio.transceiver.transceivertool.command.pipeline;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.transceivertool.command.TNetCommandTask;
import com.fensavio.transceiver.transceivertool.constant.ConfigConsts;
import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.constant.TaskStatus;
import com.fensavio.transceiver.transceivertool.util.CosSigUtil;
import com.fensavio.transceiver.transceivertool.util.FileUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class SignalPipeTask extends TNetCommandTask {
    /**
     * The caller's map is copied into a fresh HashMap, so the sensitiveInfo default added by
     * checkParamValid never reaches it. A null map makes putAll throw NullPointerException.
     */
    public SignalPipeTask(String event_name, long taskID, String type, Map<String, String> map, String taskSecne) {
        this.name = event_name;
        this.taskScene = taskSecne;
        this.taskID = taskID;
        this.type = type;
        this.result = new HashMap();
        this.data = new HashMap();
        this.data.putAll(map);
        this.result.put("taskScene",	 taskSecne);
        this.result.put("taskid",	 String.valueOf(this.taskID));
        // event_id is drawn once per task object and executeTask never rewrites it, so running the
        // same object again reports the same id.
        this.result.put("event_id",			CosSigUtil.getUUID());
        this.result.put("event_type",		event_name);
        // These empty placeholders keep every report key present even when executeTask stops early
        // and never fills them.
        this.result.put("client_addr",		"");
        this.result.put("network_type",	"");
        this.result.put("signal_name","");
        this.result.put("signal_time","");
        this.result.put("signal_result","");
        this.result.put("event_code",		"");
        this.result.put("event_total_time",	"");
    }

    @Override
    public void executeTask() {
        // start_time is read before the config check but only used in the finally block.
        long start_time = System.currentTimeMillis();
        LogUtil.i(ConfigConsts.LOG_TAG, String.format(Locale.getDefault(),"TaskId=%d Begin: msg=%s,startTimeStamp=%d",this.taskID, this.data.toString(),start_time));
        // This check sits outside the try. Returning here skips the finally, so event_code and
        // event_total_time stay "" while status is FAILED and errorCode is 103.
        if (!TransceiverManager.getInstance().getControlConfig().getSignalpipeAvailable()) {
            LogUtil.d(ConfigConsts.LOG_TAG, "[SignalPipeTask.executeTask] failed,callback func is closed");
            this.status = TaskStatus.FAILED.getKey();
            this.errorCode = ErrorCode.ERROR_CONFIG_FUNC_CLOSE.getKey();
            return;
        }
        try {
            // This return is inside the try, so the finally still records event_code "806" and the
            // total time.
            if (!checkOSVerion()) {
                LogUtil.e(ConfigConsts.LOG_TAG,String.format(Locale.getDefault(),"TaskId=%d Failed: CheckOSVerion fail",this.taskID));
                this.status = TaskStatus.FAILED.getKey();
                this.errorCode = ErrorCode.ERROR_OSVERSION_UNSUPPORT.getKey();
                return;
            }
            //下发的信号，除SDK日志开关外由业务自行处理
            String signalCtx = this.data.get("signal");
            // A missing signal is reported with ERROR_AUTH_DECRYPT (307).
            if (null == signalCtx) {
                LogUtil.e(ConfigConsts.LOG_TAG,String.format(Locale.getDefault(),"TaskId=%d Failed: CheckContext fail",this.taskID));
                this.status = TaskStatus.FAILED.getKey();
                this.errorCode = ErrorCode.ERROR_AUTH_DECRYPT.getKey();
                return;
            }
            // signal_time covers only the handler call in each branch, in milliseconds.
            // event_total_time covers the whole method.
            long startTimeStamp = 0L;
            // The match against the two constants ignores case. These branches run whether or not
            // a business callback is registered.
            if (0 == signalCtx.compareToIgnoreCase(ConfigConsts.SDK_OPEN_LOG)) {
                LogUtil.i(ConfigConsts.LOG_TAG,String.format(Locale.getDefault(),"TaskId=%d signalCtx=%s:sdk openSDKLogMode execute begin ", this.taskID, signalCtx));
                startTimeStamp = System.currentTimeMillis();
                int result_code = openSDKLogMode();
                this.result.put("signal_time", String.valueOf(System.currentTimeMillis()-startTimeStamp));
                LogUtil.i(ConfigConsts.LOG_TAG,String.format(Locale.getDefault(),"TaskId=%d signalCtx=%s:sdk openSDKLogMode execute end ", this.taskID, signalCtx));
                this.result.put("signal_result", String.valueOf(result_code));
                // errorCode is SUCCESS whatever the handler returns; its own code goes only to
                // signal_result. For example, openSDKLogMode returning 803 gives event_code "0"
                // and signal_result "803".
                this.errorCode = ErrorCode.SUCCESS.getKey();
            } else if (0 == signalCtx.compareToIgnoreCase(ConfigConsts.SDK_CLOSE_LOG)) {
                LogUtil.i(ConfigConsts.LOG_TAG,String.format(Locale.getDefault(),"TaskId=%d signalCtx=%s:sdk closeSDKLogMode execute begin ", this.taskID, signalCtx));
                startTimeStamp = System.currentTimeMillis();
                int result_code = closeSDKLogMode();
                this.result.put("signal_time", String.valueOf(System.currentTimeMillis()-startTimeStamp));
                LogUtil.i(ConfigConsts.LOG_TAG,String.format(Locale.getDefault(),"TaskId=%d signalCtx=%s:sdk closeSDKLogMode execute end ", this.taskID, signalCtx));
                this.result.put("signal_result", String.valueOf(result_code));
                this.errorCode = ErrorCode.SUCCESS.getKey();
            } else {
                //业务回调
                if (null == TransceiverManager.getInstance().signalPipeCallback) {
                    LogUtil.i(ConfigConsts.LOG_TAG,String.format(Locale.getDefault(),"TaskId=%d Fail:game callback unregisted ", this.taskID));
                    //业务回调未注册
                    this.result.put("signal_time", "0");
                    this.result.put("signal_result", ErrorCode.ERROR_PROCESS_NO_CMD.getKeyStr());
                    this.errorCode = ErrorCode.ERROR_PROCESS_NO_CMD.getKey();
                } else {
                    LogUtil.i(ConfigConsts.LOG_TAG,String.format(Locale.getDefault(),"TaskId=%d signalCtx=%s:game callback execute begin ", this.taskID, signalCtx));
                    startTimeStamp = System.currentTimeMillis();
                    // json encapsulation
                    JSONObject	obj = new JSONObject();
                    // JSONObject.put throws the checked JSONException, which is caught by the
                    // catch below.
                    obj.put("signalpipe", signalCtx);
                    // The callback runs on this thread and its run time counts toward signal_time.
                    // Anything it throws leads to FAILED with 701.
                    int result_code = TransceiverManager.getInstance().signalPipeCallback.notifySystemInfo(obj.toString());
                    this.result.put("signal_time", String.valueOf(System.currentTimeMillis()-startTimeStamp));
                    LogUtil.i(ConfigConsts.LOG_TAG,String.format(Locale.getDefault(),"TaskId=%d signalCtx=%s:game callback execute end ", this.taskID, signalCtx));
                    this.result.put("signal_result", String.valueOf(result_code));
                    this.errorCode = ErrorCode.SUCCESS.getKey();
                }
            }
            // These fields are set only after a branch completes. An exception above leaves
            // client_addr, network_type and signal_name empty.
            this.result.put("client_addr", TransceiverManager.getInstance().localIp4);
            this.result.put("network_type", TransceiverManager.getInstance().netaccesstype);
            this.result.put("signal_name", signalCtx);
            this.status = TaskStatus.DONE.getKey();
        } catch (Exception e) {
            this.status = TaskStatus.FAILED.getKey();
            this.errorCode = ErrorCode.ERROR_TASK_FAIL_UNKNOWN.getKey();
            LogUtil.i(ConfigConsts.LOG_TAG,String.format(Locale.getDefault(),"TaskId=%d Fail:%s ", this.taskID, e.toString()));
        }finally {
            LogUtil.i(ConfigConsts.LOG_TAG,String.format(Locale.getDefault(),"TaskId=%d End ",this.taskID));
            this.result.put("event_code",String.valueOf(this.errorCode));
            long end_time = System.currentTimeMillis();
            this.result.put("event_total_time",String.valueOf(end_time-start_time));
        }
    }

    @Override
    public boolean checkParamValid() {
        //必需参数是否正确
        if (null == this.data) {
            return false;
        }
        if (!this.data.containsKey("type")) {
            return false;
        }
        if (!this.data.containsKey("signal")
                || (null == this.data.get("signal"))
                || (this.data.get("signal").length() < 1)
                || (this.data.get("signal").length() > 1024)) {
            return false;
        }
        if (!this.data.containsKey("sensitiveInfo")
                || null == this.data.get("sensitiveInfo")) {
            // This is the only change made to data. A missing or null sensitiveInfo becomes "" and
            // the method still returns true.
            this.data.put("sensitiveInfo", "");
        }
        return true;
    }
    /**
     * SDK_INT is compared with MIN_OSVERSON, so API 21 and above pass.
     */
    private boolean checkOSVerion() {
        if (Build.VERSION.SDK_INT  >= ConfigConsts.MIN_OSVERSON){
            return true;
        }
        return false;
    }
    /**
     * Builds <external files dir>/LOG_TAG/DEBUG_LOG_FILE and raises the level to VERBOSE only if
     * LogUtil.checkDebugLogFile accepts that file. It returns 504 with no context and 803 on any
     * exception. Otherwise it returns 0, even when the level was left unchanged.
     */
    private int openSDKLogMode() {
        Context context = TransceiverManager.getInstance().getAppContext();
        if (null == context) {
            return ErrorCode.ERROR_DATA_INIT_INVALID.getKey();
        }
        try {
            String extFileDir = FileUtil.getExFileDir(context);
            String logfilePath = String.format("%s/%s/%s", extFileDir, ConfigConsts.LOG_TAG,ConfigConsts.DEBUG_LOG_FILE);
            // The directory has to exist before createFile is called on a path inside it.
            FileUtil.createDirs(String.format("%s/%s/", extFileDir, ConfigConsts.LOG_TAG));
            FileUtil.createFile(logfilePath);
            //检查调试日志文件
            if (LogUtil.checkDebugLogFile(logfilePath)) {
                LogUtil.d(ConfigConsts.LOG_TAG, "found log file. logfile path: " + logfilePath);
                LogUtil.setLevel(Log.VERBOSE);
            }
        } catch (Exception e){
            LogUtil.e(ConfigConsts.LOG_TAG,e.toString());
            return ErrorCode.ERROR_SYSTEM_IO.getKey();
        }
        // This success message is logged even when checkDebugLogFile rejected the file.
        LogUtil.i(ConfigConsts.LOG_TAG, "开启SDK日志模式成功");
        return ErrorCode.SUCCESS.getKey();
    }
    /**
     * Uses the same path format as openSDKLogMode, so the two must change together. The result of
     * delete is only logged, so a failed delete still returns 0 unless something throws.
     */
    private int closeSDKLogMode() {
        Context context = TransceiverManager.getInstance().getAppContext();
        if (null == context) {
            return ErrorCode.ERROR_DATA_INIT_INVALID.getKey();
        }
        try {
            String extFileDir = FileUtil.getExFileDir(context);
            String logfilePath = String.format("%s/%s/%s", extFileDir, ConfigConsts.LOG_TAG,ConfigConsts.DEBUG_LOG_FILE);
            File logfile = new File(logfilePath);
            if (logfile.exists()) {
                //删除文件
                LogUtil.v(ConfigConsts.LOG_TAG, String.valueOf(logfile.delete()));
            }
            // Runs whether or not a log file existed.
            LogUtil.closeAllLogMode();
        } catch (Exception e) {
            LogUtil.e(ConfigConsts.LOG_TAG,e.toString());
            return ErrorCode.ERROR_SYSTEM_IO.getKey();
        }
        return ErrorCode.SUCCESS.getKey();
    }
}
