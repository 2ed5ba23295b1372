/*
 * Collects the fixed strings used when reporting a unified command: two event names and the
 * parameter keys sent with them. Comments group the keys into sections (base, WNS, execute extra,
 * http extra). Most keys carry the vb_ prefix, but most keys in the execute and http extra
 * sections, and the K_CMD_EXTRA_ keys, do not. Only the string values appear in a report, so
 * editing a value renames the reported field, while renaming a constant leaves the output
 * unchanged.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

object UniCmdReportConsts {

    // 事件
    const val EVENT_VB_UNI_CMD             = "vb_uni_cmd"
    /**
     * The timeout event has its own name, separate from the general vb_uni_cmd event.
     */
    const val EVENT_VB_UNI_CMD_TIMEOUT     = "vb_uni_cmd_timeout"

    const val K_RET_CODE                   = "vb_ret_code"     // vb回包错误码
    const val K_ERR_TYPE                   = "vb_err_type"

    const val K_NET_PROBE_CODE             = "vb_net_probe_code"   // 探活錯誤碼
    const val K_SOLUTION_STRATEGY          = "vb_solution_strategy" // Solution策略
    const val K_SOLUTION_USED              = "vb_solution_used"    // Solution使用

    const val K_TOTAL_COST                 = "vb_total_cost"
    const val K_SEND_TIME                  = "vb_send_time"
    const val K_SEND_REL_TIME              = "vb_send_rel_time"
    const val K_BUSI_RETRY_INDEX           = "vb_busi_retry_index"

    const val K_SEND_INDEX                 = "vb_send_index"
    const val K_REQUEST_SIZE               = "vb_request_size"
    const val K_DOWNSTREAM_SIZE            = "vb_downstream_size"
    const val K_UPSTREAM_SIZE              = "vb_upstream_size"
    const val K_RESPONSE_SIZE              = "vb_response_size"
    const val K_PRIORITY                   = "vb_priority"
    const val K_CMD_TIMEOUT                = "vb_timeout"
    const val K_BUSI_CODE                  = "vb_business_code"
    const val K_APP_ID                     = "vb_appid"
    const val K_BUSI_ERR_TYPE              = "vb_business_error_type"
    /**
     * These three keys drop the vb_ prefix, and their constant names tie them to K_CMD_EXTRA,
     * which is declared further down.
     */
    const val K_CMD_EXTRA_ENV              = "env"
    const val K_CMD_EXTRA_DOMAIN           = "domain"
    const val K_CMD_EXTRA_MULTI_SEND_ENABLE= "multi_send_enable"

    // Base
    const val K_REQUEST_ID                 = "vb_request_id"
    const val K_CMD                        = "vb_cmd"
    const val K_NET_TYPE                   = "vb_net_type"
    const val K_IP_TYPE                    = "vb_ip_type"
    const val K_NET_WEAK_LEVEL             = "vb_net_weak_level"
    const val K_TRACE_ID                   = "vb_traceId"
    const val K_CLIENT_IP                  = "vb_clientIp"
    const val K_TARGET_IP                  = "vb_targetIp"
    const val K_SOLUTION_EXTEA             = "vb_solution_extra"
    const val K_BUSI_PROTOCOL_TYPE         = "vb_busi_proto_type"

    /**
     * These six keys name extra groups. Constants named K_EXECUTE_EXTRA_, K_HTTP_EXTRA_ and
     * K_CMD_EXTRA_ are named after three of them, while K_WNS_EXTRA, K_BASE_EXTRA and K_BUSI_EXTRA
     * have no constants named after them.
     */
    const val K_WNS_EXTRA                  = "vb_wns_extra"
    const val K_EXECUTE_EXTRA              = "vb_execute_extra"
    const val K_BASE_EXTRA                 = "vb_base_extra"
    const val K_HTTP_EXTRA                 = "vb_http_extra"
    const val K_BUSI_EXTRA                 = "vb_business_extra"
    const val K_CMD_EXTRA                  = "vb_cmd_extra"

    // WNS
    const val K_PACK_COST                  = "vb_pack_cost"
    const val K_UNPACK_COST                = "vb_unpack_cost"

    // execute extra
    const val K_EXECUTE_EXTRA_SEND_COST              = "send_cost"
    const val K_EXECUTE_EXTRA_RECV_COST              = "recv_cost"
    const val K_EXECUTE_EXTRA_DNS_COST               = "dns_cost"
    const val K_EXECUTE_EXTRA_CONN_COST              = "conn_cost"
    const val K_EXECUTE_EXTRA_SSL_COST               = "ssl_cost"
    const val K_EXECUTE_EXTRA_FIRST_BYTE_COST        = "first_byte_cost"
    const val K_EXECUTE_EXTRA_BACKEND_COST           = "backend_cost"
    const val K_EXECUTE_EXTRA_QUEUE_COST             = "queue_cost"
    const val K_EXECUTE_EXTRA_SOLUTION_COST          = "solution_total_cost"
    const val K_EXECUTE_EXTRA_DEV_IDLE               = "dev_idle"
    const val K_EXECUTE_EXTRA_IS_BACKGROUND          = "is_bg"
    const val K_EXECUTE_EXTRA_SLEEP_PERIOD           = "sleep_period"
    const val K_EXECUTE_EXTRA_WAKE_PERIOD            = "wake_period"
    const val K_EXECUTE_EXTRA_REQUEST_LIMIT_TIME     = "request_limit_time"
    /**
     * These three delay keys sit in the execute extra section but keep the vb_ prefix, so their
     * reported names differ in form from their unprefixed neighbours.
     */
    const val K_EXECUTE_EXTRA_REQUEST_DELAY_CODE     = "vb_req_delay_code"
    const val K_EXECUTE_EXTRA_REQUEST_DELAY_TIME     = "vb_req_delay_time"
    const val K_EXECUTE_EXTRA_REQUEST_DELAY_CODE_TYPE= "vb_req_delay_code_type"
    const val K_EXECUTE_EXTRA_APP_INACT              = "app_inact"
    const val K_EXECUTE_EXTRA_TARGET_IP_SRC          = "target_ip_scr"
    const val K_EXECUTE_EXTRA_TRANS_PROTOCOL         = "trans_protocol"
    const val K_EXECUTE_EXTRA_REQUEST_MARK           = "request_mark"

    /**
     * This key and K_REPORT_RATIO come after the execute extra section, but they carry the vb_
     * prefix and are not named K_EXECUTE_EXTRA_, so by name they belong outside that group.
     */
    const val K_CALLBACK_COST              = "vb_callback_cost"

    const val K_REPORT_RATIO               = "vb_report_ratio"

    // http extra
    const val K_HTTP_EXTRA_HTTP_VER              = "http_ver"
    const val K_HTTP_EXTRA_ENABLE_DOMAIN_SCHE    = "enable_domain_sche"
    const val K_HTTP_EXTRA_RETRY_ENABLE          = "retry_enable"
    const val K_HTTP_EXTRA_HOST_STATE            = "host_state"
    const val K_HTTP_EXTRA_ACC_CONTROL_TAG       = "acc_control_tag"
    const val K_HTTP_EXTRA_IS_HTTPS              = "is_https"
    const val K_HTTP_EXTRA_STATE_MACHINE_STATE   = "state_machine_state"
    const val K_HTTP_EXTRA_USE_CELL              = "use_cell"
    const val K_HTTP_EXTRA_SRC_DOMAIN            = "src_domain"
    const val K_HTTP_EXTRA_URL                   = "url"
}
