/*
 * Pairs a downloaded File with its source URL; because the fields are public and mutable, the
 * getters may not return the values passed to the constructor.
 */
package com.tencent.qqlive.modules.vb.shareui.export;

import java.io.File;

public class VBShareUIImageDownloadResult {
    public File mFile;
    public String mUrl;
    
    public VBShareUIImageDownloadResult(File file, String url) {
        mFile = file;
        mUrl = url;
    }
    
    public File getFile() {
        return mFile;
    }
    
    public String getUrl() {
        return mUrl;
    }
}
