/*
 * Contract for turning a Block into a cell within its section controller. A null result lets
 * ModulesFeedsParser try the next parser.
 */
package com.tencent.qqlive.universal.parser.base;

import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController;

import trpc.bbg.common_proto.Block;

public interface CellParser {

    @Nullable
    BaseCell parse(BaseSectionController sectionController, Block block, AdapterContext context);

    /**
     * Fallback used when the service supplies no main cell parser. ModulesFeedsParser catches its
     * exception, which becomes a null cell in release builds.
     */
    class DefaultCellParser implements CellParser {

        @Nullable
        @Override
        public BaseCell parse(BaseSectionController sectionController, Block block, AdapterContext context) {
            throw new IllegalStateException("you should set CellParser to ModulesFeedsParser first");
        }
    }
}
