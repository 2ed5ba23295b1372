package com.tencent.ilive.minisdk.builder.imageloader;

public class ImageLoaderServiceBuilder {
}
