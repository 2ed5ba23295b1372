package com.tencent.falco.base.libapi.ntptime;

public class NtpTime {
    public static Object getInstance() { return null; }
}
