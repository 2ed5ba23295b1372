/*
 * Audience-side multi-link-mic live case that delegates to one AudMultiLinkMicLogic built from the
 * same ServiceAccessor. Each lifecycle callback runs the base class first and then the logic;
 * listener registration and the linking-state query go straight to the logic.
 */
package com.tencent.minisdk.mutillinkmic;

import android.content.Context;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.mutillinkmicinterface.AudMultiLinkMicListener;
import com.tencent.minisdk.mutillinkmicinterface.IAudMultiLinkMicLiveCase;
import com.tencent.minisdk.mutillinkmicinterface.VirtualAnchorInfoListener;

public class AudMultiLinkMicLiveCase extends IAudMultiLinkMicLiveCase {
    /**
     * Assigned once in the constructor and not reassigned anywhere in this class, so every
     * delegate reaches the same logic instance.
     */
    private AudMultiLinkMicLogic audMultiLinkMicLogic;

    public AudMultiLinkMicLiveCase(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
        audMultiLinkMicLogic = new AudMultiLinkMicLogic(serviceAccessor);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        audMultiLinkMicLogic.onCreate(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audMultiLinkMicLogic.onDestroy();
    }

    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
        audMultiLinkMicLogic.onEnterRoom();
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        audMultiLinkMicLogic.onExitRoom();
    }

    @Override
    public void setAudMultiLinkMicListener(AudMultiLinkMicListener listener) {
        audMultiLinkMicLogic.setAudMultiLinkMicListener(listener);
    }

    @Override
    public boolean inMultiLinkingMic() {
        // The answer comes entirely from the logic; this case keeps no link state of its own.
        return audMultiLinkMicLogic.inMultiLinkingMic();
    }

    @Override
    public void registerVirtualAnchorListener(VirtualAnchorInfoListener virtualAnchorInfoListener) {
        if (audMultiLinkMicLogic != null) {
            audMultiLinkMicLogic.registerVirtualAnchorListener(virtualAnchorInfoListener);
        }
    }
}
