package com.tencent.bbg.usercenter.common.model

/**
 * 一个通用的数据回调结果，表示操作结果的成功与失败以及对应的文字提示
 */
class CommonDataTransferModel(val success: Boolean, val msg: String = "")
