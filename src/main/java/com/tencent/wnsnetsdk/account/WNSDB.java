/*
 * Lazily builds a single DBStorage from the application context, using double-checked locking on
 * WNSDB.class. Subclasses reach the shared storage through getStorage(), and Global.getContext()
 * must already be usable on the first call.
 */
package com.tencent.wnsnetsdk.account;

import com.tencent.wnsnetsdk.account.storage.AbsStorage;
import com.tencent.wnsnetsdk.account.storage.DBStorage;
import com.tencent.wnsnetsdk.base.Global;

public class WNSDB {
    private static AbsStorage storage = null;

    public static AbsStorage getStorage() {
        if (storage == null) {
            synchronized (WNSDB.class){
                if (storage == null) {
                    storage = new DBStorage(Global.getContext());
                }
            }
        }
        return storage;
    }
}
