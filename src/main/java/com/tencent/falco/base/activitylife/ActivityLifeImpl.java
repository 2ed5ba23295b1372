package com.tencent.falco.base.activitylife;

public class ActivityLifeImpl {
}
