/*
 * Fans each fragment lifecycle event out to a list of proxies: the fragment calls one doOn method
 * on this manager, which wraps the same call in a callback and hands it to
 * mFragmentProxies.startNotify through postStartNotify. Proxies come from two lists, a static
 * registry shared by every manager and a per-instance list that the constructor seeds from the
 * static one. Since the class itself extends IVBBaseFragmentProxy, it can stand wherever a single
 * proxy is expected. Dispatch reads only the instance list, so a global registration made after a
 * manager is built never reaches that manager.
 */
package com.tencent.qqlive.modules.vb.baseactivity.output;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.tencent.qqlive.modules.vb.baseactivity.impl.CommonListenerMgr;

import java.util.LinkedList;

public class VBBaseFragmentProxyManager extends IVBBaseFragmentProxy {
    /**
     * Process-wide registry; registerProxy and unregisterProxy touch only this list, and its
     * contents reach a manager only when that manager is constructed.
     */
    public final static CommonListenerMgr<IVBBaseFragmentProxy> sFragmentProxies = new CommonListenerMgr<>();
    /**
     * The list that every doOn method dispatches over: the global proxies present at construction,
     * plus any added with registerLocalProxy.
     */
    public final CommonListenerMgr<IVBBaseFragmentProxy> mFragmentProxies = new CommonListenerMgr<>();

    /**
     * Register before creating the managers whose fragments this proxy should observe; a manager
     * built earlier never sees it.
     */
    public static void registerProxy(IVBBaseFragmentProxy proxy) {
        sFragmentProxies.register(proxy);
    }

    /**
     * Removes the proxy from the global list only; a manager that was seeded while the proxy was
     * registered keeps notifying it until unregisterLocalProxy is called on that manager.
     */
    public static void unregisterProxy(IVBBaseFragmentProxy proxy) {
        sFragmentProxies.unregister(proxy);
    }

    /**
     * Adds a proxy to this manager alone, leaving the global list and other managers untouched.
     */
    public void registerLocalProxy(IVBBaseFragmentProxy proxy) {
        mFragmentProxies.register(proxy);
    }

    public void unregisterLocalProxy(IVBBaseFragmentProxy proxy) {
        mFragmentProxies.unregister(proxy);
    }

    public VBBaseFragmentProxyManager() {
        // Seeding happens only here, which is why global registration counts only for managers
        // constructed after it.
        mFragmentProxies.addAll(sFragmentProxies.copy());
    }

    /**
     * Exposes the instance list through copy() rather than handing out mFragmentProxies itself.
     */
    public LinkedList<IVBBaseFragmentProxy> getProxies() {
        return mFragmentProxies.copy();
    }

    /**
     * Each doOn override follows this pattern: the parameters are final so the anonymous callback
     * can capture them, and the callback replays the call with the same arguments on each proxy
     * that startNotify visits.
     */
    @Override
    public void doOnCreate(final VBBaseFragment fragment, final Bundle savedInstanceState) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnCreate(fragment, savedInstanceState);
            }
        });
    }

    @Override
    public void doOnStart(final VBBaseFragment fragment) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnStart(fragment);
            }
        });
    }

    @Override
    public void doOnResume(final VBBaseFragment fragment) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnResume(fragment);
            }
        });
    }

    @Override
    public void doOnPause(final VBBaseFragment fragment) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnPause(fragment);
            }
        });
    }

    @Override
    public void doOnStop(final VBBaseFragment fragment) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnStop(fragment);
            }
        });
    }

    @Override
    public void doOnDestroy(final VBBaseFragment fragment) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnDestroy(fragment);
            }
        });
    }

    /**
     * requestCode, resultCode and data pass through unchanged; nothing here filters by request
     * code, so every proxy receives every result.
     */
    @Override
    public void doOnActivityResult(final VBBaseFragment fragment, final int requestCode, final int resultCode,final Intent data) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnActivityResult(fragment, requestCode, resultCode, data);
            }
        });
    }

    @Override
    public void doOnPictureInPictureModeChanged(final VBBaseFragment fragment, final boolean isPIPMode) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnPictureInPictureModeChanged(fragment, isPIPMode);
            }
        });
    }

    @Override
    public void doOnConfigurationChanged(final VBBaseFragment fragment, final Configuration newConfig) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnConfigurationChanged(fragment, newConfig);
            }
        });
    }

    /**
     * Every proxy receives the same outState bundle, so keys written by one proxy land in the
     * bundle the others also write to.
     */
    @Override
    public void doOnSaveInstanceState(final VBBaseFragment fragment, final Bundle outState) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnSaveInstanceState(fragment, outState);
            }
        });
    }

    @Override
    public void doOnAttach(final VBBaseFragment fragment, final Context context) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnAttach(fragment, context);
            }
        });
    }

    @Override
    public void doOnActivityCreated(final VBBaseFragment fragment, final Bundle savedInstanceState) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnActivityCreated(fragment, savedInstanceState);
            }
        });
    }

    /**
     * The same view and savedInstanceState objects are shared by all proxies.
     */
    @Override
    public void doOnViewCreated(final VBBaseFragment fragment, final View view, final Bundle savedInstanceState) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnViewCreated(fragment, view, savedInstanceState);
            }
        });
    }

    @Override
    public void doOnDestroyView(final VBBaseFragment fragment) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnDestroyView(fragment);
            }
        });
    }

    @Override
    public void doOnDetach(final VBBaseFragment fragment) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnDetach(fragment);
            }
        });
    }

    @Override
    public void doOnHiddenChanged(final VBBaseFragment fragment, final boolean hidden) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnHiddenChanged(fragment, hidden);
            }
        });
    }

    @Override
    public void doOnViewStateRestored(final VBBaseFragment fragment, final Bundle savedInstanceState) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnViewStateRestored(fragment, savedInstanceState);
            }
        });
    }

    @Override
    public void doOnMultiWindowModeChanged(final VBBaseFragment fragment, final boolean isInMultiWindowMode) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnMultiWindowModeChanged(fragment, isInMultiWindowMode);
            }
        });
    }

    /**
     * The flag is forwarded as given; nothing here compares it with a previous value, so repeated
     * calls with the same value reach the proxies each time.
     */
    @Override
    public void doOnSetUserVisibleHint(final VBBaseFragment fragment, final boolean isVisibleToUser) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnSetUserVisibleHint(fragment, isVisibleToUser);
            }
        });
    }

    @Override
    public void doOnVisibleChanged(final VBBaseFragment fragment, final boolean isVisibleToUser) {
        postStartNotify(new CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy>() {
            @Override
            public void onNotify(IVBBaseFragmentProxy proxy) {
                proxy.doOnVisibleChanged(fragment, isVisibleToUser);
            }
        });
    }

    /**
     * Single funnel through which every doOn method reaches mFragmentProxies, so overriding it in
     * a subclass changes the dispatch of all lifecycle events at once.
     */
    public void postStartNotify(CommonListenerMgr.INotifyCallback<IVBBaseFragmentProxy> callback) {
        mFragmentProxies.startNotify(callback);
    }
}
