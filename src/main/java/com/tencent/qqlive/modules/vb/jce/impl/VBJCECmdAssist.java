/*
 * A static lookup of the command id for a request. VBJCECmdEnumClass.init installs the IVBJCECmd
 * through setCmdIdImpl, and getCmdId passes it the full class name of the request struct, then
 * unwraps the VBJCECmd into an int.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.modules.vb.jce.export.VBJCECmd;
import com.tencent.qqlive.modules.vb.jce.export.VBJCERequest;

/**
 * Gives each request its command id: the IVBJCECmd in use maps the request struct's class name.
 */
public class VBJCECmdAssist {

    private static IVBJCECmd sCmdImpl;

    public static void setCmdIdImpl(IVBJCECmd cmdImpl) {
        sCmdImpl = cmdImpl;
    }

    public static int getCmdId(VBJCERequest request) {
        // With no mapper, no request or no struct, the id is 0, which is the same value an
        // unmapped class gets.
        if (sCmdImpl == null || request == null || request.getRequest() == null) {
            return 0;
        }
        String name = request.getRequest().getClass().getName();
        VBJCECmd cmd = sCmdImpl.convert(name);
        VBJCELog.i(VBJCELog.CMD_ASSIST, "getCmdId " + name + " -> " + cmd);
        return cmd == null ? 0 : cmd.getCmdId();
    }
}
