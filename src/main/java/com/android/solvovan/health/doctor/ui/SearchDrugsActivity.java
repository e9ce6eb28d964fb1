/*
 * Drug-search screen set up in initView with data binding: it adjusts the status area for the
 * action bar, then gives the layout a SearchDrugsEvent tied to this activity.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivitySearchDrugsBinding;
import com.android.solvovan.health.doctor.event.SearchDrugsEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class SearchDrugsActivity extends BaseActivity {

    public ActivitySearchDrugsBinding searchDrugsBinding;

    @Override
    protected void initView() {
        super.initView();
        searchDrugsBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_drugs);
        // Here actionBar is passed directly as the view, not through a nested include as on the
        // other screens.
        ScreenUtil.setStatusView(this, searchDrugsBinding.actionBar);
        searchDrugsBinding.setSearchDrugsEvent(new SearchDrugsEvent(this));
    }

}
