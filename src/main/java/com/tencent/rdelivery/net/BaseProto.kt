/*
 * Defines the vocabulary of a configuration pull protocol: JSON field names grouped into nested
 * objects per message or sub-message, and enums whose constructor `value` is the number or string
 * put on the wire. The existing comments link the groups together. For example, PullRequest's
 * pullParams field holds PullParams, the response's bizData holds SystemBizData, which leads to
 * TABBizData and then ControlData. Everything here is a compile-time constant or an enum, so there
 * is no shared state and no call order to respect.
 */
package com.tencent.rdelivery.net

interface BaseProto {

    /**
     * Each enum carries an explicit `value` that is separate from its ordinal. Here they happen to
     * match (0, 1, 2), but reordering or inserting constants changes `ordinal` and leaves `value`
     * alone, so any encoding should read `value`.
     */
    enum class ServerType(val value: Int) {
        RELEASE(0),
        PRE_RELEASE(1),
        TEST(2)
    }

    enum class DataRefreshMode(val value: Int) {
        // 从服务器刷新数据
        FROM_SERVER(0),
        // 从缓存刷新数据
        FROM_LOCAL_STORAGE(1)
    }

    /**
     * KEY_CONTEXT is the same string, "context", as PullResponse.KEY_CONTEXT. A paging context can
     * therefore be read from and written to a field of identical name.
     */
    object PullRequest {

        const val KEY_CONTEXT = "context"

        const val KEY_SYSTEM_BIZ_PARAMS = "systemBizParams"

        // 当前通信 SDK 渠道标识
        const val KEY_SYSTEMID = "systemID"

        // 拉取目标，查看 PullTarget
        const val KEY_PULLTARGET = "target"

        // 拉取类型 查看 PullType
        const val KEY_PULLTYPE = "pullType"

        const val KEY_TIMESTAMP = "timestamp"

        // 业务相关参数，对应 PullParams
        const val KEY_PULLPARAMS = "pullParams"

        // 服务端签名校验
        const val KEY_SIGN = "sign"

        // 当前拉取通道的业务方项目 ID
        const val KEY_APPID = "appID"

        // 配置类型，查看 ConfigType
        const val KEY_CONFIG_TYPE = "configType"

        // 运行环境
        const val KEY_ENV = "env"
    }

    /**
     * 拉取调用的返回体
     */
    object PullResponse {
        // 对应 PULLTYPE_ALL 模式 hasNext 为 true 时，通过这个字段拉取下页
        const val KEY_CONTEXT = "context"

        // 是否还有下页，对应 PULLTYPE_ALL 模式
        const val KEY_HAS_NEXT = "hasNext"

        // 服务器错误码
        const val KEY_CODE = "code"

        // 错误信息
        const val KEY_MSG = "msg"

        // 采样数据
        const val KEY_SAMPLING = "sampling"

        // 默认拉取间隔
        const val KEY_INTERVAL = "interval"

        /**
         * The soft and hard interval keys sit beside the plain KEY_INTERVAL as three separate
         * response fields.
         */
        const val KEY_SOFT_INTERVAL = "softInterval"

        const val KEY_HARD_INTERVAL = "hardInterval"

        // 命中的实验标识
        const val KEY_HIT_SUB_TASK_TAG = "hitSubTaskTag"

        // 业务数据，对应 SystemBizData
        const val KEY_BIZ_DATA = "bizData"

        //配置组内容
        const val KEY_CONFIGS = "configs"

        /**
         * debugInfo
         */
        const val KEY_RESP_DEBUG_INFO = "debugInfo"
    }

    /**
     * Keys for a single config entry. KEY_DEBUGINFO has the same string as
     * PullResponse.KEY_RESP_DEBUG_INFO, but it applies at entry level.
     */
    object Config {
        const val KEY_KEY = "key"

        const val KEY_OP = "op"

        const val KEY_VALUE = "value"

        const val KEY_BIZ_CONTENT = "bizContent"

        const val KEY_REPORT = "report"

        const val KEY_DEBUGINFO = "debugInfo"
    }

    object PullParams {

        const val KEY_PROPERTIES = "properties"

        const val KEY_CUSTOMPROPERTIES = "customProperties"

        const val KEY_KEYS = "keys"

        const val KEY_GROUPID = "groupID"

        const val KEY_KEY = "key"

        // 是否为Debug包
        const val KEY_IS_DEBUG_PACKAGE = "isDebugPackage"
    }

    // 内置参数信息预埋业务
    // 目前主要用来做 tab 项目灰度
    object SystemBizParams {
        /**
         * The only key in SystemBizParams. Its content is described by TABBizParams below.
         */
        const val KEY_TAB_BIZ_PARAMS = "tabBizParams"
    }

    // 内置参数预埋业务
    object TABBizParams {
        // 是否为初始化请求
        const val KEY_IS_INIT_REQUEST = "isInitRequest"

        // 发起请求的 SDK 版本
        const val KEY_SDK_VERSION = "sdk_version"

        // 额外参数
        const val KEY_EXTRA_PARAMS = "extra_params"

        // 模型服务参数
        const val KEY_MODEL_SERVER_PARAMS = "model_server_params"
    }

    object Properties {
        // 客户端的唯一ID
        const val KEY_UNIQUE_ID = "uniqueId"

        // 客户端 guid
        const val KEY_GUID = "guid"

        // 客户端的操作系统版本
        const val KEY_OSVERSION = "osVersion"

        // 设备 qimei ID
        const val KEY_QIMEI = "qimei"

        // 平台，查看 Platform
        const val KEY_PLATFORM = "platform"

        // 客户端的应用版本
        const val KEY_APPVERSION = "appVersion"

        // 客户端的包名
        const val KEY_BUNDLEID = "bundleId"

        // SDK版本号
        const val KEY_SDKVERSION = "sdkVersion"

        // 是否是64-bit的CPU
        const val KEY_IS_64_BIT_CPU = "is64Bit"

        // 客户端语言
        const val KEY_LANGUAGE = "language"
    }

    /**
     * Value 1 stays reserved as DEPRECATED, so GROUP, CONFIG and ALL keep their numbers 2, 3 and
     * 4.
     */
    enum class PullType(val value: Int) {
        // 未设置
        UNKNOWN(0),

        // 废弃
        DEPRECATED(1),

        // 通过 groupID 拉配置组
        GROUP(2),

        // 通过 key 拉单个
        CONFIG(3),

        // 拉全量数据
        ALL(4),
    }

    enum class PullTarget(val value: Int) {
        PROJECT(0),
        APP(1)
    }

    enum class RejectReason(val value: Int) {
        RULE(0),
        STRATEGY(1)
    }

    /**
     * The V2 request keys use snake_case, unlike the camelCase of the V1 keys above. Field names
     * must match the wire exactly, so the two sets are not interchangeable.
     */
    object PullV2Request {
        // 公钥版本号
        const val KEY_PUBLIC_KEY_VERSION = "public_key_version"

        // 拉取密钥
        const val KEY_PULL_KEY = "pull_key"

        // 加密后的请求参数
        const val KEY_CIPHER_TEXT = "cipher_text"

        /**
         * 调试信息
         */
        const val KEY_DEBUG_INFO = "debug_info"
    }

    object PullV2Response {
        /**
         * 返回码
         */
        const val KEY_RET_CODE = "ret_code"

        /**
         * 错误信息
         */
        const val KEY_RET_MSG = "ret_msg"

        /**
         * 加密后的返回内容
         */
        const val KEY_CIPHER_TEXT = "cipher_text"
    }

    /**
     * target, appID, systemID, sign and timestamp use the same strings as the matching PullRequest
     * keys. Only taskIDs is new.
     */
    object GetRequest {
        const val KEY_TASK_IDS = "taskIDs"

        const val KEY_PULL_TARGET = "target"

        const val KEY_APP_ID = "appID"

        const val KEY_SYSTEM_ID = "systemID"

        const val KEY_SIGN = "sign"

        const val KEY_TIME_STAMP = "timestamp"
    }

    /**
     * code and msg repeat the PullResponse strings. Results arrive under taskIDConfig.
     */
    object GetResponse {
        const val KEY_TASK_ID_CONFIG_MAP = "taskIDConfig"
        const val KEY_CODE = "code"
        const val KEY_MSG = "msg"
    }

    /**
     * The numbers 0 to 3 are the server codes. Only SUCCESS is 0.
     */
    enum class Code(val value: Int) {
        // 成功
        SUCCESS(0),

        // 系统错误
        SYSTEMERROR(1),

        // 签名校验失败
        SIGNERROR(2),

        // 签名过期
        SIGNEXPIRE(3),
    }

    /**
     * Three operations with values 0 to 2. NOOP is the 0 value.
     */
    enum class OP(
        val value: Int
    ) {
        NOOP(0), UPDATE(1), DELETE(2)
    }

    // 配置组中配置值类型
    // 如果是 json，可以直接反序列化，
    // 否则就是普通字符串 key-value 键值对
    enum class ValueType(val value: Int) {
        // 普通 key-value
        STRING(0),
        // 可以参与解析的 json 字符串
        JSON(1),
    }

    /**
     * Seven platforms with contiguous values 0 to 6, so here ordinal and value coincide.
     */
    enum class Platform(val value: Int) {
        UNKNOWN(0), COMMON(1), ANDROID(2), IOS(3), WEB(4), SERVER(5), MICROAPP(6)
    }

    enum class Switch(val value: Int) {
        // 无开关
        NOSWITCH(0),

        // 开关打开
        ON(1),

        // 开关关闭
        OFF(2)
    }

    /**
     * UNKNOW is spelled as it stands and must be referenced by that name.
     */
    enum class ConfigType(val value: Int) {
        // 未知
        UNKNOW(0),

        // 开关配置
        CONFIGSWITCH(1),

        // 常规开关
        SWITCH(2),

        // 常规配置项
        CONFIG(3)
    }

    /**
     * The portal keys are snake_case, and KEY_VALUE here is "config_value", not the "value" string
     * of Config.KEY_VALUE.
     */
    object PortalConfig {
        // 值类型，查看 ValueType
        const val KEY_VALUETYPE = "config_value_type"

        // 配置开关状态，查看 Switch
        const val KEY_SWITCH = "switch_state"

        // 配置项的值
        const val KEY_VALUE = "config_value"
    }

    //灰度策略信息
    object GrayPolicyInfo {
        //所属子实验组唯一标识
        const val KEY_SGRAY_POLICY_ID = "sGrayPolicyId"

        //实验名
        const val KEY_EXPNAME = "expName"

        //灰度策略分桶
        const val KEY_BUCKET = "bucket"

        //策略具体指派内容
        const val KEY_ASSIGNMENT = "assignment"

        //灰度策略比例
        const val KEY_PERCENTAGE = "percentage"

        //策略指派参数
        const val KEY_PARAMS = "params"

        //模块分桶ID
        const val KEY_MODULE_BUCKET = "moduleBuckets"
    }

    object Report {
        const val KEY_HIT_SUBTASK_ID = "hitSubTaskID"
    }

    object SystemBizData {
        const val KEY_TAB_BIZ_DATA = "tabBizData"
    }

    // TAB 项目独有的 bizData 预埋
    object TABBizData {
        const val KEY_GRAY = "gray"

        const val KEY_CONTROL_DATA = "controlData"
    }

    /**
     * KEY_REPROT_INFRA is referenced by that constant name, while the string sent is
     * "report_infra".
     */
    object ControlData {
        const val KEY_REFRESH_DURATION = "refresh_duration"

        const val KEY_ENABLE_REPORT = "enable_report"

        const val KEY_REPORT_TIME_INTERVAL = "report_time_interval"

        const val KEY_REPROT_INFRA = "report_infra"

        const val KEY_ATTA_INFRA_CONFIG = "atta_infra_config"

        const val KEY_DATONG_INFRA_CONFIG = "datong_infra_config"

        const val KEY_BEACON_INFRA_CONFIG = "beacon_infra_config"
    }

    /**
     * The values jump from 0 to 100, 101 and 102, so ordinal and value differ for every constant
     * after the first. For example, REPORT_INFRA_BEACON has ordinal 3 but value 102, and a lookup
     * from a wire number must match on `value`.
     */
    enum class ReportInfra(val value: Int) {
        // 未指定
        REPORT_INFRA_UNSPECIFIED(0),

        // atta，对应 AttaInfraConfig
        REPORT_INFRA_ATTA(100),

        // datong
        REPORT_INFRA_DATONG(101),

        // beacon
        REPORT_INFRA_BEACON(102)
    }

    object AttaInfraConfig {
        const val KEY_ATTA_ID = "atta_id"

        const val KEY_ATTA_TOKEN = "atta_token"
    }

    /**
     * DatongInfraConfig and BeaconInfraConfig both use "app_key". They live in separate objects,
     * and per ControlData each belongs under its own config key, so the strings do not clash.
     */
    object DatongInfraConfig {
        const val KEY_APP_KEY = "app_key"
    }

    object BeaconInfraConfig {
        const val KEY_APP_KEY = "app_key"
    }

    // 业务预埋内容
    object SystemBizConfigContent {
        const val KEY_TAB = "tab"
    }

    object TABConfigContent {
        const val KEY_EXP_DATA = "expData"
        const val KEY_CONDITION_ID = "conditionID"
    }

    /**
     * Unlike the other enums, `value` is a String here. The systemID is sent as text such as
     * "10001", not as an integer.
     */
    enum class BizSystemID(val value: String) {
        // 默认取值
        DEFAULT("10001"),

        // ResHub 端 systemID
        RES_HUB("10010"),

        // TAB 项目
        TAB("10013"),
    }
}
