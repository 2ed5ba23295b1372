/*
 * Builds a footer card of settings, account, privacy and log entries that each open another
 * screen. Every tap calls jumpTo with a type key and an optional payload, then reports the click
 * to EventCollector. Most keys end in a web page that receives the payload as its URL, while the
 * account entry passes the bound view model's user data as a bundle.
 */
package com.tencent.bbg.usercenter.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.usercenter.cell.UserProfileSettingPrivacyVM
import com.tencent.bbg.usercenter.databinding.LayoutProfileFooterBinding
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView

import java.io.Serializable

class UserProfileSettingPrivacyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), MVVMCardView<UserProfileSettingPrivacyVM> {

    /**
     * Inflated at construction and attached to this layout, so all containers exist before
     * listeners are set.
     */
    private val binding: LayoutProfileFooterBinding = LayoutProfileFooterBinding.inflate(LayoutInflater.from(context), this, true)

    private var userProfileSettingPrivacyVM:UserProfileSettingPrivacyVM? = null

    /**
     * Accepts a null view model; listeners are installed anyway and the account entry then sends a
     * null payload.
     */
    override fun bindViewModel(vm: UserProfileSettingPrivacyVM?) {
        userProfileSettingPrivacyVM = vm
        initListener()
    }

    private fun initListener(){
        binding.containerSetting.setOnClickListener {
            jumpTo("setting", null)
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.containerUserProfile.setOnClickListener {
            // userInfoData is read when tapped, so the most recently bound data is sent.
            jumpTo("account", userProfileSettingPrivacyVM?.userInfoData)
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.containerUserPrivacy.setOnClickListener {
            // Web entries pass their URL string as the payload and fall through to jumpTo's else
            // branch.
            jumpTo("privacy", "https://privacy-docs.example/document/preview/d986d50460bb469bb48c7153dcfa5577")
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.containerCollectedPrivacy.setOnClickListener {
            jumpTo("collect", "https://m.app.example/privacy/personal.html")
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.containerSharedPrivacyInfo.setOnClickListener {
            jumpTo("third_share", " https://m.app.example/privacy/third-party-shared-list.html")
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.containerPrivacyDesc.setOnClickListener {
            jumpTo("permission", "https://m.app.example/privacy/permission.html")
            EventCollector.getInstance().onViewClicked(it)
        }

        binding.containerShareLog.setOnClickListener {
            jumpTo("log", null)
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    /**
     * Only "setting", "account" and "log" have dedicated routes. Every other key is opened as a
     * web page, so obj must be a non-null String there or the cast throws.
     */
    private fun jumpTo(type: String, obj: Any?){
        when(type){
            "setting" -> {RouterUtils.startSettingsActivity(context)}
            "account" -> {
                val bundle = Bundle()
                // The nullable cast lets a null payload through, but a non-Serializable object
                // throws ClassCastException.
                bundle.putSerializable("user_account", obj as Serializable?)
                RouterUtils.startUserAccountPage(context, bundle)
            }
            "log" ->RouterUtils.startReportLogActivity(context)
            else -> RouterUtils.startCommonWebPage(context, obj as String)
        }
    }
}
