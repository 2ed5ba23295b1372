/*
 * Lets another process obtain the DynamicSoServer binder without binding to a service. queryBinder
 * reaches this provider's call method through ContentResolver, and call returns the binder in a
 * Bundle under "binder". Only the "getBinder" method is answered. The table methods are empty
 * stubs, so the provider exposes no rows.
 */
package com.tencent.dynamicso.ipc;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import com.tencent.rdelivery.reshub.LogDebug;

/**
 * Hands DynamicSoServer's binder to clients in other processes through ContentResolver.call. The
 * provider lives in the process that owns the downloads; its authority is the package name plus
 * AUTHORITY_SUFFIX.
 */
public class IPCContentProvider extends ContentProvider {

    private static final String TAG = "IPCContentProvider";
    public static final String AUTHORITY_SUFFIX = ".dynamicso.ipc";
    private static final String METHOD_GET_BINDER = "getBinder";
    private static final String KEY_BINDER = "binder";

    /**
     * Returns null when the provider is not reachable.
     */
    public static IBinder queryBinder(Context context) {
        try {
            // The authority is built from the calling context's package, so client and provider
            // must share one package name.
            Uri uri = Uri.parse("content://" + context.getPackageName() + AUTHORITY_SUFFIX);
            Bundle bundle = context.getContentResolver().call(uri, METHOD_GET_BINDER, null, null);
            return bundle == null ? null : bundle.getBinder(KEY_BINDER);
        } catch (Exception e) {
            LogDebug.e(TAG, "queryBinder fail:" + e.getMessage());
            return null;
        }
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!METHOD_GET_BINDER.equals(method)) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putBinder(KEY_BINDER, DynamicSoServer.getServer().getDynamicSoAidl().asBinder());
        return bundle;
    }

    @Override
    public boolean onCreate() {
        // Returns true so the provider counts as started; nothing is initialized here.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
