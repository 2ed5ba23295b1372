/*
 * Event asking for the report dialog to open for one target user.
 */
package com.tencent.bbg.api.minilive.room.event

sealed interface OpenAccuseDialogEvent {
    data class OnOpen(
        val targetUserId: Long // 被举报人id
    ) : OpenAccuseDialogEvent
}
