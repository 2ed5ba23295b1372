/*
 * Compresses and decompresses byte arrays in memory with GZIP. Each method copies the input
 * through a 4 KB buffer from a ByteArrayInputStream to a ByteArrayOutputStream. The GZIP stream
 * sits on the output side for compression and on the input side for decompression. Null or empty
 * input returns null, and an IOException during the copy also leaves the result null.
 */
package com.tencent.qqlive.utils;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 压缩相关的工具类
 */
public class CompressUtils {


    private static final String TAG = "CompressUtils";

    /**
     * GZIP算法
     *
     * @param data 源数据
     * @return 压缩数据
     */
    public static byte[] compressGZIP(byte[] data) {

        if (data == null || data.length == 0) {
            return null;
        }

        ByteArrayInputStream bais = null;
        ByteArrayOutputStream baos = null;
        GZIPOutputStream gzipOutputStream = null;
        byte[] currentData = null;
        try {

            bais = new ByteArrayInputStream(data);
            baos = new ByteArrayOutputStream();
            gzipOutputStream = new GZIPOutputStream(baos);

            byte[] buf = new byte[1024 * 4];
            int size;
            while ((size = bais.read(buf)) > 0) {
                gzipOutputStream.write(buf, 0, size);
            }
            // finish writes the remaining deflated data and the GZIP trailer into baos before its
            // bytes are taken; without it the array would be truncated.
            gzipOutputStream.finish();

            currentData = baos.toByteArray();

        } catch (IOException e) {

        } finally {

            try {
                // Both byte streams are non-null here, since the early return handles empty input
                // and they are created before anything that can throw.
                bais.close();
                baos.close();
                if (null != gzipOutputStream) {
                    gzipOutputStream.close();
                }

            } catch (IOException e) {
                Log.e(TAG, "", e);
            }

        }
        return currentData;
    }

    /**
     * GZIP算法解压缩
     *
     * @param data 压缩数据
     * @return 源数据
     */
    public static byte[] decompressGZIP(byte[] data) {

        if (data == null || data.length == 0) {
            return null;
        }

        ByteArrayInputStream bais = null;
        ByteArrayOutputStream baos = null;
        GZIPInputStream gzipInputStream = null;
        byte[] currentData = null;
        try {

            bais = new ByteArrayInputStream(data);
            baos = new ByteArrayOutputStream();
            // This constructor reads the GZIP header, so input without a valid header throws an
            // IOException here and the method returns null.
            gzipInputStream = new GZIPInputStream(bais);
            byte[] buf = new byte[1024 * 4];
            int size = 0;

            while ((size = gzipInputStream.read(buf)) > 0) {
                baos.write(buf, 0, size);
            }
            baos.flush();
            currentData = baos.toByteArray();

        } catch (IOException e) {

        } finally {
            try {
                bais.close();
                baos.close();
                if (null != gzipInputStream) {
                    gzipInputStream.close();
                }

            } catch (IOException e) {
                Log.e(TAG, "", e);
            }
        }

        return currentData;
    }

}
