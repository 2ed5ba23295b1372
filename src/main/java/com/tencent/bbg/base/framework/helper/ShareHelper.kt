/*
 * Fetches the share title, description and logo for a game scene from the server and fills in
 * default text. It then shows one reused bottom-sheet share panel, and it also keeps each user's
 * last share channel in KV. shareRoom checks its ids and calls requestShareContentData, which
 * stores a callback and sends GetShareContentRequest. The reply reaches `listener`, which rebuilds
 * the data through verifyShareContentData and passes it to the stored callback. For a room share,
 * that callback opens showShareDialog with a room link.
 */
package com.tencent.bbg.base.framework.helper

import androidx.fragment.app.FragmentManager
import com.tencent.base.framework.R
import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.base.framework.share.ShareFragment
import com.tencent.bbg.base.framework.share.SharePanelView
import com.tencent.bbg.debug.EnvironmentDebugManager
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.raft.kv.KV
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.qqlive.modules.vb.share.export.IVBShareListener
import com.tencent.qqlive.modules.vb.share.export.VBShareType
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.ShareScene
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GetShareContentReq
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GetShareContentRsp
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.ShareContentData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi

@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
object ShareHelper {
    const val TAG = "ShareHelper"

    private const val SHARE_TYPE_DB_SUFFIX = "shareType"

    interface OnGetShareDataListener {
        fun onSucceed(data: ShareContentData)
    }

    /**
     * A single dialog, built on first use, serves every share, and each showShareDialog call
     * pushes new data into its content fragment.
     */
    private val shareDialog: CustomBottomSheetFragment<ShareFragment> by lazy {
        CustomBottomSheetFragment.Builder<ShareFragment>()
            .setFragment(ShareFragment())
            .create()
    }

    /**
     * Each request replaces this field, so a reply goes to whichever callback was stored last.
     */
    private var shareContentCallBack: OnGetShareDataListener? = null

    /**
     * 自定义分享面板的相关操作
     */
    private val onShareListener: SharePanelView.OnShareListener by lazy {
        // Whenever the panel calls this listener, the shared dialog is dismissed.
        SharePanelView.OnShareListener {
            shareDialog?.dismiss()
        }
    }

    /**
     * 对外提供调用函数，分享房间
     * @param fragmentManager
     * @param gameId
     * @param gameMode
     * @param roomId 分享的房间id
     * @param config 分享面板的相关配置
     * @param shareListener 用户侧对于分享回调处理
     */
    fun shareRoom(
        fragmentManager: FragmentManager,
        gameId: String?,
        gameMode: Int,
        roomId: Long?,
        config: SharePanelView.SharePanelConfig? = null,
        shareListener: IVBShareListener? = null
    ) {
        Logger.i(
            TAG,
            "showShareDialog gameId:${gameId}, gameMode:${gameMode}, roomId:${roomId}"
        )
        // A missing game or room id shows a toast carrying ILEGAL_PARAMS and sends no request.
        if (gameId == null || roomId == null) {
            Logger.e(TAG, "showShareDialog error")
            ToastHelper.showToast(
                ResourceHelper.getString(
                    R.string.share_error,
                    "${ShareErrorCode.ILEGAL_PARAMS}"
                ),
                3,
                false
            )
            return
        }
        // The room link is built only when content arrives; if the request fails, no dialog
        // appears.
        val callback = object : OnGetShareDataListener {
            override fun onSucceed(data: ShareContentData) {
                showShareDialog(
                    fragmentManager, data, createShareLink(roomId, ShareScene.SHARESCENE_SHARE_ROOM)
                    , config, shareListener
                )
            }
        }
        requestShareContentData(
            gameId,
            gameMode,
            ShareScene.SHARESCENE_SHARE_ROOM.value,
            callback
        )
    }

    /**
     * 分享弹窗
     *
     * @param targetUrl 分享跳转链接
     */
    fun showShareDialog(
        fragmentManager: FragmentManager,
        data: ShareContentData,
        targetUrl: String?,
        config: SharePanelView.SharePanelConfig? = null,
        shareListener: IVBShareListener? = null
    ) {
        Logger.i(
            TAG,
            "showing dialog, title=${data.title}, description=${data.desc}, targetUrl=$targetUrl, logoUrl=${data.logo_pic}"
        )
        shareDialog?.show(fragmentManager, "LiveRoomShareFragment")
        // The panel data is set on the content fragment right after show is requested; if that
        // fragment is null, nothing is set.
        val shareFragment = shareDialog?.getContentFragment()
        shareFragment?.run {
            setShareData(data.title, data.desc, targetUrl, data.logo_pic)
            setSharePanelConfig(config)
            setOnShareListener(onShareListener)
            setShareResultListener(shareListener)
        }
    }

    /**
     * 生成分享房间的链接
     * @param roomId
     * @param scene
     */
    fun createShareLink(
        roomId: Long,
        scene: ShareScene,
    ): String {
        // Only the host depends on whether the debug manager reports the test network; the query
        // carries the room id and the scene's numeric value.
        return if (EnvironmentDebugManager.isNetTestEnv()) {
            "https://testh5.share.example/page/room/?roomid=${roomId}&scene=${scene.value}"
        } else {
            "https://h5.share.example/page/room/?roomid=${roomId}&scene=${scene.value}"
        }
    }

    /**
     * 请求分享相关内容
     * @param gameId
     * @param gameMode
     * @param sceneId 分享的场景，如分享房间、分享邀请
     * @param contentCallBack 回调
     */
    fun requestShareContentData(
        gameId: String,
        gameMode: Int,
        sceneId: Int,
        contentCallBack: OnGetShareDataListener
    ) {
        Logger.i(TAG, "requesting for share content with gameId=$gameId, gameMode=$gameMode, sceneId=$sceneId")
        val request = GetShareContentRequest(gameId, gameMode, sceneId)
        // The listener is attached before loadData so the reply is routed to
        // verifyShareContentData and then to the stored callback.
        request.modelListener = listener
        shareContentCallBack = contentCallBack
        request.loadData()
    }


    /**
     * 获取分享内容后，内部对获取的内容做判定处理
     **/

    private fun verifyShareContentData(data: ShareContentData): ShareContentData {
        // Copies ids and logo, but title and desc only for the room and invite scenes, with string
        // resources used when they are null. For example, an invite reply with no title gets
        // invite_default_title. Any other or null scene id leaves title and desc unset.
        var builder = ShareContentData.Builder()
            .game_id(data.game_id)
            .game_mode(data.game_mode)
            .scene_id(data.scene_id)
            .logo_pic(data.logo_pic)
        data.scene_id?.run {
            when (this) {
                ShareScene.SHARESCENE_SHARE_ROOM.value -> {
                    builder =
                        builder.title(data.title ?: ResourceHelper.getString(R.string.share_default_title))
                            .desc(data.desc ?: ResourceHelper.getString(R.string.share_default_desc))
                }
                ShareScene.SHARESCENE_INVITE_JOIN.value -> {
                    builder =
                        builder.title(data.title ?: ResourceHelper.getString(R.string.invite_default_title))
                            .desc(data.desc ?: ResourceHelper.getString(R.string.invite_default_desc))
                }
            }
        }

        return builder.build()
    }


    private val listener: AbstractPBRequest.IModelListener<GetShareContentRsp> =
        object : AbstractPBRequest.IModelListener<GetShareContentRsp> {
            override fun onLoadFinish(success: Boolean, code: Int, response: GetShareContentRsp?) {
                // A failure or null response is only logged; the stored callback is not called and
                // stays in place.
                if (success && response != null) {
                    val data = response.data
                    Logger.i(
                        TAG,
                        "share content data from server:\n" +
                            "title=${data.title}\n" +
                            "des=${data.desc}\n" +
                            "logoUrl=${data.logo_pic}"
                    )
                    shareContentCallBack?.onSucceed(verifyShareContentData(data))
                } else {
                    Logger.e(TAG, "fail to get share content data， code=$code")
                }
            }
        }


    /**
     * 查询缓存中保存的分享渠道
     * @param uid
     */
    fun queryShareType(uid: Long?): VBShareType {
        // With no uid the cache is not read and QQFriend is returned.
        if (uid == null) {
            return VBShareType.QQFriend
        }
        // A cached "WX" maps to WeChatFriend, and any other stored string to QQFriend.
        return when (KV.getString("$uid$SHARE_TYPE_DB_SUFFIX", null)) {
            null -> {
                // 无缓存时按当前登录方式选择，1 为微信登录
                if (RAFT.get(IVBWrapperLoginService::class.java).loginAccountInfo.loginType == 1) {
                    VBShareType.WeChatFriend
                } else {
                    VBShareType.QQFriend
                }
            }
            "WX" -> VBShareType.WeChatFriend
            else -> VBShareType.QQFriend
        }
    }


    /**
     * 更新缓存中保存的分享渠道
     * @param uid
     * @param type
     */
    fun updateCacheShareType(uid: Long?, type: VBShareType?) {
        if (uid == null || type == null) {
            return
        }
        // Every type other than WeChatFriend is stored as "QQ", so queryShareType reads it back as
        // QQFriend.
        val typeStr = when (type) {
            VBShareType.WeChatFriend -> "WX"
            else -> "QQ"
        }
        KV.put("$uid$SHARE_TYPE_DB_SUFFIX", typeStr)
    }

    /**
     * 分享内容请求
     *
     */
    class GetShareContentRequest(
        private val gameId: String, private val gameMode: Int, private val sceneId: Int
    ) : AbstractPBRequest<GetShareContentReq, GetShareContentRsp>() {
        override fun sendRequest(): Int {
            val req = GetShareContentReq.Builder().game_id(gameId).game_mode(gameMode)
                .scene_id(sceneId).build()
            // The send result is returned as is.
            return VBPBSender.getInstance().send(req, this)
        }
    }

    /**
     * Codes are shown inside the share_error toast text.
     */
    object ShareErrorCode {
        const val ILEGAL_PARAMS = -10000

    }

}
