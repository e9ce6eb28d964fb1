/*
 * Shows the doctor's used or unused coupons fetched from the server, and lets the user pick or
 * drop a coupon when the screen is opened with a coupon code. The constructor binds the view,
 * reads the code and loads the unused list at once. Each list fetch shows the loading dialog,
 * stores the list on success, attaches a new adapter and then calls refreshView. refreshView
 * derives the tab colours, which list is visible and the empty-state layout from the shared type
 * field. Picking a coupon asks the server for its price; a positive price stores the coupon on the
 * application object and closes the screen.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.CouponsAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.CouponsBean;
import com.android.solvovan.health.doctor.databinding.ActivityCouponsBinding;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.CouponsActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.List;

/**
 * 优惠券页面
 */
public class CouponsEvent extends ActionBarEvent implements AdapterView.OnItemClickListener {

    private ActivityCouponsBinding couponsBinding;
    /**
     * Starts at 1 because the constructor loads the unused list first; refreshView reads it to
     * decide every colour and visibility on the screen.
     */
    private int type = 1;//0表示已使用优惠券  1表示未使用优惠券
    private List<CouponsBean> usedList, unusedList;
    private CouponsAdapter couponsAdapter;
    /**
     * Coupon code from the launching intent; while it is non-empty, the unused items are
     * selectable and a tap on the matching coupon clears it.
     */
    public String code;
    private LoadingProgressDialog loadingProgressDialog;

    public CouponsEvent(LibActivity activity) {
        super(activity);
        couponsBinding = ((CouponsActivity) activity).couponsBinding;
        couponsBinding.setLeftID(R.drawable.icon_left_arrow_black);
        couponsBinding.setTitle(activity.getString(R.string.my_coupons));
        code = activity.getIntent().getStringExtra("EXTRA_STRING");
        // Without a code the list is view-only: no click listener is set, so onItemClick can never
        // run.
        if(!TextUtils.isEmpty(code)) {
            couponsBinding.unusedCouponsListview.setOnItemClickListener(this);
        }
        loadingProgressDialog = new LoadingProgressDialog(activity);
        getUnusedCouponsList();
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    /**
     * 已使用优惠券
     */
    public void used(View view) {
        // Tapping the tab that is already showing does nothing, so no request is repeated.
        if (type != 0) {
            type = 0;
            getUsedCouponsList();
        }
    }

    /**
     * 未使用优惠券
     */
    public void unused(View view) {
        if (type != 1) {
            type = 1;
            getUnusedCouponsList();
        }
    }

    /**
     * 点击已过期优惠券
     */
    public void clickExpired(View view) {
        // Acts exactly like unused: it switches to type 1 and reloads the unused list, with no
        // separate expired list.
        if (type != 1) {
            type = 1;
            getUnusedCouponsList();
        }
    }

    /**
     * 刷新页面
     */
    private void refreshView() {
        //已使用
        couponsBinding.couponsUsedText.setTextColor(type == 0 ? activity.getResources().getColor(R.color.action_bar_top_select) : activity.getResources().getColor(R.color.color_333333));
        // Background resource 0 removes the indicator from the unselected tab.
        couponsBinding.couponsUsedView.setBackgroundResource(type == 0 ? R.color.action_bar_top_select : 0);
        couponsBinding.usedCouponsListview.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        //未使用
        couponsBinding.couponsUnusedText.setTextColor(type == 1 ? activity.getResources().getColor(R.color.action_bar_top_select) : activity.getResources().getColor(R.color.color_333333));
        couponsBinding.couponsUnusedView.setBackgroundResource(type == 1 ? R.color.action_bar_top_select : 0);
        couponsBinding.unusedCouponsListview.setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        couponsBinding.couponsTextview.setText(type == 0 ? R.string.no_coupons_have_been_used : R.string.there_are_no_unused_coupons);
        // The empty-state layout shows when the active list is null or has 0 items; after a failed
        // fetch the list from an earlier success is still used.
        if (type == 0) {
            couponsBinding.couponsLayout.setVisibility(usedList != null && usedList.size() > 0 ? View.GONE : View.VISIBLE);
        } else {
            couponsBinding.couponsLayout.setVisibility(unusedList != null && unusedList.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 获取未使用优惠券列表
     */
    private void getUnusedCouponsList() {
        loadingProgressDialog.show();
        // On success msg.what is 0 and msg.obj holds the coupon list; otherwise msg.obj is the
        // error text for the snackbar.
        APIManagerUtils.getInstance().getUnusedCoupons(new BaseHandler.MyHandler(this.activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                loadingProgressDialog.dismiss();
                if (msg.what == 0) {
                    unusedList = (List<CouponsBean>) msg.obj;
                    if (unusedList != null) {
                        // Only this adapter is kept in a field, because onItemClick must redraw it
                        // after a coupon is dropped.
                        couponsBinding.unusedCouponsListview.setAdapter(couponsAdapter = new CouponsAdapter(CouponsEvent.this, unusedList, false));
                    }
                } else {
                    //错误
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
                // Runs on error too, so the tab switch is still shown even when the request fails.
                refreshView();
            }
        });
    }


    /**
     * 获取已使用优惠券列表
     */
    private void getUsedCouponsList() {
        loadingProgressDialog.show();
        APIManagerUtils.getInstance().getUsedCoupons(new BaseHandler.MyHandler(this.activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                loadingProgressDialog.dismiss();
                if (msg.what == 0) {
                    usedList = (List<CouponsBean>) msg.obj;
                    if (usedList != null) {
                        // This adapter is not stored, since no click handling touches the used
                        // list.
                        couponsBinding.usedCouponsListview.setAdapter(new CouponsAdapter(CouponsEvent.this, usedList, true));
                    }
                } else {
                    //错误
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
                refreshView();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener is only on the unused list, so position indexes unusedList. Tapping the
        // coupon whose code equals the current code drops it: the code and the application-wide
        // coupon are cleared. The next tap then sees an empty code and goes to calCouponPrice.
        if(!TextUtils.isEmpty(code) && code.equals(unusedList.get(position).code)) {
            code = null;
            application.couponsBean = null;
            couponsAdapter.notifyDataSetChanged();
        } else {
            calCouponPrice(unusedList.get(position));
        }
    }

    /**
     * 计算优惠券价格
     */
    private void calCouponPrice(CouponsBean couponsBean) {
        // Unlike the list fetches, no loading dialog is shown while the price is computed.
        APIManagerUtils.getInstance().calCouponPrice(couponsBean.code, new BaseHandler.MyHandler(this.activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    double couponPrice = (double) msg.obj;
                    // A price of 0 or less shows coupons_warn and keeps the screen open; only a
                    // positive price selects the coupon.
                    if (couponPrice > 0) {
                        application.couponsBean = couponsBean;
                        // Writes the price into the same CouponsBean object that unusedList still
                        // holds, then finish returns to the calling screen.
                        application.couponsBean.couponPrice = couponPrice;
                        activity.finish();
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.coupons_warn));
                    }
                } else {
                    //错误
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }
}
