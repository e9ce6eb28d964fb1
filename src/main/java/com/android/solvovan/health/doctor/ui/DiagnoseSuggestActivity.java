/*
 * Shows the diagnoses picked on the previous step as single-choice tags. Below them sit two
 * swipeable pages, one per entry in mTitles, with a segment tab bar kept in step with the pager.
 * The diagnosis list comes from the static SelectTheDiagnosisEvent.acceptsSelectTagList, which
 * must hold at least one entry before this screen opens. Choosing a tag stores that diagnosis's id
 * in the public id field and posts an empty SimpleEvent on the default EventBus.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.android.solvovan.health.doctor.bean.TagBean;
import com.android.solvovan.health.doctor.event.SelectTheDiagnosisEvent;
import com.android.solvovan.health.doctor.event.SimpleEvent;
import com.android.solvovan.health.doctor.fragment.SimpleCardFragment;
import com.android.solvovan.health.doctor.widget.flowlayout.FlowLayout;
import com.android.solvovan.health.doctor.widget.flowlayout.TagAdapter;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：诊断建议 ———— 选择了诊断之后在客户端给出相应的检查和用药建议
 */
public class DiagnoseSuggestActivity extends BaseActivity {
    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tag_tfl)
    TagFlowLayout tagTfl;
    @BindView(R.id.tl_2)
    SegmentTabLayout tl2;
    @BindView(R.id.vp_2)
    ViewPager vp2;
    @BindView(R.id.tv_titles)
    TextView tv_title;
    /**
     * Filled once in onCreate with one fragment per entry of mTitles, in the same order, so page i
     * carries title i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = new String[]{"检查建议", "用药建议"};
    private TagAdapter tagAdapter;
    private List<String> mTagBeanList;// 不同诊断的标签

    public String id;// 当前选择的诊断的id

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnose_suggest);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(DiagnoseSuggestActivity.this, action_bar);
        mTagBeanList = new ArrayList<>();
        tvTitle.setText("诊断建议");
        // Defaults to the first diagnosis, matching the tag preselected below; get(0) throws if
        // the static list is empty. Appending an empty string turns the id into text whatever its
        // type.
        id = SelectTheDiagnosisEvent.acceptsSelectTagList.get(0).id + "";
        tv_title.setText("您给" + application.surveyorBean.name + "的诊断是:");

        // Only names are copied, and the tag position is the only link back to the full TagBean,
        // so this list and acceptsSelectTagList must keep the same order.
        for (TagBean diagnoseBean : SelectTheDiagnosisEvent.acceptsSelectTagList) {
            mTagBeanList.add(diagnoseBean.name);
        }

        final LayoutInflater mInflater = LayoutInflater.from(this);
        tagAdapter = new TagAdapter<String>(mTagBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                // Inflated with the flow layout as parent but not attached (false), so the text
                // view gets the flow layout's params without being added to it here.
                TextView tv = (TextView) mInflater.inflate(R.layout.fast_charging_tag_tv2, tagTfl, false);
                tv.setText(mTagBeanList.get(position));
                return tv;
            }
        };
        tagTfl.setAdapter(tagAdapter);

        // A one-element array marks index 0 as selected, the same diagnosis whose id was stored
        // above.
        int[] initialSelection = new int[1];
        initialSelection[0] = 0;
        tagAdapter.setSelectedList(initialSelection);


        tagTfl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Replacing the selection with a one-element array on every tap keeps a single tag
                // selected.
                int[] selection = new int[1];
                selection[0] = position;
                tagAdapter.setSelectedList(selection);
                // For example, tapping the second tag (position 1) stores
                // acceptsSelectTagList.get(1).id as text. This happens before the event is posted,
                // so anything reading id on that event already sees the new value; the event
                // itself carries only an empty string.
                id = SelectTheDiagnosisEvent.acceptsSelectTagList.get(position).id + "";
                EventBus.getDefault().post(new SimpleEvent(""));
                // Returning true reports the tap as handled.
                return true;
            }
        });

//        设置导航栏的点击或滑动事件，先导航栏再滑动
        for (String title : mTitles) {
            mFragments.add(SimpleCardFragment.getInstance(title));
        }
        // The adapter reads mFragments, so the list is filled before the adapter is set.
        vp2.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        tl2.setTabData(mTitles);
        // Tab taps move the pager, and the page listener below moves the tab, so both stay in sync
        // whether the user taps or swipes.
        tl2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

//        然后监听切换到哪一个，便显示哪一个
        vp2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tl2.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick(com.solvovan.zhiduoxing.doctor.R.id.ll_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * getPageTitle indexes mTitles while getCount uses mFragments. Both must stay the same
     * length, or a title lookup goes out of range.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // With the two titles above this gives two pages.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in onCreate rather than creating new ones.
            return mFragments.get(position);
        }
    }
}
