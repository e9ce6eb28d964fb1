/*
 * Drives the quick patient-intake screen: a doctor enters name, sex, birthday, age and phone, or
 * fills them from an ID-card photo, a scanned code or a patient's own scan of the doctor's QR
 * code, then submits to create the patient. The constructor wires the dialogs and the age watcher,
 * loads shared lookup lists once, and reads the doctor's identity from stored login JSON. onResume
 * builds the QR code and starts a 3-second polling timer that pulls patient details the patient
 * submitted; onPause must stop it. The form state is kept in application.surveyorBean, which later
 * screens read after accepts() succeeds.
 */
package com.android.solvovan.health.doctor.event;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.SurveyorBean;
import com.android.solvovan.health.doctor.bean.ZingCodeBean;
import com.android.solvovan.health.doctor.databinding.ActivityRapidAcceptsBinding;
import com.android.solvovan.health.doctor.dialog.DateDialog;
import com.android.solvovan.health.doctor.dialog.SexSelectorDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.AcceptsActivity;
import com.android.solvovan.health.doctor.ui.MyMipcaActivityCapture;
import com.android.solvovan.health.doctor.ui.PatientManageActivity;
import com.android.solvovan.health.doctor.ui.RapidAcceptsActivity;
import com.android.solvovan.health.doctor.utils.BirthdayToAgeUtil;
import com.android.solvovan.health.doctor.utils.FileUtil;
import com.android.solvovan.health.module.core.utils.RouterUtil;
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

public class RapidAcceptsEvent extends ActionBarEvent implements SexSelectorDialog.SexSelectorDialogListener, TextWatcher {
    private ActivityRapidAcceptsBinding rapidAcceptsBinding;

    private SexSelectorDialog sexSelectorDialog;
    private DateDialog dateDialog;
    /**
     * Payload encoded into the doctor's QR code; its unique_code is also the key QueryStatus polls
     * with, so both must use the same instance.
     */
    private ZingCodeBean zingCodeBean = new ZingCodeBean();
    /**
     * Mirrors the persisted SHOW_ZING preference, so the expanded or collapsed QR panel survives
     * restarts.
     */
    private boolean showZing;
    /**
     * Timer and task exist only between startRun and stopRun; both are null when no polling is
     * active.
     */
    private Timer timer;
    private TimerTask timerTask;
    private long delayMillis = 3000;
    /**
     * Read from the LOGIN_INFO JSON; they stay null if that JSON fails to parse, and onResume then
     * leaves the matching ZingCodeBean ids unset.
     */
    private String doctor_id, doctor_uid, doctor_name;


    public RapidAcceptsEvent(LibActivity activity) {
        super(activity);
        // The activity passed in must be a RapidAcceptsActivity, because the binding is taken from
        // its public field.
        rapidAcceptsBinding = ((RapidAcceptsActivity) activity).rapidAcceptsBinding;

        rapidAcceptsBinding.setTitle(activity.getString(R.string.new_accepts));


        sexSelectorDialog = new SexSelectorDialog(activity);
        sexSelectorDialog.setListener(this);

        dateDialog = new DateDialog();
        dateDialog.setShowDate("1990-01-01");
        dateDialog.initDatePicker(activity, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date time) {
                // Picking a date shows it and derives the age. Setting the age text then fires
                // afterTextChanged, which rebuilds the birthday from that age and the month and
                // day just shown.
                String date = dateDialog.format.format(time);
                dateDialog.setShowDate(date);
                rapidAcceptsBinding.rapidAcceptsBirthday.setText(date);
                rapidAcceptsBinding.rapidAcceptsBirthday.setTextColor(0xFF333333);
                rapidAcceptsBinding.rapidAcceptsAge.setText(BirthdayToAgeUtil.BirthdayToAge(date));
            }
        });

        // Watching the age field lets a typed age produce a birthday; see afterTextChanged.
        rapidAcceptsBinding.rapidAcceptsAge.addTextChangedListener(this);


        // Both lists are cached on the application, so they are fetched only while either one is
        // still missing. Each request fills its own list on success.
        if (application.useageBeanList == null || application.frequencyBeanList == null) {//判断数据是否已经获取（相当于单例）
            getUseageList();
            getFrequencyList();
        }

        // An empty default makes the JSONObject constructor throw JSONException, which is caught,
        // so the doctor name label is left unset.
        String LOGIN_INFO = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(LOGIN_INFO);
            doctor_name = jsonObject.optString("doctor_name");
            rapidAcceptsBinding.tvDoctorName.setText(doctor_name + "医生二维码");
            doctor_id = jsonObject.optString("doctor_id");
            doctor_uid = jsonObject.optString("doctor_uid");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Applies the stored panel state at startup; showorhide keeps this preference and the view
        // in step afterwards.
        showZing = (boolean) SharePreferenceUtil.get(activity, "SHOW_ZING", false);
        if (showZing) {
            rapidAcceptsBinding.llZing.setVisibility(View.VISIBLE);
            rapidAcceptsBinding.ivSmallEye.setImageResource(R.drawable.iv_small_eye);
        } else {
            rapidAcceptsBinding.llZing.setVisibility(View.GONE);
            rapidAcceptsBinding.ivSmallEye.setImageResource(R.drawable.iv_small_eye_close);
        }
    }

    /**
     * 生成二维码Bitmap
     *
     * @param content   内容
     * @param widthPix  图片宽度
     * @param heightPix 图片高度
     */
    private Bitmap createQRImage(String content, int widthPix, int heightPix) {

        try {
            // An empty or null content returns null, which setImageBitmap accepts as clearing the
            // image.
            if (content == null || "".equals(content) || content.length() < 1) {
                return null;
            }

            // UTF-8 keeps non-ASCII content intact. Error level H tolerates the most damage, and
            // margin 0 removes the quiet zone so the code fills the whole bitmap.
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 0); //设置白色边框的大小
            QRCodeWriter mQR = new QRCodeWriter();
            // The matrix is requested at the exact pixel size, so each matrix cell maps one-to-one
            // onto a bitmap pixel below.
            BitMatrix matrix = mQR.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[widthPix * heightPix];

            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        // Row-major index: for width 500, cell (3, 2) goes to pixels[2*500+3] =
                        // pixels[1003]. Set cells become opaque black and unset cells opaque
                        // white.
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }

                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);

            // Stride equals the width because the array holds rows back to back with no padding.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when encoding or bitmap creation threw; callers get null, just as for empty
        // content.
        return null;
    }

    /**
     * 获取用法列表
     */
    private void getUseageList() {
        // On what == 0 the handler stores msgs.obj as the list. Any other result shows msgs.obj as
        // the error text in a snackbar.
        APIManagerUtils.getInstance().GetUseageList(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msgs) {
                super.handleMessage(msgs);
                try {
                    if (msgs.what == 0) {
                        application.useageBeanList = (List) msgs.obj;
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msgs.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取频次列表
     */
    private void getFrequencyList() {
        APIManagerUtils.getInstance().GetFrequencyList(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msgs) {
                super.handleMessage(msgs);
                try {
                    if (msgs.what == 0) {
                        application.frequencyBeanList = (List) msgs.obj;
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msgs.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stops polling while the screen is hidden; onResume restarts it only after the hospital
     * request succeeds.
     */
    public void onPause() {
        stopRun();
    }

    public void onResume() {
        // The QR code is regenerated on every resume. Each time it gets a fresh unique_code, so
        // earlier codes no longer match what QueryStatus polls for.
        APIManagerUtils.getInstance().getHospitalBaseInfo(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msgs) {
                super.handleMessage(msgs);
                if (msgs.what == 0) {
                    zingCodeBean.type = "doctor_info";
                    if (!TextUtils.isEmpty(doctor_uid)) {
                        // parseInt throws NumberFormatException if the stored id is not numeric;
                        // the empty checks only skip blank ids.
                        zingCodeBean.doctor_uid = Integer.parseInt(doctor_uid);
                    }
                    if (!TextUtils.isEmpty(doctor_id)) {
                        zingCodeBean.doctor_id = Integer.parseInt(doctor_id);
                    }
                    // String concatenation, not addition. A millisecond count of 123 and user id
                    // "45" give "12345".
                    zingCodeBean.unique_code = System.currentTimeMillis() + (String) SharePreferenceUtil.get(activity, "USER_ID", "");
                    // The bean is serialized to JSON with Gson, then Base64-encoded and appended
                    // after the query mark of a fixed address, which is what the QR code carries.
                    String json = "http://app.example/openApp/index.html?" + Base64.encode(new Gson().toJson(zingCodeBean).getBytes());
                    rapidAcceptsBinding.myZingZing.setImageBitmap(createQRImage(json, 500, 500));
                    // Polling starts only after a successful response, because only then is
                    // unique_code set.
                    startRun();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msgs.obj);
                }
            }
        });
        // Branches are checked in order and only one runs. A finished intake resets the flag
        // first, so the navigation happens once and not on every later resume.
        if (ScanZingEvent.ACCEPTS_FINISH) {//先判断接诊是否已完成
            ScanZingEvent.ACCEPTS_FINISH = false;
            RouterUtil.navigation("/chargemanage/main", -1);
        } else if (!TextUtils.isEmpty(application.RESULT_THE_BARCODE)) {//再看二维码是否存在
            getEmrInfo();
        } else {
            // The bean is created here so accepts() always has an object to write into, even on a
            // first visit.
            if (application.surveyorBean == null) {
                application.surveyorBean = new SurveyorBean();
            }
            showSex(application.surveyorBean.sex);

            rapidAcceptsBinding.rapidAcceptsName.setText(application.surveyorBean.name);
            rapidAcceptsBinding.rapidAcceptsBirthday.setText(application.surveyorBean.BirthDay);
            if (!TextUtils.isEmpty(application.surveyorBean.BirthDay)) {
                rapidAcceptsBinding.rapidAcceptsAge.setText(BirthdayToAgeUtil.BirthdayToAge(application.surveyorBean.BirthDay));
            }
            rapidAcceptsBinding.rapidAcceptsBirthday.setTextColor(0xff333333);
            rapidAcceptsBinding.rapidAcceptsPhone.setText(application.surveyorBean.mobile);
        }
    }

    /**
     * 获取二维码信息
     */
    /**
     * Shows the patient's sex. An empty sex shows the grey prompt instead, which accepts() then
     * treats as not chosen.
     */
    private void showSex(String sex) {
        if (!TextUtils.isEmpty(sex)) {
            rapidAcceptsBinding.rapidAcceptsSex.setTextColor(0xff333333);
            rapidAcceptsBinding.rapidAcceptsSex.setText(sex);
        } else {
            rapidAcceptsBinding.rapidAcceptsSex.setText(R.string.please_select_your_sex);
            rapidAcceptsBinding.rapidAcceptsSex.setTextColor(0xff999999);
        }
    }

    private void getEmrInfo() {
        try {
            // The barcode is trimmed before lookup. The finally block clears it even if starting
            // the request throws, so each scan is looked up at most once.
            APIManagerUtils.getInstance().getUserEmr(application.RESULT_THE_BARCODE.trim(), new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msgs) {
                    super.handleMessage(msgs);
                    if (msgs.what == 0) {
                        try {
                            JSONObject jsonObj = new JSONObject((String) msgs.obj);
                            String id = jsonObj.optString("id");
                            String mobile = jsonObj.optString("mobile");
                            String name = jsonObj.optString("name");
                            String sex = jsonObj.optString("sex");
                            String age = jsonObj.optString("age");
                            String birthday = jsonObj.optString("birthday");

                            SurveyorBean surveyorBean = new SurveyorBean();
                            // Sex code "2" maps to 男 and "3" maps to 女. Any other value leaves sex
                            // null, and showSex then shows the prompt.
                            switch (sex) {
                                case "2":
                                    surveyorBean.sex = "男";
                                    break;
                                case "3":
                                    surveyorBean.sex = "女";
                                    break;
                            }
                            surveyorBean.id = id;
                            surveyorBean.name = name;
                            surveyorBean.BirthDay = birthday;
                            surveyorBean.mobile = mobile;
                            surveyorBean.age = age;
                            // The fetched record replaces the shared bean, including its id, which
                            // accepts() does not overwrite.
                            application.surveyorBean = surveyorBean;

                            rapidAcceptsBinding.rapidAcceptsName.setText(name);
                            showSex(surveyorBean.sex);
                            rapidAcceptsBinding.rapidAcceptsBirthday.setText(birthday);
                            rapidAcceptsBinding.rapidAcceptsBirthday.setTextColor(0xff333333);
                            // The server's age is shown as given. Setting it fires
                            // afterTextChanged, which overwrites the birthday field with one
                            // derived from that age and the month and day just set.
                            rapidAcceptsBinding.rapidAcceptsAge.setText(age);
                            rapidAcceptsBinding.rapidAcceptsPhone.setText(mobile);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msgs.obj);
                    }
                }
            });
        } finally {
            application.RESULT_THE_BARCODE = "";
        }
    }

    public void selectBirth(View view) {
        dateDialog.show();
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    /**
     * 导入
     */
    public void clickImprot(View v) {
        goActivty(PatientManageActivity.class);
    }

    /**
     * 扫描二维码
     */
    public void clickCamera(View v) {
        // The parent's right-view handling runs first, then the scanner opens with fromType
        // "Patient".
        super.clickRightView(v);

        Intent intent = new Intent(activity, MyMipcaActivityCapture.class);
        intent.putExtra("fromType", "Patient");
        activity.startActivity(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result for request 102 with a known contentType starts recognition. The
        // image is read from FileUtil's save file, not from the intent.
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
        }
    }

    public void selectSex(View view) {
        sexSelectorDialog.show();
    }

    /**
     * 立即录入
     */
    public void accepts(View view) {
        // Each field is written into the shared bean before its check. A failed check therefore
        // keeps the values already read, and later screens can see them.
        application.surveyorBean.name = rapidAcceptsBinding.rapidAcceptsName.getText().toString().trim();
        if (TextUtils.isEmpty(application.surveyorBean.name)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_enter_your_name));
            return;
        }
        // Newlines are stripped only after the empty check, so a name made only of newlines passes
        // that check and is then sent as an empty string.
        application.surveyorBean.name = application.surveyorBean.name.replace("\n", "");
        application.surveyorBean.BirthDay = rapidAcceptsBinding.rapidAcceptsBirthday.getText().toString().trim();
        // The birthday field shows its prompt text when nothing is chosen, so comparing against
        // that prompt is the not-chosen test.
        if (activity.getString(R.string.please_select_birthday).equals(application.surveyorBean.BirthDay)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_select_birthday));
            return;
        }

        application.surveyorBean.sex = rapidAcceptsBinding.rapidAcceptsSex.getText().toString().trim();
        if (activity.getString(R.string.please_select_your_sex).equals(application.surveyorBean.sex)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_select_your_sex));
            return;
        }

        application.surveyorBean.mobile = rapidAcceptsBinding.rapidAcceptsPhone.getText().toString().trim();
        // The only phone rule is exactly 11 characters after trimming; contents are not checked.
        if (application.surveyorBean.mobile != null && application.surveyorBean.mobile.length() == 11) {
            // Age is recomputed from the birthday rather than read from the age field, so the two
            // values sent to the server agree.
            application.surveyorBean.age = BirthdayToAgeUtil.BirthdayToAge(application.surveyorBean.BirthDay);

            APIManagerUtils.getInstance().AddPatient(application.surveyorBean.name, application.surveyorBean.sex, application.surveyorBean.age, application.surveyorBean.mobile, application.surveyorBean.BirthDay, new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msgs) {
                    super.handleMessage(msgs);
                    if (msgs.what == 0) {//网络请求成功
                        // On success msgs.obj is the new patient id. It is stored before
                        // AcceptsActivity opens so that screen can use it.
                        application.surveyorBean.id = (String) msgs.obj;
                        goActivty(AcceptsActivity.class);
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msgs.obj);
                    }
                }
            });
        } else {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_enter_your_phone));
        }
    }

    /**
     * 男
     */
    @Override
    public void man() {
        rapidAcceptsBinding.rapidAcceptsSex.setTextColor(0xff333333);
        // Setting real text in place of the prompt is what lets accepts() treat sex as chosen; the
        // dark colour matches other filled fields.
        rapidAcceptsBinding.rapidAcceptsSex.setText(R.string.man);
    }

    /**
     * 女
     */
    @Override
    public void woman() {
        rapidAcceptsBinding.rapidAcceptsSex.setTextColor(0xff333333);
        rapidAcceptsBinding.rapidAcceptsSex.setText(R.string.woman);
    }

    /**
     * 调用身份证识别
     *
     * @param idCardSide 身份证正反面
     * @param filePath   图片路径
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        // The same saved-image path is used for both sides of the card; only idCardSide differs.
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长。
        param.setImageQuality(20);

        // Results arrive through the listener; onResult fills the form fields and onError shows
        // the SDK's message.
        OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    try {
                        // Name and gender are applied only when present, so missing fields keep
                        // what the form already shows.
                        String name = result.getName() != null ? result.getName().toString() : null;
                        if (name != null) {
                            rapidAcceptsBinding.rapidAcceptsName.setText(name);
                        }

                        String birthday = result.getBirthday() != null ? result.getBirthday().toString() : null;
                        rapidAcceptsBinding.rapidAcceptsSex.setTextColor(0xff333333);
                        // The card birthday comes as eight digits, YYYYMMDD, and is reformatted to
                        // YYYY-MM-DD, the format the date dialog and afterTextChanged split on.
                        birthday = birthday.substring(0, 4) + "-" + birthday.substring(4, 6) + "-" + birthday.substring(6, 8);
                        rapidAcceptsBinding.rapidAcceptsBirthday.setText(birthday);
                        String sex = result.getGender() != null ? result.getGender().toString() : null;
                        if (sex != null) {
                            rapidAcceptsBinding.rapidAcceptsSex.setText(sex);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), error.getMessage());
            }
        });
    }

    //是否展开收缩二维码
    public void showorhide(View view) {
        // Flips the state, persists it and updates the panel and eye icon together, so the
        // constructor restores the same state next time.
        if (showZing) {
            showZing = false;
            SharePreferenceUtil.put(activity, "SHOW_ZING", false);
            rapidAcceptsBinding.llZing.setVisibility(View.GONE);
            rapidAcceptsBinding.ivSmallEye.setImageResource(R.drawable.iv_small_eye_close);
        } else {
            showZing = true;
            SharePreferenceUtil.put(activity, "SHOW_ZING", true);
            rapidAcceptsBinding.llZing.setVisibility(View.VISIBLE);
            rapidAcceptsBinding.ivSmallEye.setImageResource(R.drawable.iv_small_eye);
        }
    }

    /**
     * 轮询
     */
    public void startRun() {
        // Cancels any running timer first, so repeated resumes never leave two polls running.
        stopRun();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's background thread; the query is posted to the UI
                // thread because its handler updates views.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        QueryStatus();
                    }
                });
            }
        };
        // First poll after 3000 ms, then every 3000 ms, until stopRun cancels it.
        timer.schedule(timerTask, delayMillis, delayMillis);// 3s后开始轮询，以后每隔3s轮询一次
    }

    private void QueryStatus() {
        // Polls with the unique_code now in the QR code. Non-zero results are ignored silently,
        // unlike the other requests, so a poll with no data shows nothing.
        APIManagerUtils.getInstance().getFillScanResult(zingCodeBean.unique_code, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msgs) {
                super.handleMessage(msgs);
                if (msgs.what == 0) {
                    try {
                        JSONObject jsonObj = new JSONObject((String) msgs.obj);
                        String mobile = jsonObj.optString("mobile");
                        String name = jsonObj.optString("name");
                        String sex = jsonObj.optString("sex");
                        String birthday = jsonObj.optString("birthday");

                        SurveyorBean surveyorBean = new SurveyorBean();
                        // Same sex-code mapping as getEmrInfo: "2" to 男, "3" to 女, anything else
                        // left null.
                        switch (sex) {
                            case "2":
                                surveyorBean.sex = "男";
                                break;
                            case "3":
                                surveyorBean.sex = "女";
                                break;
                        }
                        surveyorBean.name = name;
                        surveyorBean.BirthDay = birthday;
                        surveyorBean.mobile = mobile;
                        // The new bean has no id, so accepts() will register this as a new
                        // patient.
                        application.surveyorBean = surveyorBean;

                        rapidAcceptsBinding.rapidAcceptsName.setText(name);
                        showSex(surveyorBean.sex);
                        rapidAcceptsBinding.rapidAcceptsBirthday.setText(birthday);
                        rapidAcceptsBinding.rapidAcceptsBirthday.setTextColor(0xff333333);
                        if (!TextUtils.isEmpty(birthday)) {
                            rapidAcceptsBinding.rapidAcceptsAge.setText(BirthdayToAgeUtil.BirthdayToAge(birthday));
                        }
                        rapidAcceptsBinding.rapidAcceptsPhone.setText(mobile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 停止路轮询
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

    /**
     * 根据输入的年龄推算出生日期
     *
     * @param s 输入的年龄
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the age does nothing; any other text must parse as an integer for
        // Integer.valueOf below.
        if (!TextUtils.isEmpty(s)) {
            String date = rapidAcceptsBinding.rapidAcceptsBirthday.getText().toString();
            int month = -1;
            int day = -1;
            if (!TextUtils.isEmpty(date)) {
                String[] split = date.split("-");
                // The month and day are kept only from a three-part yyyy-MM-dd value. For
                // "1990-05-12" and age 30 the call gets (30, 5, 12); otherwise it gets -1 for
                // both.
                if (split != null && split.length == 3) {
                    month = Integer.valueOf(split[1]);
                    day = Integer.valueOf(split[2]);
                }
            }
            // The derived date also becomes the dialog's initial date, so the picker opens on it.
            String date1 = BirthdayToAgeUtil.AgeToBirthday(Integer.valueOf(s.toString()), month, day);
            dateDialog.setShowDate(date1);
            rapidAcceptsBinding.rapidAcceptsBirthday.setText(date1);
            rapidAcceptsBinding.rapidAcceptsBirthday.setTextColor(0xff333333);
        }
    }

    /**
     * 在‘文本’变化前（调用setText前调用）调用该方法，接收的参数s表示变化前的字符串；
     *
     * @param s     变化前的字符串
     * @param start 表示从哪里开始变化
     * @param count 为将被替换的子字符串的长度(如果为0，就不去除，直接添加)
     * @param after 为新字符串的长度(如果没有变化，after与count的长度相同。)
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Unused; afterTextChanged does all the work because it runs once the age edit is complete.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
