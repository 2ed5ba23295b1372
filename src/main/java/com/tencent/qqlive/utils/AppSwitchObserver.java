/*
 * Keeps one static list of foreground/background listeners and sends each app-state event to it
 * through ListenerMgr. Front and background events go to every registered listener. Cover and
 * re-front events reach only listeners that also implement the matching sub-interface.
 * isAppOnForeground checks separately whether the top running task belongs to this package.
 */
package com.tencent.qqlive.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class AppSwitchObserver {
    /**
     * Shared by all static methods here; register and unregister change the same set that every
     * notify method goes through.
     */
    private static ListenerMgr<IFrontBackgroundSwitchListener> sListenerMgr = new ListenerMgr<>();
    public static boolean isBeenBackground = false;

    public static void register(IFrontBackgroundSwitchListener listener){
        sListenerMgr.register(listener);
    }

    public static void unregister(IFrontBackgroundSwitchListener listener){
        sListenerMgr.unregister(listener);
    }

    public static void onSwitchFront() {
        sListenerMgr.startNotify(new ListenerMgr.INotifyCallback<IFrontBackgroundSwitchListener>() {
            @Override
            public void onNotify(IFrontBackgroundSwitchListener iFrontBackgroundSwitchListener) {
                iFrontBackgroundSwitchListener.onSwitchFront();
            }
        });
    }

    public static void onSwitchBackground() {
        sListenerMgr.startNotify(new ListenerMgr.INotifyCallback<IFrontBackgroundSwitchListener>() {
            @Override
            public void onNotify(IFrontBackgroundSwitchListener iFrontBackgroundSwitchListener) {
                iFrontBackgroundSwitchListener.onSwitchBackground();
            }
        });
    }

    /**
     * Listeners that do not implement ICoverSwitchListener are passed over silently, so only those
     * that opt in receive this event.
     */
    public static void onSwitchCover() {
        sListenerMgr.startNotify(new ListenerMgr.INotifyCallback<IFrontBackgroundSwitchListener>() {
            @Override
            public void onNotify(IFrontBackgroundSwitchListener iFrontBackgroundSwitchListener) {
                if(iFrontBackgroundSwitchListener instanceof ICoverSwitchListener) {
                    ((ICoverSwitchListener)iFrontBackgroundSwitchListener).onSwitchCover();
                }
            }
        });
    }

    /**
     * Like the cover event, this reaches only listeners that implement
     * IReFrontBackgroundSwitchListener; all others are skipped.
     */
    public static void onReSwitchFront() {
        sListenerMgr.startNotify(new ListenerMgr.INotifyCallback<IFrontBackgroundSwitchListener>() {
            @Override
            public void onNotify(IFrontBackgroundSwitchListener iFrontBackgroundSwitchListener) {
                if(iFrontBackgroundSwitchListener instanceof IReFrontBackgroundSwitchListener) {
                    ((IReFrontBackgroundSwitchListener)iFrontBackgroundSwitchListener).onReSwitchFront();
                }
            }
        });
    }

    /**
     * Returns false for a null context, a missing ActivityManager, an empty task list or any
     * exception. Otherwise it checks only the first of up to 10 running tasks.
     */
    public static boolean isAppOnForeground(Context context) {
        boolean ret = false;
        try {
            if (context == null) return false;
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) return false;
            String packageName = context.getPackageName();
            List<android.app.ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
                    .getRunningTasks(10);
            if (runningTaskInfos == null || runningTaskInfos.size() <= 0) return false;
            // The check uses startsWith, not equals, so a top activity whose package name begins
            // with this package name also counts as foreground.
            ret = runningTaskInfos.get(0).topActivity.getPackageName()
                    .startsWith(packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 前后台切换的回调
     */
    public static interface IFrontBackgroundSwitchListener  {
        void onSwitchFront();   // 切前台
        void onSwitchBackground(); // 切后台
    }

    public static interface IReFrontBackgroundSwitchListener extends IFrontBackgroundSwitchListener {
        void onReSwitchFront();   // 重新切前台
    }

    public static interface ICoverSwitchListener extends IFrontBackgroundSwitchListener {
        void onSwitchCover();
    }
}
