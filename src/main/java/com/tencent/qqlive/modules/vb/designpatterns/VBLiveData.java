/*
 * Holds one value and pushes it to registered observers whenever setValue is called, including
 * when the new value equals the old one. An observer that registers while a non-null value is held
 * receives that value at once.
 */
package com.tencent.qqlive.modules.vb.designpatterns;

import java.util.List;

/**
 * VBLiveData 是一个基于设计模式实现的LiveData机制。
 */
public class VBLiveData<T> extends VBObservable<VBLiveData.VBObserver<T>> {

    public interface VBObserver<T> {
        void onNewOrChanged(T param);
    }

    public T mValue;

    public VBLiveData() {
    }

    public T getValue() {
        return mValue;
    }

    public void setValue(T value){
        mValue = value;
        notifyObserver();
    }

    private void notifyObserver() {
        // Works on a copy of the observer list, so observers may register or unregister during the
        // callbacks without changing this loop.
        List<VBObserver<T>> observerList = getObservers();
        for(VBObserver<T> observer : observerList) {
            observer.onNewOrChanged(mValue);
        }
    }

    @Override
    public void registerObserver(VBObserver<T> observer) {
        super.registerObserver(observer);
        // A null value is not replayed; the observer waits for the next setValue.
        if(mValue!=null){
            observer.onNewOrChanged(mValue);
        }
    }
}
