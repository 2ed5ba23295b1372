/*
 * Default storage variant naming downloaded files after the URL's last "/" segment, ignoring
 * fileExtension.
 */
package com.tencent.rdelivery.reshub.core

import com.tencent.rdelivery.reshub.api.IPathParams

class OriginDownloadStorageDelegateImpl : DefaultDownloadStorageDelegateImpl() {

    override fun IPathParams.buildFilePath(dir: String, fileExtension: String): String {
        return joinPath(dir, pathDownloadUrl.substringAfterLast("/"))
    }
}
