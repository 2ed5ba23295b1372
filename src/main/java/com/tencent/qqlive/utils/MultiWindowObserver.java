/*
 * Relays multi-window mode changes to listeners kept in a static ListenerMgr, and reports whether
 * an Activity is currently in multi-window mode. Notification happens only when some caller
 * invokes onMultiWindowModeChanged.
 */
package com.tencent.qqlive.utils;

import android.app.Activity;
import android.provider.Settings;

public class MultiWindowObserver {

    public interface IOnMultiWindowModeChangedListener {
        void onMultiWindowModeChanged(boolean isInMultiWindowMode);
    }

    private static ListenerMgr<IOnMultiWindowModeChangedListener> sListenerMgr = new ListenerMgr<>();

    /**
     * 注册 多窗口状态改变回调
     */
    public static void register(IOnMultiWindowModeChangedListener listener) {
        sListenerMgr.register(listener);
    }

    /**
     * 反注册 多窗口状态改变回调
     */
    public static void unRegister(IOnMultiWindowModeChangedListener listener) {
        sListenerMgr.unregister(listener);
    }

    /**
     * 通知 多窗口状态改变
     */
    public static void onMultiWindowModeChanged(final boolean isInMultiWindowMode) {
        // Every listener receives the same captured boolean through this callback.
        sListenerMgr.startNotify(new ListenerMgr.INotifyCallback<IOnMultiWindowModeChangedListener>() {
            @Override
            public void onNotify(IOnMultiWindowModeChangedListener listener) {
                listener.onMultiWindowModeChanged(isInMultiWindowMode);
            }
        });
    }

    /**
     * 判断当前是否多窗口
     */
    public static boolean isInMultiWindowMode(Activity activity) {
        // A null activity skips both checks and yields false.
        boolean isInMultiWindowMode = false;
        if (activity != null) {
            // On Nougat and later the Activity answers directly. Earlier versions read the system
            // setting "floatmode" instead.
            if (AndroidUtils.hasNougat()) {
                isInMultiWindowMode = activity.isInMultiWindowMode();
            } else {
                int floatMode = 0;
                // 小窗状态判断
                try {
                    // A missing setting yields the default 0, and an exception leaves floatMode at
                    // 0, so both report false. Only the value 2 counts as multi-window.
                    floatMode = Settings.System.getInt(UtilsConfig.getAppContext().getContentResolver(), "floatmode", 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (floatMode == 2) {
                    isInMultiWindowMode = true;
                }
            }
        }
        return isInMultiWindowMode;
    }
}
