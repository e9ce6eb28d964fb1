/*
 * Shows the college page of the expert home screen. initView binds the layout, pads the top action
 * bar with ScreenUtil and attaches a FragmentCollegeEvent. onResume reloads that event's list only
 * when the host HomeActivity's offline flag has changed since it was last seen.
 */
package com.android.solvovan.health.doctor.fragment.expertSupport;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseFragment;
import com.android.solvovan.health.doctor.databinding.FragmentCollegeBinding;
import com.android.solvovan.health.doctor.event.expertSupport.FragmentCollegeEvent;
import com.android.solvovan.health.doctor.ui.expertSupport.HomeActivity;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class FragmentCollege extends BaseFragment {

    public FragmentCollegeBinding fragmentCollegeBinding;
    public HomeActivity homeActivity;
    /**
     * Copy of homeActivity.isOffline, taken in initView and refreshed in onResume; it only serves
     * to detect a switch.
     */
    public boolean curType;//暂存用户当前类型(true:离线;false:线上)

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        layoutID = R.layout.fragment_college;
        super.initView(inflater, container);
        homeActivity = (HomeActivity) getActivity();
        curType = homeActivity.isOffline;
        fragmentCollegeBinding = DataBindingUtil.bind(rootView);
        ScreenUtil.setStatusView(getContext(), fragmentCollegeBinding.includeTop.actionBar);
        fragmentCollegeBinding.setFragmentCollegeEvent(new FragmentCollegeEvent(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the fragment is bound while online (false) and the host switches to offline
        // (true); the next resume copies true and calls initRefreshLayout once, and later resumes
        // without a switch skip the reload.
        if(curType != homeActivity.isOffline){
            curType = homeActivity.isOffline;
            fragmentCollegeBinding.getFragmentCollegeEvent().initRefreshLayout();
        }
    }
}
