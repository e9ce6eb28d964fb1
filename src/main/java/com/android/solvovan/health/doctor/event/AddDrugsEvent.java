/*
 * Edits a drug list for either the consultation screen or a template. The constructor picks one of
 * the two static lists by isAccepts, so that flag must be set before this screen is created. A
 * footer row opens drug search, and onResume shows the list. Confirming marks drugs as added, and
 * leaving by back or the left button drops any drug that was never confirmed.
 */
package com.android.solvovan.health.doctor.event;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.AddDrugAdapter;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.databinding.ActivityAddDrugsBinding;
import com.android.solvovan.health.doctor.ui.AddDrugsActivity;
import com.android.solvovan.health.doctor.ui.SearchDrugsActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddDrugsEvent extends ActionBarEvent{
    private ActivityAddDrugsBinding addDrugsBinding;
    public static List<DrugBean> AcceptsDrugBeanList = new ArrayList<>();//快捷开方添加的药品
    public static List<DrugBean> TemplateDrugBeanList = new ArrayList<>();//模板添加的药品
    private List<DrugBean> drugBeanList ;
    public static boolean isAccepts ;// 是快捷开方还是模板
    private AddDrugAdapter addDrugAdapter;
    public AddDrugsEvent(LibActivity activity) {
        super(activity);
        addDrugsBinding=((AddDrugsActivity)activity).addDrugsBinding;
        addDrugsBinding.setLeftID(R.drawable.icon_left_arrow_black);
        addDrugsBinding.setTitle(activity.getString(R.string.new_prescription_of_western_medicine));
        addDrugsBinding.setRightTxt(this.activity.getString(R.string.sure));

        // This aliases the static list rather than copying it, so removals and isAdd flags are
        // seen by the consultation or template screens.
        drugBeanList = isAccepts ? AcceptsDrugBeanList:TemplateDrugBeanList;


        View view = LayoutInflater.from(activity).inflate(R.layout.add_drugs_footer_layout, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivty(SearchDrugsActivity.class);
            }
        });
        // The footer sits below the drug rows as the entry point for adding more drugs through
        // search.
        addDrugsBinding.addDrugListview.addFooterView(view);
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        // Removing through the iterator allows entries to be dropped during traversal. Drugs
        // confirmed on an earlier visit keep isAdd true and survive.
        for (Iterator<DrugBean> iterator = drugBeanList.iterator(); iterator.hasNext(); ) {
            DrugBean drugBean = iterator.next();
            if(!drugBean.isAdd){
                iterator.remove();;
            }
        }
        activity.finish();
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        // Drugs are marked in order, and the first empty or "0" quantity shows a message and
        // returns without finishing. For example, quantities "2","0" mark the first drug and keep
        // the screen open.
        for(DrugBean drugBean:drugBeanList){
            if(!TextUtils.isEmpty(drugBean.TotalNum)&&!"0".equals(drugBean.TotalNum)){
                drugBean.isAdd = true;
            }else{
                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "选购的数量不可为0");
                return;
            }
        }
        activity.finish();
    }

    public void onResume() {
        if (drugBeanList != null) {
            // The adapter is created once; later resumes, such as returning from search, only
            // refresh it.
            if (addDrugAdapter == null) {
                addDrugAdapter = new AddDrugAdapter(this, drugBeanList);
                addDrugsBinding.addDrugListview.setAdapter(addDrugAdapter);
            } else {
                addDrugAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The back key discards unconfirmed drugs the same way as the left button.
     */
    public void onBack(){
        for (Iterator<DrugBean> iterator = drugBeanList.iterator(); iterator.hasNext(); ) {
            DrugBean drugBean = iterator.next();
            if(!drugBean.isAdd){
                iterator.remove();;
            }
        }
        activity.finish();
    }
}
