/*
 * When its bottom sheet is dismissed, reads needShowModeGuide from the current state of the view
 * model store. Only if that flag is set does it ask the fragment to show the newbie invite guide.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment

class MapDialogOnDismissListener(private val fragment: RoomLiveStreamFragment) :
    CustomBottomSheetFragment.OnDismissListener {
    override fun onDismiss() {
        if (fragment.roomLiveViewModel.getStore().curState.showModeGuideState.needShowModeGuide) {
            fragment.showNewBieInviteGuide()
        }
    }
}
