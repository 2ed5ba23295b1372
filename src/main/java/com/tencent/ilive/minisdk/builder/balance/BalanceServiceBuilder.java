package com.tencent.ilive.minisdk.builder.balance;

public class BalanceServiceBuilder {
}
