/*
 * A BaseWebDialogFragment that reuses the half-size dialog's layout and its web and loading
 * containers, but stretches the window to match its parent in both directions.
 * registerJSModuleExtra adds a UI module and an app module, both bound to the web client the base
 * class holds.
 */
package com.tencent.ilivesdk.webcomponent.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.ilivesdk.webcomponent.R;
import com.tencent.ilivesdk.webcomponent.js.AppJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.UIJavascriptInterface;

/**
 * A web page in a dialog over the whole screen (the url comes in the arguments).
 */
public class CommonWebDialog extends BaseWebDialogFragment {

    @Override
    public int getLayout() {
        // Same layout as HalfSizeWebviewDialog; only the window sizing in initDialog differs.
        return R.layout.dialog_half_size_webview;
    }

    @Override
    public FrameLayout getWebContainer(View view) {
        return view.findViewById(R.id.web_container);
    }

    @Override
    public FrameLayout getLoadingContainer(View view) {
        return view.findViewById(R.id.loading_container);
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initDialog(Dialog dialog) {
        // With no dialog or no window there is nothing to size, so the window keeps its default
        // layout.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void registerJSModuleExtra() {
        // The two modules are registered in this order, and each shares mWebClient.
        registerJSModuleExtra(new UIJavascriptInterface(mWebClient));
        registerJSModuleExtra(new AppJavascriptInterface(mWebClient));
    }
}
