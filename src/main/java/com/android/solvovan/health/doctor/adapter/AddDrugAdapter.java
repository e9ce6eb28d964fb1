/*
 * Binds a list of prescribed-drug beans to list rows and lets the user change each drug's days,
 * frequency, usage, dose, unit and quantity through dialogs, or delete it after a confirmation.
 * Rendering in getView is also where each bean's derived fields are filled in: missing frequency
 * labels and counts are copied from the application's frequency list, and the total quantity is
 * computed and written back to TotalNum unless the user typed one. Each dialog edits the captured
 * bean directly and then calls notifyDataSetChanged, so the new values flow back through getView.
 * The row's delete and edit buttons record their position in curIndex, which the delete
 * confirmation later uses to remove the entry.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.bean.FrequencyBean;
import com.android.solvovan.health.doctor.databinding.ItemAddDrugLayoutBinding;
import com.android.solvovan.health.doctor.dialog.InputDialog;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.utils.AnimatorUtil;
import com.android.solvovan.health.doctor.utils.NumUtil;
import com.android.solvovan.health.doctor.widget.flowlayout.FlowLayout;
import com.android.solvovan.health.doctor.widget.flowlayout.TagAdapter;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter and as the listener for both dialogs built in the constructor; the list
 * passed in is kept by reference, so removals here change the caller's list.
 */
public class AddDrugAdapter extends BaseAdapter implements PromptBoxDialog.PromptBoxDialogListener, InputDialog.InputDialogListener {

    private LayoutInflater mInflater;
    private List<DrugBean> drugBeanList;
    private BaseEvent baseEvent;
    /**
     * Created once and reused for every row's delete confirmation.
     */
    private PromptBoxDialog promptBoxDialog;
    /**
     * Position of the row whose delete or edit button was last tapped; sure() removes the entry at
     * this index.
     */
    private int curIndex;
    private InputDialog inputDialog;

    /**
     * Builds both dialogs once, with baseEvent.activity as their context, and registers this
     * adapter as their listener before any row is shown.
     */
    public AddDrugAdapter(BaseEvent baseEvent, List<DrugBean> drugBeanList) {
        this.baseEvent = baseEvent;
        mInflater = LayoutInflater.from(baseEvent.activity);
        this.drugBeanList = drugBeanList;

        promptBoxDialog = new PromptBoxDialog(baseEvent.activity, baseEvent.activity.getString(R.string.whether_delete_drug));
        promptBoxDialog.setListener(this);
        inputDialog = new InputDialog(baseEvent.activity);
        inputDialog.setListener(this);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the list shows no rows instead of failing.
        return drugBeanList != null ? drugBeanList.size() : 0;
    }

    @Override
    public DrugBean getItem(int position) {
        // Returns null when no list was supplied.
        return drugBeanList != null ? drugBeanList.get(position) : null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids shift when an entry is deleted.
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The binding is created once per inflated view and reused whenever the view is
            // recycled.
            convertView = mInflater.inflate(R.layout.item_add_drug_layout, null);
            holder.addDrugLayoutBinding = DataBindingUtil.bind(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        getItem(position);
        holder.addDrugLayoutBinding.itemAddDrugTitle.setText(getItem(position).name);
        holder.addDrugLayoutBinding.itemAddDrugPrice.setText("¥" + getItem(position).price);
        try {
            // If any part fails to build, for example a non-numeric PreparationNum, the
            // specification line is left empty for this row.
            holder.addDrugLayoutBinding.tvSpecification.setText(
                    "(规格:" + getItem(position).doseunitName+""+getItem(position).DoseUnitName +
                            "*" + Double.valueOf(getItem(position).PreparationNum).intValue() + getItem(position).PreparationUnitName + "/" + getItem(position).PackingUnitName + ")");
        } catch (Exception e) {
            holder.addDrugLayoutBinding.tvSpecification.setText("");
        }
        //总量
        holder.addDrugLayoutBinding.tvTotalstock.setText("总量:" + getItem(position).totalStock + getItem(position).PackingUnitName);

        //剂量
        holder.addDrugLayoutBinding.tvDoseunitname.setText("剂量：" + (TextUtils.isEmpty(getItem(position).Dose) ? NumUtil.formatPrice2(1.0) : NumUtil.formatPrice2(Double.parseDouble(getItem(position).Dose))) + getItem(position).DoseUnitName + "/次");
        //用法
        if (TextUtils.isEmpty(getItem(position).UseMethodName)) {
            // An empty usage name shows the placeholder label, which also serves as the tap target
            // for the usage dialog.
            holder.addDrugLayoutBinding.tvUsage.setText("用法");
        } else {
            holder.addDrugLayoutBinding.tvUsage.setText(getItem(position).UseMethodName);
        }

        //天数
        if (TextUtils.isEmpty(getItem(position).DaysNum) || Integer.parseInt(getItem(position).DaysNum) == 0) {
            // Empty or zero days show the placeholder label instead of a day count.
            holder.addDrugLayoutBinding.tvFate.setText("天数");
        } else {
            holder.addDrugLayoutBinding.tvFate.setText(getItem(position).DaysNum + "天");
        }

        //频率
        if (TextUtils.isEmpty(getItem(position).ItemName)) {
            holder.addDrugLayoutBinding.tvFrequency.setText("频率");
            // When the bean has no ItemName, the first entry of the shared frequency list whose
            // code equals its Frequency supplies the label and is cached into the bean, so later
            // binds take the else branch. If the list is null or nothing matches, the placeholder
            // stays and Num is left as it was.
            if (baseEvent.application.frequencyBeanList != null) {
                for (FrequencyBean frequencyBean : baseEvent.application.frequencyBeanList) {
                    if (getItem(position).Frequency.equals(frequencyBean.Frequency)) {
                        holder.addDrugLayoutBinding.tvFrequency.setText(frequencyBean.ItemName);
                        //先赋值,方便计算
                        getItem(position).ItemName = frequencyBean.ItemName;
                        getItem(position).Num = frequencyBean.Num;
                        break;
                    }
                }
            }
        } else {
            holder.addDrugLayoutBinding.tvFrequency.setText(getItem(position).ItemName);
        }


        //总量
        if (TextUtils.isEmpty(getItem(position).DaysNum) || getItem(position).DaysNum.equals("0")) {
            // Normalizes an empty days value to "0", so later code and the days dialog see a
            // number; with zero days there is no total to show.
            getItem(position).DaysNum = "0";
            holder.addDrugLayoutBinding.tvTotal.setVisibility(View.GONE);
        } else {

            if (TextUtils.isEmpty(getItem(position).Num)) {
                // Without a per-day count in Num the total cannot be computed, so it is hidden.
                holder.addDrugLayoutBinding.tvTotal.setVisibility(View.GONE);
            } else {
                holder.addDrugLayoutBinding.tvTotal.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(getItem(position).WhatUnit)) {
                    // An empty unit choice is stored as "0", the packing-unit case.
                    getItem(position).WhatUnit = "0";
                }
                double numD = Double.valueOf(getItem(position).Num);
                int daynum = Integer.parseInt(getItem(position).DaysNum);
                Double tn = 0.0;
                // Any parse failure in the total calculation is logged and tvTotal is hidden.
                try {
                    // tn is the number of dose units over the whole course: Num times days, times
                    // Dose when set. For example Num "3", DaysNum "7" and Dose "2" give 3 × 7 × 2
                    // = 42.
                    if (TextUtils.isEmpty(getItem(position).Dose)) {
                        tn = numD * daynum;
                    } else {
                        tn = numD * daynum * Double.parseDouble(getItem(position).Dose);
                    }

                    // WhatUnit "0" counts the total in packing units: num is the dose units in one
                    // pack, PreparationNum times doseunitName when that is set. With tn 42,
                    // PreparationNum "12" and doseunitName "0.5", num is 6 and the total is
                    // ceil(42 / 6) = 7 packs; with no doseunitName it is ceil(42 / 12) = 4.
                    if (getItem(position).WhatUnit.equals("0") || getItem(position).WhatUnit.equals("")) {
                        Double num;

                        if (TextUtils.isEmpty(getItem(position).doseunitName)) {
                            num = Double.parseDouble(getItem(position).PreparationNum);
                        } else {
                            num = Double.parseDouble(getItem(position).PreparationNum) * Double.parseDouble(getItem(position).doseunitName);
                        }

                        // Unless the user typed a quantity (isEdit), the rounded-up count is both
                        // shown and stored in TotalNum, so a computed TotalNum is refreshed only
                        // when the row is bound.
                        if (!getItem(position).isEdit) {
                            holder.addDrugLayoutBinding.tvTotal.setText("总：" + (int) Math.ceil(tn / num) + getItem(position).PackingUnitName);
                            getItem(position).TotalNum = (int) Math.ceil(tn / num) + "";
                        } else {
                            //点击了编辑
                            holder.addDrugLayoutBinding.tvTotal.setText("总：" + getItem(position).TotalNum + getItem(position).PackingUnitName);
                        }

                    } else {
                        // Otherwise the total is in preparation units: tn itself when doseunitName
                        // is empty (shown as a double, such as 42.0), or tn divided by
                        // doseunitName and rounded up, so 42 with "0.5" gives 84.
                        if (!getItem(position).isEdit) {
                            if (TextUtils.isEmpty(getItem(position).doseunitName)) {

                                holder.addDrugLayoutBinding.tvTotal.setText("总：" + tn + getItem(position).PreparationUnitName);
                                getItem(position).TotalNum = tn + "";
                            } else {
                                holder.addDrugLayoutBinding.tvTotal.setText("总：" + (int) Math.ceil(tn / Double.parseDouble(getItem(position).doseunitName)) + getItem(position).PreparationUnitName);
                                getItem(position).TotalNum = (int) Math.ceil(tn / Double.parseDouble(getItem(position).doseunitName)) + "";
                            }
                        } else {
                            //点击了编辑
                            holder.addDrugLayoutBinding.tvTotal.setText("总：" + getItem(position).TotalNum + getItem(position).PreparationUnitName);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.addDrugLayoutBinding.tvTotal.setVisibility(View.GONE);
                }
            }
        }
        // Rows are numbered from 1 for display.
        holder.addDrugLayoutBinding.tvNum.setText((position + 1) + "");
        // The listeners are set anew on every bind so that a recycled view acts on its current
        // position, not the one it was first inflated for.
        holder.addDrugLayoutBinding.itemAddDrugDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the index is recorded here; removal happens in sure() once the prompt is
                // confirmed.
                curIndex = position;
                promptBoxDialog.show();
            }
        });
        holder.addDrugLayoutBinding.itemAddDrugEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curIndex = position;
                try {
                    // Exceptions raised while building the dose dialog, such as a non-numeric
                    // Dose, are printed rather than propagated, and the bean is left unchanged.
                    showModifydoseDialog(getItem(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.addDrugLayoutBinding.tvUsage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Exceptions raised while building the usage dialog are printed rather than
                    // propagated.
                    showUseageDialog(getItem(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.addDrugLayoutBinding.tvFrequency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    showFrequencyDialog(getItem(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.addDrugLayoutBinding.tvFate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFate(getItem(position));
            }
        });

        return convertView;
    }

    /**
     * Shows a bottom grid of day counts 1 to 30 and marks the bean's current value; a pick
     * replaces DaysNum and clears isEdit so the next bind recomputes the total.
     */
    private void showFate(DrugBean drugBean) {
        initDialog("天数");
        GridView gridView = mDialog.findViewById(R.id.grid_view);
        // Raw list of boxed Integers, so the equals check below compares against a boxed parsed
        // value.
        List list = new ArrayList();
        for (int i = 0; i < 30; i++) {
            list.add(i + 1);
        }
        // p stays -1 when DaysNum is outside 1 to 30, for example the normalized "0"; "7" gives p
        // = 6.
        int p = -1;

        if (!TextUtils.isEmpty(drugBean.DaysNum)) {
            for (int i = 0; i < 30; i++) {
                if (list.get(i).equals(Integer.parseInt(drugBean.DaysNum))) {
                    p = i;
                }
            }
        }

        FateListAdapter madapter = new FateListAdapter(baseEvent.activity, list, p);
        gridView.setAdapter(madapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
                // The grid adapter's selection is updated before the dialog closes, then the list
                // is refreshed so the row shows the new day count and total.
                madapter.select = position;
                drugBean.DaysNum = String.valueOf(list.get(position));
                madapter.notifyDataSetChanged();
                drugBean.isEdit = false;
                notifyDataSetChanged();
                mDialog.dismiss();
            }
        });


    }

    /**
     * Lists the application's shared frequency entries and marks the one whose code equals the
     * bean's Frequency, the last such match if several share it. A pick copies code, label and
     * per-day Num into the bean and clears isEdit, so the total is recomputed from the new
     * frequency. When the shared list is null the dialog opens with an empty grid.
     */
    private void showFrequencyDialog(DrugBean drugBean) throws Exception {
        initDialog("频率");
        GridView gridView = mDialog.findViewById(R.id.grid_view);
        if (baseEvent.application.frequencyBeanList != null) {
            int p = -1;
            for (int i = 0; i < baseEvent.application.frequencyBeanList.size(); i++) {
                if (drugBean.Frequency.equals(baseEvent.application.frequencyBeanList.get(i).Frequency)) {
                    p = i;
                }
            }
            FrequencyListAdapter madapter = new FrequencyListAdapter(baseEvent.activity, baseEvent.application.frequencyBeanList, p);
            gridView.setAdapter(madapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
                    madapter.select = position;
                    drugBean.Frequency = baseEvent.application.frequencyBeanList.get(position).Frequency;
                    drugBean.ItemName = baseEvent.application.frequencyBeanList.get(position).ItemName;
                    drugBean.Num = baseEvent.application.frequencyBeanList.get(position).Num;
                    madapter.notifyDataSetChanged();
                    drugBean.isEdit = false;
                    notifyDataSetChanged();
                    mDialog.dismiss();
                }
            });
        }
    }

    /**
     * Same flow for usage, except that a pick sets UseMethodName and Usage and leaves isEdit
     * alone, since usage does not enter the total calculation.
     */
    private void showUseageDialog(DrugBean drugBean) throws Exception {
        initDialog("用法");
        GridView gridView = mDialog.findViewById(R.id.grid_view);
        if (baseEvent.application.useageBeanList != null) {
            int p = -1;
            for (int i = 0; i < baseEvent.application.useageBeanList.size(); i++) {
                if (drugBean.Usage.equals(baseEvent.application.useageBeanList.get(i).Usage)) {
                    p = i;
                }
            }
            UseagelistAdapter madapter = new UseagelistAdapter(baseEvent.activity, baseEvent.application.useageBeanList, p);
            gridView.setAdapter(madapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
                    madapter.select = position;
                    drugBean.UseMethodName = baseEvent.application.useageBeanList.get(position).ItemName;
                    drugBean.Usage = baseEvent.application.useageBeanList.get(position).Usage;
                    madapter.notifyDataSetChanged();
                    notifyDataSetChanged();
                    mDialog.dismiss();
                }
            });
        }
    }

    //修改剂量
    private void showModifydoseDialog(DrugBean drugBean) throws Exception {
        // Stores this dialog in the shared mDialog field, which the cancel and sure handlers below
        // dismiss.
        mDialog = new Dialog(baseEvent.activity, R.style.dialog);
        View view = LayoutInflater.from(baseEvent.activity).inflate(R.layout.dialog_modifydose_box, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setContentView(view);
        mDialog.show();

        //显示单位
        //TagFlowLayout
        TagFlowLayout fastChargingTfl = view.findViewById(R.id.fast_charging_tfl);
        List<String> tags = new ArrayList<>();

        // A divisible drug (IsDis present and not "0") can be dosed by pack or by preparation
        // unit; otherwise only the pack unit is offered, at index 0.
        if (drugBean.IsDis != null && !drugBean.IsDis.equals("0")) {  //可分的
            tags.add(drugBean.PackingUnitName);
            tags.add(drugBean.PreparationUnitName);
        } else {//不可分
            tags.add(drugBean.PackingUnitName);
        }

        LayoutInflater mInflater = LayoutInflater.from(baseEvent.activity);

        // Only one unit can be selected at a time.
        fastChargingTfl.setMaxSelectCount(1);
        TagAdapter tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.drug_charging_tag_tv,
                        fastChargingTfl, false);
                tv.setText(s);
                return tv;
            }
        };
        fastChargingTfl.setAdapter(tagAdapter);
        // Index 0 is the pack unit, matching WhatUnit "0".
        if (TextUtils.isEmpty(drugBean.WhatUnit) || "0".equals(drugBean.WhatUnit)) {
            tagAdapter.setSelectedList(0);
        } else {
            tagAdapter.setSelectedList(1);
        }
        // tag starts as the preselected unit. A tag click changes it, and
        // sure derives WhatUnit from it.
        tag = tags.get(TextUtils.isEmpty(drugBean.WhatUnit) || "0".equals(drugBean.WhatUnit) ? 0 : tags.size() - 1);
        fastChargingTfl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Records the tapped unit name and sets the selection explicitly to the tapped
                // position.
                tag = tags.get(position);
                tagAdapter.setSelectedList(position);
                return true;
            }
        });
        LinearLayout ll_edit = view.findViewById(R.id.ll_edit);
        EditText item_ed_drug_num = view.findViewById(R.id.item_ed_drug_num);
        EditText input_num = view.findViewById(R.id.input_num);
        // The quantity field starts from the stored or computed TotalNum.
        input_num.setText(drugBean.TotalNum);

        // The dose field defaults to "1" when the bean has no dose, with the caret placed after
        // the text.
        if (TextUtils.isEmpty(drugBean.Dose)) {
            item_ed_drug_num.setText("1");
            item_ed_drug_num.setSelection(1);
        } else {
            item_ed_drug_num.setText(NumUtil.formatPrice2(Double.parseDouble(drugBean.Dose)));
            item_ed_drug_num.setSelection(NumUtil.formatPrice2(Double.parseDouble(drugBean.Dose)).length());
        }

        ((TextView) view.findViewById(R.id.tv_des)).setText(drugBean.DoseUnitName + "/次");

        TextView item_add_drug_minus = view.findViewById(R.id.item_add_drug_minus);
        item_add_drug_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example 1.5 becomes 0.5, but 1 would become 0 and is refused with a message
                // and a shake, so this button never takes the dose to zero or below.
                if (!TextUtils.isEmpty(item_ed_drug_num.getText().toString())) {
                    double amount = Double.parseDouble(item_ed_drug_num.getText().toString()) - 1;

                    if (amount <= 0) {
                        SnackbarUtil.showShorTopNoneBar(item_add_drug_minus, "不能再减了~");
                        AnimatorUtil.shake(ll_edit).start();
                        return;
                    }
                    item_ed_drug_num.setText(NumUtil.formatPrice2(amount));
                    item_ed_drug_num.setSelection(NumUtil.formatPrice2(amount).length());
                } else {
                    AnimatorUtil.shake(ll_edit).start();
                }
            }
        });
        TextView item_add_drug_add = view.findViewById(R.id.item_add_drug_add);
        item_add_drug_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is set to 1 rather than incremented.
                if (!TextUtils.isEmpty(item_ed_drug_num.getText().toString())) {
                    double amount = Double.parseDouble(item_ed_drug_num.getText().toString()) + 1;
                    item_ed_drug_num.setText(NumUtil.formatPrice2(amount));
                    item_ed_drug_num.setSelection(NumUtil.formatPrice2(amount).length());
                } else {
                    item_ed_drug_num.setText(NumUtil.formatPrice2(1.0));
                    item_ed_drug_num.setSelection(NumUtil.formatPrice2(1.0).length());
                }
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: dose present, dose non-zero, quantity present, then
                // quantity non-zero if changed; a failed check shows a message and leaves the
                // dialog open.
                if (!TextUtils.isEmpty(item_ed_drug_num.getText().toString())) {

                    // A changed dose drops any typed quantity, so the total is recomputed from the
                    // new dose. The comparison is on the number, not the text.
                    if (TextUtils.isEmpty(drugBean.Dose) || Double.parseDouble(drugBean.Dose) != Double.parseDouble(item_ed_drug_num.getText().toString())) {
                        drugBean.isEdit = false;
                    }


                    if (Double.parseDouble(item_ed_drug_num.getText().toString()) == 0) {
                        AnimatorUtil.shake(ll_edit).start();
                        SnackbarUtil.showShorTopNoneBar(view, "剂量不可为0");
                    } else {
                        // Stored as the parsed double's text, so "2" is saved as "2.0". Dose and
                        // WhatUnit are written before the quantity checks, so they stay on the
                        // bean even when a quantity check then keeps the dialog open.
                        drugBean.Dose = Double.parseDouble(item_ed_drug_num.getText().toString()) + "";


                        // The unit is identified by name: anything other than the pack unit's name
                        // counts as WhatUnit "1".
                        if (tag.equals(drugBean.PackingUnitName)) {
                            drugBean.WhatUnit = "0";
                        } else {
                            drugBean.WhatUnit = "1";
                        }

                        if (TextUtils.isEmpty(input_num.getText().toString())) {
                            AnimatorUtil.shake(input_num).start();
                            SnackbarUtil.showShorTopNoneBar(view, "请输入数量");
                        } else {

                            // Only a quantity that differs from the stored TotalNum is taken as
                            // user input: it is stored as a parsed integer, so "05" becomes "5",
                            // and isEdit makes getView show it instead of recomputing. An
                            // unchanged quantity leaves isEdit as set above.
                            if (drugBean.TotalNum != null && !drugBean.TotalNum.equals(input_num.getText().toString())) {

                                if (Integer.parseInt(input_num.getText().toString()) == 0) {
                                    AnimatorUtil.shake(input_num).start();
                                    SnackbarUtil.showShorTopNoneBar(view, "数量不可为0");
                                    return;
                                }
                                drugBean.TotalNum = Integer.parseInt(input_num.getText().toString()) + "";
                                drugBean.isEdit = true;

                            }

                            notifyDataSetChanged();
                            mDialog.dismiss();
                        }
                    }
                } else {
                    AnimatorUtil.shake(ll_edit).start();
                    SnackbarUtil.showShorTopNoneBar(view, "请输入剂量");
                }
            }
        });
    }

    /**
     * Unit name currently chosen in the dose dialog; set when the dialog opens and on each tag
     * tap, read by its sure handler.
     */
    String tag;

    /**
     * Holds the row binding, kept in the row view's tag so a recycled row reuses it.
     */
    class ViewHolder {
        public ItemAddDrugLayoutBinding addDrugLayoutBinding;
    }

    /**
     * Dialog most recently opened by this adapter; initDialog and showModifydoseDialog each
     * replace it, and the close, cancel and grid-pick handlers dismiss whatever it refers to at
     * that moment.
     */
    Dialog mDialog;

    /**
     * 初始化Dialog
     */
    private void initDialog(String title) {
        // Builds a new bottom sheet on each call: anchored at the bottom, window sized to match
        // the parent in both directions over a transparent background, cancelable by back or
        // outside touch, with the given title and a close button. Callers look up R.id.grid_view
        // in it after this returns.
        mDialog = new Dialog(baseEvent.activity, R.style.DialogWindowStyle_Shop_bg);
        // Inflated against the activity's content view for layout params, but not attached to it.
        View view =
                LayoutInflater.from(baseEvent.activity).inflate(R.layout.bottom_dialog,
                        (ViewGroup) baseEvent.activity.findViewById(android.R.id.content), false);
        mDialog.setContentView(view);

        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int[] mParams = {ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT};
        layoutParams.width = mParams[0];
        layoutParams.height = mParams[1];
        window.setAttributes(layoutParams);

        ((TextView) view.findViewById(com.solvovan.zhiduoxing.doctor.R.id.tv_title)).setText(title);
        ((RelativeLayout) view.findViewById(R.id.rl_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * 确定回调
     */
    @Override
    public void sure() {
        // Removes the row recorded by the last delete or edit tap and refreshes, so the remaining
        // rows renumber from 1.
        drugBeanList.remove(curIndex);

        notifyDataSetChanged();

    }

    @Override
    public void sure(int position, int select) {

    }

    @Override
    public void cancel() {

    }
}
