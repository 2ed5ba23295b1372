/*
 * Reducers take an action and a nullable state and always return non-null state.
 */
package com.tencent.bbg.rekotlin

internal typealias Reducer<S> = (action: Action, state: S?) -> S
