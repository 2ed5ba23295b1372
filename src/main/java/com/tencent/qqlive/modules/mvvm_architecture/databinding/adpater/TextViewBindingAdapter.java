/*
 * Registers one operation for TextView: a TextField is observed through
 * ViewBindingAdapter.observe, so a null owner falls back to an unscoped observer, and each new
 * value goes to setText.
 */
package com.tencent.qqlive.modules.mvvm_architecture.databinding.adpater;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.tencent.qqlive.modules.mvvm_architecture.databinding.BindingAdapter;
import com.tencent.qqlive.modules.mvvm_architecture.databinding.field.TextField;

/**
 * TextView 的绑定：TextField 的值变化时更新文字
 */
public class TextViewBindingAdapter extends BindingAdapter<TextView> {

    @Override
    public void initBindings() {
        // The cast fixes the observer's type as CharSequence so textView::setText resolves to
        // setText(CharSequence).
        registerOperation(TextField.class, (textView, field, lifecycleOwner) ->
                ViewBindingAdapter.observe(field, lifecycleOwner, (Observer<CharSequence>) textView::setText));
    }
}
