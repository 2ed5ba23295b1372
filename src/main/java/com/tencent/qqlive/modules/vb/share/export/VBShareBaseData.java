/*
 * Holds the title common to share payloads. setTitle returns this as VBShareBaseData for chaining.
 */
package com.tencent.qqlive.modules.vb.share.export;

public class VBShareBaseData  {

    public String mTitle;

    public String getTitle() {
        return mTitle;
    }

    public VBShareBaseData setTitle(String title) {
        this.mTitle = title;
        return this;
    }
}
