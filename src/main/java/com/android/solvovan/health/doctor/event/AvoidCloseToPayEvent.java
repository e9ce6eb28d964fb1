/*
 * Lets the user pick a password-free payment limit from the shared application.PAY_RULE_LIST. On
 * start, it asks the server for the current limit, marks the matching rule as selected, shows it
 * in the header and then attaches the list adapter. Picking a row stores that rule's minPrice in
 * amount, raises SET_NO_SECRET_AMOUNT, clears PAY_PASSWORD and opens the password screen. When
 * onResume later runs with the flag raised and a password present, it sends the amount with that
 * password and lowers the flag, so each pick is sent at most once.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.PayRuleAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.PayRuleBean;
import com.android.solvovan.health.doctor.databinding.ActivityAvoidCloseToPayBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.AvoidCloseToPayActivity;
import com.android.solvovan.health.doctor.ui.PayThePasswordActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

public class AvoidCloseToPayEvent extends ActionBarEvent implements AdapterView.OnItemClickListener {
    /**
     * minPrice of the most recently picked row; it stays 0 until a row is picked.
     */
    private int amount;
    private ActivityAvoidCloseToPayBinding avoidCloseToPayBinding;
    public AvoidCloseToPayEvent(LibActivity activity) {
        super(activity);
        avoidCloseToPayBinding = ((AvoidCloseToPayActivity) activity).avoidCloseToPayBinding;
        avoidCloseToPayBinding.setLeftID(R.drawable.icon_left_arrow_black);
        avoidCloseToPayBinding.setTitle(this.activity.getString(R.string.avoid_close_to_pay));
        avoidCloseToPayBinding.avoidCloseToPayLv.setOnItemClickListener(this);
        getPaySetting();
    }

    private void getPaySetting() {
        APIManagerUtils.getInstance().paySetting(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    String powerSwitch = (String) msg.obj;
                    // The reply has the form "first:second", for example "1:200", which gives a
                    // current limit of 200. A reply with any other number of parts leaves the list
                    // without an adapter.
                    String[] strs = powerSwitch.split(":");
                    if (strs != null && strs.length == 2) {
                        Integer.valueOf(strs[0]);

                        int amount = Integer.valueOf(strs[1]);

                        // Every rule's isSelect is rewritten, so only rules whose minPrice equals
                        // the limit end up selected. If none match, nothing is selected and the
                        // header keeps its text.
                        for (PayRuleBean bean : application.PAY_RULE_LIST) {
                            if (bean.minPrice == amount) {
                                bean.isSelect = true;
                                // A positive limit shows as "≤" followed by the rule title. A
                                // limit of 0 hides the side views and shows the title alone.
                                if (bean.minPrice > 0) {
                                    avoidCloseToPayBinding.avoidCloseToPayCenter.setText("≤" + bean.ruleTitle);
                                } else {
                                    avoidCloseToPayBinding.avoidCloseToPayLeft.setVisibility(View.GONE);
                                    avoidCloseToPayBinding.avoidCloseToPayRight.setVisibility(View.GONE);
                                    avoidCloseToPayBinding.avoidCloseToPayCenter.setText(bean.ruleTitle);
                                }
                            } else {
                                bean.isSelect = false;
                            }

                        }
                        // The adapter is attached only after the selection flags are written, so
                        // the rows render the current choice.
                        avoidCloseToPayBinding.avoidCloseToPayLv.setAdapter(new PayRuleAdapter(activity, application.PAY_RULE_LIST));
                    }

                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    public void onResume() {
        // The flag shows a row was picked here, and a non-empty password shows the password screen
        // supplied one. Returning without a password leaves the flag raised for a later resume.
        if (application.SET_NO_SECRET_AMOUNT &&
                !TextUtils.isEmpty(application.PAY_PASSWORD)) {
            APIManagerUtils.getInstance().updateNoSecretAmount(application.PAY_PASSWORD,
                    String.valueOf(amount),new BaseHandler.MyHandler(activity) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.what == 0){
                                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                                        activity.getResources().getString(R.string.set_up_the_success));
                                activity.finish();
                            }else {
                                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                            }
                        }
                    });
            // The flag is lowered as soon as the request is sent, not when it answers, so another
            // resume does not send it again.
            application.SET_NO_SECRET_AMOUNT = false;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        application.SET_NO_SECRET_AMOUNT = true;
        // Cleared so that a password left from an earlier visit is not reused; onResume waits for
        // a new one.
        application.PAY_PASSWORD = null;
        // position indexes PAY_RULE_LIST directly, which lines up with the rows because the
        // adapter was built on that same list.
        amount = application.PAY_RULE_LIST.get(position).minPrice;
        goActivty(PayThePasswordActivity.class);
    }
}
