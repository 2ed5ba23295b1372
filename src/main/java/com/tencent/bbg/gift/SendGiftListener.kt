package com.tencent.bbg.gift

import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftInfoRsp

/**
 * sendGiftOver closes the combo begun by sendGift calls sharing its ComboData.
 */
interface SendGiftListener {
    /**
     * @param comboData combo parameter
     */
    fun sendGift(giftInfo: GiftInfoRsp, comboData: ComboData)

    /**
     * @param event parameter {@link ComboData}
     */
    fun sendGiftOver(event: ComboData)


    /**
     * 发送礼物需要登录
     */
    fun onSendGiftNeedAuth()


    /**
     * 赠送余额不足
     */
    fun onLeftBalanceLow(needPrice : Int)
}
