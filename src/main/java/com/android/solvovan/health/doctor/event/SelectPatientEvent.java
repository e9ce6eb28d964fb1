/*
 * Pages through the patient list returned by getPatientList, appending each page to
 * surveyorBeanList behind a single PatientAdapter. Typing in the search box clears the list and
 * restarts at page 1 with the new keyword. Stopping a scroll on the last row loads the next page.
 * requestGeneration increases on each text change, which lets handlers from older searches discard
 * their results. A tap returns the chosen patient as an activity result when the "EXTRA_STRING"
 * extra is "fastCharging", and through application.surveyorBean otherwise.
 */
package com.android.solvovan.health.doctor.event;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.PatientAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.SurveyorBean;
import com.android.solvovan.health.doctor.databinding.ActivitySelectPatientBinding;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.SelectPatientActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectPatientEvent extends ActionBarEvent implements TextWatcher, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    private ActivitySelectPatientBinding selectPatientBinding;
    private LoadingProgressDialog loadingProgressDialog;

    private String keyword;

    /**
     * Next page to request. It starts at 1 and is incremented only after a successful response.
     */
    private int page = 1;

    /**
     * Counts text changes; each request remembers the value it started with.
     */
    private int requestGeneration;

    private List<SurveyorBean> surveyorBeanList = new ArrayList<>();

    private PatientAdapter patientAdapter;
    private String fromType;

    public SelectPatientEvent(LibActivity activity) {
        super(activity);
        selectPatientBinding = ((SelectPatientActivity) activity).selectPatientBinding;
        selectPatientBinding.setLeftID(R.drawable.icon_left_arrow_black);
        selectPatientBinding.setTitle(this.activity.getString(R.string.the_patient_library));
        selectPatientBinding.selectPatientEdittext.addTextChangedListener(this);
        selectPatientBinding.selectPatientListview.setOnScrollListener(this);
        selectPatientBinding.selectPatientListview.setOnItemClickListener(this);
        loadingProgressDialog = new LoadingProgressDialog(activity);
        fromType = this.activity.getIntent().getStringExtra("EXTRA_STRING");
        // The first load runs with a null keyword.
        getPatientList();
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    private void getPatientList() {
        loadingProgressDialog.show();
        // Example: a search for "a" starts with generation 1. Typing "ab" raises the generation to
        // 2 and clears the list, so if the "a" response arrives afterwards, 1 != 2 and it is
        // dropped without touching the list or the dialog.
        final int generation = requestGeneration;
        APIManagerUtils.getInstance().getPatientList(page, keyword, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (generation != requestGeneration) {
                    return;
                }
                loadingProgressDialog.dismiss();
                if (msg.what == 0) {
                    List<SurveyorBean> surveyorBeans = (List<SurveyorBean>) msg.obj;
                    if (surveyorBeans != null && surveyorBeans.size() > 0) {
                        // An empty or null page adds nothing, but page is still incremented below.
                        surveyorBeanList.addAll(surveyorBeans);
                    }


                    // The adapter is created once over the same list object, so later pages only
                    // need a data-change notification.
                    if (patientAdapter == null) {
                        patientAdapter = new PatientAdapter(activity, surveyorBeanList);
                        selectPatientBinding.selectPatientListview.setAdapter(patientAdapter);
                    } else {
                        patientAdapter.notifyDataSetChanged();
                    }
                    page++;
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        page = 1;
        requestGeneration++;
        keyword = s.toString();
        // Cleared before the new request so the results for the new keyword replace the old ones
        // instead of being appended to them.
        surveyorBeanList.clear();
        getPatientList();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {

            // The bottom counts as reached when the last visible row is the final item; each idle
            // stop there sends another request.
            if (view.getLastVisiblePosition() == view.getCount() - 1) {
                getPatientList();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if ("fastCharging".equals(fromType)) {
            Intent intent = new Intent();
            // Putting a SurveyorBean into an Intent extra requires the type to be Serializable or
            // Parcelable.
            intent.putExtra("surveyorBean", surveyorBeanList.get(position));
            this.activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // Outside the fastCharging flow, the choice is handed over through the application
            // object and no result is set.
            application.surveyorBean = surveyorBeanList.get(position);
            activity.finish();
        }
    }
}
