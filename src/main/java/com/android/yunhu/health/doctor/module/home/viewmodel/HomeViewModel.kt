package com.android.yunhu.health.doctor.module.home.viewmodel

import com.android.yunhu.health.doctor.module.home.model.HomeRepository
import com.android.yunhu.health.lib.base.app.mvvm.viewmodel.BaseViewModel

/**
 * Adds nothing to BaseViewModel; HomeViewModelFactory supplies the home repository.
 */
class HomeViewModel constructor(respository: HomeRepository) :
    BaseViewModel<HomeRepository>(respository)
