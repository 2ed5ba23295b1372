package com.tencent.falco.base.libapi.hostproxy;

/**
 * The host's answer to a login request the SDK asks for (the host's hooks in this app make none).
 */
public interface LoginRequestCallback {
}
