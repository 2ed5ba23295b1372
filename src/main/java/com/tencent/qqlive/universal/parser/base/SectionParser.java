/*
 * Contract for building a section controller from a Section inside its module controller;
 * returning null lets the next parser be tried.
 */
package com.tencent.qqlive.universal.parser.base;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController;

import trpc.bbg.common_proto.Section;

public interface SectionParser {

    BaseSectionController parse(BaseModuleController moduleController, Section section, AdapterContext context);

    /**
     * Fallback used when the service gives no main section parser. parseSection catches its
     * exception, so release builds log and return null.
     */
    class DefaultSectionParser implements SectionParser {

        @Override
        public BaseSectionController parse(BaseModuleController moduleController, Section section,
                                           AdapterContext context) {
            throw new IllegalStateException("you should set SectionParser to ModulesFeedsParser first");
        }
    }
}
