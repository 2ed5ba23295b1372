/*
 * Result of scheduleDomain; targetDomain is set only together with isChanged true.
 */
package com.tencent.qqlive.modules.vb.pb.impl.access

// 调度结果
class VBPBDomainScheduleResult {
    var targetDomain: String? = null
    var isChanged: Boolean = false
}
