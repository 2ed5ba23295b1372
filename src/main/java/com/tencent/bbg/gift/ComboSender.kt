/*
 * Drives combo sending for one gift tile. Each accepted tap does four things: it debits the gift
 * price from a locally cached balance, vibrates, flies a copy of the gift icon toward the danmu
 * view, and switches the tile into its combo look. Taps add up in mGiftCount. sendGiftRunnable
 * reports the unsent increment to the listener once a second. timerRunnable counts down from the
 * latest tap and, on expiry, flushes, reports the combo end and resets counters and view. send()
 * fetches the balance and stamps the combo sequence; comboSend() alone reuses whatever balance and
 * sequence the last send() left.
 */
package com.tencent.bbg.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.bbg.gift.combogift.ui.GiftFragment
import com.tencent.bbg.kt.dpToPx
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.midas.IPayService
import com.tencent.bbg.utils.common.topx
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.falco.utils.NetworkUtil
import com.tencent.minisdk.tavsticker.utils.ScreenUtil
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftInfoRsp

import kotlin.random.Random

class ComboSender constructor(
    private val rootView: ConstraintLayout,
    private val giftDanMuView: View,
    private val context: Context,
    private val sendGiftListener: SendGiftListener,
    private val curGiftInfo: GiftInfoRsp,
    private val holder: GiftFragment.GiftListAdapter.GiftViewHolder,
){
    companion object {
        const val TAG = "ComboSender"
        /**
         * Vibration length in milliseconds, used only below API 29.
         */
        const val VIBRAT_TIME = 100L
    }

    private val vibrator: Vibrator by lazy { context.getSystemService(
        Context.VIBRATOR_SERVICE) as Vibrator }

    private val random = Random.Default

    /**
     * Resolved from RAFT on first use, which is the first send().
     */
    private val payService by lazy { RAFT.get(IPayService::class.java) }

    /**
     *  玩家余额
     */
    private var mLeftBalance = 0L

    /**
     * 开始连击时间，这个作为连击id
     */
    private var mTimeSeq: Long = 0

    /**
     *  定时器计数
     */
    private var mTimer = 3000

    /**
     *  礼物连击总数量
     */
    private var mGiftCount: Int = 0

    /**
     * 礼物已发送数量
     */
    private var mPreSendGiftCount: Int = 0

    /**
     * Every runnable here is posted to this handler, so they run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Flushes pending taps, then reschedules itself every second while the total is nonzero;
     * cancel() and timer expiry stop it with removeCallbacks.
     */
    var sendGiftRunnable: Runnable = object: Runnable {
        override fun run() {
            sendGift()
            if (mGiftCount > 0) {
                mainHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Taps counted but not yet reported, e.g. total 7 with 4 already sent gives 3; a negative
     * difference is logged and clamped to 0.
     */
    private val sendCount: Int
        get() {
            if (mGiftCount - mPreSendGiftCount < 0) {
                Logger.i(
                    TAG,
                    "send count exception, total=%d, send=%d",
                    mGiftCount,
                    mGiftCount - mPreSendGiftCount
                )
                return 0
            }
            return mGiftCount - mPreSendGiftCount
        }

    private val giftCount: Int
        get() = mGiftCount

    private val timeSeq: Long
        get() = mTimeSeq

    /**
     * Each tick subtracts 1000 from mTimer. Since every tap resets it to 3000, the combo ends on
     * the third tick without a tap (3000→2000→1000→0). Then it flushes, reports the end and clears
     * state.
     */
    var timerRunnable: Runnable = object: Runnable {

        override fun run() {
            mTimer -= 1000
            if (mTimer > 0) {
                mainHandler.postDelayed(this, 1000)
            } else {
                // Flushing before sendOver means the end report carries sendCount 0 and the full
                // total as comboCount.
                sendGift()
                sendOver()
                // The flush loop is stopped before the counters are zeroed, so it cannot fire on a
                // cleared combo.
                mainHandler.removeCallbacks(sendGiftRunnable)
                resetView()
                mGiftCount = 0
                mTimeSeq = 0
                mPreSendGiftCount = 0
            }
        }
    }

    /**
     * Runs on every accepted tap: restores the full countdown, swaps the tile to the combo button
     * with its Lottie animations, and restarts the first tick one second later.
     */
    var startTimerRunnable: Runnable = Runnable {
        mTimer = 3000
        holder.giftSendTv.visibility = View.GONE
        holder.giftComboLottie.visibility =View.VISIBLE
        holder.giftComboBtnBgLottie.visibility = View.VISIBLE
        holder.giftComboBtnBgLottie.playAnimation()
        holder.giftComboLottie.playAnimation()
        holder.giftComboBtn.visibility = View.VISIBLE
        holder.giftPriceLL.visibility = View.GONE
        holder.giftNameTv.visibility = View.GONE
        holder.giftIv.visibility = View.GONE
        holder.root.background = null
        // Removing first keeps a single countdown chain alive.
        mainHandler.removeCallbacks(timerRunnable)
        mainHandler.postDelayed(timerRunnable, 1000)
    }

    /**
     * 检查余额是否足够
     */
    private fun checkBalance() : Boolean {
        // True while the cached balance covers one more unit, e.g. balance 100 and price 30 allow
        // three taps, leaving 10.
        return mLeftBalance >= curGiftInfo.price!!.toLong()
    }

    /**
     * Rejects the tap without counting it when offline (toast) or when the balance is short
     * (listener receives the price). Otherwise it counts one tap and debits locally; the server
     * report happens later in sendGiftRunnable.
     */
    fun comboSend() : Boolean {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastHelper.showToast("\u5f53\u524d\u6ca1\u6709\u7f51\u7edc\u8fde\u63a5")
            return false
        }
        if (!checkBalance()) {
            sendGiftListener.onLeftBalanceLow(curGiftInfo.price!!)
            return false
        }
        vibrate()
        startAnimation()
        holder.giftComboBtn.visibility = View.VISIBLE
        // Both pending callbacks are cleared so that the freshly posted startTimerRunnable
        // restarts the countdown from 3000.
        mainHandler.removeCallbacks(timerRunnable)
        mainHandler.removeCallbacks(startTimerRunnable)
        mainHandler.post(startTimerRunnable)
        mGiftCount += 1
        mLeftBalance -= curGiftInfo.price!!

        return true
    }

    /**
     * Uses the predefined click effect on API 29 and above, otherwise a fixed VIBRAT_TIME pulse.
     */
    private fun vibrate() {
        if (vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= 29) {
                val effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
                vibrator.vibrate(effect)
            } else {
                vibrator.vibrate(VIBRAT_TIME)
            }
        }
    }

    /**
     * A null balance is treated as 0. The current time becomes the combo id. The flush loop starts
     * only if the tap was accepted, and it reports that first tap immediately.
     */
    suspend fun send() : Boolean {
        val balance = payService.getBalance()
        mLeftBalance = balance ?: 0L
        mTimeSeq = System.currentTimeMillis()
        val combo = comboSend()
        if (combo) {
            mainHandler.post(sendGiftRunnable)
        }
        return combo
    }

    /**
     * Reports only the increment since the last flush, then marks everything counted as sent; it
     * does nothing when no tap is pending.
     */
    private fun sendGift() {
        if (mPreSendGiftCount >= mGiftCount) {
            return
        }
        Logger.i(TAG, "send gift, total=" + mGiftCount + ", send=" + (mGiftCount - mPreSendGiftCount))
        val data = ComboData(timeSeq, giftCount, sendCount, curGiftInfo)
        sendGiftListener.sendGift(curGiftInfo, data)
        mPreSendGiftCount = mGiftCount
    }

    /**
     * Skipped when the combo had no taps.
     */
    private fun sendOver() {
        if (mGiftCount > 0) {
            val data = ComboData(timeSeq, giftCount, sendCount, curGiftInfo)
            sendGiftListener.sendGiftOver(data)
        }
    }

    /**
     * Puts the tile back in its idle look: icon, name and price shown; combo button and animations
     * hidden.
     */
    fun resetView() {
        holder.giftComboBtn.visibility = View.GONE
        holder.giftComboLottie.cancelAnimation()
        holder.giftComboLottie.visibility =View.GONE
        holder.giftComboBtnBgLottie.cancelAnimation()
        holder.giftComboBtnBgLottie.visibility = View.GONE
        holder.root.isSelected = false
        holder.root.background = null
        holder.giftSendTv.visibility = View.GONE
        holder.giftIv.visibility = View.VISIBLE
        holder.giftNameTv.visibility = View.VISIBLE
        holder.giftPriceLL.visibility = View.VISIBLE
    }

    /**
     * Performs the same finalization as timer expiry, but at once, and also drops a pending
     * startTimerRunnable.
     */
    fun cancel() {
        sendGift()
        sendOver()
        mGiftCount = 0
        mTimeSeq = 0
        mPreSendGiftCount = 0
        mainHandler.removeCallbacks(sendGiftRunnable)
        mainHandler.removeCallbacks(timerRunnable)
        mainHandler.removeCallbacks(startTimerRunnable)
        resetView()
    }

    /**
     * Adds a temporary copy of the gift icon to rootView that drifts sideways, rises toward the
     * danmu view and fades in then out over 1.5 s.
     */
    private fun startAnimation() {
        val imageView = ImageView(context)
        imageView.setImageDrawable(holder.giftIv.drawable)
        // The id is assigned so the constraints below can anchor to rootView; any existing id is
        // overwritten.
        rootView.id = R.id.root_view
        val param =  ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        param.bottomToBottom = R.id.root_view
        param.startToStart = R.id.root_view

        val location = IntArray(2)
        holder.giftIv.getLocationOnScreen(location)
        param.marginStart = location[0]
        // Puts the copy's bottom at the icon's vertical centre, measured from the screen bottom,
        // e.g. screen 2000, icon top 1500, height 100 gives margin 450.
        param.bottomMargin = ScreenUtil.getScreenHeight() - location[1] - holder.giftIv.height/2

        imageView.layoutParams = param
        rootView.addView(imageView)

        // Drift is a random whole percent in [-50, 50) of the icon width, e.g. width 120 and roll
        // -30 give -36 px. It is pushed right by 40.topx() if the start would fall left of that.
        var offset = random.nextInt(-50, 50).toFloat() * (holder.giftIv.width) / 100
        if (location[0] + offset < 40.topx()) {
            offset += 40.topx()
        }

        val rootLocation = IntArray(2)
        rootView.getLocationOnScreen(rootLocation)

        val danMuLocation =IntArray(2)
        giftDanMuView.getLocationOnScreen(danMuLocation)
        // Distance is the danmu top minus the icon top plus dpToPx(20); a negative value moves the
        // copy upward.
        val animator1: ObjectAnimator =
            ObjectAnimator.ofFloat(imageView,"translationY", (danMuLocation[1] - location[1] + holder.giftIv.dpToPx(20)).toFloat())
        animator1.duration = 1500

        val animator2: ObjectAnimator =
            ObjectAnimator.ofFloat(imageView,"translationX", offset)
        animator2.duration = 1500

        val animator3: ObjectAnimator =
            ObjectAnimator.ofFloat(imageView,"alpha", 0.0f, 1.0f, 0.0f)
        animator3.duration = 1500

        val animSet = AnimatorSet()
        animSet.playTogether(animator2, animator1, animator3)
        animSet.duration = 1500
        // Removing the copy on end keeps taps from piling views into rootView.
        animSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                rootView.removeView(imageView)
            }
        })

        animSet.start()
    }
}
