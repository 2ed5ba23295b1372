package com.tencent.qqlive.modules.mvvm_architecture.databinding.field;

import com.tencent.qqlive.modules.mvvm_architecture.databinding.BaseObservableField;

import java.util.List;

/**
 * 列表字段
 */
public class ListField<T> extends BaseObservableField<List<T>> {
}
