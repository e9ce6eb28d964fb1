/*
 * Drives the quick-charge patient entry screen: it fills the patient name, sex, birthday, age and
 * phone fields from one of five sources and then hands them to the amount screen. The sources are
 * an intent extra, a scanned barcode record, a picked patient, ID card OCR, or a patient filling
 * in a form via the doctor's QR code. The constructor wires the dialogs, restores the saved QR
 * visibility and loads the charge tags. onResume draws a fresh QR code and, once it is drawn while
 * the screen is in front, starts a 3-second poll for the form result; onPause stops it. The
 * validated values are written into the shared application.surveyorBean before the next screen
 * opens, so that bean is the hand-off between screens.
 */
package com.android.solvovan.health.doctor.event;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.PatientListBean;
import com.android.solvovan.health.doctor.bean.SurveyorBean;
import com.android.solvovan.health.doctor.bean.ZingCodeBean;
import com.android.solvovan.health.doctor.databinding.ActivityFastChargingBinding;
import com.android.solvovan.health.doctor.dialog.DateDialog;
import com.android.solvovan.health.doctor.dialog.SexSelectorDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.FastChargingActivity;
import com.android.solvovan.health.doctor.ui.MyMipcaActivityCapture;
import com.android.solvovan.health.doctor.ui.PatientManageActivity;
import com.android.solvovan.health.doctor.ui.SetTheAmountActivity;
import com.android.solvovan.health.doctor.utils.BirthdayToAgeUtil;
import com.android.solvovan.health.doctor.utils.FileUtil;
import com.android.solvovan.health.doctor.widget.flowlayout.FlowLayout;
import com.android.solvovan.health.doctor.widget.flowlayout.TagAdapter;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.solvovan.health.yhlibrary.Encrypt.Base64;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;
import com.solvovan.health.yhlibrary.widget.datetimepicker.DateTimePicker;

import java.io.File;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the sex dialog's listener and as the TextWatcher on the age field, so typing an age
 * rewrites the birthday.
 */
public class FastChargingEvent extends ActionBarEvent implements SexSelectorDialog.SexSelectorDialogListener, TextWatcher {

    /**
     * Binding owned by FastChargingActivity; every field read and written here goes through it.
     */
    private ActivityFastChargingBinding fastChargingBinding;
    private SexSelectorDialog sexSelectorDialog;
    private DateDialog dateDialog;
    private PatientListBean mPatientListBean;

    /**
     * Label of the selected charge tag; stays null until the tag list loads with at least one
     * entry, and clickNext copies it as is.
     */
    private String tag;

    private TagAdapter tagAdapter;
    private String doctor_name;
    private String doctor_id;
    private String doctor_uid;
    /**
     * Mirrors the persisted SHOW_ZING flag so showorhide can toggle without reading preferences
     * again.
     */
    private boolean showZing;

    //定时轮询扫码填写的结果
    private Timer timer;
    /**
     * Both timer and timerTask are null whenever no poll is running; stopRun restores that state.
     */
    private TimerTask timerTask;
    /**
     * Reused across onResume calls; its unique_code is set when the QR is drawn and is the same
     * key QueryStatus polls with, so the two must stay in step.
     */
    private ZingCodeBean zingCodeBean = new ZingCodeBean();
    //延迟多少毫秒启动
    private long delayMillis = 3 * 1000;
    //界面是否处于前台
    private boolean resumed;

    /**
     * Expects the activity to be a FastChargingActivity whose binding is already inflated, since
     * the cast and field read happen first.
     */
    public FastChargingEvent(LibActivity activity) {
        super(activity);
        fastChargingBinding = ((FastChargingActivity) activity).fastChargingBinding;
        fastChargingBinding.setTitle(activity.getString(R.string.fast_charging));
        sexSelectorDialog = new SexSelectorDialog(activity);

        sexSelectorDialog.setListener(this);
        dateDialog = new DateDialog();
        dateDialog.setShowDate("1990-01-01");
        // Picking a date writes the birthday and then the age; setting the age fires
        // onTextChanged, which recomputes the birthday from that age.
        dateDialog.initDatePicker(activity, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date f_paramDate) {
                String date = dateDialog.format.format(f_paramDate);
                dateDialog.setShowDate(date);
                fastChargingBinding.fastChargingBirth.setText(date);
                fastChargingBinding.fastChargingBirth.setTextColor(Color.parseColor("#333333"));
                fastChargingBinding.fastChargingAge.setText(BirthdayToAgeUtil.BirthdayToAge(date));
            }
        });
        fastChargingBinding.fastChargingAge.addTextChangedListener(this);
        // Creates the shared bean only if absent, so values left by an earlier visit survive.
        if (application.surveyorBean == null) {
            application.surveyorBean = new SurveyorBean();
        }
        mPatientListBean = (PatientListBean) activity.getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        if (mPatientListBean != null) {
            fastChargingBinding.fastChargingBirth.setText(mPatientListBean.BirthDay);
            fastChargingBinding.fastChargingPhone.setText(mPatientListBean.PhoneNum);
            fastChargingBinding.fastChargingBirth.setTextColor(Color.parseColor("#333333"));
            fastChargingBinding.fastChargingName.setText(mPatientListBean.Name);
            String sex = "";
            // Only codes "2" (male) and "3" (female) are mapped; any other code leaves the sex
            // text empty.
            switch (mPatientListBean.Sex) {
                case "2":
                    sex = "男";
                    break;
                case "3":
                    sex = "女";
                    break;
            }
            fastChargingBinding.fastChargingSex.setTextColor(Color.parseColor("#333333"));
            fastChargingBinding.fastChargingSex.setText(sex);
        }
        // LOGIN_INFO holds a JSON string; if it is missing or not valid JSON the parse throws, the
        // doctor fields stay null and the doctor name label is left unset.
        String info = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(info);
            doctor_name = jsonObject.optString("doctor_name");
            fastChargingBinding.tvDoctorName.setText(doctor_name + "医生二维码");
            doctor_id = jsonObject.optString("doctor_id");
            doctor_uid = jsonObject.optString("doctor_uid");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The saved flag decides whether the QR block starts visible and which eye icon is shown.
        showZing = (boolean) SharePreferenceUtil.get(activity, "SHOW_ZING", false);
        if (showZing) {
            fastChargingBinding.llZing.setVisibility(View.VISIBLE);
            fastChargingBinding.ivSmallEye.setImageResource(R.drawable.iv_small_eye);
        } else {
            fastChargingBinding.llZing.setVisibility(View.GONE);
            fastChargingBinding.ivSmallEye.setImageResource(R.drawable.iv_small_eye_close);
        }


        getChargeItemType();
    }

    //标签列表
    private void getChargeItemType() {
        // Message what 0 means success with a List of tag names in obj; any other value carries an
        // error text in obj that is shown as a snackbar.
        APIManagerUtils.getInstance().GetChargeItemType(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    final List<String> tags = (List<String>) msg.obj;
                    if (tags != null && tags.size() > 0) {
                        final LayoutInflater mInflater = LayoutInflater.from(activity);
                        // Limits the flow layout to a single selected tag, so tag always matches
                        // one highlighted entry.
                        fastChargingBinding.fastChargingTfl.setMaxSelectCount(1);
                        tagAdapter = new TagAdapter<String>(tags) {

                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                TextView tv = (TextView) mInflater.inflate(R.layout.fast_charging_tag_tv,
                                        fastChargingBinding.fastChargingTfl, false);
                                tv.setText(s);
                                return tv;
                            }
                        };
                        fastChargingBinding.fastChargingTfl.setAdapter(tagAdapter);
                        // Preselects the first tag and stores its label, so clickNext has a tag
                        // even if the user never taps one.
                        tagAdapter.setSelectedList(0);
                        tag = tags.get(0);
                        fastChargingBinding.fastChargingTfl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                // The click position indexes the same list given to the adapter,
                                // so tags.get(position) is the tapped label.
                                tag = tags.get(position);
                                tagAdapter.setSelectedList(position);
                                return true;
                            }
                        });
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }


    /**
     * Set first so a QR response arriving after this call knows the screen is in front.
     */
    public void onResume() {
        resumed = true;
        // RESULT_THE_BARCODE is filled by the scan screen opened in clickCamera; it is read once
        // here and then cleared.
        if (!TextUtils.isEmpty(application.RESULT_THE_BARCODE)) {
            try {
                // The trimmed code is passed before the finally block clears the field, so
                // clearing does not affect the request.
                APIManagerUtils.getInstance().getUserEmr(application.RESULT_THE_BARCODE.trim(), new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 0) {
                            try {
                                JSONObject object = new JSONObject((String) msg.obj);
                                String mobile = object.optString("mobile");
                                String name = object.optString("name");
                                String sex = object.optString("sex");
                                String age = object.optString("age");
                                String birthday = object.optString("birthday");


                                fastChargingBinding.fastChargingName.setText(name);
                                fastChargingBinding.fastChargingSex.setTextColor(Color.parseColor("#333333"));
                                // Here any sex code other than "2" is shown as female, unlike the
                                // constructor's mapping.
                                fastChargingBinding.fastChargingSex.setText("2".equals(sex) ? "男" : "女");
                                fastChargingBinding.fastChargingBirth.setText(birthday);
                                fastChargingBinding.fastChargingBirth.setTextColor(Color.parseColor("#333333"));
                                // Setting the age also fires onTextChanged, which rewrites the
                                // birthday from this age and the month and day just set.
                                fastChargingBinding.fastChargingAge.setText(age);

                                fastChargingBinding.fastChargingPhone.setText(mobile);
                                // Clears the id of any patient picked earlier, so the scanned data
                                // is not tied to that record.
                                application.surveyorBean.id = null;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            SnackbarUtil.showShorCenter(((ViewGroup)
                                    activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        }
                    }
                });
            } finally {
                // Runs even if the request call throws, so a barcode is never processed twice.
                application.RESULT_THE_BARCODE = "";
            }
        }
        //获取二维码
        APIManagerUtils.getInstance().getHospitalBaseInfo(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    zingCodeBean.type = "doctor_info";
                    if (!TextUtils.isEmpty(doctor_uid)) {
                        // Ids are parsed only when non-empty, so a missing login field keeps the
                        // bean's earlier value.
                        zingCodeBean.doctor_uid = Integer.parseInt(doctor_uid);
                    }
                    if (!TextUtils.isEmpty(doctor_id)) {
                        zingCodeBean.doctor_id = Integer.parseInt(doctor_id);
                    }
                    // Millis joined to the user id as text, e.g. millis 1000 with user id 42 give
                    // "100042"; this key links the QR to later polls.
                    zingCodeBean.unique_code = System.currentTimeMillis() + (String) SharePreferenceUtil.get(activity, "USER_ID", "");
                    // The query part is the bean serialized by Gson and Base64-encoded, so the
                    // scanned link carries the type, doctor ids and unique code.
                    String url = "http://app.example/openApp/index.html?"
                            + Base64.encode(new Gson().toJson(zingCodeBean).getBytes());
                    fastChargingBinding.myZingZing.setImageBitmap(createQRImage(url, 500, 500));
                    // Skips polling if onPause ran while the request was in flight, so no timer
                    // outlives the foreground screen.
                    if (resumed) {
                        startRun();
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup)
                            activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * Stops any earlier timer first so repeated resumes never leave two polls running.
     */
    public void startRun() {
        stopRun();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread; posting to the UI thread lets
                // QueryStatus and its views be used safely.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        QueryStatus();
                    }
                });
            }
        };
        // delayMillis serves as both the first delay and the period, so the first poll comes 3
        // seconds after start and then every 3 seconds.
        timer.schedule(timerTask, delayMillis, delayMillis);
    }

    /**
     * Asks the server for the form linked to the current unique_code; a non-zero what is ignored
     * silently, so polls before the form is filled show nothing.
     */
    private void QueryStatus() {
        APIManagerUtils.getInstance().getFillScanResult(zingCodeBean.unique_code, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        JSONObject object = new JSONObject((String) msg.obj);
                        String mobile = object.optString("mobile");
                        String name = object.optString("name");
                        String sex = object.optString("sex");
                        String birthday = object.optString("birthday");

                        // Fields are overwritten on each successful poll, even with empty strings
                        // when the response lacks a key.
                        fastChargingBinding.fastChargingName.setText(name);
                        fastChargingBinding.fastChargingSex.setTextColor(Color.parseColor("#333333"));
                        fastChargingBinding.fastChargingSex.setText("2".equals(sex) ? "男" : "女");
                        fastChargingBinding.fastChargingBirth.setText(birthday);
                        fastChargingBinding.fastChargingBirth.setTextColor(Color.parseColor("#333333"));
                        // Age is only derived when a birthday came back; setting it again triggers
                        // onTextChanged.
                        if (!TextUtils.isEmpty(birthday)) {
                            fastChargingBinding.fastChargingAge.setText(BirthdayToAgeUtil.BirthdayToAge(birthday));
                        }
                        fastChargingBinding.fastChargingPhone.setText(mobile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns null for an empty url or when encoding throws; the caller passes that result
     * straight to the image view.
     */
    private Bitmap createQRImage(String url, final int width, final int height) {
        try {
            //判断URL合法性
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            // Level H error correction and margin 0 make the code fill the whole bitmap and stay
            // readable if partly covered.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 0);
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major buffer: pixel (x, y) lives at y * width + x, e.g. x 3, y 2 in a 500-wide
            // image is index 1003.
            int[] pixels = new int[width * height];
            //下面这里按照二维码的算法，逐个生成二维码的图片，
            //两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Set modules become opaque black, the rest opaque white.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            //生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Clears resumed before stopping, so a QR response arriving later will not restart polling.
     */
    public void onPause() {
        resumed = false;
        stopRun();
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    /**
     * Opens the patient picker with request code 106; its result reaches onActivityResult's else
     * branch.
     */
    public void clickImprot(View v) {
        Intent intent = new Intent(activity, PatientManageActivity.class);
        intent.putExtra("EXTRA_STRING", "fastCharging");
        activity.startActivityForResult(intent, 106);
    }

    /**
     * Opens the scanner without waiting for a result; the scanned code comes back through
     * application.RESULT_THE_BARCODE, read in onResume.
     */
    public void clickCamera(View v) {
        super.clickRightView(v);
        Intent intent = new Intent(activity, MyMipcaActivityCapture.class);
        intent.putExtra("fromType", "Patient");
        activity.startActivity(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Code 102 with RESULT_OK means a photo of an ID card was saved to FileUtil's save file,
        // whose path is rebuilt here.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                String filePath = FileUtil.getSaveFile(activity.getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recIDCard("front", filePath);
                    } else if ("IDCardBack".equals(contentType)) {
                        recIDCard("back", filePath);
                    }
                }
            }
        } else {
            // Every other request and result pair with data, including 102 with a non-OK result,
            // is read as a picked patient in the surveyorBean extra.
            if (data != null) {
                SurveyorBean surveyorBean = (SurveyorBean) data.getSerializableExtra("surveyorBean");
                if (!TextUtils.isEmpty(surveyorBean.sex)) {
                    fastChargingBinding.fastChargingSex.setTextColor(Color.parseColor("#333333"));
                    fastChargingBinding.fastChargingSex.setText(surveyorBean.sex);
                } else {
                    // An empty sex restores the hint text and grey color that clickNext treats as
                    // not selected.
                    fastChargingBinding.fastChargingSex.setText(R.string.please_select_your_sex);
                    fastChargingBinding.fastChargingSex.setTextColor(Color.parseColor("#999999"));
                }
                fastChargingBinding.fastChargingName.setText(surveyorBean.name);
                fastChargingBinding.fastChargingBirth.setText(surveyorBean.BirthDay);
                if (!TextUtils.isEmpty(surveyorBean.BirthDay)) {
                    fastChargingBinding.fastChargingAge.setText(BirthdayToAgeUtil.BirthdayToAge(surveyorBean.BirthDay));
                }
                fastChargingBinding.fastChargingBirth.setTextColor(Color.parseColor("#333333"));
                fastChargingBinding.fastChargingPhone.setText(surveyorBean.mobile);
                // Keeps the picked patient's id on the shared bean so the next screen can refer to
                // that patient.
                application.surveyorBean.id = surveyorBean.id;
            }
        }
    }

    public void selectSex(View v) {
        sexSelectorDialog.show();
    }

    /**
     * Checks run in order name, birthday, sex, phone and stop at the first failure with a
     * snackbar; fields copied before the failure stay in the shared bean.
     */
    public void clickNext(View view) {
        application.surveyorBean.name = fastChargingBinding.fastChargingName.getText().toString().trim();
        if (TextUtils.isEmpty(application.surveyorBean.name)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_enter_your_name));
            return;
        }
        // Newlines are removed only after the empty check, so a name holding just newlines is
        // trimmed away first by trim.
        application.surveyorBean.name = application.surveyorBean.name.replace("\n", "");
        application.surveyorBean.BirthDay = fastChargingBinding.fastChargingBirth.getText().toString().trim();

        // An unchosen birthday still shows the hint string, so equality with that string means no
        // date was picked.
        if (activity.getString(R.string.please_select_birthday).equals(application.surveyorBean.BirthDay)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_select_birthday));
            return;
        }
        application.surveyorBean.sex = fastChargingBinding.fastChargingSex.getText().toString().trim();
        if (activity.getString(R.string.please_select_your_sex).equals(application.surveyorBean.sex)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_select_your_sex));
            return;
        }
        application.surveyorBean.mobile = fastChargingBinding.fastChargingPhone.getText().toString().trim();


        // The phone must be exactly 11 characters; no other format check is made.
        if (application.surveyorBean.mobile == null || application.surveyorBean.mobile.length() != 11) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_enter_your_phone));
            return;
        }
        application.surveyorBean.note = fastChargingBinding.fastChargingComment.getText().toString().trim();
        application.surveyorBean.tag = tag;
        // Age is recomputed from the birthday text rather than read from the age field.
        application.surveyorBean.age = BirthdayToAgeUtil.BirthdayToAge(application.surveyorBean.BirthDay);
        goActivty(SetTheAmountActivity.class);
    }

    @Override
    public void man() {
        fastChargingBinding.fastChargingSex.setTextColor(Color.parseColor("#333333"));
        fastChargingBinding.fastChargingSex.setText(R.string.man);
    }

    @Override
    public void woman() {
        fastChargingBinding.fastChargingSex.setTextColor(Color.parseColor("#333333"));
        fastChargingBinding.fastChargingSex.setText(R.string.woman);
    }

    public void selectBirth(View v) {
        dateDialog.show();
    }

    /**
     * 扫码识别身份证
     * <p>
     * idCardSide参数为身份证正面或者背面
     */
    private void recIDCard(String idCardSide, String filePath) {
        // Reads the image saved by the capture screen; idCardSide is "front" or "back" as chosen
        // in onActivityResult.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长。
        param.setImageQuality(20);

        OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    String name = null, numb = null, sex = null;
                    if (result.getName() != null) {
                        name = result.getName().toString();
                    }

                    if (name != null) {
                        fastChargingBinding.fastChargingName.setText(name);
                    }
                    if (result.getBirthday() != null) {
                        numb = result.getBirthday().toString();
                    }

                    // Sex text turns dark even when no gender is read, as on the back side.
                    fastChargingBinding.fastChargingSex.setTextColor(Color.parseColor("#333333"));
                    // 身份证背面没有出生日期
                    if (numb != null && numb.length() >= 8) {
                        // Expects eight leading digits in year, month, day order, e.g. "12345678"
                        // becomes "1234-56-78"; shorter values leave the birthday unchanged.
                        fastChargingBinding.fastChargingBirth.setText(numb.substring(0, 4) + "-" + numb.substring(4, 6) + "-" + numb.substring(6, 8));
                    }

                    if (result.getGender() != null) {
                        sex = result.getGender().toString();
                    }
                    if (sex != null) {
                        fastChargingBinding.fastChargingSex.setText(sex);
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // Recognition failures only show the OCR error message; no fields are changed.
                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), error.getMessage());
            }
        });
    }

    /**
     * Flips the flag, persists it so the next constructor restores it, and updates the QR block
     * and eye icon to match.
     */
    public void showorhide(View v) {

        if (showZing) {
            showZing = false;
            SharePreferenceUtil.put(activity, "SHOW_ZING", false);
            fastChargingBinding.llZing.setVisibility(View.GONE);
            fastChargingBinding.ivSmallEye.setImageResource(R.drawable.iv_small_eye_close);
        } else {
            showZing = true;
            SharePreferenceUtil.put(activity, "SHOW_ZING", true);
            fastChargingBinding.llZing.setVisibility(View.VISIBLE);
            fastChargingBinding.ivSmallEye.setImageResource(R.drawable.iv_small_eye);
        }
    }

    /**
     * Cancels both timer and task and nulls them, so calling it twice or before any start is
     * harmless.
     */
    public void stopRun() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the age field does nothing; only a non-empty age rebuilds the birthday.
        if (!TextUtils.isEmpty(s)) {
            String birth = fastChargingBinding.fastChargingBirth.getText().toString();
            // Month and day stay -1 unless the current birthday splits on '-' into exactly three
            // parts, e.g. "1234-05-06" gives month 5 and day 6.
            int month = -1, day = -1;
            if (!TextUtils.isEmpty(birth)) {
                String[] date = birth.split("-");
                if (date != null && date.length == 3) {
                    month = Integer.valueOf(date[1]);
                    day = Integer.valueOf(date[2]);
                }
            }
            // The rebuilt birthday also becomes the date picker's start date, keeping both in step
            // with the typed age.
            String age = BirthdayToAgeUtil.AgeToBirthday(Integer.valueOf(s.toString()), month, day);
            dateDialog.setShowDate(age);
            fastChargingBinding.fastChargingBirth.setText(age);
            fastChargingBinding.fastChargingBirth.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
