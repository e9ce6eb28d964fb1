/*
 * Runs the patient information form: it fills the fields from shared state, lets the user pick
 * values through dialogs, and checks the input before going to the next screen. The form data
 * lives in application.surveyorBean. The constructor, onResume and the OCR callback write into the
 * form, and clickNext reads every field back into surveyorBean. The dialogs report choices through
 * the listener methods at the end of the class, which store codes in fields that clickNext copies
 * later. Which parts of the layout are shown depends on SolvovanYJ.need_pregnancy_cycle and
 * application.have_special, and clickNext applies the same pregnancy-cycle switch when it checks
 * the input.
 */
package com.android.solvovan.health.doctor.event;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.AreaBean;
import com.android.solvovan.health.doctor.bean.CompanyBean;
import com.android.solvovan.health.doctor.bean.OptionBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.bean.SurveyorBean;
import com.android.solvovan.health.doctor.dialog.AddressSelectorDialog;
import com.android.solvovan.health.doctor.dialog.SexSelectorDialog;
import com.android.solvovan.health.doctor.dialog.TimeSelectorDialog;
import com.android.solvovan.health.doctor.dialog.WheelViewDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.http.HttpRequestManager;
import com.android.solvovan.health.doctor.ui.InputInformationActivity;
import com.android.solvovan.health.doctor.ui.MyMipcaActivityCapture;
import com.android.solvovan.health.doctor.ui.PatientManageActivity;
import com.android.solvovan.health.doctor.ui.PreviewActivity;
import com.android.solvovan.health.doctor.ui.UploadPicturesActivity;
import com.android.solvovan.health.doctor.utils.FileUtil;
import com.android.solvovan.health.doctor.utils.TimeUtil;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.LogUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Screen logic for InputInformationActivity. It listens to four dialogs and keeps the codes they
 * return until clickNext saves them.
 */
public class InputInformationEvent extends ActionBarEvent implements SexSelectorDialog.SexSelectorDialogListener
        , TimeSelectorDialog.TimeSelectorDialogListener
        , AddressSelectorDialog.AddressSelectorDialogListener
        , WheelViewDialog.WheelViewDialogListener {
    private InputInformationActivity inputInformationActivity;
    private SexSelectorDialog sexSelectorDialog;
    private TimeSelectorDialog timeSelectorDialog;
    private WheelViewDialog wheelViewDialog;
    private AddressSelectorDialog addressSelectorDialog;
    /**
     * Taken from the EXTRA_STRING intent extra and passed unchanged to the next activity in
     * clickNext.
     */
    private String cost;
    /**
     * 项目的性别限制
     */
    private String sexLimit = "";
    /**
     * Company options built from the server list. The list stays null until getCompanyList
     * succeeds.
     */
    private List<OptionBean> companyBeanList;
    /**
     * Company id chosen in the wheel dialog. It stays null if the user never picks one, and
     * clickNext copies it as it is.
     */
    private String curCompanyId;
    /**
     * Region codes set by selectAddress and copied into surveyorBean by clickNext. They stay null
     * if no address was chosen.
     */
    public String areaCode;
    public String provinceCode;
    public String cityCode;

    /**
     * Tracks whether the optional section is open, so optionalClick can toggle it.
     */
    private boolean isOptional = false;

    public InputInformationEvent(LibActivity activity) {
        super(activity);
        inputInformationActivity = (InputInformationActivity) activity;
        inputInformationActivity.inputInformationBinding.
                setTitle(activity.getString(R.string.input_information));
        sexSelectorDialog = new SexSelectorDialog(activity);
        sexSelectorDialog.setListener(this);
        timeSelectorDialog = new TimeSelectorDialog(activity);
        timeSelectorDialog.setListener(this);
        cost = activity.getIntent().getStringExtra("EXTRA_STRING");
        // Takes the sex limit from the first selected project whose sexLimit is above 1. A value
        // of 2 means 男, and any larger value means 女. Projects with values of 0 or 1 add no limit,
        // and later projects are ignored after the first match.
        for (ProjectBean projectBean : application.selectProjectList) {
            if (projectBean.sexLimit > 1) {
                if (projectBean.sexLimit == 2) {
                    sexLimit = "男";
                } else {
                    sexLimit = "女";
                }
                break;
            }
        }
        // The pregnancy-cycle mode shows the required ID card and pregnancy fields and hides the
        // optional ID field. Otherwise the reverse holds, and clickNext checks the fields in the
        // same two ways.
        if(SolvovanYJ.getInstance().need_pregnancy_cycle==1){
            inputInformationActivity.inputInformationBinding.idCardLayout.setVisibility(View.VISIBLE);
            inputInformationActivity.inputInformationBinding.pregnancyCycleLayout.setVisibility(View.VISIBLE);
            inputInformationActivity.inputInformationBinding.idCardOptionLayout.setVisibility(View.GONE);
        }else{
            inputInformationActivity.inputInformationBinding.idCardLayout.setVisibility(View.GONE);
            inputInformationActivity.inputInformationBinding.pregnancyCycleLayout.setVisibility(View.GONE);
            inputInformationActivity.inputInformationBinding.idCardOptionLayout.setVisibility(View.VISIBLE);
        }

        inputInformationActivity.inputInformationBinding.rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Finds the checked button through the activity and compares its text. Choosing
                // 暂不采样 is detected by its label, not by its id.
                RadioButton radioButton = (RadioButton) activity.findViewById(group.getCheckedRadioButtonId());
                String radioButtonText = radioButton.getText().toString();
                if ("暂不采样".equals(radioButtonText)) {
                    inputInformationActivity.inputInformationBinding.llAcquisitionTime.setVisibility(View.GONE);
                    // Clearing the date text matters: clickNext copies inputInfoDate into
                    // samptime, so choosing no sampling leaves samptime empty. Switching back
                    // restores the text from surveyorBean.samptime.
                    inputInformationActivity.inputInformationBinding.inputInfoDate.setText("");
                    application.surveyorBean.samptime_status = 2;
                } else {
                    inputInformationActivity.inputInformationBinding.llAcquisitionTime.setVisibility(View.VISIBLE);
                    inputInformationActivity.inputInformationBinding.inputInfoDate.setText(application.surveyorBean.samptime);
                    application.surveyorBean.samptime_status = 1;
                }
            }
        });

        // With have_special set, the address dialog and the company list are prepared. Otherwise
        // both dialogs stay null, and clickAddress and clickCompany do nothing.
        if (application.have_special) {
            addressSelectorDialog = new AddressSelectorDialog(activity);
            addressSelectorDialog.setListener(this);

            APIManagerUtils.getInstance().getCompanyList(new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    // A what of 0 means msg.obj holds the JSON array of companies. Any other value
                    // means msg.obj holds an error text, which is shown in a snackbar.
                    if (msg.what == 0) {
                        LogUtil.d(msg.toString());
                        Type listType = new TypeToken<List<CompanyBean>>() {
                        }.getType();
                        //Gson to List
                        List<CompanyBean> list = new Gson().fromJson(msg.obj.toString(), listType);
                        companyBeanList = new ArrayList<>();
                        // Turns each CompanyBean into an OptionBean, with the name as the display
                        // text and the id as the value. setData later reads these back.
                        for (int i = 0; i < list.size(); i++) {
                            OptionBean optionBean = new OptionBean();
                            optionBean.name = (list.get(i).getName());
                            optionBean.value = (list.get(i).getId());
                            companyBeanList.add(optionBean);
                        }

                        // The wheel dialog is created only here, after a successful reply. Until
                        // then clickCompany shows nothing.
                        wheelViewDialog = new WheelViewDialog(activity, companyBeanList, 0, "");
                        wheelViewDialog.setListener(InputInformationEvent.this);
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).
                                getChildAt(0), (String) msg.obj);
                    }
                }
            });
        }
    }

    /**
     * Called when the activity resumes. A pending scanned barcode triggers a record lookup;
     * otherwise the form is filled from the current surveyorBean.
     */
    public void onResume() {
        if (!TextUtils.isEmpty(application.RESULT_THE_BARCODE)) {
            try {
                // The request is sent with the trimmed barcode before the finally block clears it.
                // If the lookup succeeds, the handler replaces surveyorBean and then calls
                // fillEmrInfo. If it fails, the form is not filled on this resume.
                APIManagerUtils.getInstance().getUserEmr(application.RESULT_THE_BARCODE.trim(), new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 0) {
                            try {
                                JSONObject object = new JSONObject((String) msg.obj);
                                Object id = object.optString("id");
                                Object mobile = object.optString("mobile");
                                Object name = object.optString("name");
                                Object sex = object.optString("sex");
                                Object age = object.optString("age");
                                Object birthday = object.optString("birthday");
                                SurveyorBean surveyorBean = new SurveyorBean();
                                // Sex code "2" becomes 男 and "3" becomes 女. Any other code leaves
                                // sex null, so fillEmrInfo keeps the sex field as it was.
                                switch ((String) sex) {
                                    case "2":
                                        surveyorBean.sex = "男";
                                        break;
                                    case "3":
                                        surveyorBean.sex = "女";
                                        break;
                                    default:
                                }
                                surveyorBean.id = (String) id;
                                surveyorBean.name = (String) name;
                                surveyorBean.BirthDay = (String) birthday;
                                surveyorBean.mobile = (String) mobile;
                                surveyorBean.age = (String) age;

                                // Replaces the whole bean. Any earlier samptime, note or
                                // inspectDoctor values are lost, and fillEmrInfo then fills in
                                // samptime and inspectDoctor again.
                                application.surveyorBean = surveyorBean;
                                fillEmrInfo();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).
                                    getChildAt(0), (String) msg.obj);
                        }
                    }
                });
            } finally {
                //清空已处理的条形码
                application.RESULT_THE_BARCODE = "";
            }
        } else {
            fillEmrInfo();
        }
    }


    /**
     * Copies the non-null fields of surveyorBean into the form. If there is no bean, it creates an
     * empty one, so later code can rely on surveyorBean being non-null. It then sets default
     * values for the sampling time and the inspecting doctor.
     */
    private void fillEmrInfo() {
        if (application.surveyorBean != null) {
            inputInformationActivity.inputInformationBinding.inputInfoSex.setTextColor(0xFF333333);
            if (application.surveyorBean.name != null) {
                inputInformationActivity.inputInformationBinding.inputInfoName.setText(application.surveyorBean.name);
            }
            String ageF = "";
            if (application.surveyorBean.age != null) {
                // Removes the 岁 suffix: "35岁" splits to ["35"]. A value that is only the suffix
                // splits into no parts, and the age field is then set empty.
                String[] ageArr = application.surveyorBean.age.split("岁");
                if (ageArr != null && ageArr.length > 0) {
                    ageF = ageArr[0];
                }
            }
            if (application.surveyorBean.age != null) {
                inputInformationActivity.inputInformationBinding.inputInfoAge.setText(ageF);
            }
            if (application.surveyorBean.sex != null) {
                inputInformationActivity.inputInformationBinding.inputInfoSex.setText(application.surveyorBean.sex);
            }
            if (application.surveyorBean.mobile != null) {
                inputInformationActivity.inputInformationBinding.inputInfoPhone.setText(application.surveyorBean.mobile);
            }
            if (application.surveyorBean.note != null) {
                inputInformationActivity.inputInformationBinding.inputInfoNote.setText(application.surveyorBean.note);
            }
        } else {
            application.surveyorBean = new SurveyorBean();
        }
        // The sampling status follows whether the time row is visible: 1 when shown, 2 when
        // hidden. An empty samptime gets the current time from TimeUtil.
        if (inputInformationActivity.inputInformationBinding.llAcquisitionTime.getVisibility() == View.VISIBLE) {
            application.surveyorBean.samptime_status = 1;
            if (TextUtils.isEmpty(application.surveyorBean.samptime)) {
                application.surveyorBean.samptime = TimeUtil.getTimeYYYYMMDDHHmm();
            }
        } else {
            application.surveyorBean.samptime_status = 2;
        }
        // When no doctor is set, doctor_name is read from the stored LOGIN_INFO JSON. If the
        // stored value is empty or not valid JSON, the parse throws, the exception is caught, and
        // inspectDoctor is left as it was.
        if (TextUtils.isEmpty(application.surveyorBean.inspectDoctor)) {
            String loginInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context,
                    "LOGIN_INFO", "");
            try {
                JSONObject object = new JSONObject(loginInfo);
                application.surveyorBean.inspectDoctor = object.optString("doctor_name");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        inputInformationActivity.inputInformationBinding.inputInfoDate.
                setText(application.surveyorBean.samptime);
        inputInformationActivity.inputInformationBinding.
                inputInspectDoctor.setText(application.surveyorBean.inspectDoctor);
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    /**
     * Opens the patient list. Its result comes back through surveyorBean or the barcode, which
     * onResume then reads.
     */
    public void clickImprot(View view) {
        goActivty(PatientManageActivity.class);
    }

    public void clickCamera(View view) {
        // Opens the scan screen with fromType "Patient". A scanned code is expected in
        // application.RESULT_THE_BARCODE for onResume to pick up.
        super.clickRightView(view);
        Intent front = new Intent(activity, MyMipcaActivityCapture.class);
        front.putExtra("fromType", "Patient");
        activity.startActivity(front);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 102 with RESULT_OK. The image is read from FileUtil's fixed
        // save file, and contentType decides which side of the ID card is recognized. Any other
        // contentType is ignored.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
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

    public void acquisitionTime(View view) {
        timeSelectorDialog.show();
    }

    public void selectSex(View view) {
        sexSelectorDialog.show();
    }

    public void clickAddress(View view) {
        if (addressSelectorDialog != null) {
            addressSelectorDialog.show();
        }
    }

    public void clickCompany(View view) {
        if (wheelViewDialog != null) {
            wheelViewDialog.show();
        }
    }

    /**
     * Checks the fields in order and returns at the first failure, after showing a snackbar.
     * Fields copied before the failing one are already written into surveyorBean. The required
     * fields are name, age, a chosen sex that matches sexLimit, an 11-character phone, and the
     * inspecting doctor. In pregnancy-cycle mode, the pregnancy weeks and ID number are also
     * required.
     */
    public void clickNext(View view) {
        application.surveyorBean.name = inputInformationActivity
                .inputInformationBinding.inputInfoName.getText().toString().trim();
        if (!TextUtils.isEmpty(application.surveyorBean.name)) {
            // Line breaks inside a non-empty name are removed before the name is stored.
            application.surveyorBean.name = application.surveyorBean.name.
                    replace("\n", "");
        } else {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                    activity.getString(R.string.please_enter_your_name));
            return;
        }

        application.surveyorBean.age = inputInformationActivity
                .inputInformationBinding.inputInfoAge.getText().toString().trim();
        if (TextUtils.isEmpty(application.surveyorBean.age)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                    activity.getString(R.string.please_enter_your_age));
            return;
        }

        application.surveyorBean.sex = inputInformationActivity
                .inputInformationBinding.inputInfoSex.getText().toString().trim();

        // The sex field counts as unset while its text still equals the please_select_your_sex
        // prompt.
        if (activity.getString(R.string.please_select_your_sex).equals(application.surveyorBean.sex)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                    activity.getString(R.string.please_select_your_sex));
            return;
        }

        if (!TextUtils.isEmpty(sexLimit)) {
            // The text must exactly equal 男 or 女 as set in the constructor, so the sex string from
            // OCR or from the man/woman resources has to match it.
            if (!application.surveyorBean.sex.equals(sexLimit)) {
                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                        activity.getString(R.string.gender_conflicts));
                return;
            }
        }

        application.surveyorBean.mobile = inputInformationActivity
                .inputInformationBinding.inputInfoPhone.getText().toString().trim();
        // Only the length is checked. Any 11 characters pass, whatever they are.
        if (application.surveyorBean.mobile == null || application.surveyorBean.mobile.length() != 11) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                    activity.getString(R.string.please_enter_your_phone));
            return;
        }

        application.surveyorBean.inspectDoctor = inputInformationActivity
                .inputInformationBinding.inputInspectDoctor.getText().toString().trim();
        if (TextUtils.isEmpty(application.surveyorBean.inspectDoctor)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                    activity.getString(R.string.please_enter_inspect_doctor));
            return;
        }
        application.surveyorBean.samptime = inputInformationActivity
                .inputInformationBinding.inputInfoDate.getText().toString().trim();

        //身份证号+孕期周数
        if(SolvovanYJ.getInstance().need_pregnancy_cycle==1){
            application.surveyorBean.pregnancy_cycle = inputInformationActivity.inputInformationBinding.inputPregnancyCycle.
                    getText().toString().trim();
            if (TextUtils.isEmpty(application.surveyorBean.pregnancy_cycle)) {
                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                        "请输入怀孕周数");
                return;
            }

            application.surveyorBean.id_card = inputInformationActivity.inputInformationBinding.inputIdCard.
                    getText().toString().trim();
            if (TextUtils.isEmpty(application.surveyorBean.id_card)) {
                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                        "请输入身份证号码");
                return;
            }
        } else {
            application.surveyorBean.id_card =inputInformationActivity.inputInformationBinding.inputIdCardOption.
                    getText().toString().trim();
        }

        application.surveyorBean.department = inputInformationActivity.inputInformationBinding.edDepartment.
                getText().toString().trim();
        application.surveyorBean.outpatient_no = inputInformationActivity.inputInformationBinding.edOutpatientServiceNo.
                getText().toString().trim();
        application.surveyorBean.bed_no = inputInformationActivity.inputInformationBinding.edBedNo.
                getText().toString().trim();
        // Logistics and address values come from dialog choices kept in fields. Values never
        // chosen are copied as null.
        application.surveyorBean.deliveryCompanyId = curCompanyId;
        application.surveyorBean.deliveryOrderNumber = inputInformationActivity.inputInformationBinding.edLogisticsNo.
                getText().toString().trim();
        application.surveyorBean.provinceCode = provinceCode;
        application.surveyorBean.cityCode = cityCode;
        application.surveyorBean.areaCode = areaCode;
        application.surveyorBean.addressDetail = inputInformationActivity.inputInformationBinding.edAddressDetail.
                getText().toString().trim();
        application.surveyorBean.deliveryCompanyName = inputInformationActivity.inputInformationBinding.tvLogisticsCompany
                .getText().toString().trim();
        // The full address is the chosen region text followed by the detail text, joined with
        // nothing in between.
        application.surveyorBean.address = inputInformationActivity.inputInformationBinding.tvReceiveAddress
                .getText().toString().trim()+application.surveyorBean.addressDetail;
        application.surveyorBean.note = inputInformationActivity.inputInformationBinding.inputInfoNote.
                getText().toString().trim();
        // hav_pathology decides whether the next step is picture upload or the preview. Both
        // receive the same cost extra.
        if (application.hav_pathology) {
            goActivty(UploadPicturesActivity.class, cost);
        } else {
            goActivty(PreviewActivity.class, cost);
        }
    }

    @Override
    public void man() {
        // Uses the same text color that fillEmrInfo and the OCR callback apply, then shows the man
        // resource text.
        inputInformationActivity.inputInformationBinding.inputInfoSex.setTextColor(0xFF333333);
        inputInformationActivity.inputInformationBinding.inputInfoSex.setText(R.string.man);
    }

    @Override
    public void woman() {
        inputInformationActivity.inputInformationBinding.inputInfoSex.setTextColor(0xFF333333);
        inputInformationActivity.inputInformationBinding.inputInfoSex.setText(R.string.woman);
    }

    /**
     * 身份证识别
     *
     * @param idCardSide 身份证正反面
     * @param filePath   文件路径
     */
    private void recIDCard(String idCardSide, String filePath) {
        // Builds an ID card recognition request from the saved image, for the given side. The
        // callback writes the recognized fields straight into the form.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // Name, age and sex go into their fields only when present. Age is computed from
                // the yyyyMMdd birthday and is skipped when getAgeByBirthday returns -1.
                if (result != null) {
                    //姓名
                    String name = result.getName() != null ? result.getName().toString() : null;
                    if (name != null) {
                        inputInformationActivity.inputInformationBinding.inputInfoName.setText(name);
                    }
                    //出生日期
                    String birthday = result.getBirthday() != null ? result.getBirthday().toString() : null;
                    int age = getAgeByBirthday(birthday);
                    if (age > -1) {
                        inputInformationActivity.inputInformationBinding.inputInfoSex.setTextColor(0xFF333333);
                        inputInformationActivity.inputInformationBinding.inputInfoAge.setText(String.valueOf(age));
                    }
                    //性别
                    String sex = result.getGender() != null ? result.getGender().toString() : null;
                    if (sex != null) {
                        inputInformationActivity.inputInformationBinding.inputInfoSex.setText(sex);
                    }
                    //民族
                    String nation = result.getEthnic() != null ? result.getEthnic().toString() : null;
                    // Collects ethnicity, birth date, ID number and address into one text for the
                    // inputInfoOther view. The ID number is shown only there and is not copied
                    // into the ID card fields.
                    String str = "";
                    if (nation != null) {
                        str += "名族：" + nation + "\n";
                    }
                    //出生日期
                    if (birthday != null && birthday.length() >= 8) {
                        str += "出生日期：" + birthday.substring(0, 4) + "年" + birthday.substring(4, 6) + "月" + birthday.substring(6, 8) + "日" + "\n";
                    }
                    //公民身份证号码
                    String idNumber = result.getIdNumber() != null ? result.getIdNumber().toString() : null;
                    if (idNumber != null) {
                        str += "公民身份证号码：" + idNumber + "\n";
                    }
                    //住址
                    String address = result.getAddress() != null ? result.getAddress().toString() : null;
                    if (address != null) {
                        str += "住址：" + address + "\n";
                    }
                    inputInformationActivity.inputInformationBinding.inputInfoOther.setVisibility(View.VISIBLE);
                    inputInformationActivity.inputInformationBinding.inputInfoOther.setText(str);
                }
            }

            @Override
            public void onError(OCRError error) {
                // Recognition errors are shown as the SDK's error message in a snackbar, and the
                // form is left unchanged.
                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                        error.getMessage());
            }
        });
    }

    /**
     * Toggles the optional section. The delivery section is shown only when have_special is set,
     * but it is always hidden when the section closes.
     */
    public void optionalClick(View view) {
        if (!isOptional) {
            inputInformationActivity.inputInformationBinding.llOptional.setVisibility(View.VISIBLE);
            //如果有物流信息
            if(application.have_special){
                inputInformationActivity.inputInformationBinding.llDeliverInfo.setVisibility(View.VISIBLE);
            }
            isOptional = true;
        } else {
            isOptional = false;
            inputInformationActivity.inputInformationBinding.llOptional.setVisibility(View.GONE);
            inputInformationActivity.inputInformationBinding.llDeliverInfo.setVisibility(View.GONE);
        }
        // Scrolling is posted so that it runs after the visibility change has been laid out.
        // Otherwise fullScroll would use the old content height.
        inputInformationActivity.inputInformationBinding.scrollview.post(new Runnable() {
            @Override
            public void run() {
                inputInformationActivity.inputInformationBinding.scrollview.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * 根据出生日期获取年龄
     *
     * @param birthDay 出生日期
     * @return int 输出整形年龄
     */
    private int getAgeByBirthday(String birthDay) {
        if (birthDay == null) {
            return -1;
        }
        if (birthDay.length() != 8) {
            return -1;
        }
        // The formatter is lenient by default, so an 8-digit string with an out-of-range month or
        // day still parses to a date that rolls over.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date birthDate = null;
        try {
            birthDate = sdf.parse(birthDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (birthDate == null) {
            return -1;
        }
        Calendar cal = Calendar.getInstance();
        int yearNow = cal.get(Calendar.YEAR);
        // Calendar months are counted from 0, so one is added to compare them as 1-12.
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthDate);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        int age = yearNow - yearBirth;
        // An earlier month, or the same month with an earlier day, means the birthday is still to
        // come. For example, with a birthday on the 15th and today the 10th of that month, the
        // year difference drops by one. On the birthday itself it does not drop.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }

        }
        return age;
    }

    @Override
    public void setDate(String selectedValue) {
        // The chosen time goes only into the text field. clickNext reads it back into samptime
        // from there.
        inputInformationActivity.inputInformationBinding.inputInfoDate.setText(selectedValue);
    }

    @Override
    public void selectAddress(AreaBean province, AreaBean city, AreaBean area) {
        // Shows the three names joined together and keeps the ids for clickNext. clickNext then
        // adds the detail text after the names.
        inputInformationActivity.inputInformationBinding.tvReceiveAddress.
                setText(province.name+city.name+area.name);
        this.provinceCode = province.id;
        this.cityCode = city.id;
        this.areaCode = area.id;
    }

    @Override
    public void setData(OptionBean selectItem) {
        // Shows the company name. clickNext saves both this text and the stored id.
        inputInformationActivity.inputInformationBinding.tvLogisticsCompany.setText(selectItem.name);
        this.curCompanyId = selectItem.value;
    }
}
