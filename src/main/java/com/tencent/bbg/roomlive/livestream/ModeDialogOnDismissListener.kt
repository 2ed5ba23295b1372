/*
 * When its bottom sheet is dismissed, shows the newbie map guide only if two things hold: the
 * store's current state still asks for the mode guide, and the view model's gameModeChanging is
 * false.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment

class ModeDialogOnDismissListener(private val fragment: RoomLiveStreamFragment) :
    CustomBottomSheetFragment.OnDismissListener {
    override fun onDismiss() {
        // 关闭模式选择弹窗需要判断是否展示引导。
        // 取消游戏模式切换 && 需要展示
        if (fragment.roomLiveViewModel.getStore().curState.showModeGuideState.needShowModeGuide && !fragment.roomLiveViewModel.gameModeChanging) {
            fragment.showNewBieMapGuide()
        }
    }
}
