/*
 * Handles a form that saves an article title and link into the collection named by the
 * "EXTRA_STRING" intent extra. The right action-bar button reads both fields, stops with a message
 * when either is empty, and otherwise sends them to the server. On success, it shows a message and
 * closes the screen. On failure, it shows the server's error text and stays open so the user can
 * try again. The left arrow only finishes.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.databinding.ActivityAddcollectBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.AddcollectActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

public class AddcollectEvent extends ActionBarEvent {
    private String org;
    private ActivityAddcollectBinding mAddcollectBinding;


    public AddcollectEvent(LibActivity activity) {
        super(activity);
        mAddcollectBinding = ((AddcollectActivity) activity).mAddcollectBinding;
        mAddcollectBinding.setLeftID(R.drawable.icon_left_arrow_black);
        mAddcollectBinding.setTitle(activity.getString(R.string.add_collect));
        mAddcollectBinding.setRightTxt(activity.getString(R.string.save));
        // Null when the extra was not given; it is passed unchanged to the server call.
        org = this.activity.getIntent().getStringExtra("EXTRA_STRING");

    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    @Override
    public void clickRightView(View v) {
        super.clickRightView(v);

        String title = mAddcollectBinding.edTitle.getText().toString();
        String link = mAddcollectBinding.edLink.getText().toString();
        // Only null or zero-length text is rejected, so a title made only of spaces passes.
        if(TextUtils.isEmpty(title) || TextUtils.isEmpty(link)){
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "标题或链接不能为空");
            return;
        }
        addCollect(title,link);
    }

    private void addCollect(String title,String link) {
        // A what of 0 means saved; any other value carries an error text in msg.obj.
        APIManagerUtils.getInstance().addCollectionArticle(org, title, link, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "添加成功");
                    activity.finish();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }
}
