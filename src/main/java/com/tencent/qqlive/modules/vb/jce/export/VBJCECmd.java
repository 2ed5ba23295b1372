/*
 * Pairs a numeric command id with a description; toString returns the description, so printing or
 * concatenating an instance shows it instead of the id.
 */
package com.tencent.qqlive.modules.vb.jce.export;

/**
 * 请求命令码及其描述。
 */
public class VBJCECmd {

    /**
     * 请求描述，可在toString()方法中返回。
     */
    private String mCmdDes;

    /**
     * 请求码。
     */
    private  int mCmdId;

    public int getCmdId() {
        return mCmdId;
    }

    /**
     * 返回请求描述。
     */
    @Override
    public String toString() {
        return mCmdDes;
    }

    public VBJCECmd(int cmdId, String des) {
        mCmdDes = des;
        mCmdId = cmdId;
    }
}
