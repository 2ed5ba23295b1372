/*
 * One bind implementation per field and binder type; binding adapters register these, and
 * lifecycleOwner may be null.
 */
package com.tencent.qqlive.modules.mvvm_architecture.databinding;

import androidx.lifecycle.LifecycleOwner;

/**
 * How one kind of observable field is bound to one kind of binder (usually a view).
 */
public interface BindingOperation<B, F extends BaseObservableField<T>, T> {
    void bind(B binder, F field, LifecycleOwner lifecycleOwner);
}
