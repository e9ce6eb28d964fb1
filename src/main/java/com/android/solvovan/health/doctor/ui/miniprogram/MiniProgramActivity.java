/*
 * Manages the clinic mini-program screen, whose state arrives as intent extras in onCreate: the
 * enabled flag, QR code URLs, renewal and free-tier flags, expiry date and settings menu. The
 * switch drives enable and disable requests. Their handlers update the QR layouts, share label and
 * bottom bar, and flip the switch back without an event when a request fails. The current user is
 * fetched asynchronously into meBean, and sharing and poster saving wait for it. Posters are
 * rendered off-screen from the QR image and user name, written as PNG files to external storage
 * and announced to the media scanner.
 */
package com.android.solvovan.health.doctor.ui.miniprogram;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ConfigBean;
import com.android.solvovan.health.doctor.bean.MeBean;
import com.android.solvovan.health.doctor.bean.MiniProgramMenuBean;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.ClinicPicSettingActivity;
import com.android.solvovan.health.doctor.ui.ClinicSettingActivity;
import com.android.solvovan.health.doctor.ui.ClinicabstractActivity;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.ui.miniprogram.adapter.MiniProgramSettingAdapter;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.widget.MiniProgramView;
import com.android.solvovan.health.doctor.widget.MiniProgramQrCodePosterView;
import com.kyleduo.switchbutton.SwitchButton;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.DensityUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;
import com.solvovan.zhiduoxing.doctor.wxapi.WXShareUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import skin.support.content.res.SkinCompatResources;

public class MiniProgramActivity extends BaseActivity {

    @BindView(R.id.sb_tint_color)
    SwitchButton switchStatusButton;
    @BindView(R.id.iv_program)
    ImageView iv_program;
    @BindView(R.id.btn_renew)
    Button btn_renew;
    @BindView(R.id.tv_expire_date)
    TextView tv_expire_date;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.listOfSetting)
    RecyclerView listOfSetting;

    @BindView(R.id.ll_program)
    LinearLayout ll_program;
    @BindView(R.id.tv_upgrade)
    TextView tv_upgrade;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(R.id.sv)
    ScrollView sv;
    /**
     * Two-code layout holding imgMiniCode1 and imgMiniCode2; showQRCode shows it instead of
     * ll_program only when see_qrcode_url is set.
     */
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.doubleQRCode)
    View doubleQRCode;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.imgMiniCode1)// (入口小程序码)
            ImageView imgMiniCode1;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.imgMiniCode2)//（跳转其他小程序码）
            ImageView imgMiniCode2;
    /**
     * Null until getMe succeeds; sharing and both save paths return early while it is null.
     */
    private MeBean meBean;
    /**
     * Hospital id taken from the stored login JSON and put into the share link; it stays null if
     * that JSON cannot be parsed.
     */
    private String org;
    private String qrcode_url, see_qrcode_url;
    private int can_renew;
    private int status, partake_activity;
    private String expiration_date;
    private String redirect_url;
    private String fee_explain;
    private int is_free;
    /**
     * Reused for the settings-menu entry that needs the config list as an extra.
     */
    private Intent mIntent;
    private List<ConfigBean> mConfigBeanList;
    List<MiniProgramMenuBean> mMiniProgramMenuBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_program);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        tvTitle.setText("诊所小程序");
        expiration_date = getIntent().getStringExtra("EXTRA_STRING2");
        //限免跳转 到续费
        redirect_url = getIntent().getStringExtra("redirect_url");
        fee_explain = getIntent().getStringExtra("fee_explain");
        is_free = getIntent().getIntExtra("is_free", 0);
        can_renew = getIntent().getIntExtra("EXTRA_INTEGER3", 0);
        status = getIntent().getIntExtra("EXTRA_INTEGER", 0);
        qrcode_url = getIntent().getStringExtra("EXTRA_STRING");
        see_qrcode_url = getIntent().getStringExtra("see_qrcode_url");
        partake_activity = getIntent().getIntExtra("EXTRA_INTEGER2", 0);
        mConfigBeanList = (List<ConfigBean>) getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        mMiniProgramMenuBeans = (List<MiniProgramMenuBean>) getIntent().getSerializableExtra("mMiniProgramMenuBeans");

        // Only a value of 1 shows the renew button; otherwise its visibility stays as the layout
        // sets it.
        if (can_renew == 1) {
            btn_renew.setVisibility(View.VISIBLE);
        }

        if (is_free == 1) {//升级订购产品标识
            tv_upgrade.setVisibility(View.VISIBLE);
            tv_expire_date.setVisibility(View.GONE);
            btn_renew.setText("付费升级");
        } else {//续费标识
            tv_upgrade.setVisibility(View.GONE);
            tv_expire_date.setVisibility(View.VISIBLE);
            btn_renew.setText("立即续费");
        }
        // Runs after the renew and free checks, so a non-empty second QR URL hides the upgrade
        // link and renew button whatever is_free and can_renew say.
        if (!TextUtils.isEmpty(see_qrcode_url)) {
            tv_upgrade.setVisibility(View.GONE);
            btn_renew.setVisibility(View.GONE);
        }

        getMeBean();

        String login_info = (String) SharePreferenceUtil.get(this, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(login_info);
            org = jsonObject.optString("hospital_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //设置 IOS 开关与新样式
        switchStatusButton.setBackDrawable(SkinCompatResources.getDrawable(this,R.drawable.ios_switch_drawable));
        // The listener is attached before the switch is set from status. If setChecked changes the
        // switch's state, the listener runs, so status 1 on an unchecked switch calls enable() as
        // the screen opens.
        switchStatusButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                enable();
            } else {
                disable();
            }
        });// 状态 监听事件

        if (status == 0) {//小程序状态（1启用，0禁用）
            switchStatusButton.setChecked(false);
        } else {
            switchStatusButton.setChecked(true);
        }
        // The first QR URL fills both the single-code image and the first image of the two-code
        // layout; the second URL fills only the other image.
        GlideUtil.loadImage(this, qrcode_url, iv_program, R.drawable.icon_no_image);
        GlideUtil.loadImage(this, qrcode_url, imgMiniCode1, R.drawable.icon_no_image);
        GlideUtil.loadImage(this, see_qrcode_url, imgMiniCode2, R.drawable.icon_no_image);

        String expire = "付费版到期时间：<font color=#EB4923>" + expiration_date + " </font>";
        ///显示到期时间
        tv_expire_date.setText(Html.fromHtml(expire));


        /**
         * 显示设置列表
         */
        initRecyclerView();
    }

    /**
     * 显示设置列表
     */
    private void initRecyclerView() {
        MiniProgramSettingAdapter miniProgramSettingAdapter = new MiniProgramSettingAdapter(mMiniProgramMenuBeans);
        listOfSetting.setAdapter(miniProgramSettingAdapter);
        // Menu ids are the strings "1" to "5", each opening one settings screen; any other id, or
        // a null item, does nothing.
        miniProgramSettingAdapter.setOnItemClickListener((adapter, view, position) -> {
            MiniProgramMenuBean item = miniProgramSettingAdapter.getItem(position);
            if (item == null) return;
            switch (item.getId()) {
                case "1":
                    startActivity(new Intent(this, ClinicabstractActivity.class));
                    break;
                case "2":
                    startActivity(new Intent(this, ClinicPicSettingActivity.class));
                    break;
                case "3":
                    // Only this entry forwards data: the config list received from the intent is
                    // passed on under the same extra key.
                    mIntent = new Intent(this, ClinicSettingActivity.class);
                    mIntent.putExtra("EXTRA_SERIALIZABLE", (Serializable) mConfigBeanList);
                    startActivity(mIntent);
                    break;
                case "4":
                    startActivity(new Intent(this, AnnounceSettingActivity.class));
                    break;
                case "5":
                    startActivity(new Intent(this, RecommendSettingActivity.class));
                    break;
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getMeBean() {
        // A what of 0 means success with a MeBean in obj; any other value carries an error string,
        // shown in a snackbar on the first child of the content view.
        APIManagerUtils.getInstance().getMe(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    meBean = (MeBean) msg.obj;
                    // initView is called only after meBean has been set.
                    initView();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    private void enable() {
        APIManagerUtils.getInstance().miniProgramEnable(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        // The QR URL returned by the server replaces the one from the intent, and
                        // both images that show it are reloaded here.
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        qrcode_url = jsonObject.optString("qrcode_url");
                        tv_des.setText("觅健康微诊所，已开启");
                        GlideUtil.loadImage(MiniProgramActivity.this, qrcode_url, iv_program, R.drawable.icon_no_image);
                        GlideUtil.loadImage(MiniProgramActivity.this, qrcode_url, imgMiniCode1, R.drawable.icon_no_image);
                        // A non-empty label here is what lets the f_right click share; disable()
                        // clears it.
                        tv_right.setText("分享");
                        ll_bottom.setVisibility(View.VISIBLE);
                        showQRCode();
                    } else {
                        // toggleNoEvent flips the switch back without calling the listener, so
                        // undoing a failed enable does not send a disable request.
                        switchStatusButton.toggleNoEvent();
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // A reply that is not valid JSON lands here and is undone the same way as a
                    // failed request.
                    switchStatusButton.toggleNoEvent();
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    private void showQRCode() {
        // With no second QR URL the single-code layout is shown, otherwise the two-code layout;
        // showQRCode is only reached from a successful enable.
        if (TextUtils.isEmpty(see_qrcode_url)) {
            ll_program.setVisibility(View.VISIBLE);
            doubleQRCode.setVisibility(View.GONE);
        } else {
            ll_program.setVisibility(View.GONE);
            doubleQRCode.setVisibility(View.VISIBLE);
        }
    }

    private void disable() {
        APIManagerUtils.getInstance().miniProgramDisable(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        // Clearing the label makes the f_right click return early, so sharing
                        // stops while the program is disabled.
                        tv_des.setText("觅健康微诊所，未开启");
                        tv_right.setText("");
                        ll_program.setVisibility(View.GONE);
                        doubleQRCode.setVisibility(View.GONE);
                        ll_bottom.setVisibility(View.GONE);
                    } else {
                        // Reverts the user's switch change silently, as in enable().
                        switchStatusButton.toggleNoEvent();
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    switchStatusButton.toggleNoEvent();
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }


    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.QrCodeLayout1, com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.ll_program, R.id.f_right, R.id.btn_renew, com.solvovan.zhiduoxing.doctor.R.id.QrCodeLayout2, R.id.tv_upgrade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Renew and upgrade share one action: open redirect_url in a web view, or do nothing
            // when it is empty.
            case R.id.btn_renew:
            case R.id.tv_upgrade:
                if (!TextUtils.isEmpty(redirect_url)) {
                    Intent intent = new Intent(this, WebviewActivity.class);
                    intent.putExtra("EXTRA_STRING", redirect_url);
                    startActivity(intent);
                }
                break;
            case R.id.f_right:
                // Sharing needs both an enabled program (non-empty label) and loaded user data;
                // the link carries org as the hospital id.
                if (TextUtils.isEmpty(tv_right.getText().toString()) || meBean == null) return;
                String share_url = "https://share.example/basictwo/Clinicsharing/share.html?hospital_id=" + org;
                WXShareUtil.getInstance(MiniProgramActivity.this).weixinMiniProgramShare(share_url, org, meBean.realname, "", meBean.doorHeadPhoto);
                break;
            // Tapping the single-code block saves a full-screen poster; the two QR blocks below
            // save fixed-size posters from their own images.
            case R.id.ll_program:
                doSave(iv_program);
                break;
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            case com.solvovan.zhiduoxing.doctor.R.id.QrCodeLayout1:
                doSaveFixedSizePoster(imgMiniCode1);
                break;
            case com.solvovan.zhiduoxing.doctor.R.id.QrCodeLayout2:
                doSaveFixedSizePoster(imgMiniCode2);
                break;
        }

    }

    /**
     * Copies the on-screen QR image into a poster with the user's real name, renders it off-screen
     * at 375 by 670 dp converted by DensityUtil, and saves it. Any failure is only printed, with
     * no message to the user.
     */
    void doSaveFixedSizePoster(ImageView imageView) {
        if (meBean == null) {
            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "用户信息未加载，请稍后重试");
            return;
        }
        try {
            MiniProgramQrCodePosterView miniProgramView = new MiniProgramQrCodePosterView(this);
            miniProgramView.alreadyToGenerate(createBitmap(imageView), meBean.realname);
            Bitmap bitmap = createBitmap(miniProgramView.mView, DensityUtil.dp2px(this, 375.0F), DensityUtil.dp2px(this, 670.0F));
            saveImg(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as doSaveFixedSizePoster, but with MiniProgramView and a poster the size of the screen
     * in pixels.
     */
    void doSave(ImageView imageView) {
        if (meBean == null) {
            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "用户信息未加载，请稍后重试");
            return;
        }
        try {
            MiniProgramView miniProgramView = new MiniProgramView(this);
            miniProgramView.alreadyToGenerate(createBitmap(imageView), meBean.realname);
            Bitmap bitmap = createBitmap(miniProgramView.mView, getScreenWidth(), getScreenHeight());
            saveImg(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveImg(Bitmap bitmap) {
        // Saves into a mijiankang folder at the external storage root; mkdir's result is not
        // checked, so a folder that cannot be made shows up as a failed write below.
        File folder = new File(Environment.getExternalStorageDirectory(), "mijiankang");
        if (!folder.exists()) {
            folder.mkdir();
        }
        //指定文件名称
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(folder, fileName);
        if (!file.exists()) {
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
                // PNG is lossless, so the quality value of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
                SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "保存失败");
                // A failed write returns before the media scan and success message.
                return;
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The broadcast asks the media scanner to index the new file so galleries can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "保存成功");
    }

    private Bitmap createBitmap(View v) {
        // The bitmap comes from the view's drawing cache, so it reflects the view as last laid out
        // on screen.
        v.buildDrawingCache();
        return v.getDrawingCache();
    }

    public Bitmap createBitmap(View v, int width, int height) {
        // Measuring with EXACTLY specs and laying out at the origin gives even a never-attached
        // view a real size, so it can be drawn off-screen at exactly width by height.
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                ,View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // ARGB_8888 takes 4 bytes per pixel: a 1080 by 1920 screen poster needs 1080 × 1920 × 4 =
        // 8,294,400 bytes, about 8 MB.
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        //默认底色是透明色
        canvas.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则保存到本地是黑色 */
        v.draw(canvas);
        return bmp;
    }

    /**
     * @return 获得屏幕高度
     */
    public int getScreenHeight() {
        // Both sizes come from the resources' display metrics in pixels, and doSave uses them as
        // the poster size.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * @return 获得屏幕宽度
     */
    public int getScreenWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
