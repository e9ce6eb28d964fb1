/*
 * Runs a fragment's college page, which has two switchable lists: online classroom videos in an
 * adapter view and offline trainings in a RecyclerView. The active list is chosen by the host
 * activity's isOffline flag; the tab titles set it, and every refresh, load and layout step reads
 * it. Pull-to-refresh clears the active list and reloads page 1, and load-more fetches its next
 * page. Each list keeps its own page counter, pending flag and generation, so a late reply to an
 * earlier request cannot append to a refreshed list.
 */
package com.android.solvovan.health.doctor.event.expertSupport;

import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.HomeOnlinClassroomAdapter;
import com.android.solvovan.health.doctor.adapter.HomeofflineTrainingAdapter;
import com.android.solvovan.health.doctor.base.BaseFragment;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.bean.TrainBean;
import com.android.solvovan.health.doctor.bean.VideoBean;
import com.android.solvovan.health.doctor.databinding.FragmentCollegeBinding;
import com.android.solvovan.health.doctor.dialog.TopDialog;
import com.android.solvovan.health.doctor.event.ActionBarEvent;
import com.android.solvovan.health.doctor.fragment.expertSupport.FragmentCollege;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.ui.expertSupport.CourseDetailsActivity;
import com.android.solvovan.health.doctor.ui.expertSupport.HomeActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FragmentCollegeEvent extends ActionBarEvent {
    private FragmentCollegeBinding fragmentCollegeBinding;
    private TopDialog topDialog;
    private HomeOnlinClassroomAdapter homeOnlinClassroomAdapter;
    private HomeofflineTrainingAdapter homeofflineTrainingAdapter;
    private FragmentCollege fragmentCollege;
    /**
     * Next video page to request. It advances only when a reply brings items, so an empty page is
     * requested again on the next load-more. For example, after a refresh it is 1; a reply with 10
     * items makes it 2, and an empty reply to page 2 leaves it at 2.
     */
    private int onlinePage = 1;
    /**
     * Same rule for the offline list, kept separately so each list keeps its position when tabs
     * switch.
     */
    private int offlinePage = 1;
    /**
     * Both lists are handed by reference to their adapters, so every change here is followed by
     * notifyDataSetChanged().
     */
    private List<VideoBean> videoBeanList = new ArrayList<>();
    private List<TrainBean> trainBeanList = new ArrayList<>();
    /**
     * Whether a page request is pending for each list, and the generation of each list. A refresh
     * starts a new generation so replies to older requests are ignored.
     */
    private boolean onlineLoading, offlineLoading;
    private int onlineRequest, offlineRequest;

    public FragmentCollegeEvent(BaseFragment fragment) {
        super(fragment);
        // The fragment must be a FragmentCollege; its binding and its homeActivity reference
        // supply the views and the shared isOffline flag.
        fragmentCollege = (FragmentCollege) fragment;
        fragmentCollegeBinding = fragmentCollege.fragmentCollegeBinding;
        fragmentCollegeBinding.setLeftID(R.drawable.icon_left_arrow_black);
        fragmentCollegeBinding.setTitle(activity.getString(R.string.solvovan_college));
        fragmentCollegeBinding.setRightID(R.drawable.icon_right_more);
        topDialog = new TopDialog(activity);
        homeOnlinClassroomAdapter = new HomeOnlinClassroomAdapter(this, videoBeanList);
        fragmentCollegeBinding.fragmentCollegeOnlineClassroomGv.setAdapter(homeOnlinClassroomAdapter);
        fragmentCollegeBinding.fragmentCollegeOnlineClassroomGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position indexes videoBeanList directly, which matches because the
                // adapter was built on this same list.
                goActivty(CourseDetailsActivity.class, videoBeanList.get(i).getVideo_course_id());
            }
        });
        homeofflineTrainingAdapter = new HomeofflineTrainingAdapter(this, trainBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        fragmentCollegeBinding.fragmentCollegeOfflineTrainingRv.setItemAnimator(new DefaultItemAnimator());
        fragmentCollegeBinding.fragmentCollegeOfflineTrainingRv.setLayoutManager(linearLayoutManager);
        fragmentCollegeBinding.fragmentCollegeOfflineTrainingRv.setAdapter(homeofflineTrainingAdapter);
        // Sets the listeners and triggers the first automatic refresh, which loads whichever list
        // isOffline already selects.
        initRefreshLayout();
    }

    @Override
    public void clickLeftView(View view) {
        // Going back switches the host to its first tab rather than finishing; the host must be a
        // HomeActivity.
        super.clickLeftView(view);
        ((HomeActivity) activity).mTabHost.setCurrentTab(0);
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        topDialog.show(fragmentCollege.getFragmentManager(), "");
    }

    /**
     * 搜索
     */
    public void search(View view) {
        goActivty(WebviewActivity.class, Constant.SEARCH);
    }

    public void initRefreshLayout() {
        fragmentCollegeBinding.fragmentCollegeOnlineClassroomTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chained assignment sets both the fragment's curType and the host's isOffline
                // to false in one step.
                fragmentCollege.curType = fragmentCollege.homeActivity.isOffline = false;
                refreshView();
            }
        });
        fragmentCollegeBinding.fragmentCollegeOfflineTrainingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentCollege.curType = fragmentCollege.homeActivity.isOffline = true;
                refreshView();
                // Only the offline list is auto-loaded on its first switch; switching to online
                // shows whatever was already loaded.
                if (trainBeanList.size() == 0)
                    fragmentCollegeBinding.refreshLayout.autoRefresh();
            }
        });
        fragmentCollegeBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The reset and reload run 50 ms after the refresh callback, posted on the refresh
                // layout's view.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (fragmentCollege.homeActivity.isOffline) {
                            offlinePage = 1;
                            trainBeanList.clear();
                            // Raising the generation makes any reply still pending for the old
                            // list return early. Clearing the pending flag lets the new page-1
                            // request start instead of being blocked by that stale one. For
                            // example, a page-3 request sent at generation 4 is ignored once this
                            // makes it 5.
                            offlineRequest++;
                            offlineLoading = false;
                            homeofflineTrainingAdapter.notifyDataSetChanged();
                        } else {
                            onlinePage = 1;
                            videoBeanList.clear();
                            onlineRequest++;
                            onlineLoading = false;
                            homeOnlinClassroomAdapter.notifyDataSetChanged();
                        }
                        // The spinner closes before the request is made, so it does not track the
                        // network call.
                        refreshlayout.finishRefresh();
                        getDataList();
                    }
                }, 50);
            }
        });
        fragmentCollegeBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Also closed at once; getDataList() drops the call if a page for the active list
                // is already pending.
                refreshLayout.finishLoadMore();
                getDataList();
            }
        });
        fragmentCollegeBinding.refreshLayout.autoRefresh();
        refreshView();
    }

    private void refreshView() {
        // The active tab's title is drawn at 24 dip and the other at 16, and only the active
        // list's container is visible.
        fragmentCollegeBinding.fragmentCollegeOnlineClassroomTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fragmentCollege.homeActivity.isOffline ? 16 : 24);
        fragmentCollegeBinding.fragmentCollegeOnlineClassroomSv.setVisibility(fragmentCollege.homeActivity.isOffline ? View.GONE : View.VISIBLE);
        fragmentCollegeBinding.fragmentCollegeOfflineTrainingTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fragmentCollege.homeActivity.isOffline ? 24 : 16);
        fragmentCollegeBinding.fragmentCollegeOfflineTrainingRv.setVisibility(fragmentCollege.homeActivity.isOffline ? View.VISIBLE : View.GONE);
    }

    private void getDataList() {
        // At most one page is pending per list, so a second load-more while one is in flight does
        // nothing.
        if (fragmentCollege.homeActivity.isOffline ? offlineLoading : onlineLoading)
            return;
        // The generation is captured now so the reply can tell whether a refresh happened in the
        // meantime.
        final int request;
        if (fragmentCollege.homeActivity.isOffline) {
            offlineLoading = true;
            request = offlineRequest;
        } else {
            onlineLoading = true;
            request = onlineRequest;
        }
        if (fragmentCollege.homeActivity.isOffline)
            APIManagerUtils.getInstance().getCourseList(offlinePage, new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // A reply from before the latest refresh is dropped entirely, including any
                    // error message. It leaves the newer request's pending flag untouched.
                    if (request != offlineRequest)
                        return;
                    offlineLoading = false;
                    if (msg.what == 0) {
                        try {
                            JSONObject jsonObject = new JSONObject((String) msg.obj);
                            Gson gson = new Gson();
                            // The body is a JSON object whose "data" field holds the item array,
                            // parsed by Gson into TrainBean objects. A parse failure is only
                            // logged; the pending flag is already cleared, so the next load-more
                            // asks for the same page again.
                            List<TrainBean> list = gson.fromJson(jsonObject.optString("data"), new TypeToken<List<TrainBean>>() {
                            }.getType());
                            if (list != null && list.size() > 0) {
                                trainBeanList.addAll(list);
                                offlinePage++;
                                homeofflineTrainingAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        SnackbarUtil.showShorCenter(fragmentCollegeBinding.getRoot(), (String) msg.obj);
                    }
                }
            });
        else
            APIManagerUtils.getInstance().getVideoList(onlinePage, new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Same generation check as the offline branch, made against onlineRequest.
                    if (request != onlineRequest)
                        return;
                    onlineLoading = false;
                    if (msg.what == 0) {
                        try {
                            JSONObject jsonObject = new JSONObject((String) msg.obj);
                            Gson gson = new Gson();
                            List<VideoBean> list = gson.fromJson(jsonObject.optString("data"), new TypeToken<List<VideoBean>>() {
                            }.getType());
                            // A null or empty list leaves onlinePage unchanged.
                            if (list != null && list.size() > 0) {
                                videoBeanList.addAll(list);
                                onlinePage++;
                                homeOnlinClassroomAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        SnackbarUtil.showShorCenter(fragmentCollegeBinding.getRoot(), (String) msg.obj);
                    }
                }
            });
    }
}
