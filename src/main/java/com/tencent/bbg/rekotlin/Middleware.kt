/*
 * Curried middleware: given dispatch and getState, it wraps the next dispatcher into a new one.
 */
package com.tencent.bbg.rekotlin

internal typealias Middleware<S> = (dispatch: (Action) -> Unit, getState: () -> S?) -> ((Action) -> Unit) -> (Action) -> Unit
