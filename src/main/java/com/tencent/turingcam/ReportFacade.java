package com.tencent.turingcam;

import android.content.Context;

public final class ReportFacade implements ReportStore {
    public ReportStore delegate = new FeatureUploader();

    public static ReportFacade getInstance() {
        return SingletonHolder.getInstance();
    }

    public ReportFacade(EmptyToken token) {
    }

    public static class SingletonHolder {
        private static final ReportFacade INSTANCE = new ReportFacade(null);

        public static ReportFacade getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public void attach(Context context) {
        delegate.attach(context);
    }

    @Override
    public void appendRecord(String label, String tag, String payloadData) {
        delegate.appendRecord(label, tag, payloadData);
    }

    @Override
    public void putLongValue(String label, long value) {
        delegate.putLongValue(label, value);
    }

    @Override
    public void flush() {
        delegate.flush();
    }
}
