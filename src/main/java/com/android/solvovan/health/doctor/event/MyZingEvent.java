/*
 * Shows the signed-in doctor's QR code card and lets the user share it or save it as an image. The
 * constructor starts a hospital-info request, then reads the doctor's name, region and ids from
 * the stored login JSON and fills the text views. When the request answers, its handler builds a
 * QR code from those ids and loads the avatar into two image views. sendWx shares a snapshot of
 * llView. clickSave composes a ShareView from llShareview, renders it off-screen at screen size
 * and writes it as a PNG to external storage.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.BaseSystemBarActivity;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.android.solvovan.health.doctor.bean.ZingCodeBean;
import com.android.solvovan.health.doctor.databinding.ActivityMyZingBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.MyZingActivity;
import com.android.solvovan.health.doctor.widget.ShareView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.solvovan.health.yhlibrary.Encrypt.Base64;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;
import com.solvovan.zhiduoxing.doctor.wxapi.WXShareUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的二维码 Event
 */
public class MyZingEvent extends ActionBarEvent {

    /**
     * Borrowed from the hosting MyZingActivity through the cast below, so this event must only be
     * created by that activity.
     */
    private ActivityMyZingBinding myZingBinding;
    private String realName;
    private String province;
    private String city;
    private String doctor_name;
    private String doctor_id;
    private String doctor_uid;
    private String head_image;
    private NearbyClinicBean nearbyClinicBean;

    public MyZingEvent(BaseSystemBarActivity activity) {
        super(activity);
        // The request starts before the login fields below are read, and the handler reads
        // doctor_uid and doctor_id whenever it actually runs.
        APIManagerUtils.getInstance().getHospitalBaseInfo(new BaseHandler.MyHandler(this.activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A what of 0 carries a NearbyClinicBean in obj. Any other value carries a message
                // string, which is shown in a snackbar over the first child of the content view.
                if (msg.what == 0) {
                    nearbyClinicBean = (NearbyClinicBean) msg.obj;
                    head_image = nearbyClinicBean.head_image;

                    ZingCodeBean zingCodeBean = new ZingCodeBean();
                    zingCodeBean.type = "doctor_info";
                    // Empty ids are left out of the bean rather than parsed, because
                    // Integer.parseInt throws on an empty string.
                    if (!TextUtils.isEmpty(doctor_uid)) {
                        zingCodeBean.doctor_uid = Integer.parseInt(doctor_uid);
                    }
                    if (!TextUtils.isEmpty(doctor_id)) {
                        zingCodeBean.doctor_id = Integer.parseInt(doctor_id);
                    }
                    // The QR payload is a fixed page address followed by the Base64 of the bean's
                    // Gson JSON. It holds the type and whichever ids were present.
                    String parms = "http://app.clinic.example/openApp/index.html?" + Base64.encode(new Gson().toJson(zingCodeBean).getBytes());
                    // With no avatar URL, both avatar views get the default head image. The QR
                    // code is drawn in either branch.
                    if (TextUtils.isEmpty(head_image)) {
                        Bitmap mq = createQRImage(parms, 500, 500);
                        myZingBinding.myZingZing.setImageBitmap(mq);

                        myZingBinding.myZingZingIcon.setImageResource(R.drawable.head_man);
                        myZingBinding.myZingIcon.setImageResource(R.drawable.head_man);
                    } else {
                        // Glide loads asynchronously, so the QR bitmap below is set before the
                        // avatar arrives. If the load fails, both views fall back to the default
                        // head image.
                        Glide.with(MyZingEvent.this.activity).load(head_image).crossFade().into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                myZingBinding.myZingZingIcon.setImageDrawable(resource);
                                myZingBinding.myZingIcon.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                myZingBinding.myZingZingIcon.setImageResource(R.drawable.head_man);
                                myZingBinding.myZingIcon.setImageResource(R.drawable.head_man);
                                super.onLoadFailed(e, errorDrawable);
                            }
                        });
                        Bitmap mq = createQRImage(parms, 500, 500);
                        myZingBinding.myZingZing.setImageBitmap(mq);
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) MyZingEvent.this.activity.findViewById(android.R.id.content))
                            .getChildAt(0), (String) msg.obj);
                }
            }
        });
        // The value comes from the launching intent and is used only as the prefix of the share
        // caption in clickSave.
        this.realName = activity.getIntent().getStringExtra("EXTRA_STRING");
        // If no login info is stored, the default "" makes JSONObject throw, which is caught, and
        // the five fields stay null.
        String strLoginInfo = (String) SharePreferenceUtil.get(this.activity, "LOGIN_INFO", "");
        try {
            JSONObject loginInfoObj = new JSONObject(strLoginInfo);
            province = loginInfoObj.optString("province");
            city = loginInfoObj.optString("city");
            doctor_name = loginInfoObj.optString("doctor_name");
            doctor_id = loginInfoObj.optString("doctor_id");
            doctor_uid = loginInfoObj.optString("doctor_uid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Also sets the back icon, name and "province city" text. These views do not depend on the
        // pending request.
        this.myZingBinding = ((MyZingActivity) activity).myZingBinding;
        this.myZingBinding.setLeftID(R.drawable.icon_back_black);
        this.myZingBinding.myZingName.setText(doctor_name);
        this.myZingBinding.myZingAddress.setText(province + " " + city);
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        // Pressing the left action-bar view closes the screen after the base handling.
        activity.finish();
    }

    /**
     * @param content   字符串内容
     * @param widthPix  图片宽度
     * @param heightPix 图片高度
     * @return 二维码图片，失败时为 null
     */
    private Bitmap createQRImage(String content, int widthPix, int heightPix) {
        try {
            if (content == null || "".equals(content) || content.length() < 1) {
                return null;
            }

            // The hints set UTF-8 so that non-ASCII content encodes, error correction level H (the
            // highest), and a zero quiet-zone margin so the code fills the whole bitmap.
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 0);

            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // The pixels are stored row by row, so pixel (x, y) is at y * widthPix + x. For 500 by
            // 500, (3, 2) maps to index 1003, in an array of 250000 ints. Set modules become
            // opaque black and the rest opaque white.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (Exception e) {
            // Empty content or any failure while encoding or creating the bitmap returns null. The
            // handler passes the result straight to setImageBitmap.
            e.printStackTrace();
        }
        return null;

    }

    public void sendWx(View view) {
        // Shares a snapshot of llView taken from its drawing cache.
        WXShareUtil.getInstance(activity).WXsharePic("1", true, createBitmap(myZingBinding.llView));
    }

    /**
     * Reads the view's drawing cache, so the view must already be laid out on screen. The bitmap
     * returned belongs to that cache.
     */
    private Bitmap createBitmap(View view) {
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    private void saveImg(Bitmap bitmap) {
        // The folder sits directly under the external storage root and is created when absent.
        // Each file is named after the current time in milliseconds.
        File appDir = new File(Environment.getExternalStorageDirectory(), "mijiankang");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(appDir, fileName);
        if (!file.exists()) {
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } catch (Exception e) {
                e.printStackTrace();
                // If the write fails, the method returns here, so neither the media-scan broadcast
                // nor the success snackbar happens.
                return;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // 最后通知图库更新
        activity.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + file.getAbsolutePath())));
        // The success message shows only after the PNG is written and the media scanner has been
        // asked to index the file.
        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content))
                .getChildAt(0), "保存成功");
    }

    public void clickSave(View view) {
        ShareView shareView = new ShareView(activity);
        // The caption is realName directly followed by doctor_name, with no separator between
        // them.
        shareView.alreadyToGenerate(createBitmap(myZingBinding.llShareview), realName + doctor_name);
        // The ShareView layout is rendered off-screen at the full screen size, in pixels, and not
        // taken from a drawing cache.
        Bitmap bitmap = createBitmap(shareView.mView, getScreenWidth(), getScreenHeight());
        saveImg(bitmap);
    }

    public Bitmap createBitmap(View view, int width, int height) {
        // EXACTLY specs force the view to the given size whatever its layout params say. The
        // layout at the origin then makes getWidth and getHeight equal that size.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is filled white before drawing, so transparent areas of the view come out
        // white in the saved PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public int getScreenHeight() {
        // Returns the display size in pixels, which clickSave uses as the render size of the share
        // image.
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public int getScreenWidth() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
