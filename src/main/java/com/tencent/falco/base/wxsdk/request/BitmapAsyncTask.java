package com.tencent.falco.base.wxsdk.request;

public class BitmapAsyncTask {
    public BitmapAsyncTask(String p0, OnBitmapListener p1) {}
    public BitmapAsyncTask(boolean p0, OnBitmapListener p1) {}
    public static Object execute() { return null; }
    public static class OnBitmapListener {
    }
}
