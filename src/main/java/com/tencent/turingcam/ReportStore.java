package com.tencent.turingcam;

import android.content.Context;

public interface ReportStore {

    void attach(Context ctx);
    void appendRecord(String label, String tag, String payloadData);
    void putLongValue(String label, long value);
    void flush();
}
