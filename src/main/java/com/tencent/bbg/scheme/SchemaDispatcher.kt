/*
 * Turns an incoming deep-link intent into in-app navigation. handleSchema validates the intent and
 * its URI and wraps them in a SchemaInfo. dispatchSchema then requires the bbg scheme and an
 * allowed host before mapping the path to a live room, a web page, the system notification
 * settings or a generic router target. The returned Boolean reports whether a route was started.
 * Several failure paths instead open the main page and return false. SchemeHandler supplies every
 * URI part and query value, so URI reading stays in one place.
 */
package com.tencent.bbg.scheme

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.scheme.SchemeConstants.Host.HOST
import com.tencent.bbg.scheme.SchemeConstants.Path.PATH_ROOM
import com.tencent.bbg.scheme.SchemeConstants.Path.PATH_SYSTEM_NOTIFICATION
import com.tencent.bbg.scheme.SchemeConstants.Path.PATH_WEB
import com.tencent.bbg.utils.common.NotificationUtils
import com.tencent.qqlive.modules.vb.router.adapter.VBRouterManager
import com.tencent.qqlive.modules.vb.router.export.VBPostcard
import com.tencent.raft.raftframework.RAFT

object SchemaDispatcher {

    private val TAG = "SchemaDispatcher"
    /**
     * Allowed hosts checked by checkIsLegalHost; it holds only HOST.
     */
    private val hosts = arrayOf(HOST)

    @JvmStatic
    fun handleSchema(context: Context?, intent: Intent?): Boolean {
        if (context == null || intent == null || intent.dataString.isNullOrEmpty()) {
            Logger.i(TAG, "handleSchema() param is invalid.")
            return false
        }
        val uri = intent.data
        if (uri == null) {
            Logger.i(TAG, "handleSchema() uri is null.")
            return false
        }
        val schemaInfo = SchemaInfo(SchemeHandler(uri), intent)
        return dispatchSchema(context, schemaInfo)
    }

    @JvmStatic
    private fun dispatchSchema(context: Context, schemaInfo: SchemaInfo): Boolean {
        val scheme = schemaInfo.schemeHandler.getScheme()
        Logger.i(TAG, " dispatchSchema scheme:$scheme")
        if (scheme.isNullOrEmpty()) {
            Logger.i(TAG, "handleSchema() scheme is isNullOrEmpty.")
            return false
        }
        // The comparison is exact and case-sensitive, so a scheme written as BBG is rejected.
        if (scheme != SchemeHandler.BBG_SCHEME) {
            Logger.i(TAG, "handleSchema() scheme is not bbg.")
            return false
        }
        val host = schemaInfo.schemeHandler.getHost()
        Logger.i(TAG, " dispatchSchema host:$host  ")
        if (host.isNullOrEmpty()) {
            Logger.i(TAG, "handleSchema() host is isNullOrEmpty.")
            return false
        }
        if (checkIsLegalHost(host).not()) {
            Logger.i(TAG, " dispatchSchema host is BBG host $host")
            return false
        }
        val path = schemaInfo.schemeHandler.getPath()
        // A link with a legal host but no path opens the main page and still returns false.
        if (path.isNullOrEmpty()) {
            Logger.i(TAG, "handleSchema() path is isNullOrEmpty.")
            JumpHelper.jumpMain(context)
            return false
        }
        return try {
            // drop the leading '/'
            val startsWith = path.substring(1, path.length)
            processPath(context, startsWith, schemaInfo)
        } catch (e: java.lang.Exception) {
            Logger.e(TAG, e)
            JumpHelper.jumpMain(context)
            false
        }
    }

    private fun checkIsLegalHost(host: String): Boolean {
        return hosts.contains(host)
    }

    private fun processPath(context: Context, path: String, schemaInfo: SchemaInfo): Boolean {
        // Unmatched paths are not rejected; they go to the generic router with the intent extras.
        return when (path) {
            PATH_ROOM -> {
                dispatchStartRoom(context, schemaInfo)
            }
            PATH_WEB -> {
                dispatchStartWebPage(context, schemaInfo)
            }
            PATH_SYSTEM_NOTIFICATION -> {
                dispatchStartSystemNotification(context)
            }
            else -> dispatchStartRouter(context, path, schemaInfo)
        }
    }

    private fun dispatchStartRouter(context: Context, path: String, schemaInfo: SchemaInfo): Boolean {
        Logger.i(TAG, " dispatchStartRouter path $path ")
        // The intent extras, or an empty bundle when there are none, are forwarded to the target
        // route; query parameters are not copied into it.
        val data = schemaInfo.intent?.extras ?: Bundle()
        RouterUtils.startTargetRouter(context, path, data)
        return true
    }

    private fun dispatchStartRoom(context: Context, schemaInfo: SchemaInfo): Boolean {
        val roomId = schemaInfo.schemeHandler.getRoomId()
        Logger.i(TAG, " dispatchStartRoom roomId $roomId ")
        if (roomId.isNullOrEmpty()) {
            Logger.i(TAG, " dispatchStartRouter roomId isNullOrEmpty")
            JumpHelper.jumpMain(context)
            return false
        }
        val videoUserId = RAFT.get(ILoginService::class.java).getLoginAccountWrapper().accountInfo?.videoUserId
        // The user is treated as anchor only when the logged-in videoUserId, as text, equals
        // roomOwnerId (for example 123 and roomOwnerId=123); a missing account or parameter gives
        // false.
        val isOwner = videoUserId != null && videoUserId.toString() == schemaInfo.schemeHandler.getRoomOnwerId()
        try {
            // roomId must parse as a Long; a value like abc throws NumberFormatException, which
            // opens the main page instead while the method still returns true.
            val model = JumpLiveRoomBean(roomId = roomId.toLong(), isAnchor = isOwner)
            val bundle = Bundle()
            bundle.putParcelable("jump_live_room_model", model)
            bundle.putBoolean("is_jump_live_room_from_scheme", true)
            RouterUtils.startLiveRoomRouter(context, bundle)
        } catch (exception: NumberFormatException) {
            Logger.e(TAG, exception)
            JumpHelper.jumpMain(context)
        }
        return true
    }

    private fun dispatchStartWebPage(context: Context, schemaInfo: SchemaInfo): Boolean {
        val webUrl = schemaInfo.schemeHandler.getWebUrl()
        Logger.i(TAG, " dispatchStartWebPage url $webUrl ")
        if (webUrl.isNullOrEmpty()) {
            Logger.i(TAG, " dispatchStartWebPage url isNullOrEmpty")
            return false
        }
        // The router target is the fixed web/common path, while the page address from the url
        // query parameter travels in the bundle under the key url.
        val builder: VBPostcard.Builder = VBPostcard.Builder()
            .setRequestContext(context)
            .setUrl(PATH_WEB)
        val bundle = Bundle().apply {
            putString("url", webUrl)
        }
        val postcard: VBPostcard = builder.setBundle(bundle).build()
        VBRouterManager.getInstance().route(postcard)
        return true
    }

    private fun dispatchStartSystemNotification(context: Context): Boolean {
        Logger.i(TAG, " dispatchStartSystemNotification")
        NotificationUtils.startAppNotificationSettings(context)
        return true
    }
}
