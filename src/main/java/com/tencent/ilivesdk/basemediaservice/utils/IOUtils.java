package com.tencent.ilivesdk.basemediaservice.utils;

import java.io.ByteArrayInputStream;

public class IOUtils {
    public static byte[] readWLenData(ByteArrayInputStream p0, boolean p1) { return null; }
}
