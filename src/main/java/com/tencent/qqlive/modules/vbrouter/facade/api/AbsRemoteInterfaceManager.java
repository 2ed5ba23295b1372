/*
 * Caches remote interfaces by authority in one static map that every subclass instance shares. A
 * cached entry is returned only while its testing() call returns true; otherwise the subclass's
 * realGetRemoteInterface fetches a fresh one. init stores the context for subclasses to read
 * through getContext.
 */
package com.tencent.qqlive.modules.vbrouter.facade.api;

import android.content.Context;

import com.tencent.qqlive.modules.vbrouter.facade.template.IProvider;
import com.tencent.qqlive.modules.vbrouter.remote.IRemoteInterface;

import java.util.concurrent.ConcurrentHashMap;

public abstract class AbsRemoteInterfaceManager implements IProvider {
    /**
     * Static, so one subclass's removeCache or put affects lookups made through every other
     * manager instance.
     */
    private static final ConcurrentHashMap<String, IRemoteInterface> sCache = new ConcurrentHashMap<>();
    private Context context;

    /**
     * Double-checked lookup: the first check runs without a lock. On a miss, the lock makes
     * concurrent callers fetch one at a time, and the second check reuses what another thread just
     * stored. A null fetch is not cached, so the next call tries again.
     */
    public IRemoteInterface getRemoteInterface(String authority) {
        IRemoteInterface remote = getAndTestInterface(authority);
        if (null == remote) {
            synchronized (sCache) {
                remote = getAndTestInterface(authority);
                if (null == remote) {
                    remote = realGetRemoteInterface(authority);
                    if (remote != null) {
                        sCache.put(authority, remote);
                    }
                }
            }

        }
        return remote;
    }

    /**
     * Returns null when the entry is absent, when testing() is false, or when testing() throws. A
     * failing entry stays in the map until a later put replaces it or removeCache drops it.
     */
    private IRemoteInterface getAndTestInterface(String authority) {
        IRemoteInterface remote = sCache.get(authority);
        if (remote != null) {
            try {
                if (remote.testing()) {
                    return remote;
                }
            } catch (Exception e) {

            }
        }
        return null;
    }

    public void removeCache(String authority) {
        sCache.remove(authority);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void getRemoteInterface(String authority, Callback callback);

    public abstract IRemoteInterface realGetRemoteInterface(String authority);

    public interface Callback {
        void onCalled(IRemoteInterface remoteInterface);
    }

}
