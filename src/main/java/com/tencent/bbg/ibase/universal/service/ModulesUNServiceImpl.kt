/*
 * Supplies the parser entry points for the universal list framework. The main module, section,
 * cell and item-holder parsers are the shared manager objects, so parsers registered on those
 * managers elsewhere are the ones used here.
 */
package com.tencent.bbg.ibase.universal.service

import androidx.annotation.Keep

import com.tencent.bbg.ibase.universal.manager.CellParserManager
import com.tencent.bbg.ibase.universal.manager.ItemHolderModuleParserManager
import com.tencent.bbg.ibase.universal.manager.ModuleParserManager
import com.tencent.bbg.ibase.universal.manager.SectionParserManager
import com.tencent.qqlive.universal.parser.ItemHolderModuleParse
import com.tencent.qqlive.universal.parser.base.CellParser
import com.tencent.qqlive.universal.parser.base.IModulesUNService
import com.tencent.qqlive.universal.parser.base.ModuleParser
import com.tencent.qqlive.universal.parser.base.SectionParser
import com.tencent.raft.raftannotation.RServiceImpl

import java.util.ArrayList

/**
 * 全盲打框架的解析器服务实现
 */
@Keep
@RServiceImpl(bindInterface = IModulesUNService::class)
class ModulesUNServiceImpl : IModulesUNService {
    /**
     * Returns the singleton object itself, so every call yields the same instance.
     */
    override fun getModuleMainParser(): ModuleParser {
        return ModuleParserManager
    }

    override fun getSectionMainParser(): SectionParser {
        return SectionParserManager
    }

    override fun getCellMainParser(): CellParser {
        return CellParserManager
    }

    /**
     * Returns a new empty list on each call, so no extra cell parsers are supplied this way.
     */
    override fun getRegisterCellParser(): List<CellParser> {
        return ArrayList()
    }

    override fun getRegisterSectionParser(): List<SectionParser> {
        return ArrayList()
    }

    override fun getItemHolderMainParse(): ItemHolderModuleParse {
        return ItemHolderModuleParserManager;
    }

    /**
     * Always reports false for the deduplication flag.
     */
    override fun getIsDeduplication(): Boolean {
        return false
    }
}
