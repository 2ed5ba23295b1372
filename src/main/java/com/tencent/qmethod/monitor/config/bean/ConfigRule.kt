package com.tencent.qmethod.monitor.config.bean

import com.tencent.qmethod.monitor.config.CacheTime
import com.tencent.qmethod.monitor.config.GeneralRule
import com.tencent.qmethod.monitor.config.HighFrequency
import com.tencent.qmethod.monitor.config.Silence

/**
 * 一条监控规则：模块、api、页面与其策略；为空的设置表示沿用默认
 */
data class ConfigRule(
    val module: String,
    val api: String,
    val page: String,
    val rule: GeneralRule?,
    val highFrequency: HighFrequency?,
    val silence: Silence?,
    val cacheTime: CacheTime?
)
