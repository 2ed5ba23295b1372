package com.tencent.falco.base.libapi.login;

public interface NoLoginObserver {
    public static class NoLoginReason {
        public static final int GUEST = 1;
    }
}
