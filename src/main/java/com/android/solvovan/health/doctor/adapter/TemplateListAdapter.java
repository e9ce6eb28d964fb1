/*
 * Lists TagBean templates, each row with a view button and an import button. View opens
 * TemplateDetailsActivity with the row's TagBean. Import fetches the full TemplateBean by id. It
 * then writes the chief complaint, diagnosis and drugs into static fields of SelectMainSuitEvent,
 * SelectTheDiagnosisEvent, AcceptsEvent and AddDrugsEvent, and only then opens AcceptsActivity.
 * Those static fields are shared process-wide, so an import overwrites whatever an earlier import
 * or screen left there.
 */
package com.android.solvovan.health.doctor.adapter;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.bean.TagBean;
import com.android.solvovan.health.doctor.bean.TemplateBean;
import com.android.solvovan.health.doctor.databinding.ItemTemplateListLayoutBinding;
import com.android.solvovan.health.doctor.event.AcceptsEvent;
import com.android.solvovan.health.doctor.event.AddDrugsEvent;
import com.android.solvovan.health.doctor.event.SelectMainSuitEvent;
import com.android.solvovan.health.doctor.event.SelectTheDiagnosisEvent;
import com.android.solvovan.health.doctor.event.TemplateListEvent;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.AcceptsActivity;
import com.android.solvovan.health.doctor.ui.TemplateDetailsActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.List;

public class TemplateListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;

    /**
     * Provides both the activity used for inflation and handlers and the goActivty navigation
     * helper.
     */
    private TemplateListEvent context;

    private List<TagBean> tagBeanList;

    public TemplateListAdapter(TemplateListEvent context, List<TagBean> tagBeanList) {
        mInflater = LayoutInflater.from(context.activity);
        this.context = context;
        this.tagBeanList = tagBeanList;
    }

    @Override
    public int getCount() {
        return tagBeanList != null ? tagBeanList.size() : 0;
    }

    @Override
    public TagBean getItem(int i) {
        // Null only for a null list, which getCount reports as empty, so getView never sees it.
        return tagBeanList != null ? tagBeanList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_template_list_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.templateListLayoutBinding = DataBindingUtil.bind(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.templateListLayoutBinding.itemTemplateListTitle.setText(getItem(i).name);
        //查看
        viewHolder.templateListLayoutBinding.itemTemplateListShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the TagBean itself to the details screen.
                context.goActivty(TemplateDetailsActivity.class, getItem(i));

            }
        });
        //导入
        viewHolder.templateListLayoutBinding.itemTemplateListImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is converted to a string inside GetQuickAccessTemp before the request is
                // sent.
                GetQuickAccessTemp(getItem(i).id, viewHolder.templateListLayoutBinding.itemTemplateListImport);

            }
        });


        return view;
    }

    //导入模板
    private void GetQuickAccessTemp(int typeId, View itemTemplateListImport) {
        // A reply with what equal to 0 carries a TemplateBean in obj. Any other reply carries an
        // error string, shown as a snackbar anchored on the import button.
        APIManagerUtils.getInstance().GetQuickAccessTemp(String.valueOf(typeId), new BaseHandler.MyHandler(context.activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    TemplateBean templateBean = (TemplateBean) msg.obj;
                    // Marks each imported drug as already added.
                    for (DrugBean bean : templateBean.drugBeanList) {
                        bean.isAdd = true;
                    }
                    // Clearing first stops tags from an earlier import from surviving. Tags with
                    // id 0 are free text joined with no separator; others stay as selected tags.
                    // For example, {0,"cough"}, {5,"fever"}, {0,"two days"} give mainSuit
                    // "coughtwo days" and one selected tag.
                    SelectMainSuitEvent.acceptsSelectTagList.clear();
                    String mainSuit = "";
                    for (TagBean bean : templateBean.ChiefComplaint) {
                        if (bean.id == 0)
                            mainSuit += bean.name;
                        else
                            SelectMainSuitEvent.acceptsSelectTagList.add(bean);
                    }

                    // The diagnosis list is cleared and split by the same id 0 rule as the chief
                    // complaint.
                    SelectTheDiagnosisEvent.acceptsSelectTagList.clear();
                    String diagnosis = "";
                    for (TagBean bean : templateBean.Diagnosis) {
                        if (bean.id == 0)
                            diagnosis += bean.name;
                        else
                            SelectTheDiagnosisEvent.acceptsSelectTagList.add(bean);
                    }
                    AcceptsEvent.mainSuit = mainSuit;
                    AcceptsEvent.diagnosis = diagnosis;

                    // The template's own list is assigned, not a copy, so later edits through
                    // AcceptsDrugBeanList also change it.
                    AddDrugsEvent.AcceptsDrugBeanList = templateBean.drugBeanList;
                    // Navigation comes last, after every static field is filled.
                    context.goActivty(AcceptsActivity.class);
                } else {
                    SnackbarUtil.showShorCenter(itemTemplateListImport, (String) msg.obj);
                }

            }
        });
    }

    class ViewHolder {
        ItemTemplateListLayoutBinding templateListLayoutBinding;
    }
}
