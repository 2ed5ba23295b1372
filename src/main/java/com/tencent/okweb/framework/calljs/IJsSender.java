package com.tencent.okweb.framework.calljs;

/**
 * 与js交互，负责通知HTML js回调
 *
 */
public interface IJsSender {
    /**
     * 通知HTML js回调.
     *
     * @param callBean Js回调传入的JsCallBean对象
     */
    void notifyJs(final JsCallBean callBean);

    /**
     * 销毁
     *
     */
    void destroy();
}
