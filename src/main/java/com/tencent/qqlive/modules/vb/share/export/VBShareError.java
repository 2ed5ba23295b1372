/*
 * Plain holder for a share failure's numeric code and text description, passed to
 * IVBShareListener.onFail. The code defaults to 0 and the description to null.
 */
package com.tencent.qqlive.modules.vb.share.export;

public class VBShareError {

    public int mErrCode;

    public String mDesc;

    public int getErrCode() {
        return mErrCode;
    }

    public void setErrCode(int errCode) {
        this.mErrCode = errCode;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }
}
