/*
 * Matches a request's callee and function against one configured entry; both must match, and "*"
 * in either field accepts any value.
 */
package com.tencent.qqlive.modules.vb.pb.impl.access

import com.google.gson.annotations.SerializedName

// 接口配置
data class InterfaceItem(
    // 被调服务名，* 表示匹配任意服务
    @SerializedName("callee")
    var callee: String?,

    // 接口名，* 表示匹配任意接口
    @SerializedName("func")
    var func: String?
) {
    fun match(srcCallee: String?, srcFunc: String?): Boolean {
        return matchCallee(srcCallee) && matchFunc(srcFunc)
    }

    private fun matchCallee(srcCallee: String?): Boolean {
        // A null source value never matches, even when the configured field is "*".
        return srcCallee != null && (srcCallee == callee || callee == "*")
    }

    private fun matchFunc(srcFunc: String?): Boolean {
        return srcFunc != null && (srcFunc == func || func == "*")
    }
}
