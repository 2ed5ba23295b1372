/*
 * A single callback that receives one VBJCESceurityCallBackInfo for each security check.
 */
package com.tencent.qqlive.modules.vb.jce.export;

/**
 * Told when a JCE response asks for a security check.
 */
public interface VBJCESecurityVerifyListener {
    void onSecurityVerifyCallback(VBJCESceurityCallBackInfo info);
}
