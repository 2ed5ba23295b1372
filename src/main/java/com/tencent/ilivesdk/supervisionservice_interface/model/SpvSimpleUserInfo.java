package com.tencent.ilivesdk.supervisionservice_interface.model;

import com.tencent.falco.base.libapi.login.LoginType;

public class SpvSimpleUserInfo {
    public long uid;
    public Object gender;
    public Object nick;
    public Object signature;
    public Object headUrl;
    public Object headKey;
    public static class Gender {
        public static LoginType valueOf(int p0) { return null; }
        public static final int WOMAN = 1;
        public static final int MAN = 2;
    }
}
