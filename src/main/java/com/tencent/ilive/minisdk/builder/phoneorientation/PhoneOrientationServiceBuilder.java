package com.tencent.ilive.minisdk.builder.phoneorientation;

public class PhoneOrientationServiceBuilder {
}
