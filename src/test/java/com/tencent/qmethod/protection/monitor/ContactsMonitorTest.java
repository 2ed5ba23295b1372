/*
 * Checks the three ContactsMonitor query overloads (the six-argument, seven-argument and Bundle
 * forms) against a RoboCursor registered for the contacts URI on the shadow ContentResolver. The
 * lambda passed to PrivacyProtection as app state manager switches between allowed, where every
 * overload must return that very cursor, and denied, where every overload must return null even
 * though the shadow still holds the closed cursor.
 */
package com.tencent.qmethod.protection.monitor;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import com.tencent.qmethod.protection.api.PrivacyProtection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactsMonitorTest {

    /**
     * Each query overload is allowed in the foreground and the caller closes its cursor; in the
     * background contacts are denied, and the closed cursor is not handed out again.
     */
    @Test
    public void deniedQueryDoesNotReturnAClosedCursor() {
        Application app = RuntimeEnvironment.getApplication();
        ContentResolver resolver = app.getContentResolver();
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        RoboCursor cursor = new RoboCursor();
        // Every query for this URI returns this one RoboCursor instance, so assertSame shows the
        // monitor passes the resolver's result straight through.
        shadowOf(resolver).setCursor(uri, cursor);
        // Returning true puts the app in the state where contacts queries are allowed.
        PrivacyProtection.setAppStateManager(() -> true);

        assertSame(cursor, ContactsMonitor.query(resolver, uri, null, null, null, null));
        assertSame(cursor, ContactsMonitor.query(resolver, uri, null, null, null, null, null));
        assertSame(cursor, ContactsMonitor.query(resolver, uri, null, new Bundle(), null));
        // The cursor is closed as a caller would close it when done. The denied calls below still
        // have this same instance available from the shadow.
        cursor.close();

        // From here every query goes through the denied path.
        PrivacyProtection.setAppStateManager(() -> false);
        assertNull(ContactsMonitor.query(resolver, uri, null, null, null, null));
        assertNull(ContactsMonitor.query(resolver, uri, null, null, null, null, null));
        assertNull(ContactsMonitor.query(resolver, uri, null, new Bundle(), null));
    }
}
