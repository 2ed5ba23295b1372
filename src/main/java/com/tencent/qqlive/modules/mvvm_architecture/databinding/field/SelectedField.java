package com.tencent.qqlive.modules.mvvm_architecture.databinding.field;

import com.tencent.qqlive.modules.mvvm_architecture.databinding.BaseObservableField;

/**
 * 选中态字段：绑定到 View 时设置其 selected 状态
 */
public class SelectedField extends BaseObservableField<Boolean> {
}
