/*
 * Holds one process-wide business listener in a static field and lets it veto behaviours. With no
 * listener set, every check is allowed.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

/**
 * 用于向业务提供的监听器管理类
 */
public class VBShareUIBusinessListener {
    public static IVBShareUIBusinessListener sBusinessListenerImpl;

    /**
     * 设置向业务提供的监听器实现
     */
    public static void setBusinessListenerImpl(IVBShareUIBusinessListener businessListenerImpl) {
        sBusinessListenerImpl = businessListenerImpl;
    }


    /**
     * 判断业务自定义的某种行为是否被允许
     * @param isSupport 是否支持
     * @return 是否允许，未设置监听器时返回true
     */
    public static boolean isBusinessAllowed(boolean isSupport) {
        if(null == sBusinessListenerImpl) {
            return true;
        }

        // The isSupport flag is passed through unchanged, and the listener alone decides.
        return sBusinessListenerImpl.isBusinessAllowed(isSupport);
    }
}
