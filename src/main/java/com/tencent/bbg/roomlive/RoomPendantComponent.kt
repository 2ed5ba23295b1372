/*
 * Wraps a pendant view taken from the room session of a given room id, created with pendantAction
 * as its callback. Lifecycle calls are forwarded to that view, and all of them do nothing until
 * createPendantView has produced one. The callbacks open a half-screen web dialog through
 * LiveRoomDialogManager, or a full-screen web page through RouterUtils, and toggle pendantLayout's
 * visibility.
 */
package com.tencent.bbg.roomlive

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.tencent.bbg.api.minilive.room.IRoomSessionService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.roomlive.util.LiveRoomDialogManager
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.web.CommonWebFragment
import com.tencent.ilivesdk.pendantserviceinterface.PendantViewServiceInterface
import com.tencent.raft.raftframework.RAFT

class RoomPendantComponent(
  private val context: Context?,
  private val fragmentManager: FragmentManager,
  private val pendantLayout: ViewGroup?
) {

  companion object {
    const val TAG = "RoomPendantComponent"
  }

  //挂件
  private var pendantView: PendantViewServiceInterface.IPendantView? = null

  /**
   * pendantView stays null if the session offers no PendantViewServiceInterface. A second call
   * overwrites the stored reference.
   */
  fun createPendantView(roomId: Long, isAnchor: Boolean, container: ViewGroup) {
    Logger.i(TAG, "create pendant in room with roomId=$roomId")
    val roomSession = RAFT.get(IRoomSessionService::class.java).getRoomSession(roomId, isAnchor)
    pendantView = roomSession
      .getService(PendantViewServiceInterface::class.java)
      ?.createPendantView(1, container, pendantAction)
  }

  fun onResume() {
    pendantView?.onResume()
  }

  fun onPause() {
    pendantView?.onPause()
  }

  fun onStop() {
    pendantView?.onStop()
  }

  fun onDestroy() {
    pendantView?.onDestroy()
  }

  /**
   * Initialized during construction, so it already exists when createPendantView passes it on.
   */
  private val pendantAction = object : PendantViewServiceInterface.IPendantAction {
    override fun isCustomShowPendantWebView(): Boolean = true

    override fun openCustomShowPendantWebView(params: Map<String, String>?) {
      Logger.i(TAG, "pendant clicked! open half screen h5")
      // Only the "url" entry is used. Null params or a missing url opens nothing.
      params?.get("url")?.run {
        LiveRoomDialogManager.instance.switchFragment(
          fragmentManager,
          CommonWebFragment(this, CommonWebFragment.Scene.Dialog),
          LiveRoomDialogManager.CustomBottomParams()
        )
      }
    }

    override fun closeCustomShowPendantWebView() {
    }

    override fun openPendantUrl(url: String?): Boolean {
      // Nothing opens when context or url is null, yet true is returned in every case.
      context?.takeIf { url != null }?.run {
        Logger.i(TAG, "pendant clicked! open full screen h5")
        RouterUtils.startCommonWebPage(this, url!!)
      }
      return true
    }

    override fun onPendantStatus(isGone: Boolean) {
      // With a null pendantLayout the status change is ignored.
      pendantLayout?.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    override fun openPendantDialog(param: Bundle?) {
    }
  }
}
