/*
 * Shows a grid of hospital photos and opens a full-screen preview when one is tapped. The list
 * starts with a single image whose URL is the "EXTRA_STRING2" extra. Photos fetched with the
 * hospital id from "EXTRA_STRING" are then appended, and the adapter is set once the reply
 * arrives. A tap turns the list into plain URLs and passes them, with the tapped position, to
 * PicPreviewActivity.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.ShowPicAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ImageBean;
import com.android.solvovan.health.doctor.databinding.ActivityShowPicBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.PicPreviewActivity;
import com.android.solvovan.health.doctor.ui.PicShowActivity;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.List;

public class PicShowEvent extends ActionBarEvent implements AdapterView.OnItemClickListener{
    private ActivityShowPicBinding      showPicBinding;
    /**
     * Its first entry is always the image from the intent, followed by the fetched photos. Grid
     * positions therefore match this order.
     */
    private List<ImageBean>             imageBeanList      = new ArrayList<>();
    /**
     * URL list built on the first tap and reused for later taps.
     */
    private ArrayList<String>           arrayList;

    public PicShowEvent(LibActivity activity) {
        super(activity);
        PicShowActivity picShowActivity = (PicShowActivity) activity;
        showPicBinding = picShowActivity.showPicBinding;
        showPicBinding.showPicGridview.setOnItemClickListener(this);
        initGridView();
    }


    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    /**
     * 加载图片
     */
    private void initGridView() {
        String hospitalId = activity.getIntent().getStringExtra("EXTRA_STRING");
        ImageBean imageBean = new ImageBean();
        imageBean.imageUrl = activity.getIntent().getStringExtra("EXTRA_STRING2");
        imageBeanList.add(imageBean);
        APIManagerUtils.getInstance().getHospitalPhotos(hospitalId,new BaseHandler.MyHandler(activity){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0){
                    List<ImageBean> beanList = (List<ImageBean>) msg.obj;
                    imageBeanList.addAll(beanList);
                }
                // The list always holds the intent image, so the adapter is set even when the
                // request fails (what != 0). In that case the grid shows just that one picture.
                if (imageBeanList != null && imageBeanList.size() > 0){
                    showPicBinding.showPicGridview.setAdapter(new ShowPicAdapter(activity,imageBeanList));
                }

            }
        });


    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are only possible once the adapter is set, and that happens after the fetched
        // photos have been added. The cached list therefore holds every grid item.
        if (arrayList == null){
            arrayList = new ArrayList<>();
            for (ImageBean imageBean:imageBeanList){
                arrayList.add(imageBean.imageUrl);
            }
        }
        // position indexes arrayList directly, which works because both lists share the grid's
        // order.
        goActivty(PicPreviewActivity.class,arrayList,position);
        activity.overridePendingTransition(R.anim.scale_big,R.anim.scale_small);

    }
}
