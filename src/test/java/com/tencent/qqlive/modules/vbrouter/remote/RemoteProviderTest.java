package com.tencent.qqlive.modules.vbrouter.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 97, the cross-process router's provider: a query from the app's own uid hands back the router's binder,
 * and an event sent through it that no page of this process receives comes back as lost.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteProviderTest {

    @Test
    public void eventWithoutReceiverComesBackLost() throws Exception {
        String authority = "com.tencent.bbg.vbrouter.remote";
        Robolectric.buildContentProvider(RemoteProvider.class).create(authority);
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse("content://" + authority + "/vbrouter"), RemoteCursor.DEFAULT_COLUMNS, null, null, null);
        IRemoteInterface remote = RemoteCursor.getRemoteInterface(cursor);
        assertNotNull(remote);
        assertTrue(remote.testing());

        // The event as another process writes it: event, process, class loader, params, name, group, time-out.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("noSuchEvent");
        parcel.writeString("");
        parcel.writeString("0");
        parcel.writeMap(new HashMap<String, Object>());
        parcel.writeString("noSuchEvent");
        parcel.writeString("noSuchGroup");
        parcel.writeLong(0);
        parcel.setDataPosition(0);
        RemoteEntity entity = RemoteEntity.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<RemoteResult> result = new AtomicReference<>();
        remote.call(entity, new IRemoteCallback.Stub() {
            @Override
            public void callback(RemoteResult remoteResult) {
                result.set(remoteResult);
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(1, result.get().msgCode);
    }
}
