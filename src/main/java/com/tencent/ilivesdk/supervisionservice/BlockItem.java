package com.tencent.ilivesdk.supervisionservice;

public class BlockItem {
    public static BlockItem ITEM_IGNORED_HIM;
    public static BlockItem ITEM_HIDDEN_ME;
    public int getValue() { return 0; }
}
