package com.tencent.qqlive.modules.mvvm_architecture.databinding.field;

import com.tencent.qqlive.modules.mvvm_architecture.databinding.BaseObservableField;

/**
 * 文本字段：绑定到 TextView 时显示为其文字
 */
public class TextField extends BaseObservableField<CharSequence> {
}
