package com.tencent.okweb.framework.calljs;

import java.util.HashMap;

/**
 * 通知JS端回调数据格式
 *
 */
public class JsCallBean {
    /**
     * 业务回调方法.
     */
    public String mCallback;

    /**
     * 回调数据键值对.
     */
    public HashMap<String, Object> mResultMap = new HashMap<>();

    /**
     * 回调错误码
     */
    public int mErrorCode;

    /**
     * 远程调用时间戳，默认为0.
     */
    public long mRemoteCallTimestamp;

    /**
     * 回调时是否用旧的回调方式，默认为false
     */
    public boolean isUseOldFunc;
}
