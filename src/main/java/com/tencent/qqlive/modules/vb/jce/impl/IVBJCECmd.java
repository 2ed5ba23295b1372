/*
 * Looks up a VBJCECmd by full request class name or by int value; VBJCECmdAssist reads a null
 * result as command id 0.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.modules.vb.jce.export.VBJCECmd;

/**
 * Maps a request (by its class name) or a raw value to the command id sent in the JCE head.
 */
public interface IVBJCECmd {
    VBJCECmd convert(String requestClassName);

    VBJCECmd convert(int value);
}
