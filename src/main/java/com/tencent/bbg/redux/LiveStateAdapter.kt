/*
 * Turns a Store into LiveData that emits one value picked out of State by a filter. The store
 * subscription follows the LiveData lifecycle. It starts when the first observer becomes active
 * and is removed when none remain active, so inactive observers cause no store callbacks. Updates
 * arrive through newState, which drops repeated references before publishing.
 */
package com.tencent.bbg.redux

import android.os.Looper
import androidx.lifecycle.LiveData
import com.tencent.bbg.logger.Logger
import kotlinx.coroutines.ExperimentalCoroutinesApi

/*** 对LiveData的拓展，可以监听State里面任意属性的状态
 */

@ExperimentalCoroutinesApi
object LiveStateAdapter {
    /*** filter写了怎样的逻辑，就有怎样的响应逻辑
     * filter从State中取出要监听的值，该值变化时触发LiveData更新
     */
    fun <T, S : State, A : Action, SR : Store<S, A>> liveData(store: SR, filter: (S) -> T): LiveData<T> =
        StoreLiveData(store, filter)

    class StoreLiveData<T, A : Action, S : State, SR : Store<S, A>>(
        private val store: SR,
        private val filter: (S) -> T
    ) : LiveData<T>(), StoreSubscriber<T> {
        /*首次访问时由当前State经filter计算得到的值*/
        override val defaultState: T by lazy { filter(store.curState) }

        override fun onActive() {
            super.onActive()
            store.subscribe(this, filter)
        }

        override fun onInactive() {
            super.onInactive()
            store.unsubscribe(this)
        }

        // Both checks compare references, not equality: a filter that builds a new but equal
        // object each time still triggers an update.
        override fun newState(state: T) {
            // Identity check: the value computed when defaultState was first read is skipped until
            // another value has been emitted.
            if (defaultState === state && value == null) {
                Logger.i(TAG, "newState is same targetState ${defaultState} ")
                return
            }

            if (value === state) {
                Logger.i(TAG, "newState is same value [hash=${value?.hashCode() ?: 0}]")
                return
            }
            // setValue may only be called on the main thread, so other threads use postValue,
            // which delivers the value later on the main looper.
            if (isMainThread()) {
                value = state
            } else {
                postValue(state)
            }
        }

        private fun isMainThread(): Boolean {
            return Thread.currentThread() == Looper.getMainLooper().thread
        }
    }
}
