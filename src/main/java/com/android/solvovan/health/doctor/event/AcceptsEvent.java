/*
 * Drives the consultation screen for one patient. The constructor fills the header from the
 * application's surveyor record. Each onResume rebuilds the chief-complaint tags, diagnosis tags,
 * drug list and other-charges label from static lists and strings held by the selection, drug and
 * charges events. The click handlers set those events' static isAccepts flags before opening their
 * screens, so the data comes back into the lists read here. When FeesDetailsEvent reports a
 * successful payment, onResume opens the finish screen instead of redrawing, and charge checks the
 * drug total before opening fee details.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.DrugAdapter;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.bean.FrequencyBean;
import com.android.solvovan.health.doctor.bean.TagBean;
import com.android.solvovan.health.doctor.databinding.ActivityAcceptsBinding;
import com.android.solvovan.health.doctor.ui.AcceptsActivity;
import com.android.solvovan.health.doctor.ui.AcceptsFinishActivity;
import com.android.solvovan.health.doctor.ui.AddDrugsActivity;
import com.android.solvovan.health.doctor.ui.DiagnoseSuggestActivity;
import com.android.solvovan.health.doctor.ui.FeesDetailsActivity;
import com.android.solvovan.health.doctor.ui.OtherChargesActivity;
import com.android.solvovan.health.doctor.ui.SelectMainSuitActivity;
import com.android.solvovan.health.doctor.ui.SelectTheDiagnosisActivity;
import com.android.solvovan.health.doctor.ui.TemplateListActivity;
import com.android.solvovan.health.doctor.widget.flowlayout.FlowLayout;
import com.android.solvovan.health.doctor.widget.flowlayout.TagAdapter;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.List;

public class AcceptsEvent extends ActionBarEvent {

    private ActivityAcceptsBinding acceptsBinding;
    /**
     * Static so other screens can set it; onResume copies it into the complaint field only when
     * non-empty, so an empty value leaves the field's current text alone.
     */
    public static String mainSuit;//主诉
    public static String diagnosis;// diagnosis
    private DrugAdapter mDrugAdapter;
    /**
     * Null until the first onResume that does not redirect, and rebuilt as a new list on each such
     * resume; charge checks for null before summing it.
     */
    List<DrugBean> mDrugStorageBeanList;
    /**
     * Shown with a currency prefix on each resume, so the default displays as "¥0.00".
     */
    public static String otherCharges="0.00";//其他费用
    private TagAdapter tagAdapter;
    private TagAdapter tagAdapter2;
    public static String chargeItemType = "";

    /**
     * The activity must be an AcceptsActivity, because the binding is read straight from it.
     * Header text joins name and age with a slash. Any sex value other than the literal compared,
     * including null, selects the woman icon.
     */
    public AcceptsEvent(LibActivity activity) {
        super(activity);
        acceptsBinding = ((AcceptsActivity) activity).acceptsBinding;
        acceptsBinding.setLeftID(R.drawable.icon_left_arrow_black);
        acceptsBinding.setTitle(activity.getString(R.string.accepts));
        acceptsBinding.setRightTxt(this.activity.getString(R.string.the_template));

        acceptsBinding.acceptsInfo.setText(application.surveyorBean.name + "/" + application.surveyorBean.age); // 用户信息
        acceptsBinding.acceptsPhone.setText(application.surveyorBean.mobile); // 用户信息
        boolean isMale = "男".equals(application.surveyorBean.sex);
        acceptsBinding.acceptsSex.setImageResource(isMale ? R.drawable.icon_man : R.drawable.icon_woman); // 性别


    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    /**
     * The right title-bar text opens the template list.
     */
    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
    goActivty(TemplateListActivity.class);
    }

    public void onResume() {
        // The flag is reset before redirecting, so the finish screen opens only once per payment.
        // The "accepts" extra makes AcceptsFinishEvent switch to its view-record mode.
        if (FeesDetailsEvent.IS_PAY_SUCCESS) {//支付成功
            FeesDetailsEvent.IS_PAY_SUCCESS=false;
            Intent intent=new Intent(activity, AcceptsFinishActivity.class);
            intent.putExtra("accepts","accepts");
            activity.startActivity(intent);
            activity.finish();
        }
        else {
            if (!TextUtils.isEmpty(mainSuit)) {
                acceptsBinding.acceptsMainSuit.setText(mainSuit);
                // Moves the cursor to the end of the restored text.
                acceptsBinding.acceptsMainSuit.setSelection(mainSuit.length());
            }

            if (!TextUtils.isEmpty(diagnosis)) {
                acceptsBinding.acceptsTheDiagnosis.setText(diagnosis);
            }
            final LayoutInflater mInflater = LayoutInflater.from(activity);
            // The adapter wraps the shared static list itself, so removing a tag here also changes
            // what the selection screen sees.
            tagAdapter = new TagAdapter<TagBean>(SelectMainSuitEvent.acceptsSelectTagList) {

                @Override
                public View getView(FlowLayout parent, final int position, final TagBean tag) {
                    View view = mInflater.inflate(R.layout.accepts_tag_layout, acceptsBinding.acceptsMainSuitTfl, false);
                    ((TextView) view.findViewById(R.id.accepts_tag_layout_tv)).setText(tag.name);

                    view.findViewById(R.id.accepts_tag_layout_iv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the index captured when the tag view was built. After
                            // the visible tag is removed, every index mm where the master tag
                            // list's id equals the removed tag's id is also removed from the
                            // selection index list.
                            SelectMainSuitEvent.acceptsSelectTagList.remove(position);
                            tagAdapter.notifyDataChanged();
                            for (int mm = 0; mm < SelectMainSuitEvent.tagBeanList.size(); mm++) {
                                if (tag.id == SelectMainSuitEvent.tagBeanList.get(mm).id) {
                                    SelectMainSuitEvent.acceptsSelectTagIndex.remove(mm);
                                }
                            }

                        }
                    });
                    return view;
                }
            };
            acceptsBinding.acceptsMainSuitTfl.setAdapter(tagAdapter);

            tagAdapter2 = new TagAdapter<TagBean>(SelectTheDiagnosisEvent.acceptsSelectTagList) {

                @Override
                public View getView(FlowLayout parent, final int position, final TagBean tagBean) {
                    View view = mInflater.inflate(R.layout.accepts_tag_layout, acceptsBinding.acceptsTheDiagnosisTfl, false);
                    ((TextView) view.findViewById(R.id.accepts_tag_layout_tv)).setText(tagBean.name);
                    view.findViewById(R.id.accepts_tag_layout_iv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SelectTheDiagnosisEvent.acceptsSelectTagList.remove(position);
                            tagAdapter2.notifyDataChanged();
                            // The suggestion row shows only while at least one diagnosis tag
                            // remains, and it hides as soon as the last tag is removed.
                            if(SelectTheDiagnosisEvent.acceptsSelectTagList.size()>0){
                                acceptsBinding.rlSuggest.setVisibility(View.VISIBLE);
                            }else{
                                acceptsBinding.rlSuggest.setVisibility(View.GONE);
                            }
                        }
                    });
                    return view;
                }
            };
            acceptsBinding.acceptsTheDiagnosisTfl.setAdapter(tagAdapter2);
            // On resume the same visibility rule is applied to whatever the diagnosis screen left
            // in the list.
            if(SelectTheDiagnosisEvent.acceptsSelectTagList.size()>0){
                acceptsBinding.rlSuggest.setVisibility(View.VISIBLE);
            }else{
                acceptsBinding.rlSuggest.setVisibility(View.GONE);
            }


            // The list is new, but the beans are the same objects held in
            // AddDrugsEvent.AcceptsDrugBeanList, so the defaults filled in below stay on those
            // shared beans.
            mDrugStorageBeanList = new ArrayList<>();
            if (AddDrugsEvent.AcceptsDrugBeanList.size() > 0) {
                for(DrugBean drugBean:AddDrugsEvent.AcceptsDrugBeanList){
                    // num is parsed from the quantity string; for example, TotalNum "3" gives num
                    // 3.
                    if (!TextUtils.isEmpty(drugBean.TotalNum)) drugBean.num = Integer.parseInt(drugBean.TotalNum);
                    if(TextUtils.isEmpty(drugBean.Dose))drugBean.Dose="1";//剂量为空时默认为1

                    //少数药品内容是空的,先要根据用法匹配
                    if(TextUtils.isEmpty(drugBean.ItemName)&&application.frequencyBeanList!=null){
                        for(FrequencyBean frequencyBean:application.frequencyBeanList){
                            if(drugBean.Frequency.equals(frequencyBean.Frequency)){
                                drugBean.ItemName=frequencyBean.ItemName;
                                drugBean.Num=frequencyBean.Num;
                                break;
                            }
                        }
                    }
                    //少数药品数据单位拿不到
                    if(drugBean.doseunitName==null)drugBean.doseunitName=drugBean.Dose;
                    // Filling blanks with defaults lets charge parse "0" as the quantity and gives
                    // the adapter non-null strings.
                    if(TextUtils.isEmpty(drugBean.TotalNum))drugBean.TotalNum="0";
                    if(TextUtils.isEmpty(drugBean.ItemName))drugBean.ItemName="";
                    if(TextUtils.isEmpty(drugBean.DaysNum))drugBean.DaysNum="";
                    mDrugStorageBeanList.add(drugBean);
                }
                mDrugAdapter = new DrugAdapter(activity, mDrugStorageBeanList, "");
                acceptsBinding.acceptsDrugLv.setAdapter(mDrugAdapter);
            } else {
                // With no added drugs the adapter gets the empty list, which clears any earlier
                // rows.
                mDrugAdapter = new DrugAdapter(activity, mDrugStorageBeanList, "");
                acceptsBinding.acceptsDrugLv.setAdapter(mDrugAdapter);
            }
            acceptsBinding.acceptsOtherCharges.setText("¥"+otherCharges);
        }
    }


    /**
     * isAccepts tells the complaint screen to write into the acceptance tag lists that onResume
     * reads.
     */
    public void mainSuit(View view) {
        acceptsBinding.acceptsMainSuit.setFocusable(true);
        acceptsBinding.acceptsMainSuit.setFocusableInTouchMode(true);
        acceptsBinding.acceptsMainSuit.requestFocus();
        SelectMainSuitEvent.isAccepts = true;
        goActivty(SelectMainSuitActivity.class);
    }

    /**
     * The trimmed complaint text is passed along to the diagnosis screen.
     */
    public void theDiagnosis(View view) {
        String mainValue = acceptsBinding.acceptsMainSuit.getText().toString().trim();
        acceptsBinding.acceptsTheDiagnosis.setFocusable(true);
        acceptsBinding.acceptsTheDiagnosis.setFocusableInTouchMode(true);
        acceptsBinding.acceptsTheDiagnosis.requestFocus();
       SelectTheDiagnosisEvent.isAccepts = true;
        goActivty(SelectTheDiagnosisActivity.class, mainValue);
    }

    /**
     * isAccepts makes AddDrugsEvent bind to AcceptsDrugBeanList rather than the template list.
     */
    public void addDrug(View view) {
        AddDrugsEvent.isAccepts = true;
        goActivty(AddDrugsActivity.class);
    }

    public void otherCharges(View view) {
        goActivty(OtherChargesActivity.class);
    }

    /**
     * 收费
     */
    public void charge(View view) {
        // Each drug adds unit price times TotalNum. DisZeroPrice is used when WhatUnit is neither
        // "" nor "0", and price is used otherwise. For example, price "12.5" with TotalNum "2"
        // adds 25.0. A zero total shows a message and stays on this screen. An empty or null drug
        // list skips the check.
        Double total=0.0;
        if(mDrugStorageBeanList!=null&&mDrugStorageBeanList.size()>0){
            for(DrugBean drugBean:mDrugStorageBeanList){
                if(!"".equals(drugBean.WhatUnit)&&!"0".equals(drugBean.WhatUnit)){
                    total+= Double.parseDouble((drugBean.DisZeroPrice))*Integer.parseInt(drugBean.TotalNum);
                }else{
                    total+= Double.parseDouble((drugBean.price))*Integer.parseInt(drugBean.TotalNum);
                }
            }
            if(total==0){
                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "药品总金额不能为0");
            }else{
                // Passes the trimmed complaint, the trimmed diagnosis and 0 to the fee details
                // screen.
                goActivty(FeesDetailsActivity.class, acceptsBinding.acceptsMainSuit.getText().toString().trim(), acceptsBinding.acceptsTheDiagnosis.getText().toString().trim(),
                        0);
            }
        }else{
            goActivty(FeesDetailsActivity.class, acceptsBinding.acceptsMainSuit.getText().toString().trim(), acceptsBinding.acceptsTheDiagnosis.getText().toString().trim(),
                    0);
        }
    }

    /**
     * Opens the diagnosis suggestion screen, reached from the row that shows only while diagnosis
     * tags exist.
     */
    public void suggest(View view) {
    goActivty(DiagnoseSuggestActivity.class);
    }
}
