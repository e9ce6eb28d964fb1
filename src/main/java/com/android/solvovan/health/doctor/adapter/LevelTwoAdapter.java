/*
 * Builds a two-level workbench menu for an expandable list. Each group is one module from the bean
 * list and shows its name. Each group has exactly one child, a four-column RecyclerView grid of
 * that module's items. In normal mode, tapping a grid item records an analytics event and then
 * opens a web page, a native screen or a router path chosen by the item's nid. In edit mode,
 * tapping an item flips its "0"/"1" status and moves it within the grid, and long-press on the
 * drag callback is enabled. The edit flag, org, version and report params are fixed at
 * construction, and the unread count reaches the grids only through children built after
 * setUnreadCount.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ConfigBean;
import com.android.solvovan.health.doctor.bean.MiniProgramMenuBean;
import com.android.solvovan.health.doctor.bean.NewWorkBechBean;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.http.HttpRequestUtil;
import com.android.solvovan.health.doctor.ui.ClinicServiceActivity;
import com.android.solvovan.health.doctor.ui.DrugmanageActivity;
import com.android.solvovan.health.doctor.ui.EcgDatabaseActivity;
import com.android.solvovan.health.doctor.ui.FastChargingActivity;
import com.android.solvovan.health.doctor.ui.MarketingManage.MarketingManageActivity;
import com.android.solvovan.health.doctor.ui.MyCouponsActivity;
import com.android.solvovan.health.doctor.ui.PatientManageActivity;
import com.android.solvovan.health.doctor.ui.QuickBuyActivity;
import com.android.solvovan.health.doctor.ui.ReservationRecordActivity;
import com.android.solvovan.health.doctor.ui.ReserveRecordActivity;
import com.android.solvovan.health.doctor.ui.SelectProjectActivity;
import com.android.solvovan.health.doctor.ui.UsersOfOrdersActivity;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.ui.basesetting.BasicSettingActivity;
import com.android.solvovan.health.doctor.ui.businesscenter.BusinessCenterActivity;
import com.android.solvovan.health.doctor.ui.expertSupport.HomeActivity;
import com.android.solvovan.health.doctor.ui.miniprogram.MiniProgramActivity;
import com.android.solvovan.health.module.core.utils.RouterUtil;
import com.android.solvovan.health.module.core.utils.SafeSpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LevelTwoAdapter extends BaseExpandableListAdapter {

    private BaseEvent mBaseEvent;
    private TextView textView;
    /**
     * Backs the groups. When it is null getGroupCount reports zero, while getGroup and getChild
     * index it directly.
     */
    private List<NewWorkBechBean> oneLevelBeanList;
    /**
     * Account identifier. It is appended to the bill and scale-evaluation URLs and fed into the
     * request-key helper.
     */
    private String org;
    /**
     * "1" selects ReservationRecordActivity; any other value, null included, selects
     * ReserveRecordActivity.
     */
    private String version;
    /**
     * Set once for the adapter's life. It chooses between navigating and toggling status on tap,
     * and whether long-press dragging is on.
     */
    private boolean edit;
    /**
     * Appended unchanged after "&" in the scale-evaluation URL, so it is expected to already be in
     * query-string form.
     */
    private String reportParams;
    private String url;
    /**
     * Context used both for the analytics event and for starting MiniProgramActivity.
     */
    private Activity mMainActivity;

    public LevelTwoAdapter(BaseEvent act, List<NewWorkBechBean> oneLevelBeanList, String reportParams, String org, String url, Activity mMainActivity, String version, boolean edit) {
        mBaseEvent = act;
        this.oneLevelBeanList = oneLevelBeanList;
        this.reportParams = reportParams;
        this.org = org;
        this.version = version;
        this.edit = edit;
        this.url = url;
        this.mMainActivity = mMainActivity;
    }

    @Override
    public int getGroupCount() {
        return oneLevelBeanList != null ? oneLevelBeanList.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        // Every group has exactly one child row, even when its item list is empty; in that case
        // the child shows its no-data layout instead.
        return 1;
    }

    @Override
    public NewWorkBechBean getGroup(int i) {
        return oneLevelBeanList.get(i);
    }

    @Override
    public List<NewWorkBechBean.ItemListBean> getChild(int i, int i1) {
        // Returns the group's whole item list whatever the child index, because the single child
        // renders all items as one grid.
        return oneLevelBeanList.get(i).getItem_list();
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are just positions (group index and child index), so they cannot be stable across
        // data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View converView, ViewGroup viewGroup) {
        // Reuses a recycled group view when one is offered; a new layout is inflated only when
        // none is given.
        if (converView == null) {
            converView = View.inflate(mBaseEvent.activity, R.layout.item_level_two_layout_group, null);
        }
        View viewById = converView.findViewById(R.id.v_bottom);
        // The top divider is hidden on the first group only. For example, group 0 gets GONE and
        // group 1 gets VISIBLE.
        if (i == 0) {
            viewById.setVisibility(View.GONE);
        } else {
            viewById.setVisibility(View.VISIBLE);
        }
        textView = converView.findViewById(R.id.tv);
        textView.setText(getGroup(i).getModule_name());
        return converView;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View converView, ViewGroup viewGroup) {
        // Inflates a fresh child layout on every call and ignores the recycled view. Each bind
        // therefore builds a new grid adapter, layout manager and touch helper over the group's
        // current list.
        View inflate = View.inflate(mBaseEvent.activity, R.layout.item_level_two_layout_child, null);
        RecyclerView itemLevelTwoGroupGridview = inflate.findViewById(R.id.item_level_two_group_gridview);
        RelativeLayout mRlNodata = inflate.findViewById(R.id.rl_nodata);
        View viewById = inflate.findViewById(R.id.v_bottoms);
        // The bottom spacer shows only under the last group's child. With three groups, only i ==
        // 2 shows it.
        if (i == getGroupCount() - 1) {
            viewById.setVisibility(View.VISIBLE);
        } else {
            viewById.setVisibility(View.GONE);
        }
        List<NewWorkBechBean.ItemListBean> childBeanList = getChild(i, i1);
        // An empty item list shows the no-data layout, but the grid still gets an adapter, with no
        // rows.
        if (childBeanList.size() == 0) mRlNodata.setVisibility(View.VISIBLE);
        else mRlNodata.setVisibility(View.GONE);
        GridViewAdapter gridViewAdapter = new GridViewAdapter(mBaseEvent.activity, childBeanList, edit);
        // The unread count is copied into the grid adapter at bind time. A later setUnreadCount
        // takes effect only when children are rebuilt, for example after notifyDataSetChanged.
        gridViewAdapter.setUnreadCount(unreadCount);
        itemLevelTwoGroupGridview.setLayoutManager(new GridLayoutManager(mBaseEvent.activity, 4));
        itemLevelTwoGroupGridview.setAdapter(gridViewAdapter);
        ItemDragCallback itemDragCallback = new ItemDragCallback(gridViewAdapter);
        // Long-press dragging is enabled only in edit mode, so normal taps can't start a reorder.
        if (!edit) {
            itemDragCallback.setLongPressEnabled(false);
        } else {
            itemDragCallback.setLongPressEnabled(true);
        }
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragCallback);
        itemTouchHelper.attachToRecyclerView(itemLevelTwoGroupGridview);
        // Turning off nested scrolling keeps the grid from scrolling on its own inside the
        // scrolling expandable list.
        itemLevelTwoGroupGridview.setNestedScrollingEnabled(false);
        /**
         * 条目点击事件
         */
        gridViewAdapter.setOnitemClickLintener(new GridViewAdapter.OnitemClick() {
            @Override
            public void onItemClick(int posits, View view) {
                // Normal mode always sends the analytics event first and only then navigates.
                if (!edit) {
                    //上传数据统计
                    Map<String, String> args = new HashMap<>();
                    // The event carries the tapped item's nid, redirect type and redirect URL
                    // under the "workbench" event id.
                    args.put("event", childBeanList.get(posits).getNid());
                    args.put("type", childBeanList.get(posits).getRedirect_type());
                    args.put("url", childBeanList.get(posits).getRedirect_url());
                    MobclickAgent.onEvent(mMainActivity, "workbench", args);
                    // Redirect type "1" opens either the business center or a web page. Any other
                    // type falls through to the nid switch below.
                    if ("1".equals(childBeanList.get(posits).getRedirect_type())) {
                        if ("HospitalSmallProcedure".equals(childBeanList.get(posits).getNid())) {
                            SafeSpUtil.INSTANCE.getLoginInfo(mMainActivity);
                            mBaseEvent.goActivty(BusinessCenterActivity.class);
                        } else if ("PaymentReturnBill".equals(childBeanList.get(posits).getNid())) {
                            // Builds the bill URL from the account, the current time and a key
                            // hashed over the time followed by org. For example, with base
                            // ".../bill", org "A1" and time 1000, the URL is
                            // ".../bill/account/A1/time/1000/key/" plus htmlRequestKey("1000A1").
                            long currentTimeMillis = System.currentTimeMillis();
                            String redirect_url = childBeanList.get(posits).getRedirect_url() + "/account/" + org + "/time/" + currentTimeMillis + "/key/" + HttpRequestUtil.htmlRequestKey(currentTimeMillis + org);
                            mBaseEvent.goActivty(WebviewActivity.class, redirect_url);
                        } else {
                            mBaseEvent.goActivty(WebviewActivity.class, childBeanList.get(posits).getRedirect_url());
                        }
                    } else {
                        // A nid with no matching case does nothing beyond the analytics event
                        // already sent.
                        switch (childBeanList.get(posits).getNid()) {
                            case "InspectionBill":
                                mBaseEvent.goActivty(SelectProjectActivity.class);
                                break;
                            case "FeeManagement":
                                RouterUtil.navigation("/chargemanage/main", -1);
                                break;
                            case "ExpertSupport":
                                mBaseEvent.goActivty(HomeActivity.class);
                                break;
                            case "ReservationRecord":
                                // Clears the item's new flag before leaving, and
                                // notifyDataSetChanged rebuilds the children so the indicator is
                                // gone on return.
                                childBeanList.get(posits).setHasNew(false);
                                if ("1".equals(version)) {
                                    mBaseEvent.goActivty(ReservationRecordActivity.class);
                                } else {
                                    mBaseEvent.goActivty(ReserveRecordActivity.class);
                                }
                                notifyDataSetChanged();
                                break;
                            case "TemplateManager":
                                RouterUtil.navigation("/reception/templatelist", -1);
                                break;
                            case "DrugManagement":
                                mBaseEvent.goActivty(DrugmanageActivity.class, "frommenu");
                                break;
                            case "ScaleEvaluation":
                                mBaseEvent.goActivty(WebviewActivity.class, "http://app.example/scale/index.html?org=" + org + "&" + reportParams);
                                break;
                            case "ECGDatabase":
                                //不以4.3以上系统支持,做限制
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                    mBaseEvent.goActivty(EcgDatabaseActivity.class);
                                } else
                                    SnackbarUtil.showShorCenter(view, "该功能只支持Android4.3及以上机型");
                                break;
                            case "PatientManagement":
                                mBaseEvent.goActivty(PatientManageActivity.class, "home");
                                break;
                            case "UserOrder":
                                // Same new-flag clearing as for reservations, except the refresh
                                // is requested before the screen opens.
                                childBeanList.get(posits).setHasNew(false);
                                notifyDataSetChanged();
                                mBaseEvent.goActivty(UsersOfOrdersActivity.class);
                                break;
                            case "BasicSettings":
                                mBaseEvent.goActivty(BasicSettingActivity.class);
                                break;
                            case "CardBag":
                                mBaseEvent.goActivty(MyCouponsActivity.class);
                                break;
                            case "MarketingTool":
                                mBaseEvent.goActivty(MarketingManageActivity.class);
                                break;
                            case "HospitalService":
                                mBaseEvent.goActivty(ClinicServiceActivity.class);
                                break;
                            case "QuickCharging":
                                mBaseEvent.goActivty(FastChargingActivity.class);
                                break;
                            case "RapidDrugPurchase":
                                mBaseEvent.goActivty(QuickBuyActivity.class);
                                break;
                            case "solvovanCollege":
                                mBaseEvent.goActivty(HomeActivity.class,1);
                                break;
                            case "QuickAccess":
                                RouterUtil.navigation("/reception/new", -1);
                                break;
                        }
                    }
                } else {
                    //管理
                    int status;
                    // The string is mapped to an int first so that any other status value becomes
                    // -1, matches neither case below and stays unchanged.
                    String status1 = childBeanList.get(posits).getStatus();
                    switch (status1) {
                        case "0":
                            status = 0;
                            break;
                        case "1":
                            status = 1;
                            break;
                        default:
                            status = -1;
                            break;
                    }
                    switch (status) {
                        case 0://显示
                            childBeanList.get(posits).setStatus("1");
                            break;
                        case 1://隐藏
                            childBeanList.get(posits).setStatus("0");
                            break;
                    }
                    // A now-hidden item ("0") is moved to the last grid slot with flag -1;
                    // otherwise itemMove gets the same position and flag 1. For example, hiding
                    // the item at position 2 of 8 calls itemMove(2, 7, -1).
                    if ("0".equals(childBeanList.get(posits).getStatus())) {
                        gridViewAdapter.itemMove(posits, gridViewAdapter.getItemCount() - 1, -1);
                    } else {
                        gridViewAdapter.itemMove(posits, posits, 1);
                    }
                    // Rebuilding the list re-inflates the child grids, so they show the new order
                    // and statuses.
                    notifyDataSetChanged();
                }
            }
        });
        return inflate;
    }

    /**
     * Package-visible and null until setUnreadCount is called; it is read only when child grids
     * are built.
     */
    String unreadCount;

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * 检测小程序状态并且进行页面跳转
     */
    private void checkProgramStatus(final View mView, final String url) {
        APIManagerUtils.getInstance().miniProgramDetail(new BaseHandler.MyHandler(mMainActivity) {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                try {
                    // A what of 0 means the reply holds JSON. Any other value is treated as a
                    // message string in obj and shown to the user.
                    if (message.what == 0) {
                        // Defaults to an empty list, so the config extra is still set when
                        // "config_item" is absent or not an array.
                        List<ConfigBean> mConfigBeans = new ArrayList<>();
                        JSONObject jsonObject = new JSONObject(message.obj.toString());
                        int mStatus = jsonObject.optInt("status");
                        String qrcodeUrl = jsonObject.optString("qrcode_url");
                        String feeExplain = jsonObject.optString("fee_explain");
                        int partakeActivity = jsonObject.optInt("partake_activity");
                        String expientionDate = jsonObject.optString("expiration_date");
                        int canRenew = jsonObject.optInt("can_renew");
                        int isFree = jsonObject.optInt("is_free");
                        String seeQrcodeUrl = jsonObject.optString("see_qrcode_url");
                        JSONArray jsonElements = jsonObject.optJSONArray("config_item");
                        if (jsonElements != null) {
                            Type listType = new TypeToken<List<ConfigBean>>() {
                            }.getType();
                            mConfigBeans = new Gson().fromJson(jsonElements.toString(), listType);
                        }

                        // The menu is read as a string field and parsed directly with Gson into a
                        // list of menu beans.
                        String menu_item = jsonObject.optString("menu_item");
                        Type listType = new TypeToken<List<MiniProgramMenuBean>>() {
                        }.getType();
                        List<MiniProgramMenuBean> mMiniProgramMenuBeans = new Gson().fromJson(menu_item, listType);
                        Intent intent = new Intent(mMainActivity, MiniProgramActivity.class);
                        intent.putExtra("EXTRA_INTEGER", mStatus);
                        intent.putExtra("EXTRA_STRING", qrcodeUrl);
                        intent.putExtra("EXTRA_INTEGER2", partakeActivity);
                        intent.putExtra("EXTRA_STRING2", expientionDate);
                        intent.putExtra("EXTRA_INTEGER3", canRenew);
                        intent.putExtra("is_free", isFree);
                        intent.putExtra("redirect_url", url);
                        intent.putExtra("fee_explain", feeExplain);
                        intent.putExtra("see_qrcode_url", seeQrcodeUrl);
                        // Gson builds List fields as ArrayList, which is what lets these casts to
                        // Serializable succeed.
                        intent.putExtra("EXTRA_SERIALIZABLE", (Serializable) mConfigBeans);
                        intent.putExtra("mMiniProgramMenuBeans", (Serializable) mMiniProgramMenuBeans);
                        mMainActivity.startActivity(intent);
                    } else {
                        SnackbarUtil.showShorCenter(mView, (String) message.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
