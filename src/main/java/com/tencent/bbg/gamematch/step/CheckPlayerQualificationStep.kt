/*
 * A flow step that checks player qualification through the room-create service and emits exactly
 * one event carrying the outcome.
 */
package com.tencent.bbg.gamematch.step

import android.content.Context

import com.tencent.bbg.api.IRoomCreateService
import com.tencent.bbg.api.RoomPrepareResult
import com.tencent.bbg.flow.IFlowStep
import com.tencent.raft.raftframework.RAFT

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckPlayerQualificationStep(private val context: Context) : IFlowStep<GameMatchEvent.OnCheckPlayerQualification> {
    override fun createFlow(): Flow<GameMatchEvent.OnCheckPlayerQualification> {
        return flow<GameMatchEvent.OnCheckPlayerQualification> {
            // The flow builder is cold, so this check runs only when the flow is collected, not
            // when createFlow is called.
            val result = RAFT.get(IRoomCreateService::class.java).checkPlayerQualification(context)
            // A failed result gives null from getOrNull, so errors and any result other than
            // OnComplete both emit false with a fail message instead of throwing.
            if (result.getOrNull() is RoomPrepareResult.OnComplete) {//资格审核成功
                emit(GameMatchEvent.OnCheckPlayerQualification(true))
            }else{//资格审核失败
                emit(GameMatchEvent.OnCheckPlayerQualification(false).also {
                    it.eventMessage = "OnCheckPlayerQualification fail"
                })
            }
        }
    }
}
