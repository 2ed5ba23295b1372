package com.tencent.ilivesdk.webcommonserviceinterface;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.webcomponent.activity.BaseWebActivity;
import com.tencent.okweb.framework.jsmodule.BaseJSModule;

/**
 * Opens web content as half or full dialogs, or as web activities.
 */
public interface WebCommonServiceInterface extends ServiceBaseInterface {

    void setAdapter(WebCommonServiceAdapter adapter);

    /**
     * Half-height dialog without a custom JS module. The bundle becomes the dialog's arguments,
     * and the result may be null.
     */
    DialogFragment openHalfWebDialog(FragmentActivity fragmentActivity, Bundle bundle);

    /**
     * @param fragmentActivity  启动Dialog的Activity
     * @param bundle 参数bundle
     * @return 生成的Dialog。
     */
    DialogFragment openFullWebDialog(FragmentActivity fragmentActivity, Bundle bundle);

    /**
     * 半展示的弹框
     * @param fragmentActivity 启动Dialog的Activity
     * @param bundle 参数
     * @param jsModule 自定义JsModule
     * @return Dialog。
     */
    DialogFragment openHalfWebDialog(FragmentActivity fragmentActivity, Bundle bundle, BaseJSModule jsModule);

    /**
     * 全展示的弹框
     * @param fragmentActivity  启动Dialog的Activity
     * @param bundle 参数
     * @param jsModule 自定义JsModule
     * @return Dialog。
     */
    DialogFragment openFullWebDialog(FragmentActivity fragmentActivity, Bundle bundle, BaseJSModule jsModule);


    /**
     * 打开WebActivity
     * @param url 打开的url
     */
    void openWebActivity(String url);

    /**
     * 打开WebActivity
     * @param baseWebActivity 要打开的页面
     */
    void openWebActivity(BaseWebActivity baseWebActivity);

}
