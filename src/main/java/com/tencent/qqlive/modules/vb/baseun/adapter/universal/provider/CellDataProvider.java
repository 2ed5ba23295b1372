/*
 * Fixes the MVVM card item provider's item type to BaseCell and adds no members of its own.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider;

import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardItemProvider;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell;

public class CellDataProvider extends MVVMCardItemProvider<BaseCell> {
}
