package com.tencent.ilive.minisdk.builder.userinfo;

public class UserInfoServiceBuilder {
}
