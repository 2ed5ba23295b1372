/*
 * Reports, as a one-value cold flow, whether a package file exists, and runs a cleanup step after
 * emitting only when it does not.
 */
package com.tencent.bbg.wxa.load

import com.tencent.bbg.raft.utils.FileUtil
import com.tencent.bbg.wxa.flow.IFlowTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 检查是pkg和version是否存在
 */
class CheckPkgFileExist: IFlowTask<Boolean> {

    override fun createFlow(): Flow<Boolean> {
        return flow {
            val exists = FileUtil.exists("")
            // Cleanup follows the emit, so it runs only if the collector resumes the flow, not if
            // it cancels after this first value.
            emit(exists)
            if (!exists) {
                clearInvalidVersionFile()
            }
        }
    }

    private fun clearInvalidVersionFile() {

    }
}
