/*
 * Starts identity verification by opening a configured web page in an in-app web view. setAdapter
 * must be called before startAuth, because the adapter supplies the config service that gives the
 * URL, the login info that is logged, and the web service that is initialised before launch. The
 * adapter reaches AuthWebActivity through a static weak reference, which is set just before the
 * activity is started.
 */
package com.tencent.ilivesdk.authservice

import android.content.Context
import android.content.Intent

import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.authserviceinterface.AuthServiceAdapter
import com.tencent.ilivesdk.authserviceinterface.AuthServiceInterface
import com.tencent.ilivesdk.webcomponent.StartWebViewHelper

import java.lang.ref.WeakReference

class AuthService : AuthServiceInterface {
    private var adapter: AuthServiceAdapter? = null

    companion object {
        private const val DEFAULT_AUTH_URL = "https://ilive.qq.com/base/h5/identify_verify.html?isHiddenTitleRightButton=true"
        private const val KEY_URL = "url"
        private const val TAG = "AuthService"
    }

    override fun setAdapter(adapter: AuthServiceAdapter) {
        this.adapter = adapter
    }

    override fun onCreate(context: Context) {}

    override fun startAuth(context: Context) {
        // url is null when no adapter is set or its config service is null, and then nothing is
        // launched; otherwise the configured value is used, with DEFAULT_AUTH_URL as the fallback.
        val url = adapter?.liveConfigService?.getString("live_auth_face_url", DEFAULT_AUTH_URL)
        LiveLogger.onlineLogImmediately().i("外部调用实名解接口", TAG, "start web auth, url = $url, uid = ${adapter?.loginService?.loginInfo}")
        if (url != null) {
            adapter?.initWebService()
            // adapter is non-null here because url was read through it; the reference must be
            // stored before the activity starts so that its onCreate can read it.
            AuthWebActivity.authServiceAdapterWR = WeakReference(adapter!!)
            val intent = Intent(context, AuthWebActivity::class.java).apply {
                putExtra(KEY_URL, url)
            }
            StartWebViewHelper.startInnerWebView(context, intent)
        }
    }

    override fun clearEventOutput() {
    }

    override fun onDestroy() {
    }

}
