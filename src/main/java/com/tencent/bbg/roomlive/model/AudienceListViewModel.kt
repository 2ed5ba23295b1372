/*
 * Pages through the viewers of one room and sends invites for viewers to become players. init
 * reads the room id and invite position from a Bundle and must run first.
 * loadOnlinePeopleInfoFirst then requests 18 viewers from offset 0. Each loadMoreOnlinePeopleInfo
 * requests 9 more, either after the furthest index requested so far or from the smallest offset
 * waiting in lostDataIndexSet. Replies are handled in a coroutine and published through LiveData:
 * the viewer batch, the finished flag, the offset of any failed page, and the result of each
 * invite.
 */
package com.tencent.bbg.roomlive.model

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.kt.Event
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.roomlive.model.request.GetViewersListRequest
import com.tencent.bbg.roomlive.model.request.InvitePlayerRequest
import com.tencent.trpcprotocol.bbg.room.room.InviteBecomePlayerReq
import com.tencent.trpcprotocol.bbg.room.room.InviteBecomePlayerRsp
import com.tencent.trpcprotocol.bbg.room_viewer.room_viewer.GetViewersReply
import com.tencent.trpcprotocol.bbg.room_viewer.room_viewer.GetViewersRequest
import kotlinx.coroutines.launch
import java.util.TreeSet

class AudienceListViewModel : ViewModel() {
    companion object {
        const val FETCH_COUNT = 9
        private const val FIRST_FETCH_COUNT = 18
        private const val TAG = "AudienceListViewModel"
    }

    /**
     * Sent with every invite request. It stays 0 when the Bundle is null or has no
     * invite_position, because Bundle.getInt returns 0 for a missing key.
     */
    internal var invitePosition = 0

    // 从第0个人开始算，有效用户人数（已）进入房间的最后一个人
    private var newestIndex = 0
    /**
     * Null only when init got a null Bundle, since Bundle.getLong returns 0 for a missing key.
     * Every load and invite call returns early while it is null.
     */
    private var roomId: Long? = null

    // 观看者列表
    val viewerListLiveData = MutableLiveData<Event<List<AudienceListModel.Viewer>>>()

    // 是否全部拉取完毕
    internal val isLoadFinishLiveData = MutableLiveData<Boolean>()

    // 是否邀请成功
    val isInviteSuccessLiveData = MutableLiveData<Event<Triple<Boolean, Long, Int>>>()

    // 未获取的数据的第一个index
    val lostDataIndexLiveData = MutableLiveData<Event<Int>>()
    /**
     * Offsets waiting to be refetched. The set keeps them sorted, so pollFirst returns the
     * smallest, and loadMore removes one per call before fetching new pages.
     */
    val lostDataIndexSet: TreeSet<Int> by lazy { TreeSet<Int>() }

    fun init(arguments: Bundle?) {
        roomId = arguments?.getLong("room_id")
        val position = arguments?.getInt("invite_position")
        Logger.i(TAG, "invite position is: $position")
        invitePosition = position ?: 0
        // A repeated init starts paging from the top again.
        newestIndex = 0
    }

    // 初次获取房间观看者信息，18个
    fun loadOnlinePeopleInfoFirst() {
        val nowRoomId = roomId
        if (nowRoomId == null) {
            Logger.e(TAG, "loadOnlinePeopleInfoFirst: room_id is null")
            return
        }
        sendLoadPeopleInfoRequest(nowRoomId, 0, FIRST_FETCH_COUNT)
    }

    // 再次加载房间观看者信息，9个
    fun loadMoreOnlinePeopleInfo() {
        // Stops only when the server reported finished and no offsets remain to retry. A finished
        // list with gaps still refetches them.
        if (isLoadFinishLiveData.value == true && lostDataIndexSet.size == 0) {
            Logger.i(TAG, "loadMoreOnlinePeopleInfo return: has loaded all info, room info:${roomId}")
            return
        }
        val nowRoomId = roomId
        if (nowRoomId == null) {
            Logger.e(TAG, "loadMoreOnlinePeopleInfo: room_id is null")
            return
        }
        if (lostDataIndexSet.size == 0) {
            sendLoadPeopleInfoRequest(nowRoomId, newestIndex, FETCH_COUNT)
        } else {
            // pollFirst removes the offset, so each stored offset is retried once. A failed retry
            // is posted again through lostDataIndexLiveData.
            val missIndex = lostDataIndexSet.pollFirst()
            sendLoadPeopleInfoRequest(nowRoomId, missIndex, FETCH_COUNT)
        }
    }

    // 邀请用户上台
    fun sendInviteRequest(uid: Long, itemPosition: Int) {
        Logger.i(TAG, "sendInviteRequest: room_id:$roomId, uid:$uid")
        val nowRoomId = roomId
        if (nowRoomId == null) return
        Injection.workScope.launch {
            val request: AbstractPBRequest<InviteBecomePlayerReq, InviteBecomePlayerRsp> =
                InvitePlayerRequest(nowRoomId, uid, invitePosition)
            request.logTag = TAG
            val result = request.loadDataSuspend()
            if (result.isSuccess()) {
                // itemPosition travels back in the Triple, so the observer can tell which row the
                // outcome belongs to.
                isInviteSuccessLiveData.postValue(Event(Triple(true, uid, itemPosition)))
            } else {
                isInviteSuccessLiveData.postValue(Event(Triple(false, uid, itemPosition)))
            }
        }
    }

    private fun sendLoadPeopleInfoRequest(roomId: Long, offset: Int, fetchCount: Int) {
        Logger.i(TAG, "LoadPeopleInfo: room_id:$roomId, offset:$offset, fetchCount:$fetchCount")
        // newestIndex moves forward before the request finishes and never moves back. For example,
        // the first load (0+18) sets it to 18, the next page (18+9) sets it to 27, and a retry at
        // 9 (9+9=18) leaves it at 27.
        if (newestIndex < offset + fetchCount) {
            newestIndex = offset + fetchCount
        }
        Injection.workScope.launch {
            val request: AbstractPBRequest<GetViewersRequest, GetViewersReply> =
                GetViewersListRequest(roomId, offset, fetchCount)
            request.logTag = TAG
            val result = request.loadDataSuspend()
            if (result.isSuccess()) {
                // A successful reply with null data posts nothing, neither the finished flag nor a
                // list.
                result.asSuccess().data?.also { data ->
                    isLoadFinishLiveData.postValue(data.finished)
                    // Null entries are dropped before each record is wrapped in a Viewer.
                    viewerListLiveData.postValue(Event(data.viewers.filterNotNull().map { viewInfo ->
                        AudienceListModel.Viewer(viewInfo)
                    }))
                }
            } else {
                // Only the offset is reported, not the page size. A retry uses FETCH_COUNT even
                // when the failed page was the first one of 18.
                lostDataIndexLiveData.postValue(Event(offset))
            }
        }
    }

    /**
     * Clears only the pending retry offsets. newestIndex and the LiveData values keep their state.
     */
    fun reset(){
        lostDataIndexSet.clear()
    }
}
