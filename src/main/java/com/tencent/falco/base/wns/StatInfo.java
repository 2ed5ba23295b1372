package com.tencent.falco.base.wns;

public class StatInfo {
}
