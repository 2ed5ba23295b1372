/*
 * Stand-in for the WNS SDK's native crypto library libwnscrypt (not in this tree, served by no
 * registry): the work behind SecurityBuilder's native methods, in Java. It uses what the code names:
 * ECDHE on prime256v1 (curve 415) for the key share, AES-256-GCM with SHA-384 (suite 4866) for the
 * records, 16-byte tags kept apart from the cipher text, and the server's EC key (DER) to check the
 * signed handshake transcript (SHA256withECDSA).
 *
 * Keys: HKDF-SHA384 over the ECDH secret, salted with client random || server random; "wns c key"/
 * "wns c iv" seal what the client sends, "wns s key"/"wns s iv" what the server sends, and
 * "wns resumption" gives the PSK handed out for 0-RTT. A record's nonce is its IV xor a counter kept
 * for each direction. Level 10000 is the local storage key (derived from the extra data given at
 * creation, the device id), whose nonce is its IV xor the caller's seq. With setPSK, PSK records use
 * the PSK as key, the given IV as nonce base (xor the counter; the top bit set for what the server
 * sends) and the given "add" as associated data.
 * Calls return 0 / retCode 0 on success and a negative code on failure.
 */
package com.tencent.wnscrypt;

import com.tencent.wnsnetsdk.security.data.HandshakeNativeData;
import com.tencent.wnsnetsdk.security.data.SecurityNativeData;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class WnsCrypt {
    public static final int CIPHER_TLS_AES_256_GCM_SHA384 = 4866;
    public static final int CURVE_PRIME256V1 = 415;
    public static final int LEVEL_STORAGE = 10000;
    public static final int TAG_LENGTH = 16;

    private static final int ERR_HANDLE = -1;
    private static final int ERR_KEY = -2;
    private static final int ERR_CIPHER = -3;
    private static final int ERR_VERIFY = -4;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, Handle> HANDLES = new ConcurrentHashMap<>();

    private static final class Handle {
        PublicKey verifyKey;
        byte[] storageKey;
        byte[] storageIv;
        KeyPair keyPair;
        byte[] clientRandom;
        byte[] prk;
        byte[] sendKey;
        byte[] sendIv;
        byte[] recvKey;
        byte[] recvIv;
        long sendCount;
        long recvCount;
        byte[] psk;
        byte[] pskIv;
        byte[] pskAdd;
        long pskSendCount;
        long pskRecvCount;
    }

    private WnsCrypt() {
    }

    public static long createSecurityHandle(int level, byte[] certInfo, byte[] extraData) {
        Handle h = new Handle();
        h.verifyKey = parsePublicKey(certInfo);
        byte[] prk = hkdfExtract("wns storage".getBytes(StandardCharsets.US_ASCII),
                extraData != null ? extraData : new byte[0]);
        h.storageKey = hkdfExpand(prk, "wns storage key", 32);
        h.storageIv = hkdfExpand(prk, "wns storage iv", 12);
        long ref = NEXT_HANDLE.getAndIncrement();
        HANDLES.put(ref, h);
        return ref;
    }

    public static HandshakeNativeData generatePubKey(long ref) {
        Handle h = HANDLES.get(ref);
        if (h == null) {
            return null;
        }
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
            gen.initialize(new ECGenParameterSpec("secp256r1"), RANDOM);
            h.keyPair = gen.generateKeyPair();
            h.clientRandom = new byte[32];
            RANDOM.nextBytes(h.clientRandom);
            return new HandshakeNativeData(0, CIPHER_TLS_AES_256_GCM_SHA384, CURVE_PRIME256V1,
                    encodePoint((ECPublicKey) h.keyPair.getPublic()), h.clientRandom.clone(), 0);
        } catch (Exception e) {
            return new HandshakeNativeData(ERR_KEY, 0, 0, null, null, 0);
        }
    }

    public static int onRecvServerPubKey(long ref, HandshakeNativeData server) {
        Handle h = HANDLES.get(ref);
        if (h == null || h.keyPair == null || server == null) {
            return ERR_HANDLE;
        }
        if (server.cruvGroup != CURVE_PRIME256V1 || server.ciphType != CIPHER_TLS_AES_256_GCM_SHA384
                || server.exchangeKey == null || server.random == null) {
            return ERR_KEY;
        }
        try {
            ECParameterSpec params = ((ECPublicKey) h.keyPair.getPublic()).getParams();
            PublicKey peer = decodePoint(server.exchangeKey, params);
            byte[] shared = ecdh(h.keyPair, peer);
            setSessionKeys(h, hkdfExtract(concat(h.clientRandom, server.random), shared));
            return 0;
        } catch (Exception e) {
            return ERR_KEY;
        }
    }

    public static SecurityNativeData encrypt(long ref, SecurityNativeData in) {
        Handle h = HANDLES.get(ref);
        if (h == null || in == null || in.data == null) {
            return error(ERR_HANDLE);
        }
        try {
            byte[] key;
            byte[] nonce;
            byte[] aad = null;
            if (in.level == LEVEL_STORAGE) {
                key = h.storageKey;
                nonce = xorCounter(h.storageIv, in.seq & 0xffffffffL);
            } else if (in.usePSK) {
                if (h.psk == null) {
                    return error(ERR_KEY);
                }
                key = h.psk;
                nonce = xorCounter(h.pskIv, h.pskSendCount++);
                aad = h.pskAdd;
            } else {
                if (h.sendKey == null) {
                    return error(ERR_KEY);
                }
                key = h.sendKey;
                nonce = xorCounter(h.sendIv, h.sendCount++);
            }
            byte[] sealed = gcm(Cipher.ENCRYPT_MODE, key, nonce, aad, in.data);
            SecurityNativeData out = copyOf(in);
            out.data = Arrays.copyOf(sealed, sealed.length - TAG_LENGTH);
            out.tag = Arrays.copyOfRange(sealed, sealed.length - TAG_LENGTH, sealed.length);
            return out;
        } catch (Exception e) {
            return error(ERR_CIPHER);
        }
    }

    public static SecurityNativeData decrypt(long ref, SecurityNativeData in) {
        Handle h = HANDLES.get(ref);
        if (h == null || in == null || in.data == null || in.tag == null) {
            return error(ERR_HANDLE);
        }
        try {
            byte[] key;
            byte[] nonce;
            byte[] aad = null;
            if (in.level == LEVEL_STORAGE) {
                key = h.storageKey;
                nonce = xorCounter(h.storageIv, in.seq & 0xffffffffL);
            } else if (in.usePSK) {
                if (h.psk == null) {
                    return error(ERR_KEY);
                }
                key = h.psk;
                nonce = xorCounter(h.pskIv, h.pskRecvCount++ | Long.MIN_VALUE);
                aad = h.pskAdd;
            } else {
                if (h.recvKey == null) {
                    return error(ERR_KEY);
                }
                key = h.recvKey;
                nonce = xorCounter(h.recvIv, h.recvCount++);
            }
            SecurityNativeData out = copyOf(in);
            out.data = gcm(Cipher.DECRYPT_MODE, key, nonce, aad, concat(in.data, in.tag));
            return out;
        } catch (Exception e) {
            return error(ERR_CIPHER);
        }
    }

    public static int close(long ref) {
        return HANDLES.remove(ref) != null ? 0 : ERR_HANDLE;
    }

    public static int updateVerifyKey(long ref, byte[] certInfo) {
        Handle h = HANDLES.get(ref);
        if (h == null) {
            return ERR_HANDLE;
        }
        PublicKey key = parsePublicKey(certInfo);
        if (key == null) {
            return ERR_KEY;
        }
        h.verifyKey = key;
        return 0;
    }

    public static int setPSK(long ref, byte[] psk, byte[] iv, byte[] add) {
        Handle h = HANDLES.get(ref);
        if (h == null) {
            return ERR_HANDLE;
        }
        if (psk == null || psk.length != 32 || iv == null || iv.length != 12) {
            return ERR_KEY;
        }
        h.psk = psk.clone();
        h.pskIv = iv.clone();
        h.pskAdd = add != null ? add.clone() : null;
        h.pskSendCount = 0;
        h.pskRecvCount = 0;
        return 0;
    }

    public static int verifyData(long ref, byte[] signData, byte[] handshakeAllData) {
        Handle h = HANDLES.get(ref);
        if (h == null) {
            return ERR_HANDLE;
        }
        if (h.verifyKey == null || signData == null || handshakeAllData == null) {
            return ERR_KEY;
        }
        try {
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(h.verifyKey);
            verifier.update(handshakeAllData);
            return verifier.verify(signData) ? 0 : ERR_VERIFY;
        } catch (Exception e) {
            return ERR_VERIFY;
        }
    }

    public static byte[] getPSK(long ref) {
        Handle h = HANDLES.get(ref);
        if (h == null || h.prk == null) {
            return null;
        }
        return hkdfExpand(h.prk, "wns resumption", 32);
    }

    // ---- the derivation, shared with a peer that speaks this scheme ----

    /** The client's side: it sends with the client keys and reads with the server's. */
    private static void setSessionKeys(Handle h, byte[] prk) {
        byte[][] keys = sessionKeys(prk);
        h.prk = prk;
        h.sendKey = keys[0];
        h.sendIv = keys[1];
        h.recvKey = keys[2];
        h.recvIv = keys[3];
        h.sendCount = 0;
        h.recvCount = 0;
    }

    /** {client key, client iv, server key, server iv} of a handshake secret. */
    public static byte[][] sessionKeys(byte[] prk) {
        return new byte[][]{hkdfExpand(prk, "wns c key", 32), hkdfExpand(prk, "wns c iv", 12),
                hkdfExpand(prk, "wns s key", 32), hkdfExpand(prk, "wns s iv", 12)};
    }

    public static byte[] hkdfExtract(byte[] salt, byte[] ikm) {
        return hmac(salt.length == 0 ? new byte[48] : salt, ikm);
    }

    public static byte[] hkdfExpand(byte[] prk, String label, int length) {
        byte[] info = label.getBytes(StandardCharsets.US_ASCII);
        byte[] out = new byte[length];
        byte[] t = new byte[0];
        int done = 0;
        for (int i = 1; done < length; i++) {
            t = hmac(prk, concat(t, info, new byte[]{(byte) i}));
            int n = Math.min(t.length, length - done);
            System.arraycopy(t, 0, out, done, n);
            done += n;
        }
        return out;
    }

    public static byte[] xorCounter(byte[] iv, long counter) {
        byte[] nonce = iv.clone();
        for (int i = 0; i < 8; i++) {
            nonce[nonce.length - 1 - i] ^= (byte) (counter >>> (8 * i));
        }
        return nonce;
    }

    /** AES-GCM; the result of sealing ends with the 16-byte tag. */
    public static byte[] gcm(int mode, byte[] key, byte[] nonce, byte[] aad, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_LENGTH * 8, nonce));
        if (aad != null) {
            cipher.updateAAD(aad);
        }
        return cipher.doFinal(data);
    }

    public static byte[] ecdh(KeyPair own, PublicKey peer) throws Exception {
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(own.getPrivate());
        agreement.doPhase(peer, true);
        return agreement.generateSecret();
    }

    /** Uncompressed point: 0x04 || X || Y, 65 bytes. */
    public static byte[] encodePoint(ECPublicKey key) {
        byte[] out = new byte[65];
        out[0] = 4;
        copyUnsigned(key.getW().getAffineX(), out, 1);
        copyUnsigned(key.getW().getAffineY(), out, 33);
        return out;
    }

    public static PublicKey decodePoint(byte[] point, ECParameterSpec params) throws Exception {
        if (point.length != 65 || point[0] != 4) {
            throw new IllegalArgumentException("not an uncompressed P-256 point");
        }
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(point, 1, 33));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(point, 33, 65));
        return KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(new ECPoint(x, y), params));
    }

    private static PublicKey parsePublicKey(byte[] der) {
        if (der == null || der.length < 2) {
            return null;
        }
        try {
            return KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(der));
        } catch (Exception e) {
            return null;
        }
    }

    private static void copyUnsigned(BigInteger v, byte[] out, int offset) {
        byte[] b = v.toByteArray();
        int len = Math.min(b.length, 32);
        System.arraycopy(b, b.length - len, out, offset + 32 - len, len);
    }

    private static byte[] hmac(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA384");
            mac.init(new SecretKeySpec(key, "HmacSHA384"));
            return mac.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] concat(byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) {
            n += p.length;
        }
        byte[] out = new byte[n];
        int o = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, out, o, p.length);
            o += p.length;
        }
        return out;
    }

    private static SecurityNativeData copyOf(SecurityNativeData in) {
        SecurityNativeData out = new SecurityNativeData();
        out.seq = in.seq;
        out.level = in.level;
        out.usePSK = in.usePSK;
        out.timeStamp = in.timeStamp;
        out.isConsultCmd = in.isConsultCmd;
        return out;
    }

    private static SecurityNativeData error(int code) {
        SecurityNativeData out = new SecurityNativeData();
        out.retCode = code;
        return out;
    }
}
