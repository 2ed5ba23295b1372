/*
 * Provides a "voteplay" JS module for a web page shown inside a DialogFragment. showDialog builds
 * a two-button dialog whose clicks report "click" 0 or 1 back to the page's callback through the
 * new-style callback path, and hideHalfScreenWebView dismisses the container fragment handed in at
 * construction.
 */
package com.tencent.ilivesdk.webcomponent.js;

import android.app.Dialog;
import android.graphics.Color;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.dialog.DialogUtil;
import com.tencent.okweb.framework.calljs.JSCallDispatcher;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import java.util.Map;

/**
 * 投票播它JS接口
 */
public class VoteJavascriptInterface extends BaseJSModule {
    private static final String TAG = "VoteJavascriptInterface";
    /**
     * Container passed in by the creator; it may be null, in which case hideHalfScreenWebView does
     * nothing.
     */
    private DialogFragment mDialogContainer;
    public VoteJavascriptInterface(BaseWebClient webClient, DialogFragment dialogContainer) {
        super(webClient);
        mDialogContainer = dialogContainer;
    }

    /**
     * 统一的弹窗接口，带左右两个按钮
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void showDialog(Map<String, String> args) {
        String title = args.get("title");
        String leftText = args.get("leftText");
        String rightText = args.get("rightText");
        final String callback = args.get("callback");
        // The page's title argument is passed in the dialog's message position, with leftText and
        // rightText as the two buttons.
        CustomizedDialog dialog =
                DialogUtil.createDialog(mActivity, "", title, leftText, rightText, new CustomizedDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn which) {
                        // Unlike the ui module, clicks use useOldFunc(false) and report under the
                        // key "click": 0 for left, 1 for right.
                        JSCallDispatcher.with(mWebClient.getJsSender())
                                .callback(callback)
                                .errCode(0)
                                .useOldFunc(false)
                                .addResultKV("click", 0)
                                .dispatcher();
                    }
                }, new CustomizedDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn which) {
                        JSCallDispatcher.with(mWebClient.getJsSender())
                                .callback(callback)
                                .errCode(0)
                                .useOldFunc(false)
                                .addResultKV("click", 1)
                                .dispatcher();
                    }
                });
        // Colors go through Color.parseColor, e.g. "#FF0000"; an invalid string throws and is
        // caught, so the dialog still shows, but if the left color fails the right one is never
        // applied.
        try{
            String leftColor = args.get("leftTextColor");
            String rightColor = args.get("rightTextColor");
            if(leftColor != null) {
                dialog.setLeftBtnColor(Color.parseColor(leftColor));
            }
            if(rightColor != null) {
                dialog.setRightBtnColor(Color.parseColor(rightColor));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        dialog.show(((FragmentActivity)mActivity).getSupportFragmentManager(), "");
    }

    /**
     * 关闭半屏页
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void hideHalfScreenWebView(Map<String, String> args) {
        // Dismisses the fragment hosting the half-screen page when one was supplied.
        if (null != mDialogContainer) {
            mDialogContainer.dismiss();
        }
    }

    @Override
    public String getName() {
        return "voteplay";
    }

    @Override
    public void onJsCreate() {

    }

    @Override
    public void onJsDestroy() {

    }
}
