/*
 * Contract for turning a keyed list of UniversalItemHolder into one module controller.
 */
package com.tencent.qqlive.universal.parser;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController;
import com.tencent.qqlive.universal.utils.UniversalItemHolder;

import java.util.List;

public interface ItemHolderModuleParse {

    BaseModuleController parse(String dataKey, List<UniversalItemHolder> uniEventHolderList, AdapterContext context);

    /**
     * Placeholder used when the service provides no parser. Every call throws
     * IllegalStateException, and parseItemHolderList does not catch it.
     */
    class DefaultModuleParser implements ItemHolderModuleParse {

        @Override
        public BaseModuleController parse(String dataKey, List<UniversalItemHolder> uniEventHolderList,
                                          AdapterContext context) {
            throw new IllegalStateException("you should set ItemHolderModuleParse to ModulesFeedsParser first");
        }
    }
}
