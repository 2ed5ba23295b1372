/*
 * Immutable outcome of a route call, pairing a result type (success, error or pending) with a
 * detail code, a message, the routed target object and the returned value. The constructor is
 * private, so instances come only from the static factories, each of which fixes resultCode.
 * Success results carry CODE_NONE and "success". Wait results carry CODE_NONE with a null message
 * and null result. Error results take a code and message chosen by the caller.
 */
package com.tencent.qqlive.modules.vbrouter.entity;

/**
 * 跳转结果
 */
public class VBRouterResult {
    /** 正确，有返回结果 */
    public static final int RESULT_SUCCESS = 0;
    /** 异常，有返回结果 */
    public static final int RESULT_ERROR = 1;
    /** 结果暂时未定 */
    public static final int RESULT_WAIT = 2;
    public static final String ERR_MSG_SUCCESS = "success";
    public static final String ERR_META_NOTFOUND = "meta not found";
    public static final int CODE_NONE = 0;
    public static final int CODE_LOST = 1;
    public static final int CODE_INTERRUPT = 2;
    public static final int CODE_REMOTE_ERROR = 3;
    public static final int CODE_EXCEPTION = 4;
    public static final int CODE_INVOKE_ERROR = 5;
    /** 结果类型码 */
    public final int resultCode;
    /**
     * The success and wait factories set CODE_NONE, while the error factories and createResult
     * accept any int.
     */
    public final int msgCode;
    /** 错误信息 */
    public final String msg;
    /** 被调用的路由目标对象 */
    public final Object proxyObject;
    /** 返回的结果 */
    public final Object result;

    private VBRouterResult(int resultCode, int msgCode, String msg, Object proxyObject, Object result) {
        this.resultCode = resultCode;
        this.msgCode = msgCode;
        this.msg = msg;
        this.proxyObject = proxyObject;
        this.result = result;
    }

    @Override
    public String toString() {
        // proxyObject and result are left out; a null msg prints as 'null', so createWaitResult()
        // gives VBRouterResult{resultCode=2, msgCode=0, msg='null'}.
        return "VBRouterResult{"
                + "resultCode=" + resultCode
                + ", msgCode=" + msgCode
                + ", msg='" + msg + '\''
                + '}';
    }

    @SuppressWarnings("unused")
    public static VBRouterResult createWaitResult() {
        return createWaitResult(null);
    }

    public static VBRouterResult createWaitResult(Object proxyObject) {
        return new VBRouterResult(RESULT_WAIT, CODE_NONE, null, proxyObject, null);
    }

    @SuppressWarnings("unused")
    public static VBRouterResult createSuccessResult(Object result) {
        return createSuccessResult(result, null);
    }

    public static VBRouterResult createSuccessResult(Object result, Object proxyObject) {
        return new VBRouterResult(RESULT_SUCCESS, CODE_NONE, ERR_MSG_SUCCESS, proxyObject, result);
    }

    @SuppressWarnings("unused")
    public static VBRouterResult createErrorResult(int msgCode, String msg) {
        return createErrorResult(null, msgCode, msg);
    }

    @SuppressWarnings("unused")
    public static VBRouterResult createErrorResult(Object result, int msgCode, String msg) {
        return createErrorResult(result, msgCode, msg, null);
    }

    public static VBRouterResult createErrorResult(int msgCode, String msg, Object proxyObject) {
        return createErrorResult(null, msgCode, msg, proxyObject);
    }

    public static VBRouterResult createErrorResult(Object result, int msgCode, String msg, Object proxyObject) {
        return new VBRouterResult(RESULT_ERROR, msgCode, msg, proxyObject, result);
    }

    /**
     * No checks are made here, so any resultCode and msgCode pairing passes straight through.
     */
    public static VBRouterResult createResult(int resultCode, int msgCode, String msg, Object proxyObject, Object result) {
        return new VBRouterResult(resultCode, msgCode, msg, proxyObject, result);
    }
}
