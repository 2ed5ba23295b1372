/*
 * Contract for turning a Module message into its module controller.
 */
package com.tencent.qqlive.universal.parser.base;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController;

import trpc.bbg.common_proto.Module;

public interface ModuleParser {

    BaseModuleController parse(Module module, AdapterContext context);

    /**
     * Fallback cached when no main module parser is available. Its throw becomes a null result in
     * release builds and a crash in debug builds.
     */
    class DefaultModuleParser implements ModuleParser {

        @Override
        public BaseModuleController parse(Module module, AdapterContext context) {
            throw new IllegalStateException("you should set ModuleParser to ModulesFeedsParser first");
        }

    }
}
