package com.tencent.turingcam;

import android.content.Context;

import com.tencent.turingfd.sdk.device.EnvironmentCollector;
import com.tencent.turingfd.sdk.device.MfaResult;
import com.tencent.turingfd.sdk.device.SdkContext;
import com.tencent.turingfd.sdk.device.SdkStatus;
import com.tencent.turingfd.sdk.device.TuringSdkConfig;

import java.util.HashSet;
import java.util.Set;

public class TuringSdkInitializer {
    private static final TuringSdkInitializer INSTANCE = new TuringSdkInitializer();

    private Context context;
    private TuringSdkInitializer() { }

    public static TuringSdkInitializer getInstance() {
        return INSTANCE;
    }

    public ProbeInfo buildProbeInfo() {
        Context context = this.context;
        MfaResult mfaInfo = null;
        int errorCode = SdkStatus.getErrorCode();
        if (errorCode != 0) {
            mfaInfo = MfaResult.fromErrorCode(errorCode);
        } else {
            SdkContext sdkContext = SdkContext.INSTANCE;
            mfaInfo = sdkContext.query(context, true, 1);
        }

        ProbeInfo info = new ProbeInfo();
        info.token = mfaInfo.token;
        info.version = mfaInfo.version;

        return info;
    }

    public byte[] collectReport() {
        Set<Integer> ids = new HashSet<>();
        ids.add(17);
        ids.add(102);
        ids.add(113);
        ids.add(114);
        return EnvironmentCollector.collect(this.context, ids, 0);
    }

    public void initialize(Context context) {
        this.context = context;

        TuringSdkConfig.Builder setting = TuringSdkConfig.builder(this.context, new AllowAllChecker(this));
        setting.extraData = "";
        setting.channel = 108098;
        setting.autoInit = true;
        setting.collectEnabled = true;
        setting.delayMillis = 0;
        setting.build().start();
    }

    public static class ProbeInfo {
        public int version = 0;
        public String token = "";
    }
}
