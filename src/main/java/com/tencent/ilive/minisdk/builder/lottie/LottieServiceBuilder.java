package com.tencent.ilive.minisdk.builder.lottie;

public class LottieServiceBuilder {
}
