package com.tencent.rdelivery.reshub.fetch
