/*
 * Shares its layout, containers and JavaScript modules with CommonWebDialog. What differs is
 * initDialog, which reads the size and dim from the fragment arguments and anchors the window at
 * the bottom.
 */
package com.tencent.ilivesdk.webcomponent.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.tencent.ilivesdk.webcomponent.R;
import com.tencent.ilivesdk.webcomponent.js.AppJavascriptInterface;
import com.tencent.ilivesdk.webcomponent.js.UIJavascriptInterface;

/**
 * A web page in a dialog over part of the screen: the arguments give its url, width and height
 * (a pixel size or a LayoutParams constant) and the dim behind it; it sits at the bottom.
 */
public class HalfSizeWebviewDialog extends BaseWebDialogFragment {

    @Override
    public int getLayout() {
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
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        // Missing arguments fall back to an empty Bundle, so every key takes its default: full
        // width, content height and a dim of 0.5.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, arguments with width 720 and no height give a window 720 pixels wide and as
        // tall as its content.
        params.width = args.getInt("width", ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = args.getInt("height", ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        // The dim only shows because FLAG_DIM_BEHIND is added below. A value of 0 leaves the
        // background as it is, and 1 darkens it fully.
        params.dimAmount = args.getFloat("dimAmount", 0.5f);
        // The attributes object is changed in place, and then set back so the window applies the
        // new values.
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void registerJSModuleExtra() {
        registerJSModuleExtra(new UIJavascriptInterface(mWebClient));
        registerJSModuleExtra(new AppJavascriptInterface(mWebClient));
    }
}
