package com.tencent.bbg.roomcreate

import com.tencent.bbg.ui_component.dialog.DialogShowUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend task that closes, through DialogShowUtils, whatever dialog the fragment's loadingDialog
 * holds at the moment it runs.
 */
class DismissLoadingDialogTask(
    private val fragment: RoomCreateFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Closes the loading dialog once the prepare live step reaches this point.
        DialogShowUtils.dismiss(fragment.loadingDialog)
    }
}
