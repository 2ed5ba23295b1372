package com.tencent.qqlive.universal.parser.base;

import com.tencent.qqlive.universal.parser.ItemHolderModuleParse;
import com.tencent.raft.raftannotation.RService;

import java.util.List;

/**
 * Supplies the parsers that ModulesFeedsParser loads lazily; each getter may return null, and the
 * parser then falls back to a default or to no registered parsers.
 */
@RService(process = "", scope = "Singleton")
public interface IModulesUNService {

    /**
     * id 去重策略
     * @return 是否去重
     */
    boolean getIsDeduplication();

    /**
     * 框架Cell默认解析器
     * @return CellParser
     */
    CellParser getCellMainParser();

    /**
     *  业务Cell解析器，多个可以注册进来
     *  @return 待解析的CellParser列表
     */
    List<CellParser> getRegisterCellParser();

    /**
     * 框架Section默认解析器
     * @return SectionParser
     */
    SectionParser getSectionMainParser();

    /**
     *  业务Section解析器，多个可以注册进来
     *  @return 待解析的SectionParser列表
     */
    List<SectionParser> getRegisterSectionParser();

    /**
     *  Module框架主入口解析类
     *  @return 框架主入口解析类
     */
    ModuleParser getModuleMainParser();

    /**
     * ItemHolder列表的Module解析器
     */
    ItemHolderModuleParse getItemHolderMainParse();

}
