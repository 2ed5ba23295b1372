/*
 * Encrypts and decrypts a byte range with the first 16 bytes of the key. Encrypt wraps the input
 * in the padded frame, then enciphers it block by block. Decrypt reverses the chaining and strips
 * the frame. keyWords, readInt and writeInt convert between bytes and big-endian 32-bit words for
 * encipher and decipher.
 */
package com.tencent.wnsnetsdk.util.tools;

import java.util.Random;

/**
 * TEA 加解密（16 轮，128 位密钥），按 8 字节分组、带随机填充与分组链接：
 * 明文前加 1 字节填充长度、若干随机填充与 2 字节随机盐，末尾补 7 个 0。
 */
public final class cryptor {
    private static final int DELTA = 0x9E3779B9;
    private static final int ROUNDS = 16;
    private static final Random RANDOM = new Random();

    private cryptor() {
    }

    public static byte[] encrypt(byte[] in, int offset, int len, byte[] key) {
        if (in == null || key == null || key.length < 16) {
            return null;
        }
        // The padding makes total a multiple of 8. Example: len = 5 gives (5 + 10) % 8 = 7, so pad
        // = 1 and total = 1 + 1 + 2 + 5 + 7 = 16. len = 6 gives 0, so pad stays 0.
        int pad = (len + 10) % 8;
        if (pad != 0) {
            pad = 8 - pad;
        }
        int total = 1 + pad + 2 + len + 7;
        byte[] plain = new byte[total];
        // The high five bits are random and the low three hold pad (0 to 7), which decrypt reads
        // back with & 0x07.
        plain[0] = (byte) ((RANDOM.nextInt() & 0xF8) | pad);
        for (int i = 1; i <= pad + 2; i++) {
            plain[i] = (byte) RANDOM.nextInt();
        }
        System.arraycopy(in, offset, plain, 1 + pad + 2, len);
        int[] k = keyWords(key);
        byte[] out = new byte[total];
        byte[] preCrypt = new byte[8];
        byte[] prePlain = new byte[8];
        byte[] x = new byte[8];
        // Both chaining blocks start as zeros. Each block is XORed with the previous ciphertext
        // before encipher and with the previous pre-cipher block x after it.
        for (int pos = 0; pos < total; pos += 8) {
            for (int i = 0; i < 8; i++) {
                x[i] = (byte) (plain[pos + i] ^ preCrypt[i]);
            }
            byte[] enc = encipher(x, k);
            for (int i = 0; i < 8; i++) {
                out[pos + i] = (byte) (enc[i] ^ prePlain[i]);
            }
            System.arraycopy(x, 0, prePlain, 0, 8);
            System.arraycopy(out, pos, preCrypt, 0, 8);
        }
        return out;
    }

    /**
     * 密文长度不对、填充或尾部校验不过时返回 null
     */
    public static byte[] decrypt(byte[] in, int offset, int len, byte[] key) {
        if (in == null || key == null || key.length < 16 || len < 16 || len % 8 != 0) {
            return null;
        }
        int[] k = keyWords(key);
        byte[] plain = new byte[len];
        byte[] prevX = new byte[8];
        byte[] prevC = new byte[8];
        byte[] c = new byte[8];
        for (int pos = 0; pos < len; pos += 8) {
            for (int i = 0; i < 8; i++) {
                c[i] = (byte) (in[offset + pos + i] ^ prevX[i]);
            }
            byte[] x = decipher(c, k);
            for (int i = 0; i < 8; i++) {
                plain[pos + i] = (byte) (x[i] ^ prevC[i]);
                // prevC must take the raw ciphertext from in[], not c, because c already has prevX
                // mixed in. This mirrors encrypt's preCrypt.
                prevC[i] = in[offset + pos + i];
            }
            prevX = x;
        }
        int pad = plain[0] & 0x07;
        int start = 1 + pad + 2;
        int end = len - 7;
        // A wrong key or corrupt data can yield a pad that is too large. Example: len 16 with pad
        // 7 gives start 10 > end 9.
        if (start > end) {
            return null;
        }
        for (int i = end; i < len; i++) {
            if (plain[i] != 0) {
                return null;
            }
        }
        byte[] out = new byte[end - start];
        System.arraycopy(plain, start, out, 0, out.length);
        return out;
    }

    private static int[] keyWords(byte[] key) {
        int[] k = new int[4];
        for (int i = 0; i < 4; i++) {
            k[i] = readInt(key, i * 4);
        }
        return k;
    }

    private static byte[] encipher(byte[] block, int[] k) {
        int y = readInt(block, 0);
        int z = readInt(block, 4);
        int sum = 0;
        for (int i = 0; i < ROUNDS; i++) {
            sum += DELTA;
            y += ((z << 4) + k[0]) ^ (z + sum) ^ ((z >>> 5) + k[1]);
            z += ((y << 4) + k[2]) ^ (y + sum) ^ ((y >>> 5) + k[3]);
        }
        byte[] out = new byte[8];
        writeInt(out, 0, y);
        writeInt(out, 4, z);
        return out;
    }

    private static byte[] decipher(byte[] block, int[] k) {
        int y = readInt(block, 0);
        int z = readInt(block, 4);
        // Decipher starts sum at DELTA * 16, the value encipher ends with, because int overflow
        // wraps the same way in both. It then runs the rounds backwards, undoing z before y.
        int sum = DELTA * ROUNDS;
        for (int i = 0; i < ROUNDS; i++) {
            z -= ((y << 4) + k[2]) ^ (y + sum) ^ ((y >>> 5) + k[3]);
            y -= ((z << 4) + k[0]) ^ (z + sum) ^ ((z >>> 5) + k[1]);
            sum -= DELTA;
        }
        byte[] out = new byte[8];
        writeInt(out, 0, y);
        writeInt(out, 4, z);
        return out;
    }

    private static int readInt(byte[] b, int off) {
        // Big-endian: b[off] is the most significant byte. The & 0xff masks stop negative bytes
        // from sign-extending.
        return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
    }

    private static void writeInt(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }
}
