/*
 * Immutable result of a network request. Because the constructor is private, instances come only
 * from Builder. The builder starts resultCode at -1, so a result built without calling
 * resultCode(1) reports isSuccess() as false. errorCode defaults to 0 and both messages to null.
 */
package com.tencent.tab.sdk.core.export.injector.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 网络请求结果：resultCode 为 1 表示成功，-1 表示失败；失败时 errorCode / errorMessage 给出原因
 */
public final class TabNetworkError {

    private final int mResultCode;

    @Nullable
    private final String mResultMessage;

    private final int mErrorCode;

    @Nullable
    private final String mErrorMessage;

    private TabNetworkError(@NonNull Builder builder) {
        mResultCode = builder.mResultCode;
        mResultMessage = builder.mResultMessage;
        mErrorCode = builder.mErrorCode;
        mErrorMessage = builder.mErrorMessage;
    }

    public int getResultCode() {
        return mResultCode;
    }

    @Nullable
    public String getResultMessage() {
        return mResultMessage;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * Success means exactly resultCode 1; any other value, such as the builder default -1 or 0,
     * counts as failure.
     */
    public boolean isSuccess() {
        return mResultCode == 1;
    }

    @Override
    public String toString() {
        return "TabNetworkError{resultCode=" + mResultCode + ", resultMessage=" + mResultMessage
                + ", errorCode=" + mErrorCode + ", errorMessage=" + mErrorMessage + '}';
    }

    public static final class Builder {
        /**
         * Starting at -1 makes failure the outcome unless a caller sets the code explicitly.
         */
        private int mResultCode = -1;
        private String mResultMessage;
        private int mErrorCode;
        private String mErrorMessage;

        public Builder resultCode(int resultCode) {
            mResultCode = resultCode;
            return this;
        }

        public Builder resultMessage(String resultMessage) {
            mResultMessage = resultMessage;
            return this;
        }

        public Builder errorCode(int errorCode) {
            mErrorCode = errorCode;
            return this;
        }

        public Builder errorMessage(String errorMessage) {
            mErrorMessage = errorMessage;
            return this;
        }

        public TabNetworkError build() {
            return new TabNetworkError(this);
        }
    }
}
