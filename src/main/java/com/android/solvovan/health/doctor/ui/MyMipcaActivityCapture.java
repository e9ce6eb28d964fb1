/*
 * Extends the library scanner screen and decides what a decoded code does from the fromType extra.
 * initView sets the title, shows the album button only in the default mode, and clears the shared
 * barcode result on the application. handleDecode then does one of three things: it looks up a
 * drug and opens quantity entry, returns a verification code as this activity's result, or stores
 * the raw text on the application and closes. onActivityResult passes the chosen drug back to the
 * caller, and the prompt dialog appears when a drug search finds nothing.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.google.zxing.Result;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.LogUtil;
import com.solvovan.health.yhlibrary.widget.zing.MipcaActivityCapture;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMipcaActivityCapture extends MipcaActivityCapture implements PromptBoxDialog.PromptBoxDialogListener {

    private SolvovanYJ application;

    /**
     * Read from the intent in initView; FROM_TYPE_PATIENT only changes the title, and its scans
     * are handled like the default mode used for any other value or none.
     */
    public String fromType;

    private PromptBoxDialog promptBoxDialog;

    public static final String FROM_TYPE_PATIENT = "Patient";

    @Override
    protected void initView() {
        super.initView();
        application = (SolvovanYJ) getApplication();
        promptBoxDialog = new PromptBoxDialog(this, getString(R.string.new_drug_information));
        promptBoxDialog.setListener(this);
        // Reset so a caller reading RESULT_THE_BARCODE after this screen closes does not see a
        // code left by an earlier scan.
        application.RESULT_THE_BARCODE = null;
        fromType = getIntent().getStringExtra("fromType");
        if ("QuickBuy".equals(fromType)) {
            tv_titile.setText(getString(R.string.sweep_code_into_treasury));
            right_txt.setText("");
        } else if ("Verification".equals(fromType)) {
            tv_titile.setText("扫描核销码");
            right_txt.setText("");
        }else if (FROM_TYPE_PATIENT.equals(fromType)) {
            tv_titile.setText("扫描就诊码");
            right_txt.setText("");
        } else {
            tv_titile.setText(getString(R.string.scan_code));
            right_txt.setText(getString(R.string.album));
        }
    }

    @Override
    public void handleDecode(Result rawResult, Bitmap barcode) {
        LogUtil.d("application.RESULT_THE_BARCODE" + rawResult.getText());
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        if ("QuickBuy".equals(fromType)) {
            // rawResult.toString() is the query; on success (what 0) msg.obj is a List of
            // DrugBean, otherwise it is the error text.
            APIManagerUtils.getInstance().SearchDrug(rawResult.toString(), new BaseHandler.MyHandler(this) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        List<DrugBean> data = (List<DrugBean>) msg.obj;
                        if (data.size() == 0) {
                            promptBoxDialog.show();
                        } else {
                            // Only the first match is used; request code 102 ties the reply to
                            // onActivityResult.
                            DrugBean bean = data.get(0);
                            Intent intent = new Intent(MyMipcaActivityCapture.this, FillinQuantityDrugsActivity.class);
                            intent.putExtra("DrugBean", bean);
                            startActivityForResult(intent, 102);
                        }
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                }
            });
        } else if ("Verification".equals(fromType)) {
            try {
                try {
                    // Expects JSON such as {"type":"verification_code","value":"A1"}, which
                    // returns "A1" under write_off_code; any other type, or text that is not JSON,
                    // only shows the scanned text.
                    JSONObject object = new JSONObject(rawResult.toString());
                    String type = object.optString("type");
                    String value = object.optString("value");
                    if ("verification_code".equals(type)) {
                        Intent intent = new Intent();
                        intent.putExtra("write_off_code", value);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "扫描结果：" + rawResult.toString());
                    }
                } catch (JSONException e) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "扫描结果：" + rawResult.toString());
                }
            } catch (Exception e) {
                SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "扫描结果：" + rawResult.toString());
            }
        } else {
            if (rawResult != null) {
                // The default and Patient modes return the code through the application field
                // rather than through an intent result.
                application.RESULT_THE_BARCODE = rawResult.getText();
                finish();
            } else {
                application.RESULT_THE_BARCODE = "";
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the DrugBean picked on the quantity screen as this activity's own result, so
        // the caller gets it directly from the scan.
        if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            DrugBean drugBean = (DrugBean) data.getSerializableExtra("DrugBean");
            Intent intent = new Intent();
            intent.putExtra("DrugBean", drugBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void sure() {
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("EXTRA_STRING", Constant.ADD_DRUGS);
        startActivity(intent);
    }

    @Override
    public void cancel() {

    }
}
