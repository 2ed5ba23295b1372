/*
 * Builds an RDelivery client for one AppInfo. The setting is filled from ResHubCenter's parameters
 * and device info, and network, storage, threading and logging are supplied through a
 * DependencyInjector. ResHubCenter must be initialized first. If it is not, or if building throws,
 * the result is null instead of an exception, so callers must handle a missing client.
 */
package com.tencent.rdelivery.reshub.fetch

import com.tencent.rdelivery.DependencyInjector
import com.tencent.rdelivery.RDelivery
import com.tencent.rdelivery.RDeliverySetting
import com.tencent.rdelivery.dependencyimpl.HandlerTask
import com.tencent.rdelivery.net.BaseProto
import com.tencent.rdelivery.reshub.LogDebug
import com.tencent.rdelivery.reshub.core.AppInfo
import com.tencent.rdelivery.reshub.core.ResHubCenter
import com.tencent.rdelivery.reshub.core.SpStorage
import com.tencent.raft.standard.storage.IRStorage

/**
 * 为一个 ResHub 项目创建 RDelivery 实例（ResHub 业务 ID），网络走 ResHub 的网络代理
 */
object RDeliveryCreator {

    private const val TAG = "ResHubRDeliveryCreator"

    fun createRDelivery(appInfo: AppInfo): RDelivery? {
        if (!ResHubCenter.isInitialized()) {
            LogDebug.e(TAG, "ResHub not initialized, RDelivery of ${appInfo.appId} not created")
            return null
        }
        return try {
            val center = ResHubCenter
            val params = center.params
            // The ResHub business system id ties this instance to ResHub configs. The device id
            // becomes the user id, and debug builds turn on detailed logging. The extra tag
            // carries the app id: appId abc gives ResHub_abc.
            val setting = RDeliverySetting.Builder()
                .setSystemId(BaseProto.BizSystemID.RES_HUB.value)
                .setAppId(appInfo.appId)
                .setAppKey(appInfo.appKey)
                .setLogicEnvironment(appInfo.env)
                .setUserId(params.deviceId)
                .setHostAppVersion(params.appVersion)
                .setIsDebugPackage(params.isDebug)
                .setBundleId(center.context.packageName)
                .setDevModel(center.deviceInfo.modelName)
                .setDevManufacturer(center.deviceInfo.manufacturer)
                .setAndroidSystemVersion(center.deviceInfo.systemVersion.toString())
                .setEnableDetailLog(params.isDebug)
                .setCustomProperties(params.extraParams)
                .setExtraTagStr("ResHub_${appInfo.appId}")
                .build()
            // Each storage id RDelivery asks for becomes its own SharedPreferences file through
            // SpStorage.
            val storageFactory = object : IRStorage.IRStorageFactory {
                override fun createIRStorage(storageId: String): IRStorage = SpStorage(center.context, storageId)
            }
            // Network requests go through ResHubCenter's delegate; HandlerTask and RDLog supply
            // threading and logging.
            val injector = DependencyInjector(center.networkDelegate, storageFactory, HandlerTask(), RDLog())
            RDelivery.create(center.context, setting, injector, null)
        } catch (e: Exception) {
            LogDebug.e(TAG, "Create RDelivery of ${appInfo.appId} Failed", e)
            null
        }
    }
}
