/*
 * A registry for one binder type that maps each BaseObservableField class to the BindingOperation
 * that binds it. initBindings fills the map while the adapter is being constructed, and
 * DataBinding queries the map by the field's runtime class.
 */
package com.tencent.qqlive.modules.mvvm_architecture.databinding;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * @Description: 注册各个BaseObservableField和对应操作的抽象类
 */

public abstract class BindingAdapter<B> {
    /**
     * Keys are exact classes, so a subclass of a registered field class finds no operation here.
     */
    private Map<Class<? extends BaseObservableField>, BindingOperation> mOperationMap = new HashMap<>();

    public BindingAdapter() {
        // Runs inside the base constructor, before the subclass's field initializers have run, so
        // initBindings must not depend on those fields.
        initBindings();
    }

    public <F extends BaseObservableField<T>, T> void registerOperation(Class<F> filedClz,
                                                                        BindingOperation<B, F, T> operation) {
        if (filedClz == null || operation == null) {
            throw new IllegalArgumentException("param invalid, filedClz = " + filedClz + ", operation = " + operation);
        }
        // Registering the same field class again replaces the earlier operation.
        mOperationMap.put(filedClz, operation);
    }

    public BindingOperation getOperation(Class<? extends BaseObservableField> fieldClz) {
        return mOperationMap.get(fieldClz);
    }

    public abstract void initBindings();

}
