/*
 * Hosts a live room screen: creation keeps the display on, runs the forced-logout check, sets up
 * the immersive bar and places a RoomLiveStreamFragment built from the launch intent's extras.
 * When a new intent arrives for an existing instance, its room ids are compared with those held by
 * the activity-scoped RoomLiveViewModel. Only on a change is the intent stored, the old room
 * exited and the fragment rebuilt. Touch and configuration events are also reported to
 * EventCollector.
 */
package com.tencent.bbg.roomlive

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.api.login.IForceLoginOutService
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.ActivityRoomLiveLayoutBinding
import com.tencent.bbg.roomlive.livestream.RoomLiveStreamFragment
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.router.interceptor.RoomLiveLoginInterceptor
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import com.tencent.raft.raftframework.RAFT
import com.tencent.tauth.Tencent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi

@RoutePage(path = "room/live", interceptors = [RoomLiveLoginInterceptor::class])
@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class RoomLiveActivity : AppCompatActivity() {

  /**
   * Scoped to this activity, so it survives configuration changes and holds the current roomId and
   * uniRoomId that isRoomChanged compares against.
   */
  private val roomLiveViewModel by viewModels<RoomLiveViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    super.onCreate(savedInstanceState)
    RAFT.get(IForceLoginOutService::class.java).forceLoginOutIfNeed()

    ImmersionBar.initBar(this)

    val binding = ActivityRoomLiveLayoutBinding.inflate(layoutInflater)
    setContentView(binding.root)

    initFragment()
  }

  override fun onNewIntent(arg: Intent?) {
    super.onNewIntent(intent)
    // App退到后台时，用户已进入直播间，如果再次点击入场直播间，此时会执行onNewIntent方法
    // 我们需要退出上一个直播间，使用新Intent初始化RoomLiveStreamFragment
    if (isRoomChanged(arg)) {
      // 需要首先调用setIntent，此后调用getIntent才能获取最新的数据，否则获取到的还是原来的老数据
      setIntent(arg)
      // setIntent has already run, so initFragment below reads the new extras, while the exit call
      // leaves the old room before its fragment is replaced.
      exitPrevRoom()
      initFragment()
    }
  }

  /**
   * A change in either id is enough: bean roomId 5 against held roomId 3 gives true. A null id in
   * the bean, or no bean at all, counts as unchanged, so onNewIntent then does nothing.
   */
  private fun isRoomChanged(intent: Intent?): Boolean {
    val jumpLiveRoomBean = intent?.extras?.getParcelable<JumpLiveRoomBean>("jump_live_room_model")
    var isChanged = false
    if (null != jumpLiveRoomBean?.roomId && jumpLiveRoomBean.roomId != roomLiveViewModel.roomId) {
      isChanged = true
    }
    if (null != jumpLiveRoomBean?.uniRoomId && jumpLiveRoomBean.uniRoomId != roomLiveViewModel.uniRoomId) {
      isChanged = true
    }
    return isChanged
  }

  private fun exitPrevRoom() {
    roomLiveViewModel.exitRoom(this)
  }

  private fun initFragment() {
    // replace keeps one stream fragment in the container. commitAllowingStateLoss lets the commit
    // run even after state is saved, such as when a new intent arrives while backgrounded.
    supportFragmentManager
      .beginTransaction()
      .replace(
        R.id.fragment_room_live_layout,
        RoomLiveStreamFragment.instance(intent?.extras)
      ).commitAllowingStateLoss()
  }

  //废弃的方法暂时保留
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Passes the result to Tencent.onActivityResultData with no listener before normal handling.
    Tencent.onActivityResultData(requestCode, resultCode, data,null)
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun dispatchTouchEvent(event: MotionEvent): Boolean {
    // The collector is told about each touch twice: once before dispatch with false, and once
    // after it with the real dispatch result.
    EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, false, true)
    val dispatchTouch = super.dispatchTouchEvent(event)
    EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, dispatchTouch, false)
    return dispatchTouch
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
  }
}
