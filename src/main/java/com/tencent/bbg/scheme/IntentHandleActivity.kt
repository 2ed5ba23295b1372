/*
 * Receives an external deep-link intent and passes its URI to the scheme service, which parses and
 * handles it. It falls back to MainActivity through JumpHelper when the intent has no data,
 * parsing returns null, the response is not handled, or an exception is thrown. Every path past
 * the isFinishing check ends in finishSafely, so the activity closes right after dispatching. On
 * OPPO phones a Base64 "schema" extra replaces the intent data before parsing. Touch and
 * configuration events are also forwarded to EventCollector.
 */
package com.tencent.bbg.scheme

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeInfoModel
import com.tencent.bbg.module.scheme.service.ISchemeService
import com.tencent.bbg.utils.common.ManufacturerUtils
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.raft.raftframework.RAFT

/**
 * 外部scheme跳转的中转页，处理完后即关闭
 */
class IntentHandleActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "IntentHandleActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that on Android P the restored bundle already uses the
        // app's class loader when the superclass reads it.
        fixBadParcelableCrash(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        executeOnCreate()
    }

    private fun executeOnCreate() {
        // An activity that is already finishing makes no jump at all, not even the fallback.
        if (this.isFinishing) {
            return
        }
        if (intent == null || intent.data == null) {
            handlerIntentDataError()
            return
        }
        // Runs after the null-data check, so it only replaces data that already exists. It must
        // run before intent.data is read below.
        transSchemeOnOPPO()
        //尝试处理scheme跳转
        var schemeHandleSuccess = false
        try {
            val url = intent.data.toString()
            val service = RAFT.get(ISchemeService::class.java)
            var schemeInfo: SchemeInfoModel? = service.parseUrl(url)
            Logger.i(TAG, "executeOnCreate schemeInfo = $schemeInfo")
            if (schemeInfo != null) {
                // Only response.handled decides whether the main-page fallback is still needed.
                val response = service.handleScheme(SchemeContext(this, false), schemeInfo)
                schemeHandleSuccess = response.handled
            } else {
                Logger.e(TAG, "executeOnCreate error, url = ${intent.data}")
            }
        } catch (e: Exception) {
            // Any exception from parsing or handling leaves schemeHandleSuccess false, so the main
            // page opens.
            Logger.e(TAG, e)
        }
        //如果scheme处理失败，就跳转首页。
        if (!schemeHandleSuccess) {
            JumpHelper.jumpMain(this)
        }
        finishSafely()
    }

    private fun handlerIntentDataError() {
        JumpHelper.jumpMain(this)
        finishSafely()
    }

    private fun transSchemeOnOPPO() {
        PerformTaskSafelyHelper.perform(TAG) {
            if (!ManufacturerUtils.isOPPOPhone()) return@perform
            val schema = intent.getStringExtra("schema")
            if (!schema.isNullOrEmpty()) {
                // The extra is Base64-decoded, read as UTF-8 and parsed as a URI. Malformed Base64
                // throws, the helper logs it, and the intent keeps its original data.
                intent.data = Uri.parse(Base64.decode(schema, Base64.DEFAULT).toString(Charsets.UTF_8))
                intent.action = Intent.ACTION_VIEW
            }
        }
    }

    /**
     * An exception thrown by finish is logged rather than propagated.
     */
    private fun finishSafely() {
        PerformTaskSafelyHelper.perform(TAG) {
            finish()
        }
    }

    private fun fixBadParcelableCrash(context: Context, savedInstanceState: Bundle?) {
        // try to fix android Pie badly crash
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) return
        savedInstanceState?.classLoader = context.classLoader
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The collector is called before and after super, first with false and true, then with the
        // real handled result and false.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true)
        val handled = super.dispatchTouchEvent(ev)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, handled, false)
        return handled
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
    }
}
