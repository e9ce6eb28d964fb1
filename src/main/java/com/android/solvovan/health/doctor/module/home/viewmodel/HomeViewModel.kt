/*
 * Gives the home screen a view model that holds a HomeRepository, passing it unchanged to
 * BaseViewModel.
 */
package com.android.solvovan.health.doctor.module.home.viewmodel

import com.android.solvovan.health.doctor.module.home.model.HomeRepository
import com.android.solvovan.health.lib.base.app.mvvm.viewmodel.BaseViewModel

class HomeViewModel constructor(respository: HomeRepository) :
    BaseViewModel<HomeRepository>(respository)
