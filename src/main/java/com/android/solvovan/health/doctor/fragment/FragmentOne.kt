/*
 * Hosts a fragment that inflates the pink layout, sizes its top bar to sit below the status bar,
 * and gives its binding a FragmentOnePinkEvent created with this fragment. After that, the
 * fragment only relays lifecycle changes to the event object. Resume, pause and view destruction
 * map to onResume, onPause and onDestroy. Showing or hiding the fragment maps to startRun or
 * stopRun. Each relay checks the event fields for null, since the pink event is set only inside
 * initView.
 */
package com.android.solvovan.health.doctor.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.base.BaseFragment
import com.android.solvovan.health.doctor.base.SolvovanYJ
import com.android.solvovan.health.doctor.databinding.FragmentOneBinding
import com.android.solvovan.health.doctor.databinding.FragmentOnePinkBinding
import com.android.solvovan.health.doctor.event.FragmentOneEvent
import com.android.solvovan.health.doctor.event.FragmentOnePinkEvent
import com.android.solvovan.health.doctor.utils.Utils
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.solvovan.health.yhlibrary.utils.ScreenUtil

class FragmentOne : BaseFragment() {
    private var fragmentOneEvent: FragmentOneEvent? = null
    var fragmentOnePinkEvent: FragmentOnePinkEvent? = null
    @JvmField var fragmentOneBinding: FragmentOneBinding? = null
    @JvmField var fragmentOnePinkBinding: FragmentOnePinkBinding? = null
    override fun initView(inflater: LayoutInflater, container: ViewGroup) {
        SafeSpUtil.getLoginInfo(SolvovanYJ.getInstance())
        // The layout ID is assigned before super.initView, and rootView is bound only after that
        // call returns.
        layoutID = R.layout.fragment_one_pink
        super.initView(inflater, container)
        fragmentOnePinkBinding = DataBindingUtil.bind(rootView)
        val layoutParam = fragmentOnePinkBinding?.llTop?.getLayoutParams()
        // The top bar height is the status bar height plus 50 dp; for example, a 72 px status bar
        // and 50 dp worth 150 px give 222 px.
        layoutParam?.height =
            ScreenUtil.getStatusHeight(context) + Utils.dp2px(context, 50.0f)
        fragmentOnePinkBinding?.llTop?.setLayoutParams(layoutParam)
        fragmentOnePinkBinding?.let {
            fragmentOnePinkEvent = FragmentOnePinkEvent(this)
            // The event object is exposed to the layout through the binding's fragmentOneEvent
            // variable, so layout expressions can call into it.
            it.fragmentOneEvent = fragmentOnePinkEvent
        }
    }

    override fun onResume() {
        super.onResume()
        if (fragmentOneEvent != null) {
            fragmentOneEvent!!.onResume()
        }
        if (fragmentOnePinkEvent != null) {
            fragmentOnePinkEvent!!.onResume()
        }
    }

    /**
     * Show and hide toggling, rather than onResume, starts and stops the event's running work,
     * because fragments switched by show and hide stay resumed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (fragmentOneEvent != null) {
                fragmentOneEvent!!.startRun()
            }
            if (fragmentOnePinkEvent != null) {
                fragmentOnePinkEvent!!.startRun()
            }
        } else {
            if (fragmentOneEvent != null) {
                fragmentOneEvent!!.stopRun()
            }
            if (fragmentOnePinkEvent != null) {
                fragmentOnePinkEvent!!.stopRun()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (fragmentOneEvent != null) {
            fragmentOneEvent!!.onPause()
        }
        if (fragmentOnePinkEvent != null) {
            fragmentOnePinkEvent!!.onPause()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (fragmentOneEvent != null) {
            fragmentOneEvent!!.onDestroy()
        }
        if (fragmentOnePinkEvent != null) {
            fragmentOnePinkEvent!!.onDestroy()
        }
    }
}
