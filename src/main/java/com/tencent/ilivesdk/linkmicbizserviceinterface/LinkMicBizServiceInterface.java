package com.tencent.ilivesdk.linkmicbizserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * Link-mic business state of a room (opening, applying, the linked users). Only the failure
 * listener is declared here yet: the link-mic state types are not in this build.
 */
public interface LinkMicBizServiceInterface extends ServiceBaseInterface {

    void setFailEventListener(FailEventListener reportEventListener);

    interface FailEventListener {
        void onOpenLinkMicFail();

        void onGetSigFail();
    }
}
