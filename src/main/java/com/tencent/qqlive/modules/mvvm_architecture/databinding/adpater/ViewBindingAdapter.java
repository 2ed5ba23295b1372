/*
 * Registers the SelectedField operation for any View and provides the observe helper that the
 * TextView adapter also uses.
 */
package com.tencent.qqlive.modules.mvvm_architecture.databinding.adpater;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.tencent.qqlive.modules.mvvm_architecture.databinding.BaseObservableField;
import com.tencent.qqlive.modules.mvvm_architecture.databinding.BindingAdapter;
import com.tencent.qqlive.modules.mvvm_architecture.databinding.field.SelectedField;

/**
 * View 的绑定：SelectedField 的值变化时更新选中态
 */
public class ViewBindingAdapter extends BindingAdapter<View> {

    @Override
    public void initBindings() {
        // Boolean.TRUE.equals turns a null value into not selected, so an unset field never throws
        // while unboxing.
        registerOperation(SelectedField.class, (view, field, lifecycleOwner) ->
                observe(field, lifecycleOwner, (Observer<Boolean>) selected -> view.setSelected(Boolean.TRUE.equals(selected))));
    }

    /**
     * Observes with the owner's lifecycle, or for ever when there is no owner.
     */
    static <T> void observe(BaseObservableField<T> field, LifecycleOwner lifecycleOwner, Observer<T> observer) {
        // Only the owner branch ties the observer to a lifecycle; the observeForever branch is
        // never removed here, so that observer lasts as long as the field does.
        if (lifecycleOwner != null) {
            field.observe(lifecycleOwner, observer);
        } else {
            field.observeForever(observer);
        }
    }
}
