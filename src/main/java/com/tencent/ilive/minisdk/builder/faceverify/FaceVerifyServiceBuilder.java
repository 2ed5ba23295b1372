package com.tencent.ilive.minisdk.builder.faceverify;

public class FaceVerifyServiceBuilder {
}
