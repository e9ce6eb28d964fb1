/*
 * Shows one tab of suggestions for the record whose id the hosting DiagnoseSuggestActivity holds,
 * with the tab title choosing type 3 or 2. lazyLoad binds the views, reads the title back from the
 * arguments, registers with EventBus once, sets up the list and fetches. Every SimpleEvent,
 * delivered on the main thread, fetches again. Every successful answer replaces the adapter with a
 * new one over the parsed list, and the fragment unregisters from EventBus in onDestroy.
 */
package com.android.solvovan.health.doctor.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.SimpleCardAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.SuggestBean;
import com.android.solvovan.health.doctor.event.SimpleEvent;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.DiagnoseSuggestActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimpleCardFragment extends LazyLoadFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String mTitle;
    private int type;
    private SimpleCardAdapter mAdapter;

    /**
     * The title is kept both in the field and in the arguments Bundle; the arguments are kept when
     * the system recreates the fragment, and lazyLoad reads the title from them.
     */
    public static SimpleCardFragment getInstance(String title) {
        SimpleCardFragment sf = new SimpleCardFragment();
        sf.mTitle = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        sf.setArguments(args);
        return sf;
    }
    @Override
    protected void lazyLoad() {
        ButterKnife.bind(this, getContentView());
        if (getArguments() != null && getArguments().containsKey("title")) {
            mTitle = getArguments().getString("title");
        }
        // EventBus throws when the same subscriber registers twice, so a repeated lazyLoad must
        // check first.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initView();
        getData();

    }
    /**
     * MAIN mode runs getData on the main thread, so the response handler can touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ongetData(SimpleEvent event) {
        getData();
    }
    private void getData() {
        switch (mTitle){
            case "检查建议":    type = 3; break;
            case "用药建议":    type = 2; break;
        }
        // The host must be a DiagnoseSuggestActivity whose id parses as an int; otherwise this
        // cast or parseInt throws.
        APIManagerUtils.getInstance().GetTreatment(Integer.parseInt(((DiagnoseSuggestActivity)getActivity()).id),type,new BaseHandler.MyHandler(getActivity()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // The anonymous TypeToken subclass keeps the generic List<SuggestBean> type
                    // for Gson.
                    Type listType = new TypeToken<List<SuggestBean>>() {
                    }.getType();
                    List<SuggestBean> newList = new Gson().fromJson(msg.obj.toString(), listType);
                    // Each answer installs a whole new adapter, so the list is replaced rather
                    // than paged.
                    mAdapter = new SimpleCardAdapter(getActivity(), newList);
                    recyclerView.setAdapter(mAdapter);

                }else {
                    SnackbarUtil.showShorCenter(((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }

            }
        });
    }
    /**
     * 初始化 recyclerView 布局管理
     */
    private void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_simple_card;
    }

    @Override
    public void onDestroy() {
        // onDestroy can run without lazyLoad ever having registered, hence the check.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
