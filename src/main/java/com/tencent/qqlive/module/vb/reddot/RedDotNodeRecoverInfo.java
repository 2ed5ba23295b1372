/*
 * Holds the per-key-path state that a red dot node should get back when it is created again: its
 * listener manager and its disable flag. The listener manager is created on the first non-null
 * registration, so getListenerMgr returns null until then.
 */
package com.tencent.qqlive.module.vb.reddot;

import com.tencent.qqlive.utils.ListenerMgr;

/**
 * 节点恢复重建时的数据
 */
public class RedDotNodeRecoverInfo {
    private ListenerMgr<IRedDotNodeChangeListener> mListenerMgr; // 观察者
    private boolean mDisable; // 屏蔽状态

    public ListenerMgr<IRedDotNodeChangeListener> getListenerMgr() {
        return mListenerMgr;
    }

    public void registerListener(IRedDotNodeChangeListener listener) {
        if (listener == null) {
            return;
        }
        if (this.mListenerMgr == null) {
            this.mListenerMgr = new ListenerMgr<>();
        }
        this.mListenerMgr.register(listener);
    }

    /**
     * Unregistering never creates the manager; only registerListener does.
     */
    public void unRegisterListener(IRedDotNodeChangeListener listener) {
        if (listener == null || this.mListenerMgr == null) {
            return;
        }
        this.mListenerMgr.unregister(listener);
    }

    public boolean isDisable() {
        return mDisable;
    }

    public void setDisable(boolean disable) {
        this.mDisable = disable;
    }

    @Override
    public String toString() {
        return "RedDotNodeRecoverInfo{" +
                "mListenerMgr=" + mListenerMgr +
                ", mDisable=" + mDisable +
                '}';
    }
}
