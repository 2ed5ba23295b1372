/*
 * PB packing formats, each carrying a fixed int returned by getType: DEF 0, QMF 1, TRPC 2.
 */
package com.tencent.qqlive.modules.vb.pb.export;

/**
 * PB 请求的封包格式
 */
public enum VBPBDataType {
    DEF(0),
    QMF(1),
    TRPC(2);

    private final int mType;

    VBPBDataType(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
