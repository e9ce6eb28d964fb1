/*
 * Builds the reception-module ViewModels that are constructed with a ReceptionRepository, and
 * gives each one the repository this factory was created with. create tests the requested class
 * against each supported type in turn and throws for any class it does not recognise.
 */
package com.android.solvovan.health.doctor.module.reception.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.android.solvovan.health.doctor.module.medicine.viewmodel.MedicineViewModel
import com.android.solvovan.health.doctor.module.medicine.viewmodel.SearchItemViewModel
import com.android.solvovan.health.doctor.module.pay.viewmodel.ReceptionPayViewModel
import com.android.solvovan.health.doctor.module.reception.model.ReceptionRepository

class ReceptionViewModelFactory(val repository: ReceptionRepository) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * isAssignableFrom is true when the listed class is modelClass itself or a subclass of it, so
     * the first matching branch wins. A type that several listed classes share resolves to the
     * earliest of them in this chain. The cast to T is unchecked.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ReceptionViewModel::class.java)) {
            return ReceptionViewModel(repository) as T
        } else if (modelClass.isAssignableFrom(MedicineViewModel::class.java)) {
            return MedicineViewModel(repository) as T
        }else if (modelClass.isAssignableFrom(ReceptionPayViewModel::class.java)) {
            return ReceptionPayViewModel(repository) as T
        }else if (modelClass.isAssignableFrom(SaveReceptionViewModel::class.java)) {
            return SaveReceptionViewModel(repository) as T
        }else if (modelClass.isAssignableFrom(SearchItemViewModel::class.java)) {
            return SearchItemViewModel(repository) as T
        }else if (modelClass.isAssignableFrom(SuitViewModel::class.java)) {
            return SuitViewModel(repository) as T
        } else {
            throw RuntimeException("unknown mViewModel class:" + modelClass.name)
        }
    }
}
