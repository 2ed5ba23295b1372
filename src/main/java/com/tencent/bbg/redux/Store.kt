/*
 * Keeps the state of one store and sends every dispatched action through a single pipeline.
 * dispatch queues the action in an unbounded channel, and a flow pairs it with the latest state,
 * runs the middlewares, reduces it and records the result in curStates. A job launched in
 * Injection.mainScope collects that flow and passes each new state to updateState, which notifies
 * subscribers from Injection.workScope. Subscribers are stored with their selector functions in
 * subscriberFilterMap, and clean stops both notification and reduction.
 */
package com.tencent.bbg.redux

import android.util.Log
import com.tencent.bbg.logger.Logger
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class Store<S : State, A : Action> constructor(private val initialState: S, val reducer: Reducer<S, A>) :
    StoreType<S, A> {
    /**
     * Seed marker for the scan below; pairs that carry it are filtered out, so the seed is never
     * reduced.
     */
    object NoAction : Action {}

    /**
     * Returns initialState until the first reduction finishes, and the last reducer result after
     * that.
     */
    override val curState: S
        get() = curStates ?: initialState

    var curStates: S? = null

    /**
     * The capacity is unlimited, so trySend in dispatch never has to wait for room.
     */
    private val actionSubject = Channel<A>(Channel.UNLIMITED)

    private val middlewares = mutableListOf<Middleware<S, A>>()

    private val curFlowJob: Job

    private val curStatesFlow: Flow<S>

    val subscriberFilterMap = ConcurrentHashMap<String, SubscriberDelegate<*, S, *>>()

    // Each middleware sees the pair left by the previous one and may replace the pair passed on to the reducer.
    private fun transformMid(value: Pair<S, Action>): Pair<Boolean, Pair<S, Action>> {
        var newPair = value
        var proceed = true

        // Middlewares are chained; once one returns false, the rest are skipped.
        middlewares.forEach { m ->
            if (proceed) {
                @Suppress("UNCHECKED_CAST")
                proceed = m.performReducingState(newPair.first, newPair.second as A) {
                    newPair = it
                }
            }
        }
        // The Boolean tells transformWhile whether to emit, and the pair holds whatever the last
        // middleware that ran set. For example, if the second of three middlewares returns false,
        // the third never runs and the action is not reduced.
        return Pair<Boolean, Pair<S, Action>>(
            proceed,
            newPair
        )
    }

    init {
        // The scan prefers curStates over the previous pair's state, so each action is paired with
        // the latest reduced state. Even when a retry starts a fresh scan from the seed, reduction
        // continues from curStates rather than initialState.
        curStatesFlow = actionSubject.receiveAsFlow()
            .scan(Pair<S, Action>(initialState, NoAction)) { pair, action ->
                val curS = pair.first
                Logger.iv2("Store", "scan action=", action)
                Pair(curStates ?: curS, action)
            }
            .filter { item -> item.second != NoAction }
            .transformWhile { value ->
                val newValue = transformMid(value)
                if (newValue.first) {
                    emit(newValue.second)
                }
                Logger.iv2(
                    "Store",
                    "transformWhile continue=${newValue.first}, state=",
                    newValue.second.first,
                    ", action=",
                    newValue.second.second
                )
                // A stopped action is dropped, and this flow keeps running until the job is
                // cancelled.
                true
            }
            .map { pair ->
                Logger.iv2("Store", "map value state=", pair.first, ", action=", pair.second)
                @Suppress("UNCHECKED_CAST")
                val newS = reducer.reduce(currentState = pair.first, action = pair.second as A)
                if(curStates == newS){
                    Logger.i("Store", "curStates same with preState=[hash=${curStates?.hashCode()?:0}], newState=[hash=${newS.hashCode()}]")
                }else {
                    Logger.iv2("Store", "curState=", newS)
                }
                // Assigned even when equal to the previous state, and before collectors run, so
                // curState already reflects it.
                curStates = newS
                newS
            }
        // Started in init, so actions are reduced from construction on; the job is kept only so
        // clean can cancel it.
        curFlowJob = collect()
    }

    private fun collect(): Job {
        return Injection.mainScope.launch {
            // On any error the flow is collected again from the same channel. The action that
            // failed is lost, but later actions keep flowing.
            curStatesFlow.retry {
                Logger.e("Store", "collect has a exception : ${Log.getStackTraceString(it)}")
                true
            }.collect {
                Logger.i("Store", "collect state=[hash=${it.hashCode()}]")
                updateState(it)
            }
        }
    }

    override fun updateState(state: S) {
        // Each state is notified in its own coroutine, so collecting the next state does not wait
        // for subscribers.
        Injection.workScope.launch {
            notifySubscribers(this@Store, state)
        }
    }

    override fun dispatch(action: A) {
        // A CoroutineAction adds its own context to the coroutine that queues it.
        val context: CoroutineContext = if (action is CoroutineAction) {
            action.coroutineContext
        } else {
            EmptyCoroutineContext
        }
        // The send happens inside a launched coroutine, so dispatch returns before the action is
        // queued.
        Injection.mainScope.launch(context) {
            val ret = actionSubject.trySend(
                action
            )
            Logger.iv2(
                "Store",
                "dispatch result:${ret.isSuccess},${ret.isClosed}, action=",
                action
            )
        }
    }

    override fun addMiddleware(middleware: Middleware<S, A>): Boolean {
        return middlewares.add(middleware)
    }

    override fun removeMiddleware(middleware: Middleware<S, A>): Boolean {
        return middlewares.remove(middleware)
    }

    override fun <E, Sub : StoreSubscriber<E>> subscribe(
        subscriber: Sub,
        filter: ((S) -> E)
    ) {
        // A subscriber without a default state is not registered.
        val defaultState = subscriber.defaultState ?: return
        // Subscribers are keyed by the class name of their default state and their identity, so
        // two subscribers with the same state class are both kept.
        val key = defaultState::class.java.name + "@" + System.identityHashCode(subscriber)
        subscriberFilterMap[key] = SubscriberDelegate(
            subscriber,
            filter
        )
    }

    override fun <E> unsubscribe(subscriber: StoreSubscriber<E>) {
        // Only the first matching entry is removed, and it is matched by identity rather than by
        // equals.
        subscriberFilterMap.entries.filter { entry -> entry.value.subscriber === subscriber }
            .firstOrNull()?.let {
                subscriberFilterMap.remove(it.key)
            }
    }

    override fun clean() {
        subscriberFilterMap.clear()
        // The channel stays open, so later dispatches still queue actions, but nothing reduces
        // them.
        curFlowJob.cancel()
    }
}
