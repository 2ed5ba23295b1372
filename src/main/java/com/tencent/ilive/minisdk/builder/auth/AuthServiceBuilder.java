package com.tencent.ilive.minisdk.builder.auth;

public class AuthServiceBuilder {
}
