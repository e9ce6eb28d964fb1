/*
 * Shows a swipeable full-screen gallery of images whose sources arrive in the starting intent,
 * with a "current/total" counter. initView builds one zoomable image view per source, hands them
 * to a ViewPager and opens at the requested page. The page-change callback keeps the counter in
 * step. Tapping any image closes the screen with a scale animation.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.PicPreviewAdapter;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.widget.TouchImageView;

import java.util.ArrayList;
import java.util.List;

public class PicPreviewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private TextView pager;
    private ViewPager viewPager;
    private List<ImageView> imageViewList;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_pic_preview);
        viewPager = (ViewPager) findViewById(R.id.pic_preview_viewpager);
        pager = (TextView) findViewById(R.id.pic_preview_pager);
        // EXTRA_LIST must be present. When it is absent, list is null and list.size() below
        // throws.
        ArrayList<String> list = getIntent().getStringArrayListExtra("EXTRA_LIST");
        // Zero-based index of the page to open first; it defaults to the first image.
        int start = getIntent().getIntExtra("EXTRA_INTEGER", 0);
        imageViewList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TouchImageView imageView = new TouchImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            GlideUtil.loadImage(this,list.get(i),imageView,R.drawable.icon_image_loading,R.drawable.icon_no_image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            imageViewList.add(imageView);
        }
        // The listener is registered before setCurrentItem so that moving to a non-zero start
        // fires onPageSelected and sets the counter. For example, start 2 with 3 images shows
        // "3/3".
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(new PicPreviewAdapter(imageViewList));
        viewPager.setCurrentItem(start);
        // Selecting page 0 while the pager is already on page 0 fires no page change, so the
        // counter is set here instead, giving "1/3" for three images.
        if (start == 0) {
            pager.setText((viewPager.getCurrentItem() + 1) + "/" + imageViewList.size());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Converts the zero-based page to a one-based number for display.
        pager.setText((viewPager.getCurrentItem() + 1) + "/" + imageViewList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish so that the scale animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.scale_big, R.anim.scale_small);
    }
}
