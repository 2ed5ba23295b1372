/*
 * Provider contract for splitting a URL into group and path, and building a URL from a native
 * path.
 */
package com.tencent.qqlive.modules.vbrouter.facade.interfaces;

import com.tencent.qqlive.modules.vbrouter.facade.template.IProvider;

public interface IPathExtractInterface extends IProvider {
    String extractGroup(String url);

    String extractPath(String url);

    String generateUrl(String nativePath);
}
