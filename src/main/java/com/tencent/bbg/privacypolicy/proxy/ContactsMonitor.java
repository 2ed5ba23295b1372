/*
 * Routes ContentResolver queries through three overloads. Any URI other than the phone-data
 * contacts URI goes straight to the resolver. For that URI, each overload returns null until the
 * privacy agreement is accepted, then returns a Cursor cached in its own static field.
 */
package com.tencent.bbg.privacypolicy.proxy;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.bbg.privacypolicy.PrivacyManager;

public class ContactsMonitor {
    private static final String TAG = "ContactsMonitor";
    /**
     * Matched as an exact string against uri.toString(), so a contacts URI written differently,
     * for example with an extra path segment or query, is handled as an ordinary URI and passed
     * through.
     */
    private static final String CONTACTS_URI = "content://com.android.contacts/data/phones";

    /**
     * 缓存联系人查询结果，再次查询时直接返回
     */
    private static Cursor mCursor;
    /**
     * Cache for the CancellationSignal overload; only the signal passed on the call that fills it
     * is attached to the real query.
     */
    private static Cursor mCursorWithCancel;
    /**
     * Cache for the Bundle overload, so the queryArgs of later calls have no effect while the
     * cached Cursor is open.
     */
    private static Cursor mCursorWithBundle;

    public static Cursor query(ContentResolver contentResolver, @NonNull Uri uri, String[] projection,
                               String selection, String[] selectionArgs, String sortOrder) {
        if (!TextUtils.equals(uri.toString(), CONTACTS_URI)) {
            return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
        }

        // A null here looks the same as a resolver query that returned no Cursor, so callers must
        // null-check before reading.
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) return null;

        // The cached Cursor is kept until it is closed. Until then every later call gets it back
        // whatever projection, selection or sort order is passed. Each overload keeps its own
        // cached Cursor.
        if (mCursor == null || mCursor.isClosed()) {
            mCursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
        }
        return mCursor;
    }

    @SuppressLint("NewApi")
    public static Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, String selection,
                               String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal) {
        if (!TextUtils.equals(uri.toString(), CONTACTS_URI)) {
            return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
        }
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) return null;

        if (mCursorWithCancel == null || mCursorWithCancel.isClosed()) {
            mCursorWithCancel = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder,
                    cancellationSignal);
        }
        return mCursorWithCancel;

    }

    @SuppressLint("NewApi")
    public static Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, Bundle queryArgs,
                               CancellationSignal cancellationSignal) {
        if (!TextUtils.equals(uri.toString(), CONTACTS_URI)) {
            return contentResolver.query(uri, projection, queryArgs, cancellationSignal);
        }
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) return null;

        if (mCursorWithBundle == null || mCursorWithBundle.isClosed()) {
            mCursorWithBundle = contentResolver.query(uri, projection, queryArgs, cancellationSignal);
        }
        return mCursorWithBundle;
    }
}
