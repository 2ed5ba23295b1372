/*
 * Implements the home module service in two parts. initialize gets the basic service from RAFT and
 * registers a section parser, a cell parser and eight cell factories on it, each keyed by a proto
 * section or block type, so the matching home blocks can later be built into cells.
 * showPrivacyDialog shows the privacy dialog and ties what happens on dismissal to the stored
 * agreement state.
 */
package com.tencent.bbg.module.home.service

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

import androidx.annotation.Keep

import com.tencent.bbg.api.universal.IUNBasicService
import com.tencent.bbg.debug.cell.HomeRecommendTabCell
import com.tencent.bbg.ibase.universal.cell.CommonEmptyCell
import com.tencent.bbg.ibase.universal.cell.CommonLoadErrorCell
import com.tencent.bbg.ibase.universal.cell.CommonLoadMoreCell
import com.tencent.bbg.ibase.universal.cell.CommonLoadingCell
import com.tencent.bbg.privacy.PrivacyDialog
import com.tencent.bbg.privacypolicy.PrivacyManager
import com.tencent.bbg.universal.cell.HomeBannerLiveCell
import com.tencent.bbg.universal.cell.HomeBannerPromotionCell
import com.tencent.bbg.universal.cell.HomeRecommendGameCell
import com.tencent.bbg.universal.section.parser.BannerSectionParser
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT

import trpc.bbg.common_proto.BlockType
import trpc.bbg.common_proto.SectionType

@RServiceImpl(bindInterface = IHomeBusinessService::class)
@Keep
class HomeBusinessServiceImpl : IHomeBusinessService {
    /**
     * The context is not used here; initialization only registers the cell builders.
     */
    override fun initialize(context: Context) {
        registerCellFactories()
    }

    /**
     * A block type whose cell class is fixed is registered with a constructor reference. The home
     * recommend item type gets a parser instead, because its cell class depends on the block's
     * style field.
     */
    private fun registerCellFactories() {
        val unBasicService = RAFT.get(IUNBasicService::class.java)
        unBasicService.registerSectionParser(
            SectionType.SECTION_TYPE_BLOCK_LIST,
            BannerSectionParser()
        )
        unBasicService.registerCellFactory(
            BlockType.BLOCK_TYPE_TAG_INFO,
            ::HomeRecommendTabCell
        )
        unBasicService.registerCellParser(
            BlockType.BLOCK_TYPE_HOME_RECOMMEND_ITEM,
            HomeRecommendCardCellParser()
        )
        unBasicService.registerCellFactory(
            BlockType.BLOCK_TYPE_HOME_RECOMMEND_GAME,
            ::HomeRecommendGameCell
        )

        unBasicService.registerCellFactory(
            BlockType.BLOCK_TYPE_COMMON_LOAD_MORE,
            ::CommonLoadMoreCell
        )

        unBasicService.registerCellFactory(
            BlockType.BLOCK_TYPE_COMMON_STUB_LOADING,
            ::CommonLoadingCell
        )

        unBasicService.registerCellFactory(
            BlockType.BLOCK_TYPE_HOME_PROMOTION_BANNER,
            ::HomeBannerPromotionCell
        )

        unBasicService.registerCellFactory(
            BlockType.BLOCK_TYPE_HOME_LIVE_BANNER,
            ::HomeBannerLiveCell
        )
        unBasicService.registerCellFactory(
            BlockType.BLOCK_TYPE_COMMON_STUB_EMPTY,
            ::CommonEmptyCell
        )

        unBasicService.registerCellFactory(
            BlockType.BLOCK_TYPE_COMMON_STUB_ERROR,
            ::CommonLoadErrorCell
        )
    }

    /**
     * The listener is attached before show(), so every dismissal reaches it. The returned dialog
     * is already showing, so the caller can keep it or dismiss it.
     */
    override fun showPrivacyDialog(activity: Activity): Dialog {
        val dialog: Dialog = PrivacyDialog(activity)
        // Leaving the dialog without agreeing closes the activity
        dialog.setOnDismissListener(DialogInterface.OnDismissListener { _ ->
            if (!PrivacyManager.hasAgreePrivacy()) {
                // A dismissal after agreeing leaves the activity running; only a dismissal while
                // hasAgreePrivacy() is still false ends it.
                activity.finish()
            }
        })
        dialog.show()

        return dialog
    }
}
