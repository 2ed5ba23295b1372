package com.tencent.bbg.usercenter.fanslist

import androidx.lifecycle.ViewModel

/**
 * 黑名单页面
 */
class BlacklistViewModel: ViewModel()
