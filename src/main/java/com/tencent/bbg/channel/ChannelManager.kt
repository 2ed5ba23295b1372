/*
 * Resolves the app's channel id from key-value storage or, when none is stored, from a bundled
 * assets file, then pushes it to the platform info service and the reporting helper. The file read
 * runs on an IO coroutine, so init returns at once and getChannelId gives -1 until the id is
 * found.
 */
package com.tencent.bbg.channel

import android.app.Application
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.raft.kv.KV
import com.tencent.bbg.raft.report.DTInitHelper
import com.tencent.bbg.redux.Injection
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.raft.raftframework.RAFT
import kotlinx.coroutines.launch

object ChannelManager {
    private const val CHANNEL_FILE = "channel.ini"
    private const val CHANNEL_KEY = "bbg_channel"
    private const val TAG = "ChannelManager"
    private const val DEFAULT_CHANNEL_ID = -1

    private var channelId = DEFAULT_CHANNEL_ID

    fun init(application: Application, isDebug: Boolean) {
        // A stored value skips the asset read; -1 means nothing has been stored yet.
        channelId = KV.getInteger(CHANNEL_KEY, DEFAULT_CHANNEL_ID)
        if(channelId == DEFAULT_CHANNEL_ID){
            launchChannelIdFromApk(application)
        }else{
            updateChannelConfig(channelId)
        }
    }

    fun getChannelId():Int=if(channelId == DEFAULT_CHANNEL_ID) DEFAULT_CHANNEL_ID else channelId

    internal fun updateChannelConfig(channelId: Int) {
        Logger.d(TAG, "channelId $channelId")
        RAFT.get(IVBPlatformInfoService::class.java).storeChannelId(channelId)
        DTInitHelper.updateChannelId(channelId)
    }

    private fun launchChannelIdFromApk(application: Application){
        Injection.ioScope.launch {
            application.assets.open(CHANNEL_FILE).apply {
                bufferedReader().readLines().forEach { line ->
                    if (line.contains("CHANNEL=")) {
                        Logger.w(TAG, "assets read $line")
                        // For a line such as CHANNEL=1001, the text after the first '=' is 1001;
                        // every matching line is applied, so the last one wins.
                        val index = line.indexOf("=")
                        val id = line.substring(index + 1)
                        if (id.isNotEmpty()) {
                            channelId = id.toInt()
                            // Persisting the id makes the next init take the stored branch.
                            KV.put(CHANNEL_KEY, channelId)
                            updateChannelConfig(channelId)
                        }
                    }
                }
                close()
            }
        }
    }
}
