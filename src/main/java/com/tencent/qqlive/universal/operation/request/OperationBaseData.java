/*
 * Holds the Operation message for one operation request and gives subclasses a builder base that
 * gathers the request inputs and runs the request. Subclasses supply build(). execute first lets
 * the OperationManager inspect the builder, then builds the data and passes it to the manager
 * along with the result listener.
 */
package com.tencent.qqlive.universal.operation.request;

import android.content.Context;
import android.view.View;

import com.tencent.qqlive.universal.operation.OperationManager;

import java.util.Map;

import trpc.bbg.common_proto.Operation;

public class OperationBaseData {

    public final Operation operation;

    public OperationBaseData(Builder builder) {
        this.operation = builder.operation;
    }

    /**
     * Only the operation field is copied into the built data. Context, view, report map and extra
     * info stay on the builder, which is the object interceptBuilder receives.
     */
    public abstract static class Builder<T extends OperationBaseData> {

        public final OperationManager operationManager;
        public Operation operation;
        public Context context;
        public View contextView;
        public Map<String, Object> extraReportMap;
        public OperationExtraInfoData mExtraInfoData;

        public Builder(OperationManager operationManager) {
            this.operationManager = operationManager;
        }

        public Builder setOperation(Operation operation) {
            this.operation = operation;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setContextView(View contextView) {
            this.contextView = contextView;
            return this;
        }

        public Builder setExtraReportMap(Map<String, Object> extraReportMap) {
            this.extraReportMap = extraReportMap;
            return this;
        }

        public Builder setExtraInfoData(OperationExtraInfoData extraInfo){
            this.mExtraInfoData = extraInfo;
            return this;
        }

        public abstract T build();

        public void execute(OperationManager.OperationResultListener resultListener) {
            // Runs before build(), so any change the manager makes to the builder's fields shows
            // up in the built data.
            operationManager.interceptBuilder(this);
            operationManager.execute(build(), resultListener);
        }
    }
}
