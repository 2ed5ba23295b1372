package com.tencent.qqlive.modules.vb.pb.impl.access

import com.google.gson.annotations.SerializedName

// dispatch 规则
data class VBPBDispatchRules(
    // 规则数组
    @SerializedName("rules")
    var rules: List<RuleItem> = emptyList()
)
