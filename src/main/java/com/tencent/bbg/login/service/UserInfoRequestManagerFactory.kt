/*
 * Creates a new UserInfoRequestManager on every call and never reuses one.
 */
package com.tencent.bbg.login.service

object UserInfoRequestManagerFactory: () -> UserInfoRequestManager {
    override fun invoke(): UserInfoRequestManager {
        return UserInfoRequestManager()
    }
}
