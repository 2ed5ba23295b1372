/*
 * Exposes page-interaction commands to web pages: each @NewJavascriptInterface method takes a
 * string map of arguments from JavaScript and drives the hosting web client, the title bar,
 * toasts, confirm dialogs or the activity stack. Title-bar commands all reach the ITitle through
 * mWebClient's WebConfig and return quietly when any link in that chain is null. Button and dialog
 * clicks are reported back by dispatching the caller-supplied callback name through the client's
 * JS sender with error code 0. onJsDestroy clears mActivity, so the activity is only held between
 * module creation and destruction.
 */
package com.tencent.ilivesdk.webcomponent.js;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.tencent.falco.utils.UIUtil;
import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.dialog.DialogUtil;
import com.tencent.ilivesdk.webcomponent.R;
import com.tencent.ilivesdk.webcomponent.StartWebViewHelper;
import com.tencent.ilivesdk.webcomponent.WebComponentManager;
import com.tencent.ilivesdk.webcomponent.activity.WebActivity;
import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;
import com.tencent.ilivesdk.webcomponent.utils.LogUtil;
import com.tencent.okweb.framework.calljs.JSCallDispatcher;
import com.tencent.okweb.framework.component.ITitle;
import com.tencent.okweb.framework.config.WebConfig;
import com.tencent.okweb.framework.core.adapter.BaseWebAdapter;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.framework.core.ui.WebParentProxy;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;
import com.tencent.okweb.webview.BaseWebView;
import com.tencent.qqlive.module.videoreport.collect.EventCollector;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * ui模块
 * 提供和页面元素（比如toast，显示加载动画，title等）的交互能力
 */
public class UIJavascriptInterface extends BaseJSModule {
    public static final String TAG = "UIJavascriptInterface";
    /**
     * Values of openUrl's target argument; a target that cannot be parsed as a number falls back
     * to OPEN_URL_TYPE_NEW_ACTIVITY, and any number outside 0 to 2 does nothing.
     */
    public static final int OPEN_URL_TYPE_DEFAULT = 0;//在当前页面打开链接
    public static final int OPEN_URL_TYPE_NEW_ACTIVITY = 1;//在新的Activity中打开
    public static final int OPEN_URL_TYPE_NEW_DIALOG = 2;//在当前页面以dialog展示

    public UIJavascriptInterface(BaseWebClient webClient) {
        super(webClient);
    }

    /**
     * 拦截返回键 备注：这里只是记录了JS返回键的回调
     *
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void setBackButton(Map<String, String> args) {
        //记录JS的回调
        mWebAdapter.setBackKeyFunc(args.get("callback"));
    }

    /**
     * 显示加载失败界面
     *
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void showLoadFailView(Map<String, String> args) {
        LogUtil.e(TAG, "showLoadFailView");
        mWebClient.showErrorView();
    }

    /**
     * 要求刷新标题
     *
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void refreshTitle(Map<String, String> args) {
        WebView webview = getWebView();
        // getWebView yields a view only for a type-0 adapter backed by a BaseWebView; in every
        // other case titleName stays null and that null is still passed to the title bar.
        String titleName = webview == null ? null : webview.getTitle();
        ITitle title = null;
        // Same lookup chain as in the other title commands: client, then WebConfig, then ITitle,
        // any of which may be missing.
        if (mWebClient != null) {
            WebConfig webConfig = mWebClient.getWebConfig();
            title = null;
            if (webConfig != null) {
                title = webConfig.getTitle();
            }
        }
        if (title != null) {
            title.setTitle(titleName);
        }
    }

    /**
     * 显示正在加载界面
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void showLoading(Map<String, String> args) {
        mWebClient.showLoading();
    }

    /**
     * 隐藏正在加载界面
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void hideLoading(Map<String, String> args) {
        LogUtil.e(TAG, "hideLoading");
        if (mWebClient != null) {
            mWebClient.hideLoading();
        }
    }

    /**
     * 隐藏正在加载界面
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void stoploading(Map<String, String> args) {
        // This lower-case spelling and stopLoading below behave identically and both log
        // "stoploading", so pages using either name hide the loading view.
        LogUtil.e(TAG, "stoploading");
        if (mWebClient != null) {
            mWebClient.hideLoading();
        }
    }

    /**
     * 隐藏正在加载界面
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void stopLoading(Map<String, String> args) {
        LogUtil.e(TAG, "stoploading");
        if (mWebClient != null) {
            mWebClient.hideLoading();
        }
    }

    /**
     * 设置标题左边按钮
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void setLeftTitleButton(Map<String, String> args) {
        //步骤一：获取ITitle实例对象
        ITitle title = null;
        if (mWebClient != null) {
            WebConfig webConfig = mWebClient.getWebConfig();
            title = null;
            if (webConfig != null) {
                title = webConfig.getTitle();
            }
        }
        if (title == null) {
            return;
        }

        //步骤二：设置回调，如果需要在左键被点击后执行JS回调，则需要进行该设置
        final String callback = args.get("callback");// name of callback
        // An empty or missing callback leaves the left listener untouched, so only the text or
        // image below changes.
        if (!TextUtils.isEmpty(callback)) {
            title.setLeftListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the click to the page through the old-style callback path with error
                    // code 0 and no result values.
                    JSCallDispatcher.with(mWebClient.getJsSender())
                            .callback(callback)
                            .errCode(0)
                            .useOldFunc(true)
                            .dispatcher();
                    EventCollector.getInstance().onViewClicked(v);
                }
            });
        }

        //步骤三:设置显示的图片或文字，注意 文字的优先级高于图片
        String text = args.get("text");
        // Text takes priority: when text is given, hidden and backStyle are ignored entirely.
        if (!TextUtils.isEmpty(text)) {
            title.setLeftText(text);
        } else {
            // The image is made visible only when hidden is exactly "0"; a missing or any other
            // value passes false.
            title.setLeftImageVisible("0".equals(args.get("hidden")));
            String backStyle = args.get("backStyle");
            if (!TextUtils.isEmpty(backStyle)) {
                // Only "back" and "close" swap the icon; any other backStyle keeps whatever image
                // is already set.
                if (TextUtils.equals("back", backStyle)) {
                    title.setLeftImage(R.drawable.back);
                } else if (TextUtils.equals("close", backStyle)) {
                    title.setLeftImage(R.drawable.icon_close_black);
                }
            }
        }
    }

    /**
     * 设置标题右边按钮
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void setRightTitleButton(Map<String, String> args) {
        //步骤一：获取ITitle实例对象
        ITitle title = null;
        if (mWebClient != null) {
            WebConfig webConfig = mWebClient.getWebConfig();
            title = null;
            if (webConfig != null) {
                title = webConfig.getTitle();
            }
        }
        if (title == null) {
            return;
        }

        //步骤二：先处理显示逻辑 显示文本还是显示图片
        if ("0".equals(args.get("hidden"))) {
            //requireRightButton
            boolean disabled = "1".equals(args.get("disabled"));//param disabled
            final String callback = args.get("callback");// name of callback
            String text = args.containsKey("text") ? (String) args.get("text") : null;// title's text
            if (!TextUtils.isEmpty(text)) {
                ColorStateList colorStateList = null;
                String color = args.get("color");
                if (!TextUtils.isEmpty(color)) {
                    try {
                        // color is plain hex without a leading '#', e.g. "FF0000" gives 0xFF0000;
                        // a value with its own alpha such as "80FF0000" exceeds int range, throws,
                        // and falls back to the default colors.
                        int parseColor = Integer.parseInt(color, 16);
                        // State sets are matched in order, so pressed is tried first, then
                        // disabled, and the empty set is the catch-all; for "FF0000" pressed and
                        // disabled use 0x80FF0000 and normal uses 0xFFFF0000.
                        colorStateList = new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {-android.R.attr.state_enabled}, {}},
                                new int[]{0x80000000 | parseColor, 0x80000000 | parseColor,
                                        0xFF000000 | parseColor});
                    } catch (NumberFormatException e) {
                        LogUtil.i(TAG, "setRightTitleButton color format error");
                    }
                }
                // Without a usable color the button text uses the R.color.button_text state list
                // from the activity's resources.
                title.setRightText(text, colorStateList == null ? mActivity.getResources().getColorStateList(R.color.button_text) : colorStateList);
            } else {
                String image = args.containsKey("image") ? (String) args.get("image") : null;// image name
                if (!TextUtils.isEmpty(image)) { //必须图标不为空才设置图标
                    // "help" selects the help icon and every other non-empty name gets the share
                    // icon.
                    if (TextUtils.equals(image, "help")) {
                        title.setRightImage(R.drawable.web_help);
                    } else {
                        title.setRightImage(R.drawable.web_share);
                    }
                }
            }

            //步骤三：启用右按钮，并设置点击回调
            title.enableRightButton(!disabled);
            if (!TextUtils.isEmpty(callback)) {
                title.setRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JSCallDispatcher.with(mWebClient.getJsSender())
                                .callback(callback)
                                .errCode(0)
                                .useOldFunc(true)
                                .dispatcher();
                        EventCollector.getInstance().onViewClicked(v);
                    }
                });
            }
        } else {
            title.hideRightButton();
        }
    }

    /**
     * 显示和隐藏TIPS
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void showTips(Map<String, String> args) {
        String iconMode = args.get("iconMode");
        int mode;
        // iconMode maps "2" to 0, "3" to 1, and anything else, including a missing value, to 2
        // before being passed to the toast.
        if ("2".equals(iconMode)) {
            mode = 0;
        } else if ("3".equals(iconMode)) {
            mode = 1;
        } else {
            mode = 2;
        }
        String text = args.get("text");
        WebComponentManager.getInstance().getToast().showToast(text, mode);
    }

    /**
     * 显示Confirm弹窗
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void showDialog(Map<String, String> args) {
        // Skips the dialog entirely while the activity is finishing.
        if (mActivity.isFinishing()) {
            return;
        }
        final String callback = args.get("callback");
        String title = args.get("title");
        String text = args.get("text");
        String buttons = args.get("buttons");
        try {
            // buttons must be a JSON array string; malformed input throws JSONException, which is
            // caught below so no dialog appears, and an empty array also shows nothing.
            JSONArray jsonArray = new JSONArray(buttons);
            if (jsonArray.length() > 0) {
                // With two or more entries only the first two are used; if either is empty no
                // dialog is shown.
                if (jsonArray.length() > 1) {
                    String btnOneText = (String) jsonArray.get(0);
                    String btnTwoText = (String) jsonArray.get(1);
                    if (TextUtils.isEmpty(btnOneText) || TextUtils.isEmpty(btnTwoText)) {
                        return;
                    }
                    // Dialogs need a FragmentActivity for the fragment manager; on any other
                    // activity this branch does nothing.
                    if (mActivity instanceof FragmentActivity) {
                        CustomizedDialog dialog =
                                DialogUtil.createDialog(mActivity, title, text, btnOneText, btnTwoText,
                                new CustomizedDialog.OnDialogBtnClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn which) {
                                        // Both buttons call the same callback and are told apart
                                        // by the index result: 0 for the first button, 1 for the
                                        // second.
                                        JSCallDispatcher.with(mWebClient.getJsSender())
                                                .callback(callback)
                                                .errCode(0)
                                                .useOldFunc(true)
                                                .addResultKV("index", 0)
                                                .dispatcher();
                                    }
                                }, new CustomizedDialog.OnDialogBtnClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn which) {
                                        JSCallDispatcher.with(mWebClient.getJsSender())
                                                .callback(callback)
                                                .errCode(0)
                                                .useOldFunc(true)
                                                .addResultKV("index", 1)
                                                .dispatcher();
                                    }
                                });
                        dialog.show(((FragmentActivity) mActivity).getSupportFragmentManager(), "");
                    }
                } else {
                    // A single-entry array shows a one-button dialog whose click reports index 0,
                    // matching the first button of the two-button form.
                    if (mActivity instanceof FragmentActivity) {
                        String btnText = (String) jsonArray.get(0);
                        CustomizedDialog dialog = DialogUtil.createOneBtnDialog(mActivity, title, text, btnText, new CustomizedDialog.OnDialogBtnClickListener() {
                            @Override
                            public void onClick(Dialog dialog, CustomizedDialog.DialogBtn which) {
                                JSCallDispatcher.with(mWebClient.getJsSender())
                                        .callback(callback)
                                        .errCode(0)
                                        .useOldFunc(true)
                                        .addResultKV("index", 0)
                                        .dispatcher();
                            }
                        });
                        dialog.show(((FragmentActivity) mActivity).getSupportFragmentManager(), "");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭当前WEB页面
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void closeCurrentWebView(Map<String, String> args) {
        // Closing is delegated to the parent proxy; without one the call has no effect.
        WebParentProxy parentProxy = mWebClient.getParentProxy();
        if (null != parentProxy) {
            parentProxy.closeCurrentWebPage();
        }
    }

    /**
     * 返回到指定的WEB页面
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void backToWebView(Map<String, String> args) {
        String index = args.get("index");
        try {
            // index is a position in the alive-activity list and every activity after it is
            // finished; e.g. with 4 alive activities and index "1", entries 2 and 3 finish. A
            // missing or non-numeric index throws and is logged, finishing nothing.
            int i = Integer.valueOf(index);
            List<WeakReference<Activity>> activityList = WebComponentManager.getInstance().getActivityLifeService().getAliveActivityList();
            int size = activityList.size();
            for (int destroyindex = i + 1; destroyindex < size; destroyindex++) {
                WeakReference<Activity> activityRef = activityList.get(destroyindex);
                // Entries whose activity has already been collected are skipped.
                if (null != activityRef && null != activityRef.get()) {
                    activityRef.get().finish();
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e.toString());
        }
    }

    /**
     * 设置标题资料
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void setTitle(Map<String, String> args) {
        ITitle title = null;
        if (mWebClient != null) {
            WebConfig webConfig = mWebClient.getWebConfig();
            title = null;
            if (webConfig != null) {
                title = webConfig.getTitle();
            }
        }
        if (title == null) {
            return;
        }
        String titleName = args.get("title");
        String subTitle = args.get("subTitle");
        // Both fields are set even when absent from args, so a missing title or subTitle is passed
        // on as null.
        title.setTitle(titleName);
        title.setSubTitle(subTitle);
    }



    @Override
    public String getName() {
        // Module name returned to the framework for this set of commands.
        return "ui";
    }

    @Override
    public void onJsCreate() {

    }

    @Override
    public void onJsDestroy() {
        // Drops the activity reference when the page's JS side is torn down.
        mActivity = null;
    }

    /**
     * Returns null unless the adapter, its web instance and a BaseWebView view all exist;
     * refreshTitle relies on this null to skip reading a title.
     */
    private BaseWebView getWebView() {
        BaseWebView webView = null;
        // 仅 web 类型为 0 时取内部的 BaseWebView
        if (mWebAdapter != null && mWebAdapter.getWebType() == 0 && mWebAdapter.getWebInstance() != null
                && mWebAdapter.getWebInstance().getView() instanceof BaseWebView) {
            webView = (BaseWebView) mWebAdapter.getWebInstance().getView();
        }
        return webView;
    }

    /**
     * 打开URL
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void openUrl(Map<String, String> args) {
        final String url = args.get("url");
        String target = args.get("target");
        int type;
        try {
            // A missing or non-numeric target throws here and is treated as a new-activity
            // request.
            type = Integer.valueOf(target);
        } catch (Exception e) {
            LogUtil.e(TAG, "illegal target");
            type = OPEN_URL_TYPE_NEW_ACTIVITY;
        }
        switch (type) {
            case OPEN_URL_TYPE_DEFAULT://在本页面打开
                // Loads in the current page without checking the url for emptiness or scheme.
                mWebClient.loadUrl(url);
                break;
            case OPEN_URL_TYPE_NEW_ACTIVITY://在新的Activity打开
                if (!TextUtils.isEmpty(url)) {
                    // The one-time float window flag is set before the permission request and
                    // jump, for every non-empty url, even if the scheme check below later rejects
                    // it.
                    WebComponentManager.getInstance().getWebComponentAdapter().setFloatWindowEnabledOnce(true);
                    WebComponentManager.getInstance().getWebComponentAdapter().requestPermissionAndDoJump(mActivity, new Runnable() {
                        @Override
                        public void run() {
                            // Only http, https and file urls open WebActivity; any other scheme is
                            // dropped silently inside the permission callback.
                            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
                                Intent intent = new Intent(mActivity, WebActivity.class);
                                intent.putExtra("needskey", true);
                                intent.putExtra("url", url);
                                // Started through the manager's context rather than mActivity,
                                // with the url and needskey flag as extras.
                                StartWebViewHelper.startInnerWebView(WebComponentManager.getInstance().getContext(), intent);
                            }
                        }
                    });
                }
                break;
            case OPEN_URL_TYPE_NEW_DIALOG://在当前页面打开对话框
                HalfSizeWebviewDialog dialog = new HalfSizeWebviewDialog();
                Bundle argu = new Bundle();
                argu.putString("url", url);
                // Portrait shows a full-width sheet 255dp tall; landscape shows a 375dp-wide panel
                // at full height.
                if (UIUtil.isScreenPortrait(mActivity)) {
                    argu.putInt("width", ViewGroup.LayoutParams.MATCH_PARENT);
                    argu.putInt("height", UIUtil.dp2px(mActivity, 255.0F));
                } else {
                    argu.putInt("width", UIUtil.dp2px(mActivity, 375.0F));
                    argu.putInt("height", ViewGroup.LayoutParams.MATCH_PARENT);
                }
                dialog.setArguments(argu);
                dialog.show(((FragmentActivity) mActivity).getSupportFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    /**
     * 打开分享弹窗
     * @param args 参数本身
     */
    @NewJavascriptInterface
    public void openShareDialog(Map<String, String> args) {
        // Forwards the whole argument map unchanged, with the current activity, to the shared JS
        // adapter.
        WebComponentManager.getInstance().getJSAdapter().openSharePage(args, mActivity);
    }
}
