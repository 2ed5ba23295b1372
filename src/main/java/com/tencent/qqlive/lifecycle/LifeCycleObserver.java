/*
 * Keeps the last lifecycle event reported by a host and relays it to registered listeners. The
 * owner calls onState with a LifecycleState value, which stores it and then, for eleven of those
 * values, hands ListenerMgr.startNotify a callback that calls the matching ILifecycleListener
 * method on a listener. DISPOSED and any unrecognised value only update the stored state.
 * Listeners are added, removed or cleared through the same ListenerMgr that onState notifies
 * through, so registrations take effect on the next reported event.
 */
package com.tencent.qqlive.lifecycle;

import com.tencent.qqlive.utils.ListenerMgr;

public class LifeCycleObserver {

    /**
     * Single registry shared by the register, unregister and clear methods and by every
     * notification that onState issues.
     */
    private ListenerMgr<ILifecycleListener> mListenerMgr;

    /**
     * Starts at DISPOSED (-1), so getCurrentLifeState reports a state earlier than any attach
     * until the first onState call.
     */
    private int mCurrentEvent = LifecycleState.DISPOSED;

    public LifeCycleObserver() {
        mListenerMgr = new ListenerMgr<>();
    }

    /**
     * The state is stored before any listener is notified, so a listener that calls
     * getCurrentLifeState inside its callback already sees the new event; for example
     * onState(RESUME) first sets the state to 5 and then runs onResume.
     */
    public void onState(@LifecycleState.State int event) {
        mCurrentEvent = event;
        switch (event) {
            case LifecycleState.ATTACH:
                mListenerMgr.startNotify(new ListenerMgr.INotifyCallback<ILifecycleListener>() {
                    @Override
                    public void onNotify(ILifecycleListener lifecycleListener) {
                        lifecycleListener.onAttach();
                    }
                });
                break;
            case LifecycleState.CREATE:
                mListenerMgr.startNotify(new ListenerMgr.INotifyCallback<ILifecycleListener>() {
                    @Override
                    public void onNotify(ILifecycleListener lifecycleListener) {
                        lifecycleListener.onCreate();
                    }
                });
                break;
            case LifecycleState.ACTIVITY_CREATE:
                mListenerMgr.startNotify(new ListenerMgr.INotifyCallback<ILifecycleListener>() {
                    @Override
                    public void onNotify(ILifecycleListener lifecycleListener) {
                        lifecycleListener.onActivityCreated();
                    }
                });
                break;
            case LifecycleState.CREATE_VIEW:
                mListenerMgr.startNotify(new ListenerMgr.INotifyCallback<ILifecycleListener>() {
                    @Override
                    public void onNotify(ILifecycleListener lifecycleListener) {
                        lifecycleListener.onCreateView();
                    }
                });
                break;
            case LifecycleState.START:
                mListenerMgr.startNotify(new ListenerMgr.INotifyCallback<ILifecycleListener>() {
                    @Override
                    public void onNotify(ILifecycleListener lifecycleListener) {
                        lifecycleListener.onStart();
                    }
                });
                break;
            case LifecycleState.RESUME:
                mListenerMgr.startNotify(new ListenerMgr.INotifyCallback<ILifecycleListener>() {
                    @Override
                    public void onNotify(ILifecycleListener lifecycleListener) {
                        lifecycleListener.onResume();
                    }
                });
                break;
            case LifecycleState.PAUSE:
                mListenerMgr.startNotify(new ListenerMgr.INotifyCallback<ILifecycleListener>() {
                    @Override
                    public void onNotify(ILifecycleListener lifecycleListener) {
                        lifecycleListener.onPause();
                    }
                });
                break;
            case LifecycleState.STOP:
                mListenerMgr.startNotify(new ListenerMgr.INotifyCallback<ILifecycleListener>() {
                    @Override
                    public void onNotify(ILifecycleListener lifecycleListener) {
                        lifecycleListener.onStop();
                    }
                });
                break;
            case LifecycleState.DESTROY_VIEW:
                mListenerMgr.startNotify(new ListenerMgr.INotifyCallback<ILifecycleListener>() {
                    @Override
                    public void onNotify(ILifecycleListener lifecycleListener) {
                        lifecycleListener.onDestroyView();
                    }
                });
                break;
            case LifecycleState.DESTROY:
                mListenerMgr.startNotify(new ListenerMgr.INotifyCallback<ILifecycleListener>() {
                    @Override
                    public void onNotify(ILifecycleListener lifecycleListener) {
                        lifecycleListener.onDestroy();
                    }
                });
                break;
            case LifecycleState.DETACH:
                mListenerMgr.startNotify(new ListenerMgr.INotifyCallback<ILifecycleListener>() {
                    @Override
                    public void onNotify(ILifecycleListener lifecycleListener) {
                        lifecycleListener.onDetach();
                    }
                });
                break;
            // DISPOSED and any int outside the IntDef reach this branch; the IntDef has source
            // retention and is not checked at run time, so such values still replace the stored
            // state but notify no listener.
            default:
                break;

        }
    }

    /**
     * Returns whatever int was last passed to onState, including values the switch did not
     * recognise.
     */
    @LifecycleState.State
    public int getCurrentLifeState() {
        return mCurrentEvent;
    }

    public void registerLifecycleListener(ILifecycleListener listener) {
        mListenerMgr.register(listener);
    }

    public void unRegisterLifecycleListener(ILifecycleListener listener) {
        mListenerMgr.unregister(listener);
    }

    /**
     * Drops registrations only; the stored current state is left unchanged.
     */
    public void clearListener() {
        mListenerMgr.clear();
    }

    /**
     * One callback per LifecycleState value except DISPOSED; a callback runs only when the host
     * reports that event to onState, so the call order follows the host's order.
     */
    public interface ILifecycleListener {

        /**
         * Fragment和Activity产生耦合的阶段
         */
        void onAttach();

        void onCreate();

        void onActivityCreated();

        void onCreateView();

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroyView();

        void onDestroy();

        void onDetach();

    }


}
