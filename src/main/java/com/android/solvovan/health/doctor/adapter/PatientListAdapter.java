/*
 * Binds PatientListBean records to list rows showing a name, an avatar chosen by sex, a
 * sex/age/phone summary and at most three tags in a flow layout. getView recycles rows through a
 * ViewHolder kept in the view's tag and reads every field through getItem. The adapter registers
 * itself as the listener of an AddTagDialog, and its sure and cancel callbacks take no action.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.PatientListBean;
import com.android.solvovan.health.doctor.bean.TagBean;
import com.android.solvovan.health.doctor.dialog.AddTagDialog;
import com.android.solvovan.health.doctor.widget.flowlayout.FlowLayout;
import com.android.solvovan.health.doctor.widget.flowlayout.TagAdapter;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;
import com.solvovan.health.yhlibrary.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PatientListAdapter extends BaseAdapter implements AddTagDialog.AddTagDialogListener {
    private LayoutInflater mInflater;
    private List<PatientListBean> list;
    private Activity context;

    public PatientListAdapter(Activity context, List<PatientListBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows; getItem has no null check and depends on the list asking
        // only for positions below this count.
        return list != null ? list.size() : 0;
    }

    @Override
    public PatientListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_patientlist_layout, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_des = (TextView) convertView.findViewById(R.id.tv_des);
            holder.ll_addtag = (LinearLayout) convertView.findViewById(R.id.ll_addtag);
            holder.ivhead = (CircleImageView) convertView.findViewById(R.id.iv_head);
            holder.tag_tfl = (TagFlowLayout) convertView.findViewById(R.id.tag_tfl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(getItem(position).Name);


        // A fresh dialog is built on every bind and replaces the field, so the field always holds
        // the dialog from the latest row bound.
        mDialog = new AddTagDialog(context);
        mDialog.setListener(this);

        String sex = "";
        // Sex codes: "2" is male and "3" is female. Any other code leaves the text empty and
        // shows the layout's default avatar on this row.
        switch (getItem(position).Sex) {
            case "2":
                sex = "男";
                holder.ivhead.setImageResource(R.drawable.head_man);
                break;
            case "3":
                sex = "女";
                holder.ivhead.setImageResource(R.drawable.head_woman);
                break;
            default:
                holder.ivhead.setImageResource(R.drawable.icon_default_head);
                break;
        }
        // The text is sex, slash, age, a space, then the phone number; for example, code "3" and
        // age "30" give "女/30 " followed by the number, and an unknown code leaves the text
        // starting with the slash.
        holder.tv_des.setText(sex + "/" + getItem(position).Age + " " + getItem(position).PhoneNum);
        PatientListBean data = getItem(position);
        // Both views are hidden because a recycled row may still show tags from the record it
        // displayed before.
        if (data.mTagBeanList == null || data.mTagBeanList.size() == 0) {
            holder.tag_tfl.setVisibility(View.GONE);
            holder.ll_addtag.setVisibility(View.GONE);
        } else {
            holder.ll_addtag.setVisibility(View.VISIBLE);

            // 最多显示前三个标签
            List<TagBean> mBeanList = new ArrayList<>();
            // At most three tags are copied into a new list, so the record's own list is left
            // unchanged; with five tags, only indices 0 to 2 are shown.
            if (data.mTagBeanList.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    mBeanList.add(data.mTagBeanList.get(i));
                }
            } else {
                for (TagBean bean : data.mTagBeanList) {
                    mBeanList.add(bean);
                }
            }
            // A new TagAdapter is set on every bind so a recycled row shows this record's tags.
            // Each tag view is inflated against the flow layout without being attached, leaving
            // the layout to add it.
            holder.tag_tfl.setAdapter(new TagAdapter<TagBean>(mBeanList) {
                @Override
                public View getView(FlowLayout parent, int position, TagBean o) {
                    View tagView = mInflater.inflate(R.layout.patient_tag_layout, holder.tag_tfl, false);
                    TextView tv = (TextView) tagView.findViewById(R.id.accepts_tag_layout_tv);
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(o.name);
                    return tagView;
                }
            });
            // The flow layout is set visible again because an earlier bind of this recycled row
            // may have hidden it.
            holder.tag_tfl.setVisibility(View.VISIBLE);

        }
        return convertView;
    }

    AddTagDialog mDialog;

    @Override
    public void sure(String s) {

    }

    @Override
    public void cancel() {

    }

    class ViewHolder {
        TextView tv_name, tv_des;
        LinearLayout ll_addtag;
        CircleImageView ivhead;
        TagFlowLayout tag_tfl;
    }
}
