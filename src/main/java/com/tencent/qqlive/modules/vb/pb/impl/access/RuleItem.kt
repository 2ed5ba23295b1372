/*
 * Holds one dispatch rule loaded through Gson. A request falls under the rule when its host is
 * listed in original_hosts and at least one interface entry matches its callee and function.
 */
package com.tencent.qqlive.modules.vb.pb.impl.access

import com.google.gson.annotations.SerializedName

// 规则配置
data class RuleItem(
    // 规则名
    @SerializedName("rule_name")
    var rule_name: String?,
    // 执行优先级数字，值越小优先级越高
    @SerializedName("seq_num")
    var seq_num: Int,
    // 原始域名
    @SerializedName("original_hosts")
    var original_hosts: List<String> = emptyList(),
    // 接口配置
    @SerializedName("interfaces")
    var interfaces: List<InterfaceItem> = emptyList(),
    // 覆盖域名
    @SerializedName("target_host")
    var target_host: String
) {
    fun match(srcDomain: String?, baseReqInfo: VBPBBaseReqInfo): Boolean {
        // A null host, an unlisted host or an empty interface list all give false.
        if (srcDomain != null && original_hosts.contains(srcDomain)) {
            for (item in interfaces) {
                if (item.match(baseReqInfo.callee, baseReqInfo.func)) {
                    return true
                }
            }
        }
        return false
    }
}
