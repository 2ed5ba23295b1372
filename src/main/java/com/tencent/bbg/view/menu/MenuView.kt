/*
 * Builds the bottom menu from an inflated layout: two tab items tied to MenuItemModel entries, a
 * centre create-room button with its open-room twin, and a hidden telegram entry. Tab and centre
 * clicks go to a single MenuListener and are also reported to EventCollector. Page changes from a
 * ViewPager2 that registers onPageChangeCallback update the selected tab. The open-room pulse is
 * held in openRoomAnimator, which both start and stop read, so the pulse never runs twice and
 * stopping it restores the plain create-room button.
 */
package com.tencent.bbg.view.menu

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.tencent.bbg.R
import com.tencent.bbg.base.framework.widget.BlurChildConstraintLayout
import com.tencent.bbg.databinding.MenuLayoutBinding
import com.tencent.qqlive.module.videoreport.collect.EventCollector

/**
 * 底部菜单：页签、中间的创建房间按钮，以及开房间、电报弹窗两个入口的提示动画
 */
open class MenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BlurChildConstraintLayout(context, attrs) {

    companion object {
        private const val OPEN_ROOM_PULSE_MS = 800L
        private const val OPEN_ROOM_PULSE_SCALE = 1.15f
        private const val CREATE_ROOM_ROTATE_MS = 300L
        private const val TELEGRAM_POPUP_SHOW_MS = 300L
    }

    interface MenuListener {
        fun onCenterItemClick(view: View)

        /**
         * 页签按下标回调；中间按钮回调的下标等于页签个数
         */
        fun onMenuItemClick(indexClicked: Int)
    }

    /**
     * Inflating with this view as parent attaches the layout's views to it.
     */
    private val binding = MenuLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The order must match the item views listed in init, which are paired with these models by
     * index.
     */
    private val menuItems = listOf(
        MenuItemModel(R.string.menu_item_play_together, R.drawable.menu_icon_play_together),
        MenuItemModel(R.string.menu_item_game, R.drawable.menu_icon_game)
    )

    private var menuListener: MenuListener? = null

    private var selectedIndex = 0

    private var openRoomAnimator: ValueAnimator? = null

    /**
     * Page positions are used directly as tab indexes, so the page order must follow menuItems.
     */
    val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            setSelectedIndex(position)
        }
    }

    init {
        listOf(binding.itemPlayTogether, binding.itemGame).forEachIndexed { index, itemView ->
            val model = menuItems[index]
            model.menuItemView = itemView
            itemView.menuItemModel = model
            itemView.setOnClickListener {
                menuListener?.onMenuItemClick(index)
                EventCollector.getInstance().onViewClicked(it)
            }
        }
        // Both centre buttons share this listener; it stops the pulse before notifying, so the
        // menu returns to its plain state.
        val centerClick = View.OnClickListener {
            stopOpenRoomAnimation()
            menuListener?.onCenterItemClick(it)
            // The centre button reports index 2 here, one past the last tab.
            menuListener?.onMenuItemClick(menuItems.size)
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.itemCreateRoom.setOnClickListener(centerClick)
        binding.itemOpenRoom.setOnClickListener(centerClick)
        // At first only the create-room button and the two tabs show; the others appear through
        // the animations below.
        binding.itemOpenRoom.visibility = View.GONE
        binding.itemOpenTelegramPopup.visibility = View.GONE
        setSelectedIndex(0)
    }

    fun setMenuListener(listener: MenuListener?) {
        menuListener = listener
    }

    fun onResume() {
        setSelectedIndex(selectedIndex)
    }

    private fun setSelectedIndex(index: Int) {
        selectedIndex = index
        // There is no range check: an index such as 2 leaves every tab unselected.
        menuItems.forEachIndexed { i, model ->
            model.menuItemView?.setIconSelectedNoAnim(i == index)
        }
    }

    /**
     * 长时间无操作时，在创建房间按钮上显示开房间的呼吸提示
     */
    fun startOpenRoomAnimation() {
        // A running pulse is left as it is, so repeated calls do not stack animators.
        if (openRoomAnimator != null) {
            return
        }
        val openRoom = binding.itemOpenRoom
        openRoom.visibility = View.VISIBLE
        binding.itemCreateRoom.visibility = View.INVISIBLE
        // The scale runs from 1 to 1.15 in 800 ms and back, so one full breath lasts 1.6 s, and it
        // repeats until stopOpenRoomAnimation.
        openRoomAnimator = ValueAnimator.ofFloat(1f, OPEN_ROOM_PULSE_SCALE).apply {
            duration = OPEN_ROOM_PULSE_MS
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                val scale = it.animatedValue as Float
                openRoom.scaleX = scale
                openRoom.scaleY = scale
            }
            start()
        }
    }

    /**
     * @return true 表示提示动画正在播放并已被停止
     */
    fun stopOpenRoomAnimation(): Boolean {
        val animator = openRoomAnimator ?: return false
        // The field is cleared first so that a later start builds a new pulse.
        openRoomAnimator = null
        animator.cancel()
        binding.itemOpenRoom.apply {
            scaleX = 1f
            scaleY = 1f
            visibility = View.GONE
        }
        binding.itemCreateRoom.visibility = View.VISIBLE
        return true
    }

    /**
     * 进入创建房间页成功后，中间按钮转一圈
     */
    fun startCreateRoomAnimation() {
        // Each call starts a fresh animator from 0, and ending at 360 degrees leaves the button
        // looking as it did before.
        ObjectAnimator.ofFloat(binding.itemCreateRoom, View.ROTATION, 0f, 360f).apply {
            duration = CREATE_ROOM_ROTATE_MS
            start()
        }
    }

    /**
     * 电报弹窗出现时，菜单上的电报入口随之淡入
     */
    fun startOpenTelegramPopupAnimation() {
        binding.itemOpenTelegramPopup.apply {
            // Alpha is set to 0 before the view becomes visible, so it never shows at full opacity
            // before the fade.
            alpha = 0f
            visibility = View.VISIBLE
            animate().alpha(1f).setDuration(TELEGRAM_POPUP_SHOW_MS).start()
        }
    }
}
