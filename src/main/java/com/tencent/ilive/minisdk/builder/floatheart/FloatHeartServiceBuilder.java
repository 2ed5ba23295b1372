package com.tencent.ilive.minisdk.builder.floatheart;

public class FloatHeartServiceBuilder {
}
