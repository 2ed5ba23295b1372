/*
 * Receives exactly one ProbeRetCode when a probe finishes.
 */
package com.tencent.ovbu.netprobeservice.service

import com.tencent.ovbu.netprobeservice.export.ProbeRetCode

interface IVBNetProbeCallBack {
    fun onProbeFinish(probeRetCode: ProbeRetCode)
}
