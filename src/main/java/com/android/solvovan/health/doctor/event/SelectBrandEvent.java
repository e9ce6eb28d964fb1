/*
 * Drives the brand-picking screen, whose list is filled from the application's brandBeanList.
 * Tapping a brand that is not yet selected stores its id under the parent hospital id read from
 * the saved login info, then closes the screen. Before switching, it scans the already chosen
 * projects, and any whose type falls outside 3 to 5 is listed in a confirmation dialog. The
 * dialog's sure callback runs the same store-and-close step. Tapping the brand that is already
 * selected just closes the screen.
 */
package com.android.solvovan.health.doctor.event;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.BrandAdapter;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.databinding.ActivitySelectBrandBinding;
import com.android.solvovan.health.doctor.dialog.SwitchBrandDialog;
import com.android.solvovan.health.doctor.http.HttpRequestManager;
import com.android.solvovan.health.doctor.ui.SelectBrandActivity;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONObject;

public class SelectBrandEvent extends ActionBarEvent implements AdapterView.OnItemClickListener, SwitchBrandDialog.SwitchBrandDialogListener {

    private ActivitySelectBrandBinding selectBrandBinding;

    private SwitchBrandDialog switchBrandDialog;

    private int position;
    /**
     * Used as the preference key in sure(). It stays null if the login info cannot be parsed as
     * JSON.
     */
    private String parentAccount;

    public SelectBrandEvent(LibActivity activity) {
        super(activity);
        selectBrandBinding = ((SelectBrandActivity)activity).selectBrandBinding;
        selectBrandBinding.setTitle(activity.getString(R.string.select_brand));
        selectBrandBinding.setLeftID(R.drawable.icon_left_arrow_black);
        selectBrandBinding.selectBrandListview.setOnItemClickListener(this);
        selectBrandBinding.selectBrandListview.setAdapter(new BrandAdapter(activity,application.brandBeanList));
        String hospitalInfo = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO","");
        try {
            // optString returns an empty string when the key is absent, so a missing id yields an
            // empty key rather than an exception.
            parentAccount = new JSONObject(hospitalInfo).optString("parent_hospital_id");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if(!application.brandBeanList.get(position).isSelect) {
            // Stored in the field because sure() may run later from the dialog callback and must
            // still know which row was tapped.
            this.position = position;
            //获取当前已选不符合项目类别提示
            String noMatch = "";
            for (ProjectBean projectBean : application.selectProjectList) {
                // Only types 3, 4 and 5 survive a brand switch. For example, a project of type 2
                // or type 6 is added to the list, wrapped in 《》 and followed by <br/> so the
                // dialog shows one name per line.
                if (projectBean.type < 3 || projectBean.type > 5) {
                    noMatch += "《" + projectBean.name + "》<br/>";
                }
            }

            //切换品牌有提示否则直接切换品牌
            if (TextUtils.isEmpty(noMatch)) {
                sure();
            } else {

                switchBrandDialog = new SwitchBrandDialog(activity, "切换品牌会把以下项目移除:<br/>" + noMatch + "确定要切换品牌吗？");
                switchBrandDialog.setListener(this);
                switchBrandDialog.show();
            }
        }else {
            activity.finish();
        }
    }

    /**
     * Declining does nothing, so the screen stays open and the stored brand is unchanged.
     */
    @Override
    public void cancel() {

    }

    @Override
    public void sure() {


        // Stores the brand id as a string under parentAccount, so each parent hospital keeps its
        // own chosen brand.
        SharePreferenceUtil.put(activity,parentAccount,String.valueOf(application.brandBeanList.get(position).id));
        activity.finish();
    }
}
