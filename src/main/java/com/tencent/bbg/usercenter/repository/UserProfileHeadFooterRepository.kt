/*
 * Builds the two protobuf Modules for the head and foot of a user profile page. Each Module holds
 * one vertical block-list section with a single block that carries the encoded UserInfo, and both
 * builders substitute an empty UserInfo when given null. A processor chain for page module lists
 * is also exposed; it is created lazily and wraps the section chain, so the first read of
 * pageDataProcessorChain also creates the section chain.
 */
package com.tencent.bbg.usercenter.repository

import com.tencent.bbg.module.universal.processor.DefaultProcessorChain
import com.tencent.bbg.usercenter.processor.UserProfilePageStyleProcessor
import com.tencent.bbg.usercenter.processor.UserProfileSectionStyleProcessor
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo

import google.protobuf.Any

import okio.ByteString.Companion.toByteString

import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.BlockList
import trpc.bbg.common_proto.BlockListLayoutType
import trpc.bbg.common_proto.BlockType
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.ModuleType
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionType

class UserProfileHeadFooterRepository {

    /**
     * Private and only handed to the page style processor; being lazy, it is built on the first
     * use of pageDataProcessorChain.
     */
    private val sectionDataProcessorChain: DefaultProcessorChain<Section> by lazy {
        DefaultProcessorChain(listOf(UserProfileSectionStyleProcessor()))
    }

    val pageDataProcessorChain: DefaultProcessorChain<List<Module>> by lazy {
        DefaultProcessorChain(listOf(UserProfilePageStyleProcessor(sectionDataProcessorChain)))
    }

    /**
     * 生成head头部的假数据，这个里面有一些信息
     */
    fun createProfileInfo(sectionId: String, userInfo: UserInfo?): Module {
        // 创建section对象
        val section: Section = Section.Builder()
            .section_id("${sectionId}_content")
            .section_type(SectionType.SECTION_TYPE_BLOCK_LIST) // 设置SectionType 是BlockList
            .section_layout_type(
                BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_VERTICAL.value
            )
            .block_list(BlockList.Builder().blocks(
                (0 until 1).map {
                    // The range 0 until 1 makes exactly one block; for sectionId "head" the
                    // section id becomes "head_content" and the block id "head_live_0".
                    createUserProfileInfoHeaderBlock("${sectionId}_live_${it}", userInfo)
                }
            ).build()).build()

        return Module.Builder()
            .module_type(ModuleType.MODULE_TYPE_UNSPECIFIED)
            .sections(listOf(section)).build()
    }

    /**
     * The tabName becomes the block id, and a null userInfo is replaced by a default-built
     * UserInfo, so the block always carries encoded bytes as its data.
     */
    private fun createUserProfileInfoHeaderBlock(tabName: String, userInfo: UserInfo?): Block {
        return Block.Builder()
            .block_type(BlockType.BLOCK_TYPE_USER_PROFILE_HEADER_INFO)
            .block_id(tabName)
            .data(
                Any(
                    "", (userInfo ?: UserInfo.Builder().build()).encode().toByteString(),
                )
            ).build()
    }

    fun createProfilePrivacySetting(sectionId: String, userInfo: UserInfo?): Module {
        // Null is resolved once here, so in that case the footer block encodes a default UserInfo,
        // as the header block does.
        val info = userInfo ?: UserInfo.Builder().build()
        // 创建section对象
        val section: Section = Section.Builder()
            .section_id("${sectionId}_content")
            .section_type(SectionType.SECTION_TYPE_BLOCK_LIST) // 设置SectionType 是BlockList
            .section_layout_type(
                BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_VERTICAL.value
            )
            .block_list(BlockList.Builder().blocks(
                (0 until 1).map {
                    // Same single-block pattern as the header, but with the footer privacy-setting
                    // block type.
                    Block.Builder()
                        .block_type(BlockType.BLOCK_TYPE_USER_PROFILE_FOOTER_SETTING_PRIVACY)
                        .data(
                            Any(
                                "", info.encode().toByteString(),
                            )
                        ).build()
                }
            ).build()).build()

        return Module.Builder()
            .module_type(ModuleType.MODULE_TYPE_UNSPECIFIED)
            .sections(listOf(section)).build()
    }
}
