/*
 * Drives the charge-management screen, which has three tabs selected by type, each with its own
 * list, adapter, page counter and search keyword. Data comes from three paged APIManagerUtils
 * calls. Each appends a non-empty page to its list and advances that tab's page counter. Paging
 * runs when a list is scrolled to its last row, and a search resets the current tab to page 1.
 * onResume reads static flags left by other screens (IS_SEARCH, FeesDetailsEvent.IS_PAY_SUCCESS
 * and IS_CREDIT, PaidDetailsEvent.state) to reload or patch the lists after returning.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.ChargeManagementAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ChargeBean;
import com.android.solvovan.health.doctor.databinding.ActivityChargeManagementBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.ChargeManagementActivity;
import com.android.solvovan.health.doctor.ui.ScreeningActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance listens to the scroll of all three list views and to the search field's editor
 * actions, and it branches on type to decide which tab is affected.
 */
public class ChargeManagementEvent extends ActionBarEvent implements AbsListView.OnScrollListener, TextView.OnEditorActionListener {
    public int type = 0;//0待收费用，1用户留存，2全部收费
    /**
     * These filters are static, so they outlive this instance and can be set from other classes
     * before onResume reloads the all-charges tab with them.
     */
    public static String con;//全部收费搜索关键字
    public static String begday;//开始日期
    public static String endday;//结束日期
    public static String status;//全部收费筛选状态

    private ActivityChargeManagementBinding chargeManagementBinding;
    /**
     * Each list is created once in the constructor and handed to its adapter. Later loads add to
     * it or clear it in place, so the adapter always sees the same list object.
     */
    private List<ChargeBean> valuationFee;
    private List<ChargeBean> lackOfManagement;
    private List<ChargeBean> charges;
    public ChargeBean chargeBean;
    private ChargeManagementAdapter valuationFeeAdapter;
    private ChargeManagementAdapter lackOfManagementAdapter;
    private ChargeManagementAdapter chargesAdapter;
    public String toPayId;
    private String org;

    /**
     * Each counter is the next page to request. It only advances when a page comes back non-empty,
     * so hitting the bottom after an empty page asks for the same page again.
     */
    private int valuationFeePage = 1;
    private int lackOfManagementPage = 1;
    private int chargesPage = 1;

    /**
     * The keywords for tabs 0 and 1 start empty, while the all-charges keyword is the static con,
     * which starts null.
     */
    private String valuationFeeKey = "";
    private String lackOfManagementKey = "";

    /**
     * When another screen sets this flag, the next onResume clears the all-charges list and
     * reloads it from page 1, and the flag is reset there.
     */
    public static boolean IS_SEARCH = false;

    public ChargeManagementEvent(LibActivity activity) {
        super(activity);
        chargeManagementBinding = ((ChargeManagementActivity) activity).chargeManagementBinding;
        chargeManagementBinding.setLeftID(R.drawable.icon_left_arrow_black);
        chargeManagementBinding.setTitle(this.activity.getString(R.string.charge_management));

        chargeManagementBinding.chargesListview.setOnScrollListener(this);
        chargeManagementBinding.lackOfManagementListview.setOnScrollListener(this);
        chargeManagementBinding.valuationFeeListview.setOnScrollListener(this);

        chargeManagementBinding.chargeManagementEt.setOnEditorActionListener(this);

        // If no login info is saved or it is not valid JSON, the exception is only printed and org
        // stays null for every request.
        String login_info = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(login_info);
            org = jsonObject.optString("hospital_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        valuationFee = new ArrayList<>();
        lackOfManagement = new ArrayList<>();
        charges = new ArrayList<>();


        // Only tab 0 loads at start; tabs 1 and 2 load on their first selection, when their
        // adapter is still null.
        GetNeedPayPatient();

        refreshView();

    }

    /**
     * 待收费数据
     */
    private void GetNeedPayPatient() {
        APIManagerUtils.getInstance().GetNeedPayPatient(org, valuationFeePage, valuationFeeKey, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    List<ChargeBean> mlist = (List<ChargeBean>) msg.obj;
                    if (mlist != null && mlist.size() > 0) {
                        // Example: the first load asks for page 1, and a non-empty reply bumps the
                        // counter to 2, so the next scroll to the bottom requests page 2.
                        valuationFeePage++;
                        valuationFee.addAll(mlist);
                        // The adapter is built on the first non-empty page and only notified
                        // afterwards, which is why a null adapter marks a tab as never loaded.
                        if (valuationFeeAdapter == null) {
                            chargeManagementBinding.valuationFeeListview.setAdapter(valuationFeeAdapter = new ChargeManagementAdapter(ChargeManagementEvent.this, valuationFee));
                        } else {
                            valuationFeeAdapter.notifyDataSetChanged();
                        }

                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * 用户留存
     */
    private void GetCreditPatientList() {
        APIManagerUtils.getInstance().GetCreditPatientList(org, lackOfManagementPage, lackOfManagementKey, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    List<ChargeBean> mlist = (List<ChargeBean>) msg.obj;
                    if (mlist != null && mlist.size() > 0) {
                        lackOfManagementPage++;
                        lackOfManagement.addAll(mlist);
                        if (lackOfManagementAdapter == null) {
                            chargeManagementBinding.lackOfManagementListview.setAdapter(lackOfManagementAdapter = new ChargeManagementAdapter(ChargeManagementEvent.this, lackOfManagement));
                        } else {
                            lackOfManagementAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }


    /**
     * 全部收费
     */
    private void GetChargeDataList() {
        APIManagerUtils.getInstance().GetChargeDataList(org, chargesPage, begday, endday, status, con, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    List<ChargeBean> mlist = (List<ChargeBean>) msg.obj;
                    if (mlist != null && mlist.size() > 0) {
                        chargesPage++;
                        charges.addAll(mlist);
                        if (chargesAdapter == null) {
                            chargeManagementBinding.chargesListview.setAdapter(chargesAdapter = new ChargeManagementAdapter(ChargeManagementEvent.this, charges));
                        } else {
                            chargesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // With an empty first page, a fresh adapter is set over the empty list so
                        // the view stops showing results from before the search or filter.
                        if (chargesPage == 1) {
                            chargeManagementBinding.chargesListview.setAdapter(chargesAdapter = new ChargeManagementAdapter(ChargeManagementEvent.this, charges));
                        }
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * The branches are exclusive and checked in order: a pending search first, then a finished
     * payment, then a detail change on the all-charges tab.
     */
    public void onResume() {
        if (IS_SEARCH) {
            IS_SEARCH = false;
            chargesPage = 1;
            chargesAdapter = null;
            charges.clear();
            GetChargeDataList();
        } else if (FeesDetailsEvent.IS_PAY_SUCCESS && !TextUtils.isEmpty(toPayId)) {
            FeesDetailsEvent.IS_PAY_SUCCESS = false;
            if (type == 0) {
                // Every row whose id equals toPayId is removed, through the iterator so the list
                // can change during the loop. This branch assumes the tab's adapter was created by
                // an earlier load.
                Iterator<ChargeBean> iterator = valuationFee.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().id.equals(toPayId)) {
                        iterator.remove();
                    }
                }
                valuationFeeAdapter.notifyDataSetChanged();
            } else if (type == 1) {
                Iterator<ChargeBean> iterator = lackOfManagement.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().id.equals(toPayId)) {
                        iterator.remove();
                    }
                }
                lackOfManagementAdapter.notifyDataSetChanged();
            }
            // After a payment the credit tab is reloaded from page 1 when the payment was a
            // credit; otherwise the all-charges tab is reloaded, since either list may now differ.
            if (FeesDetailsEvent.IS_CREDIT) {
                FeesDetailsEvent.IS_CREDIT = false;
                lackOfManagementPage = 1;
                lackOfManagementAdapter = null;
                lackOfManagement.clear();
                GetCreditPatientList();
            } else {
                chargesAdapter = null;
                chargesPage = 1;
                charges.clear();
                GetChargeDataList();
            }
        } else if (type == 2 && chargeBean != null) {
            if (PaidDetailsEvent.state == 2) {
                chargeBean.state = "已收费";
            } else if (PaidDetailsEvent.state == 3) {
                chargeBean.state = "部分退款";
            } else if (PaidDetailsEvent.state == 4) {
                chargeBean.state = "全部退款";
            }
            // chargeBean is cleared so a later resume does not patch the same row again.
            chargesAdapter.notifyDataSetChanged();
            chargeBean = null;
        }
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        // Only the all-charges tab opens the screening screen; on the other tabs the right button
        // has no text and does nothing here.
        if (type == 2) {
            goActivty(ScreeningActivity.class);
        }
    }

    //待接受费用
    public void valuationFee(View view) {
        // Tab 0 never needs a fetch here, because the constructor already loaded it.
        if (type != 0) {
            type = 0;
            refreshView();
        }
    }

    //用户留存
    public void lackOfManagement(View view) {
        if (type != 1) {
            type = 1;
            refreshView();
            // A null adapter means this tab has never received data, so the first visit triggers
            // the load; later visits keep the loaded pages.
            if (lackOfManagementAdapter == null) {
                GetCreditPatientList();
            }
        }
    }

    //全部收费
    public void charges(View view) {
        if (type != 2) {
            type = 2;
            refreshView();
            if (chargesAdapter == null) {
                GetChargeDataList();
            }
        }
    }

    /**
     * Highlights the tab that matches type with color, bold text and an underline view, and shows
     * only its list view.
     */
    private void refreshView() {
        chargeManagementBinding.valuationFeeText.setTextColor(type == 0 ? activity.getResources().getColor(R.color.action_bar_top_select) : activity.getResources().getColor(R.color.color_333333));
        chargeManagementBinding.valuationFeeText.getPaint().setFakeBoldText(type == 0);
        chargeManagementBinding.valuationFeeView.setBackgroundResource(type == 0 ? R.color.action_bar_top_select : 0);
        chargeManagementBinding.valuationFeeListview.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

        chargeManagementBinding.lackOfManagementText.setTextColor(type == 1 ? activity.getResources().getColor(R.color.action_bar_top_select) : activity.getResources().getColor(R.color.color_333333));
        chargeManagementBinding.lackOfManagementText.getPaint().setFakeBoldText(type == 1);
        chargeManagementBinding.lackOfManagementView.setBackgroundResource(type == 1 ? R.color.action_bar_top_select : 0);
        chargeManagementBinding.lackOfManagementListview.setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        chargeManagementBinding.chargesText.setTextColor(type == 2 ? activity.getResources().getColor(R.color.action_bar_top_select) : activity.getResources().getColor(R.color.color_333333));
        chargeManagementBinding.chargesText.getPaint().setFakeBoldText(type == 2);
        chargeManagementBinding.chargesView.setBackgroundResource(type == 2 ? R.color.action_bar_top_select : 0);
        chargeManagementBinding.chargesListview.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        // The right button reads "screening" only on tab 2 and is blank elsewhere.
        chargeManagementBinding.setRightTxt(type == 2 ? activity.getResources().getString(R.string.screening) : "");
        // The search field is refilled with the selected tab's own keyword, and the cursor is
        // moved to its end.
        chargeManagementBinding.chargeManagementEt.setText(type == 0 ? valuationFeeKey : type == 1 ? lackOfManagementKey : con);
        chargeManagementBinding.chargeManagementEt.setSelection(chargeManagementBinding.chargeManagementEt.getText().length());
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The next page is fetched once scrolling stops with the last row visible; the listener
        // ignores which list view fired and goes by type.
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == (view.getCount() - 1)) {
            if (type == 0) {
                GetNeedPayPatient();
            } else if (type == 1) {
                GetCreditPatientList();
            } else if (type == 2) {
                GetChargeDataList();
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action; any other IME action returns false and keeps
        // its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String content = chargeManagementBinding.chargeManagementEt.getText().toString().trim();
            hideSoft(v);
            switch (type) {
                case 0://待收费用
                    valuationFee.clear();
                    // The list is cleared and the adapter notified at once, so old rows vanish
                    // before the new first page arrives.
                    if (valuationFeeAdapter != null) valuationFeeAdapter.notifyDataSetChanged();
                    valuationFeeKey = content;
                    valuationFeePage = 1;
                    GetNeedPayPatient();
                    break;
                case 1://用户留存
                    lackOfManagement.clear();
                    if (lackOfManagementAdapter != null) lackOfManagementAdapter.notifyDataSetChanged();
                    lackOfManagementKey = content;
                    lackOfManagementPage = 1;
                    GetCreditPatientList();
                    break;
                case 2://全部收费
                    // Tab 2 clears without a notify; the empty-first-page branch in
                    // GetChargeDataList sets a new adapter if nothing matches. The keyword is
                    // stored in the static con, alongside the screening filters.
                    charges.clear();
                    con = content;
                    chargesPage = 1;
                    GetChargeDataList();
                    break;
            }
            return true;
        }
        return false;
    }

    private void hideSoft(View EditText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(EditText.getWindowToken(), 0); // 隐藏键盘
    }

}
