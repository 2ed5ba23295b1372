/*
 * Sets up reporting at app start. init starts Qimei, then Beacon, then VideoReport, which takes
 * its public params from SampleDTParamsProvider and sends its events through SimpleReporter.
 * Device data goes to Beacon only after privacy consent: at once if consent was already given, or
 * later through a listener that fires when consent is granted. The Application is held weakly, so
 * the device-data step skips whatever needs a Context once it has been collected. tid is shared
 * state that SampleDTParamsProvider reads on each report.
 */
package com.tencent.bbg.raft.report

import android.app.Application

import com.tencent.bbg.privacypolicy.PrivacyAuthorizeChangeListener
import com.tencent.bbg.privacypolicy.PrivacyManager
import com.tencent.bbg.raft.qimei.QimeiHelper
import com.tencent.bbg.utils.NetWorkDeviceInfo
import com.tencent.beacon.event.open.BeaconConfig
import com.tencent.beacon.event.open.BeaconReport
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.module.videoreport.constants.ClickPolicy
import com.tencent.qqlive.module.videoreport.constants.EndExposurePolicy
import com.tencent.qqlive.module.videoreport.constants.ExposurePolicy
import com.tencent.qqlive.module.videoreport.dtreport.DTReportComponent
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.raft.raftframework.RAFT

import java.lang.ref.WeakReference
import java.util.Locale

object DTInitHelper {

    /**
     * Resolved from RAFT once, when this object is first initialized.
     */
    private val platformInfoService: IVBPlatformInfoService =
        RAFT.get<IVBPlatformInfoService>(IVBPlatformInfoService::class.java)

    /**
     * Also read by SimpleReporter to decide whether each event is logged.
     */
    const val reportDebug = false
    /**
     * lateinit, so it must be assigned by init before setBeaconPrivacyData reads it, or an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var applicationWeakRef: WeakReference<Application>

    fun init(application: Application) {
        // Must come before initBeacon, which may call setBeaconPrivacyData straight away.
        applicationWeakRef = WeakReference(application)
        // Qimei is initialized here because initBeacon tells Beacon not to initialize it.
        QimeiHelper.initQimeiSDK(application)
        initBeacon(application)
        VideoReport.startWithComponent(
            application,
            DTReportComponent.builder(SampleDTParamsProvider())
                .enableDebug(reportDebug)
                .independentPageOut(false)
                .elementFormatMode(1)
                .addReporter(SimpleReporter())
                .elementExposePolicy(ExposurePolicy.REPORT_ALL)
                .elementClickPolicy(ClickPolicy.REPORT_ALL)
                .elementEndExposePolicy(EndExposurePolicy.REPORT_ALL)
                .audioTimeReportHeartBeatInterval(60)
                .audioTimePinInterval(5)
                .appTimeReportHeartBeatInterval(60)
                .appTimeReportTimePinInterval(5)
                .build()
        )
    }

    /**
     * 上报 TID 唯一标识
     */
    private var tid : String? = null
    fun getTid(): String? {
        return tid
    }

    /**
     * Passing null clears the value, and the params provider then reports an empty string.
     */
    fun setTid(id: String?) {
        this.tid = id
    }

    private fun initBeacon(application: Application) {
        val beaconConfig = BeaconConfig.builder()
            .setNeedInitQimei(false)
            .build()
        // If consent is already given, device data is set before Beacon starts. Otherwise it is
        // set later, from the listener.
        if (PrivacyManager.hasAgreePrivacy()) {
            setBeaconPrivacyData()
        } else {
            // The listener is also held in a field of this object, so the weak registration keeps
            // pointing at a live listener.
            PrivacyManager.registAuthorizeChangeListenerWeakRef(privacyAuthorizeChangeListener)
        }
        BeaconReport.getInstance().setAppVersion("0.4.7.382_rc")
        BeaconReport.getInstance().setLogAble(false)
        // Beacon starts with the same app key as the Qimei SDK.
        BeaconReport.getInstance().start(application, QimeiHelper.APP_KEY, beaconConfig)
    }

    fun updateChannelId(channelId: Int) {
        // The channel is sent as its decimal string, e.g. 12 becomes "12".
        BeaconReport.getInstance().setChannelID(channelId.toString())
    }

    private fun setBeaconPrivacyData() {
        // Null if the Application has been collected. Locale.ROOT keeps the lowercasing
        // independent of the device language.
        val macAddr = applicationWeakRef.get()?.let {
            NetWorkDeviceInfo.getDeviceMacAddr(it.baseContext).lowercase(
                Locale.ROOT
            )
        }

        BeaconReport.getInstance().setAndroidID(platformInfoService.deviceInfo.deviceId)
        BeaconReport.getInstance().setImei(platformInfoService.deviceInfo.imei)
        BeaconReport.getInstance().setImsi(platformInfoService.deviceInfo.imsi)
        BeaconReport.getInstance().setModel(platformInfoService.deviceInfo.deviceModel)
        BeaconReport.getInstance().setMac(macAddr)
        BeaconReport.getInstance().setWifiMacAddress(macAddr)
        // The SSID is set only while the Application is still reachable.
        applicationWeakRef.get()?.let {
            BeaconReport.getInstance().setWifiSSID(
                NetWorkDeviceInfo.getSSID(it.baseContext)
            )
        }
    }

    private val privacyAuthorizeChangeListener = object : PrivacyAuthorizeChangeListener {

        override fun authorizeChange(nowAuthorizeState: Boolean, prevAuthorizeState: Boolean) {
            // Acts only when the new state is granted. Revoking consent leaves values already set
            // in Beacon unchanged.
            if (nowAuthorizeState) {
                setBeaconPrivacyData()
            }
        }
    }
}
