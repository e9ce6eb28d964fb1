/*
 * Hosts the fragment_four layout and passes lifecycle events to the FragmentFourEvent stored in
 * its binding. Both resuming and being shown again call the event's onResume, and activity results
 * are passed on unchanged.
 */
package com.android.solvovan.health.doctor.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseFragment;
import com.android.solvovan.health.doctor.databinding.FragmentFourBinding;
import com.android.solvovan.health.doctor.event.FragmentFourEvent;

public class FragmentFive extends BaseFragment {
    public FragmentFourBinding fragmentFourBinding;
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        layoutID = R.layout.fragment_four;
        // layoutID must be set before the base initView inflates rootView, which the binding then
        // wraps.
        super.initView(inflater, container);
        fragmentFourBinding = DataBindingUtil.bind(rootView);
        fragmentFourBinding.setFragmentFourEvent(new FragmentFourEvent(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The event is read back from the binding, so initView must already have run.
        fragmentFourBinding.getFragmentFourEvent().onResume();
    }

    /**
     * Refreshes the event when the fragment is shown again.
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            fragmentFourBinding.getFragmentFourEvent().onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragmentFourBinding.getFragmentFourEvent().onActivityResult(requestCode, resultCode, data);
    }
}
