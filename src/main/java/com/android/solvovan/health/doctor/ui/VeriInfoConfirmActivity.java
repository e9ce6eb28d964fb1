/*
 * Confirms the patient's details before a coupon is verified, with an optional brand choice first.
 * onCreate reads uid, coupon_id and a VerificationDetailBean from the Intent. If the bean has
 * brands, the brand list panel is shown first with the first brand selected; otherwise only the
 * form is shown. isListPage records which view is up, and back or ll_left either reopens the list
 * or closes. Confirm checks the name and an 11-character phone, then couponVerification sends the
 * form and, on success, opens VeriResultActivity with the returned order_sn.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.BrandAdapter;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.BrandBean;
import com.android.solvovan.health.doctor.bean.VerificationDetailBean;
import com.android.solvovan.health.doctor.bean.VerificationReult;
import com.android.solvovan.health.doctor.dialog.DateDialog;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.dialog.SexSelectorDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.utils.TimeUtil;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.widget.datetimepicker.DateTimePicker;

import java.util.Date;

/**
 * //核销信息确认
 *
 */
public class VeriInfoConfirmActivity extends BaseActivity implements SexSelectorDialog.SexSelectorDialogListener, AdapterView.OnItemClickListener {

    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.select_brand_listview)
    ListView listView;
    @BindView(R.id.select_brand_rl)
    RelativeLayout relativeLayout;

    private SexSelectorDialog sexSelectorDialog;
    private DateDialog dateDialog;
    private LoadingProgressDialog loadingProgressDialog;

    private String uid;
    private String coupon_id;

    /**
     * True while the brand list panel covers the form; clickCallBack uses it to choose between
     * finishing and reopening the list.
     */
    private boolean isListPage;

    private VerificationDetailBean mVerificationDetailBean;
    /**
     * Stays null when the bean has no brands; confirm and clickCallBack use that null to tell the
     * two modes apart.
     */
    private BrandAdapter brandAdapter;
    /**
     * Index of the chosen brand in getBrand_list; it starts at 0, only onItemClick changes it, and
     * confirm sends that brand's id.
     */
    private int selectIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_veri_info_confirm);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);

        loadingProgressDialog = new LoadingProgressDialog(this);

        uid = getIntent().getStringExtra("EXTRA_STRING");
        coupon_id = getIntent().getStringExtra("EXTRA_STRING2");
        // The bean must be present, since getBrand_list is called on it straight away.
        mVerificationDetailBean = (VerificationDetailBean) getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        if (mVerificationDetailBean.getBrand_list() != null && mVerificationDetailBean.getBrand_list().size() > 0) {
            isListPage = true;
            tvTitle.setText("选择核销品牌");
            relativeLayout.setVisibility(View.VISIBLE);
            // Marks the default choice, so the adapter shows index 0 as selected before any tap.
            mVerificationDetailBean.getBrand_list().get(selectIndex).isSelect = true;

            listView.setOnItemClickListener(this);
            brandAdapter = new BrandAdapter(this, mVerificationDetailBean.getBrand_list());
            listView.setAdapter(brandAdapter);
        } else {
            isListPage = false;
            relativeLayout.setVisibility(View.GONE);
            tvTitle.setText("核销信息确认");
        }
        etName.setText(mVerificationDetailBean.getPatient_name());
        etPhone.setText(mVerificationDetailBean.getPatient_mobile());
        tv_sex.setTextColor(Color.parseColor("#333333"));
        // Stored sex value 2 shows the first label, and any other value shows the second.
        tv_sex.setText(mVerificationDetailBean.getPatient_sex() == 2 ? "男" : "女");
        tv_birthday.setText(mVerificationDetailBean.getPatient_birthday());
        tv_birthday.setTextColor(Color.parseColor("#333333"));

        sexSelectorDialog = new SexSelectorDialog(this);
        sexSelectorDialog.setListener(this);

        dateDialog = new DateDialog();
        // The picker starts from the value TimeUtil.getTimeYYYYMMDD gives, not from the patient's
        // stored birthday.
        dateDialog.setShowDate(TimeUtil.getTimeYYYYMMDD());
        dateDialog.initDatePicker(this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date selectDate) {
                // The picked date is formatted with the dialog's own format and shown in
                // tv_birthday. It is also stored as the dialog's show date, so the next opening
                // starts there.
                String birthday = dateDialog.format.format(selectDate);
                dateDialog.setShowDate(birthday);

                tv_birthday.setText(birthday);
                tv_birthday.setTextColor(Color.parseColor("#333333"));
            }
        });
    }

    /**
     * ll_left acts like the back key, the confirm button validates before calling confirm, and
     * select_brand_sure hides the list to show the form.
     */
    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.ll_sex, R.id.ll_birth, R.id.wr_btn_confirm, R.id.select_brand_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                clickCallBack();
                break;
            case R.id.ll_sex:
                sexSelectorDialog.show();
                break;
            case R.id.ll_birth:
                dateDialog.show();
                break;
            case R.id.wr_btn_confirm:
                //核销确认
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    // Errors are shown on the first child of the content frame, the activity's
                    // root layout, and every check here uses the same target.
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), getString(R.string.please_enter_your_name));
                    return;
                }
                String phone = etPhone.getText().toString().trim();
                // Only the length is checked: any 11 characters after trimming pass, digits or
                // not, and a 10-digit number is refused.
                if (phone == null || phone.length() != 11) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), getString(R.string.please_enter_your_phone));
                    return;
                }
                confirm();
                break;
            case R.id.select_brand_sure:
                // This only hides the list; selectIndex keeps the choice for confirm.
                isListPage = false;
                relativeLayout.setVisibility(View.GONE);
                tvTitle.setText("核销信息确认");
                break;
        }
    }

    private void clickCallBack() {
        // With no adapter there is no list to go back to, so back closes the screen. On the form
        // with a list, back reopens the list instead of closing.
        if (isListPage || brandAdapter == null) {
            finish();
        } else {
            isListPage = true;
            tvTitle.setText("选择核销品牌");
            relativeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void confirm() {
        loadingProgressDialog.show();
        // No brands gives an empty brand id; otherwise the id of the brand at selectIndex is sent,
        // so index 1 of a two-brand list sends the second brand's id.
        String brandId = brandAdapter == null ? "" : String.valueOf(mVerificationDetailBean.getBrand_list().get(selectIndex).id);
        // Sex and birthday are sent as the displayed text, so what the TextViews show is what
        // couponVerification receives.
        APIManagerUtils.getInstance().couponVerification(uid, coupon_id, brandId, etName.getText().toString().trim(), tv_sex.getText().toString(), tv_birthday.getText().toString(), etPhone.getText().toString().trim(), new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The loading dialog is dismissed for both success and failure before the reply is
                // read.
                loadingProgressDialog.dismiss();
                try {
                    // msg.what 0 is parsed as a JSON body in msg.obj; any other value treats
                    // msg.obj as an error text and shows it as is.
                    if (msg.what == 0) {
                        //成功
                        VerificationReult verificationReult = new Gson().fromJson((String) msg.obj, VerificationReult.class);

                        Intent intent = new Intent(VeriInfoConfirmActivity.this, VeriResultActivity.class);
                        intent.putExtra("EXTRA_STRING", "payResult");
                        intent.putExtra("EXTRA_STRING2", verificationReult.getOrder_sn());
                        // The result screen starts with NEW_TASK set, and this screen then
                        // finishes, so back from the result does not return to the form.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        //失败
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                }catch (Exception e){
                    // A parse or cast error is only logged; the dialog is already gone, so the
                    // user stays on the form.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * SexSelectorDialog calls man or woman on a choice, and the new text replaces the label set in
     * onCreate.
     */
    @Override
    public void man() {
        tv_sex.setTextColor(Color.parseColor("#333333"));
        tv_sex.setText(R.string.man);
    }

    @Override
    public void woman() {
        tv_sex.setTextColor(Color.parseColor("#333333"));
        tv_sex.setText(R.string.woman);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clears every flag except the tapped one, so exactly one brand is selected at a time.
        for (int i = 0; i < mVerificationDetailBean.getBrand_list().size(); i++) {
            mVerificationDetailBean.getBrand_list().get(i).isSelect = i == position;
        }
        selectIndex = position;
        brandAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 按下KEYCODE_BACK -- 当点击返回键，系统不执行默认操作
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clickCallBack();
            // Super is skipped, so the default back handling does not also run and clickCallBack
            // alone decides whether the screen closes.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
