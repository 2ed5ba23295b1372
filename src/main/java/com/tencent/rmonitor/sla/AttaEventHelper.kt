/*
 * Completes an AttaEvent in place: each string field left null or empty is filled from app
 * metadata in BaseInfo, device data from PrivacyInformation, or a fixed SDK version, and values
 * already set are kept. The list overload applies the same fill to each event in turn. Every
 * fallback goes through fillFieldIfEmpty, which turns a null fallback into an empty string.
 */
package com.tencent.rmonitor.sla

import android.text.TextUtils
import com.tencent.rmonitor.base.meta.BaseInfo
import com.tencent.rmonitor.base.privacy.PrivacyInformation
import com.tencent.rmonitor.common.util.AppInfo
import com.tencent.rmonitor.common.util.OSVersionFormatUtil

object AttaEventHelper {
    /**
     * 补充一些基本的信息，如果已存在则使用原来的信息
     */
    fun fillBaseInfo(attaEvent: AttaEvent) {
        attaEvent.appVersion = fillFieldIfEmpty(attaEvent.appVersion) {
            BaseInfo.userMeta.appVersion
        }
        attaEvent.appName = fillFieldIfEmpty(attaEvent.appName) {
            AppInfo.getAppName(BaseInfo.app)
        }
        attaEvent.appBundleId = fillFieldIfEmpty(attaEvent.appBundleId) {
            BaseInfo.app?.packageName ?: ""
        }
        attaEvent.appKey = fillFieldIfEmpty(attaEvent.appKey) {
            // Joins appKey and appId with a hyphen, so "k" and "7" give "k-7".
            BaseInfo.userMeta.appKey + "-" + BaseInfo.userMeta.appId
        }
        attaEvent.userId = fillFieldIfEmpty(attaEvent.userId) {
            BaseInfo.userMeta.uin
        }
        attaEvent.sdkVersion = fillFieldIfEmpty(attaEvent.sdkVersion) {
            "1.4.33"
        }
        // A positive caller-set eventTime is kept, while zero or a negative value is replaced by
        // the current time.
        attaEvent.eventTime = if (attaEvent.eventTime > 0) {
            attaEvent.eventTime
        } else {
            System.currentTimeMillis()
        }
        // uploadTime is overwritten on every call, even when already set, so filling the same
        // event again restamps it.
        attaEvent.uploadTime = System.currentTimeMillis()

        attaEvent.deviceId = fillFieldIfEmpty(attaEvent.deviceId) {
            BaseInfo.userMeta.getUniqueID()
        }
        attaEvent.osVersion = fillFieldIfEmpty(attaEvent.osVersion) {
            OSVersionFormatUtil.formatOSVersion(
                PrivacyInformation.getInstance().androidFrameworkVersion,
                PrivacyInformation.getInstance().osVersion
            )
        }
        attaEvent.manufacturer = fillFieldIfEmpty(attaEvent.manufacturer) {
            PrivacyInformation.getInstance().manufacture
        }
        attaEvent.model = fillFieldIfEmpty(attaEvent.model) {
            PrivacyInformation.getInstance().model
        }
        attaEvent.productId = fillFieldIfEmpty(attaEvent.productId) {
            BaseInfo.userMeta.appId
        }
        attaEvent.fullOSVersion = fillFieldIfEmpty(attaEvent.fullOSVersion) {
            OSVersionFormatUtil.makeFullOSVersion(
                PrivacyInformation.getInstance().androidFrameworkVersion,
                PrivacyInformation.getInstance().osVersion
            )
        }
    }

    fun fillBaseInfo(list: List<AttaEvent>) {
        list.forEach {
            fillBaseInfo(it)
        }
    }

    /**
     * Runs block only when field is null or empty, and maps a null result to "", so the result is
     * never null.
     */
    private fun fillFieldIfEmpty(field: String?, block: () -> String?): String {
        return if (TextUtils.isEmpty(field)) {
            block() ?: ""
        } else {
            field!!
        }
    }
}
