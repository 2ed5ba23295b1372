/*
 * Delays a popup. On initialize it fetches a wait time through the view model on the worker scope,
 * then starts a countdown on the main thread. When the countdown finishes, it fetches the popup
 * info and hands it to the registered callback. onPause and onResume suspend and resume that
 * countdown, and both check the shared timerDone and taskDone flags so they stop once the popup is
 * processed. initialize must run first, because every query goes through the view model it sets.
 */
package com.tencent.bbg.module.home.service

import android.os.CountDownTimer
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.viewmodel.MainTelegramPopupViewModel
import com.tencent.raft.raftannotation.RServiceImpl
import kotlinx.coroutines.launch

@Keep
@RServiceImpl(bindInterface = ITelegramPopupService::class)
class TelegramPopupServiceImpl : ITelegramPopupService {

    companion object {
        private const val TAG = "TelegramPopupServiceImpl"
        /**
         * Used only when the response has no wait_time; a null response starts no timer at all.
         */
        private const val DEFAULT_POPUP_WAIT_TIME = 10 * 1000L
        private const val POPUP_WAIT_TIME_TICK_INTERVAL = 1000L
    }

    private var waitTime = DEFAULT_POPUP_WAIT_TIME
    private var firstStartTime = 0L
    private var timerInterrupted = false
    private var timerDone = false
    private var taskDone = false
    private var inited = false
    private var countDownTimer: CountDownTimer? = null
    private var telegramPopupInfoCallback: ITelegramPopupService.ITelegramPopupInfoCallback? = null
    private var telegramPopupViewModel: MainTelegramPopupViewModel? = null

    override fun initialize(owner: ViewModelStoreOwner) {
        // Fetched before the inited check, so each call rebinds to the latest owner's view model.
        telegramPopupViewModel = ViewModelProvider(owner).get(MainTelegramPopupViewModel::class.java)
        if (inited) {
            return
        }

        // onResume measures elapsed time from here, so the query's latency counts toward the wait.
        firstStartTime = System.currentTimeMillis()
        Injection.workScope.launch {
            val telegramPopupAppearTimeInfoRsp =
                telegramPopupViewModel?.queryTelegramPopupAppearTimeInfo()

            telegramPopupAppearTimeInfoRsp?.let {
                waitTime = it.wait_time?.toLong()?.times(1000) ?: waitTime
                inited = true

                // wait_time is scaled by 1000 above, e.g. 5 becomes a 5000 ms timer.
                turnTimerToMainThread(waitTime, POPUP_WAIT_TIME_TICK_INTERVAL)
            }
        }
    }

    private fun turnTimerToMainThread(totalTime: Long, interval: Long) {
        // CountDownTimer delivers its callbacks through a Handler on the creating thread's Looper,
        // which the main thread has.
        Injection.mainHandler.post {
            startTimer(totalTime, interval)
        }
    }

    override fun startTimer(totalTime: Long, interval: Long) {
        // A zero or negative time starts nothing; for example, a wait_time of 0 gives 0 ms, and
        // this countdown never fires.
        if (totalTime <= 0) {
            return
        }
        val timer = object : CountDownTimer(totalTime, interval) {
            /**
             * Callback fired on regular interval.
             * @param millisUntilFinished The amount of time until finished.
             */
            override fun onTick(millisUntilFinished: Long) {
                Logger.i(TAG, "processTelegramPopup queryTelegramPopupInfo success")
            }

            /**
             * Callback fired when the time is up.
             */
            override fun onFinish() {
                // Set before processing, so later onPause and onResume calls leave the finished
                // timer alone.
                timerDone = true
                processTelegramPopup()
            }

        }
        timer.start()
        countDownTimer = timer
    }

    override fun processTelegramPopup() {
        Injection.workScope.launch {
            val pageResponse = telegramPopupViewModel?.queryTelegramPopupInfo()
            pageResponse?.run {
                Logger.i(TAG, "processTelegramPopup queryTelegramPopupInfo success")
            }
            telegramPopupInfoCallback?.onShow(pageResponse)
        }
        // Set as soon as the query is launched, before it completes; onShow still runs if the
        // response is null.
        taskDone = true
    }

    override fun onPause() {
        if (taskDone) {
            return
        }

        if (timerDone) {
            return
        }

        // Cancelling discards the running timer; onResume restarts it with the remaining time.
        countDownTimer?.cancel()
        timerInterrupted = true
    }

    override fun onResume() {
        // Acts only when onPause has cancelled a running timer.
        if (!timerInterrupted) {
            return
        }

        if (taskDone) {
            return
        }

        if (timerDone) {
            return
        }

        // Shows the popup if the wait has already elapsed since initialize; otherwise restarts the
        // timer with the remaining time.
        val elapsed = System.currentTimeMillis() - firstStartTime
        // With waitTime 10000, resuming at 4000 ms elapsed restarts a 6000 ms timer, while
        // resuming at 12000 ms shows the popup directly; if the wait time query has not returned
        // yet, inited is false and nothing restarts.
        if (elapsed > waitTime) {
            processTelegramPopup()
        } else if (inited) {
            countDownTimer?.cancel()
            timerInterrupted = false
            startTimer(waitTime - elapsed, POPUP_WAIT_TIME_TICK_INTERVAL)
        }
    }

    override fun setTelegramPopupInfoCallback(
        telegramPopupInfoCallback: ITelegramPopupService.ITelegramPopupInfoCallback
    ) {
        // Replaces any earlier callback, so only the latest one receives onShow.
        this.telegramPopupInfoCallback = telegramPopupInfoCallback
    }
}
