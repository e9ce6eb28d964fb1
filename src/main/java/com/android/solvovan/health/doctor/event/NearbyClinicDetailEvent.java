/*
 * Builds the clinic detail screen. The constructor wires the nearby-clinic list and the share
 * dialog, then requests the clinic detail using ids from the intent. On success, initView fills
 * every adapter, text, tag and the description from the returned bean. Clicks then read that bean
 * and the stored lat, lng and account: opening the map, the pictures or another clinic, sharing to
 * WeChat, or toggling the description.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.DoctorAdapter;
import com.android.solvovan.health.doctor.adapter.NearbyClinicAdapter;
import com.android.solvovan.health.doctor.adapter.NearbyCollectAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicDetailsBinding;
import com.android.solvovan.health.doctor.dialog.ShareSelectorDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.MapActivity;
import com.android.solvovan.health.doctor.ui.NearbyClinicDetailActivity;
import com.android.solvovan.health.doctor.ui.PicShowActivity;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.widget.flowlayout.FlowLayout;
import com.android.solvovan.health.doctor.widget.flowlayout.TagAdapter;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.zhiduoxing.doctor.wxapi.WXShareUtil;

/**
 * 附近诊所详情Event
 */

public class NearbyClinicDetailEvent extends ActionBarEvent
        implements AdapterView.OnItemClickListener, ShareSelectorDialog.ShareSelectorDialogListener {

    /**
     * Taken from the activity's public field, so the activity must be a NearbyClinicDetailActivity
     * with its binding already set before it constructs this event.
     */
    private ActivityNearbyClinicDetailsBinding nearbyClinicDetailsBinding;
    private NearbyClinicBean nearbyClinicBean;
    /**
     * Created once here. clickRightView shows it, and the user's choice comes back through the
     * listener as wechat or wechatCircle.
     */
    private ShareSelectorDialog shareSelectorDialog;
    /**
     * A fixed string resource, the same for every clinic. It is used as the description text of
     * both share calls.
     */
    private String shareContent;
    /**
     * lat/lng are the user's position, passed on to nested detail pages. account identifies the
     * clinic shown here.
     */
    private String lat, lng, account;

    public NearbyClinicDetailEvent(LibActivity activity) {
        super(activity);
        this.nearbyClinicDetailsBinding = ((NearbyClinicDetailActivity) activity).nearbyClinicDetailsBinding;
        // The listener is attached before the list has an adapter, so rows only exist, and can be
        // tapped, after initView has run with a loaded bean.
        this.nearbyClinicDetailsBinding.nearbyClinicDetailsListview.setOnItemClickListener(this);

        this.shareSelectorDialog = new ShareSelectorDialog(activity);
        // Registering this event as the listener routes the dialog's two choices to wechat and
        // wechatCircle at the end of this class.
        this.shareSelectorDialog.setListener(this);
        this.shareContent = activity.getString(R.string.me_health_desc);
        // Until this request succeeds, nearbyClinicBean stays null. toMap, picShow, the item
        // clicks and sharing all read it.
        getClinicDetail();
    }

    /**
     * 获取附近诊所详情数据
     */
    private void getClinicDetail() {
        // The intent extras carry latitude, longitude and clinic account, in that order.
        this.lat = this.activity.getIntent().getStringExtra("EXTRA_STRING");
        this.lng = this.activity.getIntent().getStringExtra("EXTRA_STRING2");
        this.account = this.activity.getIntent().getStringExtra("EXTRA_STRING3");
        // getStringExtra returns null for an absent extra, and these values are passed to the
        // request unchanged.
        APIManagerUtils.getInstance().getHospitalDetail(lat, lng, this.account, new BaseHandler.MyHandler(this.activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A what of 0 means success, with the bean in obj. Otherwise obj is an error
                // String for the snackbar.
                if (msg.what == 0) {
                    nearbyClinicBean = (NearbyClinicBean) msg.obj;
                    // initView runs only on success. After a failure, the screen keeps its layout
                    // defaults and the bean stays null.
                    initView();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) NearbyClinicDetailEvent.this.activity.findViewById(android.R.id.content))
                            .getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    private void initView() {
        // mArticleBeanList must be non-null, because its size is read on the next line and its
        // items on click.
        this.nearbyClinicDetailsBinding.nearbyClinicCollectDoctor.setAdapter(new NearbyCollectAdapter(activity, this.nearbyClinicBean.mArticleBeanList));
        // An empty article list shows the placeholder text instead.
        if (this.nearbyClinicBean.mArticleBeanList.size() == 0) {
            this.nearbyClinicDetailsBinding.nearbyClinicCollectDesc.setVisibility(View.VISIBLE);
        } else {
            this.nearbyClinicDetailsBinding.nearbyClinicCollectDesc.setVisibility(View.GONE);
        }
        this.nearbyClinicDetailsBinding.nearbyClinicCollectDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(activity, WebviewActivity.class);
                // The list position indexes directly into mArticleBeanList, the same list given to
                // the adapter.
                intent.putExtra("EXTRA_STRING", nearbyClinicBean.mArticleBeanList.get(i).link);
                activity.startActivity(intent);
            }
        });
        this.nearbyClinicDetailsBinding.nearbyClinicDetailsDoctor.setAdapter(new DoctorAdapter(activity, this.nearbyClinicBean.doctorBeanList, this, true));
        // This is the same nearbyClinicBeanList that onItemClick indexes by row position. The
        // adapter and the list must therefore stay in the same order.
        this.nearbyClinicDetailsBinding.nearbyClinicDetailsListview.setAdapter(new NearbyClinicAdapter(activity, nearbyClinicBean.nearbyClinicBeanList, "home"));

        GlideUtil.loadImage(activity, nearbyClinicBean.headIcon, nearbyClinicDetailsBinding.nearbyClinicDetailsIcon, R.drawable.icon_no_image);
        // The count is joined into the label as is. For example, an imageCount of 12 gives 共12张.
        this.nearbyClinicDetailsBinding.nearbyClinicDetailsSum.setText("共" + nearbyClinicBean.imageCount + "张");
        this.nearbyClinicDetailsBinding.nearbyClinicDetailsName.setText(this.nearbyClinicBean.name);
        this.nearbyClinicDetailsBinding.nearbyClinicDetailsBusiness.setText("营业时间：" + this.nearbyClinicBean.businessHours);
        this.nearbyClinicDetailsBinding.nearbyClinicDetailsAddress.setText(this.nearbyClinicBean.addres);
        // distance is appended unchanged, so any unit has to come from the bean's value itself.
        this.nearbyClinicDetailsBinding.nearbyClinicDetailsDistance.setText("距离您约" + this.nearbyClinicBean.distance);
        // Created once and captured by the tag adapter below, so each tag view is inflated without
        // looking the inflater up again.
        final LayoutInflater mInflater = LayoutInflater.from(activity);
        nearbyClinicDetailsBinding.nearbyClinicDetailsTags.setAdapter(new TagAdapter<String>(nearbyClinicBean.tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                // Passing the parent with attachToRoot false gives the TextView layout params from
                // the tag container. The FlowLayout adds the returned view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.nearby_clinic_details_tag_tv,
                        nearbyClinicDetailsBinding.nearbyClinicDetailsTags, false);
                tv.setText(tag);
                return tv;
            }
        });

        // A null or empty description skips this block, so the description text and the expand
        // control keep whatever state the layout declares.
        if (!TextUtils.isEmpty(nearbyClinicBean.desc)) {
            this.nearbyClinicDetailsBinding.nearbyClinicDetailsDesc.setText(nearbyClinicBean.desc);
            // Descriptions longer than three lines start collapsed at three lines, with the expand
            // control shown. Shorter ones hide the control.
            if (this.nearbyClinicDetailsBinding.nearbyClinicDetailsDesc.getLineCount() > 3) {
                this.nearbyClinicDetailsBinding.nearbyClinicDetailsDesc.setMaxLines(3);
                this.nearbyClinicDetailsBinding.nearbyClinicDetailsDescLl.setVisibility(View.VISIBLE);
            } else {
                this.nearbyClinicDetailsBinding.nearbyClinicDetailsDescLl.setVisibility(View.GONE);
            }
        }
    }

    public void descClickListener(View view) {
        // A max of exactly 3 lines is treated as the collapsed state. Expanding sets the max to
        // the current line count.
        if (this.nearbyClinicDetailsBinding.nearbyClinicDetailsDesc.getMaxLines() == 3) {
            // Expanding sets the max to the full count. For example, 7 lines gives a max of 7, and
            // the next click sees 7, not 3, and collapses back to 3.
            this.nearbyClinicDetailsBinding.nearbyClinicDetailsDesc.setMaxLines(this.nearbyClinicDetailsBinding.nearbyClinicDetailsDesc.getLineCount());
            this.nearbyClinicDetailsBinding.nearbyClinicDetailsDescTv.setText(R.string.pack_up);
            this.nearbyClinicDetailsBinding.nearbyClinicDetailsDescIv.setImageResource(R.drawable.icon_arrow_up);
        } else {
            this.nearbyClinicDetailsBinding.nearbyClinicDetailsDesc.setMaxLines(3);
            this.nearbyClinicDetailsBinding.nearbyClinicDetailsDescTv.setText(R.string.an);
            this.nearbyClinicDetailsBinding.nearbyClinicDetailsDescIv.setImageResource(R.drawable.icon_arrow_down);
        }
    }

    public void toMap(View view) {
        // Passes the whole clinic bean to the map page. Before the detail loads this is null.
        this.goActivty(MapActivity.class, nearbyClinicBean);
    }

    public void picShow(View view) {
        // The picture page gets the clinic account from the intent, plus the head icon from the
        // loaded bean. This reads the bean, so it needs the detail to have loaded.
        this.goActivty(PicShowActivity.class, this.account, nearbyClinicBean.headIcon);
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        // The base handling runs first, then the screen closes.
        this.activity.finish();
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        // Only shows the dialog. The actual share happens when the dialog calls back into wechat
        // or wechatCircle.
        this.shareSelectorDialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Opens another clinic's detail with the same lat/lng, so distances stay relative to the
        // user's position.
        goActivty(NearbyClinicDetailActivity.class, this.lat, this.lng, this.nearbyClinicBean.nearbyClinicBeanList.get(i).account);
    }

    @Override
    public void wechat() {
        // WeChat and Moments share the same page, keyed by the clinic account as hospital_id, with
        // the same description text.
        if (nearbyClinicBean == null) {
            return;
        }
        // The arguments are, in order: the share page link, the clinic name as title, the fixed
        // description, and the clinic head icon as image.
        WXShareUtil.getInstance(activity).weixinShare(
                "https://app.clinic.example/basictwo/Clinicsharing/share.html?hospital_id=" + nearbyClinicBean.account,
                nearbyClinicBean.name, this.shareContent, nearbyClinicBean.headIcon);
    }

    @Override
    public void wechatCircle() {
        // Same guard as wechat: choosing Moments before the detail has loaded does nothing, with
        // no message shown.
        if (nearbyClinicBean == null) {
            return;
        }
        WXShareUtil.getInstance(activity).weixinCircleShare(
                "https://app.clinic.example/basictwo/Clinicsharing/share.html?hospital_id=" + nearbyClinicBean.account,
                nearbyClinicBean.name, this.shareContent, nearbyClinicBean.headIcon);
    }
}
