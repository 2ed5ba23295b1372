/*
 * Single entry to the host app's hooks: four getters return the login, click, live-event and
 * report interfaces, and getBizCommitData returns host data for one request scene.
 */
package com.tencent.falco.base.libapi.hostproxy;

import android.util.SparseArray;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * What the host app lends the live SDK: its login, click and live-event hooks, its report data,
 * and business data to commit along with the SDK's own requests.
 */
public interface LiveProxyInterface extends ServiceBaseInterface {
    HostLoginInterface getLoginInterface();

    ClickEventInterface getClickEventInterface();

    LiveEventInterface getLiveEventInterface();

    HostReportInterface getReportInterface();

    /**
     * Host data committed with the request of the given scene, keyed by the host's own ids; null
     * when the host has none.
     */
    SparseArray<String> getBizCommitData(BizCommitScene scene);

    /**
     * The requests that can carry host data: entering and leaving a room, the message channel, and
     * chat.
     */
    enum BizCommitScene {
        ENTER_ROOM,
        EXIT_ROOM,
        MSG_CHANNEL,
        CHAT
    }
}
