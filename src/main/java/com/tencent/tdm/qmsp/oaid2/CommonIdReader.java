/*
 * Reads identifiers from a system content provider by appending the ID kind to a fixed URI. It
 * reads a system property through reflection to tell whether the feature is switched on. Every
 * path returns an empty string rather than null: a null context, a query with no row, a null value
 * and a failed query all end that way.
 */
package com.tencent.tdm.qmsp.oaid2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Method;

/**
 * vivo 系标识：从系统 IdProvider 读 OAID/VAID，系统属性 persist.sys.identifierid.supported 表示是否支持。
 */
public class CommonIdReader {
    private static final String ID_PROVIDER = "content://com.vivo.vms.IdProvider/IdentifierId/";

    public static String getOaid(Context context, String packageName) {
        return query(context, "OAID");
    }

    public static String getVaid(Context context) {
        if (context == null) {
            return "";
        }
        return query(context, "VAID_" + context.getPackageName());
    }

    public static boolean isTrackingLimited(Context context) {
        // Only a property value of exactly "1" counts as supported. A missing property yields the
        // default "0", and a reflection failure returns that default too, so both read as limited.
        return !"1".equals(getSystemProperty("persist.sys.identifierid.supported", "0"));
    }

    private static String query(Context context, String path) {
        if (context == null) {
            return "";
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse(ID_PROVIDER + path), null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                String value = cursor.getString(cursor.getColumnIndex("value"));
                return value == null ? "" : value;
            }
        } catch (Exception e) {
            Logger.error("CommonIdReader query failed:" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }

    static String getSystemProperty(String key, String def) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }
}
