/*
 * Creates pendant views: init stores the adapter, and each createPendantView call builds a new
 * IPendantViewImpl bound to the scene, container, that adapter and an optional action handler. The
 * lifecycle hooks are empty, and the service keeps no reference to the views it creates.
 */
package com.tencent.ilivesdk.pendantservice;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.ilivesdk.pendantserviceinterface.PendantViewServiceAdapter;
import com.tencent.ilivesdk.pendantserviceinterface.PendantViewServiceInterface;

public class PendantViewService implements PendantViewServiceInterface {

    private PendantViewServiceAdapter mPendantViewServiceAdapter;

    @Override
    public void init(PendantViewServiceAdapter pendantViewServiceAdapter) {
        mPendantViewServiceAdapter = pendantViewServiceAdapter;
    }

    @Override
    public IPendantView createPendantView(int scene, ViewGroup container) {
        // Passes null as the action handler.
        return createPendantView(scene, container, null);
    }

    @Override
    public IPendantView createPendantView(int scene, ViewGroup container, IPendantAction pendantAction) {
        // The adapter is whatever init stored, so init must be called before any view is created.
        IPendantViewImpl iPendantView = new IPendantViewImpl(scene, container, mPendantViewServiceAdapter, pendantAction);
        return iPendantView;
    }

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void clearEventOutput() {

    }


}
