/*
 * Builds slash-separated unique ids for red dot locations, choosing a prefix by the kind of
 * location: page type, page id, or a module/section/block chain. Empty inputs give an empty string
 * rather than a bare prefix.
 */
package com.tencent.qqlive.module.vb.reddot;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.pb.RedDotShowLocationSiteTencentVideo;
import com.tencent.qqlive.universal.parser.PBParseUtils;
import com.tencent.qqlive.utils.Utils;

/**
 * 红点显示唯一标志的生成辅助类
 */
public class RedDotUniqueIdHelper {
    private static final String REDDOT_PREFIX_0 = "@Tab0";
    private static final String REDDOT_PREFIX_1 = "@Tab1";
    private static final String REDDOT_PREFIX_2 = "@UN";
    private static final String PATH_SPLIT = "/";

    /**
     * pageType生成
     */
    public static String getUniqueIdByPageType(String pageType) {
        return getUniqueIdByData(REDDOT_PREFIX_0, pageType);
    }

    /**
     * pageId生成
     */
    public static String getUniqueIdByPageId(String pageId) {
        return getUniqueIdByData(REDDOT_PREFIX_1, pageId);
    }

    private static String getUniqueIdByData(@NonNull String prefix, String data) {
        if (Utils.isEmpty(data)) {
            return "";
        }
        return prefix + PATH_SPLIT + data;
    }

    public static String getUniqueIdByData(String moduleId, String sectionId, String blockId) {
        if (Utils.isEmpty(moduleId)) {
            return "";
        }

        String code = REDDOT_PREFIX_2 + PATH_SPLIT + moduleId;
        if (Utils.isEmpty(sectionId)) {
            return code;
        }
        code += PATH_SPLIT + sectionId;

        if (Utils.isEmpty(blockId)) {
            return code;
        }
        code += PATH_SPLIT + blockId;

        return code;
    }

    public static String getUniqueIdByData(RedDotShowLocationSiteTencentVideo redDotSiteInfo){
        if (redDotSiteInfo == null) {
            return "";
        }
        String blockId = PBParseUtils.read(redDotSiteInfo.block_id);
        String sectionId = PBParseUtils.read(redDotSiteInfo.section_id);
        String moduleId = PBParseUtils.read(redDotSiteInfo.module_id);
        String pageId = PBParseUtils.read(redDotSiteInfo.page_id);
        String pageType = PBParseUtils.read(redDotSiteInfo.page_type);
        // Any of block, section or module being set selects the module chain even when page fields
        // are also set; with only a block id and no module id this returns "". Otherwise a page id
        // wins over a page type, and if both are empty the page-type call returns "".
        if (!Utils.isEmpty(blockId) || !Utils.isEmpty(sectionId) || !Utils.isEmpty(moduleId)) {
            return getUniqueIdByData(moduleId, sectionId, blockId);
        }
        else if (!Utils.isEmpty(pageId)) {
            return getUniqueIdByPageId(pageId);
        }
        else {
            return getUniqueIdByPageType(pageType);
        }
    }
}
