/*
 * Configures the web component and hands it to the factory. Build takes the object from
 * WebComponentManager.getInstance, calls init on it with an anonymous adapter, and returns that
 * same object. Most getters resolve a service from the accessor on every call. The rest give fixed
 * answers: no cookie interface, an empty beacon key, a floating-window setter that does nothing, a
 * share hook that only logs, and a permission step that runs the jump at once.
 */
package com.tencent.ilive.minisdk.builder.web;

import android.app.Activity;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.activitylife.ActivityLifeService;
import com.tencent.falco.base.libapi.datareport.DataReportInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.imageloader.ImageLoaderInterface;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.base.libapi.toast.ToastInterface;
import com.tencent.falco.base.libapi.web.WebCookieInterface;
import com.tencent.falco.base.libapi.web.WebInterface;
import com.tencent.ilivesdk.unregisteraccountserviceinterface.UnregisterAccountServiceInterface;
import com.tencent.ilivesdk.webcomponent.WebComponentManager;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

import java.util.Map;

/**
 * Builds the web component (WebComponentManager) on the SDK's services. Each getter looks its
 * service up when called. The host adds no cookies, share page or floating window of its own.
 */
public class WebServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        // The component comes from getInstance rather than a constructor, and init is called with
        // a new adapter on every build, so each build reconfigures whatever instance getInstance
        // returns.
        WebInterface webInterface = WebComponentManager.getInstance();
        webInterface.init(new WebInterface.WebComponentAdapter() {
            @Override
            public WebCookieInterface getWebCookie() {
                // Always null, so the component has to run without a cookie interface.
                return null;
            }

            @Override
            public LogInterface getLog() {
                return serviceAccessor.getService(LogInterface.class);
            }

            @Override
            public ImageLoaderInterface getImageLoader() {
                return serviceAccessor.getService(ImageLoaderInterface.class);
            }

            @Override
            public ToastInterface getToast() {
                return serviceAccessor.getService(ToastInterface.class);
            }

            @Override
            public ActivityLifeService getActivityLifeService() {
                return serviceAccessor.getService(ActivityLifeService.class);
            }

            @Override
            public LoginInfo getLoginInfo() {
                LoginServiceInterface loginService = serviceAccessor.getService(LoginServiceInterface.class);
                // With no login service registered this returns null instead of dereferencing a
                // missing service.
                return loginService != null ? loginService.getLoginInfo() : null;
            }

            @Override
            public LiveProxyInterface getHostProxy() {
                return serviceAccessor.getService(LiveProxyInterface.class);
            }

            @Override
            public WebInterface.JavascriptInterfaceAdapter getJSAdapter() {
                // A new JavaScript adapter is built on each call; its only hook writes an info
                // line and lets the share request go.
                return new WebInterface.JavascriptInterfaceAdapter() {
                    @Override
                    public void openSharePage(Map<String, String> args, Activity activity) {
                        LogInterface log = serviceAccessor.getService(LogInterface.class);
                        // The log lookup is checked, so a share request made while no log service
                        // is registered is dropped without a trace.
                        if (log != null) {
                            log.i("WebServiceBuilder", "no share page in this host, share of " + args + " dropped");
                        }
                    }
                };
            }

            @Override
            public DataReportInterface getDataReportInterface() {
                return serviceAccessor.getService(DataReportInterface.class);
            }

            @Override
            public AppGeneralInfoService getAppInfo() {
                return serviceAccessor.getService(AppGeneralInfoService.class);
            }

            @Override
            public UnregisterAccountServiceInterface getUnregisterAccountService() {
                return serviceAccessor.getService(UnregisterAccountServiceInterface.class);
            }

            @Override
            public String getSdkBeaconKey() {
                // Always the empty string; nothing here derives a beacon key.
                return "";
            }

            // Does nothing with enabled, whatever value the component passes in.
            @Override
            public void setFloatWindowEnabledOnce(boolean enabled) {
            }

            // The jump runs synchronously on the caller's thread, before this method returns.
            @Override
            public void requestPermissionAndDoJump(Activity activity, Runnable jump) {
                // No floating window to ask permission for: the jump runs at once.
                jump.run();
            }
        });
        return webInterface;
    }
}
