/*
 * Holds the optional logger that setup passes to the probe log adapter.
 */
package com.tencent.ovbu.netprobeservice.impl.output

class VBNetProbeInitConfig(val logger: IVBNetProbeLogger? = null)
