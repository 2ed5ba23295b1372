package com.tencent.ilive.minisdk.builder.violationstrike;

public class ViolationStrikeBuilder {
}
