/*
 * A view model that keeps the Application passed at construction, as AndroidViewModel does, so it
 * can reach app-wide resources without holding an activity.
 */
package com.tencent.qqlive.modules.mvvm_architecture;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The view model of an MVVM item, bound to the application.
 */
public class MVVMViewModel extends AndroidViewModel {
    public MVVMViewModel(@NonNull Application application) {
        super(application);
    }
}
