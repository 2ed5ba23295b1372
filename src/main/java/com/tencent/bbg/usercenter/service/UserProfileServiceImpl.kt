/*
 * Binds this class as the RAFT implementation of IUserProfileService; its initialize registers
 * factories for two profile block types and then initializes the notification setting reporter
 * with the given context.
 */
package com.tencent.bbg.usercenter.service

import android.content.Context

import androidx.annotation.Keep

import com.tencent.bbg.api.universal.IUNBasicService
import com.tencent.bbg.module.usercenter.service.IUserProfileService
import com.tencent.bbg.usercenter.cell.UserProfileHeaderCell
import com.tencent.bbg.usercenter.cell.UserProfileSettingPrivacyCell
import com.tencent.bbg.usercenter.reporter.NotificationSettingReporter
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT

import trpc.bbg.common_proto.BlockType

@RServiceImpl(bindInterface = IUserProfileService::class)
@Keep
class UserProfileServiceImpl : IUserProfileService {

    companion object {
        private const val TAG = "UserProfileServiceImpl"
    }

    override fun initialize(context: Context) {
        registerCellFactories()
        NotificationSettingReporter.initialize(context)
    }

    private fun registerCellFactories() {
        // The basic service is looked up from RAFT on each registration call.
        val nBasicSvc = RAFT.get(IUNBasicService::class.java)

        // The constructor reference acts as the factory, so the service can build header cells for
        // this block type.
        nBasicSvc.registerCellFactory(
            BlockType.BLOCK_TYPE_USER_PROFILE_HEADER_INFO,
            ::UserProfileHeaderCell
        )

        nBasicSvc.registerCellFactory(
            BlockType.BLOCK_TYPE_USER_PROFILE_FOOTER_SETTING_PRIVACY,
            ::UserProfileSettingPrivacyCell
        )
    }
}
