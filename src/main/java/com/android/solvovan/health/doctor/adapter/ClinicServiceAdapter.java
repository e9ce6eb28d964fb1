/*
 * Renders a clinic's service items in rows built by SimpleAdapter, showing name, price, image, a
 * marker for service type "2" and a coloured status label. Tapping a row opens one of two detail
 * screens chosen by service type, started through the owning fragment. The swipe menu's delete
 * button calls the delete API; on result code 0 the item is removed and the fragment is told
 * whether the list is now empty so it can switch its empty view. `position` and `datas` come from
 * the base class and are shared by the binding code and the delete callback.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ClinicServiceBean;
import com.android.solvovan.health.doctor.fragment.FragmentClinicService;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.PhysicalcomboActivity;
import com.android.solvovan.health.doctor.ui.PlatFormDetailActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.List;

/**
 * 诊所服务项目列表适配器
 */
public class ClinicServiceAdapter extends SimpleAdapter<ClinicServiceBean> {
    private Activity activity;

    private FragmentClinicService context;

    public ClinicServiceAdapter(Activity activity, List<ClinicServiceBean> list, FragmentClinicService context) {
        super(activity, R.layout.item_clinicservice_layout, list);
        this.activity = activity;
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder viewHoder, final ClinicServiceBean bean) {
        // Hides the divider under the last row only; with three items, position 2 hides it and
        // positions 0 and 1 show it, and both branches are set because views are recycled.
        if (position == datas.size() - 1) {
            viewHoder.getView(R.id.iv_line).setVisibility(View.GONE);
        } else {
            viewHoder.getView(R.id.iv_line).setVisibility(View.VISIBLE);
        }
        viewHoder.getTextView(R.id.tv_name).setText(bean.getName());
        viewHoder.getTextView(R.id.tv_price).setText("¥" + bean.getPrice());
        GlideUtil.loadImage(activity, bean.getMain_image(), viewHoder.getImageView(R.id.item_project_icon), R.drawable.icon_no_image);
        // Only service type "2" shows the marker icon; every other value hides it, again resetting
        // recycled rows.
        if ("2".equals(bean.getService_type())) {
            viewHoder.getImageView(R.id.iv_identifying).setVisibility(View.VISIBLE);
        } else {
            viewHoder.getImageView(R.id.iv_identifying).setVisibility(View.GONE);
        }
        // Maps status codes to label and colour: "0" and "4" grey, "3" green, "1" and "2" red; any
        // other code leaves the label's text and colour as they were.
        switch (bean.getStatus()) {
            case "0":
            case "4":
                //已下架
                viewHoder.getTextView(R.id.tv_status).setText("已下架");
                viewHoder.getTextView(R.id.tv_status).setTextColor(Color.parseColor("#999999"));
                break;
            case "3"://已上架
                viewHoder.getTextView(R.id.tv_status).setText("已上架");
                viewHoder.getTextView(R.id.tv_status).setTextColor(Color.parseColor("#7CC32B"));
                break;
            case "1":
                //待审核
                viewHoder.getTextView(R.id.tv_status).setText("待审核");
                viewHoder.getTextView(R.id.tv_status).setTextColor(Color.parseColor("#FD3D30"));
                break;
            case "2":
                //审核拒绝
                viewHoder.getTextView(R.id.tv_status).setText("审核拒绝");
                viewHoder.getTextView(R.id.tv_status).setTextColor(Color.parseColor("#FD3D30"));
                break;
            default:
                break;
        }

        //跳转详情
        viewHoder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Platform services go to the platform detail screen with an extra fromSource tag;
                // all others open the combo screen, and both get the item's key under
                // EXTRA_STRING.
                if ("2".equals(bean.getService_type())) {
                    //平台服务（平台套餐）
                    Intent intent = new Intent(activity, PlatFormDetailActivity.class);
                    intent.putExtra("EXTRA_STRING", bean.getItem_uni());
                    intent.putExtra("fromSource", "clinicService");
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, PhysicalcomboActivity.class);
                    intent.putExtra("EXTRA_STRING", bean.getItem_uni());
                    context.startActivity(intent);
                }
            }
        });
        /**
         * 删除服务
         */
        viewHoder.getButton(R.id.btnDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row root is cast to SwipeMenuLayout so the delete callback can close the
                // open menu and anchor its snackbar.
                serviceDelete((SwipeMenuLayout) viewHoder.getView(R.id.layout_root), bean);
            }
        });
    }

    // 删除服务
    private void serviceDelete(final SwipeMenuLayout layout, final ClinicServiceBean bean) {
        // The handler receives the API result: what == 0 means success, and otherwise obj carries
        // the error text shown to the user.
        APIManagerUtils.getInstance().serviceDelete(bean.getItem_uni(), new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        layout.quickClose();
                        SnackbarUtil.showShorCenter(layout, "操作成功");
                        removeItem(bean);
                        // After removal, true tells the fragment the list is empty; e.g. deleting
                        // the only item gives size 0 and setView(true).
                        if (datas.size() == 0) {
                            context.setView(true);
                        } else {
                            context.setView(false);
                        }
                    } else {
                        SnackbarUtil.showShorCenter(layout, (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Appends items after the current ones and refreshes the whole list.
     */
    public void addDatas(List<ClinicServiceBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }
}
