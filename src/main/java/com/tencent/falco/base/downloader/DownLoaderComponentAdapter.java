package com.tencent.falco.base.downloader;

public interface DownLoaderComponentAdapter {
}
