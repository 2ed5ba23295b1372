/*
 * Every dependency of the web component arrives through the WebComponentAdapter given to init. The
 * adapter bundles SDK services (log, image loader, toast, data report, app info, account
 * unregister) with host-side pieces: the cookie writer, the host proxy and the
 * JavascriptInterfaceAdapter. rePlantCookie takes no arguments, so the login it plants for is not
 * passed in here.
 */
package com.tencent.falco.base.libapi.web;

import android.app.Activity;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.activitylife.ActivityLifeService;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.imageloader.ImageLoaderInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.falco.base.libapi.toast.ToastInterface;
import com.tencent.ilivesdk.unregisteraccountserviceinterface.UnregisterAccountServiceInterface;

import java.util.Map;

/**
 * The live SDK's web pages: set up with what the host lends them, and their login cookies planted
 * again when the login changes.
 */
public interface WebInterface extends ServiceBaseInterface {
    void init(WebComponentAdapter webComponentAdapter);

    void rePlantCookie();

    /**
     * What the SDK's web pages take from the SDK and the host: services, the login, cookies, the
     * JS adapter, and the floating-window permission before a page opens over the room.
     */
    interface WebComponentAdapter {
        /**
         * Supplies the host's WebCookieInterface, whose writeCookie adds the host's cookies to the
         * list for a url.
         */
        WebCookieInterface getWebCookie();

        LogInterface getLog();

        ImageLoaderInterface getImageLoader();

        ToastInterface getToast();

        ActivityLifeService getActivityLifeService();

        LoginInfo getLoginInfo();

        LiveProxyInterface getHostProxy();

        JavascriptInterfaceAdapter getJSAdapter();

        DataReportInterface getDataReportInterface();

        AppGeneralInfoService getAppInfo();

        UnregisterAccountServiceInterface getUnregisterAccountService();

        String getSdkBeaconKey();

        void setFloatWindowEnabledOnce(boolean enabled);

        /**
         * Takes the activity and the jump to run; the Runnable lets the adapter hold the page jump
         * until the permission step is done.
         */
        void requestPermissionAndDoJump(Activity activity, Runnable jump);
    }

    /**
     * Page actions the host app performs for the SDK's JS modules.
     */
    interface JavascriptInterfaceAdapter {
        /**
         * Carries the share's parameters as string pairs, together with the activity the share
         * starts from.
         */
        void openSharePage(Map<String, String> args, Activity activity);
    }
}
