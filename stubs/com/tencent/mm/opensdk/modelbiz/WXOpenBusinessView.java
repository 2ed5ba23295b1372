/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), not served by any registry: a plain
 * sign-in and share stand-in written from its callers (share, log upload, the live SDK WeChat adapter).
 */
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXOpenBusinessView {
    public static class Req extends BaseReq {
        public String businessType;
        public String query;
        public String extInfo;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW;
        }
    }

    public static class Resp extends BaseResp {
        public String businessType;
        public String extMsg;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW;
        }
    }
}
