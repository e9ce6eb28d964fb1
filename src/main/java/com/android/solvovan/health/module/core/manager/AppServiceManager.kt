/*
 * Lazily creates one shared instance under synchronized initialisation, and looks up the user
 * service by navigating the router to "/service/user" and casting the result to IUserService.
 */
package com.android.solvovan.health.module.core.manager

import com.android.solvovan.health.module.core.service.IUserService
import com.android.solvovan.health.module.core.utils.RouterUtil

class AppServiceManager {

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppServiceManager()
        }
    }

    fun getUserService(): IUserService {
        return RouterUtil.navigation("/service/user") as IUserService
    }
}
