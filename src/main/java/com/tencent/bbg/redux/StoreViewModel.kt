/*
 * Binds a Store to an Android ViewModel that is also its own LifecycleOwner and coroutine scope.
 * The lifecycle is moved to RESUMED while the object is built and to DESTROYED in onCleared.
 * Coroutines run on the thread service's task executor, and uncaught failures are only logged.
 * State is read through a lazily built StoreLiveDataDelegate. onCleared tears down in a fixed
 * order: lifecycle, then scope, then delegate and store.
 */
package com.tencent.bbg.redux

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService
import com.tencent.raft.raftframework.RAFT
import java.util.concurrent.ExecutorService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
abstract class StoreViewModel<F: State, A: Action, SR: Store<F, A>> constructor(private val curStore: SR):
    ViewModel(), LifecycleOwner, ILifecycleScope {

    private val viewModelScope: CoroutineScope by lazy {
        createScope()
    }

    private val lifecycleOwner: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    private val workThread: ExecutorService by lazy {
        RAFT.get(IVBThreadService::class.java).taskExecutorService
    }

    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        object: AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {

            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Logger.e("Store", "Coroutine throw exception", exception)
            }
        }
    }

    private val delegate: StoreLiveDataDelegate<F, A, SR> by lazy {
        StoreLiveDataDelegate(curStore)
    }

    init {
        // This runs while the object is built, so the lazy registry is created here. Observers
        // added later are brought up through the created, started and resumed states.
        lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleOwner
    }

    override fun launch(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch { block() }
    }

    override fun addLifecycleObserver(observer: LifecycleObserver) {
        lifecycleOwner.addObserver(observer)
    }

    @MainThread
    fun getStore(): SR {
        return delegate.store
    }

    @MainThread
    fun getState(): LiveData<F> {
        return delegate.state
    }

    @MainThread
    fun <S> getTargetState(filter: (F) -> S): LiveData<S> {
        return delegate.getTargetState(filter)
    }

    fun dispatchAction(action: A) {
        getStore().dispatch(action)
    }

    override fun onCleared() {
        super.onCleared()
        lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // Cancelling stops every coroutine started through launch or getLifeWorkScope. If none
        // ever ran, reading viewModelScope here first creates it.
        viewModelScope.cancel()
        delegate.clean()
    }

    fun getLifeWorkScope(): CoroutineScope {
        return viewModelScope
    }

    private fun createScope(): CoroutineScope {
        // SupervisorJob keeps one failed child from cancelling its siblings. The handler logs
        // uncaught exceptions from launch instead of letting them reach the executor thread.
        return CoroutineScope(SupervisorJob()
            .plus(workThread.asCoroutineDispatcher())
            .plus(exceptionHandler)
        )
    }
}
