package com.tencent.qqlive.modules.vbrouter.facade.interfaces;

import android.net.Uri;

import com.tencent.qqlive.modules.vbrouter.facade.template.IProvider;

/**
 * 预处理跳转服务
 */
public interface IPathReplaceInterface extends IProvider {
    /**
     * For group, you can realize routing path of dynamic change.
     *
     * @param path raw path
     */
    String forString(String path);

    /**
     * For normal path.
     *
     * @param uri raw uri
     */
    Uri forUri(Uri uri);
}
