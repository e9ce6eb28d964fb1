/*
 * Binds a list of chat messages to a ListView and picks one of two row layouts for each message by
 * comparing its sender field with the session doctor's uid. The constructor reads the stored login
 * info once. From it, it builds a base page address and a query string that the visit-record click
 * later appends to. Rows from the other side can show plain text (type 1), a lab report card (type
 * 3) or a visit record card (type 4), each parsed from the message content with Gson; the doctor's
 * own rows only show text. Both row builders show a time label when the message is the first one
 * or comes more than five minutes after the previous one.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.MessageBean;
import com.android.solvovan.health.doctor.bean.ReportBean;
import com.android.solvovan.health.doctor.bean.SessionConversationBean;
import com.android.solvovan.health.doctor.bean.VerifyRecordBean;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.utils.EncryptionUtil;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.utils.TimeUtil;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageAdapter extends BaseAdapter {
    /**
     * Only the constructor sets these; if the stored login info is not valid JSON they stay null.
     */
    private String url,reportParams,version;
    private Context context;
    private SessionConversationBean sessionBean;
    private List<MessageBean> messageBeanList;
    private LayoutInflater mInflater;

    public MessageAdapter(Context context, List<MessageBean> messageBeanList, SessionConversationBean sessionBean) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.messageBeanList = messageBeanList;
        this.sessionBean = sessionBean;
        // Falls back to an empty string when nothing is stored; new JSONObject("") throws
        // JSONException, which is caught, so url, reportParams and version are never assigned.
        String loginInfo=(String) SharePreferenceUtil.get(context,"LOGIN_INFO","");
        try {
            JSONObject jsonObject=new JSONObject(loginInfo);
            version=jsonObject.optString("version");
            // Only the exact string "1" selects the first base address; any other value, including
            // a missing key (optString gives ""), selects the second.
            if ("1".equals(version)) {
                url="https://app.clinic.example/basictwo/";
            }else {
                url="https://app.clinic.example/professionaltwo/";
            }
            String hospital_id=jsonObject.optString("hospital_id");
            String login_id=jsonObject.optString("login_id");
            String doctor_id=jsonObject.optString("doctor_id");
            String doctor_uid=jsonObject.optString("doctor_uid");
            String time=jsonObject.optString("time");
            String token=jsonObject.optString("token");
           // The keys are joined in this fixed order and the values are used as read; e.g.
           // hospital_id 7 and login_id 3 give "org=7&login_id=3&time=...".
           reportParams="org="+hospital_id+"&login_id="+login_id+"&time="+time+"&token="+token+"&doctor_id="+doctor_id+"&doctor_uid="+doctor_uid;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        return messageBeanList != null ? messageBeanList.size() : 0;
    }

    @Override
    public MessageBean getItem(int position) {
        return messageBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ListView uses view type ids to index its pools of recycled rows, so they must stay between 0
     * and getViewTypeCount() - 1.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns, so a recycled left row
        // is never handed to the right-hand builder.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A message whose from equals the session doctor's uid uses the right-hand layout
        // (TYPE_1); every other sender gets the left-hand layout (TYPE_2).
        return getItem(position)
                .from == sessionBean.doctor.doctor_uid ? TYPE_1 : TYPE_2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // The default branch is never reached with the two types above; it falls back to the
        // right-hand layout.
        switch (type) {
            case TYPE_1: {
                convertView = getRightView(position, convertView);
            }
            break;
            case TYPE_2: {
                convertView = getLeftView(position, convertView);
            }
            break;
            default: {
                convertView = getRightView(position, convertView);
            }
            break;
        }
        return convertView;
    }

    /**
     * Builds the row for a message not sent by the doctor. The holder caches all ten child views,
     * including the report and record cards that only this layout has, so a recycled row skips
     * findViewById.
     */
    private View getLeftView(int position, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_message_layout_left, null);
            holder.time = (TextView) convertView.findViewById(R.id.item_message_time);
            holder.content = (TextView) convertView.findViewById(R.id.item_message_content);
            holder.icon = (ImageView) convertView.findViewById(R.id.item_message_icon);
            holder.iv = (ImageView) convertView.findViewById(R.id.item_message_iv);
            holder.item_message_record = (LinearLayout) convertView.findViewById(R.id.item_message_record);
            holder.item_message_report = (LinearLayout) convertView.findViewById(R.id.item_message_report);
            holder.item_message_report_title = (TextView) convertView.findViewById(R.id.item_message_report_title);
            holder.item_message_report_content = (TextView) convertView.findViewById(R.id.item_message_report_content);
            holder.item_message_order_content=(TextView)convertView.findViewById(R.id.item_message_order_content);
            holder.item_message_order_title=(TextView)convertView.findViewById(R.id.item_message_order_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //病人头像加载
        GlideUtil.loadImage(context, sessionBean.patient.head_url, holder.icon, R.drawable.icon_head_man);
        // These stay null unless the message is type 3 or 4; the listeners below capture them, so
        // each card opens the item parsed for its own row.
        ReportBean  reportBean=null;
        VerifyRecordBean verifyRecordBean=null;
        try {
            // Each known type sets the visibility of the text, image and both cards, because a
            // recycled row may still show views from another type; an unknown type leaves the row
            // as it was recycled.
            switch (getItem(position).message.type) {
                case 1:
                    holder.content.setText(getItem(position).message.content);
                    holder.content.setVisibility(View.VISIBLE);
                    holder.iv.setVisibility(View.VISIBLE);
                    holder.item_message_record.setVisibility(View.GONE);
                    holder.item_message_report.setVisibility(View.GONE);
                    break;
                case 3:
                    Gson gson=new Gson();
                    // A malformed body makes the parse throw, and the catch below only logs it, so
                    // the row keeps whatever the earlier lines of the case already set.
                    reportBean=gson.fromJson(getItem(position).message.content,ReportBean.class);
                    holder.content.setVisibility(View.GONE);
                    holder.iv.setVisibility(View.GONE);
                    holder.item_message_record.setVisibility(View.GONE);
                    holder.item_message_report.setVisibility(View.VISIBLE);
                    holder.item_message_report_title.setText("检验报告 "+ reportBean.getDate());
                    holder.item_message_report_content.setText(reportBean.getName());
                    break;
                case 4:
                    Gson gsons=new Gson();
                     verifyRecordBean=gsons.fromJson(getItem(position).message.content, VerifyRecordBean.class);
                    holder.iv.setVisibility(View.GONE);
                    holder.content.setVisibility(View.GONE);
                    holder.item_message_record.setVisibility(View.VISIBLE);
                    holder.item_message_report.setVisibility(View.GONE);
                    holder.item_message_order_title.setText("就诊记录 "+ verifyRecordBean.getDate());
                    holder.item_message_order_content.setText(verifyRecordBean.getName());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Effectively final copy so the anonymous listener can capture it.
        ReportBean finalReportBean = reportBean;
        // Reattached on every bind, replacing the listener left from the row's previous message;
        // rows that are not type 3 hide this card and capture a null bean.
        holder.item_message_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(context, WebviewActivity.class);
                        String barcode= finalReportBean.getDetail_id();
                        // Each check value is characters 8 to 15 of stringToMD5 applied to the
                        // value sent beside it; the timestamp is the current time in milliseconds,
                        // so the address changes on every click.
                        String encBarcode=EncryptionUtil.stringToMD5(finalReportBean.getDetail_id()).substring(8,16);
                        String  timeStamp=String.valueOf(System.currentTimeMillis());
                        String enctimeStamp=EncryptionUtil.stringToMD5(timeStamp).substring(8,16);
                        intent.putExtra("EXTRA_STRING", "https://report.clinic.example/DiagnosisManage/ReportAnalysis/ReportAnalysisIndex?barcode="+barcode+"&encbarcode="+encBarcode+"&timeStamp="+timeStamp+"&enctimeStamp="+enctimeStamp);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        VerifyRecordBean finalVerifyRecordBean = verifyRecordBean;
        holder.item_message_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(context, WebviewActivity.class);
                        // The page address is the stored base, then caseDetails/index.html, then
                        // the login query string from the constructor, then this record's
                        // detail_id.
                        intent.putExtra("EXTRA_STRING",url+"caseDetails/index.html?"+reportParams+"&detail_id="+ finalVerifyRecordBean.getDetail_id());
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });

            // The first row always shows its time. A later row shows it only when its created_at
            // is more than 300000 ms (5 minutes) after the previous message. E.g. 10:00:00 then
            // 10:04:59 hides it, 10:05:01 shows it, and exactly 5 minutes hides it because the
            // test is strict.
            if (position != 0) {
                if (TimeUtil.getLongTime(getItem(position).created_at) - TimeUtil.getLongTime(getItem(position - 1).created_at)
                        > 300000) {
                    holder.time.setText(TimeUtil.getTimeStr(TimeUtil.getLongTime(getItem(position).created_at)));
                    holder.time.setVisibility(View.VISIBLE);
                } else {
                    holder.time.setVisibility(View.GONE);
                }
            } else {
                holder.time.setVisibility(View.VISIBLE);
                holder.time.setText(TimeUtil.getTimeStr(TimeUtil.getLongTime(getItem(position).created_at)));
            }

            return convertView;
    }

    /**
     * Builds the doctor's own row; only time, text, avatar and iv are looked up, and the content
     * is shown as plain text whatever the message type.
     */
    private View getRightView(int position, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_message_layout_right, null);
            holder.time = (TextView) convertView.findViewById(R.id.item_message_time);
            holder.content = (TextView) convertView.findViewById(R.id.item_message_content);
            holder.icon = (ImageView) convertView.findViewById(R.id.item_message_icon);
            holder.iv = (ImageView) convertView.findViewById(R.id.item_message_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GlideUtil.loadImage(context, sessionBean.doctor.head_url, holder.icon, R.drawable.icon_head_man);

        holder.content.setText(getItem(position).message.content);

        // Same five-minute rule as the left-hand row, compared with the previous message whoever
        // sent it.
        if (position != 0) {
            if (TimeUtil.getLongTime(getItem(position).created_at) - TimeUtil.getLongTime(getItem(position - 1).created_at)
                    > 300000) {
                holder.time.setText(TimeUtil.getTimeStr(TimeUtil.getLongTime(getItem(position).created_at)));
                holder.time.setVisibility(View.VISIBLE);
            } else {
                holder.time.setVisibility(View.GONE);
            }
        } else {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(TimeUtil.getTimeStr(TimeUtil.getLongTime(getItem(position).created_at)));
        }

        return convertView;
    }


    /**
     * Shared by both layouts; the card fields stay null for right-hand rows, which never touch
     * them.
     */
    class ViewHolder {
        TextView time;
        TextView content;
        ImageView iv;
        ImageView icon;
        LinearLayout item_message_record;
        LinearLayout item_message_report;
        TextView item_message_report_title;
        TextView item_message_report_content;
        TextView item_message_order_title;
        TextView item_message_order_content;

    }
}
