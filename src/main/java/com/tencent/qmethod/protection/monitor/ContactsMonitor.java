package com.tencent.qmethod.protection.monitor;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.tencent.qmethod.protection.core.PrivacyAPICallManager;
import com.tencent.qmethod.protection.core.Utils;

import java.util.HashMap;

/**
 * Stands in for ContentResolver.query. Only URIs containing the contacts authority are gated;
 * others pass straight through.
 */
public class ContactsMonitor {
    private static final String TAG = "ContactsMonitor";
    //系统联系人前缀
    private static final String CONTACTS = "com.android.contacts";
    //已读取的Cursor，不允许调用系统API时作为缓存返回
    private static Cursor mCursor;
    /**
     * Each overload keeps its own cached cursor, so a denied call returns the cursor from that
     * overload's last allowed call, unless its caller has closed it.
     */
    private static Cursor mCursorWithCancel;
    private static Cursor mCursorWithBundle;

    /**
     * ContentResolver.query(android.net.Uri, java.lang.String[], java.lang.String, java.lang.String[], java.lang.String )
     *
     * @param resolver      resolver
     * @param uri           uri
     * @param projection    列
     * @param selection     行
     * @param selectionArgs 筛选参数
     * @param sortOrder     排序方式
     * @return cursor
     */
    public static Cursor query(ContentResolver resolver, @NonNull Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        // The check is a substring match on the whole URI, so any URI containing
        // "com.android.contacts" anywhere is gated.
        String resourcePath = uri.toString();

        //不是通讯录的url，直接放行返回Cursor
        if (!resourcePath.contains(CONTACTS)) {
            //查询媒体文件时上报事件
            if (isQueryMediaFiles(resourcePath)) {
                PrivacyAPICallManager.handlePrivacyEventReport("B1-2", "B1-2-7", "");
            }
            return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
        }

        boolean delegate = false;
        Cursor cursor = mCursor != null && mCursor.isClosed() ? null : mCursor;
        // Read once so the permission check and the report see the same foreground state.
        boolean isAppForeground = Utils.isAppOnForeground();
        final HashMap<String, String> extraParam = getReportParam(uri, projection, isAppForeground);
        // This signature string is the key for both the permission check and the report; the two
        // must stay identical.
        if (Utils.isEnableInvokeSystemApi("privacy_p_contacts", "query(U[SS[SS)", isAppForeground)) {
            delegate = true;
            cursor = resolver.query(uri, projection, selection, selectionArgs, sortOrder);
            mCursor = cursor;
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_contacts", "query(U[SS[SS)", delegate, extraParam);
        // When the call was not allowed this is the cursor from an earlier allowed call, or null
        // if there never was one or it has been closed.
        return cursor;
    }

    /**
     * ContentResolver.query(android.net.Uri, java.lang.String[], java.lang.String, java.lang.String[], java.lang.String, android.os.CancellationSignal)
     *
     * @param resolver           resolver
     * @param uri                uri
     * @param projection         列
     * @param selection          行
     * @param selectionArgs      筛选参数
     * @param sortOrder          排序方式
     * @param cancellationSignal 取消信号
     * @return cursor
     */
    @SuppressLint("NewApi")
    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal) {
        String resourcePath = uri.toString();

        //不是通讯录的url，直接放行返回Cursor
        if (!resourcePath.contains(CONTACTS)) {
            //查询媒体文件时上报事件
            if (isQueryMediaFiles(resourcePath)) {
                PrivacyAPICallManager.handlePrivacyEventReport("B1-2", "B1-2-7", "");
            }
            return resolver.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
        }

        boolean delegate = false;
        Cursor cursor = mCursorWithCancel != null && mCursorWithCancel.isClosed() ? null : mCursorWithCancel;
        boolean isAppForeground = Utils.isAppOnForeground();
        final HashMap<String, String> extraParam = getReportParam(uri, projection, isAppForeground);
        // Same rule as the first overload, under its own key "query(U[SS[SSC)".
        if (Utils.isEnableInvokeSystemApi("privacy_p_contacts", "query(U[SS[SSC)", isAppForeground)) {
            delegate = true;
            cursor = resolver.query(uri, projection, selection, selectionArgs, sortOrder,
                    cancellationSignal);
            mCursorWithCancel = cursor;
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_contacts", "query(U[SS[SSC)", delegate, extraParam);
        return cursor;
    }

    /**
     * ContentResolver.query(android.net.Uri, java.lang.String[], android.os.Bundle, android.os.CancellationSignal)
     *
     * @param resolver           resolver
     * @param uri                uri
     * @param projection         列
     * @param queryArgs          参数
     * @param cancellationSignal 取消信号
     * @return cursor
     */
    @SuppressLint("NewApi")
    public static Cursor query(ContentResolver resolver, final Uri uri, String[] projection, Bundle queryArgs,
            CancellationSignal cancellationSignal) {
        String resourcePath = uri.toString();

        //不是通讯录的url，直接放行返回Cursor
        if (!resourcePath.contains(CONTACTS)) {
            //查询媒体文件时上报事件
            if (isQueryMediaFiles(resourcePath)) {
                PrivacyAPICallManager.handlePrivacyEventReport("B1-2", "B1-2-7", "");
            }
            return resolver.query(uri, projection, queryArgs, cancellationSignal);
        }

        boolean delegate = false;
        Cursor cursor = mCursorWithBundle != null && mCursorWithBundle.isClosed() ? null : mCursorWithBundle;
        boolean isAppForeground = Utils.isAppOnForeground();
        final HashMap<String, String> extraParam = getReportParam(uri, projection, isAppForeground);
        // Same rule again, under its own key "query(U[SBC)".
        if (Utils.isEnableInvokeSystemApi("privacy_p_contacts", "query(U[SBC)", isAppForeground)) {
            delegate = true;
            cursor = resolver.query(uri, projection, queryArgs, cancellationSignal);
            mCursorWithBundle = cursor;
        }
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_contacts", "query(U[SBC)", delegate, extraParam);
        return cursor;
    }

    private static HashMap<String, String> getReportParam(Uri uri, String[] projection, boolean isAppForeground) {
        HashMap<String, String> extraParam = new HashMap<>(2);

        //前后台状态
        extraParam.put("is_foreground", Utils.booleanToString(isAppForeground));
        extraParam.put("query", convertUriToString(uri, projection));
        return extraParam;
    }

    @NonNull
    private static String convertUriToString(Uri uri, String[] projection) {
        //组装URI查询参数
        StringBuilder queryParam = new StringBuilder();
        queryParam.append("query:");
        queryParam.append(uri.getQuery());
        queryParam.append(".");
        queryParam.append("path:");
        queryParam.append(uri.getPath());
        queryParam.append("\n");
        queryParam.append("URI-String:");
        queryParam.append(uri.toString());
        queryParam.append("\n");

        //组装列参数
        if (projection != null && projection.length != 0) {
            for (String str : projection) {
                queryParam.append(str);
                queryParam.append(",");
            }
        }
        return queryParam.toString();
    }

    /**
     * Only external image and video URIs count; audio and internal storage are not matched.
     */
    private static boolean isQueryMediaFiles(String resourcePath) {
        return resourcePath.contains(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())
                || resourcePath.contains(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString());
    }
}
