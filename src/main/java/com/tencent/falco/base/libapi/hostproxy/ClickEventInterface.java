package com.tencent.falco.base.libapi.hostproxy;

public interface ClickEventInterface {
}
