/*
 * Builds ChargeManageViewModel instances for ViewModelProvider, passing in the repository the
 * factory was given.
 */
package com.android.solvovan.health.doctor.module.chargemanage.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.android.solvovan.health.doctor.module.chargemanage.model.ChargeManageRepository

class ChargeManageViewModelFactory(val repository: ChargeManageRepository) : ViewModelProvider.NewInstanceFactory() {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ChargeManageViewModel or any of its supertypes, such as
        // ViewModel, and any other requested class throws.
        if (modelClass.isAssignableFrom(ChargeManageViewModel::class.java)) {
            return ChargeManageViewModel(repository) as T
        }
        throw RuntimeException("unknown mViewModel class:" + modelClass.name)
    }
}
