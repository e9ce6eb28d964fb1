/*
 * Builds the home screen for a fragment and keeps it current. The constructor sets up the title
 * bar and pull-to-refresh, then requests the home page data. The response handler parses the JSON
 * into a HomePageBean and caches it, or falls back to the cached copy. It then clears the
 * container and rebuilds up to five sections in a fixed order: banner carousel, menu grid, expert
 * list, online classes and offline training. Each section appears only when its data is present.
 * The banner section starts a Timer that advances the pager every delayMillis on the UI thread,
 * and the public stopRun cancels it.
 */
package com.android.solvovan.health.doctor.event.expertSupport;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cc.fussen.cache.Cache;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.CycleViewPagerAdapter;
import com.android.solvovan.health.doctor.adapter.HomeExpertSupportAdapter;
import com.android.solvovan.health.doctor.adapter.HomeMenuAdapter;
import com.android.solvovan.health.doctor.adapter.HomeOnlinClassroomAdapter;
import com.android.solvovan.health.doctor.adapter.HomeofflineTrainingAdapter;
import com.android.solvovan.health.doctor.base.BaseFragment;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.HomePageBean;
import com.android.solvovan.health.doctor.bean.ModeBean;
import com.android.solvovan.health.doctor.bean.VideoBean;
import com.android.solvovan.health.doctor.databinding.FragmentHomeActivityLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentHomeBinding;
import com.android.solvovan.health.doctor.databinding.FragmentHomeExpertSupportLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentHomeMenuLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentHomeOfflineTrainingLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentHomeOnlineClassroomLayoutBinding;
import com.android.solvovan.health.doctor.dialog.TopDialog;
import com.android.solvovan.health.doctor.event.ActionBarEvent;
import com.android.solvovan.health.doctor.fragment.expertSupport.FragmentHome;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.ui.expertSupport.CourseDetailsActivity;
import com.android.solvovan.health.doctor.ui.expertSupport.HomeActivity;
import com.android.solvovan.health.doctor.utils.FileUtil;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Works only with a FragmentHome whose fragmentHome binding is already set, and with a
 * HomeActivity host, because the constructor casts both. It receives pull-to-refresh callbacks
 * through OnRefreshListener.
 */
public class FragmentHomeEvent extends ActionBarEvent implements SwipeRefreshLayout.OnRefreshListener {
    private FragmentHomeBinding fragmentHomeBinding;
    private FragmentHomeActivityLayoutBinding fragmentHomeActivityLayoutBinding;
    private LayoutInflater mInflater;
    private HomeActivity homeActivity;
    /**
     * Holds the last bean that was parsed or read from cache. It is never cleared before a
     * refresh, so after the first load a failed refresh rebuilds the sections from this in-memory
     * copy instead of reading the cache.
     */
    private HomePageBean homePageBean;
    private BaseFragment fragment;
    private TopDialog topDialog;
    //-----------------------------------轮播开始
    private Timer timer;// 启动轮播动画,每3秒切换一堆
    private TimerTask timerTask;
    /**
     * Used both as the first delay and as the period of the carousel timer, in milliseconds.
     */
    private int delayMillis = 3 * 1000;
    /**
     * The page views handed to the pager adapter. With exactly two banners it holds four views,
     * otherwise one view per banner.
     */
    private List<View> bannerImageiViewList;
    /**
     * Index of the dot that is currently enabled, so the next page change can disable it. It is
     * reset to 0 on every banner rebuild.
     */
    private int topPreviousSelectedItem;
    //-----------------------------------轮播结束

    public FragmentHomeEvent(BaseFragment fragment) {
        super(fragment);
        // The cast fails for any fragment that is not a FragmentHome.
        fragmentHomeBinding = ((FragmentHome) fragment).fragmentHome;
        fragmentHomeBinding.setLeftID(R.drawable.icon_left_arrow_black);
        fragmentHomeBinding.setTitle(activity.getString(R.string.psychiatry_platform));
        fragmentHomeBinding.setRightID(R.drawable.icon_right_more);

        fragmentHomeBinding.fragmentHomeRefreshLayout.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorPrimary,
                R.color.colorPrimaryDark
        );
        // Pull-to-refresh calls onRefresh, which repeats getHomePage; the handler turns the
        // spinner off again.
        fragmentHomeBinding.fragmentHomeRefreshLayout.setOnRefreshListener(this);

        mInflater=LayoutInflater.from(activity);
        // Kept so the online and offline section handlers can set isOffline and switch mTabHost to
        // tab 1.
        homeActivity=(HomeActivity)activity;
        this.fragment=fragment;
        topDialog=new TopDialog(activity);
        // The request is asynchronous, so every section is built later inside the handler, never
        // in the constructor.
        getHomePage();
    }

    /**
     * 左边按钮
     * @param view
     */
    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    /**
     * 右边按钮
     * @param view
     */
    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        // Shows the dialog with an empty tag through the fragment's manager.
        topDialog.show(fragment.getFragmentManager(),"");
    }

    /**
     * 首页信息
     */
    private void getHomePage(){
        APIManagerUtils.getInstance().getHomePage(new BaseHandler.MyHandler(activity){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A what of 0 means obj carries the JSON body; any other value means obj is a
                // message string that is shown in a snackbar.
                if(msg.what==0){
                    try {
                        // If parsing throws, the assignment never happens and homePageBean keeps
                        // its earlier value. That value is null on the first load. The cache is
                        // written only after a successful parse, keyed by the package name.
                        homePageBean=new Gson().fromJson((String)msg.obj,HomePageBean.class);
                        Cache.with(activity)
                                .path(FileUtil.getCacheDir(activity))
                                .saveCache(activity.getPackageName(),homePageBean);
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }

                }else{
                    SnackbarUtil.showShorCenter(fragmentHomeBinding.getRoot(),(String)msg.obj);
                }
                //获取服务器失败，从本地读取
                if(homePageBean==null){
                    // Reached only while no bean has ever been loaded, so the cache is read at
                    // most until the first success.
                    homePageBean=Cache.with(activity)
                            .getCache(activity.getPackageName(),HomePageBean.class);
                }

                //停止刷新
                fragmentHomeBinding.fragmentHomeRefreshLayout.setRefreshing(false);

                if(homePageBean!=null) {
                    // Clears the old sections so that a refresh does not stack duplicates. The
                    // order of the calls below sets the vertical order of the sections.
                    fragmentHomeBinding.fragmentHomeLayout.removeAllViews();
                    initActivityLayout();
                    initMenuLayout();
                    initExpertSupportLayout();
                    initOnlineClassroomLayout();
                    initOfflinetrainingLayout();

                }

            }
        });

    }

    /**
     * 初始化活动轮播图
     */
    private void initActivityLayout() {
        if(homePageBean.getBanner()!=null){
            if(homePageBean.getBanner().size()>0) {
                // Inflated without a parent, so the container applies its own default layout
                // params when the view is added.
                View activityView=mInflater.inflate(R.layout.fragment_home_activity_layout,null);
                fragmentHomeBinding.fragmentHomeLayout.addView(activityView);
                fragmentHomeActivityLayoutBinding= DataBindingUtil.bind(activityView);

                boolean isTwo = false;
                bannerImageiViewList =new ArrayList<>();
                topPreviousSelectedItem = 0;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = 5;
                layoutParams.rightMargin = 5;
                //添加图片视图
                if (homePageBean.getBanner().size() == 2) {
                    isTwo = true;
                }
                int leng = isTwo ? 4 : homePageBean.getBanner().size();
                for (int i = 0; i < leng; i++) {
                    int index = isTwo ? i % 2 : i;
                    View view = mInflater.inflate(R.layout.fragment_one_vp_layout, null);
                    RoundAngleImageView iv=view.findViewById(R.id.fragment_one_vp_layout_iv);
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                    // index is captured by the click listener below, so each page opens its own
                    // banner's link.
                    GlideUtil.loadImage(activity,homePageBean.getBanner().get(index).getPic_url(),iv,R.drawable.icon_no_image2);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Empty links do nothing. Redirect type 2 opens CourseDetailsActivity
                            // with link_url. Type 1 opens WebviewActivity with link_url passed
                            // twice. Any other type is ignored.
                            if(!TextUtils.isEmpty(homePageBean.getBanner().get(index).getLink_url())){
                                if(homePageBean.getBanner().get(index).getRedirect_type()==2){
                                    goActivty(CourseDetailsActivity.class,homePageBean.getBanner().get(index).getLink_url());
                                }else if(homePageBean.getBanner().get(index).getRedirect_type()==1){
                                    goActivty(WebviewActivity.class,homePageBean.getBanner().get(index).getLink_url(),
                                            homePageBean.getBanner().get(index).getLink_url());
                                }
                            }
                        }
                    });
                    bannerImageiViewList.add(view);
                    // In the two-banner case a dot is added only for even i, so four pages get two
                    // dots, one per distinct banner.
                    if (isTwo) {
                        if (i % 2 != 0) {
                            continue;
                        }
                    }

                    //添加图片底部圆点
                    ImageView v = new ImageView(activity);
                    v.setBackgroundResource(R.drawable.fragment_one_top_point);
                    v.setLayoutParams(layoutParams);
                    // The first dot starts enabled, matching topPreviousSelectedItem = 0.
                    if (i == 0) {
                        v.setEnabled(true);
                    } else {
                        v.setEnabled(false);
                    }
                    fragmentHomeActivityLayoutBinding.fragmentHomeVpTopLl.addView(v);
                }
                // Copied into a final local so the anonymous listener can read it.
                final boolean finalIsTwo = isTwo;
                fragmentHomeActivityLayoutBinding.fragmentHomeVpTop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Maps a pager position to a dot index. With three banners, position
                        // 1073741823 % 3 = 0. With two banners, the list size is 4, and 1073741823
                        // % 4 = 3, then 3 % 2 = 1, which selects the second dot.
                        int current = finalIsTwo ? position % bannerImageiViewList.size() % 2 : position % bannerImageiViewList.size();

                        // Disables the old dot before enabling the new one. The indexes stay
                        // within range because current is always below the number of dots added
                        // above.
                        fragmentHomeActivityLayoutBinding.fragmentHomeVpTopLl.getChildAt(topPreviousSelectedItem).setEnabled(false);
                        fragmentHomeActivityLayoutBinding.fragmentHomeVpTopLl.getChildAt(current).setEnabled(true);
                        topPreviousSelectedItem = current;
                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {

                    }
                });

                fragmentHomeActivityLayoutBinding.fragmentHomeVpTop.setAdapter(new CycleViewPagerAdapter(bannerImageiViewList));
                // The listener is registered before this jump, so the jump is mapped to a dot as
                // well. The check keeps the jump from happening when the pager is already past
                // item 0.
                if (fragmentHomeActivityLayoutBinding.fragmentHomeVpTop.getCurrentItem() == 0) {
                    fragmentHomeActivityLayoutBinding.fragmentHomeVpTop.setCurrentItem(1073741823);
                }
                // Restarting here means every banner rebuild, including a refresh, replaces any
                // running timer.
                startRun();
            }
        }
    }

    /**
     * 初始化首页菜单
     */
    private void initMenuLayout() {
        // Skipped when the menu is null or empty. Otherwise the items are shown in a four-column
        // grid.
        if(homePageBean.getMenu()!=null){
            if(homePageBean.getMenu().size()>0){
                View menuView=mInflater.inflate(R.layout.fragment_home_menu_layout,null);
                fragmentHomeBinding.fragmentHomeLayout.addView(menuView);

                FragmentHomeMenuLayoutBinding fragmentHomeMenuLayoutBinding=DataBindingUtil.bind(menuView);

                HomeMenuAdapter adapter=new HomeMenuAdapter(this,homePageBean.getMenu());
                fragmentHomeMenuLayoutBinding.fragmentHomeMenuRv.setItemAnimator(new DefaultItemAnimator());
                fragmentHomeMenuLayoutBinding.fragmentHomeMenuRv.setLayoutManager(new GridLayoutManager(activity,4));
                fragmentHomeMenuLayoutBinding.fragmentHomeMenuRv.setAdapter(adapter);
            }
        }
    }

    /**
     * 初始化专家支持
     */
    private void initExpertSupportLayout() {
        if(homePageBean.getTeachers()!=null){
            // Needs both a non-empty teacher list and teacher_ext, because the adapter and the
            // title both read teacher_ext.
            if(homePageBean.getTeachers().size()>0 && homePageBean.getTeacher_ext()!=null){
                View expertSupportView=mInflater.inflate(R.layout.fragment_home_expert_support_layout,null);
                fragmentHomeBinding.fragmentHomeLayout.addView(expertSupportView);
                FragmentHomeExpertSupportLayoutBinding fragmentHomeExpertSupportLayoutBinding=
                        DataBindingUtil.bind(expertSupportView);

                HomeExpertSupportAdapter adapter=new HomeExpertSupportAdapter(
                        this,homePageBean.getTeachers(),homePageBean.getTeacher_ext());
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity,
                        LinearLayoutManager.HORIZONTAL,false);
                fragmentHomeExpertSupportLayoutBinding.fragmentHomeExpertSupportRv.setItemAnimator(
                        new DefaultItemAnimator());
                fragmentHomeExpertSupportLayoutBinding.fragmentHomeExpertSupportRv.setLayoutManager(
                        linearLayoutManager);
                fragmentHomeExpertSupportLayoutBinding.fragmentHomeExpertSupportRv.setAdapter(adapter);
                // The title text and its click handler are set only when category_title is
                // non-empty. The click opens WebviewActivity with link_url passed twice.
                if(!TextUtils.isEmpty(homePageBean.getTeacher_ext().getCategory_title())){
                    fragmentHomeExpertSupportLayoutBinding.fragmentHomeExpertSupportTv.setText(
                            homePageBean.getTeacher_ext().getCategory_title());
                    fragmentHomeExpertSupportLayoutBinding.fragmentHomeExpertSupportTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goActivty(WebviewActivity.class,homePageBean.getTeacher_ext().getLink_url(),
                                    homePageBean.getTeacher_ext().getLink_url());
                        }
                    });
                }

            }
        }
    }

    /**
     * 初始化线上课堂
     */
    private void initOnlineClassroomLayout() {
        if(homePageBean.getVideo_courses()!=null){
            // Needs both a non-empty video course list and video_course_ext, for the same reason
            // as the expert section.
            if(homePageBean.getVideo_courses().size()>0 && homePageBean.getVideo_course_ext()!=null){
                View onlineClassroomView=mInflater.inflate(R.layout.fragment_home_online_classroom_layout,null);
                fragmentHomeBinding.fragmentHomeLayout.addView(onlineClassroomView);
                FragmentHomeOnlineClassroomLayoutBinding fragmentHomeOnlineClassroomLayoutBinding=
                        DataBindingUtil.bind(onlineClassroomView);

                HomeOnlinClassroomAdapter adapter=new HomeOnlinClassroomAdapter(
                        this,homePageBean.getVideo_courses());
                fragmentHomeOnlineClassroomLayoutBinding.fragmentHomeOnlineClassroomGv.setAdapter(adapter);
                fragmentHomeOnlineClassroomLayoutBinding.fragmentHomeOnlineClassroomGv.setOnItemClickListener(
                        new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The clicked position indexes straight into video_courses, and
                                // that course's id is passed to CourseDetailsActivity.
                                goActivty(CourseDetailsActivity.class,
                                        homePageBean.getVideo_courses().get(position).getVideo_course_id());
                            }
                        }
                );

                // Everything in this block, including the visibility of the more row, is set only
                // when category_title is non-empty. Otherwise the layout's own defaults remain.
                if(!TextUtils.isEmpty(homePageBean.getVideo_course_ext().getCategory_title())){
                    fragmentHomeOnlineClassroomLayoutBinding.fragmentHomeOnlineClassroomTv.setText(
                            homePageBean.getVideo_course_ext().getCategory_title());
                    fragmentHomeOnlineClassroomLayoutBinding.fragmentHomeOnlineClassroomAction.setText(
                            homePageBean.getVideo_course_ext().getTitle());
                    fragmentHomeOnlineClassroomLayoutBinding.fragmentHomeOnlineClassroomTv.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sets isOffline to false before switching to tab 1, which
                                    // marks the jump as coming from the online section.
                                    homeActivity.isOffline=false;
                                    homeActivity.mTabHost.setCurrentTab(1);
                                }
                            }
                    );
                    // The more row is visible only for six or more courses. For example, 5 courses
                    // hide it and 6 show it.
                    fragmentHomeOnlineClassroomLayoutBinding.fragmentHomeOnlineClassroomActionLl.setVisibility(
                            homePageBean.getVideo_courses().size()>5?View.VISIBLE:View.GONE);
                    fragmentHomeOnlineClassroomLayoutBinding.fragmentHomeOnlineClassroomActionLl.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    homeActivity.isOffline=false;
                                    homeActivity.mTabHost.setCurrentTab(1);
                                }
                            }
                    );
                }


            }
        }
    }

    /**
     * 初始线下培训
     */
    private void initOfflinetrainingLayout() {
        if(homePageBean.getTrain_courses()!=null){
            // Mirrors the online section, but uses train_courses and train_course_ext.
            if(homePageBean.getTrain_courses().size()>0 && homePageBean.getTrain_course_ext()!=null){
                View offlineTrainingView=mInflater.inflate(R.layout.fragment_home_offline_training_layout,null);
                fragmentHomeBinding.fragmentHomeLayout.addView(offlineTrainingView);
                FragmentHomeOfflineTrainingLayoutBinding fragmentHomeOfflineTrainingLayoutBinding=
                        DataBindingUtil.bind(offlineTrainingView);

                HomeofflineTrainingAdapter adapter=new HomeofflineTrainingAdapter(
                        this,homePageBean.getTrain_courses());
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity,
                        LinearLayoutManager.VERTICAL,false);
                fragmentHomeOfflineTrainingLayoutBinding.fragmentHomeOfflineTrainingRv.setItemAnimator(
                        new DefaultItemAnimator());
                fragmentHomeOfflineTrainingLayoutBinding.fragmentHomeOfflineTrainingRv.setLayoutManager(
                        linearLayoutManager);
                fragmentHomeOfflineTrainingLayoutBinding.fragmentHomeOfflineTrainingRv.setAdapter(adapter);

                if(!TextUtils.isEmpty(homePageBean.getTrain_course_ext().getCategory_title())){
                    fragmentHomeOfflineTrainingLayoutBinding.fragmentHomeOfflineTrainingTv.setText(
                            homePageBean.getTrain_course_ext().getCategory_title());
                    fragmentHomeOfflineTrainingLayoutBinding.fragmentHomeOfflineTrainingAction.setText(
                            homePageBean.getTrain_course_ext().getTitle());
                    fragmentHomeOfflineTrainingLayoutBinding.fragmentHomeOfflineTrainingActionLl.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sets isOffline to true before switching to tab 1, unlike the
                                    // online section's handlers.
                                    homeActivity.isOffline=true;
                                    homeActivity.mTabHost.setCurrentTab(1);
                                }
                            }
                    );
                    // As in the online section, the more row shows only when there are more than
                    // five training courses.
                    fragmentHomeOfflineTrainingLayoutBinding.fragmentHomeOfflineTrainingActionLl.setVisibility(
                            homePageBean.getTrain_courses().size()>5?View.VISIBLE:View.GONE);

                    fragmentHomeOfflineTrainingLayoutBinding.fragmentHomeOfflineTrainingTv.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    homeActivity.isOffline=true;
                                    homeActivity.mTabHost.setCurrentTab(1);
                                }
                            }
                    );
                }



            }
        }
    }


    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Repeats the full request; the handler then rebuilds every section and restarts the
        // carousel.
        getHomePage();
    }

    /**
     * 开始轮播图切换
     */
    private void startRun() {
        // Cancels any running timer first, so repeated rebuilds never leave two timers advancing
        // the pager.
        stopRun();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, while the ViewPager must be
                // changed on the UI thread.
                activity.runOnUiThread(new Runnable() {// UI thread
                    @Override
                    public void run() {
                        // Skips the tick until a banner layout has been bound.
                        if(fragmentHomeActivityLayoutBinding!=null) {
                            // Moves forward by one position on each tick. The pager keeps moving
                            // forward and never wraps back to an earlier position.
                            fragmentHomeActivityLayoutBinding.fragmentHomeVpTop.setCurrentItem(
                                    fragmentHomeActivityLayoutBinding.fragmentHomeVpTop.getCurrentItem() + 1);
                        }
                    }
                });
            }
        };
        // The first advance comes after 3000 ms, and each later one comes every 3000 ms.
        timer.schedule(timerTask, delayMillis,delayMillis);
    }

    /**
     * 停止轮播图切换
     */
    public void stopRun() {
        // Each reference is cancelled and then nulled, so calling stopRun twice, or before any
        // startRun, does nothing.
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        if(timerTask!=null){
            timerTask.cancel();
            timerTask=null;
        }
    }

}
