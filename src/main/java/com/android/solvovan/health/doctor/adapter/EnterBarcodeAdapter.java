/*
 * Backs a ListView of tube items where each row shows an icon, a colour swatch, a name, a quantity
 * stepper kept between 1 and 10, and an editable barcode field. Barcodes arrive by two routes:
 * typed text is checked on every change in a TextWatcher, and a scan result is checked in
 * setZingCode after the scan screen returns. Both routes upper-case the code and accept it only
 * when it starts with an allowed prefix. For org items that prefix is the hospital or parent
 * hospital id from the saved login data; for other items it is any entry of the application's
 * barcode rules. The scan button stores its row in curPosition so that setZingCode knows which
 * item to update.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.PipeBean;
import com.android.solvovan.health.doctor.event.EnterBarcodeEvent;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;
import com.solvovan.health.yhlibrary.widget.zing.MipcaActivityCapture;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 普通输入条码
 */
public class EnterBarcodeAdapter extends android.widget.BaseAdapter {
    /**
     * The same list the caller passed in; quantity and barcode edits are written straight into its
     * items.
     */
    private List<PipeBean> pipeBeanList;

    private Context context;

    private LayoutInflater mInflater;
    private EnterBarcodeEvent baseEvent;
    /**
     * Prefixes allowed for org items, read from the LOGIN_INFO JSON in shared preferences;
     * optString gives an empty string for a missing key.
     */
    private String hospitalId;
    private String parentHospitalId;

    /**
     * Row view most recently returned by getView, used there to look up the dosage text.
     */
    private View mView;

    public EnterBarcodeAdapter(Context context, EnterBarcodeEvent baseEvent, List<PipeBean> pipeBeanList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.baseEvent = baseEvent;
        this.pipeBeanList = pipeBeanList;

        // A parse failure is only printed, so both ids stay null.
        String login_string = (String) SharePreferenceUtil.get(context, "LOGIN_INFO", "");
        JSONObject json_data = null;
        try {
            json_data = new JSONObject(login_string);
            hospitalId = json_data.optString("hospital_id");
            parentHospitalId = json_data.optString("parent_hospital_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the code left in the static MipcaActivityCapture.SCAN_RESULT into the row whose scan
     * button was tapped (curPosition). Unlike typed input, the whole scanned code must start with
     * an allowed prefix. A match updates the item and redraws the list; anything else shows a
     * snackbar.
     */
    public void setZingCode(View view) {
        if (!TextUtils.isEmpty(MipcaActivityCapture.SCAN_RESULT)) {
            if (pipeBeanList != null && pipeBeanList.size() > 0) {
                String code = MipcaActivityCapture.SCAN_RESULT.toUpperCase();
                if (getItem(curPosition).isOrg) {
                    // Org items accept a code that starts with the parent hospital id (only when
                    // that id is non-empty) or with the hospital id; with hospital id H01, a scan
                    // of h01234 becomes H01234 and passes.
                    if (!((!TextUtils.isEmpty(parentHospitalId) && code.startsWith(parentHospitalId)) || code.startsWith(hospitalId))) {
                        SnackbarUtil.showShorCenter(baseEvent.enterBarcodeActivity.enterBarcodeBinding.getRoot(), context.getString(R.string.the_bar_code_is_not_in_the_correct_format));
                    } else {
                        getItem(curPosition).code = code;
                        notifyDataSetChanged();
                    }
                } else {
                    // With no barcode rules configured, any code is accepted; otherwise at least
                    // one rule must be a prefix of the code.
                    boolean isStart = true;
                    if (baseEvent.application.BARCODE_RULES != null && baseEvent.application.BARCODE_RULES.length > 0) {
                        isStart = false;
                        for (String str : baseEvent.application.BARCODE_RULES) {
                            if (code.startsWith(str)) {
                                isStart = true;
                            }
                        }
                    }
                    if (isStart) {
                        getItem(curPosition).code = code;
                        notifyDataSetChanged();
                    } else {
                        SnackbarUtil.showShorCenter(baseEvent.enterBarcodeActivity.enterBarcodeBinding.getRoot(), context.getString(R.string.the_bar_code_is_not_in_the_correct_format));
                    }
                }
                // Clearing the static result, whether or not the code was accepted, keeps the same
                // scan from being applied again on a later call.
                MipcaActivityCapture.SCAN_RESULT = null;
            }
        }
    }

    /**
     * Row index set when a scan button is tapped and read by setZingCode once the scan returns.
     */
    private int curPosition;

    @Override
    public int getCount() {
        return pipeBeanList.size();
    }

    @Override
    public PipeBean getItem(int arg0) {
        return pipeBeanList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Views are inflated only for new rows; the length filter caps typed barcodes at the
        // application's BARCODE_LENGTH.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_enter_barcode, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.enter_barcode_icon);
            holder.color = convertView.findViewById(R.id.enter_barcode_color);
            holder.name = (TextView) convertView.findViewById(R.id.enter_barcode_name);
            holder.num = (TextView) convertView.findViewById(R.id.enter_barcode_num);

            holder.input = (EditText) convertView.findViewById(R.id.enter_barcode_input);
            holder.scan = (ImageView) convertView.findViewById(R.id.enter_barcode_scan);
            holder.reduce = (ImageView) convertView.findViewById(R.id.enter_barcode_reduce);
            holder.plus = (ImageView) convertView.findViewById(R.id.enter_barcode_plus);
            InputFilter[] filters = {new InputFilter.LengthFilter(baseEvent.application.BARCODE_LENGTH)};
            holder.input.setFilters(filters);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        mView = convertView;
        holder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Quantity never drops below 1; the item is changed in place and
                // notifyDataSetChanged redraws the count.
                int num = Integer.valueOf(getItem(position).num).intValue();
                if (num > 1) {
                    num = num - 1;
                    getItem(position).num = num;
                    notifyDataSetChanged();
                }
            }
        });

        holder.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = Integer.valueOf(getItem(position).num).intValue();
                // Quantity is capped at 10, so a tap at 10 does nothing.
                if (num < 10) {
                    num = num + 1;
                    getItem(position).num = num;
                    notifyDataSetChanged();
                }
            }
        });

        holder.scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remembers this row so setZingCode can write the scanned code into it.
                curPosition = position;
                baseEvent.goActivty(MipcaActivityCapture.class);
            }
        });

        // A recycled row still carries the watcher from its previous position; removing it first
        // leaves one watcher per EditText, so an edit is not applied to several items.
        if (holder.watcher != null) {
            holder.input.removeTextChangedListener(holder.watcher);
        }
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The colour view's tag holds the last upper-cased text handled, so callbacks
                // whose text has not changed are skipped.
                String oldCode = (String) holder.color.getTag();
                String code = charSequence.toString().toUpperCase();
                if (!code.equals(oldCode)) {
                    holder.color.setTag(code);
                    // The row's current position comes from the input's tag rather than the
                    // captured position.
                    int position2 = (Integer) holder.input.getTag();
                    PipeBean item = getItem(position2);
                    if (item.isOrg) {
                        // Typed text is compared only against as many prefix characters as it has,
                        // so partial input passes while typing: with hospital id H01, H0 passes
                        // but X fails.
                        int hLengt = hospitalId.length();
                        hLengt = code.length() < hLengt ? code.length() : hLengt;
                        int pLengt = parentHospitalId.length();
                        pLengt = code.length() < pLengt ? code.length() : pLengt;
                        if (!(code.startsWith(hospitalId.substring(0, hLengt)) || (!TextUtils.isEmpty(parentHospitalId) && code.startsWith(parentHospitalId.substring(0, pLengt))))) {
                            // A rejected edit restores the item's last accepted code and puts the
                            // cursor at its end; this setText fires the watcher again with the
                            // restored code.
                            SnackbarUtil.showShorCenter(holder.input, "条码开头必须是：" + hospitalId + "、" + parentHospitalId);
                            holder.input.setText(item.code);
                            holder.input.setSelection(item.code.length());
                        } else {
                            item.code = code;
                        }

                    } else {
                        boolean isStart = true;
                        if (baseEvent.application.BARCODE_RULES != null && baseEvent.application.BARCODE_RULES.length > 0) {
                            isStart = false;
                            // Each rule is cut to the typed length, so A passes the rule AB12
                            // while the user is still typing.
                            for (String str : baseEvent.application.BARCODE_RULES) {
                                int l = str.length();
                                l = code.length() < l ? code.length() : l;
                                if (code.startsWith(str.substring(0, l))) {
                                    isStart = true;
                                }
                            }
                        }
                        if (isStart) {
                            item.code = code;
                        } else {
                            // Reached only when rules exist, so the trimming below always has a
                            // trailing comma to drop; the rules are joined with commas for the
                            // message.
                            String rule = "";
                            for (String s : baseEvent.application.BARCODE_RULES) {
                                rule = rule + s + ",";
                            }
                            rule = rule.substring(0, rule.length() - 1);
                            SnackbarUtil.showShorCenter(holder.input, "条码开头必须是：" + rule);
                            holder.input.setText(item.code);
                            holder.input.setSelection(item.code.length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.input.addTextChangedListener(holder.watcher);
        // Set before the setText below, which fires the new watcher, and that watcher reads this
        // position.
        holder.input.setTag(position);

        holder.icon.setImageResource(getItem(position).imageId);
        // A colour of -1 marks an item without its own colour, which gets a grey rounded
        // background.
        if (getItem(position).color == -1) {
            holder.color.setBackgroundResource(R.drawable.round_rectangle_gray11);
        } else {
            holder.color.setBackgroundColor(getItem(position).color);
        }
        holder.input.setText(getItem(position).code);
        holder.name.setText(getItem(position).name);
        holder.num.setText(String.valueOf(getItem(position).num));

        // Looked up on every bind instead of being held in the ViewHolder; a null specimen_count
        // clears the text so a recycled row shows no stale amount.
        TextView tvPipeDosage = (TextView) mView.findViewById(R.id.tvPipeDosage);

        if (getItem(position).specimen_count == null) {
            tvPipeDosage.setText("");
        } else {
            tvPipeDosage.setText(String.format("标本量建议：%sml", getItem(position).specimen_count));
        }


        return mView;
    }

    /**
     * Cached row views, stored in the row's tag; watcher is the listener currently attached to
     * input.
     */
    class ViewHolder {
        ImageView icon;
        View color;
        TextView name;
        TextView num;
        ImageView reduce, plus;
        EditText input;
        ImageView scan;
        TextWatcher watcher;
    }
}
