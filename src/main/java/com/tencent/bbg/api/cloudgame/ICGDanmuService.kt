/*
 * Prototype-scoped danmu service whose init takes a container view, a room id and an anchor flag
 * (false by default); open and close take no arguments.
 */
package com.tencent.bbg.api.cloudgame

import android.widget.FrameLayout
import com.tencent.raft.raftannotation.RService

@RService(scope = "Prototype", process = "ALL")
interface ICGDanmuService {

    fun init(danmuContainer: FrameLayout, roomId: Long, isAnchor: Boolean = false)

    fun open()
    fun close()

}
