/*
 * Builds a cold flow of events that loads the mini-game dynamic package. It emits a start event
 * and, unless that event is marked as loaded, checks whether the package file exists, downloads it
 * if not, then initializes it. flatMapConcat forwards each stage's events downstream in order, and
 * upstream work runs on Dispatchers.IO.
 */
package com.tencent.bbg.wxa.load

import com.tencent.bbg.wxa.WXMiniOpenEvent
import com.tencent.bbg.wxa.flow.IFlowTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@FlowPreview
object LoadDynamicPkgHelper : IFlowTask<WXMiniOpenEvent> {
    /**
     * 初始化小游戏动态包
     * 1. 检查是否已经载入动态包，如果已经初始化好动态包，直接返回成功
     * 2. 检查是否下载好动态包，如果已经下载好了，走初始化
     * 3. 动态包没下载好，开启下载
     */
    override fun createFlow(): Flow<WXMiniOpenEvent> = flow {
        // hasLoad is passed as false here, so the load path below always runs.
        emit(WXMiniOpenEvent.OnStartLoadDynamicPkg(false, ""))
    }
        .flatMapConcat { pkg ->
            flow {
                emit(pkg)
                if (!pkg.hasLoad) {
                    createLoadFlow().collect {
                        emit(it)
                    }
                }
            }
        }.flowOn(Dispatchers.IO)

    internal fun createLoadFlow(): Flow<WXMiniOpenEvent> {
        return CheckPkgFileExist().createFlow()
            .flatMapConcat { hasExist ->
                if (hasExist) {
                    //已存在
                    flow { emit(WXMiniOpenEvent.OnPkgExist) }
                } else {
                    DownloadPkgTask.createFlow()
                }
            }.flatMapConcat { downloadEvent ->
                flow {
                    emit(downloadEvent)
                    // disposeDownload emits into this same collector after the triggering event,
                    // so any initialization events follow the exist or finish event.
                    disposeDownload(this, downloadEvent)
                }
            }
    }

    internal suspend fun disposeDownload(
        collector: FlowCollector<WXMiniOpenEvent>, downloadEvent: WXMiniOpenEvent
    ) {
        // Only OnPkgExist and a successful OnDownloadFinish lead to initialization. Any other
        // download event adds nothing after itself.
        if (downloadEvent is WXMiniOpenEvent.OnPkgExist) {
            InitDynamicPkgTask().createFlow().collect {
                collector.emit(it)
            }
        } else if (downloadEvent is WXMiniOpenEvent.OnDownloadFinish) {
            //下载完成
            if (downloadEvent.success) {
                InitDynamicPkgTask().createFlow().collect {
                    collector.emit(it)
                }
            } else {
                // A failed download ends the flow with an OnLoadPkgFinish whose success flag is
                // false.
                collector.emit(
                    WXMiniOpenEvent.OnLoadPkgFinish(
                        false, "loadPkg suc"
                    )
                )
            }
        }
    }
}
