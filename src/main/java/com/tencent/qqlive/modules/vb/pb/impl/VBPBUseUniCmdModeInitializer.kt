/*
 * Function object that reads one integer switch from VBPBTabConfig's config and returns it. It can
 * be passed wherever a () -> Int is expected.
 */
package com.tencent.qqlive.modules.vb.pb.impl

/**
 * Reads the config flag with a default of 1 when the key is missing, and logs the value on every
 * call, so callers should not invoke it on a hot path.
 */
object VBPBUseUniCmdModeInitializer : () -> Int {
    override fun invoke(): Int {
        val useUniCmdMode = VBPBTabConfig.tabConfigImpl.getConfigInt("vb_net_lib_and_pb_use_uni_cmd_mode", 1)
        VBPBLog.i("VBPBTabConfig", "useUniCmdMode:$useUniCmdMode")
        return useUniCmdMode
    }
}
