/*
 * Shows room dialogs as bottom sheets and closes them again by tag. A caller picks content either
 * by a registered target string, which is turned into a new fragment instance, or by passing a
 * fragment, which is tagged by its type. Both paths go through showFragment, which wraps the
 * content in a CustomBottomSheetFragment, tracks it as the one current sheet and shows it under
 * the tag. The shared singleton keeps that tracked sheet, a pending dismiss callback and a count
 * of open sheets fed by lifecycle events. The companion's dismiss helpers find sheets only by tag
 * in fragment managers and leave the tracked state alone.
 */
package com.tencent.bbg.roomlive.util

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.game.GameListDialogFragment
import com.tencent.bbg.roomlive.game.GameMapDialogFragment
import com.tencent.bbg.roomlive.game.GameModeDialogFragment
import com.tencent.bbg.roomlive.gamelicence.GameAuthFragment
import com.tencent.bbg.roomlive.invite.InvitePlayerFragment
import com.tencent.bbg.roomlive.livestream.RoomLiveStreamFragment
import com.tencent.bbg.roomlive.manage.RoomLiveInputFragment
import com.tencent.bbg.roomlive.manage.RoomLiveSettingCoverFragment
import com.tencent.bbg.roomlive.manage.RoomLiveSettingFragment
import com.tencent.bbg.roomlive.minilive.MiniLiveManagePanelFragment
import com.tencent.bbg.roomlive.player.LiveRoomUserInfoFragment
import com.tencent.bbg.roomlive.rewardlist.AudienceListViewPagerFragment
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.bbg.web.CommonWebFragment

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi

/**
 * Passed as the lifecycle observer of each sheet it builds, so its ON_CREATE and ON_DESTROY
 * handlers keep dialogShowCount.
 */
@ObsoleteCoroutinesApi
class LiveRoomDialogManager private constructor() : LifecycleObserver {
    companion object {
        private const val TAG = "LiveRoomDialogManager"
        /**
         * Created on first access under a lock, so all callers share one tracked sheet and one
         * counter.
         */
        val instance: LiveRoomDialogManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveRoomDialogManager()
        }

        /**
         * 
         * dismiss 指定tag的弹窗
         * 空列式 未contentFragment:RoomLiveStreamFragment: tag:LIVE_ROOM_DIALOG_GAME_LIST
         * @param activity
         * @param target 目标fragment标识， 已添加到fragmentMap的fragment 为对应的常量，未添加到fragmentMap的fragment为 getFragmentTag()返回的常量。
         */
        @ExperimentalCoroutinesApi
        @ObsoleteCoroutinesApi
        fun dismissFragment(activity: FragmentActivity?, target: String) {
            // Returns silently when the activity is null, the layout container is empty, or its
            // fragment is not the live-stream host. Sheets are searched in the host's child
            // manager, so only sheets shown through that manager are found.
            val host =
                activity?.supportFragmentManager?.findFragmentById(R.id.fragment_room_live_layout)
                    ?: return
            if (host !is RoomLiveStreamFragment) {
                return
            }
            //获取目标弹窗
            val contentFragment = host.childFragmentManager.findFragmentByTag(target)
            // A tag that matches nothing, or a fragment of another type, is ignored.
            if (contentFragment is CustomBottomSheetFragment<*>) {
                //dismiss 弹窗
                contentFragment.dismiss()
            }
        }

        /**
         * Dismiss secondary fragment.
         *
         * 空列式   contentFragment：CustomBottomSheetFragment parentTarget: LIVE_ROOM_DIALOG_GAME_LIST
         * @param activity
         * @param parentTarget 父dialog的tag，目前均为 已添加到fragmentMap的fragment 为对应的常量。
         * @param target 目标fragment标识， 已添加到fragmentMap的fragment 为对应的常量，未添加到fragmentMap的fragment为 getFragmentTag()返回的常量。
         */
        fun dismissSecondaryFragment(
            activity: FragmentActivity?,
            parentTarget: String,
            target: String
        ) {
            val host =
                activity?.supportFragmentManager?.findFragmentById(R.id.fragment_room_live_layout)
                    ?: return
            if (host !is RoomLiveStreamFragment) {
                return
            }
            // The parent must itself be a bottom sheet, and the second-level sheet is searched in
            // its content fragment's child manager. For example, with parent
            // LIVE_ROOM_DIALOG_GAME_LIST, the target is looked up inside the game list content.
            val contentFragment=host.childFragmentManager.findFragmentByTag(parentTarget)
            if (contentFragment !is CustomBottomSheetFragment<*>) {
                return
            }
            val secondaryDialog = contentFragment.getContentFragment()?.childFragmentManager?.findFragmentByTag(target)
            if(secondaryDialog is CustomBottomSheetFragment<*>){
                secondaryDialog.dismiss()
            }
        }

        /**
         * Dismiss secondary fragment.
         * contentFragment：CustomBottomSheetFragment target:GAME_AUTH
         * @param activity
         * @param target
         */
        fun dismissSecondaryFragment(
            activity: FragmentActivity?,
            target: String
        ) {
            // Searches the activity's own manager with no host check, so it finds only sheets
            // added there and not those inside the live-stream host.
            val host=activity?.supportFragmentManager?:return
            val secondaryDialog = host.findFragmentByTag(target)
            if(secondaryDialog is CustomBottomSheetFragment<*>){
                secondaryDialog.dismiss()
            }
        }
        /**
         * Delay in milliseconds before onDestroy lowers the open-sheet count.
         */
        private const val DEFAULT_DELAY_TIME=500L
    }

    /**
     * Raised on each ON_CREATE and lowered 500 ms after each ON_DESTROY of an observed sheet; any
     * positive value counts as a sheet being shown.
     */
    @Volatile
    private var dialogShowCount: Int = 0
    /**
     * The most recently built sheet, cleared when it reports dismissal while still tracked;
     * setCancelable and the next showFragment act on it.
     */
    private var currentCustomBottomSheetFragment: CustomBottomSheetFragment<Fragment>? = null
    /**
     * Shared by all sheets; the per-sheet wrappers built in showFragment forward here only for the
     * sheet still tracked.
     */
    private val onDismissListener = object : CustomBottomSheetFragment.OnDismissListener {
        //调用方传入的监听，弹窗关闭时回调一次后清空
        var outerListener: CustomBottomSheetFragment.OnDismissListener? = null
        override fun onDismiss() {
            // Reached only for the sheet still tracked, so a replaced sheet that reports its
            // dismissal later leaves the reference and the outer listener alone.
            currentCustomBottomSheetFragment = null
            outerListener?.onDismiss()
            outerListener = null
        }
    }
    /**
     * target 与 Fragment 类的映射，用于按 target 创建 Fragment 实例
     */
    private val fragmentMap = HashMap<String, Class<out Fragment>>()

    /**
     * Targets in this map can be built by name; Class.newInstance calls each class's public
     * no-argument constructor.
     */
    init {
        fragmentMap["LIVE_ROOM_DIALOG_GAME_LIST"] = GameListDialogFragment::class.java
        fragmentMap["LIVE_ROOM_DIALOG_GAME_MAP"] = GameMapDialogFragment::class.java
        fragmentMap["LIVE_ROOM_DIALOG_GAME_MODE"] = GameModeDialogFragment::class.java
        fragmentMap["LIVE_ROOM_DIALOG_MANAGE_PANEL"] = MiniLiveManagePanelFragment::class.java
        fragmentMap["LIVE_ROOM_DIALOG_SETTING"] = RoomLiveSettingFragment::class.java
        fragmentMap["LIVE_ROOM_DIALOG_COVER_SETTING"] = RoomLiveSettingCoverFragment::class.java
        fragmentMap["LIVE_ROOM_DIALOG_INPUT"] = RoomLiveInputFragment::class.java
        fragmentMap["ONLINE_AUDIENCE_LIST"] = AudienceListViewPagerFragment::class.java
    }

    /**
     * An unknown target only logs an error: nothing is shown and the listener is not stored.
     * Otherwise the params bundle becomes the new fragment's arguments, and the target is used as
     * the sheet tag that dismissFragment looks up.
     */
    fun switchFragment(
        child: FragmentManager,
        target: String,
        params: CustomBottomParams? = null,
        listener: CustomBottomSheetFragment.OnDismissListener? = null
    ) {
        // let yields Unit for a found class, so the elvis branch runs only when the key is
        // missing.
        fragmentMap[target]?.let {
            showFragment(
                child, it.newInstance().apply { setArguments(params?.bundle) },
                target, params, listener
            )
        } ?: Logger.e(
            TAG,
            "$target not registered in fragment map, cannot create instance"
        )
    }

    /**
     * The content fragment is used as given, and the bundle in params is not applied on this path.
     */
    fun switchFragment(
        child: FragmentManager,
        contentFragment: Fragment,
        params: CustomBottomParams? = null,
        listener: CustomBottomSheetFragment.OnDismissListener? = null
    ) {
        // A null tag still shows the sheet, but no dismiss helper can then find it by tag.
        val tag = getFragmentTag(contentFragment)
        if(tag.isNullOrEmpty()){
            Logger.i(TAG, "WARNING: ${contentFragment::class.java.simpleName} not included in getFragmentTag(), dismissFragment() is not able to dismiss it ")
        }
        showFragment(child, contentFragment, tag, params, listener)
    }

    /**
     * Stays true for 500 ms after the last sheet is destroyed, because the decrement is posted
     * with a delay.
     */
    fun isDialogFragmentShow() : Boolean{
        Logger.i(TAG, " isDialogFragmentShow  dialogShowCount $dialogShowCount ")
        return dialogShowCount > 0
    }

    /**
     * Affects only the tracked sheet; with none tracked, the call does nothing.
     */
    fun setCancelable(isCancelable: Boolean) {
        currentCustomBottomSheetFragment?.setCancelable(isCancelable)
    }

    private fun showFragment(
            child: FragmentManager,
            contentFragment: Fragment,
            tag: String?,
            customParams: CustomBottomParams?,
            listener: CustomBottomSheetFragment.OnDismissListener?
    ) {
        // Only one sheet is tracked at a time: a sheet still open is dismissed before the new one
        // is built; its dismiss callback clears the reference and fires any pending outer
        // listener only while it is still the tracked sheet.
        currentCustomBottomSheetFragment?.dismiss()
        // Set after the old sheet's dismiss, so a synchronous callback from it consumes the old
        // listener before this one is installed. A null listener leaves any earlier outer listener
        // in place.
        listener?.let { onDismissListener.outerListener = it }
        // Missing params fall back to all defaults: builder heights, a visible slide bar, not
        // immersive and draggable.
        val params = customParams ?: CustomBottomParams()
        // Declared before the builder so the wrapper below can capture it; it stays null until
        // create() returns and then holds this exact sheet.
        var sheet: CustomBottomSheetFragment<Fragment>? = null
        val sheetDismissListener = object : CustomBottomSheetFragment.OnDismissListener {
            override fun onDismiss() {
                // The reference check means that once a newer sheet is tracked, a late callback
                // from this one does nothing.
                if (currentCustomBottomSheetFragment === sheet) onDismissListener.onDismiss()
            }
        }
        // Peek height falls back to containerMaxHeight and max height to defaultMaxHeight;
        // setLifecycleObserver(this) ties the sheet to the counting in onCreate and onDestroy.
        val fragment = CustomBottomSheetFragment.Builder<Fragment>()
                .setFragment(contentFragment)
                .setMaxHeight(params.maxHeight ?: CustomBottomSheetFragment.defaultMaxHeight)
                .setPeekHeight(
                        params.peekHeight ?: CustomBottomSheetFragment.containerMaxHeight).setSlideBarVisible(params.slideBarVisibility)
                .setLifecycleObserver(this)
                .setOnDismissListener(sheetDismissListener)
                .setIsImmersive(params.isImmersive)
                .setDraggable(params.draggable)
                .create()
        // If create() returns null, the tracked reference becomes null and nothing is shown.
        currentCustomBottomSheetFragment = fragment
        sheet = fragment
        fragment?.show(child.beginTransaction(), tag)
    }


    /**
     * 添加tag 和 fragment的映射，方便定位fragment
     *
     * @return 返回null时，需要在类LiveRoomDialogManager中添加fragmentMap的对象映射
     */
    private fun getFragmentTag(fragment: Fragment): String? = when (fragment) {
        is LiveRoomUserInfoFragment -> "LIVE_ROOM_USER_INFO"
        is InvitePlayerFragment -> "INVITE_PLAYER"
        is GameAuthFragment -> "GAME_AUTH"
        is CommonWebFragment -> {
            "WEB_DIALOG"
        }
        else -> null
    }


    /**
     * Null heights defer to the sheet defaults chosen in showFragment, and bundle is used only
     * when the fragment is built from a target.
     */
    data class CustomBottomParams(
        val peekHeight: Int? = null,
        val maxHeight: Int? = null,
        val bundle: Bundle? = null,
        val slideBarVisibility: Int = View.VISIBLE,
        val isImmersive: Boolean = false,
        val draggable: Boolean = true
    )

    /**
     * Example: two sheets created one after the other raise the count to 2.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        dialogShowCount++
        Logger.i(TAG, " onCreate ")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Posted on the main handler, so the count falls only DEFAULT_DELAY_TIME after
        // destruction, and a query in that window still reports a sheet as shown.
        Injection.mainHandler.postDelayed({
            dialogShowCount--
        }, DEFAULT_DELAY_TIME)
        Logger.i(TAG, " onDestroy ")
    }
}
