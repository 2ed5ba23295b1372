package com.tencent.falco.base.libapi.hostproxy;

public interface HostReportInterface {
    HostLoginInterface getLoginInterface();
}
