package com.tencent.ilive.minisdk.builder.downloader;

public class DownloadServiceBuilder {
}
