/*
 * Keeps weakly held security-verify listeners and fans each notification out to them on
 * VBJCEExecutors. Register, unregister and the snapshot copy all synchronize on this instance.
 * Listeners are called on the snapshot outside the lock, so a listener may register or unregister
 * during its callback.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.modules.vb.jce.export.VBJCESceurityCallBackInfo;
import com.tencent.qqlive.modules.vb.jce.export.VBJCESecurityVerifyListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class VBJCESecurityVerifyManager {

    private Set<VBJCESecurityVerifyListener> mSecurityVerifyListenerSet;

    public VBJCESecurityVerifyManager() {
        // Backed by a WeakHashMap, so a listener with no other strong reference can be collected
        // and silently stop receiving callbacks. Membership follows equals and hashCode.
        mSecurityVerifyListenerSet = Collections.newSetFromMap(new WeakHashMap<>());
    }

    public void notifySecurityVerify(VBJCESceurityCallBackInfo sceurityCallBackInfo) {
        // Callbacks run on the executor rather than on the caller's thread.
        VBJCEExecutors.execute(new Runnable() {
            @Override
            public void run() {
                Set<VBJCESecurityVerifyListener> callBackSet = copyListenerSet();
                for(VBJCESecurityVerifyListener callBack : callBackSet) {
                    callBack.onSecurityVerifyCallback(sceurityCallBackInfo);
                }
            }
        });
    }

    private synchronized Set<VBJCESecurityVerifyListener> copyListenerSet() {
        // The copy is made under the same lock that register and unregister use.
        return new HashSet<>(mSecurityVerifyListenerSet);
    }

    /**
     * Returns false for null or for a listener already registered.
     */
    public synchronized boolean registerSecurityVerifyListener(VBJCESecurityVerifyListener listener) {
        if (listener == null) {
            VBJCELog.e("NXNetwork_JCE_SecurityVerifyManager", "register callback is null", new IllegalArgumentException());
            return false;
        }
        VBJCELog.i("NXNetwork_JCE_SecurityVerifyManager", "register new callback");
        return mSecurityVerifyListenerSet.add(listener);
    }

    /**
     * Returns false for null or for a listener that is not registered, including one already
     * collected.
     */
    public synchronized boolean unregisterSecurityVerifyListener(VBJCESecurityVerifyListener listener) {
        if (listener == null) {
            VBJCELog.e("NXNetwork_JCE_SecurityVerifyManager", "unregister callback is null", new IllegalArgumentException());
            return false;
        }
        VBJCELog.i("NXNetwork_JCE_SecurityVerifyManager", "unregister callback");
        return mSecurityVerifyListenerSet.remove(listener);
    }
}
