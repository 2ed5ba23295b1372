/*
 * Tracks a fragment's visibility state and notifies registered listeners when it turns visible or
 * invisible. onState drops repeats of the current state, so listeners see each transition once.
 * The state starts unknown, so the first visible or invisible report always notifies.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.helper;

import androidx.annotation.IntDef;

import com.tencent.qqlive.utils.ListenerMgr;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * fragment可见性监听类, 功能列表:
 * 1、记录fragment当前的可见状态
 * 2、注册/反注册监听类
 * 3、状态变化时分发事件：onFragmentVisible和onFragmentInVisible
 */
public class FragmentVisibilityObserver {
    public static final String FRAGMENT_VISIBLE_HINT_OBSERVER  = "fragment_visible_hint_observer";
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({FragmentVisibleState.UN_KNOW, FragmentVisibleState.VISIBLE, FragmentVisibleState.INVISIBLE})
    public @interface FragmentVisibleState {
        int UN_KNOW = -1;
        int VISIBLE = 0;
        int INVISIBLE = 1;
    }
    /**
     * Holds the last reported state and stays unknown until the first onState call.
     */
    private int mCurrentEvent = FragmentVisibleState.UN_KNOW;

    private ListenerMgr<IFragmentVisibleListener> mListenerMgr;

    public FragmentVisibilityObserver() {
        mListenerMgr = new ListenerMgr<>();
    }

    public void onState(@FragmentVisibleState int stateCode) {
        // Repeated reports are ignored. Example: VISIBLE, VISIBLE, INVISIBLE call
        // onFragmentVisible once and onFragmentInVisible once.
        if (stateCode == mCurrentEvent) return;
        this.mCurrentEvent = stateCode;
        // Switching to UN_KNOW or any other unlisted value updates the state without notifying
        // anyone.
        switch(mCurrentEvent) {
            case FragmentVisibleState.VISIBLE:
                mListenerMgr.startNotify(new ListenerMgr.INotifyCallback<IFragmentVisibleListener>() {
                    @Override
                    public void onNotify(IFragmentVisibleListener iFragmentVisibleListener) {
                        iFragmentVisibleListener.onFragmentVisible();
                    }
                });
                break;
            case FragmentVisibleState.INVISIBLE:
                mListenerMgr.startNotify(new ListenerMgr.INotifyCallback<IFragmentVisibleListener>() {
                    @Override
                    public void onNotify(IFragmentVisibleListener iFragmentVisibleListener) {
                        iFragmentVisibleListener.onFragmentInVisible();
                    }
                });
                break;
        }
    }

    public int getCurrentLifeState() {
        return mCurrentEvent;
    }

    public interface IFragmentVisibleListener {
        /**
         * fragment visible
         */
        void onFragmentVisible();

        /**
         * fragment inVisible
         */
        void onFragmentInVisible();
    }

    public void register(IFragmentVisibleListener listener) {
        mListenerMgr.register(listener);
    }

    public void unRegister(IFragmentVisibleListener listener) {
        mListenerMgr.unregister(listener);
    }

    public void clearListener() {
        mListenerMgr.clear();
    }
}
