/*
 * Base state machine for a queued network command. Subclasses fill the public fields in their
 * constructors, validate input in checkParamValid and do the work in executeTask, setting status
 * and errorCode as they go. The helper checks move the status forward, cap the number of attempts
 * and turn invalid parameters into FAILED. reportResult sends the result map once the task has
 * left the pending and running states. All fields are public and mutable, so the runner and the
 * subclasses share them directly.
 */
package com.fensavio.transceiver.transceivertool.command;

import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.constant.TaskStatus;
import com.fensavio.transceiver.transceivertool.report.ReportBase;
import com.fensavio.transceiver.transceivertool.util.LogUtil;

import java.util.HashMap;
import java.util.Locale;

public abstract class TNetCommandTask {

    public final String tag = "ENQSDK";

    public int status = TaskStatus.TODO.getKey();

    public long taskID = 0;

    public String name = "";

    public String type = "";

    public HashMap<String,String> data=null;

    public HashMap<String,String> result =null;

    public int executeCount = 0;

    public int errorCode = ErrorCode.SUCCESS.getKey();

    public abstract boolean checkParamValid();

    public String taskScene = "";

    public abstract void executeTask();

    public boolean checkState(){
        if( status == TaskStatus.TODO.getKey() )
        {
            status = TaskStatus.DOING.getKey();
        }
        else if( status == TaskStatus.DOING.getKey() )
        {
            status = TaskStatus.REDO.getKey();
        }
        else
        {
            LogUtil.e(tag, String.format(Locale.getDefault(),"TaskId=%d current status %d can not execute here,so this task is discarded!",taskID,status));
            status = TaskStatus.FAILED.getKey();
            errorCode =  ErrorCode.ERROR_STATUS_UNSUPPORT.getKey();
            return false;
        }
        return true;
    }

    public boolean checkExecuteNum(){
        // The counter is bumped before the check, so calls one to three return true. The fourth
        // call sets DISCARD with the over-maximum error and returns false.
        ++executeCount;
        // discard task if it has run over 3 times !
        if( executeCount > 3 )
        {
            LogUtil.e(tag, String.format(Locale.getDefault(),"TaskId=%d Discard: it has run 3 times",taskID));
            status = TaskStatus.DISCARD.getKey();
            errorCode =  ErrorCode.ERROR_TASK_OVER_MAXIMUM.getKey();
            return false;
        }
        return true;
    }

    public boolean checkPramaResult(){

        // Wraps the subclass check so that a rejected task ends as FAILED with the invalid-param
        // error instead of running.
        if( !checkParamValid() )
        {
            LogUtil.e(tag, String.format(Locale.getDefault(),"TaskId=%d Failed: checkParamValid false",taskID));
            status = TaskStatus.FAILED.getKey();
            errorCode = ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
            return false;
        }
        return true;
    }

    public void reportResult(){
        LogUtil.i(tag,"report status="+status);
        // Pending, running, retrying or already uploaded tasks are not reported. Any other status
        // is sent once, and the switch to UPLOAD afterwards makes a repeat call return here.
        if( status == TaskStatus.UPLOAD.getKey()
            || status == TaskStatus.REDO.getKey()
            || status == TaskStatus.DOING.getKey()
            || status == TaskStatus.TODO.getKey()){
            return;
        }
        ReportBase.getInstance().report2Tdm(type,result);
        status = TaskStatus.UPLOAD.getKey();
    }

}
