/*
 * Wraps the IDFLog implementation held by CGManager as a lazily created singleton: each method
 * forwards to that implementation, and if it was null, the call is dropped and only a debug line
 * goes out through LogUtils. The delegate is read once in the constructor, so a logger registered
 * with CGManager after the first getInstance call is not picked up by that instance.
 */
package com.tencent.assistant.cloudgame.api.log;

import com.tencent.assistant.cloudgame.api.CGManager;
import com.tencent.assistant.cloudgame.api.utils.CGCommonUtil;

public class DFLog implements IDFLog {

    private static final String TAG = "DFLog";
    private static volatile DFLog instance;

    private final IDFLog realDFLog;

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static DFLog getInstance() {
        if (instance == null) {
            synchronized (DFLog.class) {
                if (instance == null) {
                    instance = new DFLog();
                }
            }
        }
        return instance;
    }

    public DFLog() {
        realDFLog = CGManager.getInstance().getdFLog();
    }

    @Override
    public void debug(String tag, String str) {
        if (CGCommonUtil.isObjectNotNull(realDFLog)) {
            realDFLog.debug(tag, str);
        } else {
            LogUtils.d(TAG, "real DFLog is null");
        }
    }

    @Override
    public void error(String tag, String str) {
        if (CGCommonUtil.isObjectNotNull(realDFLog)) {
            realDFLog.error(tag, str);
        } else {
            LogUtils.d(TAG, "real DFLog is null");
        }
    }

    @Override
    public void uploadFileLog(String filePath) {
        if (CGCommonUtil.isObjectNotNull(realDFLog)) {
            realDFLog.uploadFileLog(filePath);
        } else {
            LogUtils.d(TAG, "real DFLog is null");
        }
    }

    @Override
    public void warm(String tag, String str) {
        if (CGCommonUtil.isObjectNotNull(realDFLog)) {
            realDFLog.warm(tag, str);
        } else {
            LogUtils.d(TAG, "real DFLog is null");
        }
    }
}
