/*
 * Item event callback: msgType tells the kind of event and param carries its payload.
 */
package com.tencent.qqlive.modules.adapter_architecture.listener;

/**
 * Receives the events an item sends: a message type, the position, the view and a parameter.
 */
public interface OnItemEventListener {
    void onEvent(int msgType, int pos, int viewId, Object param);
}
