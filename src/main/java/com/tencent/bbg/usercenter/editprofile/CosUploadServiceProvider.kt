/*
 * Function object that UserProfileEditActivity passes to lazy for cosUploadService, so RAFT is
 * asked for the service only on first use.
 */
package com.tencent.bbg.usercenter.editprofile

import com.tencent.bbg.api.cos.ICosUploadService
import com.tencent.raft.raftframework.RAFT

object CosUploadServiceProvider : () -> ICosUploadService {
    /**
     * Resolves the upload service through RAFT on each call; nothing is cached here.
     */
    override fun invoke(): ICosUploadService = RAFT.get(ICosUploadService::class.java)
}
