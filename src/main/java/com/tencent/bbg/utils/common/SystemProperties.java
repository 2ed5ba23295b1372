/*
 * Reads Android system properties through reflection on the hidden android.os.SystemProperties
 * class, which init looks up lazily before each read. Failures are logged, and the read then
 * returns null for get or the caller's default for getInt.
 */
package com.tencent.bbg.utils.common;

import android.annotation.SuppressLint;

import com.tencent.bbg.logger.Logger;

import java.lang.reflect.Method;

public class SystemProperties
{
    private static final String TAG = "SystemProperties";
    private static Class<?>     mClassType;
    private static Method       mGetMethod;
    private static Method       mGetIntMethod;
    
    public static String get(String key)
    {
        init();
        String result = null;
        try
        {
            // Passing the Class object as receiver works because the invoked method is static. If
            // init failed, the resulting exception is logged and null is returned.
            result = (String) mGetMethod.invoke(mClassType, key);
        }
        catch(Exception e)
        {
            Logger.i(TAG," get ",e);
        }
        return result;
    }
    
    public static int getInt(String key, int def)
    {
        init();
        try
        {
            // On any failure def stays as passed, so getInt(key, 5) returns 5.
            def = (Integer) mGetIntMethod.invoke(mClassType, key, def);
        }
        catch(Exception e)
        {
            Logger.i(TAG," getInt ",e);
        }
        return def;
    }
    
    public static int getSdkVersion()
    {
        // A result of -1 means the SDK level could not be read.
        return getInt("ro.build.version.sdk", -1);
    }
    
    @SuppressLint("PrivateApi")
    private static void init()
    {
        try
        {
            // The reflective lookups run only while mClassType is still unset.
            if(mClassType == null)
            {
                mClassType = Class.forName("android.os.SystemProperties");
                mGetMethod = mClassType.getDeclaredMethod("get", new Class<?>[] {String.class});
                mGetIntMethod = mClassType.getDeclaredMethod("getInt", new Class<?>[] {String.class, int.class});
            }
        }
        catch(Exception e)
        {
            Logger.i(TAG," init ",e);
        }
    }
}
