/*
 * queryAllGiftsInfo answers with the gifts grouped by tab id plus the tab list, or with onFail.
 * presentGift answers through OnPresentGiftCallback, whose onPresentGift hands back the sent
 * GiftMessage. In GiftService a gift's price must come from the catalogue, so presentGift may run
 * queryAllGiftsInfo itself before sending.
 */
package com.tencent.ilivesdk.giftservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.giftservice_interface.model.GiftInfo;
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage;
import com.tencent.ilivesdk.giftservice_interface.model.TabInfo;

import java.util.List;
import java.util.Map;

public interface GiftServiceInterface extends ServiceBaseInterface {

    /**
     * Sends a gift; the result comes back through the callback.
     */
    void presentGift(GiftMessage giftMessage, OnPresentGiftCallback callback);

    /** The room's gifts, by tab id, and its gift tabs. */
    void queryAllGiftsInfo(long roomId, int roomType, OnQueryAllGiftsInfoCallback callback);

    interface OnQueryAllGiftsInfoCallback {
        void onGetAllGiftsInfo(Map<Integer, List<GiftInfo>> giftInfoMap, List<TabInfo> tabInfoList);

        void onFail(int code, String msg);
    }

    interface OnPresentGiftCallback {
        void onSuccess();

        void onPresentGift(GiftMessage giftMessage);

        /**
         * GiftService never calls onPresentGiftFail; all its failures go to onFail.
         */
        void onPresentGiftFail(GiftMessage giftMessage);

        void onFail(int code, String msg);
    }
}
