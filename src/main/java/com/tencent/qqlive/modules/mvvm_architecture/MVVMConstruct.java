/*
 * getItemView builds the view for a context and createVM makes the M from the data; getVM and
 * getModel both return an M.
 */
package com.tencent.qqlive.modules.mvvm_architecture;

import android.content.Context;

/**
 * The three parts of an MVVM item: its view, its view model and the data the model is made from.
 */
public interface MVVMConstruct<V, M, Data> {
    V getItemView(Context context);

    M createVM(Data data);

    M getVM();

    M getModel();
}
