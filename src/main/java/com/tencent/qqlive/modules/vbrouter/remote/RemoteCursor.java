/*
 * Carries the router's binder inside a Cursor, because a Cursor's extras Bundle can travel to
 * another process along with the Cursor. The singleton is a one-column cursor with no rows whose
 * extras hold RemoteInterface wrapped in a BinderWrapper. getRemoteInterface takes any Cursor,
 * pulls that wrapper back out and turns its binder into an IRemoteInterface.
 */
package com.tencent.qqlive.modules.vbrouter.remote;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.IBinder;

public class RemoteCursor extends MatrixCursor {
    public static final String[] DEFAULT_COLUMNS = new String[]{"vbrouter"};

    private static final String KEY_BINDER_WRAPPER = "BinderWrapper";

    public static RemoteCursor getInstance() {
        return RemoteCursor.Singleton._INSTANCE;
    }

    private Bundle binderExtras;

    public RemoteCursor(String[] columnNames, IBinder binder) {
        super(columnNames);

        binderExtras = new Bundle();
        binderExtras.putParcelable(KEY_BINDER_WRAPPER, new BinderWrapper(binder));
    }

    @Override
    public Bundle getExtras() {
        return binderExtras;
    }

    public static final class Singleton {
        /**
         * Holder idiom: this instance is created when Singleton is first initialized, which
         * happens on the first getInstance call.
         */
        private static final RemoteCursor _INSTANCE = new RemoteCursor(DEFAULT_COLUMNS, RemoteInterface.getInstance());

        private Singleton() {
        }
    }

    public static IRemoteInterface getRemoteInterface(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        Bundle extras = cursor.getExtras();
        // The class loader must be set before getParcelable so that the Bundle can rebuild
        // BinderWrapper when it unparcels.
        extras.setClassLoader(BinderWrapper.class.getClassLoader());

        BinderWrapper binderWrapper = extras.getParcelable(KEY_BINDER_WRAPPER);
        if (binderWrapper != null) {
            return IRemoteInterface.Stub.asInterface(binderWrapper.binder);
        }
        return null;
    }
}
