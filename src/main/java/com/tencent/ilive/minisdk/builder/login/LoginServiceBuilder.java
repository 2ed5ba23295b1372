package com.tencent.ilive.minisdk.builder.login;

public class LoginServiceBuilder {
}
