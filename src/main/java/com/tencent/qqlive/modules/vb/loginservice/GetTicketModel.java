/*
 * Requests a ticket for a given app id with the WeChat user type and reports the outcome to one
 * listener. requestTicket sends the protobuf request through LoginPBRequest and returns its
 * request id; the anonymous request listener routes success and failure back into this model. Both
 * paths end in onGetTicketFinish. Server error codes are folded to 0 or 13, and messages get the
 * raw code appended in brackets. Failures always report a null ticket and zero expiry.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import com.tencent.spp_rpc.bazel.GetTicketRequest;
import com.tencent.spp_rpc.bazel.GetTicketResponse;
import com.tencent.spp_rpc.bazel.UserType;

public class GetTicketModel {
    public static final String TAG = "GetWXTicketModel";
    private static final String ERRMSG_RESPONSE_NULL = "response is null";
    private static final String ERRMSG_ROUTE_ERROR = "route error";
    /**
     * May be null, in which case results are dropped.
     */
    private IGetTicketModelListener mListener = null;

    public interface IGetTicketModelListener {
        /**
         *  获得ticket结束
         * @param requestId 请求ID
         * @param errCode 错误码
         * @param errMsg 错误信息
         * @param ticket ticket
         * @param ticketExpireTime ticket有效时间
         */
        void onGetTicketFinish(int requestId, int errCode, String errMsg, String ticket, long ticketExpireTime);
    }

    private final IVBLoginPBRequestListener<GetTicketRequest, GetTicketResponse> mTicketListener =
            new IVBLoginPBRequestListener<GetTicketRequest, GetTicketResponse>() {
                @Override
                public void onSuccess(int requestId, GetTicketRequest request, GetTicketResponse response) {
                    onGetTicketSuccess(requestId, request, response);
                }

                @Override
                public void onFailure(int requestId, int errorCode, GetTicketRequest request, GetTicketResponse response, Throwable throwable) {
                    LoginLog.i(TAG, "GetTicket onFailure: " + requestId + " code:" + errorCode + " exception:" + throwable);
                    onGetTicketFailure(requestId, errorCode);
                }
            };

    public GetTicketModel(IGetTicketModelListener listener) {
        mListener = listener;
    }

    public int requestTicket(String ticketAppid) {
        LoginLog.i(TAG, "requestTicket");
        GetTicketRequest ticketRequest = new GetTicketRequest.Builder()
                .appId(ticketAppid)
                .user_type(UserType.USER_TYPE_WECHAT)
                .build();
        return LoginPBRequest.send (ticketRequest, mTicketListener);
    }

    public void onGetTicketSuccess(int requestId, GetTicketRequest request, GetTicketResponse getTicketResponse) {
        if (getTicketResponse == null) {
            // A missing response counts as error 13, and its message carries no bracketed code.
            fireGetTicketFinishEvent(requestId, 13, ERRMSG_RESPONSE_NULL, null, 0);
            return;
        }
        LoginLog.i(TAG, "onGetTicketSuccess, response errcode:" + getTicketResponse.err_code);

        int errCode = translateErrorCode(getTicketResponse.err_code);
        String errMsg = translateErrorMessage(getTicketResponse.err_msg, getTicketResponse.err_code);
        LoginLog.i(TAG, "onGetTicketSuccess, ticket: " + getTicketResponse.ticket
                + " expireTime:" + getTicketResponse.ticket_expire_time);
 
        String ticket = getTicketResponse.ticket;
        // A missing expiry field becomes 0. The value is then multiplied by 1000, so 7200 is
        // reported as 7200000.
        int expireTime = getTicketResponse.ticket_expire_time == null ? 0 : getTicketResponse.ticket_expire_time;
        fireGetTicketFinishEvent(requestId, errCode, errMsg, ticket, expireTime * 1000);
    }

    public void onGetTicketFailure(int requestId, int errCode) {
        // The transport error code goes through the same folding as server codes; for example, -5
        // yields code 13 and the message "route error[-5]".
        fireGetTicketFinishEvent(requestId, translateErrorCode(errCode), translateErrorMessage(ERRMSG_ROUTE_ERROR, errCode), null, 0);
        return;
    }

    private void fireGetTicketFinishEvent(int requestId, int errCode, String errMsg, String ticket, long ticketExpireTime) {
        if (mListener != null) {
            mListener.onGetTicketFinish(requestId, errCode, errMsg, ticket, ticketExpireTime);
        }
    }

    /**
     * Folds any code into two outcomes: null or 0 gives 0, and anything else gives 13, so 5 and -1
     * both become 13.
     */
    private int translateErrorCode(Integer errCode) {
        if (errCode != null && errCode != 0) {
            return 13;
        }
        return 0;
    }

    private String translateErrorMessage(String err, Integer errCode) {
        // String concatenation prints nulls literally, so err null with code 0 yields "null[0]".
        return err + "[" + errCode + "]";
    }
}
