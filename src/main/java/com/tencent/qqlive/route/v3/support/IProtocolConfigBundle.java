/*
 * Defaults to QMF_PB framing; a caller sets pb_channel_mode to TRPC_PB to switch.
 */
package com.tencent.qqlive.route.v3.support;

/**
 * Route settings of the PB stack; pb_channel_mode says how the PB body is framed.
 */
public class IProtocolConfigBundle {

    public enum PB_CHANNEL_MODE {
        QMF_PB,
        TRPC_PB
    }

    public PB_CHANNEL_MODE pb_channel_mode = PB_CHANNEL_MODE.QMF_PB;
}
