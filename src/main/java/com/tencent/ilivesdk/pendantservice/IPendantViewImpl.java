/*
 * Builds one PendantWebManager for the view and passes every lifecycle call to it unchanged; the
 * class keeps no other state. Its only work of its own is finding the Activity behind the
 * container's context.
 */
package com.tencent.ilivesdk.pendantservice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import com.tencent.ilivesdk.pendantserviceinterface.PendantViewServiceAdapter;
import com.tencent.ilivesdk.pendantserviceinterface.PendantViewServiceInterface;

/**
 * The pendant view of one scene: a web pendant shown in the given container, whose content the
 * pendant service pulls and pushes for the view id equal to the scene. The host's lifecycle is
 * forwarded to the web page.
 */
public class IPendantViewImpl implements PendantViewServiceInterface.IPendantView {

    private final PendantWebManager mPendantWebManager;

    public IPendantViewImpl(int scene, ViewGroup container, PendantViewServiceAdapter adapter,
                            PendantViewServiceInterface.IPendantAction pendantAction) {
        // The container must be non-null, since its context is read here. The Activity found, or
        // null, goes to the web manager along with the scene as the view id.
        mPendantWebManager = new PendantWebManager(container, findActivity(container.getContext()), adapter,
                scene, pendantAction);
    }

    /**
     * Unwraps ContextWrapper layers until it meets an Activity. For example, a ContextThemeWrapper
     * around an Activity yields that Activity. A chain that ends without an Activity, such as an
     * application context, yields null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onResume() {
        mPendantWebManager.onResume();
    }

    @Override
    public void onPause() {
        mPendantWebManager.onPause();
    }

    @Override
    public void onStop() {
        mPendantWebManager.onStop();
    }

    @Override
    public void onDestroy() {
        mPendantWebManager.onDestroy();
    }
}
