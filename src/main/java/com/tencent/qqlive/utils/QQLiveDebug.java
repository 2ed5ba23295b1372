/*
 * Keeps a process-wide debug flag, stored inverted in release, and tells registered listeners when
 * it changes. setDebug updates the flag and calls notifyListeners only on a real change.
 * notifyListeners asks ListenerMgr to call onDebugChange on its registered listeners.
 */
package com.tencent.qqlive.utils;

public class QQLiveDebug {

    /** 控制是否是debug版本 */
    private static boolean release = true;

    private static ListenerMgr<IDebugChangeListener> mDebugListenerMgr = new ListenerMgr();

    public static boolean isDebug(){
        return !release;
    }

    public static void setDebug(boolean isDebug){
        // release equals isDebug only when the requested state differs from the current one. For
        // example, with release true, setDebug(true) flips it and notifies listeners, while
        // repeating the call does nothing.
        if (release == isDebug) {
            release = !isDebug;
            notifyListeners();
        }
    }

    public static void registerListener(IDebugChangeListener debugChangeListener) {
        mDebugListenerMgr.register(debugChangeListener);
    }

    public static void unRegisterDownloadListener(IDebugChangeListener downloadListener) {
        mDebugListenerMgr.unregister(downloadListener);
    }

    private static void notifyListeners() {

        mDebugListenerMgr.startNotify(new ListenerMgr.INotifyCallback<IDebugChangeListener>() {
            @Override
            public void onNotify(IDebugChangeListener listener) {
               listener.onDebugChange();
            }
        });
    }

    public interface IDebugChangeListener{

        public void onDebugChange();

    }

}
