package com.tencent.turingcam;

import com.tencent.turingfd.sdk.device.IdSource;

public class AllowAllChecker implements IdSource {

    public AllowAllChecker(TuringSdkInitializer owner) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
