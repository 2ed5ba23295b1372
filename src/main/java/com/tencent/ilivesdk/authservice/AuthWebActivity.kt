/*
 * A web activity for the verification page that picks up the adapter AuthService left in the
 * static weak reference. It passes that adapter, together with the web client, to page scripts
 * through AuthJavascriptInterface. onCreate reads the reference before calling super.onCreate, so
 * the field is already filled when the base class runs. Touch dispatch and configuration changes
 * are also reported to EventCollector.
 */
package com.tencent.ilivesdk.authservice

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent

import com.tencent.falco.base.libapi.log.LiveLogger
import com.tencent.ilivesdk.authserviceinterface.AuthServiceAdapter
import com.tencent.ilivesdk.webcomponent.activity.BaseWebActivity
import com.tencent.qqlive.module.videoreport.collect.EventCollector

import java.lang.ref.WeakReference

class AuthWebActivity : BaseWebActivity() {
    private var authServiceAdapter: AuthServiceAdapter? = null

    companion object {
        var authServiceAdapterWR: WeakReference<AuthServiceAdapter>? = null
    }

    override fun onCreate(data: Bundle?) {
        // get() gives null if the reference was never set or the adapter has been collected, and
        // null is then what the JS interface receives.
        this.authServiceAdapter = authServiceAdapterWR?.get()
        LiveLogger.onlineLogImmediately().i("进入AuthWebActivity", TAG, "AuthWebActivity onCreate, adapter = $authServiceAdapter")
        super.onCreate(data)
    }

    /**
     * Back presses go to the title bar's left button instead of the default handling; if mTitle is
     * null, back does nothing.
     */
    override fun onBackPressed() {
        mTitle?.run {
            leftBtnPerformClick()
        }
    }

    override fun registerJSModuleExtra() {
        super.registerJSModuleExtra()
        registerJSModuleExtra(AuthJavascriptInterface(authServiceAdapter, webClient))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only this activity's strong reference is dropped; the static weak reference stays as it
        // is.
        authServiceAdapter = null
        LiveLogger.onlineLogImmediately().i("退出AuthWebActivity", TAG, "AuthWebActivity onCreate, adapter = $authServiceAdapter")
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The collector is called before dispatch and again after it with the result super
        // returned; the last two arguments differ between the two calls.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, false, true)
        return super.dispatchTouchEvent(event).also {
            EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, it, false)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
    }
}
