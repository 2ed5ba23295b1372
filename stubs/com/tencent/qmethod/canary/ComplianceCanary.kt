// Stand-in for the compliance canary of the privacy monitor SDK (a separate module, not served by
// any registry): canary reporting is a switch of the maker's internal test builds and is off here.
package com.tencent.qmethod.canary

object ComplianceCanary {

    @JvmStatic
    fun needReport(): Boolean = false
}
