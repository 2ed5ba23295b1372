/*
 * Listens for business-blacklist push messages, and when a ban covers all actions, logs the user
 * out and opens a full-screen login page in a cleared task. Two KV flags persist the outcome: one
 * records that a ban on all actions arrived, the other that the login redirect succeeded, so
 * repeat pushes do nothing until updateBanStrategy clears them. startService subscribes to the
 * push bus, and stopService closes that subscription and prepares a fresh scope for the next
 * start. ActivityStackManager's foreground and background callbacks gate the redirect, and a push
 * handled while in the background is acted on later by forceLoginOutIfNeed.
 */
package com.tencent.bbg.business.login.service

import android.content.Intent
import android.os.Bundle

import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.App
import com.tencent.bbg.api.login.ILogoutListener
import com.tencent.bbg.api.login.IForceLoginOutService
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.liveflow.observeInMainImmediate
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.bbg.raft.kv.KV
import com.tencent.bbg.utils.common.GsonUtils
import com.tencent.qqlive.modules.vb.router.adapter.VBRouterManager
import com.tencent.qqlive.modules.vb.router.export.VBNavigationResultCode
import com.tencent.qqlive.modules.vb.router.export.VBPostcard
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType
import com.tencent.trpcprotocol.bbg.app_push.app_push.BizBlacklist
import com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist.BanStrategy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

@RServiceImpl(bindInterface = IForceLoginOutService::class)
class ForceLoginOutServiceImpl : IForceLoginOutService, ActivityStackManager.OnAppRunForebackListener {
    /**
     * Stops startService from subscribing twice; stopService resets it.
     */
    private var isInitPushListener = false
    /**
     * A var so stopService can replace the closed scope; SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    private var scope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Starts true, so a push that arrives before any background callback is treated as being in
     * the foreground.
     */
    private var isAppInForeground = true
    /**
     * Held in memory only, unlike the KV flags; set by each parsed push and by updateBanStrategy.
     */
    private var currentBanData: IForceLoginOutService.BanData? = null

    /**
     * Registration happens whenever an instance is created, whether or not startService is ever
     * called.
     */
    init {
        ActivityStackManager.getInstance().addAppRunForebackListener(this)
    }

    companion object {
        private const val TAG = "ForceLoginOutServiceImpl"
        private const val HAS_HANDLE_FORCE_LOGIN_OUT_PUSH_KEY = "hasHandleForceLoginOut"
        private const val IS_FORCE_LOGIN_OUT_PUSH_KEY = "isForceLoginOut"
    }

    override fun startService() {
        if (isInitPushListener) {
            return
        }
        Logger.i(TAG, "startService this: ${hashCode()}")
        // Only messages whose type is E_BIZ_BLACKLIST reach the handler; flowOn affects only the
        // upstream filters.
        GlobalLiveFlowBus.sharedFlowOf(false, TunnelMessage::class.java)
            .filterNotNull()
            .filter { it.msgType == AppPushMsgType.E_BIZ_BLACKLIST.value }
            .flowOn(Dispatchers.Unconfined)
            .observeInMainImmediate(scope) {
                Logger.i(TAG, "receive push E_BIZ_BLACKLIST")
                val data = it.msgData
                Logger.i(TAG, "data: $data")
                // A msgData that is not a String is passed as null; a null parse result ends
                // handling with no state changed.
                val bizBlackList = GsonUtils.json2Obj(it.msgData as? String, BizBlacklist::class.java) ?: return@observeInMainImmediate
                val banData = IForceLoginOutService.BanData()
                banData.uid = bizBlackList.uid
                banData.banStrategy = bizBlackList.ban_strategy
                // Avoid scientific notation for very small or large durations
                banData.banDuration = bizBlackList.ban_duration_day?.toString()?.let { duration ->
                    if (duration.contains("E")) {
                        "%.7f".format(bizBlackList.ban_duration_day)
                    } else {
                        // For example, 0.0001 stringifies as 1.0E-4 and becomes 0.0001000 through
                        // %.7f, while 3.0 is kept as "3.0".
                        duration
                    }
                }
                banData.banStart = bizBlackList.ban_start_date
                banData.banEnd = bizBlackList.ban_end_date
                banData.banReason = bizBlackList.ban_reason
                currentBanData = banData
                // Any other strategy, including null, clears the pending flag and stops; the
                // handled flag is left as it is.
                if (currentBanData?.banStrategy != BanStrategy.BAN_ALL_ACT.value) {
                    Logger.w(TAG, "banStrategy != BanStrategy.BAN_ALL_ACT.value")
                    KV.put(IS_FORCE_LOGIN_OUT_PUSH_KEY, false)
                    return@observeInMainImmediate
                }
                // Written before the checks below, so a redirect skipped for background, no
                // activity or a game can still run later through forceLoginOutIfNeed.
                KV.put(IS_FORCE_LOGIN_OUT_PUSH_KEY, true)
                // The handled flag is set only after a successful route, so once it is set, later
                // pushes for the same ban stop here.
                val hasHandleForceLoginOut = KV.getBool(HAS_HANDLE_FORCE_LOGIN_OUT_PUSH_KEY, false)
                if (hasHandleForceLoginOut) {
                    Logger.i(TAG, "hasHandleForceLoginOut = true")
                    return@observeInMainImmediate
                }
                if (!isAppInForeground) {
                    Logger.i(TAG, "app is not in foreground")
                    return@observeInMainImmediate
                }
                val currentActivity = ActivityStackManager.getInstance().currentActivity
                if (currentActivity == null) {
                    Logger.e(TAG, "currentActivity == null")
                    return@observeInMainImmediate
                }
                // Only activities annotated with RoutePage have a path; an unannotated activity
                // goes on to the redirect.
                val annotation = currentActivity.javaClass.getAnnotation(RoutePage::class.java)
                Logger.i(TAG, "currentActivity: $currentActivity, annotation: ${annotation?.path}")
                // Don't interrupt a running game
                if (annotation?.path == "game/showgame") {
                    Logger.i(TAG, "currentActivity is game")
                    return@observeInMainImmediate
                }
                jumpLoginActivity()
            }
        isInitPushListener = true
    }

    /**
     * A null or non-BAN_ALL_ACT value clears both flags, so a later BAN_ALL_ACT push can redirect
     * again; a BAN_ALL_ACT value leaves the flags unchanged.
     */
    override fun updateBanStrategy(banData: IForceLoginOutService.BanData?) {
        currentBanData = banData
        if (currentBanData?.banStrategy != BanStrategy.BAN_ALL_ACT.value) {
            KV.put(IS_FORCE_LOGIN_OUT_PUSH_KEY, false)
            KV.put(HAS_HANDLE_FORCE_LOGIN_OUT_PUSH_KEY, false)
        }
    }

    override fun getCurrentBanStrategy(): IForceLoginOutService.BanData? {
        return currentBanData
    }

    /**
     * The activity is captured before logout so the same one is finished after routing. NEW_TASK
     * is needed to start an activity from the application context, and CLEAR_TASK removes the
     * existing task.
     */
    private fun jumpLoginActivity() {
        val currentActivity = ActivityStackManager.getInstance().currentActivity
        RAFT.get(ILoginService::class.java).loginOut(object : ILogoutListener {
            override fun onLogoutSuccess(sessionId: Long, type: Int, mainAccount: Boolean) {
                val bundle = Bundle().apply {
                    putString("LOGIN_PAGE_NEXT_TARGET_URL_KEY", "home/main")
                    putBoolean("LOGIN_PAGE_SHOW_IN_FULL_SCREEN_KEY", true)
                }
                val postcard = VBPostcard.Builder()
                    .setRequestContext(App.context)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .setIntercepted(false)
                    .setBundle(bundle)
                    .setUrl("login/detail")
                    .build().let { post ->
                        VBRouterManager.getInstance().route(post) { _, resultCode ->
                            return@route if (resultCode == VBNavigationResultCode.SUCCESS) {
                                // Any other result leaves the handled flag unset, so the next
                                // foreground or push tries again.
                                Logger.i(TAG, "currentActivity= $currentActivity, jumpLoginActivity success")
                                currentActivity?.finish()
                                KV.put(HAS_HANDLE_FORCE_LOGIN_OUT_PUSH_KEY, true)
                                true
                            } else false
                        }
                    }
            }
        })
    }

    /**
     * The foreground listener stays registered after stopping, so onAppForeground can still call
     * forceLoginOutIfNeed.
     */
    override fun stopService() {
        scope.close()
        scope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main)
        isInitPushListener = false
    }

    override fun onAppForeground() {
        Logger.i(TAG, "onAppForeground")
        isAppInForeground = true
        forceLoginOutIfNeed()
    }

    /**
     * Reads only the KV flags; unlike the push path, it checks neither the foreground state, the
     * current activity nor the game page.
     */
    override fun forceLoginOutIfNeed() {
        Logger.i(TAG, "forceLoginOutIfNeed")
        val isForceLoginOut = KV.getBool(IS_FORCE_LOGIN_OUT_PUSH_KEY, false)
        val hasHandleForceLoginOut = KV.getBool(HAS_HANDLE_FORCE_LOGIN_OUT_PUSH_KEY, false)
        if (isForceLoginOut && !hasHandleForceLoginOut) {
            jumpLoginActivity()
        }
    }

    /**
     * Only records the state; a redirect skipped while in the background waits for
     * onAppForeground.
     */
    override fun onAppBackground() {
        Logger.i(TAG, "onAppBackground")
        isAppInForeground = false
    }
}
