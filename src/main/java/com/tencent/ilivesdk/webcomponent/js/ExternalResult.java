/*
 * Holds a pending answer to one page callback. The handler sets an error code and fills the result
 * map. Calling run then sends both as a JsCallBean through the JS sender.
 */
package com.tencent.ilivesdk.webcomponent.js;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.okweb.framework.calljs.IJsSender;
import com.tencent.okweb.framework.calljs.JsCallBean;

import java.util.HashMap;

/**
 * Being a Runnable lets the handler post it to whichever thread should deliver the reply.
 */
public class ExternalResult implements Runnable{

    private IJsSender jsSender;
    private String callback;
    private HashMap<String, Object> resultMap = new HashMap<>();
    /**
     * Stays 0 unless setErrorCode is called.
     */
    private int errorCode;

    public ExternalResult(String callback, IJsSender jsSender) {
        this.callback = callback;
        this.jsSender = jsSender;
    }

    public void setErrorCode(int errorCode){
        this.errorCode = errorCode;
    }

    public int getErrorCode(){
        return errorCode;
    }

    @NonNull
    public HashMap<String, Object> getResultMap() {
        return resultMap;
    }

    public void setResultMap(@NonNull HashMap<String, Object> resultMap) {
        this.resultMap = resultMap;
    }

    @Override
    public void run() {
        // Nothing is sent without a sender, or when the callback name is null or empty.
        if (jsSender != null && !TextUtils.isEmpty(callback)){
            JsCallBean callBean = new JsCallBean();
            callBean.mCallback = callback;
            callBean.isUseOldFunc = false;
            callBean.mErrorCode = errorCode;
            callBean.mResultMap = resultMap;
            jsSender.notifyJs(callBean);
        }
    }
}
