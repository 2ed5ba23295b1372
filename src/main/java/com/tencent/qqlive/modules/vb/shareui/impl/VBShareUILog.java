/*
 * Static logging facade that forwards messages to the IVBShareUILog installed during init and
 * silently drops every call made before that. The constants are tags, each built by prefixing a
 * component name with "VBShareUI_"; for example, INIT_TASK becomes "VBShareUI_InitTask".
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

public class VBShareUILog {
    private static final String SERVICE_NAME = "VBShareUI_";
    public static final String INIT_TASK = SERVICE_NAME + "InitTask";
    public static final String MANAGER = SERVICE_NAME + "Manager";
    public static final String DIALOG = SERVICE_NAME + "Dialog";
    public static final String EVENT_HANDLER = SERVICE_NAME + "Handler";
    public static final String SHARE_OPERATION = SERVICE_NAME + "Operation";
    public static final String SHARE_ASSIST = SERVICE_NAME + "ShareAssist";
    public static final String IMAGE_DOWNLOADER = SERVICE_NAME + "ImageLoader";
    public static final String PROGRESS_DIALOG = SERVICE_NAME + "ProgressDialog";
    public static final String BASE_ADAPTER = SERVICE_NAME + "AdapterTask";
    public static final String SIMPLE_ADAPTER = SERVICE_NAME + "SimpleAdapter";
    public static final String ICON_BUILDER = SERVICE_NAME + "IconBuilder";

    /**
     * Stays null until VBShareUIInitTask.init installs it; setLogImpl can also replace it later,
     * and passing null turns logging off again.
     */
    private static IVBShareUILog sLogImpl;

    public static void setLogImpl(IVBShareUILog logImpl){
        sLogImpl = logImpl;
    }

    public static void i(String tag, String msg) {
        if (sLogImpl == null) {
            //未初始化时不打印log
            return;
        }
        sLogImpl.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (sLogImpl == null) {
            //未初始化时不打印log
            return;
        }
        sLogImpl.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (sLogImpl == null) {
            //未初始化时不打印log
            return;
        }
        sLogImpl.e(tag, msg, tr);
    }
}
