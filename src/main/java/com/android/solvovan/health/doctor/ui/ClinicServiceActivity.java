/*
 * Shows a tabbed list of clinic services. One FragmentClinicService is made per entry in mTitles
 * and placed in a ViewPager, and the SlidingTabLayout is tied to the same pager and titles so tabs
 * and pages stay in step. The back control finishes the screen, and the add control opens
 * AddServiceActivity. Each time the screen resumes, including on return from AddServiceActivity,
 * the fragment on the visible page has its page reset to 1 and reloads its data.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.MyPagerAdapter;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.fragment.FragmentClinicService;
import com.flyco.tablayout.SlidingTabLayout;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import java.util.ArrayList;

public class ClinicServiceActivity extends BaseActivity {

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.st_title)
    SlidingTabLayout stTitle;
    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    /**
     * The order of these titles sets both the tab order and the fragment order, and each title is
     * also passed to its own fragment.
     */
    private final String[] mTitles = {"全部", "待审核", "未上架", "已上架", "审核拒绝"};
    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clinic_service);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        tvTitle.setText("诊所服务");
        ivRight.setImageResource(R.drawable.iv_righgt_add);
        // Fragments are added in the same index order as mTitles, because the adapter and the tab
        // layout pair fragment i with title i.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(FragmentClinicService.getInstance(mTitles[i]));
        }
        // The same list and titles array are shared by the adapter and the tab layout, so both
        // must keep the same length.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vp.setAdapter(mAdapter);
        stTitle.setViewPager(vp, mTitles);

    }

    @OnClick({R.id.f_right, com.solvovan.zhiduoxing.doctor.R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            case R.id.f_right:
                startActivity(new Intent(this, AddServiceActivity.class));
                break;
        }
    }


    /**
     * Only the fragment of the currently selected page is refreshed, and the other pages keep what
     * they last loaded. Its page field is reset to 1 before getData runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((FragmentClinicService) mFragments.get(vp.getCurrentItem())).page = 1;
        ((FragmentClinicService) mFragments.get(vp.getCurrentItem())).getData();
    }
}
