/*
 * Shows the fragment_two layout through data binding and gives it a FragmentTwoEvent tied to this
 * fragment; every onResume is forwarded to that event's onResume.
 */
package com.android.solvovan.health.doctor.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseFragment;
import com.android.solvovan.health.doctor.databinding.FragmentTwoBinding;
import com.android.solvovan.health.doctor.event.FragmentTwoEvent;

public class FragmentTwo extends BaseFragment {

    public FragmentTwoBinding fragmentTwoBinding;

    @Override
    protected void initView(LayoutInflater inflater, final ViewGroup container) {
        layoutID = R.layout.fragment_two;
        super.initView(inflater, container);
        // Binds to rootView, which exists only after the base initView has run, so this line must
        // stay after the super call.
        fragmentTwoBinding = DataBindingUtil.bind(rootView);
        fragmentTwoBinding.setFragmentTwoEvent(new FragmentTwoEvent(FragmentTwo.this));

    }


    @Override
    public void onResume() {
        super.onResume();
        // Uses the binding created in initView, so initView must have run before the first resume.
        fragmentTwoBinding.getFragmentTwoEvent().onResume();
    }
}
