/*
 * Builds and sends one JavaScript callback. with() wraps an IJsSender in a fresh dispatcher, and
 * the chained setters record the callback name, error code, timestamp, old-style flag and result
 * pairs. dispatcher() then copies these fields into a new JsCallBean and hands it to notifyJs. The
 * setters may run in any order but must come before dispatcher(), which reads the fields when it
 * is called.
 */
package com.tencent.okweb.framework.calljs;

import com.tencent.okweb.utils.OkWebLog;

import java.util.HashMap;

/**
 * 通知JS端调度入口
 *
 */
public class JSCallDispatcher {
    private static final String TAG = "JSCallDispatcher";

    private IJsSender mJsSender;

    private String mCallBack;

    private int mErrorCode;

    private HashMap<String, Object> mResultMap;

    private long mRemoteCallTimestamp = 0;

    private boolean mIsUseOldFunc = false;

    private JSCallDispatcher(IJsSender jsSender) {
        this.mJsSender = jsSender;
    }

    public static JSCallDispatcher with(IJsSender jsSender) {
        return new JSCallDispatcher(jsSender);
    }

    /**
     * 记录js回调中的参数之一： 回调方法名称
     *
     * @param callBack 回调方法名称
     * @return JSCallDispatcher
     */
    public JSCallDispatcher callback(String callBack) {
        this.mCallBack = callBack;
        return this;
    }

    /**
     * 记录js回调中的参数之一： 错误码
     *
     * @param errorCode 错误码
     * @return JSCallDispatcher
     */
    public JSCallDispatcher errCode(int errorCode) {
        this.mErrorCode = errorCode;
        return this;
    }

    public JSCallDispatcher remoteCallTimestamp(long remoteCallTimestamp) {
        mRemoteCallTimestamp = remoteCallTimestamp;
        return this;
    }

    /**
     * 设置回调时是否用旧的回调方式
     *
     * @param useOldFunc true表示用旧函数方式回调，false表示用新的方式回调，默认是false
     * @return JSCallDispatcher
     */
    public JSCallDispatcher useOldFunc(boolean useOldFunc) {
        this.mIsUseOldFunc = useOldFunc;
        return this;
    }


    /**
     * 记录js回调中的参数之一： 回调数据，key或object为null时忽略
     *
     * @param key    回调数据的键
     * @param object 回调数据的值
     * @return JSCallDispatcher
     */
    public JSCallDispatcher addResultKV(String key, Object object) {
        // Pairs with a null key or value are dropped. A repeated key replaces the earlier value,
        // and the map is created only when the first pair is accepted.
        if (key != null && object != null) {
            if (mResultMap == null) {
                mResultMap = new HashMap<>();
            }
            this.mResultMap.put(key, object);
        }
        return this;
    }

    /**
     * 将回调信息交给js sender传给js端
     */
    public void dispatcher() {
        // Without a sender nothing is built or sent; an error is logged instead.
        if (mJsSender == null) {
            OkWebLog.e(TAG, "js sender is null, return");
            return;
        }

        JsCallBean bean = new JsCallBean();

        bean.mCallback = mCallBack;

        // The same map instance is passed, not a copy, so later addResultKV calls change the sent
        // bean. If no pair was accepted, the bean gets null instead of its default empty map.
        bean.mResultMap = mResultMap;

        bean.mErrorCode = mErrorCode;

        bean.mRemoteCallTimestamp = mRemoteCallTimestamp;

        bean.isUseOldFunc = mIsUseOldFunc;

        mJsSender.notifyJs(bean);
    }
}
