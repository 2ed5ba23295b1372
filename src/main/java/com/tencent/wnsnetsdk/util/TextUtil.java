/*
 * Small string helpers: a dotted IPv4 shape check, a null-tolerant inequality test, uid-to-uin
 * conversion with a lower bound, a hash-derived code id, and emptiness tests for strings and byte
 * arrays.
 */
package com.tencent.wnsnetsdk.util;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.log.WnsLogUtils;

public class TextUtil
{
    //简单校验IP格式,因为可以域名可以有数字，所以目前没能够简单的判断是否为域名
    public static boolean isIpFormat(String ip)
    {
        String regex = "((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)";
        return ip.matches(regex);
    }

    public static boolean judgeNotEqual(String string1, String string2)
    {
        // null and "" count as equal here, and an empty value against a non-empty one counts as
        // not equal.
        if (TextUtils.isEmpty(string1) && TextUtils.isEmpty(string2))
        {
            return false;
        }
        if (TextUtils.isEmpty(string1) || TextUtils.isEmpty(string2) || !string1.equals(string2))
        {
            return true;
        }
        return false;

    }

    public static long uidToUin(String uid, boolean isTest)
    {
        long uin = 0;
        if (isTest)
        {
            uin = 999l;
        }
        else
        {
            if (!TextUtils.isEmpty(uid))
            {
                try
                {
                    uin = Long.parseLong(uid);
                }
                catch (Exception e)
                {
                    // 解析失败，uin保持为0
                }
            }

            // Parsed values up to 10000, and failed parses, end as 0: "10000" gives 0 and "10001"
            // gives 10001.
            if(uin <= 10000)
            {
                WnsLogUtils.e("TextUtil", "Error!!!uid to uin invalid:  uid:" + uid);
                uin = 0;
            }
        }
        return uin;
    }

    public static long generateCodeId(String interformMsg)
    {
        int i = interformMsg == null ? 0 : interformMsg.hashCode(); //无法保证唯一性
        i = Math.abs(i);
        // Small values are lifted by 20000, so null gives 20000 and a hash of -5 gives 20005,
        // while larger absolute hashes are kept.
        if (i < 20000)
        {
            i += 20000;
        }
        return i;
    }

    /**
     * Whitespace-only strings count as empty because the value is trimmed before its length is
     * checked.
     */
    public static boolean isEmpty(String value)
    {
        if(value == null)
        {
            return true;
        }
        else if(value.trim().length() == 0)
        {
            return true;
        }

        return false;
    }

    public static boolean isEmpty(byte[] data)
    {
        if(data == null || data.length <= 0)
        {
            return true;
        }

        return false;
    }
}
