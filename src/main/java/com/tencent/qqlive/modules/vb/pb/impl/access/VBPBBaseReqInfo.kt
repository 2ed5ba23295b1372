package com.tencent.qqlive.modules.vb.pb.impl.access

// 用于指定域名筛选条件
data class VBPBBaseReqInfo(
    val requestId: Int,
    val callee: String?, // 被调服务
    val func: String?, // 接口
    val scene: String? = null //场景
)
