/*
 * Base class for bottom sheet dialog fragments that logs dialog creation and returns a
 * BbgCompatBottomSheetDialog built from the attached context and the fragment's theme in place of
 * the default dialog.
 */
package com.tencent.bbg.ui_component.bottomsheet

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.ui_component.dialog.BbgCompatBottomSheetDialog

abstract class BbgCompatBottomSheetDialogFragment: BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "BbgCompatBottomSheetDialogFragment"
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger.i(TAG, "onCreateDialog called for DialogFragment $this")
        return BbgCompatBottomSheetDialog(requireContext(), theme)
    }

}
