/*
 * A MutableLiveData that keeps at most one observer registered through this class, removing the
 * previous one on each observe or observeForever call. setValue can be called from any thread,
 * because calls made off the main thread are turned into postValue.
 */
package com.tencent.qqlive.modules.mvvm_architecture.databinding;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * @Description: 包装了MutableLiveData实现,对外代理设置数据等操作
 */

public class BaseObservableField<T> extends MutableLiveData<T> {
    /**
     * The most recently registered observer, or null after any call to removeObserver.
     */
    private Observer<? super T> mObserver;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // 只保留最近注册的一个观察者，先移除旧的
        if (mObserver != null) {
            this.removeObserver(mObserver);
        }
        mObserver = observer;
        super.observe(owner, mObserver);
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        // 只保留最近注册的一个观察者，先移除旧的
        if (mObserver != null) {
            this.removeObserver(mObserver);
        }
        mObserver = observer;
        super.observeForever(mObserver);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        super.removeObserver(observer);
        // Cleared whichever observer was passed, even if it is not the stored one.
        mObserver = null;
    }

    public Observer<? super T> getObserver() {
        return mObserver;
    }

    @Override
    public void setValue(T value) {
        // 非主线程调用时改用postValue
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            // postValue delivers later on the main thread, so getValue called right after this may
            // still return the old value.
            super.postValue(value);
        }
    }
}
