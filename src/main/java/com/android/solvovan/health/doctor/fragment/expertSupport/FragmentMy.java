/*
 * Shows the doctor's own page. initView binds fragment_my, pads the top action bar and attaches a
 * FragmentMyEvent. Every onResume asks that event to show the doctor's information again.
 */
package com.android.solvovan.health.doctor.fragment.expertSupport;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseFragment;
import com.android.solvovan.health.doctor.databinding.FragmentMyBinding;
import com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class FragmentMy extends BaseFragment {

    public FragmentMyBinding fragmentMyBinding;
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        layoutID = R.layout.fragment_my;
        super.initView(inflater, container);
        fragmentMyBinding = DataBindingUtil.bind(rootView);
        ScreenUtil.setStatusView(getContext(), fragmentMyBinding.includeTop.actionBar);
        fragmentMyBinding.setFragmentMyEvent(new FragmentMyEvent(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after initView, so the doctor details
        // are re-shown each time the page returns to the foreground. The null check skips the call
        // when no event is attached.
        if(fragmentMyBinding.getFragmentMyEvent() != null){
            fragmentMyBinding.getFragmentMyEvent().doctorInfoShow();
        }
    }
}
