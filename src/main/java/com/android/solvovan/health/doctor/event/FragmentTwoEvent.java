/*
 * Drives the workbench screen: it loads grouped workbench entries from the server, falling back to
 * a disk cache, drops entries whose status is "0", and binds the rest to an always-expanded
 * ExpandableListView through LevelTwoAdapter. Login JSON stored in shared preferences decides the
 * version, the page base and a query string that each adapter receives. Follow-up requests and
 * EventBus events set per-entry "new" flags by title and refresh an unread count; both change the
 * shared mNewWorkBechBeanList in place and then redraw. A header button toggles edit mode:
 * entering refetches the full list, leaving sends the resulting order back.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.fussen.cache.Cache;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.LevelTwoAdapter;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.base.BaseFragment;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.MsgIndexBean;
import com.android.solvovan.health.doctor.bean.NewWorkBechBean;
import com.android.solvovan.health.doctor.bean.PushPatientReceiptBean;
import com.android.solvovan.health.doctor.bean.ServiceOrderBean;
import com.android.solvovan.health.doctor.databinding.FragmentTwoBinding;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.fragment.FragmentTwo;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.utils.AppInfoUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the swipe layout's refresh listener, so a pull-to-refresh lands in onRefresh and
 * repeats the full workbench load.
 */
public class FragmentTwoEvent extends BaseEvent implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Replaced by every setAdapter call and null until the first one, which is why unreadNumber
     * checks it before use.
     */
    private LevelTwoAdapter levelTwoAdapter;
    /**
     * True while in edit mode; each new adapter receives it, and while it is true pull-to-refresh
     * is disabled.
     */
    private boolean edit;
    /**
     * Group list read and written by every callback: loads replace it wholesale, while
     * removeHideItem and updateData change it in place.
     */
    private List<NewWorkBechBean> mNewWorkBechBeanList;

    /**
     * Disk-cache key shared by the save in getWorkbenchList and the read in readCache.
     */
    private String WORKBENCH_BEAN = "WORKBENCH_BEAN";
    private String appVersion;
    private String url;
    private String version;
    private FragmentTwoBinding fragmentTwoBinding;
    /**
     * Built once in setup from the login fields and handed unchanged to every adapter.
     */
    private String reportParams;
    private String org_2;
    /**
     * Last count received from messageIndex, kept so an adapter built later by setAdapter starts
     * with it.
     */
    String unreadCount;
    /**
     * Set the first time edit mode is entered, so the drag hint snackbar appears only once per
     * instance.
     */
    private boolean editFlag;
    private LoadingProgressDialog progressDialog;

    /**
     * Takes the binding from the FragmentTwo instance; the cast fails for any other BaseFragment.
     */
    public FragmentTwoEvent(BaseFragment baseFragment) {
        super(baseFragment);
        fragmentTwoBinding = ((FragmentTwo) baseFragment).fragmentTwoBinding;
        setup();
    }

    /**
     * Binding supplied directly; both constructors finish in setup.
     */
    public FragmentTwoEvent(LibActivity context, FragmentTwoBinding binding) {
        super(context);
        this.fragmentTwoBinding = binding;
        setup();
    }

    /**
     * Order matters here: the dialog must exist before getWorkbenchList shows it, and readCache
     * fills the list from disk so something is drawn before the network reply replaces it.
     */
    void setup() {
        fragmentTwoBinding.fragmentTwoSrLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary,
                R.color.colorPrimaryDark);
        fragmentTwoBinding.fragmentTwoSrLayout.setOnRefreshListener(this);
        EventBus.getDefault().register(this);
        progressDialog = new LoadingProgressDialog(activity);
        readCache();
        appVersion = AppInfoUtils.getAppVersion(activity);
        fragmentTwoBinding.mainRightScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the mode, disables pull-to-refresh while editing and swaps the button
                // label; onFragEdit then refetches when entering or saves the order when leaving.
                edit = !edit;
                fragmentTwoBinding.fragmentTwoSrLayout.setEnabled(!edit);
                fragmentTwoBinding.tvRight.setText(edit ? activity.getString(R.string.finish): activity.getString(R.string.edit));

                onFragEdit(edit);
            }
        });

        // An empty or malformed string throws JSONException, which skips every assignment below
        // and leaves version, url and reportParams null, yet the workbench load at the end still
        // runs.
        String loginInfo = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
            //1:基础版    其他:专业版
            version = jsonObject.optString("version");
            // Mirrors the version into preferences under its own key.
            SharePreferenceUtil.put(activity, "version", version);

            org_2 = jsonObject.optString("hospital_id");
            String login_Id = jsonObject.optString("login_id");
            String time = jsonObject.optString("time");
            String token = jsonObject.optString("token");
            String doctor_id = jsonObject.optString("doctor_id");
            String doctor_uid = jsonObject.optString("doctor_uid");

            // Values are joined without URL encoding, and a missing key contributes an empty value
            // because optString returns "" for it.
            reportParams = "login_id=" + login_Id + "&time=" + time + "&token=" + token + "&org=" + org_2 +
                    "&doctor_id=" + doctor_id + "&doctor_uid=" + doctor_uid + "&version=" + appVersion;

            // Only "1" selects the basic base; any other value, including an empty one, selects
            // the professional base and may prefetch drug data.
            if ("1".equals(version)) {
                url = "http://app.example/basictwo/";
            } else {
                url = "http://app.example/professionaltwo/";
                // The drug lists are fetched only while either application-wide list is still
                // null, so once both are stored later instances skip the requests.
                if (null == application.ordersBeanList || null == application.drugStatusBeanList) {
                    getDrugOrderByList();
                    getDrugStatusList();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached whether or not the login parse succeeded.
        getWorkbenchList();
    }

    /**
     * Shows the dialog and requests the groups, then asks for the unread count without waiting for
     * the list reply.
     */
    private void getWorkbenchList() {
        progressDialog.show();
        APIManagerUtils.getInstance().workbenchList(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Spinner and dialog are stopped on success and failure alike.
                fragmentTwoBinding.fragmentTwoSrLayout.setRefreshing(false);
                progressDialog.dismiss();
                try {
                    if (msg.what == 0) {
                        Type type = new TypeToken<List<NewWorkBechBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        // msg.obj carries JSON text; the parsed list is cached before
                        // removeHideItem runs, then drawn, and only after that are the reserve and
                        // service requests sent, because their replies set flags on entries of
                        // this new list.
                        mNewWorkBechBeanList = gson.fromJson(msg.obj.toString(), type);

                        Cache.with(activity)
                                .path(getCacheDir(activity))//缓存路径
                                .saveCache(WORKBENCH_BEAN, mNewWorkBechBeanList);
                        removeHideItem();
                        setAdapter();
                        getReserveList();
                        getServiceList();//用户订单
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        // On a server error the cached list is drawn again instead.
                        readCache();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        unreadNumber();
    }

    private void readCache() {
        mNewWorkBechBeanList = Cache.with(activity)
                .path(getCacheDir(activity))//缓存路径
                .getCacheList(WORKBENCH_BEAN, NewWorkBechBean.class);
        removeHideItem();
        setAdapter();
    }

    /**
     * Picks the external cache directory when external storage is mounted or not removable,
     * otherwise the internal one; saving and reading both go through this, so they agree on the
     * path.
     */
    public String getCacheDir(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable() ? context.getExternalCacheDir().getPath() : context.getCacheDir().getPath();
    }

    /**
     * The order-list title entry gets its flag set when data is non-empty and cleared when empty;
     * a null data list leaves the flag as it was.
     */
    private void getServiceList() {
        APIManagerUtils.getInstance().serviceList("1", "2", new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        Gson gson = new Gson();
                        ServiceOrderBean bean = gson.fromJson(msg.obj.toString(), ServiceOrderBean.class);
                        if (bean.getData() != null) {
                            if (bean.getData().size() == 0) {
                                updateData("用户订单", false);
                            } else {
                                updateData("用户订单", true);
                            }
                        }
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Plays the notification sound for every push; type "2" then flags the reservation entry and
     * "3" the order entry, while other types only sound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushEvent(PushEvent pushEvent) {
        openMusic();
        if ("2".equals(pushEvent.getType())) {
            updateData("预约记录", true);
        } else if ("3".equals(pushEvent.getType())) {
            updateData("用户订单", true);
        }
    }

    /**
     * Lets other components ask for a redraw over EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAdapter(SetAdapterEvent e) {
        setAdapter();
    }

    /**
     * Waits one second before refreshing the unread count; the event's contents are never read, so
     * a null argument works, as onResume relies on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiptPatientMessage(PushPatientReceiptBean e) {
        fragmentTwoBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                unreadNumber();
            }
        }, 1000);
    }


    /**
     * Entering refetches the list without calling removeHideItem, so status "0" entries reach the
     * adapter in edit mode; leaving hands the list to updateSort.
     */
    public void onFragEdit(boolean edit) {
        if (edit) {
            // Only the first entry into edit mode shows the drag hint.
            if (!editFlag) {
                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "长按可以拖拽更换顺序");
                editFlag = true;
            }
            progressDialog.show();
            APIManagerUtils.getInstance().workbenchList(new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    progressDialog.dismiss();
                    try {
                        if (msg.what == 0) {
                            Type type = new TypeToken<List<NewWorkBechBean>>() {
                            }.getType();
                            Gson gson = new Gson();
                            mNewWorkBechBeanList = gson.fromJson(msg.obj.toString(), type);

                            setAdapter();
                        } else {
                            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            updateSort();
        }
    }

    /**
     * Joins ids across all groups in list order: nid gets every entry, oldNid only status "0"
     * ones; entries a(status 1), b(0), c(1) yield nid "a,b,c" and oldNid "b".
     */
    private void updateSort() {
        String nid = "";
        String oldNid = "";
        for (NewWorkBechBean bean : mNewWorkBechBeanList) {
            List<NewWorkBechBean.ItemListBean> list = bean.getItem_list();
            for (NewWorkBechBean.ItemListBean itemListBean : list) {
                nid = nid + itemListBean.getNid() + ",";
                if ("0".equals(itemListBean.getStatus())) {
                    oldNid = oldNid + itemListBean.getNid() + ",";
                }
            }
        }
        // Trims the trailing comma; an empty string stays empty instead of reaching substring(0,
        // -1).
        nid = TextUtils.isEmpty(nid) ? "" : nid.substring(0, nid.length() - 1);
        oldNid = TextUtils.isEmpty(oldNid) ? "" : oldNid.substring(0, oldNid.length() - 1);
        progressDialog.show();
        APIManagerUtils.getInstance().workbenchUpdateSort(nid, oldNid, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                progressDialog.dismiss();

                try {
                    if (msg.what == 0) {
                        // On success hidden entries are removed again; on failure the adapter is
                        // rebuilt from the list as it stands, hidden entries included.
                        removeHideItem();
                        setAdapter();
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        setAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Removes status "0" entries through the iterator, since removing from the list inside a
     * for-each loop would throw.
     */
    void removeHideItem() {
        for (NewWorkBechBean bean : mNewWorkBechBeanList) {
            Iterator<NewWorkBechBean.ItemListBean> iterator = bean.getItem_list().iterator();
            while (iterator.hasNext()) {
                if ("0".equals(iterator.next().getStatus())) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Builds a fresh adapter on each call with the current edit flag, so only the unread count,
     * restored here, carries over from the previous adapter.
     */
    public void setAdapter() {
        levelTwoAdapter = new LevelTwoAdapter(FragmentTwoEvent.this,
                mNewWorkBechBeanList, reportParams, org_2, url, activity, version, edit);
        levelTwoAdapter.setUnreadCount(unreadCount);
        fragmentTwoBinding.allSortExpandableListview.setAdapter(levelTwoAdapter);
        //分组点击不收起
        fragmentTwoBinding.allSortExpandableListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consuming every group click keeps groups from collapsing.
                return true;    //不可点击
            }
        });
        //默认展开
        int groupCount = levelTwoAdapter.getGroupCount();
        // Expands every group, because a new adapter starts collapsed.
        for (int i = 0; i < groupCount; i++) {
            fragmentTwoBinding.allSortExpandableListview.expandGroup(i);
        }
        fragmentTwoBinding.allSortExpandableListview.setGroupIndicator(null);
    }

    /**
     * Sets the flag on every entry whose title equals name in any group, skipping groups with a
     * null item list, then redraws; levelTwoAdapter must already exist.
     */
    public void updateData(String name, boolean value) {
        for (NewWorkBechBean bean : mNewWorkBechBeanList) {
            if (bean.getItem_list() != null) {
                for (NewWorkBechBean.ItemListBean itemListBean : bean.getItem_list()) {
                    if (name.equals(itemListBean.getTitle())) {
                        itemListBean.setHasNew(value);
                    }
                }
            }
        }
        levelTwoAdapter.notifyDataSetChanged();
    }

    /**
     * Plays the device's default notification sound.
     */
    private void openMusic() {
        RingtoneManager ringtoneManager = new RingtoneManager(activity);
        Uri uri = ringtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone rt = RingtoneManager.getRingtone(activity, uri);
        rt.play();
    }

    /**
     * Here msg.obj is already a list: empty clears the reservation entry's flag, non-empty sets
     * it.
     */
    private void getReserveList() {
        APIManagerUtils.getInstance().userReserveNew("1", "1", new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        List<?> list = (List<?>) msg.obj;
                        if (list.size() == 0) {
                            updateData("预约记录", false);

                        } else {
                            updateData("预约记录", true);
                        }
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // After an exception the msg.obj text is shown too.
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }

            }
        });
    }


    /**
     * Stores the result in the application-wide field that setup checks, so later instances skip
     * this request.
     */
    private void getDrugStatusList() {
        APIManagerUtils.getInstance().getDrugStatusList(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        application.drugStatusBeanList = (List) msg.obj;
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Same pattern as getDrugStatusList, filling the other field that setup checks.
     */
    private void getDrugOrderByList() {
        APIManagerUtils.getInstance().getDrugOrderByList(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        application.ordersBeanList = (List) msg.obj;
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Pull-to-refresh repeats the full load, including the cache save and the follow-up flag
     * requests.
     */
    @Override
    public void onRefresh() {
        getWorkbenchList();
    }

    /**
     * Stores the count even when no adapter exists yet; otherwise it also pushes the count into
     * the adapter and redraws.
     */
    private void unreadNumber() {
        APIManagerUtils.getInstance().messageIndex(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        MsgIndexBean bean = (MsgIndexBean) msg.obj;
                        unreadCount = bean.patient_unread_number;
                        if (null != levelTwoAdapter) {
                            levelTwoAdapter.setUnreadCount(bean.patient_unread_number);
                            levelTwoAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * Refreshes the unread count one second later, through the same delayed path as a receipt
     * event.
     */
    public void onResume() {
        onReceiptPatientMessage(null);
    }
}
