/*
 * Runs the launch screen. The constructor reads saved login data and any deep-link query, and
 * starts a background fetch of a promotion status. It then either opens a case screen for a
 * patient_info link from a logged-in user or calls next(). next() shows the agreement and
 * permission dialogs on first launch and otherwise requests permissions directly; both paths end
 * at the guide page or at loadImageView(). loadImageView fetches an ad image and shows it with a
 * skip countdown driven by a Timer, and goNextPage then picks the destination from the activity's
 * type, running at most once.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.AdBean;
import com.android.solvovan.health.doctor.databinding.ActivityLoadingBinding;
import com.android.solvovan.health.doctor.dialog.AgreementDialog;
import com.android.solvovan.health.doctor.dialog.PermissionsListDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.AddcaselibraryActivity;
import com.android.solvovan.health.doctor.ui.GuidePageActivity;
import com.android.solvovan.health.doctor.ui.LoadingActivity;
import com.android.solvovan.health.doctor.ui.LoginActivity;
import com.android.solvovan.health.doctor.ui.OrderDetailActivity;
import com.android.solvovan.health.doctor.ui.ReservationRecordActivity;
import com.android.solvovan.health.doctor.ui.ReserveRecordActivity;
import com.android.solvovan.health.lib.utils.toast.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.umeng.message.UmengNotifyClickActivity;
import com.solvovan.health.yhlibrary.Encrypt.Base64;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadingEvent extends BaseEvent {

    private ActivityLoadingBinding loadingBinding;
    /**
     * Countdown seconds shown as "skip NS". It is decremented on the Timer thread and never reset,
     * so a repeated startTimer continues from the current value.
     */
    private int time = 3;
    private Timer timer;
    private TimerTask timerTask;
    private UmengNotifyClickActivity mLibActivity;
    private PermissionsListDialog permissionsListDialog;
    private AgreementDialog agreementDialog;
    /**
     * Read in next() from the NOT_IS_FIRST preference; true skips the agreement dialog and leads
     * to the ad screen, false ends at the guide page.
     */
    private boolean notIsFirst;
    private String imageUrl;
    /**
     * The login JSON's version field; "1" sends type "2" launches to ReservationRecordActivity
     * instead of ReserveRecordActivity.
     */
    private String version;
    /**
     * Set once under the object lock in goNextPage, so navigation happens at most once however
     * many of the timer, the skip button and the load failures fire.
     */
    private boolean nextPageOpened;

    public LoadingEvent(UmengNotifyClickActivity activity) {
        super(activity);
        mLibActivity = activity;

        try {
            // Missing or invalid LOGIN_INFO only leaves version null; the inner catch keeps it
            // from aborting the deep-link handling below.
            String loginInfo = (String) SharePreferenceUtil.get(this.activity, "LOGIN_INFO", "");
            JSONObject loginInfoObj = null;
            try {
                loginInfoObj = new JSONObject(loginInfo);
                version = loginInfoObj.optString("version");
            } catch (Exception e) {
                e.printStackTrace();
            }

            String userId = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
            String result = "";
            // When the screen is launched from a link, the raw query is stored in
            // application.RESULT_THE_BARCODE with a fixed page address in front.
            Uri uri = activity.getIntent().getData();
            if (uri != null) {
                result = uri.getQuery();
                application.RESULT_THE_BARCODE = "http://app.example/openApp/index.html?" + result;
            }

            // Fired before any navigation; the reply arrives later on the handler and only sets
            // application flags, so the launch flow does not wait for it.
            getActivityStatus();

            if (!TextUtils.isEmpty(userId)) {
                // Only a user with both a stored id and a stored password gets the link decoded.
                // The query is read as Base64 of a JSON object such as
                // {"type":"patient_info","patient_id":7}, which opens AddcaselibraryActivity with
                // 7, finishes this screen and clears the stored link.
                if (!TextUtils.isEmpty((String) SharePreferenceUtil.get(activity, "PASSWORD", ""))) {
                    result = new String(Base64.decode(result));
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String type = jsonObject.optString("type");
                        int patient_id = jsonObject.optInt("patient_id");
                        if ("patient_info".equals(type)) {
                            goActivty(AddcaselibraryActivity.class, patient_id);
                            activity.finish();
                            application.RESULT_THE_BARCODE = null;
                        } else {
                            next();
                        }
                    } catch (JSONException e) {
                        // A parse failure, a different type or a missing login all fall through to
                        // next(), as does any exception caught by the outer try, including a
                        // failed decode.
                        next();
                    }
                } else {
                    next();
                }
            } else {
                next();
            }

        } catch (Exception e) {
            next();
        }
    }

    /**
     * 获取双12活动状态：0关闭，1开启
     */
    private void getActivityStatus() {
        APIManagerUtils.getInstance().getActivityStatus(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what == 0 is handled: status 1 turns isDouble12Activity on and
                // payment_success_page_style 1 turns paymentSuccessPageStyle on; other codes leave
                // both flags unchanged.
                switch (msg.what) {
                    case 0:
                        try {
                            JSONObject object = new JSONObject((String) msg.obj);
                            application.isDouble12Activity = object.optInt("status") == 1;
                            application.paymentSuccessPageStyle = object.optInt("payment_success_page_style") == 1;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Entry to the consent and permission steps, reached from every constructor path except a
     * handled patient_info link.
     */
    private void next() {
        // The preference is read with a default of false, so a fresh install takes the dialog
        // branch.
        notIsFirst = (boolean) SharePreferenceUtil.get(mLibActivity, "NOT_IS_FIRST", false);
        if (notIsFirst) {
            getPermissions();
        } else {
            // Declining the agreement finishes this screen; accepting shows the permission list
            // dialog.
            agreementDialog = new AgreementDialog(activity, new AgreementDialog.AgreementDialogListener() {
                @Override
                public void cancel() {
                    activity.finish();
                }

                @Override
                public void sure() {
                    permissionsListDialog = new PermissionsListDialog(activity, new PermissionsListDialog.PermissionsListDialogListener() {
                        @Override
                        public void cancel() {
                            // notIsFirst was read as false to reach this dialog and only next()
                            // assigns it, so declining the permission list leads to the guide
                            // page.
                            if (notIsFirst) {
                                loadingBinding = ((LoadingActivity) mLibActivity).loadingBinding;
                                loadImageView();
                            } else {
                                goActivtyFinish(GuidePageActivity.class);
                            }
                        }

                        @Override
                        public void sure() {
                            getPermissions();
                        }
                    });
                    permissionsListDialog.show();
                }
            }, true);
            agreementDialog.show();
        }

    }

    private void getPermissions() {
        // Camera, phone call, the storage group and the location group are requested together.
        // Granting and denying lead to the same next step, so a refusal never stalls the launch
        // flow.
        XXPermissions.with(activity)
                .constantRequest()
                .permission(Permission.CAMERA, Permission.CALL_PHONE)
                .permission(Permission.Group.STORAGE, Permission.Group.LOCATION)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (notIsFirst) {
                            loadingBinding = ((LoadingActivity) mLibActivity).loadingBinding;
                            loadImageView();
                        } else {
                            goActivtyFinish(GuidePageActivity.class);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (notIsFirst) {
                            loadingBinding = ((LoadingActivity) mLibActivity).loadingBinding;
                            loadImageView();
                        } else {
                            goActivtyFinish(GuidePageActivity.class);
                        }
                        // When the library reports quick as true, a toast also asks the user to
                        // turn on location, camera and call permissions in settings.
                        if (quick) {
                            ToastUtil.showShortSafe("为了您更好的使用本应用，请在设置中打开位置、相机、拨打电话权限。");
                        }
                    }
                });
    }


    /**
     * Callers assign loadingBinding just before calling this, because the image callbacks and the
     * timer write to it.
     */
    private void loadImageView() {
        APIManagerUtils.getInstance().getAd(11, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    switch (msg.what) {
                        // what == 0 carries an AdBean. A null body moves straight on; otherwise
                        // the image at body is loaded, and once it is ready its address is cached
                        // under the imageUrl preference.
                        case 0:
                            AdBean adBean = (AdBean) msg.obj;
                            if (activity != null) {
                                if (adBean.body == null) {
                                    goNextPage();
                                } else {
                                    Glide.with(activity)
                                            .load(adBean.body)
                                            .crossFade()
                                            .into(new SimpleTarget<GlideDrawable>() {
                                                @Override
                                                public void onResourceReady(GlideDrawable drawable, GlideAnimation anim) {
                                                    imageUrl = adBean.body;
                                                    SharePreferenceUtil.put(activity, "imageUrl", imageUrl);
                                                    // The image and countdown become visible, and the
                                                    // timer starts, only once the drawable is ready, so
                                                    // the countdown covers the time the ad is actually
                                                    // shown.
                                                    loadingBinding.loadingImage.setVisibility(View.VISIBLE);
                                                    loadingBinding.loadingImage.setImageDrawable(drawable);
                                                    loadingBinding.loadingTime.setVisibility(View.VISIBLE);
                                                    loadingBinding.setTime("跳过" + time + "S");
                                                    startTimer();
                                                }

                                                @Override
                                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                                    goNextPage();
                                                    super.onLoadFailed(e, errorDrawable);
                                                }
                                            });
                                }
                            }
                            break;
                        // Any other result code reuses the address cached by an earlier successful
                        // load, with the same show-or-skip handling.
                        default:
                            imageUrl = (String) SharePreferenceUtil.get(activity, "imageUrl", "");
                            Glide.with(activity)
                                    .load(imageUrl)
                                    .crossFade()
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable drawable, GlideAnimation anim) {
                                            loadingBinding.loadingImage.setVisibility(View.VISIBLE);
                                            loadingBinding.loadingImage.setImageDrawable(drawable);
                                            loadingBinding.loadingTime.setVisibility(View.VISIBLE);
                                            loadingBinding.setTime("跳过" + time + "S");
                                            startTimer();
                                        }

                                        @Override
                                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                            goNextPage();
                                            super.onLoadFailed(e, errorDrawable);
                                        }
                                    });
                            break;
                    }
                } catch (Exception e) {
                    // An exception while handling the reply, such as a failed cast, still moves on
                    // to the next page.
                    goNextPage();
                }
            }
        });
    }

    /**
     * Shares goNextPage's once-only guard with the timer, so a tick arriving after a tap does
     * nothing.
     */
    public void clickSkip(View view) {
        goNextPage();
    }

    private void startTimer() {
        // Cancelling any earlier timer first keeps a single countdown running.
        stopTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (time == 0) {
                    goNextPage();
                } else {
                    loadingBinding.setTime("跳过" + time + "S");
                    time--;
                }
            }
        };
        // The first tick runs at once, then one runs every 1000 ms. With time = 3 the label shows
        // 3, 2 and 1 at 0, 1 and 2 seconds; the tick at 3 seconds finds 0 and calls goNextPage on
        // the Timer thread.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Cancels and nulls both the Timer and the task, so repeated calls, such as the one from
     * goNextPage after the timer already stopped, do nothing.
     */
    public synchronized void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void goNextPage() {
        // The check and the set of nextPageOpened happen under one lock because the Timer thread
        // and the UI thread can both get here; the first caller proceeds and later ones return.
        synchronized (this) {
            if (nextPageOpened) {
                return;
            }
            nextPageOpened = true;
        }
        stopTimer();
        // The activity's type picks the target. "2" opens a reservation record screen chosen by
        // version, "3" opens order details for the activity's id with sourceType LoadingActivity,
        // and any other non-empty value opens login. Each of these then finishes this screen.
        if (!TextUtils.isEmpty(((LoadingActivity) mLibActivity).type)) {
            if ("2".equals(((LoadingActivity) mLibActivity).type)) {
                if ("1".equals(version)) {
                    goActivty(ReservationRecordActivity.class, "LoadingActivity");//去预约记录页面
                } else {
                    goActivty(ReserveRecordActivity.class, "LoadingActivity");
                }
            } else if ("3".equals(((LoadingActivity) mLibActivity).type)) {
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("EXTRA_STRING", ((LoadingActivity) mLibActivity).id);
                intent.putExtra("sourceType", "LoadingActivity");
                activity.startActivity(intent);
            } else {
                goActivty(LoginActivity.class);
            }
            activity.finish();
        } else {
            // A null or empty type goes to login, finishing this screen through goActivtyFinish.
            goActivtyFinish(LoginActivity.class);
        }
    }
}
