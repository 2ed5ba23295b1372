/*
 * Converts JCE structs to and from byte arrays, with UTF-8 strings by default, and extracts single
 * values from UniAttribute packets. Encoding installs a handler that logs IllegalArgumentException
 * reports from the output stream and records the latest one in the static lastError. getLastError
 * returns that value and clears it under the class lock. Decoding never throws to the caller:
 * empty input or any exception gives null.
 */
package com.tencent.wnsnetsdk.util;

import android.text.TextUtils;

import com.qq.jce.wup.UniAttribute;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.OnIllegalArgumentException;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.nio.ByteBuffer;

public class WupTool
{
    private final static String ENCODE_CODE = "UTF-8";

    /**
     * Shared by all threads and written only inside synchronized(WupTool.class); only the most
     * recent report is kept.
     */
    private static String lastError = null;

    public static byte[] encodeWup(JceStruct data)
    {
        if (data == null)
        {
            return null;
        }

        JceOutputStream _os = new JceOutputStream();
        _os.setServerEncoding(ENCODE_CODE);
        // The handler logs each report and overwrites lastError with the buffer and the old and
        // new lengths it was given.
        _os.setExceptionHandler(new OnIllegalArgumentException()
        {
            @Override
            public void onException(IllegalArgumentException e, ByteBuffer bs, int oldLen, int newLen)
            {
                WnsLogUtils.e("WUPTOOL", "IllegalArgumentException bs = " + bs + " oldLen = " + oldLen + " newLen = " + newLen, e);
                synchronized (WupTool.class)
                {
                    lastError = " " + "IllegalArgumentException bs = " + bs + " oldLen = " + oldLen + " newLen = " + newLen;
                }
            }
        });
        data.writeTo(_os);
        // Returns whatever the stream holds after writeTo, even if the handler fired during
        // writing.
        return _os.toByteArray();
    }

    /**
     * clz needs a no-argument constructor that newInstance can call; otherwise the exception is
     * logged and null is returned. The unchecked cast matches because _struct was created from
     * clz.
     */
    public static <T extends JceStruct> T decodeWup(Class<T> clz, byte[] bytes)
    {
        if(bytes != null && bytes.length > 0)
        {
            try
            {
                JceStruct _struct = clz.newInstance();
                JceInputStream _in = new JceInputStream(bytes);
                _in.setServerEncoding(ENCODE_CODE);
                _struct.readFrom(_in);
                return (T)_struct;
            } catch (Exception e)
            {
                WnsLogUtils.e("WupTool", "decodeWup error, class[" + clz.getSimpleName() + "], err : " + e.getMessage());
            }
        }
        return null;
    }

    /**
     * Same as encodeWup(JceStruct), except that the caller chooses the string encoding.
     */
    public static byte[] encodeWup(JceStruct data, String encode)
    {
        if (data == null)
        {
            return null;
        }

        JceOutputStream _os = new JceOutputStream();
        _os.setServerEncoding(encode);
        _os.setExceptionHandler(new OnIllegalArgumentException()
        {
            @Override
            public void onException(IllegalArgumentException e, ByteBuffer bs, int oldLen, int newLen)
            {
                WnsLogUtils.e("WUPTOOL", "IllegalArgumentException bs = " + bs + " oldLen = " + oldLen + " newLen = " + newLen, e);
                synchronized (WupTool.class)
                {
                    lastError = " " + "IllegalArgumentException bs = " + bs + " oldLen = " + oldLen + " newLen = " + newLen;
                }
            }
        });
        data.writeTo(_os);
        return _os.toByteArray();
    }

    /**
     * Same as decodeWup(Class, byte[]), except that the caller chooses the string encoding, which
     * has to match the one used when encoding.
     */
    public static <T extends JceStruct> T decodeWup(Class<T> clz, byte[] bytes, String encode)
    {
        if(bytes != null && bytes.length > 0)
        {
            try
            {
                JceStruct _struct = clz.newInstance();
                JceInputStream _in = new JceInputStream(bytes);
                _in.setServerEncoding(encode);
                _struct.readFrom(_in);
                return (T)_struct;
            } catch (Exception e)
            {
                WnsLogUtils.e("WupTool", "decodeWup error, class[" + clz.getSimpleName() + "], err : " + e.getMessage());
            }
        }
        return null;
    }

    public static String getLastError()
    {
        synchronized (WupTool.class)
        {
            // Reading and clearing happen under one lock, so two callers never both receive the
            // same report; with none pending, a single space is returned instead of null.
            String e = lastError;
            lastError = null;
            if (e == null)
            {
                e = " ";
            }
            return e;
        }
    }

    public static final Object unpackAttribute(String key, byte[] bytes)
    {
        // A null byte array or an empty key gives null before any decoding.
        if (bytes == null || TextUtils.isEmpty(key))
        {
            return null;
        }
        UniAttribute _attribute = new UniAttribute();
        _attribute.setEncodeName(ENCODE_CODE);
        try
        {
            _attribute.decode(bytes);
            // Returns whatever UniAttribute.get yields for the key; a decode failure is logged and
            // gives null.
            return _attribute.get(key);
        }
        catch (Exception e)
        {
            WnsLogUtils.e("WupTool", "unpackAttribute() " + e.getMessage());
        }
        return null;
    }
}
