package com.tencent.ilive.minisdk.builder.stickerstoreservice;

public class StickerStoreServiceBuilder {
}
