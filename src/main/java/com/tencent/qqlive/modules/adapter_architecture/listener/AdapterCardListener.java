/*
 * Forwards card-level click, long-click and custom events to whichever of three optional listeners
 * have been bound, so one object can stand in for all three listener types; CardListenerHub calls
 * it after its own per-card listeners. Each event type has its own slot, and an event whose slot
 * is null is dropped.
 */
package com.tencent.qqlive.modules.adapter_architecture.listener;

/**
 * Card级别的事件监听器聚合类，负责Card事件的转发
 *
 */
public class AdapterCardListener implements OnItemClickListener, OnItemLongClickListener, OnItemEventListener {

    /**
     * Item点击监听
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * 长按事件监听
     */
    private OnItemLongClickListener mOnItemLongClickListener;

    /**
     * Card事件监听
     */
    private OnItemEventListener mOnItemEventListener;

    /**
     * 绑定监听事件
     */
    public void bindListener(OnItemClickListener onItemClickListener) {
        // Each overload replaces the earlier listener of its type, and passing null turns that
        // event off.
        mOnItemClickListener = onItemClickListener;
    }

    public void bindListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public void bindListener(OnItemEventListener onItemEventListener) {
        mOnItemEventListener = onItemEventListener;
    }

    @Override
    public void onClick(int pos, int viewId) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onClick(pos, viewId);
        }
    }

    @Override
    public void onLongClick(int pos, int viewId) {
        if (mOnItemLongClickListener != null) {
            mOnItemLongClickListener.onLongClick(pos, viewId);
        }
    }

    @Override
    public void onEvent(int msgType, int pos, int viewId, Object param) {
        if (mOnItemEventListener != null) {
            mOnItemEventListener.onEvent(msgType, pos, viewId, param);
        }
    }
}
