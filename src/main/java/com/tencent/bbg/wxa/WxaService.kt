/*
 * Implements IWxaService, registered through RServiceImpl, by holding a lazily created WxaApi and
 * turning a launch request into a flow of WXMiniOpenEvent. The launch flow first gets the api on
 * the main dispatcher. It then hands the api to LaunchWxaHelper and passes on that helper's
 * events.
 */
package com.tencent.bbg.wxa

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.tencent.bbg.wxa.launch.LaunchWxaHelper
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn

@RServiceImpl(bindInterface = IWxaService::class)
@Keep
class WxaService : IWxaService {

    /**
     * Stays null until initWxaApi runs. Each initWxaApi call replaces it with a new WxaApi.
     */
    private var _wxaApi: WxaApi? = null

    val wxaApi: WxaApi
        get() {
            // Creates the api on first read, so the assertion below finds it set.
            if (_wxaApi == null) {
                initWxaApi()
            }
            return _wxaApi!!
        }

    /**
     * 初始化
     */
    override fun initWxaApi() {
        _wxaApi = WxaApi()
    }

    override fun loadDynamicPkg(): Flow<WXMiniOpenEvent> {
        TODO("Not yet implemented")
    }

    override fun launchWxaApp(launchWxaParams: LaunchWxaParams): Flow<WXMiniOpenEvent> {
        return flow {
            // Calls initWxaApi on the IWxaService taken from RAFT before reading wxaApi. flowOn
            // runs this block on Dispatchers.Main, while the code downstream stays on the
            // collector's context.
            RAFT.get(IWxaService::class.java).initWxaApi()
            emit(wxaApi)
        }.flowOn(Dispatchers.Main)
            .flatMapConcat {
                // flatMapConcat collects the helper's flow for the single emitted api, so its
                // events reach the caller in order.
                LaunchWxaHelper.launchWxMini(it, launchWxaParams)
            }
    }

    override fun closeWxaApp(wxaAppID: String, allowBackgroundRunning: Boolean) {
        TODO("Not yet implemented")
    }

    override fun clearWxAuth() {
        TODO("Not yet implemented")
    }

    override fun handleWxaIntent(context: Context, intent: Intent): Boolean {
        TODO("Not yet implemented")
    }
}
