/*
 * Lets the user pick a clinic type from the two-level tree in application.clinicTypeList. Tapping
 * a row with second-level entries swaps the list to those entries. Tapping a row without entries
 * sends its id through updateHospitalBaseInfo, and on success the selection flags across the whole
 * tree are rewritten. The back button either closes the screen or returns to the top level,
 * depending on the level of the row at index in the current adapter. clinicTypeAdapter and index
 * carry state between these clicks.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.ClinicTypeAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ClinicType;
import com.android.solvovan.health.doctor.databinding.ActivitySelectClinicTypeBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.SelectClinicTypeActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.List;

public class SelectClinicTypeEvent extends ActionBarEvent implements AdapterView.OnItemClickListener{
    private ActivitySelectClinicTypeBinding selectClinicTypeBinding;

    private ClinicTypeAdapter clinicTypeAdapter;

    /**
     * Position within whichever adapter is currently shown; clickLeftView and updateClinicType
     * both read the row at this position.
     */
    private int index;
    public SelectClinicTypeEvent(LibActivity activity) {
        super(activity);
        selectClinicTypeBinding = ((SelectClinicTypeActivity)activity).activitySelectClinicTypeBinding;
        selectClinicTypeBinding.selectClinicTypeListview.setOnItemClickListener(this);
        initListView();
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        // A level of "1" means the shown list is the top level, so back closes the screen;
        // otherwise the top-level adapter is rebuilt in place of the second-level one.
        if("1".equals(clinicTypeAdapter.getItem(index).level)){
            activity.finish();
        }else{
            initListView();
        }
    }

    private void initListView(){
        // The field and the view are set in one expression so that later getItem calls read from
        // the list actually on screen.
        selectClinicTypeBinding.selectClinicTypeListview.setAdapter(clinicTypeAdapter = new ClinicTypeAdapter(activity,application.clinicTypeList));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Set before the branch, so updateClinicType, which reads getItem(index), gets the tapped
        // row.
        index = position;
        List<ClinicType> clinicTypeList = clinicTypeAdapter.getItem(position).secondLevel;
        if(clinicTypeList!=null && clinicTypeList.size()>0){
            selectClinicTypeBinding.selectClinicTypeListview.setAdapter(clinicTypeAdapter = new ClinicTypeAdapter(activity,clinicTypeList));
            // After drilling down, index points at the first second-level entry, whose level is
            // what clickLeftView then checks.
            index = 0;
        }else{
            updateClinicType(position);
        }
    }

    private void updateClinicType(final int position){

        // Captured before the asynchronous call because the handler compares rows by identity, and
        // the adapter may have been replaced by the time the response arrives.
        final ClinicType chosen = clinicTypeAdapter.getItem(position);
        // The id comes from getItem(index), which is the tapped row because onItemClick set index
        // to position just before this call. All other fields are passed as null.
        APIManagerUtils.getInstance().updateHospitalBaseInfo(null, clinicTypeAdapter.getItem(index).id
        , null, null, null, null, null, null, null, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // what == 0 is success. Only the tapped row, and its top-level row when it is a
                // second-level entry, stays selected; every other row and entry is cleared, so
                // one choice remains marked.
                if(msg.what==0){
                    for (int i = 0; i < application.clinicTypeList.size(); i++) {
                        boolean isParent = false;
                        List<ClinicType> clinicTypeList1 = application.clinicTypeList.get(i).secondLevel;
                        if (clinicTypeList1 != null && clinicTypeList1.size() > 0) {
                            for (ClinicType clinicType : clinicTypeList1){
                                clinicType.isSelect = clinicType == chosen;
                                if (clinicType.isSelect) {
                                    isParent = true;
                                }
                            }
                        }
                        // Example: if the chosen row is entry B under top-level row A, the inner
                        // loop marks B and sets isParent, so A and B are true and every other row
                        // and entry is false.
                        application.clinicTypeList.get(i).isSelect = application.clinicTypeList.get(i) == chosen || isParent;
                    }
                    clinicTypeAdapter.notifyDataSetChanged();
                    // This application flag is set only after a successful update.
                    application.CLINIC_INFORMATION_RESUM = true;
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),activity.getString(R.string.modify_the_success));
                }else {
                    // On failure, msg.obj carries the error text as a String.
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }
}
