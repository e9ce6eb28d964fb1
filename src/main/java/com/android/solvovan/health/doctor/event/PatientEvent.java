/*
 * Runs the patient detail screen: it shows the patient's header and tags, a record list and
 * dialogs for editing tags or calling the patient. The constructor takes the patient from the
 * launching intent as a serialized extra or, failing that, a JSON string. If neither is present it
 * fetches the patient by id, and either path then runs setData followed by one list load. The
 * stored login version picks the list: "2" shows visit records and a fast-charging action, while
 * any other value shows a paged order list loaded on scroll. Tag additions and deletions go
 * through the server first, then update the shared tag list, the flow layout and the no-tag hint,
 * and post a PatientBusEvent.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.BasicPatientDetailAdapter;
import com.android.solvovan.health.doctor.adapter.PatientDetailAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.bean.OrderListBean;
import com.android.solvovan.health.doctor.bean.PatientListBean;
import com.android.solvovan.health.doctor.bean.SessionConversationBean;
import com.android.solvovan.health.doctor.bean.TagBean;
import com.android.solvovan.health.doctor.bean.VisitBean;
import com.android.solvovan.health.doctor.databinding.ActivityPatientBinding;
import com.android.solvovan.health.doctor.dialog.AddTagDialog;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.CustomerServiceActivity;
import com.android.solvovan.health.doctor.ui.FastChargingActivity;
import com.android.solvovan.health.doctor.ui.PatientActivity;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.utils.KeyboardHelper;
import com.android.solvovan.health.doctor.widget.PopupList;
import com.android.solvovan.health.doctor.widget.flowlayout.FlowLayout;
import com.android.solvovan.health.doctor.widget.flowlayout.TagAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PatientEvent extends ActionBarEvent implements AddTagDialog.AddTagDialogListener, PromptBoxDialog.PromptBoxDialogListener{
    private ActivityPatientBinding mPatientBinding;

    /**
     * Patient shown on this screen; its Id keys every server call here, so the list loaders and
     * tag handlers must not run before it is set.
     */
    private PatientListBean mPatientListBean;
    private PatientDetailAdapter mAdapter;
    private BasicPatientDetailAdapter mBasicAdapter;
    private List<VisitBean> mVisitBeanList = new ArrayList<>();
    private List<OrderListBean> mOrderListBeanList = new ArrayList<>();
    /**
     * After setData this is the patient bean's own tag list, not a copy, and its last entry is
     * always an empty placeholder TagBean.
     */
    private List<TagBean> mTagBeanList = new ArrayList<>();
    private AddTagDialog mDialog;

    /**
     * Both values are read from the "LOGIN_INFO" JSON in shared preferences; account holds the
     * "hospital_id" field and is sent with each order-list request.
     */
    private String version, account;
    private String patientId;
    private PromptBoxDialog promptBoxDialog,promptBoxDialog2;
    /**
     * Tag chosen for deletion by delTag and read later by sure() once the user confirms.
     */
    private TagBean mTagBean;
    private TagAdapter tagAdapter;
    /**
     * Holds a single "delete" entry, so any choice in a tag's long-press popup means delete.
     */
    private List<String> popupMenuItemList = new ArrayList<>();
    /**
     * One-based page of the order list; load-more raises it before a request and a failed request
     * lowers it again.
     */
    private int page=1;

    public PatientEvent(LibActivity libActivity) {
        super(libActivity);
        mPatientBinding = ((PatientActivity) activity).mPatientBinding;
        mPatientBinding.setLeftID(R.drawable.icon_left_arrow_black);
        mPatientBinding.setTitle("病人详情");
        // A serialized PatientListBean takes precedence; the "PATIENT" JSON string is only parsed
        // when that extra is absent.
        mPatientListBean = (PatientListBean) activity.getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        if (mPatientListBean == null) {
            String patientListBeanBean = activity.getIntent().getStringExtra("PATIENT");
            mPatientListBean = new Gson().fromJson(patientListBeanBean, PatientListBean.class);
        }
        // Pull-to-refresh is off, so only load-more (order-list mode) can trigger further
        // requests.
        mPatientBinding.refreshLayout.setEnableRefresh(false);

        // Used only when no bean arrived in the intent, to fetch the patient from the server.
        patientId = activity.getIntent().getStringExtra("EXTRA_STRING");

        // With the default empty string, new JSONObject throws. The catch then skips adapter setup
        // and data loading, but the dialogs below are still created.
        String loginInfo = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
             version = jsonObject.optString("version");
             account = jsonObject.optString("hospital_id");
             // Both adapters wrap the field lists directly, so later addAll calls plus
             // notifyDataSetChanged are enough to refresh the list view.
             mAdapter = new PatientDetailAdapter(activity, mVisitBeanList);
            mBasicAdapter = new BasicPatientDetailAdapter(activity, mOrderListBeanList);
             if ("2".equals(version)) {
                mPatientBinding.lvList.setAdapter(mAdapter);
                mPatientBinding.setRightTxt(activity.getString(R.string.fast_charging));

                // Visit records arrive in one request with no paging, so load-more is turned off
                // in this mode.
                mPatientBinding.refreshLayout.setEnableLoadMore(false);
                mPatientBinding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Opens the web view on the visit's detail page, built from ORDER_DETAIL_2
                        // followed by the visit id.
                        goActivty(WebviewActivity.class,Constant.ORDER_DETAIL_2+mVisitBeanList.get(position).id);
                    }
                });
            } else {
                mPatientBinding.lvList.setAdapter(mBasicAdapter);
                mPatientBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // The page is raised inside the 50 ms delayed runnable, just before
                        // getOrderlist sends it. The first scroll load therefore asks for page 2,
                        // since the constructor already loaded page 1.
                        refreshLayout.getLayout().postDelayed(new Runnable() {
                            @Override public void run() {
                                page++;
                                getOrderlist();
                            }
                        }, 50);
                    }
                });
                mPatientBinding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The detail URL passes the order's order_sn as the DocumentNo query
                        // parameter.
                        goActivty(WebviewActivity.class,Constant.CHECK_ORDER_DETAIL+"?DocumentNo="+mOrderListBeanList.get(position).getOrder_sn());
                    }
                });
            }

            // Either branch ends in setData plus one list load. With no bean, getDetail runs the
            // same sequence once the server reply arrives.
            if(mPatientListBean!=null){
                setData();
                if ("2".equals(version)) {
                    getVisitData();

                }else {
                    getOrderlist();
                }
            }else {
                getDetail(patientId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        popupMenuItemList.add(activity.getString(R.string.delete));
        mDialog = new AddTagDialog(activity);
        mDialog.setListener(this);


        promptBoxDialog = new PromptBoxDialog(libActivity,"确定要删除吗？");
        promptBoxDialog.setListener(this);

        promptBoxDialog2 = new PromptBoxDialog(libActivity,"确定拨打病人电话吗？");
        // Call confirmation uses its own inline listener, because this class's sure() is already
        // wired to tag deletion.
        promptBoxDialog2.setListener(new PromptBoxDialog.PromptBoxDialogListener() {
            @Override
            public void sure() {
                // ACTION_CALL dials immediately rather than opening the dialer, which Android
                // allows only when the CALL_PHONE permission is granted.
                activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPatientListBean.PhoneNum)));
            }
            @Override
            public void cancel() {

            }
        });

    }

    /**
     * Fills the header, then binds the tag flow layout. It must run before any tag change, because
     * it assigns both mTagBeanList and tagAdapter.
     */
    private void setData(){
        String sex = null;
        // "2" and "3" pick a label and a head drawable; any other value leaves the label empty and
        // the image unchanged, giving a description such as "/45 <phone>".
        switch (mPatientListBean.Sex) {
            case "2":
                sex = "男";
                mPatientBinding.ivHead.setImageResource(R.drawable.head_man);
                break;
            case "3":
                sex = "女";
                mPatientBinding.ivHead.setImageResource(R.drawable.head_woman);
                break;
            default:
                sex = "";
        }
        mPatientBinding.tvName.setText(mPatientListBean.Name);
        mPatientBinding.tvDes.setText(sex + "/" + mPatientListBean.Age + " " + mPatientListBean.PhoneNum);
        mTagBeanList = mPatientListBean.mTagBeanList;

        // Clears any selection flag on the loaded tags before they are bound.
        for (TagBean bean :mTagBeanList){
            bean.isSelect = false;
        }
        // trailing empty entry renders as the "add tag" button
        mTagBeanList.add(new TagBean());
        // The adapter is stored in tagAdapter so that later adds and deletes can call
        // notifyDataChanged on it.
        mPatientBinding. tagTfl.setAdapter(tagAdapter=new TagAdapter<TagBean>(mTagBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, final TagBean tag) {
                View view = LayoutInflater.from(activity).inflate(R.layout.patient_tag_layout, mPatientBinding.tagTfl, false);
                TextView accepts_tag = (TextView) view.findViewById(R.id.accepts_tag_layout_tv);
                ImageView iv_zw = (ImageView) view.findViewById(R.id.iv_zw);
                // The last position is always the placeholder, so it shows the add icon instead of
                // a name. With two real tags, position 2 is the add button.
                if (position == mTagBeanList.size() - 1) {
                    iv_zw.setVisibility(View.VISIBLE);
                    accepts_tag.setVisibility(View.GONE);
                    iv_zw.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDialog.show();
                            // Opens the keyboard on the dialog's tags view right after showing it,
                            // ready for typing; the entered text comes back through sure(String).
                            KeyboardHelper.getInstance().openKeyBoard(mDialog.tags);
                        }
                    });
                } else {
                    accepts_tag.setVisibility(View.VISIBLE);
                    iv_zw.setVisibility(View.GONE);
                    accepts_tag.setText(tag.name);


                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int[] location = new int[2];
                            v.getLocationOnScreen(location);
                            PopupList popupList = new PopupList(v.getContext());
                            // The popup is placed horizontally at the centre of the pressed tag
                            // and vertically at its top edge, in screen coordinates.
                            popupList.showPopupListWindow(v, position,  location[0] + v.getWidth() / 2,
                                    location[1], popupMenuItemList, new PopupList.PopupListListener() {
                                        @Override
                                        public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                                            return true;
                                        }

                                        @Override
                                        public void onPopupListClick(View contextView, int contextPosition, int position) {
                                            // Whichever popup item is chosen, the tag captured by
                                            // this view is passed on, since the menu holds only
                                            // the delete entry.
                                            delTag(tag);

                                        }
                                    });
                            return false;
                        }
                    });

                }

                return view;
            }
        });

        setView();
    }

    /**
     * Loads the patient when the intent carried none; on success msg.obj is already a
     * PatientListBean and goes through the same setup as the constructor.
     */
    private void getDetail(String patientId){
        APIManagerUtils.getInstance().patientDetail(patientId,new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // In every handler here, what 0 means success; otherwise msg.obj is an error
                // string shown in a snackbar on the content view's first child.
                if (msg.what == 0) {
                    try {
                        mPatientListBean=(PatientListBean)msg.obj;

                        setData();
                        if ("2".equals(version)) {
                            getVisitData();

                        }else {
                            getOrderlist();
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
     * Appends every visit for this patient in one request; msg.obj arrives as an already-built
     * List of VisitBean.
     */
    private void getVisitData() {

        APIManagerUtils.getInstance().visitRecord(mPatientListBean.Id, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {

                        List<VisitBean> list = (List<VisitBean>) msg.obj;
                        mVisitBeanList.addAll(list);
                        mAdapter.notifyDataSetChanged();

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
     * Sends the current page number as a string and appends the returned orders. A failed page
     * finishes the load-more indicator and steps the page number back so it is requested again.
     */
    private void getOrderlist(){
        APIManagerUtils.getInstance().orderList(account, page + "", mPatientListBean.Id, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        // A TypeToken keeps the generic element type, which Gson needs to build
                        // OrderListBean objects rather than untyped maps.
                        Type type=new TypeToken<List<OrderListBean>>() {}.getType();
                        List<OrderListBean> list =new Gson().fromJson(msg.obj.toString(),type);
                        mOrderListBeanList.addAll(list);
                        mBasicAdapter.notifyDataSetChanged();
                        // The load-more spinner is finished on success and on both failure paths,
                        // so the layout never stays stuck loading.
                        mPatientBinding.refreshLayout.finishLoadMore();
                    } catch (Exception e) {
                        e.printStackTrace();
                        page--;
                        mPatientBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    page--;
                    mPatientBinding.refreshLayout.finishLoadMore();
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    private void setView() {
        // The threshold is 1 because the placeholder always counts. A patient with no tags has
        // size 1 and sees the no-tag hint; one tag gives size 2 and hides it.
        if (mTagBeanList.size() > 1) {
            mPatientBinding.tvNotag.setVisibility(View.GONE);
        } else {
            mPatientBinding.tvNotag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    @Override
    public void clickRightView(View v) {
        super.clickRightView(v);
        // The right-hand text is only set in version "2", so the click does nothing in other
        // versions.
        if ("2".equals(version)) {
            goActivty(FastChargingActivity.class, mPatientListBean);
        }
    }

    /**
     * Asks the server for a conversation with this patient, opens the chat screen with the parsed
     * session and closes this screen. A parse failure is only printed, and the screen stays open.
     */
    public void clickcommunicate(View view) {
        APIManagerUtils.getInstance().createSession(mPatientListBean.Id,new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        SessionConversationBean sessionConversationBean = new Gson().fromJson((String) msg.obj, SessionConversationBean.class);
                        goActivty(CustomerServiceActivity.class,sessionConversationBean);
                        activity.finish();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    @Override
    public void sure() {
        APIManagerUtils.getInstance().patientDeleteTag(mPatientListBean.Id,mTagBean.id+"",new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        // The local list changes only after the server accepts the delete, so a
                        // failed request leaves the tag on screen.
                        mTagBeanList.remove(mTagBean);
                        tagAdapter.notifyDataChanged();

                        setView();

                        if (mPatientListBean != null) {
                            // The posted event carries the bean whose tag list is mTagBeanList
                            // itself, so receivers see the list with the change and the
                            // placeholder.
                            EventBus.getDefault().post(new PatientBusEvent(mPatientListBean));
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

    @Override
    public void cancel() {

    }

    @Override
    public void sure(String tag) {
        addTag(tag);
    }

    /**
     * The dialog is modal and sure() only fires on a later tap, so setting mTagBean after show()
     * still precedes its use.
     */
    private void delTag(TagBean tagBean){
        promptBoxDialog.show();
        mTagBean=tagBean;
    }
    /**
     * Adds a tag on the server, then inserts it locally, with msg.obj holding the new tag's id as
     * a string.
     */
    private void addTag(final String tag){

        APIManagerUtils.getInstance().patientAddtag(mPatientListBean.Id,tag,new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        String id = (String) msg.obj;
                        TagBean tagBean = new TagBean();
                        tagBean.name = tag;
                        // A non-numeric id throws here, before the list is touched, so the catch
                        // leaves the tags unchanged.
                        tagBean.id = Integer.parseInt(id);

                        // Removing and re-adding the placeholder keeps it last: with [A,
                        // placeholder], adding B gives [A, B, placeholder], which getView needs to
                        // draw the add button at the end.
                        mTagBeanList.remove(mTagBeanList.size() - 1);
                        mTagBeanList.add(tagBean);
                        mTagBeanList.add(new TagBean());
                        for (TagBean bean : mTagBeanList) {
                            bean.isSelect = false;
                        }
                        tagAdapter.notifyDataChanged();

                        setView();

                        if (mPatientListBean != null) {
                            EventBus.getDefault().post(new PatientBusEvent(mPatientListBean));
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
     * Only shows the confirmation dialog; the call itself is placed by promptBoxDialog2's sure().
     */
    public void clickcallphone(View view){
        promptBoxDialog2.show();
    }
}
