/*
 * Shows web pages inside dialog fragments for callers of the web service. Both full-screen openers
 * build a `CommonWebDialog` and hand it the caller's bundle as fragment arguments. The one that
 * takes a JS module attaches that module. Each shows the dialog on the activity's support fragment
 * manager and returns it, so the caller keeps a handle to dismiss or inspect it.
 */
package com.tencent.ilivesdk.webcommonservice;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.ilivesdk.webcommonserviceinterface.WebCommonServiceAdapter;
import com.tencent.ilivesdk.webcommonserviceinterface.WebCommonServiceInterface;
import com.tencent.ilivesdk.webcomponent.activity.BaseWebActivity;
import com.tencent.ilivesdk.webcomponent.dialog.CommonWebDialog;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;

public class WebCommonService implements WebCommonServiceInterface {

    private WebCommonServiceAdapter mWebCommonServiceAdapter;

    @Override
    public void setAdapter(WebCommonServiceAdapter adapter) {
        mWebCommonServiceAdapter = adapter;
    }

    @Override
    public DialogFragment openHalfWebDialog(FragmentActivity fragmentActivity, Bundle bundle) {
        return null;
    }

    @Override
    public DialogFragment openFullWebDialog(FragmentActivity fragmentActivity, Bundle bundle) {
        CommonWebDialog commonWebDialog = new CommonWebDialog();
        // The bundle becomes the fragment's arguments, so it survives fragment recreation. It has
        // to be set before `show`, while the fragment is not yet added.
        commonWebDialog.setArguments(bundle);
        // Each opener uses its own tag, so the two kinds of dialog can be found apart in the
        // fragment manager. `show` commits asynchronously, so the returned dialog may not be
        // attached yet.
        commonWebDialog.show(fragmentActivity.getSupportFragmentManager(), "open_full_web_dialog_url");
        return commonWebDialog;
    }

    @Override
    public DialogFragment openHalfWebDialog(FragmentActivity fragmentActivity, Bundle bundle, BaseJSModule jsModule) {
        return null;
    }

    @Override
    public DialogFragment openFullWebDialog(FragmentActivity fragmentActivity, Bundle bundle, BaseJSModule jsModule) {
        CommonWebDialog commonWebDialog = new CommonWebDialog();
        commonWebDialog.setArguments(bundle);
        // The module is added while the dialog is still unattached, before `show` queues it for
        // display.
        commonWebDialog.addCustomJsModule(jsModule);
        commonWebDialog.show(fragmentActivity.getSupportFragmentManager(), "open_full_web_dialog_js_module");
        return commonWebDialog;
    }

    @Override
    public void openWebActivity(String s) {

    }

    @Override
    public void openWebActivity(BaseWebActivity webActivity) {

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
