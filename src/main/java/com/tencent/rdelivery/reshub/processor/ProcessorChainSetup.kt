package com.tencent.rdelivery.reshub.processor

//拉取配置
const val FETCH_CONFIG_PRI = 100
//配置分析
const val CONFIG_ANALYZE_PRI = 300
//下载
const val DOWNLOAD_PRI = 500
//解密
const val DECRYPT_PRI = 600
//文件校验
const val FILE_CHECK_PRI = 700
//解压
const val UNZIP_PRI = 800
//配置文件更新
const val UPDATE_PRI = 900
//返回已拉取到的配置
const val RETURN_CONFIG_PRI = 200
//增量更新
const val TRY_PATCH_PRI = 400


/**
 * 标准化资源拉取链条
 */
val loadResProcessors: List<AbsProcessor> = listOf(
    FetchConfigProcessor(),//拉取配置
    ConfigAnalyzeProcessor(),//配置分析
    DownloadProcessor(),//下载资源
    DecryptProcessor(),//解密
    FileCheckProcessor(),//文件校验
    UnzipProcessor(),//本地解压文件
    UpdateConfigProcessor(),//本地config文件更新
)

/**
 * 拉取配置流程链条
 */
val fetchResConfigProcessors: List<AbsProcessor> = listOf(
    FetchConfigProcessor(),
    ReturnFetchedConfigProcessor(),
)
