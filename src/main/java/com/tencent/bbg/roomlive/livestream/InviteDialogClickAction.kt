/*
 * Turns the answer in a seat invite dialog into a view model call for a RoomLiveStreamFragment.
 * The room id, user id, pushed invite id and seat position are fixed at construction. invoke picks
 * either a refuse request or a join seat request, and logs the choice with the room and the user.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.api.dialog.ICommonDialogWrapper
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.roomlive.model.request.JoinSeatInfo

/**
 * Handles the invite dialog's choice. The second argument is true when the user refuses.
 */
class InviteDialogClickAction(private val roomId: Long?, private val uid: Long, private val fragment: RoomLiveStreamFragment, private val inviteIdPushMsg: Long, private val position: Int) : Function2<ICommonDialogWrapper, Boolean, Unit> {
    override fun invoke(dialog: ICommonDialogWrapper, refuse: Boolean) {
        // On refusal, only the request is sent and the dialog is left as it is. On agree, the
        // dialog is dismissed after the join request.
        if (refuse) {
            Logger.i("RoomLiveStreamFragment", "INVITE: room:$roomId user:$uid click refuse")
            // roomId!! throws on a null room id here too, before the refuse request is sent.
            fragment.roomLiveViewModel.sendRefuseInviteRequest(roomId!!, inviteIdPushMsg)
        } else {
            Logger.i("RoomLiveStreamFragment", "INVITE: room:$roomId user:$uid click agree")
            // On the agree path roomId must be non-null, or this throws. The invite id travels
            // with the seat request.
            fragment.roomLiveViewModel.joinSeat(JoinSeatInfo(roomId!!, position, inviteIdPushMsg))
            dialog.dismiss()
        }
    }
}
