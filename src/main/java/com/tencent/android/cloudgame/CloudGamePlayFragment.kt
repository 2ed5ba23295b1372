/*
 * Shows a running cloud game inside this fragment and lays its own overlays on top of it: a ping
 * badge, a one-time tip about changing networks, and a countdown animation. The parent class and
 * its interfaces feed delay samples, errors and the first-frame event into the fragment. On the
 * first frame, the game's play view and the overlays are moved into the play container and success
 * is posted to the activity-scoped CloudGamePlayModel. Errors post a failure result to that same
 * model. The model also holds the "tip already shown" flag and the countdown trigger. onCreateView
 * must run first, because it inflates the overlays that the later callbacks touch.
 */
package com.tencent.android.cloudgame

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.LottieAnimationView
import com.tencent.android.cloudgame.databinding.FragmentCloudGamePlayBinding
import com.tencent.android.cloudgame.model.CloudGameLoadResult
import com.tencent.android.cloudgame.report.CGLaunchInfoReport
import com.tencent.bbg.api.yybcloudgame.AbstractPlayGameFragment
import com.tencent.bbg.api.yybcloudgame.INetStatusObservable
import com.tencent.bbg.api.yybcloudgame.IPlayStatusListener
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.roomlive.manage.RoomInfoManager
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.common.ViewHelper
import com.tencent.bbg.utils.common.topx
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.task.ThreadUtils

class CloudGamePlayFragment : AbstractPlayGameFragment(), IPlayStatusListener, INetStatusObservable {

    companion object {
        private const val TAG = "CloudGamePlayFragment"
        /**
         * A delay above this shows the network-change tip: 301 ms triggers it, but 300 ms does
         * not.
         */
        private const val SHOW_CHANGE_NET_TIPS_DELAY_THRESHOLD = 300
        private const val HIDE_CHANGE_NET_TIPS_DELAY = 5000L
        private const val ERR_NETWORK_DISABLE = 4098
        /**
         * onError reads this state together with ERR_DEVICE_RELEASE as a request to reallocate the
         * device, not as an error to toast.
         */
        private const val ERR_WETEST_PLAY_STATUS = -3003
        private const val ERR_DEVICE_RELEASE = 4101
        /**
         * A delay below this counts as good: 99 ms gets the good icon and colour, 100 ms gets the
         * bad ones.
         */
        private const val NET_STATUS_THRESHOLD = 100

        /**
         * 创建云游戏游玩Fragment
         */
        fun newInstance(): CloudGamePlayFragment {
            return CloudGamePlayFragment()
        }
    }

    private lateinit var binding : FragmentCloudGamePlayBinding

    /**
     * Scoped to the hosting activity, so the activity and its other fragments share these flags
     * and LiveData with this fragment.
     */
    private val cloudGamePlayModel: CloudGamePlayModel by activityViewModels()

    private val handler = Handler(Looper.getMainLooper()) //important as we use handler to make sure it running on Main Thread

    private var delayTimeView: View? = null
    private var delayTimeIcon: View? = null
    private var delayTimeText: TextView? = null

    private var gameDelayTipsTv: TextView? = null

    private var countdownAnimationView: LottieAnimationView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCloudGamePlayBinding.inflate(inflater)
        // Inflated against the container only to get its layout params, with attachToRoot false,
        // so nothing shows until onFirstFrameRendered adds it.
        delayTimeView = LayoutInflater.from(requireContext()).inflate(R.layout.delay_time_view_layout, binding.playViewContainer, false)
        delayTimeIcon = delayTimeView?.findViewById(R.id.delay_image)
        delayTimeText = delayTimeView?.findViewById(R.id.delay_txt)
        // findViewById returns a child of the inflated layout root, so the view still has that
        // root as its parent until onFirstFrameRendered detaches it.
        countdownAnimationView = LayoutInflater.from(requireContext())
            .inflate(R.layout.view_quick_voice_countdown, binding.playViewContainer, false)
            .findViewById(R.id.countdown_tv)
        gameDelayTipsTv = LayoutInflater.from(requireContext())
            .inflate(R.layout.change_net_tips_view, binding.playViewContainer, false)
            .findViewById(R.id.change_net_tips_tv)
        // Tapping the tip opens the system Wi-Fi settings.
        gameDelayTipsTv?.setOnFilterClickListener {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        }

        initQuickVoiceCountDownObserver()
        return binding.root
    }

    /**
     * Delay samples can arrive on any thread, and the views are only touched on the main thread.
     */
    override fun update(delay: Long, networkType: Int) {
        if (ViewHelper.isMainThread()) {
            updateDelayTimeView(delay)
        } else {
            ThreadUtils.runOnUiThread {
                updateDelayTimeView(delay)
            }
        }
    }

    /**
     * 更新延迟时间View
     * @param delay 延迟时间
     */
    private fun updateDelayTimeView(delay: Long) {
        // A null showPing value is treated as "show", so the badge is hidden only when it is
        // explicitly false.
        val roomOnSiteValue = RoomInfoManager.showPing.value ?: true
        if (!roomOnSiteValue) {
            delayTimeView?.visibility = View.GONE
            return
        }

        // A delay of zero or less is not a valid sample, so the badge is hidden instead of showing
        // "0ms".
        if (delay <= 0) {
            Logger.w(TAG, "delay <= 0, delay = $delay")
            delayTimeView?.visibility = View.GONE
            return
        }
        if (delay < NET_STATUS_THRESHOLD) {
            delayTimeIcon?.setBackgroundResource(R.drawable.game_delay_good)
            delayTimeText?.setTextColor(ResourceHelper.getColor(R.color.game_delay_good_txt_color))
        } else {
            delayTimeIcon?.setBackgroundResource(R.drawable.game_delay_bad)
            delayTimeText?.setTextColor(ResourceHelper.getColor(R.color.game_delay_bad_txt_color))
        }
        delayTimeText?.text = "延迟${delay}ms"
        delayTimeView?.visibility = View.VISIBLE

        // The tip is shown at most once, because showChangeNetTips sets this shared flag. A later
        // high delay, such as 400 ms, then only updates the badge.
        if (cloudGamePlayModel.hasShowChangeNetTips == false
            && delay > SHOW_CHANGE_NET_TIPS_DELAY_THRESHOLD) {
            showChangeNetTips()
        }
    }


    private fun showChangeNetTips() {
        gameDelayTipsTv?.visibility = View.VISIBLE
        cloudGamePlayModel.hasShowChangeNetTips = true
        // Hides the tip after 5000 ms. The callback runs on the main-looper handler, and onDestroy
        // removes it if it is still pending.
        handler.postDelayed({
            gameDelayTipsTv?.visibility = View.GONE
        }, HIDE_CHANGE_NET_TIPS_DELAY)

    }

    private fun initQuickVoiceCountDownObserver() {
        // Hides the quick-voice floating window while the countdown plays and brings it back once
        // the animation ends, along with hiding the animation view.
        countdownAnimationView?.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                cloudGamePlayModel.quickVoiceFloatingWindow.tryHide()
            }

            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                countdownAnimationView?.visibility = View.GONE
                cloudGamePlayModel.quickVoiceFloatingWindow.tryShow()
            }
        })

        // Bound to the view lifecycle, so emissions after the view is destroyed do nothing. Each
        // emission shows the view again and replays the animation from the start.
        cloudGamePlayModel.showCountDownAnimation.observe(viewLifecycleOwner) {
            countdownAnimationView?.visibility = View.VISIBLE
            countdownAnimationView?.playAnimation()
        }
    }

    override fun onError(state: Int, errCode: Int, errMsg: String) {
        // postValue allows this callback to run on a non-main thread. The failure result carries
        // the error code as a string, for example "4101".
        cloudGamePlayModel.cloudGameLoadResultLiveData.postValue(CloudGameLoadResult(false, errCode.toString()))
        Logger.i(TAG, "onError state: $state errCode:$errCode errMsg:$errMsg")
        // A device-release error sets the reallocation flag and shows no toast. Every other error
        // shows errMsg as a toast.
        if (state == ERR_WETEST_PLAY_STATUS
            && errCode == ERR_DEVICE_RELEASE) {
            cloudGamePlayModel.isDeviceNeedReAllocate.postValue(true)
        } else {
            ToastHelper.showToast(errMsg)
        }
    }

    override fun onMsgNotify(errCode: Int, errMsg: String) {

    }

    override fun onTimeCountDown(seconds: Int) {

    }

    override fun onStartPlay() {

    }

    override fun onPlayTimeEnd() {

    }

    override fun onPauseTimeEnd() {

    }

    override fun onFirstFrameRendered() {
        // The first-frame time is recorded on the calling thread, before the switch to the UI
        // thread.
        CGLaunchInfoReport.recordCGFirstFrameTimeMs(System.currentTimeMillis())
        ThreadUtils.runOnUiThread {
            Logger.i(TAG, "onFirstFrameRendered")

            // 将游戏渲染的View添加进入
            binding.playViewContainer.post {
                // Deferred with post so it runs in a later main-thread pass. Each view is removed
                // from its current parent first, because a view can only have one parent. The
                // order of addView sets the stacking: the game view goes at the bottom and the
                // badge, countdown and tip go above it.
                val playView = getPlayView()
                val playViewParent = playView?.parent
                if (playViewParent is ViewGroup) {
                    playViewParent.removeView(playView)
                }
                binding.playViewContainer.addView(playView)
                // 将网络延迟时间的View添加进入
                delayTimeView?.apply {
                    val parent = parent
                    if (parent is ViewGroup) {
                        parent.removeView(this)
                    }
                    binding.playViewContainer.addView(this)
                }
                countdownAnimationView?.apply {
                    val parent = parent
                    if (parent is ViewGroup) {
                        parent.removeView(this)
                    }
                    // A 30 by 30 box, with each size converted by topx, pinned to the top end with
                    // a top margin of 46 and an end margin of 13.
                    val layoutParams = FrameLayout.LayoutParams(30.topx(), 30.topx(), Gravity.END)
                    layoutParams.setMargins(0, 46.topx(), 13.topx(), 0)
                    binding.playViewContainer.addView(this, layoutParams)
                }
                (gameDelayTipsTv)?.apply {
                    val parent = parent
                    if (parent is ViewGroup) {
                        parent.removeView(this)
                    }
                    binding.playViewContainer.addView(this)
                }
            }

            // 通知云游戏加载成功
            cloudGamePlayModel.cloudGameLoadResultLiveData.postValue(CloudGameLoadResult(true, "succeed"))
        }

    }

    override fun onResume() {
        super.onResume()
        // Marks the end of the launch timing that starts elsewhere in CGLaunchInfoReport.
        CGLaunchInfoReport.recordCGLaunchFragmentEndTimeMs(System.currentTimeMillis())
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d(TAG, "onDestroy")
        // Detaches the game's play view from this container and drops any pending tip-hide
        // callback, so it cannot run after the fragment is destroyed.
        binding.playViewContainer.removeView(getPlayView())
        handler.removeCallbacksAndMessages(null)
    }
}
