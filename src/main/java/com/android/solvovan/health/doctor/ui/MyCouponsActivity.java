/*
 * Shows the user's coupons in three swipeable tabs with a filter dialog. onCreate binds the views
 * and requests the coupon types. Only a successful reply builds the three MyCouponsFragment pages,
 * the pager adapter and the tab strip, so mFragments and data stay null until then. The filter
 * writes the chosen type into static fields of MyCouponsFragment, which every page shares, and
 * asks the visible page to reload. onResume reloads the first page when it is the one showing.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.CouponType;
import com.android.solvovan.health.doctor.dialog.DialogFilterUtils;
import com.android.solvovan.health.doctor.fragment.MyCouponsFragment;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.listener.OnCallbackListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCouponsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.sl_list)
    SlidingTabLayout slList;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_filter)
    TextView tvFilter;

    private MyPagerAdapter mPageAdapter;
    private ArrayList<Fragment> mFragments;

    /**
     * Tab titles, matched by position to the fragments built with arguments 1, 2 and 3 in
     * getCouponType; the two must keep the same length and order.
     */
    private final String[] mTitles = {
            "未使用", "已使用", "已过期"
    };
    /**
     * Coupon type groups from the server, each with child types that carry a check flag; this is
     * the list the filter dialog shows and the source of the values onSelected copies.
     */
    List<CouponType.DataBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupons);
        ButterKnife.bind(this);
        getCouponType();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mFragments is null until getCouponType succeeds, so this check keeps onResume from
        // failing while the request is still pending; only page 0 is refreshed here.
        if (mFragments!=null&&vp.getCurrentItem()==0){
            MyCouponsFragment myCouponsFragment = (MyCouponsFragment) mFragments.get(0);
            if (myCouponsFragment != null){
                myCouponsFragment.reflashData();
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_filter:
                // The dialog works on this same data list, so the check flags set in onSelected
                // are what it shows the next time it opens.
                DialogFilterUtils.filterDialog(this, data, new OnCallbackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSelected(int groupPosition, int childPosition) {
                        // type and coupon_type are static on MyCouponsFragment, so the choice
                        // applies to every page, not only the one refreshed below.
                        MyCouponsFragment.type = data.get(groupPosition).getType();
                        MyCouponsFragment.coupon_type = data.get(groupPosition).getCoupon_types().get(childPosition).getCoupon_type();
                        // Clears the flag in every group before marking the pick, which leaves
                        // exactly one child checked across the whole list; for example, choosing
                        // group 1 child 2 unchecks group 0 child 0, which was set at load time.
                        for (CouponType.DataBean group : data) {
                            for (CouponType.DataBean.CouponTypesBean couponType : group.getCoupon_types()) {
                                couponType.setCheck(false);
                            }
                        }
                        data.get(groupPosition).getCoupon_types().get(childPosition).setCheck(true);
                        ((MyCouponsFragment) mFragments.get(vp.getCurrentItem())).reflashData();
                    }

                    @Override
                    public void onUnSelected(int groupPosition, int childPosition) {

                    }
                });
                break;
        }
    }

    public void getCouponType() {
        APIManagerUtils.getInstance().getCouponType(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A what of 0 marks success, with msg.obj holding the JSON array text; any other
                // value carries an error message string in msg.obj.
                if (msg.what == 0) {

                    data = new Gson().fromJson(msg.obj.toString(), new TypeToken<List<CouponType.DataBean>>() {
                    }.getType());
                    // Pre-checks the first child of the first group so the dialog opens with a
                    // default selection.
                    data.get(0).getCoupon_types().get(0).setCheck(true);

                    tvFilter.setEnabled(true);
                    mFragments = new ArrayList<>();
                    mFragments.add(MyCouponsFragment.newInstance(1));
                    mFragments.add(MyCouponsFragment.newInstance(2));
                    mFragments.add(MyCouponsFragment.newInstance(3));
                    // SlidingTabLayout reads page count and titles from the pager's adapter, so
                    // the adapter is attached before setViewPager.
                    mPageAdapter = new MyPagerAdapter(getSupportFragmentManager());
                    vp.setAdapter(mPageAdapter);
                    slList.setViewPager(vp);
                    // A limit of 2 keeps both neighbours of any page alive, so all three fragments
                    // stay created while swiping.
                    vp.setOffscreenPageLimit(2);
                } else {
                    // The snackbar is anchored on the first child of the content frame, which is
                    // the root of this activity's layout.
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * Serves the activity's fragments and titles by index; getCount follows mFragments, so the
     * adapter is only created after that list is filled.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
