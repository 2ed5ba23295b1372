package com.tencent.falco.base.libapi.hostproxy;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.hostproxy.HostLoginInterface;

public interface LiveProxyInterface extends ServiceBaseInterface {
    HostLoginInterface getLoginInterface();
    public static void getBizCommitData(int p0) {}
    public static class BizCommitScene {
        public static final int EXIT_ROOM = 1;
        public static final int ENTER_ROOM = 2;
        public static final int MSG_CHANNEL = 3;
        public static final int CHAT = 4;
    }
}
