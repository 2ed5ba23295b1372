/*
 * Requests a page of a room's viewers, using an offset and a count. It registers the reply parser
 * before building the request.
 */
package com.tencent.bbg.roomlive.model.request

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBParsers
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.room_viewer.room_viewer.GetViewersReply
import com.tencent.trpcprotocol.bbg.room_viewer.room_viewer.GetViewersRequest

class GetViewersListRequest(
    private val roomId: Long,
    private val offset: Int,
    private val fetchCount: Int
) : AbstractPBRequest<GetViewersRequest, GetViewersReply>() {

    override fun sendRequest(): Int {
        // Maps the request class to GetViewersReply.ADAPTER so the reply can be decoded. The
        // mapping is added again on every send, not once.
        VBPBParsers.add(GetViewersRequest::class.java, GetViewersReply.ADAPTER)
        // offset and count form the page window, so offset 20 with fetchCount 20 asks for viewers
        // 21 to 40.
        val request = GetViewersRequest.Builder()
            .room_id(roomId)
            .offset(offset)
            .count(fetchCount)
            .build()

        return VBPBSender.getInstance().send(request, this)
    }
}
