/*
 * Shows three tabbed pages of records in a ViewPager driven by a SlidingTabLayout, one
 * FragmentRecord per title. onCreate binds the views, builds the fragments and adapter, and stores
 * the launching intent's "EXTRA_STRING" extra in sourceType. Both the top-left button and the
 * hardware back key read sourceType. When it equals LoadingActivity's simple class name, leaving
 * starts MainActivity before closing; otherwise the screen just finishes.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.MyPagerAdapter;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.fragment.FragmentRecord;
import com.flyco.tablayout.SlidingTabLayout;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import java.util.ArrayList;

/**
 * 预约记录
 */
public class ReserveRecordActivity extends BaseActivity {

    /**
     * Each title is both a tab label and the argument that picks which FragmentRecord is created,
     * so the order here sets the page order.
     */
    private final String[] mTitles = {"未接诊", "已接诊", "已失效"};

    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.st_title)
    SlidingTabLayout stTitle;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.action_bar)
    View action_bar;
    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Null when the intent has no such extra, which leads to the plain finish path.
     */
    private String sourceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reserve_record);
        // Must follow setContentView so the bound fields point at views of this layout, since the
        // next lines use them at once.
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        tvTitle.setText("预约记录");
        // Builds one fragment per title in the same order, so mFragments.get(i) lines up with
        // mTitles[i] in the adapter.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(FragmentRecord.getInstance(mTitles[i]));
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vp.setAdapter(mAdapter);
        stTitle.setViewPager(vp, mTitles);

        sourceType = getIntent().getStringExtra("EXTRA_STRING");

    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        // equals is called on the class name, so a null sourceType simply compares false.
        if (LoadingActivity.class.getSimpleName().equals(sourceType))
            back();
        else
            finish();
    }
    /**
     * 跳回首页
     */
    private void back() {
        // Starting MainActivity before finish makes the main screen come next instead of whatever
        // is below this one.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (LoadingActivity.class.getSimpleName().equals(sourceType))
                    back();
                else
                    finish();
                // Returning true consumes the back key so the default handling does not finish a
                // second time; other keys fall through to super.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
