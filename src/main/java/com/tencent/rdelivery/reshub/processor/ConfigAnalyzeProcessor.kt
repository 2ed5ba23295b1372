/*
 * Checks the fetched config and decides whether a download is needed. The checks run in a fixed
 * order: close flag, fixed version, minimum version, reuse of a matching local copy, then download
 * URL. The first that applies ends the chain, and only a config that passes all of them goes on
 * with chain.next.
 */
package com.tencent.rdelivery.reshub.processor

import com.tencent.rdelivery.reshub.core.ResLoadRequest
import com.tencent.rdelivery.reshub.util.checkNormalFileDownloaded
import com.tencent.rdelivery.reshub.util.checkZipFileDownloaded
import com.tencent.rdelivery.reshub.util.getMinVersion

/**
 * 分析拉取到的配置：不可用的配置以失败结束；本地已下载过同一文件时直接用本地版本结束
 */
class ConfigAnalyzeProcessor : AbsProcessor() {

    override fun getPriority(): Int = CONFIG_ANALYZE_PRI

    override fun proceed(req: ResLoadRequest, chain: ProcessorChain) {
        val config = req.resConfig
        // Having no config at this point ends the chain with the default 4001 error from
        // unexpectedEnd.
        if (config == null) {
            unexpectedEnd(chain, req, STATUS_LOAD_FAIL)
            return
        }
        if (config.close) {
            failChain(req, chain, error(1005, "Res(${config.id}) is closed."))
            return
        }
        val fixVersion = req.fixVersion
        // A fixed version must match exactly: fix 3 rejects remote 4 as well as remote 2.
        if (fixVersion != null && config.version != fixVersion) {
            failChain(req, chain, error(1005, "Remote version ${config.version} is not fix version $fixVersion."))
            return
        }
        val minVersion = getMinVersion(config, req)
        if (config.version < minVersion) {
            failChain(req, chain, error(1005, "Remote version ${config.version} is lower than min version $minVersion."))
            return
        }
        val local = req.getLocalConfig()
        // Reuse needs the same version and downloaded files that pass either the zip or the
        // plain-file check. The local config then replaces the remote one as the result callers
        // receive.
        if (local != null && local.version == config.version &&
            (checkZipFileDownloaded(config, local, req) || checkNormalFileDownloaded(config, local, req))
        ) {
            req.resConfig = local
            onComplete(true, STATUS_LOAD_SUCCESS, req, chain)
            return
        }
        // This check comes after the local reuse, so a config without a URL can still succeed from
        // an existing download.
        if (config.downloadUrl.isEmpty()) {
            failChain(req, chain, error(1004, "Res(${config.id}) has no download url."))
            return
        }
        chain.next(req)
    }
}
