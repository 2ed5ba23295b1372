/*
 * Combines registered version delegates, asking them in registration order and returning the first
 * usable answer.
 */
package com.tencent.reshubservice

import com.tencent.rdelivery.reshub.api.IAppInfo
import com.tencent.rdelivery.reshub.api.IResHubVersionDelegate
import java.util.concurrent.CopyOnWriteArrayList

class ResHubVersionDelegateImpl : IResHubVersionDelegate {

    /**
     * CopyOnWriteArrayList lets delegates be added while a lookup iterates, without
     * ConcurrentModificationException.
     */
    var subVersionDelegateList: MutableList<IResHubVersionDelegate> = CopyOnWriteArrayList<IResHubVersionDelegate>()

    /**
     * The first non-null fix version wins; the result is null when the list is empty or every
     * delegate returns null.
     */
    override fun getFixVersion(appInfo: IAppInfo, resId: String): Long? {
        subVersionDelegateList.forEach {
            it.getFixVersion(appInfo, resId)?.let { version ->
                return version
            }
        }
        return null
    }

    /**
     * Only positive answers count, so delegates answering 0, 3, 5 yield 3; if none is positive,
     * the result is 0.
     */
    override fun getMinVersion(appInfo: IAppInfo, resId: String): Int {
        subVersionDelegateList.forEach {
            val version = it.getMinVersion(appInfo, resId)
            if (version > 0) {
                return version
            }
        }
        return 0
    }

    /**
     * 子代理
     */
    fun addSubVersionDelegate(delegate: IResHubVersionDelegate) {
        subVersionDelegateList.add(delegate)
    }
}
