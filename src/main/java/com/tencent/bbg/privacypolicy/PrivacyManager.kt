/*
 * Keeps the user's privacy-policy consent as a flag in private SharedPreferences and pushes it to
 * PMonitor and PrivacyProtection, which init configures once. init must run first: until it sets
 * sharedPreferences, reads report no consent and allow or reject store nothing, though they still
 * update both libraries and notify listeners. allow and reject each read the old flag, write the
 * new one, apply it to both libraries and then tell every listener still reachable the new and
 * previous states.
 */
package com.tencent.bbg.privacypolicy

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.tencent.qmethod.monitor.PMonitor
import com.tencent.qmethod.protection.api.ILogger
import com.tencent.qmethod.protection.api.IReporter
import com.tencent.qmethod.protection.api.PrivacyProtection
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

@Suppress("unused")
object PrivacyManager {
    private const val TAG = "PrivacyManager"
    private const val PRIVACY_PREFERENCE_NAME = "privacy_protect"
    private const val PRIVACY_KEY = "privacyAgree"
    @Volatile
    var privacyConfigApplication: Application? = null
    private var sharedPreferences: SharedPreferences? = null
    private val authorizeChangeListenerWeakList: MutableList<WeakReference<PrivacyAuthorizeChangeListener>> = ArrayList()

    @Volatile
    private var hadInit = false
    @JvmStatic
    fun init(application: Application, logger: ILogger? = null, reporter: IReporter? = null) {
        // The lock plus the volatile hadInit flag make repeated or concurrent calls run the setup
        // only once; hadInit is set last, so a setup that throws InitFailException runs again on
        // the next call.
        synchronized(PrivacyManager::class.java) {
            if (hadInit) {
                return
            }
            privacyConfigApplication = application
            sharedPreferences = application.getSharedPreferences(PRIVACY_PREFERENCE_NAME, Context.MODE_PRIVATE)
            val isInitSuccess = PrivacyProtection.initWithBuilder(
                PrivacyProtection.Builder(application.baseContext)
                    .logger(logger)
                    .reporter(reporter)
                    .isLogSystemCallStack(true)
                    .setPandoraMMKVStrategy(true)
                    .isPrivacyReportRealTime(true)
            )
            if (!isInitSuccess) {
                throw InitFailException()
            }
            // The libraries start from the stored choice, so a user who agreed in an earlier
            // session is allowed at once, while a first launch starts as not allowed.
            val allowPrivacy = hasAgreePrivacy()
            PMonitor.setAllowPolicy(allowPrivacy)
            PrivacyProtection.setAllowPrivacyPolicy(allowPrivacy)
            hadInit = true
        }
    }


    /**
     * 用户同意隐私授权
     *
     */
    fun allow() {
        val oldAgreePrivacy = hasAgreePrivacy()
        saveAgreePrivacy(true)
        PMonitor.setAllowPolicy(true)
        PrivacyProtection.setAllowPrivacyPolicy(true)
        notifyAuthorizeChange(true, oldAgreePrivacy)
    }

    /**
     * 用户拒绝隐私授权
     *
     */
    fun reject() {
        val oldAgreePrivacy = hasAgreePrivacy()
        saveAgreePrivacy(false)
        PMonitor.setAllowPolicy(false)
        PrivacyProtection.setAllowPrivacyPolicy(false)
        notifyAuthorizeChange(false, oldAgreePrivacy)
    }

    /**
     * 判断隐私合规授权
     * @return Boolean true 以前已经授权
     *                  false 以前未授权
     */
    fun hasAgreePrivacy(): Boolean {
        return getAgreePrivacy()
    }


    /**
     * 隐私授权状态发送变化时回调
     *
     * @param nowAuthorizeState true|false   授权|拒绝
     * @param prevAuthorizeState true|false  之前了授权|未授权
     */
    private fun notifyAuthorizeChange(nowAuthorizeState: Boolean, prevAuthorizeState: Boolean) {
        // Listeners are held weakly, so ones already garbage collected return null and are skipped
        // here rather than removed from the list.
        for (authorizeChangeListenerWeakReference in authorizeChangeListenerWeakList) {
            val authorizeChangeListener = authorizeChangeListenerWeakReference.get()
            if (authorizeChangeListener != null) {
                authorizeChangeListener.authorizeChange(nowAuthorizeState, prevAuthorizeState)
            }
        }
    }


    /**
     * 注册授权状态变化监听器
     *
     * @param changeListener 状态变化监听器
     */
    fun registAuthorizeChangeListenerWeakRef(changeListener: PrivacyAuthorizeChangeListener) {
        val authorizeChangeListenerWeakReference = WeakReference(changeListener)
        authorizeChangeListenerWeakList.add(authorizeChangeListenerWeakReference)
    }

    /**
     * 保存用户是否同意隐私政策
     * @param authorized Boolean
     */
    private fun saveAgreePrivacy(authorized: Boolean) {
        (sharedPreferences?.edit()?.putBoolean(PRIVACY_KEY, authorized))?.apply()
    }

    /**
     * 用户同意隐私政策
     * @return  Boolean true 同意隐私政策
     *                  false 不同意隐私政策或者初次进入APP
     */
    private fun getAgreePrivacy(): Boolean {
        // Both the getBoolean default and the null fallback give false, so a first launch or a
        // call before init reads as not agreed.
        return sharedPreferences?.getBoolean(PRIVACY_KEY, false) ?: false
    }
}
