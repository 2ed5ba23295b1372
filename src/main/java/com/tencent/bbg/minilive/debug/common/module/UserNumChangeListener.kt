/*
 * Passes audience enter and exit events to a BaseUserModule as a viewer count. It ignores events
 * for other rooms and for the user whose uin equals the module's mAnchorUid, and it ignores rank
 * changes. roomSession must be non-null before any event arrives, because both handlers
 * dereference it with !!.
 */
package com.tencent.bbg.minilive.debug.common.module

import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilivesdk.roomaudienceservice_interface.RoomAudienceServiceInterface
import com.tencent.ilivesdk.roomaudienceservice_interface.UserServer

class UserNumChangeListener(private val roomSession: RoomSession?, private val module: BaseUserModule) : RoomAudienceServiceInterface.IUserEvent {
	/**
	 * 有观众进入回调
	 *
	 * @param roomID：房间号
	 * @param user：用户信息
	 * @param totalNum：人数
	 */
	override fun userEnter(roomID: Long, user: UserServer, totalNum: Int) {
		// 过滤掉自己，自己已经计算在人数里了
		if (roomSession!!.roomId == roomID && user.uin != module.mAnchorUid) {
			// The count passed on is one less than totalNum (5 becomes 4), while 0 or a negative
			// count passes unchanged; userExit uses the same rule.
			module.onUserNumChanged(if (totalNum >= 1) { totalNum - 1 } else totalNum)
		}
	}

	/**
	 * 有观众退出回调
	 *
	 * @param roomID：房间号
	 * @param user ：用户信息
	 * @param totalNum：人数
	 */
	override fun userExit(roomID: Long, user: UserServer, totalNum: Int) {
		// 过滤掉自己，自己已经计算在人数里了
		if (roomSession!!.roomId == roomID && user.uin != module.mAnchorUid) {
			module.onUserNumChanged(if (totalNum >= 1) { totalNum - 1 } else totalNum)
		}
	}

	/**
	 * 观众排序信息回调，此处不处理
	 * users 观众列表
	 */
	override fun userRankChanged(users: MutableList<out UserServer>) {

	}
}
