package com.tencent.ilivesdk.musicprovideservice;

public interface IMusicResourceStatusListener {
}
