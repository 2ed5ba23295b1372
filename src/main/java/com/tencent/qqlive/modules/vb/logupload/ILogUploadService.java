/*
 * Public contract of the log upload module: initialise it with a WeChat app id and the
 * application, then share the log archive to WeChat or to a network target.
 */
package com.tencent.qqlive.modules.vb.logupload;

import android.app.Application;

import java.util.List;

public interface ILogUploadService {
    void shareToWX(String title, ILogUploadCallBack logUploadCallBack);

    void shareToNetwork(String title, List<String> injectPathList, ILogUploadCallBack logUploadCallBack);

    void shareToNetwork(String title, ILogUploadCallBack logUploadCallBack);

    void init(String wxId, Application context);
}
