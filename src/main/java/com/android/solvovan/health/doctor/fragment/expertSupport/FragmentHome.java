/*
 * Shows the home page. initView binds fragment_home, pads the top action bar and attaches a
 * FragmentHomeEvent. onDestroyView asks that event to stop its running work when the view is torn
 * down.
 */
package com.android.solvovan.health.doctor.fragment.expertSupport;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseFragment;
import com.android.solvovan.health.doctor.databinding.FragmentHomeBinding;
import com.android.solvovan.health.doctor.event.expertSupport.FragmentHomeEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class FragmentHome extends BaseFragment {

    public FragmentHomeBinding fragmentHome;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        layoutID = R.layout.fragment_home;
        super.initView(inflater, container);
        fragmentHome = DataBindingUtil.bind(rootView);
        ScreenUtil.setStatusView(getContext(), fragmentHome.includeTop.actionBar);
        fragmentHome.setFragmentHomeEvent(new FragmentHomeEvent(this));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The event is read back from the binding rather than kept in a field. The null check
        // skips stopRun when no event was attached.
        if (fragmentHome.getFragmentHomeEvent() != null) {
            fragmentHome.getFragmentHomeEvent().stopRun();
        }
    }
}
