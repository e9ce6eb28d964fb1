/*
 * Shows the result screen after a write-off, a patient payment, a test-order payment or a placed
 * order. onCreate picks the title, text and visible buttons from the intent's "EXTRA_STRING"
 * value. For a collected payment, with the broadcast preference on, speech() turns the amount into
 * a queue of raw sound clips through getResourceFd(). playClips() then loads those clips into a
 * SoundPool and plays each one as its load completes, with a gap between clips. Clicks and the
 * hardware back key go through onViewClicked() and back(), which either finish, open the home
 * screen, or reset selection state on the application object before opening project selection.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.Constant;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 核销结果 或 支付结果
 */

public class VeriResultActivity extends BaseActivity {

    @BindView(com.solvovan.zhiduoxing.doctor.R.id.ll_left)
    LinearLayout llLeft;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_des2)
    TextView tv_des2;
    @BindView(R.id.iv_img)
    ImageView mImageView;
    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(R.id.btn_check)
    Button btn_check;
    @BindView(R.id.btn_tohome)
    Button btn_tohome;
    /**
     * Picks which of the four layouts onCreate shows and how back() leaves; any value other than
     * the three it tests, including null, gets the order-placed layout.
     */
    private String fromType;
    /**
     * Order number that btn_check appends to the check-order URL as DocumentNo.
     */
    private String orderSn;

    /**
     * Only the value "notselectproject" is tested, in back(), where it sends a patient payment to
     * the home screen instead of project selection.
     */
    private String fromType2;
    private String price;//实收金额
    /**
     * 12 and 13 give the plain payment-succeeded layout with no voice; the default is 0 when the
     * extra is absent.
     */
    private int payType;
    /**
     * Clip resource ids, in the order they are loaded and played. speech() fills this list and
     * playClips() reads it.
     */
    private List<Integer> integerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_veri_result);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this,action_bar);
        // Absent string extras read as null, and every comparison below puts the literal first, so
        // a null value never throws here.
        payType = getIntent().getIntExtra("payType", 0);
        fromType = getIntent().getStringExtra("EXTRA_STRING");
        orderSn = getIntent().getStringExtra("EXTRA_STRING2");
        fromType2 = getIntent().getStringExtra("fromType2");
        price = getIntent().getStringExtra("price");
        if ("Verification".equals(fromType)) {
            tvTitle.setText("核销成功");
            llLeft.setVisibility(View.GONE);
        } else if ("PatientPay".equals(fromType)) {
            // Only these two pay types hide the back arrow and skip the spoken amount; every other
            // value, including the default 0, reads the price aloud.
            if(payType == 12 || payType == 13){
                tvTitle.setText("支付成功");
                llLeft.setVisibility(View.GONE);
                tv_des.setText( "订单支付成功！");
            }else{
                tvTitle.setText("收款结果");
                tv_des.setText("已成功收款¥" + price );
                ll_bottom.setVisibility(View.VISIBLE);
                btn_check.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                btn_tohome.setBackgroundResource(R.drawable.shape_login_btn);
                btn_tohome.setTextColor(Color.parseColor("#ffffff"));

                // The preference defaults to true, so the amount is spoken unless the setting was
                // stored as false; the cast expects a Boolean to be stored.
                boolean broadcast = (boolean) SharePreferenceUtil.get(this, "BROADCAST_SETTING", true);
                if (broadcast) {
                    speech(price);
                }
            }
        } else if ("payResult".equals(fromType)) {
            tvTitle.setText("核销成功");
            tv_des.setText("核销成功");
            ll_bottom.setVisibility(View.VISIBLE);
            tv_des2.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);
            btn_check.setText("查看检验订单");
        }else {
            tvTitle.setText("下单成功");
            tv_des.setText("下单成功，业务员马上赶来！！！");
            ll_bottom.setVisibility(View.VISIBLE);
            mImageView.setImageResource(R.drawable.icon_order_complete);
        }
        // Set on every path, even the branches that hide tvRight.
        tvRight.setText("完成");
    }

    /**
     * Turns the amount into a list of clips: the pay clip, the spoken number, then the unit clip.
     * It expects digits with at most one '.'. A null or empty price queues nothing, yet
     * playClips() still runs. Example: "12.50" queues pay, one, ten, two, count, five, unit.
     */
    private void speech(String price) {
        // Each character index is visited, including those after the '.', so the decimal digits
        // are read by the same loop.
        if (price != null && price.length() > 0) {
            integerList.add(R.raw.pay);

            //上次计位后读到0的次数，避免重复播报0
            int numZeroTime = 0;

            for (int i = 0; i < price.length(); i++) {
                //第一位是0说明没有正常的数字
                if ('0' == price.charAt(0)) {
                    //只有0的情况
                    if (i == 0) {
                        integerList.add(R.raw.zero);
                        integerList.add(R.raw.count);
                    } else {
                        char single = price.charAt(i);
                        getResourceFd(single);
                    }
                } else {
                    //先按照"."切割
                    String[] priceFormat = price.substring(i).split("\\.");
                    //正常的数字
                    if (priceFormat.length == 2) {
                        // At the '.' itself the suffix splits into an empty part and the decimals,
                        // so the '.' queues nothing.
                        if (!TextUtils.isEmpty(priceFormat[0])) {
                            int length = priceFormat[0].length();
                            // Integer parts longer than 8 digits match no case, so their leading
                            // digits queue nothing.
                            switch (length) {
                                case 8:
                                    getResourceFd(price.charAt(i));
                                    integerList.add(R.raw.thousand);
                                    break;
                                case 7:
                                    getResourceFd(price.charAt(i));
                                    if (price.charAt(i) > '0') {
                                        integerList.add(R.raw.hundred);
                                    } else {
                                        numZeroTime++;
                                    }
                                    break;
                                case 6:
                                    if (price.charAt(i) > '0') {
                                        getResourceFd(price.charAt(i));
                                        integerList.add(R.raw.ten);
                                        numZeroTime = 0;
                                    } else {
                                        // Within a run of zeros only the first queues a zero clip;
                                        // numZeroTime counts the run and is reset when a non-zero
                                        // digit adds its place word.
                                        if (numZeroTime == 0) {
                                            getResourceFd(price.charAt(i));
                                        }
                                        numZeroTime++;
                                    }
                                    break;
                                case 5://一万～五位数的处理
                                    if (price.charAt(i) > '0') {
                                        getResourceFd(price.charAt(i));
                                    } else if (numZeroTime != 0) {
                                        // A zero run that reaches the wan place drops its pending
                                        // zero clip, because wan follows directly: "100000.5"
                                        // queues one, ten, wan, count, five, with no zero.
                                        integerList.remove(integerList.size() - 1);
                                    }
                                    integerList.add(R.raw.wan);
                                    numZeroTime = 0;
                                    break;
                                case 4://一千～四位数的处理
                                    if (price.charAt(i) > '0') {
                                        getResourceFd(price.charAt(i));
                                        integerList.add(R.raw.thousand);
                                    } else {
                                        if (numZeroTime == 0) {
                                            getResourceFd(price.charAt(i));
                                        }
                                        numZeroTime++;
                                    }
                                    break;
                                case 3://百位数处理
                                    if (price.charAt(i) > '0') {
                                        getResourceFd(price.charAt(i));
                                        integerList.add(R.raw.hundred);
                                        numZeroTime = 0;
                                    } else {
                                        if (numZeroTime == 0) {
                                            getResourceFd(price.charAt(i));
                                        }
                                        numZeroTime++;
                                    }
                                    break;
                                case 2://十位
                                    if (price.charAt(i) > '0') {
                                        getResourceFd(price.charAt(i));
                                        integerList.add(R.raw.ten);
                                        numZeroTime = 0;
                                    } else {
                                        if (numZeroTime == 0) {
                                            getResourceFd(price.charAt(i));
                                        }
                                        numZeroTime++;
                                    }
                                    break;
                                case 1:
                                    if (price.charAt(i) > '0') {
                                        getResourceFd(price.charAt(i));
                                        // Point is queued only when the decimals are above zero,
                                        // so "12.00" reads no point; decimals that are not digits
                                        // make Integer.valueOf throw.
                                        if (Integer.valueOf(priceFormat[1]) > 0) {
                                            integerList.add(R.raw.count);//最后一位有小数点的
                                        }
                                    } else {
                                        // A zero run that ends at the units digit removes its
                                        // pending zero: "100.5" queues one, hundred, then zero at
                                        // the tens, which is removed here, then count, five.
                                        if (numZeroTime != 0) {
                                            integerList.remove(integerList.size() - 1);
                                        }
                                        if (Integer.valueOf(priceFormat[1]) > 0) {
                                            integerList.add(R.raw.count);
                                        }
                                    }
                                    break;
                            }
                        }
                    } else {//没有小数点
                        // This branch handles every digit after the '.' and also every digit when
                        // the price has no '.'; a digit is read only while the suffix from it is
                        // above zero, so trailing zeros are not read: "12.50" reads five but not
                        // the final zero, and "120" queues one, two.
                        if (Integer.valueOf(priceFormat[0]) > 0) {
                            getResourceFd(price.charAt(i));
                        }
                    }
                }
            }
            // The unit clip closes the queue whenever the price is non-empty.
            integerList.add(R.raw.unit);
        }
        playClips();
    }

    /**
     * 只处理单个字符
     */
    private void getResourceFd(char single) {
        switch (single) {
            case '0':
                integerList.add(R.raw.zero);
                break;
            case '1':
                integerList.add(R.raw.one);
                break;
            case '2':
                integerList.add(R.raw.two);
                break;
            case '3':
                integerList.add(R.raw.three);
                break;
            case '4':
                integerList.add(R.raw.four);
                break;
            case '5':
                integerList.add(R.raw.five);
                break;
            case '6':
                integerList.add(R.raw.six);
                break;
            case '7':
                integerList.add(R.raw.seven);
                break;
            case '8':
                integerList.add(R.raw.eight);
                break;
            case '9':
                integerList.add(R.raw.nine);
                break;
        }
    }

    private void playClips() {
        SoundPool soundPool;
        // Both branches build a pool with a single stream on the music stream; the builder is used
        // from API 21 and the older constructor before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1);//参数可以设置支持多少个声音
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }

        // Loads are requested in queue order; sample ids in a new pool count up from 1, so id 1 is
        // the pay clip whenever the queue is non-empty.
        for (int clipResId : integerList) {
            soundPool.load(this, clipResId, 1);
        }
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            // Load callbacks arrive on the main thread, so plays are posted here instead of slept for.
            private final Handler handler = new Handler(Looper.getMainLooper());
            // Earliest uptime at which the next clip may start; it starts at 0, so the first
            // loaded clip plays at once.
            private long nextPlayAt;

            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // A status other than 0 means the load failed; that clip is skipped and does not
                // push back the schedule.
                if(status==0){
                    //第一个参数soundID
                    //第二个参数leftVolume为左侧音量值（范围= 0.0到1.0）
                    //第三个参数rightVolume为右的音量值（范围= 0.0到1.0）
                    //第四个参数priority 为流的优先级，值越大优先级高，影响当同时播放数量超出了最大支持数时SoundPool对该流的处理
                    //第五个参数loop 为音频重复播放次数，0为值播放一次，-1为无限循环，其他值为播放loop+1次
                    //第六个参数 rate为播放的速率，范围0.5-2.0(0.5为一半速率，1.0为正常速率，2.0为两倍速率)
                    // Each clip plays once loaded, but not before the previous clip's gap is over,
                    // which sets the gap between clips. The pay clip gets 1200 ms and every other
                    // clip 500 ms.
                    long playAt = Math.max(SystemClock.uptimeMillis(), nextPlayAt);
                    // Example: if the pay clip loads at 100 ms and the next clip at 150 ms, the
                    // next clip is posted for max(150, 1300) = 1300 ms and the clip after it for
                    // no earlier than 1800 ms.
                    handler.postAtTime(() -> soundPool.play(sampleId,1,1,1,0,1), playAt);
                    long sleep = 500;
                    if(sampleId == 1){
                        sleep = 1200;
                    }
                    nextPlayAt = playAt + sleep;
                }
            }
        });
    }

    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.f_right, R.id.btn_check, R.id.btn_tohome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                // The back arrow is visible only in some layouts; for a patient payment it takes
                // the same route as the back key.
                if ("PatientPay".equals(fromType)) {//患者自助支付
                    back();
                } else {
                    finish();
                }
                break;
            case R.id.f_right:
                back();
                break;
            case R.id.btn_check:
                // Opens the order detail page in the web view and closes this screen, so back from
                // the page does not return here.
                Intent intent = new Intent(this, WebviewActivity.class);
                String url = Constant.CHECK_ORDER_DETAIL + "?DocumentNo=" + orderSn;
                intent.putExtra("EXTRA_STRING", url);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_tohome:
                finish();
                // finish() only schedules closing, so starting MainActivity after it still works.
                startActivity(new Intent(this, MainActivity.class));
                break;
        }
    }

    private void back() {
        if ("Verification".equals(fromType)) {
            finish();
        } else if ("PatientPay".equals(fromType)) {
            if ("notselectproject".equals(fromType2)) {
                finish();
                startActivity(new Intent(this, MainActivity.class));
            } else {
                // Source 0 clears the shared coupon, tube, image, surveyor and project selections
                // before reopening project selection; this screen is not finished on this path.
                if (application.PAY_SOURCE == 0) {
                    application.SELECT_PROJECT_CLEAR = true;
                    application.couponsBean = null;
                    application.pipeBeanList.clear();
                    application.selectImageView.clear();
                    application.surveyorBean = null;
                    application.selectProject.clear();
                    application.selectProjectList.clear();
                    startActivity(new Intent(this, SelectProjectActivity.class));
                } else if (application.PAY_SOURCE == 1) {
                    // Any PAY_SOURCE other than 0 or 1 does nothing, so the screen stays open.
                    application.FOR_THE_PAYMENT = false;
                    finish();
                }
            }
        } else {
            finish();
        }
    }

    //监听安卓手机自带的返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            // The key is always consumed, so the default back behaviour never runs and back()
            // alone decides where to go.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
