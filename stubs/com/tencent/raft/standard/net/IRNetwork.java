/*
 * Stand-in for the RAFT standard network interface (com.tencent.raft.standard), an outside SDK that
 * no registry serves. Written from its callers in ResHub: one HTTP request with a result listener.
 */
package com.tencent.raft.standard.net;

import java.util.Map;

public interface IRNetwork {

    enum HttpMethod { GET, POST, PUT, DELETE, HEAD }

    enum NetworkStatus { UNKNOWN, NO_NETWORK, WIFI, MOBILE }

    /** Result of a request that did not succeed (or of a finished download). */
    class ResultInfo {
        public static final int ERROR_TYPE_NONE = 0;
        public static final int ERROR_TYPE_HTTP = 1;
        public static final int ERROR_TYPE_NETWORK = 2;
        public static final int ERROR_TYPE_OTHER = 3;

        private final int errorType;
        private final int errorCode;
        private final String errorMessage;
        private final Throwable exception;

        public ResultInfo(int errorType, int errorCode, String errorMessage, Throwable exception) {
            this.errorType = errorType;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.exception = exception;
        }

        public static ResultInfo success() {
            return new ResultInfo(ERROR_TYPE_NONE, 0, "", null);
        }

        public boolean isSuccess() {
            return errorType == ERROR_TYPE_NONE;
        }

        public int getErrorType() {
            return errorType;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public Throwable getException() {
            return exception;
        }

        @Override
        public String toString() {
            return "ResultInfo{type=" + errorType + ", code=" + errorCode + ", msg=" + errorMessage + "}";
        }
    }

    interface INetworkResult {
        void onSuccess(Object result);

        void onFail(ResultInfo errorInfo);
    }

    NetworkStatus getNetworkStatus();

    void requestWithMethod(HttpMethod method, String url, Map<String, String> headers, Map<String, String> parameters,
                           Object payload, INetworkResult resultListener);
}
