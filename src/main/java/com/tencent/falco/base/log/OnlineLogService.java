package com.tencent.falco.base.log;

public class OnlineLogService {
    public static boolean init(String p0) { return false; }
}
