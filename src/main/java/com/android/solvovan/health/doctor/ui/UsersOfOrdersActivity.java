/*
 * Shows a user's orders as three tabbed FragmentOrders pages and lets the user scan a code to open
 * one order. initView binds the views and builds one fragment per title in mTitles. It hands the
 * fragments and titles to MyPagerAdapter and then links the tab strip to the pager. The scan
 * button starts MyMipcaActivityCapture with request code 102, and onActivityResult passes the
 * returned write_off_code on to OrderDetailActivity.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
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
import com.android.solvovan.health.doctor.fragment.FragmentOrders;
import com.flyco.tablayout.SlidingTabLayout;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import java.util.ArrayList;

/**
 * //用户订单
 *
 */
public class UsersOfOrdersActivity extends BaseActivity {

    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.st_title)
    SlidingTabLayout stTitle;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    /**
     * Tab titles, each also given to FragmentOrders.getInstance, so index i of mFragments matches
     * index i of mTitles when both reach the adapter and tab strip.
     */
    private final String[] mTitles = {"全部", "待核销", "已核销"};
    private ArrayList<Fragment> mFragments = new ArrayList();
    private MyPagerAdapter mAdapter;
    /**
     * Code returned by the scanner, kept only to pass on to OrderDetailActivity.
     */
    private String write_off_code;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_users_of_orders);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);

        tvTitle.setText("用户订单");
        iv_right.setImageResource(R.drawable.icon_home_scan_black);

        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(FragmentOrders.getInstance(mTitles[i]));
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vp.setAdapter(mAdapter);
        stTitle.setViewPager(vp, mTitles);
        // The screen opens on page 1, the second title, not on the first tab.
        vp.setCurrentItem(1);
    }

    /**
     * ll_left closes the screen and f_right starts the scanner.
     */
    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.f_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            case R.id.f_right:
                Intent intent = new Intent(this, MyMipcaActivityCapture.class);
                // This extra tells the scanner it was opened for verification.
                intent.putExtra("fromType","Verification");
                // Request code 102 must match the check in onActivityResult, or the scan result is
                // ignored.
                startActivityForResult(intent, 102);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from this request is handled; a cancelled scan or a null Intent
        // does nothing.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            if (data != null) {
                write_off_code = data.getStringExtra("write_off_code");
                Intent intent = new Intent(this, OrderDetailActivity.class);
                // If the extra was absent, getStringExtra gives null, and that null is passed on
                // unchanged.
                intent.putExtra("EXTRA_STRING2", write_off_code);
                startActivity(intent);
            }
        }
    }
}
