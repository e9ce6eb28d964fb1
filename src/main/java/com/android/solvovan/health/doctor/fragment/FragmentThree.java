/*
 * Shows the fixed fragment_three layout by setting layoutID and then running
 * BaseFragment.initView.
 */
package com.android.solvovan.health.doctor.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseFragment;

public class FragmentThree extends BaseFragment {
    @Override
    protected void initView(LayoutInflater inflater,ViewGroup container) {
        // Assigned before the super call, so it is already in place when the base method runs.
        layoutID =R.layout.fragment_three;
        super.initView(inflater,container);
    }
}
