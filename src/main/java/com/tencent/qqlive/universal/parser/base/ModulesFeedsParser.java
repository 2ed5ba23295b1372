/*
 * Turns protobuf feed data into adapter controllers. parseModuleList maps each Module through a
 * single module parser. parseSection and parseCell try registered business parsers in order, then
 * fall back to a main parser. parseItemHolderList hands item holders to one item-holder parser.
 * Every parser comes from the IModulesUNService looked up through RAFT at class load and is cached
 * lazily in static fields on first use. Parser exceptions are rethrown in debug builds and
 * swallowed in release builds, where the item is dropped; listeners registered here receive each
 * list produced by parseModuleList.
 */
package com.tencent.qqlive.universal.parser.base;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.vb.baseun.adapter.BaseUNLog;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController;
import com.tencent.qqlive.universal.card.cell.base.BaseCellListCell;
import com.tencent.qqlive.universal.event.VBMVVMEventFactoryBase;
import com.tencent.qqlive.universal.parser.ItemHolderModuleParse;
import com.tencent.qqlive.universal.utils.UniversalItemHolder;
import com.tencent.qqlive.utils.QQLiveDebug;
import com.tencent.qqlive.utils.Utils;
import com.tencent.raft.raftframework.RAFT;

import java.util.ArrayList;
import java.util.List;

import trpc.bbg.common_proto.Block;
import trpc.bbg.common_proto.Module;
import trpc.bbg.common_proto.Section;

public final class ModulesFeedsParser {
    private static final String TAG = "ModulesFeedsParser";
    /**
     * Main parsers: each is resolved once and cached, including a default placeholder, so the
     * service is not asked again for that slot.
     */
    private static volatile CellParser sCellMainParser;
    /**
     * Registered cell parsers in priority order, filled lazily from the service by
     * initCellParserList.
     */
    private static volatile List<CellParser> sCellParserList = new ArrayList<>();
    private static volatile SectionParser sSectionMainParser;
    private static volatile List<SectionParser> sSectionParserList = new ArrayList<>();
    private static volatile ModuleParser sModuleMainParser;
    private static volatile ItemHolderModuleParse sItemHolderMainParse = null;

    /**
     * Set once in the static block; every getter below checks it for null before use.
     */
    private static IModulesUNService sModulesFeedsParserService;
    private ModulesFeedsParser() {

    }

    /**
     * Receives results of parseModuleList only; calling parseModule directly does not notify.
     */
    public interface OnModuleParseListener {
        /**
         * Module列表解析完成后触发该回调
         * @param moduleControllers 解析的module列表
         * @param isLocal 是否是本地数据
         */
        void onModuleParseFinish(List<BaseModuleController> moduleControllers, boolean isLocal);
    }

    /**
     * No duplicate check: a listener registered twice is notified twice per parse.
     */
    private static List<OnModuleParseListener> sOnModuleParseListeners = new ArrayList<>();

    static {
        sModulesFeedsParserService = RAFT.get(IModulesUNService.class);
    }

    /**
     * Unlike the module, section and cell paths, exceptions from the item-holder parser are not
     * caught here. The default parser's IllegalStateException therefore reaches callers in release
     * builds too.
     */
    public static BaseModuleController parseItemHolderList(String dataKey, List<UniversalItemHolder> itemHolderList,
                                                           AdapterContext context) {
        // An empty list is rejected before any parser is resolved.
        if (Utils.isEmpty(itemHolderList)) {
            throw new IllegalArgumentException("itemHolder is empty");
        } else {
            initItemHolderMainParse();
            return sItemHolderMainParse.parse(dataKey, itemHolderList, context);
        }
    }

    /**
     * Double-checked locking on the class monitor; the volatile field lets later calls skip the
     * lock once a parser is published. The other init methods follow the same pattern.
     */
    private static void initItemHolderMainParse() {
        if (sItemHolderMainParse == null) {
            synchronized (ModulesFeedsParser.class) {
                if (sItemHolderMainParse == null) {
                    sItemHolderMainParse = getItemHolderMainParse();
                }
            }
        }
    }

    /**
     * Uses the service's parser when both service and parser are non-null. Otherwise, or if the
     * service throws, it logs and returns a default whose parse throws. The service getter is
     * called twice, once to test and once to return.
     */
    public static ItemHolderModuleParse getItemHolderMainParse() {
        try {
            if (sModulesFeedsParserService != null && sModulesFeedsParserService.getItemHolderMainParse() != null) {
                return sModulesFeedsParserService.getItemHolderMainParse();
            }
        } catch (Exception e) {
            BaseUNLog.e(TAG, "RAFT get service fail = " + e);
        }
        // Reached on a missing service, a null parser or an exception; the logged flag is true
        // only when the service itself is null.
        BaseUNLog.e(TAG, "RAFT is null ,result = " + (sModulesFeedsParserService == null));
        return new ItemHolderModuleParse.DefaultModuleParser();
    }

    /**
     * Passes isLocal false to listeners.
     */
    public static List<BaseModuleController> parseModuleList(List<Module> modules, AdapterContext context) {
        return parseModuleList(modules, context, false);
    }

    /**
     * Null input throws; an empty list returns an empty result and still notifies listeners. Null
     * controllers are dropped: for three modules where the second parses to null, the result holds
     * the first and third in order.
     */
    public static List<BaseModuleController> parseModuleList(List<Module> modules, AdapterContext context,
                                                             boolean isLocal) {
        if (modules == null) {
            throw new IllegalArgumentException("modules is null");
        } else {
            List<BaseModuleController> moduleControllers = new ArrayList<>();
            for (Module module : modules) {
                BaseModuleController moduleController = parseModule(module, context);
                if (moduleController != null) {
                    moduleControllers.add(moduleController);
                }
            }
            // Listeners receive the same list instance that is returned, so changes they make show
            // up in the caller's result.
            notifyModuleParseFinish(moduleControllers, isLocal);
            return moduleControllers;
        }
    }

    /**
     * Only the main module parser is consulted; there is no registered-parser list for modules.
     */
    public static BaseModuleController parseModule(Module module, AdapterContext context) {
        if (module == null) {
            throw new IllegalArgumentException("module is null");
        }
        try {
            initModuleMainParser();
            BaseModuleController baseModuleController = sModuleMainParser.parse(module, context);
            if (baseModuleController != null) {
                return baseModuleController;
            }
        } catch (Exception e) {
            // Release builds swallow the exception and fall through to the null handling below;
            // debug builds rethrow it wrapped.
            throwExceptionWhenDebug(e);
        }
        // This check sits outside the try, so in debug builds a null result is fatal, whereas
        // parseSection only logs the same case.
        if (QQLiveDebug.isDebug()) {
            throw new IllegalStateException(sModuleMainParser + " not support this module type, type=" +
                    module.module_id);
        }
        BaseUNLog.i(TAG, "[parseModule]: return null module id:" + module.module_id);
        return null;
    }

    private static void initModuleMainParser() {
        if (sModuleMainParser == null) {
            synchronized (ModulesFeedsParser.class) {
                if (sModuleMainParser == null) {
                    sModuleMainParser = getModuleMainParser();
                }
            }
        }
    }

    public static ModuleParser getModuleMainParser() {
        try {
            if (sModulesFeedsParserService != null && sModulesFeedsParserService.getModuleMainParser() != null) {
                return sModulesFeedsParserService.getModuleMainParser();
            }
        } catch (Exception e) {
            BaseUNLog.e(TAG, "RAFT get service fail = " + e);
        }
        BaseUNLog.e(TAG, "RAFT is null ,result = " + (sModulesFeedsParserService == null));
        return new ModuleParser.DefaultModuleParser();
    }

    /**
     * Rejects a null section or a null block_list up front, so parsers reached through
     * parseSection never receive either.
     */
    private static boolean checkSectionValid(Section section) {
        boolean isValid = true;
        if (section == null) {
            BaseUNLog.i(TAG, "[parseSection]: section == null return null");
            isValid = false;
        } else if (section.block_list == null) {
            BaseUNLog.i(TAG, "[parseSection]: section.block_list return null");
            isValid = false;
        }
        return isValid;
    }


    public static BaseSectionController parseSection(BaseModuleController moduleController, Section section,
                                                     AdapterContext context) {
        if (!checkSectionValid(section)) {
            return null;
        }
        initSectionParserList();
        // Registered parsers go first, in registration order, and the first non-null controller is
        // returned at once. In release builds a parser that throws is skipped and the next one is
        // tried.
        for (SectionParser parser : sSectionParserList) {
            try {
                BaseSectionController baseSectionController = parser.parse(moduleController, section, context);
                if (baseSectionController != null) {
                    return baseSectionController;
                }
            } catch (Exception e) {
                throwExceptionWhenDebug(e);
            }
        }
        try {
            initSectionMainParser();
            BaseSectionController baseSectionController = sSectionMainParser.parse(moduleController, section, context);
            if (baseSectionController != null) {
                // Only controllers from the main parser get their event bus set here; controllers
                // returned by registered parsers above skip this call.
                VBMVVMEventFactoryBase.setControllerEventBus(baseSectionController, context);
                return baseSectionController;
            }
        } catch (Exception e) {
            throwExceptionWhenDebug(e);
        }
        // Debug builds only log the exception text here; nothing is thrown.
        if (QQLiveDebug.isDebug()) {
            BaseUNLog.e(TAG, "" + new IllegalStateException(sSectionMainParser + " not support this section type, " +
                    "type=" + section.section_type));
        }
        BaseUNLog.i(TAG, "[parseSection]: return null section id:" + section.section_id + " section type:" + section.section_type);
        return null;
    }

    /**
     * Fills the list from the service only while it is empty. If the service supplies nothing, the
     * list stays empty and this locked lookup repeats on each parseSection.
     */
    private static void initSectionParserList() {
        if (sSectionParserList.isEmpty()) {
            synchronized (ModulesFeedsParser.class) {
                if (sSectionParserList.isEmpty()) {
                    List<SectionParser> sectionParserList = getRegisterSectionParser();
                    if (sectionParserList != null && !sectionParserList.isEmpty()) {
                        for (SectionParser parser : sectionParserList) {
                            registerSectionParser(parser);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null, not an empty list, when nothing is available; callers check for it.
     */
    public static List<SectionParser> getRegisterSectionParser() {
        try {
            if (sModulesFeedsParserService != null && sModulesFeedsParserService.getRegisterSectionParser() != null) {
                return sModulesFeedsParserService.getRegisterSectionParser();
            }
        } catch (Exception e) {
            BaseUNLog.e(TAG, "RAFT get service fail = " + e);
        }
        BaseUNLog.e(TAG, "RAFT is null ,result = " + (sModulesFeedsParserService == null));
        return null;
    }

    private static void registerSectionParser(SectionParser parser) {
        // Drops a parser equal to one already present, keeping the first one's position.
        if (!sSectionParserList.contains(parser)) {
            sSectionParserList.add(parser);
        }
    }

    private static void initSectionMainParser() {
        if (sSectionMainParser == null) {
            synchronized (ModulesFeedsParser.class) {
                if (sSectionMainParser == null) {
                    sSectionMainParser = getSectionMainParser();
                }
            }
        }
    }

    public static SectionParser getSectionMainParser() {
        try {
            if (sModulesFeedsParserService != null && sModulesFeedsParserService.getSectionMainParser() != null) {
                return sModulesFeedsParserService.getSectionMainParser();
            }
        } catch (Exception e) {
            BaseUNLog.e(TAG, "RAFT get service fail = " + e);
        }
        BaseUNLog.e(TAG, "RAFT is null ,result = " + (sModulesFeedsParserService == null));
        return new SectionParser.DefaultSectionParser();
    }

    public static List<BaseCell> parseCellList(BaseSectionController sectionController, AdapterContext context,
                                               List<Block> blocks) {
        return parseCellList(sectionController, context, blocks, true);
    }

    /**
     * Flattens list cells: if block A parses to a BaseCellListCell holding three cells and block B
     * to a plain cell, the result has four entries, with A's three first. Null cells are dropped,
     * and empty input returns a new empty list.
     */
    public static List<BaseCell> parseCellList(BaseSectionController sectionController, AdapterContext context,
            List<Block> blocks, boolean needInjectBus) {
        List<BaseCell> cells = new ArrayList<>();
        if (Utils.isEmpty(blocks)) {
            return cells;
        }
        for (Block block : blocks) {
            BaseCell cell = parseCell(sectionController, block, context, needInjectBus);
            if (cell != null) {
                if (cell instanceof BaseCellListCell) {
                    cells.addAll(((BaseCellListCell) cell).getCellList());
                } else {
                    cells.add(cell);
                }
            }
        }
        return cells;
    }


    public static BaseCell parseCell(BaseSectionController sectionController, Block block, AdapterContext context) {
        return parseCell(sectionController, block, context, true);
    }

    /**
     * Registered parsers are tried in order until one yields a cell, then the main parser is
     * tried. Whichever parser produced the cell, its event bus is installed before returning; null
     * comes back if none produced one.
     */
    public static BaseCell parseCell(BaseSectionController sectionController, Block block, AdapterContext context,
            boolean needInjectBus) {
        initCellParserList();
        BaseCell cell = null;
        for (CellParser parser : sCellParserList) {
            try {
                cell = parser.parse(sectionController, block, context);
            } catch (Exception e) {
                throwExceptionWhenDebug(e);
            }
            // cell is not reset per parser, but the loop stops at the first non-null value, so a
            // parser that throws leaves it null for the next.
            if (cell != null) {
                break;
            }
        }
        if (cell == null) {
            try {
                initCellMainParser();
                cell = sCellMainParser.parse(sectionController, block, context);
            } catch (Exception e) {
                throwExceptionWhenDebug(e);
            }
        }
        if (cell != null) {
            VBMVVMEventFactoryBase.installCellEventBus(cell, context);
            return cell;
        }
        return null;
    }

    /**
     * Same lazy fill as initSectionParserList, repeated while the service offers no cell parsers.
     */
    private static void initCellParserList() {
        if (sCellParserList.isEmpty()) {
            synchronized (ModulesFeedsParser.class) {
                if (sCellParserList.isEmpty()) {
                    List<CellParser> cellParserList = getRegisterCellParser();
                    if (cellParserList != null && !cellParserList.isEmpty()) {
                        for (CellParser parser : cellParserList) {
                            registerCellParser(parser);
                        }
                    }
                }
            }
        }
    }

    public static List<CellParser> getRegisterCellParser() {
        try {
            if (sModulesFeedsParserService != null && sModulesFeedsParserService.getRegisterCellParser() != null) {
                return sModulesFeedsParserService.getRegisterCellParser();
            }
        } catch (Exception e) {
            BaseUNLog.e(TAG, "RAFT get service fail = " + e);
        }
        BaseUNLog.e(TAG, "RAFT is null ,result = " + (sModulesFeedsParserService == null));
        return null;
    }

    /**
     * Keeps equal parsers out even if the service lists one twice.
     */
    private static void registerCellParser(CellParser parser) {
        if (!sCellParserList.contains(parser)) {
            sCellParserList.add(parser);
        }
    }

    private static void initCellMainParser() {
        if (sCellMainParser == null) {
            synchronized (ModulesFeedsParser.class) {
                if (sCellMainParser == null) {
                    sCellMainParser = getCellMainParser();
                }
            }
        }
    }

    /**
     * Falls back to DefaultCellParser, whose throw parseCell catches and, in release builds, turns
     * into a null cell.
     */
    public static CellParser getCellMainParser() {
        try {
            if (sModulesFeedsParserService != null && sModulesFeedsParserService.getCellMainParser() != null) {
                return sModulesFeedsParserService.getCellMainParser();
            }
        } catch (Exception e) {
            BaseUNLog.e(TAG, "RAFT get service fail = " + e);
        }
        BaseUNLog.e(TAG, "RAFT is null ,result = " + (sModulesFeedsParserService == null));
        return new CellParser.DefaultCellParser();
    }

    /**
     * Debug builds surface any caught parser exception at once as a RuntimeException; release
     * builds return normally so the caller continues with a null result.
     */
    public static void throwExceptionWhenDebug(@NonNull Exception e) {
        if (QQLiveDebug.isDebug()) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Null entries are skipped, and an empty listener list returns before the loop.
     */
    private static void notifyModuleParseFinish(@NonNull List<BaseModuleController> moduleControllerList, boolean isLocal) {
        if (Utils.isEmpty(sOnModuleParseListeners)) {
            return;
        }
        for (OnModuleParseListener listener : sOnModuleParseListeners) {
            if (listener != null) {
                listener.onModuleParseFinish(moduleControllerList, isLocal);
            }
        }
    }

    /**
     * 监听Module解析
     */
    public static void registerOnModuleParserListener(OnModuleParseListener listener) {
        // Duplicates are allowed; each call adds another notification.
        sOnModuleParseListeners.add(listener);
    }

    /**
     * Removes one matching registration, so a listener added twice needs two calls.
     */
    public static void unregisterOnModuleParserListener(OnModuleParseListener listener) {
        sOnModuleParseListeners.remove(listener);
    }
}
