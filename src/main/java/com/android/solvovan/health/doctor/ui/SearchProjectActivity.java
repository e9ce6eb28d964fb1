/*
 * Project-search screen set up in initView, which passes resume events on to its
 * SearchProjectEvent. On finish, the "EXTRA_INTEGER" extra decides whether to also empty four
 * selection collections shared through application.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivitySearchProjectBinding;
import com.android.solvovan.health.doctor.event.SearchProjectEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class SearchProjectActivity extends BaseActivity {

    public ActivitySearchProjectBinding searchProjectBinding;
    private boolean isAllSearch;

    @Override
    protected void initView() {
        super.initView();
        searchProjectBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_project);
        ScreenUtil.setStatusView(this, searchProjectBinding.searchProjectTop);
        // True only when the extra is exactly 1; a missing extra defaults to 0 and gives false.
        isAllSearch = getIntent().getIntExtra("EXTRA_INTEGER", 0) == 1;
        searchProjectBinding.setSearchProjectEvent(new SearchProjectEvent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requires initView to have created the binding and event before the first resume.
        searchProjectBinding.getSearchProjectEvent().onResume();
    }

    @Override
    public void finish() {
        super.finish();
        // Only in all-search mode are the shared selection lists emptied, so other modes leave
        // earlier selections in place after this screen closes.
        if (isAllSearch){
            application.selectProjectList.clear();
            application.collectionProject.clear();
            application.selectProject.clear();
            application.selectImageView.clear();
        }
    }
}
