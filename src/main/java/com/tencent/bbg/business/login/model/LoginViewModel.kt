package com.tencent.bbg.business.login.model

import com.tencent.bbg.redux.Store
import com.tencent.bbg.redux.StoreViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * 登录ViewModel
 */
@ExperimentalCoroutinesApi
class LoginViewModel(
    store: Store<LoginCurState, LoginAction> = Store(LoginCurState(), LoginReducer())
) : StoreViewModel<LoginCurState, LoginAction, Store<LoginCurState, LoginAction>>(store)
