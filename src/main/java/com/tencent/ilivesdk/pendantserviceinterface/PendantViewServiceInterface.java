/*
 * Declares the pendant view service. After init with an adapter, createPendantView gives a view
 * for a scene inside the given container. The caller then drives that view's onResume, onPause,
 * onStop and onDestroy. The overload with IPendantAction lets the host answer a pendant's
 * requests; the shorter one leaves it out.
 */
package com.tencent.ilivesdk.pendantserviceinterface;

import android.os.Bundle;
import android.view.ViewGroup;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

import java.util.Map;

/**
 * Creates the pendant views of a room scene inside a container.
 */
public interface PendantViewServiceInterface extends ServiceBaseInterface {

    void init(PendantViewServiceAdapter pendantViewServiceAdapter);

    IPendantView createPendantView(int scene, ViewGroup container);

    IPendantView createPendantView(int scene, ViewGroup container, IPendantAction pendantAction);

    /**
     * A pendant view made by createPendantView.
     */
    interface IPendantView {
        void onResume();

        void onPause();

        void onStop();

        void onDestroy();
    }

    /**
     * What the host does when a pendant asks to open a page or a dialog, or reports its state.
     */
    interface IPendantAction {
        boolean openPendantUrl(String url);

        void openPendantDialog(Bundle bundle);

        boolean isCustomShowPendantWebView();

        void openCustomShowPendantWebView(Map<String, String> map);

        void closeCustomShowPendantWebView();

        void onPendantStatus(boolean show);
    }
}
