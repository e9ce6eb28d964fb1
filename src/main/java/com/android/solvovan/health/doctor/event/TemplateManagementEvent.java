/*
 * Edits an existing template or creates a new one. The constructor splits the incoming chief
 * complaint and diagnosis tags into free text with id 0, which goes into the edit fields, and
 * coded tags, which go into the static templateSelectTagList lists. The drugs go into
 * AddDrugsEvent.TemplateDrugBeanList. onResume rebuilds the tag flow layouts and the drug list
 * from those static lists every time, so picks made on the selection screens appear on return.
 * clickRightView combines the coded tags with the typed text, sends them with the title and id to
 * AddQuickAccessTemplate, and on success flags the template list to reload.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.DrugAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.TagBean;
import com.android.solvovan.health.doctor.bean.TemplateBean;
import com.android.solvovan.health.doctor.databinding.ActivityTemplateManagementBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.AddDrugsActivity;
import com.android.solvovan.health.doctor.ui.SelectMainSuitActivity;
import com.android.solvovan.health.doctor.ui.SelectTheDiagnosisActivity;
import com.android.solvovan.health.doctor.ui.TemplateManagementActivity;
import com.android.solvovan.health.doctor.widget.flowlayout.FlowLayout;
import com.android.solvovan.health.doctor.widget.flowlayout.TagAdapter;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.List;

public class TemplateManagementEvent extends ActionBarEvent {
    private ActivityTemplateManagementBinding templateManagementBinding;

    /**
     * Kept in fields so the delete-icon handlers inside each adapter can call notifyDataChanged on
     * it.
     */
    private TagAdapter tagAdapter, tagAdapter2;

    private TemplateBean templateBean;

    /**
     * Stays "" unless the incoming template carries an id; it is sent unchanged with the save
     * request.
     */
    private String id = "";

    public TemplateManagementEvent(LibActivity activity) {
        super(activity);

        templateManagementBinding = ((TemplateManagementActivity) activity).templateManagementBinding;

        templateManagementBinding.setLeftID(R.drawable.icon_left_arrow_black);
        templateManagementBinding.setTitle(this.activity.getString(R.string.template_management));
        templateManagementBinding.setRightTxt(this.activity.getString(R.string.save));

        // Null when the screen is opened from TemplateListEvent.clickRightView without an extra.
        // In that case the static tag lists are not cleared and keep whatever they held before.
        templateBean = (TemplateBean) activity.getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        if (templateBean != null) {
            SelectMainSuitEvent.templateSelectTagList.clear();
            String mainSuit = "";
            for (TagBean tagBean : templateBean.ChiefComplaint) {
                // Free-text entries are concatenated with no separator; for example, "head" and
                // "ache" with id 0 give "headache".
                if (tagBean.id == 0) {
                    mainSuit += tagBean.name;
                } else {
                    SelectMainSuitEvent.templateSelectTagList.add(tagBean);
                }
            }
            templateManagementBinding.templateManagementMainSuit.setText(mainSuit);
            // Puts the cursor after the restored text.
            templateManagementBinding.templateManagementMainSuit.setSelection(mainSuit.length());

            SelectTheDiagnosisEvent.templateSelectTagList.clear();
            String diagnosis = "";
            for (TagBean tagBean : templateBean.Diagnosis) {
                if (tagBean.id == 0) {
                    diagnosis += tagBean.name;
                } else {
                    SelectTheDiagnosisEvent.templateSelectTagList.add(tagBean);
                }
            }
            templateManagementBinding.templateManagementTheDiagnosis.setText(diagnosis);

            // Assigns the template's own list object, so drug edits change
            // templateBean.drugBeanList.
            AddDrugsEvent.TemplateDrugBeanList = templateBean.drugBeanList;

            if (!TextUtils.isEmpty(templateBean.name)) {
                templateManagementBinding.templateManagementTitle.setText(templateBean.name);
                templateManagementBinding.templateManagementTitle.setSelection(templateBean.name.length());
            }

            if (!TextUtils.isEmpty(templateBean.id)) {
                id = templateBean.id;
            }
        }
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);

        activity.finish();
    }

    /**
     * Builds new adapters on every resume so the flow layouts reflect any changes made to the
     * static lists on other screens.
     */
    public void onResume() {
        final LayoutInflater mInflater = LayoutInflater.from(activity);

        templateManagementBinding.templateManagementMainSuitTfl.setAdapter(tagAdapter = new TagAdapter(SelectMainSuitEvent.templateSelectTagList) {
            @Override
            public View getView(FlowLayout parent, final int position, final Object o) {
                final View view = mInflater.inflate(R.layout.accepts_tag_layout, templateManagementBinding.templateManagementMainSuitTfl, false);

                TextView textView = (TextView) view.findViewById(R.id.accepts_tag_layout_tv);

                final TagBean tag = (TagBean) o;

                textView.setText(tag.name);

                view.findViewById(R.id.accepts_tag_layout_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the index captured when this view was built.
                        // notifyDataChanged then re-renders the views, so the remaining views get
                        // current positions.
                        SelectMainSuitEvent.templateSelectTagList.remove(position);

                        tagAdapter.notifyDataChanged();

                        // Removes index i from SelectMainSuitEvent.templateSelectTagIndex for
                        // every position i in SelectMainSuitEvent.tagBeanList whose id equals the
                        // removed tag's id.
                        for (int i = 0; i < SelectMainSuitEvent.tagBeanList.size(); i++) {
                            if (tag.id == SelectMainSuitEvent.tagBeanList.get(i).id) {
                                SelectMainSuitEvent.templateSelectTagIndex.remove(i);
                            }
                        }
                    }
                });

                return view;
            }
        });

        templateManagementBinding.templateManagementTheDiagnosisTfl.setAdapter(tagAdapter2 = new TagAdapter(SelectTheDiagnosisEvent.templateSelectTagList) {
            @Override
            public View getView(FlowLayout parent, final int position, Object o) {
                View view = mInflater.inflate(R.layout.accepts_tag_layout, templateManagementBinding.templateManagementTheDiagnosisTfl, false);

                TextView textView = (TextView) view.findViewById(R.id.accepts_tag_layout_tv);

                TagBean tagBean = (TagBean) o;

                textView.setText(tagBean.name);

                view.findViewById(R.id.accepts_tag_layout_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SelectTheDiagnosisEvent.templateSelectTagList.remove(position);

                        tagAdapter2.notifyDataChanged();
                    }
                });

                return view;
            }
        });

        // The drug adapter is replaced only when the list is non-empty; otherwise the view keeps
        // its current adapter. An empty mode string is passed here, whereas the details screen
        // passes "cantdel".
        if (AddDrugsEvent.TemplateDrugBeanList != null && AddDrugsEvent.TemplateDrugBeanList.size() > 0) {
            templateManagementBinding.templateManagementDrugLv.setAdapter(new DrugAdapter(activity, AddDrugsEvent.TemplateDrugBeanList, ""));
        }
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);

        // A title is required; a blank title shows a prompt and sends nothing.
        String title = templateManagementBinding.templateManagementTitle.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_enter_a_title));
            return;
        }

        // The static list is copied so that appending the typed text does not change it. For
        // example, tags [Fever] and typed text "cough" send [Fever, cough].
        List<TagBean> mainSuitList = new ArrayList<>();
        mainSuitList.addAll(SelectMainSuitEvent.templateSelectTagList);

        String mainSuit = templateManagementBinding.templateManagementMainSuit.getText().toString().trim();
        if (!TextUtils.isEmpty(mainSuit)) {
            TagBean tagBean = new TagBean();
            tagBean.name = mainSuit;
            mainSuitList.add(tagBean);
        }

        List<TagBean> diagnosisList = new ArrayList<>();
        diagnosisList.addAll(SelectTheDiagnosisEvent.templateSelectTagList);

        String diagnosis = templateManagementBinding.templateManagementTheDiagnosis.getText().toString().trim();
        if (!TextUtils.isEmpty(diagnosis)) {
            TagBean tagBean = new TagBean();
            tagBean.name = diagnosis;
            diagnosisList.add(tagBean);
        }

        // An empty id goes with templates that have no stored id; an existing template's id goes
        // with it.
        APIManagerUtils.getInstance().AddQuickAccessTemplate(id, title, mainSuitList, diagnosisList, AddDrugsEvent.TemplateDrugBeanList, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (msg.what == 0) {
                    // Makes the template list reload from page 1 on its next resume.
                    TemplateListEvent.isResume = true;
                    TemplateManagementEvent.this.activity.finish();
                }

                // Shown for both outcomes with the server's message from msg.obj.
                SnackbarUtil.showShorCenter(((ViewGroup) TemplateManagementEvent.this.activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
            }
        });
    }

    /**
     * Makes the field focusable and focuses it, then sets the static isAccepts flag to false
     * before opening the chief-complaint picker; theDiagnosis and addDrug do the same for their
     * pickers.
     */
    public void mainSuit(View view) {
        templateManagementBinding.templateManagementMainSuit.setFocusable(true);
        templateManagementBinding.templateManagementMainSuit.setFocusableInTouchMode(true);
        templateManagementBinding.templateManagementMainSuit.requestFocus();
        SelectMainSuitEvent.isAccepts = false;
        goActivty(SelectMainSuitActivity.class);
    }

    public void theDiagnosis(View view) {
        templateManagementBinding.templateManagementTheDiagnosis.setFocusable(true);
        templateManagementBinding.templateManagementTheDiagnosis.setFocusableInTouchMode(true);
        templateManagementBinding.templateManagementTheDiagnosis.requestFocus();
        SelectTheDiagnosisEvent.isAccepts = false;
        // Passes the trimmed chief-complaint text as the extra for the diagnosis picker.
        goActivty(SelectTheDiagnosisActivity.class, templateManagementBinding.templateManagementMainSuit.getText().toString().trim());
    }

    public void addDrug(View view) {
        AddDrugsEvent.isAccepts = false;
        goActivty(AddDrugsActivity.class);
    }
}
