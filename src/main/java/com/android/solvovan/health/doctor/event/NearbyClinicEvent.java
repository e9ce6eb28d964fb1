/*
 * Drives the nearby-clinic list screen. It loads clinic results page by page around the latitude
 * and longitude passed in the intent, filtered by one clinic type and sent with a sort flag. The
 * constructor wires the list listeners, picks the first known clinic type and fires the first
 * request. Later requests come from scrolling to the bottom, tapping a type tag or choosing a
 * sort. A type or sort change resets paging and empties the shared result list before reloading,
 * and a request counter drops replies from superseded requests. The single field topTag decides
 * which of the two drop-down panels is open.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.NearbyClinicAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ClinicType;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.NearbyClinicActivity;
import com.android.solvovan.health.doctor.ui.NearbyClinicDetailActivity;
import com.android.solvovan.health.doctor.widget.flowlayout.FlowLayout;
import com.android.solvovan.health.doctor.widget.flowlayout.TagAdapter;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.List;

public class NearbyClinicEvent extends ActionBarEvent implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
    private ActivityNearbyClinicBinding nearbyClinicBinding;
    private TagAdapter tagAdapter;
    private NearbyClinicAdapter nearbyClinicAdapter;
    /**
     * Which drop-down panel is open: 0 none, 1 the clinic-type tag panel, 2 the sort panel;
     * refreshTopView restyles both headers from this one value.
     */
    private int topTag;
    /**
     * Sent with every request; true for sortSystem and false after sortClosest, and read by
     * refreshSortView to highlight the active option.
     */
    private boolean isSystemSort = true;
    private String lat, lng, type;
    /**
     * Next page to request, starting at 1; advanced only after a successful reply and reset to 1
     * whenever the type or sort changes.
     */
    private int page = 1;
    /**
     * Set while a request is outstanding so onScrollStateChanged does not start a second load of
     * the same page.
     */
    private boolean isLoading;
    /**
     * Incremented once per request; each reply compares it with the id captured when it was sent.
     */
    private int requestId;
    /**
     * Holds every loaded page; it is cleared in place and never reassigned, so the adapter built
     * once in initListView is always handed this same instance.
     */
    private List<NearbyClinicBean> nearbyClinicBeanList = new ArrayList<>();

    public NearbyClinicEvent(LibActivity activity) {
        super(activity);
        nearbyClinicBinding = ((NearbyClinicActivity) activity).nearbyClinicBinding;
        nearbyClinicBinding.setTitle(activity.getString(R.string.nearby_clinic));
        nearbyClinicBinding.setLeftID(R.drawable.icon_left_arrow_black);
        nearbyClinicBinding.nearbyClinicListview.setOnItemClickListener(this);
        nearbyClinicBinding.nearbyClinicListview.setOnScrollListener(this);
        // Coordinates arrive as strings from the launching intent and are reused for every page
        // request and for the detail screen opened on item click.
        lat = activity.getIntent().getStringExtra("EXTRA_STRING");
        lng = activity.getIntent().getStringExtra("EXTRA_STRING2");
        // The default filter is the first clinic type, matching the tag preselected in
        // initScreeningView; with no types known it falls back to an empty string and the header
        // label is left unchanged.
        type = application.clinicTypeList != null && application.clinicTypeList.size() > 0 ? application.clinicTypeList.get(0).id : "";
        if (!TextUtils.isEmpty(type))
            nearbyClinicBinding.nearbyClinicScreeningTv.setText(application.clinicTypeList.get(0).name);
        initScreeningView();
        getData();
    }

    private void getData() {
        // Capturing the new id lets the reply tell whether a later getData call, after a type or
        // sort change, has superseded it.
        final int id = ++requestId;
        isLoading = true;
        APIManagerUtils.getInstance().getNearbyHospitals(
                lat,
                lng,
                page,
                isSystemSort,
                type,
                new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // Stale reply: it is dropped so rows for an old filter or sort are not
                        // appended to the new list, and isLoading is left for the current request
                        // to clear.
                        if (id != requestId)
                            return;
                        isLoading = false;
                        if (msg.what == 0) {
                            List<NearbyClinicBean> beanList = (List<NearbyClinicBean>) msg.obj;
                            if (beanList != null && beanList.size() >= 0) {
                                // Pages are appended, so page 1 followed by page 2 shows the rows
                                // of both in order; page is bumped only here, so a failed request
                                // retries the same page on the next scroll.
                                nearbyClinicBeanList.addAll(beanList);
                                initListView();
                                page++;
                            }
                        } else
                            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                }
        );
    }

    private void initListView() {
        // The first successful reply creates and attaches the adapter; later replies only notify
        // it.
        if (nearbyClinicAdapter == null) {
            nearbyClinicAdapter = new NearbyClinicAdapter(activity, nearbyClinicBeanList, "home");
            nearbyClinicBinding.nearbyClinicListview.setAdapter(nearbyClinicAdapter);
        } else
            nearbyClinicAdapter.notifyDataSetChanged();
    }

    private void initScreeningView() {
        // Tag labels follow the order of application.clinicTypeList, so a tag position in
        // onTagClick indexes straight back into that list.
        List<String> stringList = new ArrayList<>();
        if (application.clinicTypeList != null)
            for (ClinicType clinicType : application.clinicTypeList)
                stringList.add(clinicType.name);
        final LayoutInflater mInflater = LayoutInflater.from(activity);
        nearbyClinicBinding.nearbyClinicScreeningLayout.setMaxSelectCount(1);
        nearbyClinicBinding.nearbyClinicScreeningLayout.setAdapter(tagAdapter = new TagAdapter<String>(stringList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) mInflater.inflate(R.layout.nearby_clinic_tag_tv, nearbyClinicBinding.nearbyClinicScreeningLayout, false);
                textView.setText(s);
                return textView;
            }
        });
        // Highlights the first tag, matching the default type chosen in the constructor.
        tagAdapter.setSelectedList(0);
        nearbyClinicBinding.nearbyClinicScreeningLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                type = application.clinicTypeList.get(position).id;
                // Paging is reset and the list emptied, and the adapter is notified so old rows
                // disappear at once instead of when the new page arrives.
                page = 1;
                nearbyClinicBeanList.clear();
                if (nearbyClinicAdapter != null)
                    nearbyClinicAdapter.notifyDataSetChanged();
                nearbyClinicBinding.nearbyClinicScreeningTv.setText(application.clinicTypeList.get(position).name);
                // Closes the panel by setting topTag to 0 before reloading.
                clickCancel(view);
                getData();
                return false;
            }
        });
    }

    public void screeningView(View view) {
        // Toggle: tapping the type header while its panel is open (1) closes it (0); from 0 or 2
        // it switches to 1, so at most one panel is open.
        topTag = topTag == 1 ? 0 : 1;
        refreshTopView();
    }

    public void sortView(View view) {
        topTag = topTag == 2 ? 0 : 2;
        refreshTopView();
    }

    public void clickCancel(View view) {
        topTag = 0;
        refreshTopView();
    }

    private void refreshTopView() {
        // Every view of both headers is set on each call, so a move from 1 to 2 restores the type
        // header to its closed look while opening the sort panel.
        nearbyClinicBinding.nearbyClinicTopLayout.setVisibility(topTag == 0 ? View.GONE : View.VISIBLE);
        nearbyClinicBinding.nearbyClinicScreeningTop.setBackgroundColor(topTag == 1 ? activity.getResources().getColor(R.color.color_FFFFFF) : activity.getResources().getColor(R.color.color_000000));
        nearbyClinicBinding.nearbyClinicScreeningTv.setTextColor(topTag == 1 ? activity.getResources().getColor(R.color.color_main) : activity.getResources().getColor(R.color.color_333333));
        nearbyClinicBinding.nearbyClinicScreeningIcon.setImageResource(topTag == 1 ? R.drawable.icon_choose_selected : R.drawable.icon_choose_unselected);
        nearbyClinicBinding.nearbyClinicScreeningLayout.setVisibility(topTag == 1 ? View.VISIBLE : View.GONE);
        nearbyClinicBinding.nearbyClinicSortTop.setBackgroundColor(topTag == 2 ? activity.getResources().getColor(R.color.color_FFFFFF) : activity.getResources().getColor(R.color.color_000000));
        nearbyClinicBinding.nearbyClinicSortTv.setTextColor(topTag == 2 ? activity.getResources().getColor(R.color.color_main) : activity.getResources().getColor(R.color.color_333333));
        nearbyClinicBinding.nearbyClinicSortIcon.setImageResource(topTag == 2 ? R.drawable.icon_up_arrow : R.drawable.icon_alow_arrow);
        nearbyClinicBinding.nearbyClinicSortLayout.setVisibility(topTag == 2 ? View.VISIBLE : View.GONE);
    }

    //*******************排序************************
    public void sortSystem(View view) {
        isSystemSort = true;
        refreshSortView();
        // Same reset as a type change: page 1, empty list, close the panel, then reload with the
        // new sort flag.
        page = 1;
        nearbyClinicBeanList.clear();
        if (nearbyClinicAdapter != null)
            nearbyClinicAdapter.notifyDataSetChanged();
        clickCancel(view);
        getData();
    }

    public void sortClosest(View view) {
        isSystemSort = false;
        refreshSortView();
        page = 1;
        nearbyClinicBeanList.clear();
        if (nearbyClinicAdapter != null)
            nearbyClinicAdapter.notifyDataSetChanged();
        clickCancel(view);
        getData();
    }

    private void refreshSortView() {
        // Only the active option gets the main colour and shows its icon; the other reverts to
        // white text with its icon hidden.
        nearbyClinicBinding.nearbyClinicSortSystemTv.setTextColor(isSystemSort ? activity.getResources().getColor(R.color.color_main) : activity.getResources().getColor(R.color.color_FFFFFF));
        nearbyClinicBinding.nearbyClinicSortSystemIcon.setVisibility(isSystemSort ? View.VISIBLE : View.GONE);
        nearbyClinicBinding.nearbyClinicSortClosestTv.setTextColor(isSystemSort ? activity.getResources().getColor(R.color.color_FFFFFF) : activity.getResources().getColor(R.color.color_main));
        nearbyClinicBinding.nearbyClinicSortClosestIcon.setVisibility(isSystemSort ? View.GONE : View.VISIBLE);
    }

    //*******************返回按钮监听************************
    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the detail screen with the search coordinates and the tapped clinic's account; the
        // row position is used directly as the index into the loaded list.
        goActivty(NearbyClinicDetailActivity.class, lat, lng, nearbyClinicBeanList.get(position).account);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads the next page when scrolling stops with the last row visible, e.g. 20 rows loaded
        // and last visible position 19, unless a request is still pending.
        if (!isLoading && scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1)
            getData();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
