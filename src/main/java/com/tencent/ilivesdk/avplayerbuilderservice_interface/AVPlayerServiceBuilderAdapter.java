package com.tencent.ilivesdk.avplayerbuilderservice_interface;

public interface AVPlayerServiceBuilderAdapter {
}
