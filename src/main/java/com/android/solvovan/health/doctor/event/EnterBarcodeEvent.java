/*
 * Drives the barcode entry step that follows project selection, using the shared application
 * object as its store. The constructor clears the previous barcode result, totals the selected
 * projects' prices in hundredths, shows the project count in the action bar and requests the tube
 * list. When that request succeeds, the list is bound to an adapter over application.pipeBeanList.
 * In reception mode (from_reception non-zero), inputReady also sets up the patient and delivery
 * fields and loads the delivery companies. clickNext saves those fields, rejects barcodes of the
 * wrong length or repeated across projects, and jumpNext picks the next screen, passing the total
 * formatted as yuan with two decimals.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.EnterBarcodeAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.AreaBean;
import com.android.solvovan.health.doctor.bean.CompanyBean;
import com.android.solvovan.health.doctor.bean.OptionBean;
import com.android.solvovan.health.doctor.bean.PipeBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.dialog.AddressSelectorDialog;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.dialog.SelectProjectDialog;
import com.android.solvovan.health.doctor.dialog.WheelViewDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.EnterBarcodeActivity;
import com.android.solvovan.health.doctor.ui.InputInformationActivity;
import com.android.solvovan.health.doctor.ui.PreviewActivity;
import com.android.solvovan.health.doctor.ui.UploadPicturesActivity;
import com.android.solvovan.health.doctor.utils.TimeUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.AndroidBug5497Workaround;
import com.solvovan.health.yhlibrary.utils.LogUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EnterBarcodeEvent extends ActionBarEvent implements AddressSelectorDialog.AddressSelectorDialogListener, WheelViewDialog.WheelViewDialogListener {

    public EnterBarcodeActivity enterBarcodeActivity;

    private EnterBarcodeAdapter enterBarcodeAdapter;
    private SelectProjectDialog selectProjectDialog;

    private LoadingProgressDialog loadingProgressDialog;

    /**
     * Set only when the tube request succeeds; while false, clickNext skips every barcode check.
     */
    private boolean isTubeReckon;

    private AddressSelectorDialog addressSelectorDialog;
    private WheelViewDialog wheelViewDialog;
    /**
     * Chosen in the company wheel dialog through setData; it stays null until a choice is made and
     * is saved as is.
     */
    private String curCompanyId;
    /**
     * These three region ids are filled by selectAddress and stay null if no address is picked.
     */
    public String provinceCode;
    public String cityCode;
    public String areaCode;
    /**
     * Built from the company list reply, holding each company's name and its id as the value, and
     * used to build the wheel dialog.
     */
    private List<OptionBean> companyBeanList;
    /**
     * Tracks whether the optional section is expanded, so optionalClick can flip it.
     */
    private boolean isOptional = false;

    //合计
    int cost = 0;

    public EnterBarcodeEvent(LibActivity activity) {
        super(activity);
        // Clears any barcode result left over from an earlier visit to this screen.
        application.RESULT_THE_BARCODE = null;
        this.enterBarcodeActivity = (EnterBarcodeActivity) activity;
        ScreenUtil.setStatusView(this.enterBarcodeActivity, this.enterBarcodeActivity.enterBarcodeBinding.actionBar);
        ScreenUtil.setStatusView(this.enterBarcodeActivity, this.enterBarcodeActivity.enterBarcodeBinding.enterBarcodeTop.actionBar);
        AndroidBug5497Workaround.assistActivity(this.enterBarcodeActivity);
        this.enterBarcodeActivity.enterBarcodeBinding.setLeftID(R.drawable.icon_left_arrow_black);
        this.enterBarcodeActivity.enterBarcodeBinding.setTitle(activity.getString(R.string.enter_the_barcode));
        Iterator<Map.Entry<String, ProjectBean>> iterator = application.selectProject.entrySet().iterator();
        List<String> strings = new ArrayList<>();
        while (iterator.hasNext()) {
            ProjectBean projectBean = iterator.next().getValue();
            strings.add(projectBean.name);

            //计算费用
            if (projectBean.cost.contains(".")) {
                // Prices are strings with a "¥" sign: "¥12.5" becomes 12.5f × 100 = 1250, and
                // Math.round absorbs float error such as 1234.9999 turning into 1235. Any other
                // non-numeric text makes the parse throw.
                cost = cost + Math.round(Float.valueOf(projectBean.cost.replace("¥", "")) * 100);
            } else {
                // Whole prices are scaled the same way: "¥30" adds 3000.
                cost = cost + Integer.valueOf(projectBean.cost.replace("¥", "")) * 100;
            }
        }
        // Shows how many projects are selected; tapping this view opens the dialog that lists
        // their names.
        this.enterBarcodeActivity.enterBarcodeBinding.setRightTxt(String.valueOf(application.selectProject.size()));
        this.enterBarcodeActivity.enterBarcodeBinding.enterBarcodeBtn.setText(activity.getString(R.string.next));
        selectProjectDialog = new SelectProjectDialog(activity, strings);


        tubeReckon();
    }

    private void tubeReckon() {
        loadingProgressDialog = new LoadingProgressDialog(enterBarcodeActivity);
        loadingProgressDialog.show();
        // The shared tube list and freight price are cleared before the request, so a failed
        // request leaves them empty.
        application.pipeBeanList.clear();
        application.freight_price = null;
        APIManagerUtils.getInstance().tubeReckon(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                loadingProgressDialog.dismiss();
                if (msg.what == 0) {
                    isTubeReckon = true;

                    // The adapter gets this event and the shared list, so barcodes typed into the
                    // rows end up on the PipeBean objects that clickNext checks.
                    enterBarcodeActivity.enterBarcodeBinding.enterBarcodeListview.setAdapter(enterBarcodeAdapter = new EnterBarcodeAdapter(activity, EnterBarcodeEvent.this, application.pipeBeanList));
                    // The patient info section is shown only in reception mode.
                    if (application.from_reception != 0) {
                        enterBarcodeActivity.enterBarcodeBinding.inputInfoLayout.setVisibility(View.VISIBLE);
                    } else {
                        enterBarcodeActivity.enterBarcodeBinding.inputInfoLayout.setVisibility(View.GONE);
                    }
                    inputReady();

                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * inputReady does nothing outside reception mode. need_pregnancy_cycle == 1 shows the required
     * ID card and pregnancy fields and hides the optional ID field; any other value does the
     * reverse.
     */
    private void inputReady() {
        if (application.from_reception == 0) {
            return;
        }
        if (SolvovanYJ.getInstance().need_pregnancy_cycle == 1) {
            enterBarcodeActivity.enterBarcodeBinding.mustInputItem.setVisibility(View.VISIBLE);
            enterBarcodeActivity.enterBarcodeBinding.idCardLayout.setVisibility(View.VISIBLE);
            enterBarcodeActivity.enterBarcodeBinding.pregnancyCycleLayout.setVisibility(View.VISIBLE);

            enterBarcodeActivity.enterBarcodeBinding.idCardOptionLayout.setVisibility(View.GONE);
        } else {
            enterBarcodeActivity.enterBarcodeBinding.mustInputItem.setVisibility(View.GONE);
            enterBarcodeActivity.enterBarcodeBinding.idCardLayout.setVisibility(View.GONE);
            enterBarcodeActivity.enterBarcodeBinding.pregnancyCycleLayout.setVisibility(View.GONE);

            enterBarcodeActivity.enterBarcodeBinding.idCardOptionLayout.setVisibility(View.VISIBLE);
        }
        // The address and company pickers exist only when have_special is set; otherwise
        // clickAddress and clickCompany find null and do nothing.
        if (application.have_special) {
            addressSelectorDialog = new AddressSelectorDialog(activity);
            addressSelectorDialog.setListener(this);

            APIManagerUtils.getInstance().getCompanyList(new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    if (msg.what == 0) {
                        LogUtil.d(msg.toString());
                        Type listType = new TypeToken<List<CompanyBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        // Parses the reply text as a JSON array of companies and copies each one
                        // into an OptionBean for the wheel.
                        List<CompanyBean> companyBeanList = gson.fromJson(msg.obj.toString(), listType);
                        EnterBarcodeEvent.this.companyBeanList = new ArrayList<>();
                        for (int i = 0; i < companyBeanList.size(); i++) {
                            OptionBean bean = new OptionBean();
                            bean.name = companyBeanList.get(i).getName();
                            bean.value = companyBeanList.get(i).getId();
                            EnterBarcodeEvent.this.companyBeanList.add(bean);
                        }

                        // The wheel dialog is only created once the company list arrives, so a tap
                        // before then is ignored.
                        wheelViewDialog = new WheelViewDialog(activity, EnterBarcodeEvent.this.companyBeanList, 0, "");
                        wheelViewDialog.setListener(EnterBarcodeEvent.this);

                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                }
            });
        }
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    @Override
    public void clickRightView(View v) {
        super.clickRightView(v);
        if (selectProjectDialog != null) {
            selectProjectDialog.show();
        }
    }

    public void setZindCode() {
        if (enterBarcodeAdapter != null) {
            // Hands the adapter the activity's root content view, which is where its messages are
            // shown.
            enterBarcodeAdapter.setZingCode(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        }
    }

    /**
     * Checks run in a fixed order: reception fields first, then barcode length, then repeats. The
     * first failure shows a message and stops the move to the next screen.
     */
    public void clickNext(View v) {

        if (application.from_reception != 0) {
            if (!saveInputInfo()) {
                return;
            }
        }
        // With no successful tube request or an empty list, there is nothing to validate, so the
        // flow moves on directly.
        if (!isTubeReckon || application.pipeBeanList.size() <= 0) {
            jumpNext();
            return;
        }
        boolean codeReady = true;
        for (PipeBean pipeBean : application.pipeBeanList) {
            // Empty codes are allowed. Only a non-empty code must have exactly BARCODE_LENGTH
            // characters, so with a length of 10 a 9-character code blocks the step.
            if (!TextUtils.isEmpty(pipeBean.code)) {
                if (pipeBean.code.length() != application.BARCODE_LENGTH) {
                    codeReady = false;
                }
            }
        }
        if (!codeReady) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                    activity.getResources().getString(R.string.please_enter) + application.BARCODE_LENGTH +
                            activity.getResources().getString(R.string.bar_codes)
            );
            return;
        }
        boolean codeRepeats = false;
        for (PipeBean pipeBean1 : application.pipeBeanList) {
            for (PipeBean pipeBean2 : application.pipeBeanList) {
                // Pairs are compared only across different project codes. A pipe is never compared
                // with itself, and two pipes of the same project may share a code.
                if (!pipeBean2.projectCode.equals(pipeBean1.projectCode)) {
                    if (!TextUtils.isEmpty(pipeBean1.code) && !TextUtils.isEmpty(pipeBean2.code)) {
                        if (pipeBean1.code.equals(pipeBean2.code)) {
                            codeRepeats = true;
                        }
                    }
                }
            }
        }
        if (codeRepeats) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                    activity.getString(R.string.the_barcode_repeats)
            );
        } else {
            jumpNext();
        }
    }

    private void jumpNext() {
        // Formats hundredths as yuan by string concatenation: 1250 gives "12." + 5 + 0 = "12.50",
        // and 305 gives "3." + 0 + 5 = "3.05".
        String f = cost / 100 + "." + cost % 100 / 10 + cost % 100 % 10;
        if (application.from_reception != 0) {
            // Fills in the current time as the sampling time only when none was entered.
            if (TextUtils.isEmpty(application.surveyorBean.samptime)) {
                application.surveyorBean.samptime = TimeUtil.getTimeYYYYMMDDHHmm();
            }

            // In reception mode, hav_pathology sends the user to the picture upload screen instead
            // of the preview.
            if (application.hav_pathology) {
                goActivty(UploadPicturesActivity.class, f);
            } else {
                goActivty(PreviewActivity.class, f);
            }
        } else {
            goActivty(InputInformationActivity.class, f);
        }
    }

    /**
     * Writes fields into application.surveyorBean as it goes, so when the ID card is missing the
     * pregnancy cycle has already been saved. It returns false, after showing a message, only in
     * the required-field mode.
     */
    private boolean saveInputInfo(){
        if (SolvovanYJ.getInstance().need_pregnancy_cycle == 1) {
            application.surveyorBean.pregnancy_cycle = enterBarcodeActivity.enterBarcodeBinding.inputPregnancyCycle.getText().toString().trim();
            if (TextUtils.isEmpty(application.surveyorBean.pregnancy_cycle)) {
                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "请输入怀孕周数");
                return false;
            }
            application.surveyorBean.id_card = enterBarcodeActivity.enterBarcodeBinding.inputIdCard.getText().toString().trim();
            if (TextUtils.isEmpty(application.surveyorBean.id_card)) {
                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "请输入身份证号码");
                return false;
            }
        } else {
            // Outside the pregnancy mode, the ID card comes from the optional field and may be
            // empty.
            application.surveyorBean.id_card = enterBarcodeActivity.enterBarcodeBinding.inputIdCardOption.getText().toString().trim();
        }
        application.surveyorBean.department = enterBarcodeActivity.enterBarcodeBinding.edDepartment.getText().toString().trim();
        application.surveyorBean.outpatient_no = enterBarcodeActivity.enterBarcodeBinding.edOutpatientServiceNo.getText().toString().trim();
        application.surveyorBean.bed_no = enterBarcodeActivity.enterBarcodeBinding.edBedNo.getText().toString().trim();

        application.surveyorBean.deliveryCompanyId = curCompanyId;
        application.surveyorBean.deliveryOrderNumber =  enterBarcodeActivity.enterBarcodeBinding.edLogisticsNo.getText().toString().trim();

        application.surveyorBean.provinceCode =  provinceCode;
        application.surveyorBean.cityCode =  cityCode;
        application.surveyorBean.areaCode =  areaCode;
        application.surveyorBean.addressDetail = enterBarcodeActivity.enterBarcodeBinding.edAddressDetail.getText().toString().trim();

        application.surveyorBean.deliveryCompanyName = enterBarcodeActivity.enterBarcodeBinding.tvLogisticsCompany.getText().toString().trim();
        // The full address joins the picked region text with the typed detail.
        application.surveyorBean.address = enterBarcodeActivity.enterBarcodeBinding.tvReceiveAddress.getText().toString().trim() + application.surveyorBean.addressDetail;

        return true;
    }

    /**
     * Expanding shows the delivery block only when have_special is set, while collapsing always
     * hides both blocks.
     */
    public void optionalClick(View view){
        if(!isOptional){
            enterBarcodeActivity.enterBarcodeBinding.llOptional.setVisibility(View.VISIBLE);
            if(application.have_special)
                enterBarcodeActivity.enterBarcodeBinding.llDeliverInfo.setVisibility(View.VISIBLE);

            isOptional = true;
        }else{
            enterBarcodeActivity.enterBarcodeBinding.llOptional.setVisibility(View.GONE);
            enterBarcodeActivity.enterBarcodeBinding.llDeliverInfo.setVisibility(View.GONE);
            isOptional = false;
        }

        // The scroll is posted so that it runs after the visibility change has been laid out,
        // which brings the new fields into view.
        enterBarcodeActivity.enterBarcodeBinding.scrollview.post(new Runnable() {
            @Override
            public void run() {
                enterBarcodeActivity.enterBarcodeBinding.scrollview.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }


    public void clickAddress(View view){
        if (addressSelectorDialog != null)
            addressSelectorDialog.show();
    }

    public void clickCompany(View view){
        if (wheelViewDialog != null)
            wheelViewDialog.show();
    }

    @Override
    public void selectAddress(AreaBean provinceBean, AreaBean cityBean, AreaBean countyBean) {
        // Shows the three region names joined together and keeps their ids for saveInputInfo.
        this.enterBarcodeActivity.enterBarcodeBinding.tvReceiveAddress.setText(provinceBean.name + cityBean.name + countyBean.name);
        this.provinceCode = provinceBean.id;
        this.cityCode = cityBean.id;
        this.areaCode =  countyBean.id;
    }

    @Override
    public void setData(OptionBean d) {
        // The shown name is saved as deliveryCompanyName and the value as deliveryCompanyId.
        enterBarcodeActivity.enterBarcodeBinding.tvLogisticsCompany.setText(d.name);
        curCompanyId = d.value;
    }
}
