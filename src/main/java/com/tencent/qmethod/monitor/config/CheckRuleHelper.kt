/*
 * Builds a fixed table, once, that records which interception strategy names each API key supports
 * within each module, and turns those names into GeneralRule values. The private map is filled by
 * updateSupportStrategy from the init block and is read only through getSupportStrategy.
 * getSupportGeneralStrategy derives its rule list only from the names that call returns. Every
 * answer starts with "normal", so any module and API pair, listed or not, yields at least one
 * strategy and one rule. Lookups go by module first and then by API key, so the same key can sit
 * under several modules, as the content-query keys do under sms, mediaFile and contact.
 */
package com.tencent.qmethod.monitor.config

/**
 * CheckRuleHelper 检测规则辅助类
 * supportStrategy 专门用于提供针对每个规则支持哪些拦截
 */
internal object CheckRuleHelper {
    // 新增通用策略类型请在这里补充
    private val supportedStrategy = mutableMapOf<String, Map<String, List<String>>>()

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below supportedStrategy. Moved above it, the call would write into a map that has not been
     * created yet.
     */
    init {
        updateSupportStrategy()
    }

    // 按照各个 api 支持情况，将支持的拦截类型关联起来
    private fun updateSupportStrategy() {
        // Each assignment stores one module's inner map, keyed by API string, whose value lists
        // the strategy names allowed besides "normal". Assigning a module key a second time
        // replaces its whole inner map rather than merging into it.
        supportedStrategy["recorder"] = mutableMapOf(
            "MR#STRT" to listOf("ban"),
            "AR#STRT_REC" to listOf("ban"),
            "AR#STRT_REC#M" to listOf("ban"),
            "MR#SET_AUD_SRC#I" to listOf("ban")
        )
        // These three content-query keys are repeated under mediaFile and contact with equal
        // lists, so editing one module's copy does not change the others.
        supportedStrategy["sms"] = mutableMapOf(
            "SM#SE_TX_MESS#SSSPP" to listOf("ban"),
            "SM#SE_TX_MESS#SSSPPL" to listOf("ban"),
            "CR#QUERY_CON#U[SBC" to listOf("ban", "cache_only", "memory"),
            "CR#QUERY_CON#U[SS[SSC" to listOf("ban", "cache_only", "memory"),
            "CR#QUERY_CON#U[SS[SS" to listOf("ban", "cache_only", "memory")
        )
        supportedStrategy["mediaFile"] = mutableMapOf(
            "CR#QUERY_CON#U[SBC" to listOf("ban", "cache_only", "memory"),
            "CR#QUERY_CON#U[SS[SSC" to listOf("ban", "cache_only", "memory"),
            "CR#QUERY_CON#U[SS[SS" to listOf("ban", "cache_only", "memory")
        )
        supportedStrategy["camera"] = mutableMapOf(
            "CAMM#OPN_CAM#SCH" to listOf("ban"),
            "CAMM#OPN_CAM#SES" to listOf("ban"),
            "CAM#OPN" to listOf("ban"),
            "CAM#OPN#I" to listOf("ban"),
            "MR#SET_VID_SRC#I" to listOf("ban"),
            "CAM#TAKE_PIC#SPP" to listOf("ban"),
            "CAM#TAKE_PIC#SPPP" to listOf("ban")
        )
        // Every clipboard key allows only "ban", so each one yields three GeneralRule values: both
        // normal, both ban, and back ban with front normal.
        supportedStrategy["clipboard"] = mutableMapOf(
            "CM#SET_PRI_CLIP#C" to listOf("ban"),
            "CM#CL_PRI_CLIP" to listOf("ban"),
            "CM#G_PRI_DESC" to listOf("ban"),
            "CM#G_PRI_CLIP_DESC" to listOf("ban"),
            "CM#HAS_PRI_CLIP" to listOf("ban"),
            "CM#G_TXT" to listOf("ban"),
            "CM#SET_TXT" to listOf("ban"),
            "CM#HAS_TXT" to listOf("ban"),
            "CM#AD_CLIP_LIS" to listOf("ban"),
            "CM#REM_CLIP_LIS" to listOf("ban")
        )
        supportedStrategy["contact"] = mutableMapOf(
            "CR#QUERY_CON#U[SBC" to listOf("ban", "cache_only", "memory"),
            "CR#QUERY_CON#U[SS[SSC" to listOf("ban", "cache_only", "memory"),
            "CR#QUERY_CON#U[SS[SS" to listOf("ban", "cache_only", "memory")
        )
        // This shared list includes "storage", the only name that unlocks the storage-based
        // GeneralRule values.
        val getDevicePermissionCommon = listOf("ban", "cache_only", "memory", "storage")
        // Entries that point at the shared list all change together if it is edited. "OAID#OPPO"
        // and "TM#G_UICC_INFO" carry their own shorter lists and would not follow such an edit.
        supportedStrategy["device"] = mutableMapOf(
            "TM#G_DID" to getDevicePermissionCommon,
            "TM#G_DID#I" to getDevicePermissionCommon,
            "TM#G_IM" to getDevicePermissionCommon,
            "TM#G_IM#I" to getDevicePermissionCommon,
            "TM#G_LI_NUM" to getDevicePermissionCommon,
            "TM#G_SIM_SE_NUM" to getDevicePermissionCommon,
            "TM#G_SID" to getDevicePermissionCommon,
            "TM#G_SIM_OP" to getDevicePermissionCommon,
            "TM#G_NWK_OP" to getDevicePermissionCommon,
            "SE#G_AID" to getDevicePermissionCommon,
            "TM#G_MID" to getDevicePermissionCommon,
            "TM#G_MID#I" to getDevicePermissionCommon,
            "BU#MODEL" to getDevicePermissionCommon,
            "BU#SER" to getDevicePermissionCommon,
            "OAID#OPPO" to listOf("ban"),
            "UU#GUID" to getDevicePermissionCommon,
            "TM#G_UICC_INFO" to listOf("ban", "cache_only", "memory")
        )
        // Keys listing "ban", "cache_only" and "memory" yield nine rules, while keys listing only
        // "ban" yield three.
        supportedStrategy["sensor"] = mutableMapOf(
            "SM#G_S" to listOf("ban", "cache_only", "memory"),
            "SM#G_SL#I" to listOf("ban", "cache_only", "memory"),
            "SM#G_DSL#I" to listOf("ban", "cache_only", "memory"),
            "SM#G_DS#I" to listOf("ban", "cache_only", "memory"),
            "SM#G_DS#IB" to listOf("ban", "cache_only", "memory"),
            "SM#RL#SI" to listOf("ban"),
            "SM#RL#SII" to listOf("ban"),
            "SM#RL#SSI" to listOf("ban"),
            "SM#RL#SSII" to listOf("ban"),
            "SM#RL#SSIH" to listOf("ban"),
            "SM#RL#SSIIH" to listOf("ban"),
            "SM#RTL#TS" to listOf("ban"),
            "SM#RDSC#D" to listOf("ban"),
            "SM#RDSC#DH" to listOf("ban")
        )
        // getAppListCommon has no "storage", so these app-list keys never receive storage-based
        // rules.
        val getAppListCommon = listOf("ban", "cache_only", "memory")
        supportedStrategy["appinfo"] = mutableMapOf(
            "PM#G_IN_PKGS" to getAppListCommon,
            "PM#G_IN_APPS" to getAppListCommon,
            "PM#QUERY_INT_ACT" to listOf("ban"),
            "PM#G_PKG_INFO_N" to listOf("ban"),
            "PM#G_PKG_INFO_VP" to listOf("ban"),
            "PM#G_LAU_INT_FOR_PKG" to getAppListCommon,
            "AM#G_RN_A_PC" to getAppListCommon
        )
        // This list holds the same four names as getDevicePermissionCommon but is a separate list,
        // so location and device entries can be changed independently.
        val getLocationCommon = listOf("ban", "cache_only", "memory", "storage")
        supportedStrategy["location"] = mutableMapOf(
            "WM#G_CON_INFO" to getLocationCommon,
            "LM#G_LAST_KL" to listOf("ban", "cache_only", "memory"),
            "LM#REQ_LOC_UP#SLFL" to listOf("ban"),
            "LM#REQ_LOC_UP#SLFLL" to listOf("ban"),
            "LM#REQ_LOC_UP#LFCLL" to listOf("ban"),
            "LM#REQ_LOC_UP#SLFP" to listOf("ban"),
            "LM#REQ_LOC_UP#LFCP" to listOf("ban"),
            "LM#REQ_SIN_UP#SLL" to listOf("ban"),
            "LM#REQ_SIN_UP#CLL" to listOf("ban"),
            "LM#REQ_SIN_UP#SP" to listOf("ban"),
            "LM#REQ_SIN_UP#CP" to listOf("ban"),
            "TM#G_CELL_LOC" to listOf("ban", "cache_only", "memory"),
            "TM#G_ALL_CI" to listOf("ban", "cache_only", "memory"),
            "TM#REQ_CELL_UP#EC" to listOf("ban"),
            "TM#REQ_NW_SC#REC" to listOf("ban", "cache_only", "memory"),
            "BLS#STRT_SC#S" to listOf("ban"),
            "BLS#STRT_SC#LSS" to listOf("ban"),
            "BLS#STRT_SC#LSP" to listOf("ban"),
            "BA#STRT_DIS_COV" to listOf("ban"),
            "BA#STRT_LE_SC#L" to listOf("ban"),
            "BA#STRT_LE_SC#UL" to listOf("ban"),
            "TM#G_SER_STATE" to listOf("ban", "cache_only", "memory"),
            "TM#LIS#PI" to listOf("ban"),
            "GCL#G_CID" to getLocationCommon,
            "CCL#G_BASE_STAT_ID" to getLocationCommon,
            "CIT#G_CID" to getLocationCommon,
            "CIW#G_CID" to getLocationCommon,
            "CIL#G_CI" to getLocationCommon,
            "LM#RE_UP#L" to listOf("ban"),
            "LM#RE_UP#P" to listOf("ban"),
            "LP#REQ_NET" to listOf("ban"),
            "LP#REQ_SAT" to listOf("ban"),
            "LP#REQ_CELL" to listOf("ban"),
            "LOC#G_ACC" to listOf("ban", "cache_only", "memory"),
            "LM#AD_GPS_LIS" to listOf("ban")
        )

        // getNetCommon lacks "storage" while getMACCommon has it, which splits the network keys
        // into nine-rule and twelve-rule groups in getSupportGeneralStrategy.
        val getNetCommon = listOf("ban", "cache_only", "memory")
        val getMACCommon = listOf("ban", "cache_only", "memory", "storage")
        supportedStrategy["network"] = mutableMapOf(
            "NI#G_NET_INT" to getNetCommon,
            "WI#G_MA_ADDR" to getMACCommon,
            "NI#G_HW_ADDR" to getMACCommon,
            "NI#G_INET_ADDR" to listOf("ban"),
            "NI#G_IF_ADDR" to listOf("ban"),
            "WI#G_SSID" to getMACCommon,
            "WI#G_BSSID" to getMACCommon,
            "WI#G_IP_ADDR" to getMACCommon,
            "WM#STRT_SC" to listOf("ban"),
            "WM#G_SC_RES" to getMACCommon,
            "TM#G_NET_TYPE" to getNetCommon,
            "TM#G_NET_TYPE#I" to getNetCommon,
            "TM#G_DA_NET_TYPE#I" to getNetCommon,
            "TM#G_DA_NET_TYPE" to getNetCommon,
            "NI#G_TYPE" to getNetCommon,
            "NI#G_SUB_TYPE" to getNetCommon,
            "NI#G_TY_NAME" to getNetCommon,
            "NC#HAS_TRANS" to getNetCommon,
            "BA#G_ADDR" to getNetCommon,
            "WM#G_CON_NET" to getNetCommon,
            "WM#G_D_INFO" to getNetCommon
        )
        // An empty list still makes getSupportStrategy return only "normal", so this key produces
        // just the both-normal rule, the same as an unlisted key.
        supportedStrategy["permission"] = mutableMapOf(
            "ACT#REQ_PER#SI" to listOf() // 授权请求检测，不需要拦截
        )
    }

    /**
     * Returns "normal" followed by the listed names in table order. A missing module or API key
     * ends the ?. chain at null, and the elvis branch then gives a list holding only "normal".
     * Example: ("sensor", "SM#RL#SI") gives ["normal", "ban"].
     */
    fun getSupportStrategy(module: String, api: String): List<String> {
        return supportedStrategy[module]?.get(api)?.let {
            // A fresh list is built on each call, so the stored table list is never extended with
            // "normal".
            val res = mutableListOf("normal")
            res.addAll(it)
            return@let res
        } ?: listOf("normal")
    }

    /**
     * 获取支持的策略
     */
    fun getSupportGeneralStrategy(module: String, api: String): List<GeneralRule> {
        // The branches below test only the strategy names and never "normal". Rules are appended
        // in a fixed order, so the result's order depends only on which names are present.
        val supportStrategy = getSupportStrategy(module, api)
        val generalRules = mutableListOf<GeneralRule>()
        // This rule is added unconditionally, so even an unknown module or API returns a
        // one-element list.
        generalRules.add(GeneralRule.BACK_NORMAL_AND_FRONT_NORMAL)
        if (supportStrategy.contains("ban")) {
            generalRules.add(GeneralRule.BACK_BAN_AND_FRONT_BAN)
            generalRules.add(GeneralRule.BACK_BAN_AND_FRONT_NORMAL)
        }
        // Storage rules are added only when "storage" is present, and each combined ban or
        // cache-only variant also needs its own name to be present.
        if (supportStrategy.contains("storage")) {
            generalRules.add(GeneralRule.BACK_STORAGE_AND_FRONT_STORAGE)
            if (supportStrategy.contains("ban")) {
                generalRules.add(GeneralRule.BACK_BAN_AND_FRONT_STORAGE)
            }
            if (supportStrategy.contains("cache_only")) {
                generalRules.add(GeneralRule.BACK_CACHE_ONLY_AND_FRONT_STORAGE)
            }
        }
        // "memory" adds the two cache rules. BACK_BAN_AND_FRONT_CACHE additionally requires "ban".
        if (supportStrategy.contains("memory")) {
            generalRules.add(GeneralRule.BACK_CACHE_AND_FRONT_CACHE)
            generalRules.add(GeneralRule.BACK_CACHE_AND_FRONT_NORMAL)
            if (supportStrategy.contains("ban")) {
                generalRules.add(GeneralRule.BACK_BAN_AND_FRONT_CACHE)
            }
        }
        // This check is independent of the storage branch above, so with both names present,
        // BACK_CACHE_ONLY_AND_FRONT_STORAGE appears earlier and these rules follow. If "memory" is
        // also present, BACK_CACHE_ONLY_AND_FRONT_CACHE comes last.
        if (supportStrategy.contains("cache_only")) {
            generalRules.add(GeneralRule.BACK_CACHE_ONLY_AND_FRONT_NORMAL)
            generalRules.add(GeneralRule.BACK_CACHE_ONLY_AND_FRONT_CACHE_ONLY)
            if (supportStrategy.contains("memory")) {
                generalRules.add(GeneralRule.BACK_CACHE_ONLY_AND_FRONT_CACHE)
            }
        }
        // Worked example: ("device", "TM#G_DID") has ban, cache_only, memory and storage, giving 1
        // + 2 + 3 + 3 + 3 = 12 rules. ("camera", "CAM#OPN") has only ban and gives 3 rules.
        return generalRules
    }
}
