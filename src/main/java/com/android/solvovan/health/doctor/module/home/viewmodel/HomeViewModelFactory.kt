/*
 * Builds HomeViewModel instances for a ViewModelProvider, giving each one the single repository
 * passed to this factory. A request for any other class makes create throw.
 */
package com.android.solvovan.health.doctor.module.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.solvovan.health.doctor.module.home.model.HomeRepository

class HomeViewModelFactory(repository: HomeRepository) :
        ViewModelProvider.NewInstanceFactory() {

    val repository = repository

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of HomeViewModel, so such a
        // request still gets a HomeViewModel.
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            return HomeViewModel(repository) as T
        }
        throw RuntimeException("unknown mViewModel class:" + modelClass.name)
    }

}
