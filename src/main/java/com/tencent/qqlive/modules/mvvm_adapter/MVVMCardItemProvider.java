package com.tencent.qqlive.modules.mvvm_adapter;

import com.tencent.qqlive.modules.adapter_architecture.CardItemProvider;

/**
 * The item list of an MVVMAdapter.
 */
public class MVVMCardItemProvider<T extends MVVMCardItem> extends CardItemProvider<T> {
}
