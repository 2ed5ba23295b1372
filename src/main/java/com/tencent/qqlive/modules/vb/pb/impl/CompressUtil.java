/*
 * Gzips a whole byte array in memory and un-gzips one back, copying in 4096-byte chunks. Both
 * methods return null for null or zero-length input and also when an IOException is thrown, so
 * every caller has to check for null.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * @brief 压缩工具类
 */
public class CompressUtil {
    public static byte[] compressGZIP(byte[] data) {
        if (isPackageDataEmpty(data)) {
            return null;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzos = new GZIPOutputStream(baos);
            byte[] buf = new byte[4096];
            int read;
            // ByteArrayInputStream.read returns -1 at the end of the data, which ends the loop.
            while ((read = bais.read(buf)) > 0) {
                gzos.write(buf, 0, read);
            }
            // finish writes the gzip trailer, and toByteArray runs only after it, so the returned
            // bytes form a complete gzip stream.
            gzos.finish();
            gzos.close();
            return baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] decompressGZIP(byte[] data) {
        if (isPackageDataEmpty(data)) {
            return null;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            GZIPInputStream gzis = new GZIPInputStream(bais);
            byte[] buf = new byte[4096];
            int read;
            // The loop stops when GZIPInputStream returns -1 at the end of the stream. Corrupt or
            // non-gzip input makes it throw an IOException, and the method then returns null.
            while ((read = gzis.read(buf)) > 0) {
                baos.write(buf, 0, read);
            }
            baos.flush();
            return baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isPackageDataEmpty(byte[] data) {
        // An array length is never negative, so this is true only for null or a length of 0.
        return data == null || data.length <= 0;
    }
}
