/*
 * Fetches a remote interface for a target process by querying a content provider. The provider's
 * address is built from the app package, the process name and a fixed suffix, and the interface is
 * read out of the returned cursor with RemoteCursor.
 */
package com.tencent.qqlive.modules.vbrouter.core.api;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tencent.bbg.privacypolicy.proxy.ContactsMonitor;
import com.tencent.qqlive.modules.vbrouter.annotation.RouteApi;
import com.tencent.qqlive.modules.vbrouter.facade.api.AbsRemoteInterfaceManager;
import com.tencent.qqlive.modules.vbrouter.remote.IRemoteInterface;
import com.tencent.qqlive.modules.vbrouter.remote.RemoteCursor;

/**
 * 远程调用ContentProvider
 */
@RouteApi(group = "vbrouter", name = "RemoteContentProviderManagerApi",
        interfaces = AbsRemoteInterfaceManager.class, isSingleton = true)
public class RemoteContentProviderManager extends AbsRemoteInterfaceManager {

    private static final String URI_SUFFIX = "com.tencent.qqlive.modules.vbrouter.remote";
    private static final String[] PROJECTION = new String[]{
            "vbrouter"
    };

    @Override
    public void getRemoteInterface(String process, Callback callback) {
        // Answers on the calling thread: the callback has already run by the time this method
        // returns.
        callback.onCalled(getRemoteInterface(process));
    }

    private static Uri getDispatcherProviderUri(Context context, String process) {
        // The process is appended directly after the package name with no separator, and the path
        // is the single projection column name.
        return Uri.parse("content://" + context.getPackageName() + process + "." + URI_SUFFIX
                + "/" + PROJECTION[0]);
    }

    @Override
    public IRemoteInterface realGetRemoteInterface(String process) {
        Cursor cursor = null;
        try {
            cursor = ContactsMonitor.query(getContext().getContentResolver(),
                    getDispatcherProviderUri(getContext(), process), PROJECTION,
                    null, null, null);

            if (cursor != null) {
                return RemoteCursor.getRemoteInterface(cursor);
            }
            // When the query returns no cursor, the result is null rather than an exception.
            return null;
        } finally {
            // The interface is read before the cursor is closed. Errors from close are ignored, so
            // they cannot replace the returned value or an exception from the query.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
