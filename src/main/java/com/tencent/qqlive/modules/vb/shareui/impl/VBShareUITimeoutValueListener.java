/*
 * Provides two timeout values. Each getter asks the installed implementation and falls back to its
 * own constant when none is installed or when the returned value is not positive.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

/**
 * int getJCETimeoutValue() 与 int getImageDownloadTimeoutValue() 都已经有默认值
 * 需要时可以动态更改
 */
public class VBShareUITimeoutValueListener {
    private static final int JCE_REQUEST_TIME_OUT = 2000;
    private static final int IMAGE_DOWNLOAD_TIME_OUT = 6000;

    /**
     * Public, so it can also be assigned directly without the setter.
     */
    public static IVBShareUITimeoutValueListener sTimeoutListenerImpl;
    public static void setTimeoutListenerImpl(IVBShareUITimeoutValueListener listener){
        sTimeoutListenerImpl = listener;
    }

    /**
     * 获取超时时间
     * @return 超时时间
     */
    public static int getJCETimeoutValue(){
        if (sTimeoutListenerImpl == null) {
            return JCE_REQUEST_TIME_OUT;
        }
        int value = sTimeoutListenerImpl.getJCETimeoutValue();
        // For example, an implementation returning 0 or -1 yields 2000, while one returning 3000
        // yields 3000.
        return value > 0 ? value : JCE_REQUEST_TIME_OUT;
    }

    /**
     * 获取超时时间
     * @return 超时时间
     */
    public static int getImageDownloadTimeoutValue() {
        if (sTimeoutListenerImpl == null) {
            return IMAGE_DOWNLOAD_TIME_OUT;
        }
        int value = sTimeoutListenerImpl.getImageDownloadTimeoutValue();
        // The same rule with the 6000 default: any value of 0 or below is replaced.
        return value > 0 ? value : IMAGE_DOWNLOAD_TIME_OUT;
    }

}
