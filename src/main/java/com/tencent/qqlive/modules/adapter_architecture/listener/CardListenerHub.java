/*
 * Serves as the Android click and long-click listener for views inside one card and turns each
 * view event into a (position, view id) call. Each event goes first to the hub's own listener for
 * that type and then to the shared AdapterCardListener set by bindHubPos. bindHubPos must
 * therefore run before events arrive; otherwise they carry the default position 0 and skip the
 * shared listener.
 */
package com.tencent.qqlive.modules.adapter_architecture.listener;

import android.view.View;

import com.tencent.qqlive.module.videoreport.collect.EventCollector;

/**
 * Card级事件监听器集线器，负责事件监听的汇聚
 *
 */
public class CardListenerHub implements View.OnClickListener, View.OnLongClickListener {

    /**
     * 位置
     */
    public int position;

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
     * 顶级事件监听聚合器，第一级监听
     */
    private AdapterCardListener mAdapterCardListener;

    /**
     * 设置位置信息和顶级监听器，用于完整的事件链传导
     */
    public void bindHubPos(AdapterCardListener cardListener, int pos) {
        mAdapterCardListener = cardListener;
        // The position is stored rather than looked up, so it has to be bound again whenever this
        // hub is reused for another position.
        this.position = pos;

    }

    public void bindListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void bindListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public void bindListener(OnItemEventListener onItemEventListener) {
        mOnItemEventListener = onItemEventListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onClick(position, v.getId());
        }
        if (mAdapterCardListener != null) {
            mAdapterCardListener.onClick(position, v.getId());
        }
        // Click reporting runs after both listeners, whether or not either was bound.
        EventCollector.getInstance().onViewClicked(v);
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemLongClickListener != null) {
            mOnItemLongClickListener.onLongClick(position, v.getId());
        }
        if (mAdapterCardListener != null) {
            mAdapterCardListener.onLongClick(position, v.getId());
        }
        // Returning true marks the long press as consumed, so Android does not follow it with a
        // click.
        return true;
    }

    public void onEvent(int msgType, int viewId, Object param) {
        if (mOnItemEventListener != null) {
            mOnItemEventListener.onEvent(msgType, position, viewId, param);
        }
        if (mAdapterCardListener != null) {
            mAdapterCardListener.onEvent(msgType, position, viewId, param);
        }
    }
}
