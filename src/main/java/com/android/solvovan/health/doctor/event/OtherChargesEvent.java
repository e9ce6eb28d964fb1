/*
 * Lets the user record one extra charge with an amount, a name and a charge category. On creation
 * it fetches the category list and shows it as single-choice tags with the first one preselected,
 * keeping the choice in tag. Confirming validates the amount, replaces the contents of the static
 * otherChargesList with one entry, writes the category and the formatted total into static fields
 * of AcceptsEvent, and closes the screen.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.databinding.ActivityOtherChargesBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.OtherChargesActivity;
import com.android.solvovan.health.doctor.widget.flowlayout.FlowLayout;
import com.android.solvovan.health.doctor.widget.flowlayout.TagAdapter;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.List;

public class OtherChargesEvent extends ActionBarEvent {
    private ActivityOtherChargesBinding otherChargesBinding;
    private TagAdapter tagAdapter;
    /**
     * Static, so the entry outlives this screen; addOtherCharges clears it before adding, so after
     * a confirm it holds exactly one entry.
     */
    public static List<DrugBean> otherChargesList = new ArrayList<>();
    /**
     * Selected category; stays null when the category request fails or returns no items, which
     * changes how the entry name is built.
     */
    private String tag;

    public OtherChargesEvent(LibActivity activity) {
        super(activity);
        otherChargesBinding = ((OtherChargesActivity) activity).otherChargesBinding;
        otherChargesBinding.setLeftID(R.drawable.icon_left_arrow_black);
        otherChargesBinding.setTitle(this.activity.getString(R.string.other_charges));
        getChargeItemType();
    }

    private void getChargeItemType() {
        APIManagerUtils.getInstance().GetChargeItemType(
                new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 0) {
                            final List<String> tags = (List<String>) msg.obj;
                            if (tags != null && tags.size() > 0) {
                                final LayoutInflater mInflater = LayoutInflater.from(activity);
                                // At most one category tag can be selected.
                                otherChargesBinding.otherTfl.setMaxSelectCount(1);
                                otherChargesBinding.otherTfl.setAdapter(tagAdapter = new TagAdapter<String>(tags) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, String s) {
                                        TextView textView = (TextView) mInflater.inflate(R.layout.othercharging_tag_tv, otherChargesBinding.otherTfl, false);
                                        textView.setText(s);
                                        return textView;
                                    }
                                });
                                // The first tag is preselected and recorded in tag, so a confirm
                                // without any tap still carries a category.
                                tagAdapter.setSelectedList(0);
                                tag = tags.get(0);
                                otherChargesBinding.otherTfl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                    @Override
                                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                                        // The tapped position indexes the same tags list the
                                        // adapter was built from, so the stored category matches
                                        // the label shown.
                                        tag = tags.get(position);
                                        tagAdapter.setSelectedList(position);
                                        return true;
                                    }
                                });
                            }

                        } else
                            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                }
        );

    }

    //*******************返回按钮监听************************
    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    public void addOtherCharges(View view) {
        String price = otherChargesBinding.edPrice.getText().toString().trim();
        // Empty and non-numeric amounts get the same prompt; "12.5" passes, while "12,5" or "abc"
        // fails to parse.
        if (TextUtils.isEmpty(price)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_enter_amount));
            return;
        }
        try {
            Double.valueOf(price);
        } catch (NumberFormatException e) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_enter_amount));
            return;
        }
        String name = otherChargesBinding.edName.getText().toString().trim();
        // Clearing first means each confirm replaces the previous entry rather than adding
        // another.
        otherChargesList.clear();
        DrugBean drugBean = new DrugBean();
        drugBean.name = name;
        drugBean.price = price;
        otherChargesList.add(drugBean);
        // The total restarts at 0.00 and sums the single entry, e.g. price "12.5" gives "12.50";
        // String.format rounds to two decimal places.
        AcceptsEvent.otherCharges = "0.00";
        for (DrugBean otherCharges : otherChargesList) {
            otherCharges.isAdd = true;
            AcceptsEvent.chargeItemType = tag;
            // With a category the name becomes tag(name), e.g. category X and name gauze give
            // "X(gauze)", and an empty name still gives "X()"; with no category only the typed
            // name is kept.
            otherCharges.name = tag == null ? name : tag + "(" + name + ")";
            AcceptsEvent.otherCharges = String.format("%.2f", Double.valueOf(drugBean.price) + Double.valueOf(AcceptsEvent.otherCharges));
        }
        activity.finish();
    }
}
