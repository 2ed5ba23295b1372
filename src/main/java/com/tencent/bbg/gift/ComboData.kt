/*
 * Snapshot of one combo batch, passed to the SendGiftListener callbacks.
 */
package com.tencent.bbg.gift

import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftInfoRsp

data class ComboData(var comboSeq: Long, var comboCount: Int, var sendCount:Int, var giftInfo: GiftInfoRsp)
