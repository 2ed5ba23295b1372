package com.tencent.ilivesdk.giftservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage;

public interface GiftServiceInterface extends ServiceBaseInterface {

    /**
     * Sends a gift; the result comes back through the callback.
     */
    void presentGift(GiftMessage giftMessage, OnPresentGiftCallback callback);

    interface OnPresentGiftCallback {
        void onSuccess();

        void onPresentGift(GiftMessage giftMessage);

        void onPresentGiftFail(GiftMessage giftMessage);

        void onFail(int code, String msg);
    }
}
