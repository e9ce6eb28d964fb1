/*
 * Shows the community page: initView binds the fragment_community layout, pads its top action bar
 * with ScreenUtil, and hands the page's behaviour to a FragmentCommunityEvent built with this
 * fragment.
 */
package com.android.solvovan.health.doctor.fragment.expertSupport;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseFragment;
import com.android.solvovan.health.doctor.databinding.FragmentCommunityBinding;
import com.android.solvovan.health.doctor.event.expertSupport.FragmentCommunityEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class FragmentCommunity extends BaseFragment {

    public FragmentCommunityBinding fragmentCommunityBinding;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        // The layout id is assigned before the superclass call, and rootView is bound only after
        // it; keep this order.
        layoutID = R.layout.fragment_community;
        super.initView(inflater, container);
        fragmentCommunityBinding = DataBindingUtil.bind(rootView);
        ScreenUtil.setStatusView(getContext(), fragmentCommunityBinding.includeTop.actionBar);
        fragmentCommunityBinding.setFragmentCommunityEvent(new FragmentCommunityEvent(this));
    }
}
