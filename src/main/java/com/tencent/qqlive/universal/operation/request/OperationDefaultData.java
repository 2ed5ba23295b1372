/*
 * Fallback request data for operation types that have no dedicated builder. It carries only the
 * Operation, remembers the unsupported type and, in debug builds, shows a toast naming that type
 * after running the request.
 */
package com.tencent.qqlive.universal.operation.request;

import android.content.Context;

import com.tencent.bbg.utils.common.ToastHelper;
import com.tencent.qqlive.universal.operation.OperationManager;
import com.tencent.qqlive.utils.QQLiveDebug;

import trpc.bbg.common_proto.Operation;
import trpc.bbg.common_proto.OperationType;

public class OperationDefaultData extends OperationBaseData {

    public OperationDefaultData(Builder builder) {
        super(builder);
    }

    public static final class Builder extends OperationBaseData.Builder<OperationDefaultData> {

        public OperationType operationType;

        public Builder(OperationManager operationManager, OperationType operationType) {
            super(operationManager);
            this.operationType = operationType;
        }

        /**
         * Overridden only to narrow the return type, so chained calls keep the concrete Builder
         * and its build().
         */
        @Override
        public Builder setOperation(Operation operation) {
            super.setOperation(operation);
            return this;
        }

        @Override
        public Builder setContext(Context context) {
            super.setContext(context);
            return this;
        }

        @Override
        public OperationDefaultData build() {
            return new OperationDefaultData(this);
        }

        @Override
        public void execute(OperationManager.OperationResultListener resultListener) {
            // The toast comes after normal execution, so the request still reaches the manager; a
            // null operationType is shown as the text null.
            super.execute(resultListener);
            // unSupport执行弹窗
            if (QQLiveDebug.isDebug()) {
                ToastHelper.showToast("unSupport operation type=" + (operationType == null ? "null" : operationType.getValue()));
            }
        }
    }
}
