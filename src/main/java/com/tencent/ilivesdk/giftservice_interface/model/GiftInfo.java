/*
 * GiftService fills these from the catalogue, using 0 for a missing id, type or price.
 */
package com.tencent.ilivesdk.giftservice_interface.model;

/** A gift the room offers: its id, type, name and price in coins. */
public class GiftInfo {
    public int mGiftId;
    public int mGiftType;
    public String mGiftName;
    public long mPrice;
}
