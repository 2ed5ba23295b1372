/*
 * Runs the gift features of a live room. init takes the gift and balance services from the room
 * session, starts loading the gift list in the background, and sets up the gift danmu component.
 * initGiftsInfo fills the giftPanel and giftsInfo caches, which queryGiftsInfoByGameInfo and
 * getGiftInfo read. isShowGiftEntry combines that gift list with an entry state (cached or
 * fetched), room ownership and the user's adult type, then reports the result. isInited blocks
 * queries and presents until init has created the danmu component.
 */
package com.tencent.bbg.gift

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import com.tencent.bbg.api.account.IAntiAddictionService
import com.tencent.bbg.api.minilive.gift.IGiftService
import com.tencent.bbg.api.minilive.room.IRoomChatService
import com.tencent.bbg.api.minilive.room.IRoomSessionService
import com.tencent.bbg.gift.combogift.ui.GiftFragment
import com.tencent.bbg.gift.report.GiftEntryStatus
import com.tencent.bbg.gift.report.GiftReporter
import com.tencent.bbg.gift.request.GetGiftListRequest
import com.tencent.bbg.gift.request.QueryGiftEntryRequest
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.ui_component.R
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilivesdk.balanceservice_interface.BalanceServiceInterface
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.AdultType
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.CertInfo
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.IsRealNameType
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftEntryState
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftInfoRsp
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftPanel
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GetGiftListRsp
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.QueryGiftEntryRsp
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo
import kotlinx.coroutines.launch

@Keep
@RServiceImpl(bindInterface = IGiftService::class)
class GiftServiceImpl : IGiftService {
    /**
     * Created by init only when the session provides a GiftServiceInterface, and cleared by
     * releaseGiftDanMuComponent; the other danmu calls do nothing while it is null.
     */
    private var giftDanmuComponent: GiftDanmuComponent? = null

    private var giftServiceInterface: GiftServiceInterface? = null

    private var balanceServiceInterface: BalanceServiceInterface? = null

    private var isInited = false

    /**
     * Stored by init, but no method in this class reads it.
     */
    private var curRoomType: Int = 0


    // region 礼物数据
    private var giftPanel: Map<String, GiftPanel>? = null

    /**
     * Stays null until the gift list request succeeds, so getGiftInfo returns null and
     * getGiftsInfo returns null before then.
     */
    private var giftsInfo: ArrayList<GiftInfoRsp>? = null

    private var curRoomId: Long = 0L

    private var balance: Long = 0L

    /**
     * Volatile because requestIsShowGiftEntry writes it from suspend calls, while other callers
     * read it; null means no usable entry state has been fetched yet.
     */
    @Volatile
    private var entryState: Int? = null

    override fun init(
        roomId: Long,
        roomType: Int,
        isAnchor: Boolean,
        container: FrameLayout,
        context: Context,
        roomChatService: IRoomChatService
    ) {

        // Later calls are ignored while the flag is set, and unInit only clears the flag. It does
        // not release the danmu component.
        if (isInited) return

        curRoomId = roomId
        curRoomType = roomType

        val mgr = RAFT.get(IRoomSessionService::class.java)
        val roomSession: RoomSession = mgr.getRoomSession(roomId, isAnchor)
        initService(roomSession)
        // 提前初始化礼物数据
        Injection.mainScope.launch {
            initGiftsInfo(roomId, roomType)
        }

        // When the session has no gift service, init returns without setting isInited, so a later
        // init call tries again. The gift list request has already been launched by then.
        if (giftServiceInterface == null) {
            Logger.e(
                TAG,
                "Please call IGiftService.init() before IGiftService.initGiftDanMuService()"
            )
            return
        }
        giftDanmuComponent = GiftDanmuComponent()
        giftDanmuComponent?.init(container, context, giftServiceInterface!!, roomChatService)
        addDanMuToContainer(container)

        // This is the only place the flag becomes true, after the danmu component is attached to
        // the container.
        isInited = true
    }

    override fun unInit() {
        isInited = false
    }

    override fun addDanMuToContainer(container: FrameLayout) {
        giftDanmuComponent?.setContainer(container)
        Logger.i(TAG, "addDanMuToContainer")
    }

    override fun releaseGiftDanMuComponent() {
        Logger.i(TAG, "releaseGiftDanMuComponent")
        giftDanmuComponent?.release()
        giftDanmuComponent = null
    }

    private fun initService(roomSession: RoomSession) {
        // Both services are looked up again on each successful init, replacing earlier references.
        giftServiceInterface = roomSession.getService(GiftServiceInterface::class.java)
        balanceServiceInterface = roomSession.getService(BalanceServiceInterface::class.java)
    }

    override fun queryGiftsInfoByGameInfo(
        gameId: String?,
        gameMode: Int?
    ): ArrayList<GiftInfoRsp> {
        val res: ArrayList<GiftInfoRsp> = ArrayList()
        if (!isInited) {
            return res
        }
        // For example, gameId "123" with mode 2 gives "123||2"; a null id and null mode give
        // "null||null". A missing or empty entry falls back to DEFAULT_KEY.
        val key = "$gameId||$gameMode"
        var list = giftPanel?.get(key)?.gift_list
        if (list.isNullOrEmpty()) {
            list = giftPanel?.get(DEFAULT_KEY)?.gift_list
        }
        list?.forEach {
            // The id is narrowed with toInt before the lookup. Panel entries with no matching info
            // in giftsInfo are dropped, so the result can be shorter than the panel list.
            val giftInfo = getGiftInfo(it.gift_id.toInt())
            if (null != giftInfo) {
                res.add(giftInfo)
            }
        }
        return res
    }

    override fun presentGift(
        giftMessage: GiftMessage,
        callback: GiftServiceInterface.OnPresentGiftCallback
    ) {
        if (!isInited) {
            return
        }
        giftServiceInterface?.presentGift(giftMessage, callback)
    }

    override fun showGiftFragment(
        giftDanMuView: View,
        fragmentManager: FragmentManager,
        roomChatService: IRoomChatService,
        roomInfo: RoomInfo
    ) {
        // A new fragment and bottom sheet are built on each call; nothing here checks isInited.
        val giftFragment =
            GiftFragment(roomChatService, roomInfo, giftDanMuView = giftDanMuView)
        val giftSheetFragment = CustomBottomSheetFragment.Builder<GiftFragment>()
            .setFragment(giftFragment)
            .setSlideBarVisible(View.GONE)
            .setBackground(ResourceHelper.getDrawable(R.drawable.transparent))
            .setStyle(R.style.GiftBottomSheetDialogTheme).create()
        giftSheetFragment.show(fragmentManager, TAG)
    }

    override fun getGiftInfo(giftId: Int): GiftInfoRsp? {
        // Linear search over the loaded gifts. Entries with a null gift_id never match.
        val giftInfo = giftsInfo?.find {
            it.gift_id?.let { it1 -> it1 == giftId } == true
        }
        return giftInfo
    }

    private suspend fun requestIsShowGiftEntry(useCache: Boolean, anchorId: Long?): Boolean {
        if (anchorId == null) {
            return false
        }
        // The cache is used only while initialized. A false useCache always triggers a fresh
        // request.
        if (useCache && entryState != null && isInited) {
            return entryState == GiftEntryState.HAVE_GIFT_ENTRY.value
        }
        val req = QueryGiftEntryRequest(anchorId)
        val res = req.loadDataSuspend()
        if (res.isSuccess()) {
            val queryGiftEntryRsp = res.asSuccess().data
            // Null response data leaves entryState null, so the next cached call fetches again. A
            // failed request returns false and keeps the previous state.
            entryState = queryGiftEntryRsp?.gift_entry_state
            return entryState == GiftEntryState.HAVE_GIFT_ENTRY.value
        }
        return false
    }

    override suspend fun isShowGiftEntry(
        isRoomOwner: Boolean,
        useCache: Boolean,
        roomInfo: RoomInfo?
    ): Boolean? {
        // A report is sent on both return paths: with default fields when roomInfo is null,
        // otherwise with the computed fields.
        var gifeEntryStatus = GiftEntryStatus(false, roomInfo, isRoomOwner)
        if (roomInfo == null) {
            GiftReporter.reportGiftEntryStatus(gifeEntryStatus)
            return false
        }
        val anti = RAFT.get(IAntiAddictionService::class.java)
        val adultType: AdultType? = anti.getCertificationInfo()?.adult_type
        val giftInfo = queryGiftsInfoByGameInfo(
            roomInfo.game_info?.game_id,
            roomInfo.game_info?.game_mode
        )
        val isGiftInfoEmpty = giftInfo.isEmpty()
        // A null owner uid makes requestIsShowGiftEntry return false without a request.
        val res = requestIsShowGiftEntry(useCache, roomInfo.owner?.uid)

        // Example: a viewer who is not the owner, with an entry, a non-empty list and an adult
        // type of ADULT_TYPE_UNKNOWN, gets true. The owner always gets false, and so does a null
        // adultType, because the null value equals neither constant.
        val isPass = !isRoomOwner && res && !isGiftInfoEmpty && let {
            adultType?.value == AdultType.ADULT_TYPE_TRUE.value ||
                    adultType?.value == AdultType.ADULT_TYPE_UNKNOWN.value
        }
        gifeEntryStatus = gifeEntryStatus.copy(
            isShowGiftEntry = isPass,
            haveGiftEntry = res,
            isGiftInfoListNullOrEmpty = isGiftInfoEmpty,
            adultType = adultType
        )
        GiftReporter.reportGiftEntryStatus(gifeEntryStatus)
        return isPass
    }

    override suspend fun initGiftsInfo(roomId: Long, roomType: Int) {
        val rsp = GetGiftListRequest(roomId, roomType).loadDataSuspend()
        if (rsp.isSuccess()) {
            rsp.asSuccess().data.apply {
                // giftPanel is assigned first. If gift_info_map is null, return@apply then skips
                // the next assignment, leaving giftsInfo at its previous value.
                giftPanel = this?.gift_panel
                giftsInfo = ArrayList(this?.gift_info_map?.values ?: return@apply)
            }
        }
    }

    /**
     * Returns the cached list itself, so callers share it with this service.
     */
    override fun getGiftsInfo(): ArrayList<GiftInfoRsp>? {
        return giftsInfo
    }

    override fun respondToLocalGiftMessage(giftMessage: GiftMessage) {
        giftDanmuComponent?.respondToLocalGiftMessage(giftMessage)
    }

    override suspend fun checkRealNameState(): CertInfo? {

        val anti = RAFT.get(IAntiAddictionService::class.java)
        val cert = anti.getCertificationInfo()
        // A null cert or null is_real_name counts as not real-name.
        val isReal = cert?.is_real_name?.value == IsRealNameType.IS_REAL_NAME_TYPE_TRUE.value
        if (isReal) {
            return cert
        }
        // Called only when the user is not real-name. The certification info is then read again,
        // so the result reflects any change that call made and may still be null.
        anti.judgeLoginByHead(TAG)

        return anti.getCertificationInfo()
    }

    companion object {
        /**
         * The fallback panel key used by queryGiftsInfoByGameInfo when the game-specific key has
         * no gifts.
         */
        const val DEFAULT_KEY: String = "all||0"

        const val TAG: String = "GiftServiceImpl"
    }
}
