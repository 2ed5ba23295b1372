/*
 * Runs a screen for binding a phone number: the user types a number, requests an SMS code, then
 * submits the number and the code through BindPhoneViewModel. The ViewModel's LiveData results
 * come back through the observers, which show toasts or return the number to the caller and close.
 * A one-second scheduled task posts a countdown to the main thread, which stops the code button
 * from sending a second request until the countdown ends. The countdown value lives in the
 * companion object, so it is shared by every instance of this screen and survives leaving and
 * reopening it.
 */
package com.tencent.bbg.usercenter.bindphone

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.databinding.ActivityBindPhoneBinding
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import com.tencent.qqlive.utils.ColorUtils
import com.tencent.qqlive.utils.StringUtils
import com.tencent.qqlive.utils.UtilsConfig
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

@RoutePage(path = "usercenter/bind_phone")
class BindPhoneActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBindPhoneBinding
    /**
     * Created on the first countdown and shut down when the countdown reaches zero or the screen
     * is destroyed; a new one replaces a shut-down instance.
     */
    private var scheduler: ScheduledExecutorService? = null
    /**
     * Created in initData on the main looper; each timer tick goes through it, so the text view
     * and countDownTime are only touched on the UI thread.
     */
    private var uiHandler: Handler? = null
    private val minPhoneNumLength: Int = 6
    private val verifyCodeLength = 6
    /**
     * Obtained through ViewModelProvider, so the same instance is returned again after a
     * configuration-driven recreation of the activity.
     */
    private val bindPhoneVM: BindPhoneViewModel by lazy {
        ViewModelProvider(this)[BindPhoneViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.initBar(this, true)
        binding = ActivityBindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The observers and listeners are set up before initData, which may resume a countdown
        // that is already running.
        initView()
        initObserver()
        initListener()
        initData()
    }

    private fun initObserver() {
        // The observer receives true or false for the code request and shows the matching toast.
        bindPhoneVM.verifyCodeResultLive.observe(this) { getVerifyCodeSuccess ->
            if (getVerifyCodeSuccess) {
                ToastHelper.showToast(R.string.verify_code_sended)
            } else {
                ToastHelper.showToast(R.string.verify_code_send_fail)
            }
        }

        // On success, the typed phone is returned to the caller; otherwise the server message is
        // shown, or a generic failure text when that message is empty.
        bindPhoneVM.bindPhoneResultLive.observe(this) { data ->
            if (data.success == true) {
                // 返回调用页面，将输入手机号传回
                var intent = Intent().let {
                    // putExtra returns the same Intent, so let yields that Intent with the phone
                    // attached.
                    it.putExtra(resultParamPhone, binding.edInputPhone.text.toString())
                }
                setResult(0, intent)
                finish()

            } else {
                if (!TextUtils.isEmpty(data.msg)) {
                    ToastHelper.showToast(data.msg)
                } else {
                    ToastHelper.showToast(StringUtils.getString(R.string.bind_phone_fail))
                }
            }
        }
    }

    /**
     * Runs once the countdown has shown 0: it puts the shared counter back to the full 60 and
     * restores the active red style and the "get again" text.
     */
    private fun resetVerifyCodeCountdown() {
        countDownTime = verifyCodeWaitTotalTime
        setCountDownTextStyle(false)
        binding.tvGetVerifycodeCountdown.setText(R.string.reget_verify_code)
    }

    private fun initData() {
        uiHandler = Handler(Looper.getMainLooper())
        // The counter is below 60 only if an earlier instance left a countdown unfinished, so the
        // ticking display is resumed here.
        if (countDownTime < verifyCodeWaitTotalTime) {
            startVerifyCodeStartCountDown()
        }

        if (intent?.getBooleanExtra("extra_changephone", false) == true) {
            binding.barTitle.setText(R.string.change_phonenum)
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { view ->
            finish()
            EventCollector.getInstance().onViewClicked(view)
        }
        // A number shorter than six characters is rejected locally before any network request.
        binding.tvGetVerifycodeCountdown.setOnClickListener { view ->
            // 本地简单校验手机号
            if (!localSimpleVerifyPhoneNum(binding.edInputPhone.text.toString())) {
                ToastHelper.showToast(R.string.phone_num_local_verify_fail)
            } else {
                // The countdown starts first, but its first tick is posted to this same main
                // thread, so countDownTime is still 60 when startRequestSMSCode checks it and the
                // request is sent. If a countdown is already running, both calls return early.
                startVerifyCodeStartCountDown()
                startRequestSMSCode()
            }
            EventCollector.getInstance().onViewClicked(view)
        }

        var watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The bind button is enabled only when the phone has more than six characters and
                // the code has exactly six. For example, a 7-character number with a 5-digit code
                // keeps the button disabled.
                val enable = if (binding.edInputPhone.text.length > minPhoneNumLength) {
                    binding.edInputVerifycode.text.length == verifyCodeLength
                } else {
                    false
                }
                binding.tvDobind.isEnabled = enable
            }
        }

        binding.edInputPhone.addTextChangedListener(watcher)
        binding.edInputVerifycode.addTextChangedListener(watcher)

        binding.tvDobind.setOnClickListener { view ->
            bindPhoneVM.bindPhoneNum(
                binding.edInputPhone.text.toString(),
                binding.edInputVerifycode.text.toString()
            )
            EventCollector.getInstance().onViewClicked(view)
        }
    }

    /**
     * Shows the greyed style in both paths. If a timer is active, meaning the counter is below 60
     * and a scheduler exists, it does not start a second one.
     */
    fun startVerifyCodeStartCountDown() {
        if (countDownTime < verifyCodeWaitTotalTime && scheduler != null) {
            Logger.w(TAG, " timer is running ${countDownTime} second left ")
            setCountDownTextStyle(true)
            return
        }

        setCountDownTextStyle(true)
        if (scheduler == null || scheduler?.isShutdown == true) {
            scheduler = Executors.newScheduledThreadPool(coreScheduledThreadPoolSize)
        }

        // The first tick comes immediately and then one follows every second. It displays 60, 59,
        // … 0; on 0 it resets and shuts the scheduler down, so a full run takes about 61 ticks.
        scheduler?.scheduleAtFixedRate({
            uiHandler?.post(Runnable {
                Logger.d(TAG, "set text in timer time: ${countDownTime}")

                var tips =
                    StringUtils.getString(R.string.get_verify_code_countdown, countDownTime)
                binding.tvGetVerifycodeCountdown.setText(tips)

                if (countDownTime == 0) {
                    resetVerifyCodeCountdown()
                    scheduler?.shutdown()
                } else {
                    countDownTime--
                }
            })
        }, 0, PERIOD, TimeUnit.SECONDS)
        Logger.d(TAG, " thread count ${Thread.getAllStackTraces().size}")
    }

    /**
     * When true, the button takes the grey waiting colours; when false, it takes the red active
     * colours.
     */
    private fun setCountDownTextStyle(statusCountDown: Boolean) {
        if (statusCountDown) {
            binding.tvGetVerifycodeCountdown.setTextColor(
                ColorUtils.getColor(
                    R.color.follow_text_gray
                )
            )
            binding.tvGetVerifycodeCountdown.setBackground(
                UtilsConfig.getAppContext().getResources()
                    .getDrawable(R.drawable.bg_getverifycode_gray)
            )
        } else {
            binding.tvGetVerifycodeCountdown.setTextColor(
                ColorUtils.getColor(
                    R.color.edit_profile_text_red
                )
            )
            binding.tvGetVerifycodeCountdown.setBackground(
                UtilsConfig.getAppContext().getResources()
                    .getDrawable(R.drawable.bg_getverifycode_red)
            )
        }
    }

    /**
     * Null or empty input is rejected; otherwise only a length of at least six is required.
     */
    private fun localSimpleVerifyPhoneNum(phoneNum: String?): Boolean {
        if (TextUtils.isEmpty(phoneNum)) {
            return false
        } else {
            return phoneNum!!.length >= minPhoneNumLength
        }
    }

    fun startRequestSMSCode() {
        // This stops a second SMS request while the shared countdown is below its full value.
        if (countDownTime < verifyCodeWaitTotalTime) {
            return
        }
        // 根据手机号，调接口请求验证码
        bindPhoneVM.getVerifyCode(binding.edInputPhone.text.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from posting to views that no longer exist. The counter value itself
        // stays in the companion object.
        scheduler?.shutdown()
    }

    private fun initView() {

    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The event collector is told about the touch before the normal dispatch, then again with
        // the dispatch result.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, false, true)
        val dispatchTouchEvent = super.dispatchTouchEvent(event)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, dispatchTouchEvent, false)
        return dispatchTouchEvent
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        EventCollector.getInstance().onActivityConfigurationChanged(this, configuration)
    }

    companion object {
        private val verifyCodeWaitTotalTime = 60
        private val PERIOD: Long = 1
        private val coreScheduledThreadPoolSize: Int = 1
        /**
         * Companion state is shared across all instances of this activity; 60 means idle, and any
         * lower value means a countdown is in progress.
         */
        private var countDownTime: Int = 60
        private val TAG = "BindPhoneActivityTAG"

        /**
         * Key under which the bound phone number is returned in the result Intent.
         */
        val resultParamPhone = "PARAMPHONE"
    }
}
