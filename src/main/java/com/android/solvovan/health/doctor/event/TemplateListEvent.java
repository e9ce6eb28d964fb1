/*
 * Pages through saved templates into a ListView and offers to create a new template from the
 * current consultation. The static isResume flag, set by the constructor and by the save and
 * delete screens, makes onResume clear the list and restart from page 1. Later pages load when
 * scrolling stops on the last row. The page and isLoading fields are shared between the request
 * and the scroll listener. The bar for creating a template is shown only when a static
 * consultation field holds data.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.TemplateListAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.TagBean;
import com.android.solvovan.health.doctor.bean.TemplateBean;
import com.android.solvovan.health.doctor.databinding.ActivityTemplateListBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.TemplateListActivity;
import com.android.solvovan.health.doctor.ui.TemplateManagementActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.List;

public class TemplateListEvent extends ActionBarEvent implements AbsListView.OnScrollListener {
    private ActivityTemplateListBinding templateListBinding;

    private TemplateListAdapter templateListAdapter;

    /**
     * Next page to request; it starts at 1 and advances only after a successful response.
     */
    private int page = 1;
    private List<TagBean> tagBeanList = new ArrayList<>();
    /**
     * True from the moment a request is sent until its response arrives, whatever the outcome.
     */
    private boolean isLoading;

    /**
     * Static so that other screens can ask this list to reload on its next resume.
     */
    public static boolean isResume;

    public TemplateListEvent(LibActivity activity) {
        super(activity);

        templateListBinding = ((TemplateListActivity) activity).templateListBinding;

        templateListBinding.setLeftID(R.drawable.icon_left_arrow_black);
        templateListBinding.setTitle(this.activity.getString(R.string.import_the_template));
        templateListBinding.setRightTxt(this.activity.getString(R.string.new_));

        templateListBinding.templateListLv.setOnScrollListener(this);

        // Guarantees that the first onResume loads page 1.
        isResume = true;

        // The bar is hidden only when all five consultation sources are empty.
        // AddDrugsEvent.AcceptsDrugBeanList must be non-null here because size() is called on it.
        if (SelectMainSuitEvent.acceptsSelectTagList.size() == 0 && SelectTheDiagnosisEvent.acceptsSelectTagList.size() == 0 && AddDrugsEvent.AcceptsDrugBeanList.size() == 0 && TextUtils.isEmpty(AcceptsEvent.mainSuit) && TextUtils.isEmpty(AcceptsEvent.diagnosis)) {
            templateListBinding.templateListLayout.setVisibility(View.GONE);
        } else {
            templateListBinding.templateListLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);

        activity.finish();
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);

        goActivty(TemplateManagementActivity.class);
    }

    /**
     * Builds a template from the current consultation, with the selected tags first and then any
     * typed text as one extra tag that carries only a name. The result opens in the management
     * screen for saving.
     */
    public void addTemplate(View view) {
        TemplateBean templateBean = new TemplateBean();

        templateBean.ChiefComplaint = new ArrayList<>();

        if (SelectMainSuitEvent.acceptsSelectTagList.size() > 0) {
            templateBean.ChiefComplaint.addAll(SelectMainSuitEvent.acceptsSelectTagList);
        }

        if (!TextUtils.isEmpty(AcceptsEvent.mainSuit)) {
            TagBean mainSuitTagBean = new TagBean();
            mainSuitTagBean.name = AcceptsEvent.mainSuit;
            templateBean.ChiefComplaint.add(mainSuitTagBean);
        }

        templateBean.Diagnosis = new ArrayList<>();

        if (SelectTheDiagnosisEvent.acceptsSelectTagList.size() > 0) {
            templateBean.Diagnosis.addAll(SelectTheDiagnosisEvent.acceptsSelectTagList);
        }

        if (!TextUtils.isEmpty(AcceptsEvent.diagnosis)) {
            TagBean diagnosisTagBean = new TagBean();
            diagnosisTagBean.name = AcceptsEvent.diagnosis;
            templateBean.Diagnosis.add(diagnosisTagBean);
        }

        // Shares the consultation's drug list object instead of copying it.
        templateBean.drugBeanList = AddDrugsEvent.AcceptsDrugBeanList;

        goActivty(TemplateManagementActivity.class, templateBean);
    }

    public void onResume() {
        if (isResume) {
            isResume = false;
            page = 1;
            tagBeanList.clear();
            // Notifying before the adapter is dropped lets the ListView show the cleared list. The
            // null adapter makes the next successful response build a fresh one.
            if (templateListAdapter != null) templateListAdapter.notifyDataSetChanged();
            templateListAdapter = null;
            GetQuickTempList();
        }
    }

    private void GetQuickTempList() {
        isLoading = true;
        APIManagerUtils.getInstance().GetQuickTempList(page, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Cleared for both outcomes so that scrolling can trigger the next request.
                isLoading = false;

                if (msg.what == 0) {
                    List<TagBean> list = (List<TagBean>) msg.obj;

                    if (list == null || list.size() < 0) return;

                    // Advances whenever the list is non-null, even if it is empty. For example,
                    // page 1 returning 10 rows moves page to 2.
                    page++;

                    tagBeanList.addAll(list);

                    // The first response wraps tagBeanList itself, so later pages are appended to
                    // that list and shown through notifyDataSetChanged.
                    if (templateListAdapter == null) {
                        templateListAdapter = new TemplateListAdapter(TemplateListEvent.this, tagBeanList);

                        templateListBinding.templateListLv.setAdapter(templateListAdapter);
                    } else {
                        templateListAdapter.notifyDataSetChanged();
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) TemplateListEvent.this.activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Scroll state 0 is SCROLL_STATE_IDLE. Each stop with the last row visible sends another
        // request unless one is still pending. With an empty list both sides are -1, so a stop
        // requests too.
        if (scrollState == 0 && !isLoading && view.getLastVisiblePosition() == (view.getCount() - 1)) {
            GetQuickTempList();
        }
    }

    /**
     * Required by AbsListView.OnScrollListener; paging relies only on onScrollStateChanged.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
