/*
 * Screen for creating a new coupon or viewing, editing, stopping or deleting an existing one
 * passed in through the intent. onCreate builds the option lists and a shared time picker, then
 * fills the form from the passed coupon and locks fields according to its status. Wheel choices
 * and picked times update shared fields (group, astrict, validity, expire_method and the four
 * Dates) through setData and the picker callback. The save button checks every field in order,
 * then calls the create or update API with those fields; the stop and delete buttons go through
 * confirmation dialogs. All server replies come back on BaseHandler.MyHandler with what == 0 for
 * success and an error string in obj otherwise.
 */
package com.android.solvovan.health.doctor.ui.MarketingManage;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.CouponitemBean;
import com.android.solvovan.health.doctor.bean.OptionBean;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.dialog.WheelViewDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.utils.EditTextJudgeNumberWatcher;
import com.android.solvovan.health.doctor.utils.TimeUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements both dialog listener interfaces: WheelViewDialog results arrive in setData, while the
 * PromptBoxDialog methods here stay empty because each prompt gets its own anonymous listener.
 */
public class CouponActivity extends BaseActivity implements WheelViewDialog.WheelViewDialogListener, PromptBoxDialog.PromptBoxDialogListener {

    @BindView(R.id.main_right)
    LinearLayout main_right;
    @BindView(R.id.ll_custom_validity)
    LinearLayout ll_custom_validity;
    @BindView(R.id.fragment_one_top)
    View fragment_one_top;
    @BindView(R.id.et_denomination)
    EditText et_denomination;
    @BindView(R.id.et_available)
    EditText et_available;
    @BindView(R.id.et_quantity)
    EditText et_quantity;
    @BindView(R.id.tv_group)
    TextView tv_group;
    @BindView(R.id.tv_astrict)
    TextView tv_astrict;
    @BindView(R.id.tv_validity)
    TextView tv_validity;
    @BindView(R.id.tv_expire_time)
    TextView tv_expire_time;
    @BindView(R.id.tv_effective_time)
    TextView tv_effective_time;
    @BindView(R.id.tv_start_get_time)
    TextView tv_start_get_time;
    @BindView(R.id.tv_end_get_time)
    TextView tv_end_get_time;
    /**
     * The seven arrow icons marking tappable rows; notEdit hides all of them when the coupon can
     * no longer be changed.
     */
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.iv_right4)
    ImageView ivRight4;
    @BindView(R.id.iv_right5)
    ImageView ivRight5;
    @BindView(R.id.iv_right6)
    ImageView ivRight6;
    @BindView(R.id.iv_right7)
    ImageView ivRight7;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_stop)
    TextView tvStop;

    /**
     * Rebuilt by showDialog on every open, so it only ever holds the most recently shown wheel.
     */
    private WheelViewDialog wheelViewDialog;
    /**
     * The three fixed option lists built once in initData; setData tells them apart by comparing
     * against wheelOptions.
     */
    private List<OptionBean> groupList;
    private List<OptionBean> astrictList;
    private List<OptionBean> validityList;
    /**
     * Points at whichever of groupList, astrictList or validityList was opened last; setData reads
     * it to decide which field the picked option belongs to.
     */
    private List<OptionBean> wheelOptions;
    /**
     * Holds the value of the picked validity option: a day count such as "7", or "0" for custom
     * validity. Empty until something is picked or setView fills it.
     */
    private String validity = "";
    private String group = "";
    private String astrict = "";
    /**
     * "1" for a fixed number of days after claiming, "2" for custom effective and expiry times;
     * save checks the two custom times only when it is "2".
     */
    private String expire_method = "";
    /**
     * Start position of the next wheel; set by the lookup loops in onViewClicked and keeps its
     * previous value when no option matches.
     */
    private int index;
    private LoadingProgressDialog progressDialog;
    private TimePickerView pvTime;
    /**
     * Dates picked in this session for the four time rows; the picker callback uses them to keep
     * the times in order. setView fills only the text views, so for a loaded coupon these stay
     * null until the user picks again.
     */
    private Date effective;
    private Date expire;
    private Date start;
    private Date end;
    /**
     * Coupon passed in by the caller; null means the screen is creating a new coupon.
     */
    private CouponitemBean.DataBean mDataBean;
    private PromptBoxDialog delPromptBoxDialog;
    private PromptBoxDialog stopPromptBoxDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, fragment_one_top);
        initTimePicker();
        // initData must run before any click handler, because the rl_* cases read the three option
        // lists it builds.
        initData();
        // Created before any request can start, because submitData shows it and each submit reply
        // dismisses it.
        progressDialog = new LoadingProgressDialog(this);
        et_denomination.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clears the field when its whole content is a lone "0", so a denomination cannot
                // begin with zero; typing "5" then "0" still gives "50".
                String temp = editable.toString();
                if (editable.toString().length() == 1 && temp.equals("0")) {
                    editable.clear();
                }
            }
        });
        et_available.addTextChangedListener(new EditTextJudgeNumberWatcher(et_available));
        // A null extra leaves mDataBean null, which keeps the screen in create mode with every row
        // editable.
        mDataBean = (CouponitemBean.DataBean) getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");

        // The two prompts differ only in their text and in which request their confirm button
        // starts.
        delPromptBoxDialog = new PromptBoxDialog(this, "是否确认删除？");
        delPromptBoxDialog.setListener(new PromptBoxDialog.PromptBoxDialogListener() {
            @Override
            public void sure() {
                del();
            }

            @Override
            public void cancel() {

            }
        });
        stopPromptBoxDialog = new PromptBoxDialog(this, "是否确认停止？");
        stopPromptBoxDialog.setListener(new PromptBoxDialog.PromptBoxDialogListener() {
            @Override
            public void sure() {
                stop();
            }

            @Override
            public void cancel() {

            }
        });
        // Status "0" stays fully editable and shows delete; "1" shows stop but locks the form; "2"
        // and "3" lock the form and show no action. Any other status changes nothing here, yet the
        // click guards in onViewClicked still block every row because the status is not "0".
        if (mDataBean != null) {
            switch (mDataBean.getStatus()) {
                case "0":
                    tvDel.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    main_right.setVisibility(View.GONE);
                    tvStop.setVisibility(View.VISIBLE);
                    notEdit();
                    break;
                case "2":
                case "3":
                    main_right.setVisibility(View.GONE);
                    notEdit();
                    break;
            }
            // Runs for every loaded coupon, locked or not, so a read-only coupon still shows its
            // saved values.
            setView();
        }
    }

    /**
     * Sends the stop request for the loaded coupon and, on success, shows a message and closes the
     * screen after a delay. Reached only from stopPromptBoxDialog, whose button is visible only
     * for status "1", so mDataBean is set here.
     */
    private void stop() {
        APIManagerUtils.getInstance().couponStop(mDataBean.getId(), new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // Success and failure both report through a Snackbar attached to the first
                    // child of the content view.
                    try {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "操作成功");
                        acfinish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , (String) msg.obj);
                }
            }
        });
    }

    /**
     * Same flow as stop, but calls the delete API; its button is shown only for status "0".
     */
    private void del() {
        APIManagerUtils.getInstance().couponDelete(mDataBean.getId(), new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "操作成功");
                        acfinish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , (String) msg.obj);
                }
            }
        });
    }

    /**
     * Copies the coupon into the form and the selection fields, so later saves and wheel lookups
     * start from the stored values rather than empty strings.
     */
    private void setView() {
        // "-1" shows the all-customers label; any other user type shows the new-customers label.
        tv_group.setText(mDataBean.getUser_type().equals("-1")?"所有顾客":"门店新客");
        group = mDataBean.getUser_type();
        et_denomination.setText(mDataBean.getValue());
        et_available.setText(mDataBean.getLimit_amount());
        et_quantity.setText(mDataBean.getNumber());
        // "-1" shows the unlimited label, otherwise the count gets the sheet suffix: limit "3"
        // gives "3张".
        tv_astrict.setText(mDataBean.getLimit_num().equals("-1")?"无限":mDataBean.getLimit_num() + "张");
        astrict = mDataBean.getLimit_num();
        // Expire method "2" shows the custom time rows and sets validity to "0", so the validity
        // wheel opens on the custom option, its last entry.
        if (mDataBean.getExpire_method().equals("2")) {
            expire_method = "2";
            ll_custom_validity.setVisibility(View.VISIBLE);
            tv_effective_time.setText(mDataBean.getStart_using_time());
            tv_expire_time.setText(mDataBean.getExpire_time());
            tv_validity.setText("自定义有效期");
            validity = "0";
        } else {
            // Otherwise the label is built from valid_long: "7" gives the 7-day text, and validity
            // "7" lets the wheel open on that entry.
            tv_validity.setText("领取后" + mDataBean.getValid_long() + "日内有效");
            validity = mDataBean.getValid_long();
            expire_method = "1";
        }
        tv_start_get_time.setText(mDataBean.getReceive_start_time());
        tv_end_get_time.setText(mDataBean.getReceive_end_time());
    }

    /**
     * Hides the arrow icons and turns off the three text inputs; the tappable rows stay clickable,
     * and their handlers block changes through the status checks in onViewClicked.
     */
    private void notEdit() {
        ivRight1.setVisibility(View.GONE);
        ivRight2.setVisibility(View.GONE);
        ivRight3.setVisibility(View.GONE);
        ivRight4.setVisibility(View.GONE);
        ivRight5.setVisibility(View.GONE);
        ivRight6.setVisibility(View.GONE);
        ivRight7.setVisibility(View.GONE);
        et_denomination.setEnabled(false);
        et_available.setEnabled(false);
        et_quantity.setEnabled(false);
    }

    /**
     * Builds the three wheel lists once; each option pairs a label with the value that is later
     * sent to the server.
     */
    private void initData() {
        groupList = new ArrayList<>();
        OptionBean allCustomers = new OptionBean();
        allCustomers.name = "所有顾客";
        allCustomers.value = "-1";
        OptionBean newCustomers = new OptionBean();
        newCustomers.name = "门店新客";
        newCustomers.value = "1";
        groupList.add(allCustomers);
        groupList.add(newCustomers);
        astrictList = new ArrayList<>();
        // Per-person limits 1 to 10 as values "1"–"10", then unlimited as "-1" at the end, giving
        // 11 entries with unlimited at index 10.
        for (int i = 1; i <= 10; i++) {
            OptionBean option = new OptionBean();
            option.name = i + "张";
            option.value = "" + i;
            astrictList.add(option);
        }
        OptionBean unlimited = new OptionBean();
        unlimited.name = "无限";
        unlimited.value = "-1";
        astrictList.add(unlimited);
        validityList = new ArrayList<>();
        OptionBean oneDay = new OptionBean();
        oneDay.name = "领取后1日内有效";
        oneDay.value = "1";
        OptionBean threeDays = new OptionBean();
        threeDays.name = "领取后3日内有效";
        threeDays.value = "3";
        OptionBean sevenDays = new OptionBean();
        sevenDays.name = "领取后7日内有效";
        sevenDays.value = "7";
        OptionBean fifteenDays = new OptionBean();
        fifteenDays.name = "领取后15日内有效";
        fifteenDays.value = "15";
        OptionBean thirtyDays = new OptionBean();
        thirtyDays.name = "领取后30日内有效";
        thirtyDays.value = "30";
        // Value "0" is the marker setData checks to switch expire_method to "2" and show the
        // custom time rows.
        OptionBean customValidity = new OptionBean();
        customValidity.name = "自定义有效期";
        customValidity.value = "0";
        validityList.add(oneDay);
        validityList.add(threeDays);
        validityList.add(sevenDays);
        validityList.add(fifteenDays);
        validityList.add(thirtyDays);
        validityList.add(customValidity);
    }

    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.tv_stop, R.id.tv_del, R.id.rl_group, R.id.rl_astrict, R.id.rl_validity, R.id.rl_effective_time, R.id.rl_expire_time, R.id.rl_start_get_time, R.id.rl_end_get_time, R.id.main_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            case R.id.tv_stop:
                stopPromptBoxDialog.show();
                break;
            case R.id.tv_del:
                delPromptBoxDialog.show();
                break;
            case R.id.rl_group:
                if (mDataBean != null && !mDataBean.getStatus().equals("0")) {
                    return;
                }
                // The loop leaves index at the last matching option; if nothing matches, as with
                // the empty group of a new coupon, index keeps whatever the previous wheel left.
                wheelOptions = groupList;
                for (int i = 0; i < wheelOptions.size(); i++) {
                    if (wheelOptions.get(i).value.equals(group)) {
                        index = i;
                    }
                }
                showDialog();
                break;
            case R.id.rl_astrict:
                if (mDataBean != null && !mDataBean.getStatus().equals("0")) {
                    return;
                }
                wheelOptions = astrictList;
                for (int i = 0; i < wheelOptions.size(); i++) {
                    if (wheelOptions.get(i).value.equals(astrict)) {
                        index = i;
                    }
                }
                showDialog();
                break;
            case R.id.rl_validity:
                if (mDataBean != null && !mDataBean.getStatus().equals("0")) {
                    return;
                }
                wheelOptions = validityList;
                for (int i = 0; i < wheelOptions.size(); i++) {
                    if (wheelOptions.get(i).value.equals(validity)) {
                        index = i;
                    }
                }
                showDialog();
                break;
            case R.id.rl_effective_time:
                if (mDataBean != null && !mDataBean.getStatus().equals("0")) {
                    return;
                }
                // The clicked row is passed to the shared picker so its selection callback can
                // switch on v.getId() to find which time was picked.
                pvTime.show(view);
                break;
            case R.id.rl_expire_time:
                if (mDataBean != null && !mDataBean.getStatus().equals("0")) {
                    return;
                }
                pvTime.show(view);
                break;
            case R.id.rl_start_get_time:
                if (mDataBean != null && !mDataBean.getStatus().equals("0")) {
                    return;
                }
                pvTime.show(view);
                break;
            case R.id.rl_end_get_time:
                if (mDataBean != null && !mDataBean.getStatus().equals("0")) {
                    return;
                }
                pvTime.show(view);
                break;
            case R.id.main_right:
                if (mDataBean != null && !mDataBean.getStatus().equals("0")) {
                    return;
                }
                // Checks run top to bottom and stop at the first failure, each showing its own
                // Snackbar message.
                if (TextUtils.isEmpty(tv_group.getText().toString())) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "请选择适用群体");
                    return;
                }
                if (TextUtils.isEmpty(et_denomination.getText().toString())) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "请输入现金券面额");
                    return;
                }
                // Catches zero values the text watcher lets through, such as "0.0" or "00".
                if (Double.parseDouble(et_denomination.getText().toString()) == 0) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "现金券面额不可为0");
                    return;
                }
                if (TextUtils.isEmpty(et_available.getText().toString())) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "请输入限制金额");
                    return;
                }
                // The spend threshold must be strictly greater than the face value: threshold 20
                // with value 5 passes, 5 with 5 fails.
                if (Double.parseDouble(et_available.getText().toString()) <= Double.parseDouble(et_denomination.getText().toString())) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "限制金额必须大于现金券面额");
                    return;
                }
                if (TextUtils.isEmpty(et_quantity.getText().toString())) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "请输入发券数量");
                    return;
                }
                if (Integer.parseInt(et_quantity.getText().toString()) == 0) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "发券数量必须大于0");
                    return;
                }
                if (TextUtils.isEmpty(tv_astrict.getText().toString())) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "请选择每人限领");
                    return;
                }
                if (TextUtils.isEmpty(tv_validity.getText().toString())) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "请选择有效期");
                    return;
                }
                // The effective and expiry times are required only for custom validity; with fixed
                // days they may stay empty.
                if ("2".equals(expire_method)) {
                    if (TextUtils.isEmpty(tv_effective_time.getText().toString())) {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "请选择生效时间");
                        return;
                    }
                    if (TextUtils.isEmpty(tv_expire_time.getText().toString())) {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "请选择过期时间");
                        return;
                    }
                }
                if (TextUtils.isEmpty(tv_start_get_time.getText().toString())) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "请选择开始领取时间");
                    return;
                }
                if (TextUtils.isEmpty(tv_end_get_time.getText().toString())) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "请选择结束领取时间");
                    return;
                }
                // Earlier guards already returned for a loaded coupon whose status is not "0", so
                // this picks update for a loaded coupon and create when mDataBean is null.
                if (mDataBean != null && mDataBean.getStatus().equals("0")) {
                    submitData(2);
                } else {
                    submitData(1);
                }
                break;
        }
    }

    /**
     * Finishes the activity one second later via a main-thread Handler, so the success Snackbar is
     * visible before the screen closes; submitData instead finishes at once.
     */
    private void acfinish() {
        new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                finish();
                return false;
            }
        }).sendEmptyMessageDelayed(0, 1000);

    }

    /**
     * Type 1 creates and type 2 updates the loaded coupon; both send the same arguments apart from
     * the id.
     */
    private void submitData(int type) {
        progressDialog.show();
        if (type == 1) {
            // The threshold is sent as display text and as an amount times 100: for threshold "20"
            // and value "5.5" this gives "满20可用", "550.0" for the value and "2000.0" for the
            // threshold, the ".0" coming from the double cast. An empty effective time falls back
            // to the claim start time.
            APIManagerUtils.getInstance().couponCreate("1", "满" + et_available.getText().toString() + "可用",
                    "" + (double) Math.round(Double.parseDouble(et_denomination.getText().toString()) * 100), expire_method, validity, tv_expire_time.getText().toString(),
                    et_quantity.getText().toString(), astrict, "" + (double) Math.round(Double.parseDouble(et_available.getText().toString()) * 100),
                    tv_start_get_time.getText().toString(), tv_end_get_time.getText().toString(), "-1",
                    group, "", tv_effective_time.getText().toString().equals("") ? tv_start_get_time.getText().toString() : tv_effective_time.getText().toString(),
                    new BaseHandler.MyHandler(this) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            // Dismissed before the result is checked, so the loading dialog closes
                            // on both success and failure.
                            progressDialog.dismiss();
                            if (msg.what == 0) {
                                try {
                                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "操作成功");
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , (String) msg.obj);
                            }
                        }
                    });
        } else {
            // Same arguments as the create call, with mDataBean's id first; reached only when
            // mDataBean is non-null.
            APIManagerUtils.getInstance().couponUpdate(mDataBean.getId(), "1", "满" + et_available.getText().toString() + "可用",
                    "" + (double) Math.round(Double.parseDouble(et_denomination.getText().toString()) * 100), expire_method, validity, tv_expire_time.getText().toString(),
                    et_quantity.getText().toString(), astrict, "" + (double) Math.round(Double.parseDouble(et_available.getText().toString()) * 100),
                    tv_start_get_time.getText().toString(), tv_end_get_time.getText().toString(), "-1",
                    group, "", tv_effective_time.getText().toString().equals("") ? tv_start_get_time.getText().toString() : tv_effective_time.getText().toString(),
                    new BaseHandler.MyHandler(this) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            progressDialog.dismiss();
                            if (msg.what == 0) {
                                try {
                                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "操作成功");
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , (String) msg.obj);
                            }
                        }
                    });
        }

    }

    /**
     * Uses the wheelOptions and index that the calling click case has just set.
     */
    private void showDialog() {
        // A new dialog is built on each open from the current wheelOptions and index.
        wheelViewDialog = new WheelViewDialog(this, wheelOptions, index, "");
        wheelViewDialog.setListener(this);
        wheelViewDialog.show();
    }

    @Override
    public void setData(OptionBean option) {
        // wheelOptions tells which wheel is open, so it must still point at the list that
        // showDialog used. Picking the current value again changes nothing.
        if (wheelOptions.equals(validityList)) {
            if (!validity.equals(option.value)) {
                tv_validity.setText(option.name);
                validity = option.value;
                // Picking the custom option shows the two custom time rows; any day-count option
                // hides them, although times already picked stay in their text views and Dates.
                if ("0".equals(option.value)) {
                    expire_method = "2";
                    ll_custom_validity.setVisibility(View.VISIBLE);
                } else {
                    expire_method = "1";
                    ll_custom_validity.setVisibility(View.GONE);
                }
            }
        } else if (wheelOptions.equals(groupList)) {
            if (!group.equals(option.value)) {
                group = option.value;
                tv_group.setText(option.name);
            }
        } else if (wheelOptions.equals(astrictList)) {
            if (!astrict.equals(option.value)) {
                astrict = option.value;
                tv_astrict.setText(option.name);
            }
        }
    }

    /**
     * Not called by the two prompt dialogs in onCreate, which have their own listeners.
     */
    @Override
    public void cancel() {

    }

    @Override
    public void sure() {

    }

    private void initTimePicker() {//Dialog 模式下，在底部弹出
        // The picker opens on today at midnight; seconds are zeroed along with hours and minutes.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        selectedDate.set(Calendar.HOUR_OF_DAY, 0);
        selectedDate.set(Calendar.MINUTE, 0);
        selectedDate.set(Calendar.SECOND, 0);

        // Calendar months are zero-based, so the month arguments 0 and 2 mean the first and third
        // months of the allowed range.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2015, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // v is the row passed to show(view), which tells this one shared picker which of
                // the four times was set.
                switch (v.getId()) {
                    case R.id.rl_effective_time:
                        effective = date;
                        // The intended order is claim start ≤ effective ≤ expiry, and claim end ≤
                        // expiry. A pick that breaks the order against an already picked Date is
                        // rejected: its Date is reset to null and its text cleared. Date.before is
                        // strict, so equal times are accepted.
                        if (expire != null && expire.before(effective)) {
                            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "生效时间不可以晚于过期时间");
                            effective = null;
                            tv_effective_time.setText("");
                        } else if (start != null && effective.before(start)) {
                            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "生效时间不可以早于开始领取时间");
                            effective = null;
                            tv_effective_time.setText("");
                        } else {
                            tv_effective_time.setText(TimeUtil.getTimeYYYYMMDDHHMMSS(date));
                        }
                        break;
                    case R.id.rl_expire_time:
                        // Checked against the effective time first, then against the claim end;
                        // the first failing rule sets the message.
                        expire = date;
                        if (effective != null && expire.before(effective)) {
                            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "过期时间不可以早于生效时间");
                            expire = null;
                            tv_expire_time.setText("");
                        } else if (end != null && expire.before(end)) {
                            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "过期时间不可以早于结束领取时间");
                            expire = null;
                            tv_expire_time.setText("");
                        } else {
                            tv_expire_time.setText(TimeUtil.getTimeYYYYMMDDHHMMSS(date));
                        }
                        break;
                    case R.id.rl_start_get_time:
                        // The claim start must not be after the claim end or after the effective
                        // time.
                        start = date;
                        if (end != null && end.before(start)) {
                            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "开始领取时间不可以晚于结束领取时间");
                            start = null;
                            tv_start_get_time.setText("");
                        } else if(effective != null && effective.before(start)) {
                            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "开始领取时间不可以晚于生效时间");
                            start = null;
                            tv_start_get_time.setText("");
                        } else {
                            tv_start_get_time.setText(TimeUtil.getTimeYYYYMMDDHHMMSS(date));
                        }
                        break;
                    case R.id.rl_end_get_time:
                        // The claim end must not be before the claim start or after the expiry
                        // time.
                        end = date;
                        if (start != null && end.before(start)) {
                            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "结束领取时间不可以早于开始领取时间");
                            end = null;
                            tv_end_get_time.setText("");
                        } else if (expire!= null && expire.before(end)) {
                            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0) , "结束领取时间不可以晚于过期时间");
                            end = null;
                            tv_end_get_time.setText("");
                        } else {
                            tv_end_get_time.setText(TimeUtil.getTimeYYYYMMDDHHMMSS(date));
                        }
                        break;
                }
            }
        })
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.color_main))
                .setSubmitColor(getResources().getColor(R.color.color_main))
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})//分别对应年月日时分秒
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();


        // With the decor view set, getDialog may return null, so the bottom-sheet layout below is
        // applied only when the picker runs as a dialog.
        Dialog dialog = pvTime.getDialog();
        if (dialog != null) {

            // Full-width container anchored to the bottom, with side margins set to zero.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Dims the screen behind the picker only slightly.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }
}
