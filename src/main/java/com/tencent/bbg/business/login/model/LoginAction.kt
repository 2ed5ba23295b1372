/*
 * Marker interface that narrows redux Action to what LoginReducer accepts.
 */
package com.tencent.bbg.business.login.model

import com.tencent.bbg.redux.Action

interface LoginAction : Action
