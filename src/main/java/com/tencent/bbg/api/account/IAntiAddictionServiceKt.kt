package com.tencent.bbg.api.account
