/*
 * Declares the mini program service: setup, launching, closing, intent handling, dynamic package
 * loading and clearing cached auth. Launching and package loading report their progress as a Flow
 * of WXMiniOpenEvent.
 */
package com.tencent.bbg.wxa

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import androidx.annotation.UiThread
import com.tencent.raft.raftannotation.RService
import kotlinx.coroutines.flow.Flow

/**
 * Kept from shrinking and registered with RService for every process as a singleton.
 */
@Keep
@RService(process = "ALL", scope = "Singleton")
interface IWxaService {

    /**
     *  @description
     *  初始化小程序服务
     *
     */
    @UiThread
    fun initWxaApi()

    /**
     *  @description
     *  launch wxa app
     *
     */
    fun launchWxaApp(launchWxaParams: LaunchWxaParams): Flow<WXMiniOpenEvent>

    /**
     *  @description
     *  close wxa app
     *
     */
    fun closeWxaApp(wxaAppID: String, allowBackgroundRunning: Boolean)

    /**
     *  @description
     *  处理wxa的intent
     *
     */
    fun handleWxaIntent(context: Context, intent: Intent): Boolean

    /**
     *  @description
     *  加载动态运营包
     *
     */
    fun loadDynamicPkg(): Flow<WXMiniOpenEvent>

    /**
     * 清理微信缓存信息
     */
    fun clearWxAuth()

}
