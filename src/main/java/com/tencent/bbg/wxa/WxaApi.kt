/*
 * Creating a WxaApi only writes an info log under the shared tag.
 */
package com.tencent.bbg.wxa

import com.tencent.bbg.logger.Logger

class WxaApi {

    init {
        Logger.i(TAG, "wxa init")
    }

}
