package com.tencent.qqlive.modules.vb.baseun.adapter.universal.field;

import com.tencent.qqlive.modules.mvvm_architecture.databinding.field.ListField;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell;

/**
 * 卡片list
 */
public class CardListField extends ListField<BaseCell> {
}
