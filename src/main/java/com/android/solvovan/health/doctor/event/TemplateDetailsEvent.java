/*
 * Shows one saved quick-access template and lets the doctor edit, import or delete it. The
 * constructor reads the chosen tag from the launching intent and fills the action bar and title.
 * onResume fetches the template by that tag's id, and on success initView normalises each drug row
 * and binds the chief complaint, diagnosis and drug list. makeSureTheImport copies the fetched
 * template into static fields on SelectMainSuitEvent, SelectTheDiagnosisEvent, AcceptsEvent and
 * AddDrugsEvent, then opens AcceptsActivity. deleteTemplate sets TemplateListEvent.isResume so the
 * list screen reloads when shown again.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.DrugAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.bean.FrequencyBean;
import com.android.solvovan.health.doctor.bean.TagBean;
import com.android.solvovan.health.doctor.bean.TemplateBean;
import com.android.solvovan.health.doctor.databinding.ActivityTemplateDetailsBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.AcceptsActivity;
import com.android.solvovan.health.doctor.ui.TemplateDetailsActivity;
import com.android.solvovan.health.doctor.ui.TemplateManagementActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.List;

public class TemplateDetailsEvent extends ActionBarEvent {

    /**
     * Owned by TemplateDetailsActivity and read from it in the constructor.
     */
    private ActivityTemplateDetailsBinding templateDetailsBinding;

    /**
     * Comes from the intent extra "EXTRA_SERIALIZABLE"; its id is the key for both the fetch and
     * the delete request.
     */
    private TagBean tagBean;
    /**
     * Stays null until the first successful fetch in onResume; makeSureTheImport returns early
     * while it is null.
     */
    private TemplateBean templateBean;

    public TemplateDetailsEvent(LibActivity activity) {
        super(activity);

        // The cast requires the hosting activity to be a TemplateDetailsActivity, otherwise it
        // throws ClassCastException.
        templateDetailsBinding = ((TemplateDetailsActivity) activity).templateDetailsBinding;

        templateDetailsBinding.setLeftID(R.drawable.icon_left_arrow_black);
        templateDetailsBinding.setTitle(this.activity.getString(R.string.template_details));
        templateDetailsBinding.setRightTxt(this.activity.getString(R.string.modify));

        // Read without a null check and its name is used on the next line, so the launcher must
        // always supply this extra.
        tagBean = (TagBean) activity.getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");

        templateDetailsBinding.templateDetailsTitle.setText(tagBean.name);
    }

    /**
     * Runs on every resume, so returning from TemplateManagementActivity after a save fetches the
     * template again. msg.what 0 means success with a TemplateBean in obj; any other value carries
     * an error string in obj.
     */
    public void onResume() {
        APIManagerUtils.getInstance().GetQuickAccessTemp(String.valueOf(tagBean.id), new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (msg.what == 0) {
                    templateBean = (TemplateBean) msg.obj;
                    // The tag's numeric id is stored as text so that TemplateManagementEvent reads
                    // a non-empty id and sends it with the save request for this template.
                    templateBean.id = String.valueOf(tagBean.id);
                    initView();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) TemplateDetailsEvent.this.activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);

        activity.finish();
    }

    /**
     * Joins names with a trailing comma and then strips it: "Cough","Fever" gives "Cough,Fever,"
     * and then "Cough,Fever". An empty list leaves "" and the text view keeps its current text.
     */
    private void initView() {
        String mainSuit = "";
        String diagnosis = "";

        for (TagBean tagBean : templateBean.ChiefComplaint) {
            mainSuit += tagBean.name + ",";
        }

        for (TagBean tagBean : templateBean.Diagnosis) {
            diagnosis += tagBean.name + ",";
        }

        if (mainSuit.length() > 1) {
            templateDetailsBinding.templateDetailsMainSuit.setText(mainSuit.substring(0, mainSuit.length() - 1));
        }

        if (diagnosis.length() > 1) {
            templateDetailsBinding.templateDetailsTheDiagnosis.setText(diagnosis.substring(0, diagnosis.length() - 1));
        }

        List<DrugBean> drugBeanList = new ArrayList<>();

        // Each drug is normalised in place, so the objects inside templateBean.drugBeanList are
        // changed too. An empty list goes straight to the adapter.
        if (templateBean.drugBeanList.size() > 0) {
            for (DrugBean drugBean : templateBean.drugBeanList) {

                // A non-numeric TotalNum throws NumberFormatException here. An empty one leaves
                // num unchanged and is set to "0" further down.
                if (!TextUtils.isEmpty(drugBean.TotalNum)) {
                    drugBean.num = Integer.parseInt(drugBean.TotalNum);
                }

                if (TextUtils.isEmpty(drugBean.Dose)) {
                    drugBean.Dose = "1";
                }

                // The first FrequencyBean whose Frequency matches supplies ItemName and Num.
                // drugBean.Frequency must be non-null here because equals is called on it.
                if (TextUtils.isEmpty(drugBean.ItemName) && application.frequencyBeanList != null) {
                    for (FrequencyBean frequencyBean : application.frequencyBeanList) {
                        if (drugBean.Frequency.equals(frequencyBean.Frequency)) {
                            drugBean.ItemName = frequencyBean.ItemName;
                            drugBean.Num = frequencyBean.Num;
                            break;
                        }
                    }
                }

                // By this point Dose holds at least "1", so the unit name falls back to non-empty
                // text.
                if (drugBean.doseunitName == null) {
                    drugBean.doseunitName = drugBean.Dose;
                }

                if (TextUtils.isEmpty(drugBean.TotalNum)) {
                    drugBean.TotalNum = "0";
                }

                // TextUtils.isEmpty is also true for null, so this step turns a null ItemName into
                // "".
                if (TextUtils.isEmpty(drugBean.ItemName)) {
                    drugBean.ItemName = "";
                }

                if (TextUtils.isEmpty(drugBean.DaysNum)) {
                    drugBean.DaysNum = "";
                }

                drugBeanList.add(drugBean);
            }

            // Both branches pass the same mode string to DrugAdapter; only the list they pass
            // differs.
            templateDetailsBinding.templateDetailsDrugLv.setAdapter(new DrugAdapter(activity, drugBeanList, "cantdel"));
        } else {
            templateDetailsBinding.templateDetailsDrugLv.setAdapter(new DrugAdapter(activity, templateBean.drugBeanList, "cantdel"));
        }
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);

        // Passes the fetched template, whose id was set in onResume, to the management screen for
        // editing.
        goActivty(TemplateManagementActivity.class, templateBean);

    }

    /**
     * 确定导入
     */
    public void makeSureTheImport(View view) {
        // Import does nothing until the fetch has delivered the template.
        if (templateBean == null) {
            return;
        }
        // Tags with id 0 are free text and are concatenated with no separator; the others become
        // selected tags. For example, {0,"headache"} and {5,"Fever"} give mainSuit "headache" and
        // the list [Fever].
        SelectMainSuitEvent.acceptsSelectTagList.clear();
        String mainSuit = "";
        for (TagBean tagBean : templateBean.ChiefComplaint) {
            if (tagBean.id == 0) {
                mainSuit += tagBean.name;
            } else {
                SelectMainSuitEvent.acceptsSelectTagList.add(tagBean);
            }
        }

        SelectTheDiagnosisEvent.acceptsSelectTagList.clear();
        String diagnosis = "";
        for (TagBean tagBean : templateBean.Diagnosis) {
            if (tagBean.id == 0) {
                diagnosis += tagBean.name;
            } else {
                SelectTheDiagnosisEvent.acceptsSelectTagList.add(tagBean);
            }
        }

        AcceptsEvent.mainSuit = mainSuit;
        AcceptsEvent.diagnosis = diagnosis;

        // Assigns the same list object, so edits on the accepts screen also change
        // templateBean.drugBeanList.
        AddDrugsEvent.AcceptsDrugBeanList = templateBean.drugBeanList;

        goActivtyFinish(AcceptsActivity.class);
    }

    public void deleteTemplate(View view) {
        APIManagerUtils.getInstance().DelQuickTemp(String.valueOf(tagBean.id), new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (msg.what == 0) {
                    // Makes TemplateListEvent.onResume clear its list and reload from page 1.
                    TemplateListEvent.isResume = true;
                    TemplateDetailsEvent.this.activity.finish();
                }

                // Runs for both outcomes and shows the server's message from msg.obj, even after
                // finish has been requested.
                SnackbarUtil.showShorCenter(((ViewGroup) TemplateDetailsEvent.this.activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
            }
        });
    }
}
