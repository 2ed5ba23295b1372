/*
 * Checks that a QQ account saved by one AccountManager is logged in for a new AccountManager on
 * the same storage, as after a restart. Saving null then reads as logged out. setUp installs a
 * logger that drops everything and a key-value storage backed by one map. Every manager in the
 * test reads and writes that map, which stands in for the disk.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A logged-in account is kept in storage: a later start (a new AccountManager) reads it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountManagerTest {
    /**
     * Shared by every AccountManager in the test; this map is what survives the "restart".
     */
    private final Map<String, Object> store = new HashMap<>();

    @Before
    public void setUp() {
        LoginLog.setSupplier(new IVBLoginLog() {
            @Override
            public void d(String tag, String msg) {
            }

            @Override
            public void e(String tag, String msg) {
            }

            @Override
            public void i(String tag, String msg) {
            }
        });
        LoginStorage.setSupplier(new IVBLoginKV() {
            @Override
            public void putString(String key, String value) {
                store.put(key, value);
            }

            @Override
            public String getString(String key, String defaultValue) {
                Object value = store.get(key);
                return value == null ? defaultValue : (String) value;
            }

            @Override
            public void putObject(String key, Object object) {
                store.put(key, object);
            }

            @Override
            public <T> T getObject(String key, Class<T> cls) {
                // A missing key returns null; a value of another type throws ClassCastException.
                return cls.cast(store.get(key));
            }

            @Override
            public boolean registerListener(String key, IVBLoginKVListener listener) {
                // Listener registration always reports success but keeps nothing, so no change
                // notification is ever sent.
                return true;
            }

            @Override
            public boolean unregisterListener(String key, IVBLoginKVListener listener) {
                return true;
            }
        });
    }

    @Test
    public void savedQQAccountIsLoggedInAfterRestartAndClearedOnLogout() {
        AccountManager first = new AccountManager();
        // Each manager must register type 0 with its factory before it reads the account of that
        // type.
        first.registerAccountType(0, VBLoginAccountInfoFactoryManager.create(0));
        // With an empty store, a not-logged-in account is returned, not null.
        assertFalse(first.getUserAccount(0).isLogin());

        VBLoginQQAccountInfo account = new VBLoginQQAccountInfo();
        account.setOpenId("openid-1");
        account.setVideoUserId(10086L);
        account.setVideoSessionKey("session");
        account.setQQAuthCode("code");
        // The openid, video user id, session key and auth code are set before saving, and the new
        // manager reads them back.
        first.saveUserAccount(0, account);

        // A fresh manager has no state but the shared map, so whatever it loads came through
        // storage.
        AccountManager restarted = new AccountManager();
        restarted.registerAccountType(0, VBLoginAccountInfoFactoryManager.create(0));
        VBLoginAccountInfo loaded = restarted.getUserAccount(0);
        assertNotNull(loaded);
        assertTrue(loaded.isLogin());
        assertEquals(10086L, loaded.getVideoUserId());
        assertEquals("code", ((VBLoginQQAccountInfo) loaded).getQQAuthCode());

        // Saving null for type 0 is how logout is expressed here; a new manager then reads the
        // type as logged out.
        restarted.saveUserAccount(0, null);
        AccountManager afterLogout = new AccountManager();
        afterLogout.registerAccountType(0, VBLoginAccountInfoFactoryManager.create(0));
        assertFalse(afterLogout.getUserAccount(0).isLogin());
    }
}
