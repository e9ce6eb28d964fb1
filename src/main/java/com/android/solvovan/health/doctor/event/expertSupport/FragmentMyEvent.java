/*
 * Drives the doctor's own profile screen. The constructor fills the action bar of the fragment's
 * binding. doctorInfoShow fetches the doctor record and shows its name, avatar and membership row.
 * The click handlers open URLs from that record in WebviewActivity. Only the success branch of
 * doctorInfoShow sets doctorInfoBean, so every tap is ignored until that response arrives.
 */
package com.android.solvovan.health.doctor.event.expertSupport;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseFragment;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.DoctorInfoBean;
import com.android.solvovan.health.doctor.databinding.FragmentMyBinding;
import com.android.solvovan.health.doctor.dialog.TopDialog;
import com.android.solvovan.health.doctor.event.ActionBarEvent;
import com.android.solvovan.health.doctor.fragment.expertSupport.FragmentMy;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.ui.expertSupport.HomeActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

public class FragmentMyEvent extends ActionBarEvent {

    /**
     * Taken from the hosting fragment at construction rather than inflated here.
     */
    private FragmentMyBinding fragmentMyBinding;
    private TopDialog topDialog;
    private BaseFragment fragment;
    /**
     * Null until doctorInfoShow parses a successful response, and each click handler checks it
     * before reading a URL.
     */
    private DoctorInfoBean doctorInfoBean;


    /**
     * The fragment must be a FragmentMy because its binding is read through a cast; any other
     * BaseFragment fails here with a ClassCastException.
     */
    public FragmentMyEvent(BaseFragment fragment) {
        super(fragment);
        fragmentMyBinding = ((FragmentMy) fragment).fragmentMyBinding;
        fragmentMyBinding.setLeftID(R.drawable.icon_left_arrow_black);
        fragmentMyBinding.setTitle(activity.getString(R.string.my));
        fragmentMyBinding.setRightID(R.drawable.icon_right_more);
        this.fragment = fragment;
        // Built once and shown again on every tap of the right icon.
        topDialog = new TopDialog(activity);
    }

    /**
     * Switches the host to its first tab, so the cast requires the activity to be a HomeActivity.
     */
    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        ((HomeActivity)activity).mTabHost.setCurrentTab(0);
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        topDialog.show(fragment.getFragmentManager(), "");
    }

    public void informationEdit(View view) {
        if(doctorInfoBean != null){
            goActivty(WebviewActivity.class, doctorInfoBean.getDoctor_info_url());
        }
    }

    public void psychiatryMember(View view) {
        //精神学科会员
        if(doctorInfoBean != null){
            goActivty(WebviewActivity.class, doctorInfoBean.getVip_url());
        }
    }

    public void theReportRead(View view) {
        //报告阅读编辑
        if(doctorInfoBean != null){
            goActivty(WebviewActivity.class, doctorInfoBean.getExplain_url());
        }
    }

    /**
     * Unlike the other handlers, this one also skips an empty URL, so a record without that link
     * opens nothing.
     */
    public void onlineConsulting(View view) {
        //在线会诊
        if(doctorInfoBean != null && !TextUtils.isEmpty(doctorInfoBean.getOnline_consultation_url())){
            goActivty(WebviewActivity.class, doctorInfoBean.getOnline_consultation_url());
        }
    }

    public void onlineCourses(View view) {
        //线上课程
        if(doctorInfoBean != null){
            goActivty(WebviewActivity.class, doctorInfoBean.getOnline_course_url());
        }
    }

    public void offlinePrograms(View view) {
        //线下培训课程
        if(doctorInfoBean != null){
            goActivty(WebviewActivity.class, doctorInfoBean.getTrain_course_url());
        }
    }

    /**
     * The handler gets what 0 with a JSON string in obj on success; any other value carries a text
     * that is shown in a snackbar.
     */
    public void doctorInfoShow() {
        APIManagerUtils.getInstance().doctorInfoShow(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        doctorInfoBean = new Gson().fromJson((String) msg.obj, DoctorInfoBean.class);
                        fragmentMyBinding.fragmentMyName.setText(doctorInfoBean.getNickname());
                        GlideUtil.loadImage(activity, doctorInfoBean.getAvatar(), fragmentMyBinding.fragmentMyIcon, R.drawable.icon_default_head);
                        // Status 1 shows the expiry time followed by the due suffix, and any other
                        // positive status, such as 2, shows the expired text. Zero or less leaves
                        // the row's visibility as the layout set it.
                        if(doctorInfoBean.getVip_status() > 0){
                            //是会员,1-有效，其他-过期
                            fragmentMyBinding.fragmentMyMemberRl.setVisibility(View.VISIBLE);
                            fragmentMyBinding.fragmentMyMemberTv.setText(doctorInfoBean.getVip_status() == 1 ? doctorInfoBean.getVip_expire_time()
                                    + "到期" : "会员已过期");
                        }
                    } catch (Exception e) {
                        // A malformed reply is only logged, and doctorInfoBean may already hold
                        // the parsed record if a later view step threw.
                        e.printStackTrace();
                    }
                } else {
                    SnackbarUtil.showShorCenter(fragmentMyBinding.getRoot(), (String) msg.obj);
                }
            }
        });
    }


}
