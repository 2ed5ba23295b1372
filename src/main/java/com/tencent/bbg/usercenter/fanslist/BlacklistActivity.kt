/*
 * Blacklist screen reached through the route "usercenter/blacklist". onCreate sets the system bar,
 * inflates the layout and then runs the view, observer, click and data setup steps in that order.
 * The view, observer and data steps are empty, so the back button is the only wired interaction.
 * Every touch and configuration change is also reported to EventCollector around the normal
 * platform handling.
 */
package com.tencent.bbg.usercenter.fanslist

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.usercenter.databinding.ActivityBlacklistBinding
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage

/**
 * @Name: BlacklistActivity
 * @Description: 黑名单页面
 */
@RoutePage(path = "usercenter/blacklist")
class BlacklistActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBlacklistBinding
    private val fansListVM: FansListViewModel by lazy {
        ViewModelProvider(this).get(FansListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.initBar(this, true)
        // The binding must be assigned before the init steps run, because initClick reads the
        // lateinit field and would throw if it were unset.
        binding = ActivityBlacklistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserver()
        initClick()
        initData()
    }

    private fun initView() {
    }

    private fun initObserver() {
    }

    private fun initData() {
    }

    private fun initClick() {
        binding.ivBack.setOnClickListener {
            // finish() only schedules the activity to close, so the click is still reported
            // afterwards with the clicked view.
            finish()
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The collector is notified before dispatch with fixed flags, and again afterwards with
        // the real result, so it sees both sides of each event.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, false, true)
        val dispatchTouchEvent = super.dispatchTouchEvent(event)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, dispatchTouchEvent, false)
        // Returns the platform's own result unchanged, so the reporting does not alter touch
        // handling.
        return dispatchTouchEvent
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // Runs after the superclass has applied the new configuration.
        EventCollector.getInstance().onActivityConfigurationChanged(this, configuration)
    }
}
