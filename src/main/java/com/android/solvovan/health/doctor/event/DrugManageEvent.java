/*
 * Drives the drug list screen: it pages drug records from the server ten at a time into one shared
 * list, filtered by the hospital id from the saved login info, a status, a sort order and a search
 * keyword. Picking a status or sort entry, typing in the search box, or coming back after opening
 * the add page resets the page to 1, clears the list and fetches again. Scrolling to the bottom
 * fetches the next page. Each successful response is appended to the list, which is shown by a
 * drug adapter that is created on the first data and only notified after that. A sequence counter
 * lets responses sent before the latest keyword change be dropped.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.DrugStorageAdapter;
import com.android.solvovan.health.doctor.adapter.SortlistAdapter;
import com.android.solvovan.health.doctor.adapter.StatuslistAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.bean.DrugStorageBean;
import com.android.solvovan.health.doctor.databinding.ActivityDrugmanageBinding;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.DrugmanageActivity;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the two listener interfaces, only onScrollStateChanged and onTextChanged do any work; the
 * other callbacks are left empty.
 */
public class DrugManageEvent extends ActionBarEvent implements AbsListView.OnScrollListener, TextWatcher {
    private StatuslistAdapter mStatuslistAdapter;
    private SortlistAdapter mAdapter;
    private DrugStorageAdapter mDrugStorageAdapter;
    private String orderbytype;
    private String status;
    /**
     * Holds the next page to request and starts at 1. It is advanced only after a successful
     * response, so a failed fetch asks for the same page again.
     */
    private int page = 1;
    private String keyword = "";
    private LoadingProgressDialog loadingProgressDialog;
    /**
     * 0 means both panels are closed, 1 means the status panel is open and 2 means the sort panel
     * is open; refreshTopView draws the header from this value.
     */
    private int topTag; // 默认是0 没有展开
    private boolean checkflag;
    private ActivityDrugmanageBinding mActivityDrugmanageBinding;

    List<DrugStorageBean> mDrugStorageBeanList = new ArrayList<>();
    private String fromType;//判断是从哪个入口进入

    private String org = "";
    /**
     * Set after the add page is launched and read once by onresume, which then rebuilds the list
     * from page 1 and clears it again.
     */
    private boolean flag = false;
    /**
     * Increased on every keyword change; getData captures it so that replies to older searches can
     * be recognised.
     */
    private int searchSeq;


    public DrugManageEvent(LibActivity activity) {
        super(activity);
        mActivityDrugmanageBinding = ((DrugmanageActivity) activity).mActivityDrugmanageBinding;
        mActivityDrugmanageBinding.setTitle(activity.getString(R.string.drug_administration));
        mActivityDrugmanageBinding.setRightTxt(activity.getString(R.string.add));
        mActivityDrugmanageBinding.setLeftID(R.drawable.icon_left_arrow_black);
        loadingProgressDialog = new LoadingProgressDialog(activity);
        mActivityDrugmanageBinding.lvDrugStorage.setOnScrollListener(this);
        mActivityDrugmanageBinding.selectSearchEdittext.addTextChangedListener(this);
        checkflag = this.activity.getIntent().getBooleanExtra("checkflag", false);
        String loginInfo = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
        try {
            // If the login info is missing or not valid JSON, the exception is printed and org
            // stays as the empty string it was given.
            org = new JSONObject(loginInfo).optString("hospital_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        fromType = activity.getIntent().getStringExtra("EXTRA_STRING");

        // The first status and the first sort order act as the default filters; each falls back to
        // an empty string when its application list is null or empty.
        status = application.drugStatusBeanList != null && application.drugStatusBeanList.size() > 0 ? application.drugStatusBeanList.get(0).id : "";
        orderbytype = application.ordersBeanList != null && application.ordersBeanList.size() > 0 ? application.ordersBeanList.get(0).orderbyid : "";
        initScreeningView();

        getData();
    }

    public void onresume() {
        // Full reload: setting the adapter to null makes initListView build a new adapter over the
        // cleared list when page 1 arrives.
        if (flag) {//新增或者编辑候重新加载列表
            mDrugStorageBeanList.clear();
            mDrugStorageAdapter = null;
            page=1;
            getData();
            flag = false;
        } else {
            // Otherwise only the drug whose id the adapter holds is fetched again, so the rest of
            // the loaded pages stay as they are.
            if (mDrugStorageAdapter != null && !TextUtils.isEmpty(mDrugStorageAdapter.drugid)) {//重新加载当前药品信息
                APIManagerUtils.getInstance().GetDrugInfo(mDrugStorageAdapter.drugid, new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        try {
                            if (msg.what == 0) {
                                DrugStorageBean drugStorageBean = (DrugStorageBean) msg.obj;
                                for (Iterator<DrugStorageBean> drugit = mDrugStorageBeanList.iterator(); drugit.hasNext(); ) {
                                    DrugStorageBean d = drugit.next();
                                    // Items are matched by Id. A returned Status of "-1" removes
                                    // the item; any other status swaps in the new bean at the same
                                    // position.
                                    if (d.Id.equals(drugStorageBean.Id)) {
                                        if (drugStorageBean.Status.equals("-1")) {//删除
                                            drugit.remove();
                                        } else {
                                            Collections.replaceAll(mDrugStorageBeanList, d, drugStorageBean);
                                        }
                                    }
                                }
                                mDrugStorageAdapter.notifyDataSetChanged();
                            } else {
                                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }
    }

    private void initScreeningView() {
        if (application.ordersBeanList != null) {
            mAdapter = new SortlistAdapter(activity, application.ordersBeanList);
            mActivityDrugmanageBinding.lvSort.setAdapter(mAdapter);
            mActivityDrugmanageBinding.lvSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //点击之后刷新显示
                    mDrugStorageAdapter = null;
                    mAdapter.select = position;
                    mActivityDrugmanageBinding.clinicSortTv.setText(application.ordersBeanList.get(position).orderbyname);
                    clickCancel(view);
                    mDrugStorageBeanList.clear();
                    orderbytype = application.ordersBeanList.get(position).orderbyid;
                    mAdapter.notifyDataSetChanged();
                    //拉分页数据
                    page = 1;
                    getData();
                }
            });
        }
        if (application.drugStatusBeanList != null) {
            mStatuslistAdapter = new StatuslistAdapter(activity, application.drugStatusBeanList);
            mActivityDrugmanageBinding.lvStatus.setAdapter(mStatuslistAdapter);
            mActivityDrugmanageBinding.lvStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //点击之后刷新显示
                    mDrugStorageAdapter = null;
                    mStatuslistAdapter.select = position;
                    mActivityDrugmanageBinding.clinicScreeningTv.setText(application.drugStatusBeanList.get(position).name);
                    clickCancel(view);
                    mDrugStorageBeanList.clear();
                    status = application.drugStatusBeanList.get(position).id;
                    mStatuslistAdapter.notifyDataSetChanged();
                    //拉分页数据
                    page = 1;
                    getData();
                }
            });
        }
    }

    /**
     * top背景图点击
     *
     * @param view View
     */
    public void clickCancel(View view) {
        // Closes whichever panel is open, together with the dimmed background.
        topTag = 0;
        refreshTopView();
    }

    public void sortView(View view) {
        hideKeyboard();
        // Tapping the sort header while its panel is open closes it; in any other state it opens
        // the sort panel, even if the status panel was open.
        if (topTag == 2) {
            topTag = 0;
        } else {
            topTag = 2;
        }
        refreshTopView();
    }


    public void screeningView(View view) {
        hideKeyboard();
        // Same toggle as sortView, but for the status panel (value 1).
        if (topTag == 1) {
            topTag = 0;
        } else {
            topTag = 1;
        }
        refreshTopView();
    }

    /**
     * Any exception is swallowed, for example when getCurrentFocus returns null because no view
     * has focus.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    /**
     * A header is drawn white with an up arrow only while its own panel is open; the overlay and
     * the top layout show whenever either panel is open.
     */
    private void refreshTopView() {
        mActivityDrugmanageBinding.clinicTopLayout.setVisibility(topTag == 0 ? View.GONE : View.VISIBLE);
        mActivityDrugmanageBinding.clinicScreeningTop.setBackgroundColor(topTag == 1 ? Color.WHITE : Color.TRANSPARENT);
        mActivityDrugmanageBinding.clinicScreeningIcon.setImageResource(topTag == 1 ? R.drawable.icon_up_arrow_gray : R.drawable.icon_alow_arrow_gray);
        mActivityDrugmanageBinding.clinicScreeningLayout.setVisibility(topTag == 1 ? View.VISIBLE : View.GONE);
        mActivityDrugmanageBinding.clinicSortTop.setBackgroundColor(topTag == 2 ? Color.WHITE : Color.TRANSPARENT);
        mActivityDrugmanageBinding.clinicSortIcon.setImageResource(topTag == 2 ? R.drawable.icon_up_arrow_gray : R.drawable.icon_alow_arrow_gray);
        mActivityDrugmanageBinding.clinicSortLayout.setVisibility(topTag == 2 ? View.VISIBLE : View.GONE);
        mActivityDrugmanageBinding.viewBackground.setVisibility(topTag == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        Intent indent = new Intent(activity, WebviewActivity.class);
        // The add page gets org as a query parameter. Setting flag makes onresume reload the whole
        // list when the user returns.
        indent.putExtra("EXTRA_STRING", Constant.ADD_DRUGS + "?org=" + org);
        activity.startActivity(indent);
        flag = true;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // Loads more only when scrolling has stopped and the last row is visible. For example,
            // with 20 rows loaded the last position is 19, which equals count - 1, so page 3 is
            // requested.
            if (view.getLastVisiblePosition() == (view.getCount() - 1)) { // 到底部
                getData();
            }
        }
    }

    private void getData() {
        loadingProgressDialog.show();
        // If the keyword changes before this reply arrives, searchSeq no longer matches. The reply
        // is then dropped, so old results never mix into the new search.
        final int seq = searchSeq;
        // Requests a page of 10 items, with the page number and the size both sent as strings.
        APIManagerUtils.getInstance().getNewDrugList(org, page + "", 10 + "", status, orderbytype, keyword, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (seq != searchSeq) {
                    return;
                }
                loadingProgressDialog.dismiss();
                if (msg.what == 0) {
                    List<DrugStorageBean> list = (List<DrugStorageBean>) msg.obj;
                    if (list == null || list.size() < 0) {
                        return;
                    }
                    mDrugStorageBeanList.addAll(list);
                    initListView();
                    // The page counter moves on after any successful reply, including an empty
                    // one; an empty reply also shows the "no related drugs" snackbar.
                    page++;
                    if (list.size() == 0) {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "暂无相关药品");
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }


    private void initListView() {
        if (mDrugStorageAdapter == null) {
            // A fromType of "frommenu" passes false as the third adapter argument; any other
            // value, including null, passes true.
            if ("frommenu".equals(fromType)) {
                mDrugStorageAdapter = new DrugStorageAdapter(activity, mDrugStorageBeanList, false, checkflag);
            } else {
                mDrugStorageAdapter = new DrugStorageAdapter(activity, mDrugStorageBeanList, true, checkflag);
            }
            mActivityDrugmanageBinding.lvDrugStorage.setAdapter(mDrugStorageAdapter);
        } else {
            mDrugStorageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke restarts the search at page 1 with an emptied list. The adapter is
        // notified right away so the old rows disappear before the new reply arrives.
        page = 1;
        keyword = s.toString();
        searchSeq++;
        mDrugStorageBeanList.clear();
        if (mDrugStorageAdapter != null) mDrugStorageAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

}
