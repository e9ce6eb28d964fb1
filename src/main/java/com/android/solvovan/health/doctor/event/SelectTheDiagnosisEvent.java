/*
 * Builds a comma-separated keyword from the intent's "EXTRA_STRING" and the names of the tags
 * chosen in SelectMainSuitEvent. It fetches matching diagnoses with GetDiagnoses and lists them,
 * pre-ticking those already in the chosen list. The static isAccepts flag picks which static list,
 * accepts or template, this instance edits, matching the list read from the tag screen. Confirming
 * adds the ticked diagnoses, removes the unticked ones and closes the screen, but only when at
 * least one diagnosis is ticked.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.DiagnosisAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.TagBean;
import com.android.solvovan.health.doctor.databinding.ActivitySelectTheDiagnosisBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.SelectTheDiagnosisActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectTheDiagnosisEvent extends ActionBarEvent{

    private ActivitySelectTheDiagnosisBinding theDiagnosisBinding;

    /**
     * Read only in the constructor, so it must be set before this screen is created.
     */
    public static boolean isAccepts = false;

    public static List<TagBean> acceptsSelectTagList = new ArrayList<>();
    public static List<TagBean> templateSelectTagList = new ArrayList<>();

    /**
     * Null until the fetch succeeds; clickRightView treats null or empty as nothing to confirm.
     */
    private List<TagBean> tagBeanList;
    private List<TagBean> selectTagList;
    public SelectTheDiagnosisEvent(LibActivity activity) {
        super(activity);
        theDiagnosisBinding = ((SelectTheDiagnosisActivity) activity).theDiagnosisBinding;
        theDiagnosisBinding.setLeftID(R.drawable.icon_left_arrow_black);
        theDiagnosisBinding.setTitle(this.activity.getString(R.string.select_the_diagnosis));
        theDiagnosisBinding.setRightTxt(this.activity.getString(R.string.sure));

        if (isAccepts) {
            selectTagList = acceptsSelectTagList;
        } else {
            selectTagList = templateSelectTagList;
        }
        String keyword = activity.getIntent().getStringExtra("EXTRA_STRING");
        if(TextUtils.isEmpty(keyword)){
            // A null or empty extra starts the keyword as an empty string, so no leading comma
            // appears.
            keyword = "";
        }else{
            keyword += ",";
        }

        for (TagBean tagBean : isAccepts?SelectMainSuitEvent.acceptsSelectTagList:SelectMainSuitEvent.templateSelectTagList) {
            // For an extra of "x" and tags A and B this builds "x,A,B,". The trailing comma is
            // removed to give "x,A,B", the same comma separating the extra from the tags.
            keyword += tagBean.name+",";
        }
        // 去掉末尾多余的逗号
        if(keyword.length()>1 && keyword.endsWith(",")) {
            // With no extra and no tags the keyword stays empty and is sent as an empty string.
            keyword = keyword.substring(0, keyword.length() - 1);
        }
        APIManagerUtils.getInstance().GetDiagnoses(keyword, new BaseHandler.MyHandler(this.activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    tagBeanList = (List<TagBean>) msg.obj;
                    // Ticks each fetched diagnosis whose id is already in selectTagList, so
                    // earlier choices show as selected.
                    for (TagBean tagBean1 : tagBeanList) {

                        for (TagBean tagBean2 : selectTagList) {
                            if (tagBean2.id == tagBean1.id) {
                                tagBean1.isSelect = true;
                            }
                        }
                    }
                    // The adapter is given these same objects, and clickRightView reads isSelect
                    // from them.
                    theDiagnosisBinding.selectTheDiagnosis.setAdapter(new DiagnosisAdapter(activity, tagBeanList));
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) SelectTheDiagnosisEvent.this.activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });

    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    @Override
    public void clickRightView(View v) {
        super.clickRightView(v);

        if(tagBeanList!=null && tagBeanList.size()>0){
            boolean isTrue = false;
            // Ticked items are added, and ids already present are skipped. isTrue ends true if
            // any item is selected.
            for (TagBean tagBean : tagBeanList){
                if(tagBean.isSelect){
                    isTrue = tagBean.isSelect;
                    boolean isExist = false;
                    for(TagBean tagBean1 : selectTagList){
                        if(tagBean1.id == tagBean.id){
                            isExist = true;
                        }
                    }
                    if(!isExist) {
                        // The fetched object itself is added, not a copy.
                        selectTagList.add(tagBean);
                    }
                }
            }
            // The screen closes only when at least one diagnosis is selected, and only then are
            // unticked items removed from selectTagList; otherwise it shows the prompt.
            if(isTrue) {
                for (TagBean tagBean : tagBeanList){
                    if(!tagBean.isSelect){
                        // Walks backward so that removing an element does not skip the one after
                        // it.
                        for(int i = selectTagList.size() - 1; i >= 0; i--){
                            if(selectTagList.get(i).id == tagBean.id){
                                selectTagList.remove(i);
                            }
                        }
                    }
                }
                activity.finish();
            }else{
                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.select_the_diagnosis));
            }
        }else{
            // The same prompt is shown when the diagnoses never loaded or the response was empty.
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.select_the_diagnosis));
        }
    }
}
