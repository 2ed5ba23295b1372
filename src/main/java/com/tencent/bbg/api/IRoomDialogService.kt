/*
 * Singleton service for all processes that dismisses a target-named fragment from an activity.
 */
package com.tencent.bbg.api

import androidx.fragment.app.FragmentActivity
import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Singleton")
interface IRoomDialogService {
    fun dismissFragment(activity: FragmentActivity?, target: String)
}
