/*
 * Declares a process-wide singleton service that starts game matching, with one overload for a
 * Fragment host and one for a FragmentActivity host.
 */
package com.tencent.bbg.api.gamematch

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Singleton")
@Keep
interface IPlayerMatchGameService {


    /**
     * Because gameMode's default comes before a required parameter, callers who skip it must pass
     * the host by name.
     */
    fun startMatching(
        gameId : String,
        gameMode : Int? = null,
        fragment: Fragment
        )

    fun startMatching(
        gameId : String,
        gameMode : Int? = null,
        activity: FragmentActivity
    )

}
