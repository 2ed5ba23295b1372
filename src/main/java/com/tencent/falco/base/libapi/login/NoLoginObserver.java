/*
 * reason takes a NoLoginReason constant; GUEST, with value 1, is the only one defined here.
 */
package com.tencent.falco.base.libapi.login;

/**
 * Told when the user tries something that needs a login.
 */
public interface NoLoginObserver {
    void onNoLogin(int reason);

    class NoLoginReason {
        public static final int GUEST = 1;
    }
}
