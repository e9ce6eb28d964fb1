/*
 * Defines the Dagger component that fills the @Inject members of the reception feature's
 * activities, fragments and repository with objects from ReceptionModule. Dagger generates the
 * implementation of this interface, and each target is injected by passing it to the inject or
 * injectActivity method declared for its type. Because the component is @Singleton-scoped, each
 * @Singleton provider in ReceptionModule runs at most once per component instance. Targets
 * injected through the same instance therefore share one repository and one view model factory,
 * while targets injected through separately built instances do not.
 */
package com.android.solvovan.health.doctor.module.reception.injection.component

import com.android.solvovan.health.doctor.module.medicine.view.InspectionItemActivity
import com.android.solvovan.health.doctor.module.medicine.view.OtherChargesActivity
import com.android.solvovan.health.doctor.module.medicine.view.SearchItemActivity
import com.android.solvovan.health.doctor.module.medicine.view.SearchItemActivity2
import com.android.solvovan.health.doctor.module.medicine.view.SearchOtherChargesActivity
import com.android.solvovan.health.doctor.module.medicine.view.SearchTraditionalMedicineActivity
import com.android.solvovan.health.doctor.module.medicine.view.SearchWestMedicineActivity
import com.android.solvovan.health.doctor.module.medicine.view.TraditionalMedicineActivity
import com.android.solvovan.health.doctor.module.medicine.view.WestMedicineLibraryActivity
import com.android.solvovan.health.doctor.module.medicine.view.WesternMedicineActivity
import com.android.solvovan.health.doctor.module.pay.view.ChargeConfirmRefundPayActivity
import com.android.solvovan.health.doctor.module.pay.view.ChargePayedListActivity
import com.android.solvovan.health.doctor.module.pay.view.ChargePendingPayListActivity
import com.android.solvovan.health.doctor.module.pay.view.ChargeRefundPayListActivity
import com.android.solvovan.health.doctor.module.pay.view.ChargeWaitPayListActivity
import com.android.solvovan.health.doctor.module.pay.view.ReceptionPayActivity
import com.android.solvovan.health.doctor.module.pay.view.ReceptionPayListActivity
import com.android.solvovan.health.doctor.module.pay.view.ReceptionPayStatusActivity
import com.android.solvovan.health.doctor.module.pay.view.ReceptionPendingPayListActivity
import com.android.solvovan.health.doctor.module.reception.fragment.PatientAllFragment
import com.android.solvovan.health.doctor.module.reception.fragment.PatientWaitFragment
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.model.ReceptionRepository
import com.android.solvovan.health.doctor.module.reception.view.DiagnoseActivity
import com.android.solvovan.health.doctor.module.reception.view.HistoryPatientSickActivity
import com.android.solvovan.health.doctor.module.reception.view.MainSuitActivity
import com.android.solvovan.health.doctor.module.reception.view.NewReceptionActivity
import com.android.solvovan.health.doctor.module.reception.view.ReceptionActivity
import com.android.solvovan.health.doctor.module.reception.view.ReceptionPatientMgrActivity
import com.android.solvovan.health.doctor.module.reception.view.SearchSuitActivity
import com.android.solvovan.health.doctor.module.template.fragment.TemplateFragment
import com.android.solvovan.health.doctor.module.template.view.EditTemplateActivity
import com.android.solvovan.health.doctor.module.template.view.ReceptionTemplateListActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ReceptionModule::class])
interface ReceptionComponent {

    fun inject(repository: ReceptionRepository)

    /**
     * Each overload is a members-injection method, and Dagger picks the generated code by the
     * declared parameter type. A subclass passed through one of these methods gets only the
     * members visible on the declared class. The names inject and injectActivity mean nothing to
     * Dagger.
     */
    fun injectActivity(activity: ReceptionActivity)

    fun injectActivity(activity: ReceptionPayActivity)

    fun injectActivity(activity: ReceptionPayStatusActivity)

    fun injectActivity(westMedicineActivity: WestMedicineLibraryActivity)

    fun injectActivity(traditionalMedicineActivity: TraditionalMedicineActivity)

    fun injectActivity(inspectionItemActivity: InspectionItemActivity)

    fun injectActivity(otherChargesActivity: OtherChargesActivity)

    fun injectActivity(westMedicineActivity: WesternMedicineActivity)

    fun injectActivity(activity: NewReceptionActivity)

    fun injectActivity(mainSuitActivity: MainSuitActivity)

    fun injectActivity(editTemplateactivity: EditTemplateActivity)

    fun injectActivity(editTemplateactivity: ReceptionTemplateListActivity)

    fun injectActivity(searchwestmedicineactivity: SearchWestMedicineActivity)

    fun injectActivity(searchTraditionalMedicineactivity: SearchTraditionalMedicineActivity)

    fun injectActivity(searchitemactivity: SearchItemActivity)

    fun injectActivity(searchItemActivity2: SearchItemActivity2)

    fun injectActivity(searchOtherChargesactivity: SearchOtherChargesActivity)

    fun injectActivity(diagnoseactivity: DiagnoseActivity)

    fun injectActivity(searchSuitActivity: SearchSuitActivity)

    fun injectActivity(activity: HistoryPatientSickActivity)

    //pay
    fun injectActivity(activity: ReceptionPayListActivity)
    fun injectActivity(activity: ReceptionPendingPayListActivity)
    fun injectActivity(activity: ChargeConfirmRefundPayActivity)
    fun injectActivity(activity: ChargeRefundPayListActivity)
    fun injectActivity(activity: ChargePayedListActivity)
    fun injectActivity(activity: ChargePendingPayListActivity)
    fun injectActivity(activity: ChargeWaitPayListActivity)


    fun injectActivity(activity: ReceptionPatientMgrActivity)

    //Template
    fun inject(fragment: TemplateFragment)

    //PatientAllFragment
    fun inject(fragment: PatientAllFragment)

    //PatientWaitFragment
    fun inject(fragment: PatientWaitFragment)
}
