/*
 * Click callback carrying the item's adapter position and the id of the view that was clicked.
 */
package com.tencent.qqlive.modules.adapter_architecture.listener;

/**
 * Told when the item at a position (or one of its views) is clicked.
 */
public interface OnItemClickListener {
    void onClick(int pos, int viewId);
}
