/*
 * Receives each ModuleFeedsAdapter bind: the position and its card item, or null when unavailable.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal;

import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.adapter_architecture.CardItem;

public interface IModuleFeedsAdapterCallback {
    void onBindViewHolder(@Nullable final CardItem cardItem, final int position);
}
