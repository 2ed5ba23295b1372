/*
 * Under Robolectric, routes each native method of SecurityBuilder to the WnsCrypt static of the
 * same name. The arguments pass through unchanged and the result comes back as is. The long
 * returned by nativeCreateSecurityHandle is the ref every other call passes back, so that call has
 * to come first, and nativeClose ends use of the ref.
 */
package com.tencent.wnsnetsdk.security;

import com.tencent.wnscrypt.WnsCrypt;
import com.tencent.wnsnetsdk.security.data.HandshakeNativeData;
import com.tencent.wnsnetsdk.security.data.SecurityNativeData;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Binds SecurityBuilder's native methods to the Java stand-in of libwnscrypt (stubs/com/tencent/wnscrypt)
 * when the app runs under Robolectric. Use with
 * {@code @Config(shadows = ShadowSecurityBuilder.class, instrumentedPackages = "com.tencent.wnsnetsdk.security")};
 * Robolectric also turns System.loadLibrary("wnscrypt") into a no-op for instrumented classes.
 */
@Implements(SecurityBuilder.class)
public class ShadowSecurityBuilder {
    @Implementation
    public long nativeCreateSecurityHandle(int level, byte[] certInfoForHandshake, byte[] extraData) {
        // The returned handle is what every other method here receives as ref.
        return WnsCrypt.createSecurityHandle(level, certInfoForHandshake, extraData);
    }

    @Implementation
    public HandshakeNativeData nativeGeneratePubKey(long ref) {
        return WnsCrypt.generatePubKey(ref);
    }

    @Implementation
    public int nativeOnRecvServerPubKey(long ref, HandshakeNativeData nativeData) {
        // The int results here and below are WnsCrypt's own status codes, passed back unchanged.
        return WnsCrypt.onRecvServerPubKey(ref, nativeData);
    }

    @Implementation
    public SecurityNativeData nativeEncrypt(long ref, SecurityNativeData nativeData) {
        // Encrypt and decrypt hand the data object to WnsCrypt and return the object it produces.
        return WnsCrypt.encrypt(ref, nativeData);
    }

    @Implementation
    public SecurityNativeData nativeDecrypt(long ref, SecurityNativeData nativeData) {
        return WnsCrypt.decrypt(ref, nativeData);
    }

    @Implementation
    public int nativeClose(long ref) {
        return WnsCrypt.close(ref);
    }

    @Implementation
    public int nativeUpdateVerifyKey(long ref, byte[] certInfo) {
        return WnsCrypt.updateVerifyKey(ref, certInfo);
    }

    @Implementation
    public int nativeSetPSK(long ref, byte[] data, byte[] iv, byte[] add) {
        // nativeSetPSK loads resumption material into a handle, and nativeGetPSK reads it out.
        return WnsCrypt.setPSK(ref, data, iv, add);
    }

    @Implementation
    public int nativeVerifyData(long ref, byte[] signData, byte[] handshakeAllData) {
        return WnsCrypt.verifyData(ref, signData, handshakeAllData);
    }

    @Implementation
    public byte[] nativeGetPSK(long ref) {
        return WnsCrypt.getPSK(ref);
    }
}
