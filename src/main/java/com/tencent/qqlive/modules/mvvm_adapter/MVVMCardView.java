/*
 * A view that receives its view model M through bindViewModel.
 */
package com.tencent.qqlive.modules.mvvm_adapter;

/**
 * A view that shows an MVVM item: it binds its fields to the item's view model.
 */
public interface MVVMCardView<M> {
    void bindViewModel(M vm);
}
