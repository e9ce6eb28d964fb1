/*
 * Displays one ECG report image whose URL comes from the EXTRA_STRING intent extra. Tapping the
 * image opens it in the picture preview, and the right action downloads it for local saving.
 */
package com.android.solvovan.health.doctor.event;

import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.databinding.ActivityEcgReportBinding;
import com.android.solvovan.health.doctor.ui.EcgReportActivity;
import com.android.solvovan.health.doctor.ui.PicPreviewActivity;
import com.android.solvovan.health.doctor.utils.GlideDownUtil;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;

public class EcgReportEvent extends ActionBarEvent {
    private ActivityEcgReportBinding mEcgReportBinding;
    private String url;
    /**
     * A one-element list holding the report URL, so the preview screen can be opened at index 0.
     */
    ArrayList<String> arrayList = new ArrayList<>();

    public EcgReportEvent(LibActivity activity) {
        super(activity);
        mEcgReportBinding = ((EcgReportActivity) activity).mEcgReportBinding;
        mEcgReportBinding.setLeftID(R.drawable.icon_left_arrow_black);
        mEcgReportBinding.setTitle(activity.getString(R.string.electrocardiogram));
        mEcgReportBinding.setRightTxt(activity.getString(R.string.save));
        url = this.activity.getIntent().getStringExtra("EXTRA_STRING");
        GlideUtil.loadImage(this.activity, url, mEcgReportBinding.ivImg, R.drawable.icon_no_image);
        arrayList.add(url);
        mEcgReportBinding.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivty(PicPreviewActivity.class, arrayList, 0);
                EcgReportEvent.this.activity.overridePendingTransition(R.anim.scale_big, R.anim.scale_small);
            }
        });
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        //存本地; GlideDownUtil shows whether it was saved once the download ends
        new Thread(new Runnable() {
            @Override
            public void run() {
                GlideDownUtil.downImg(url);
            }
        }).start();
    }
}
