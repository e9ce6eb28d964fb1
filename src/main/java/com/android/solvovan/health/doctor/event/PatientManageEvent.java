/*
 * Drives the patient list screen: it wires the binding's title bar, search box, list and refresh
 * layout, then loads patients page by page through APIManagerUtils.patientList using the shared
 * page, key and tag fields. Each reload path (constructor, search, screening result, empty-view
 * tap, pull-to-refresh) sets page to 1, so the response handler replaces mPatientBeanList instead
 * of appending to it. Load-more increments page and appends the new rows. Tapping a patient either
 * opens a detail screen or hands the patient back to the caller, depending on the EXTRA_STRING
 * extra of the launching intent. The constructor registers the instance on EventBus, so onDestroy
 * must be called to unregister it.
 */
package com.android.solvovan.health.doctor.event;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.PatientListAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.PatientListBean;
import com.android.solvovan.health.doctor.bean.SurveyorBean;
import com.android.solvovan.health.doctor.databinding.ActivityPatientManagementBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.PatientActivity;
import com.android.solvovan.health.doctor.ui.PatientManageActivity;
import com.android.solvovan.health.doctor.widget.ProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PatientManageEvent
		extends ActionBarEvent
		implements TextView.OnEditorActionListener {

	/**
	 * Next page to request, starting at 1; the response handler also uses it to decide whether the
	 * list is replaced (page 1) or appended to (any higher page).
	 */
	private int page = 1;
	private ProgressDialog dialog;
	private ActivityPatientManagementBinding mPatientManagementBinding;
	private List<PatientListBean> mPatientBeanList = new ArrayList<PatientListBean>();
	private PatientListAdapter mAdapter;
	/**
	 * Search text sent with every request; only the empty-view tap clears it, while a search
	 * replaces it.
	 */
	private String key = "";
	/**
	 * Screening filter sent with every request; it is set from the screening page result and
	 * cleared by the empty-view tap.
	 */
	private String tag = "";
	/**
	 * Decides what an item tap does; it is null when the extra is absent, which falls into the
	 * last branch of the click handler.
	 */
	private String fromType;

	public PatientManageEvent(LibActivity activity) {
		super(activity);
		mPatientManagementBinding = ((PatientManageActivity) activity)
				.mPatientManagementBinding;
		mPatientManagementBinding.setLeftID(R.drawable.icon_left_arrow_black);
		mPatientManagementBinding
				.setTitle(activity.getString(R.string.patient_management));
		mPatientManagementBinding.setRightTxt(activity.getString(R.string.screening));
		mPatientManagementBinding.patientListEt.setOnEditorActionListener(this);

		EventBus.getDefault().register(this);
		fromType = this.activity.getIntent()
				.getStringExtra("EXTRA_STRING");
		getData(true);

		mAdapter = new PatientListAdapter(this.activity, mPatientBeanList);
		mPatientManagementBinding.patientListListview.setAdapter(mAdapter);
		mPatientManagementBinding.patientListListview
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						SurveyorBean bean = new SurveyorBean();
						// Sex codes "2" and "3" map to the two labels; any other code leaves
						// bean.sex unset.
						switch (mPatientBeanList.get(position).Sex) {
							case "2":
								bean.sex = "男";
								break;
							case "3":
								bean.sex = "女";
								break;
						}
						bean.name = mPatientBeanList.get(position).Name;
						bean.age = mPatientBeanList.get(position).Age;
						bean.BirthDay = mPatientBeanList.get(position).BirthDay;
						bean.mobile = mPatientBeanList.get(position).PhoneNum;
						bean.id = mPatientBeanList.get(position).Id;

						// "home" passes the raw PatientListBean to PatientActivity, the two picker
						// sources return the SurveyorBean via setResult, and any other caller
						// receives it through application.surveyorBean.
						if ("home".equals(fromType)) {
							goActivty(PatientActivity.class,
									(Serializable) (mPatientBeanList
											.get(position)));

						} else if ("fastCharging".equals(fromType)
								|| "CollectEcgEvent".equals(fromType)) {
							Intent intent = new Intent();
							intent.putExtra("surveyorBean",
									bean);
							PatientManageEvent.this.activity.setResult(Activity.RESULT_OK,
									intent);
							PatientManageEvent.this.activity.finish();
						} else {
							application.surveyorBean = bean;
							PatientManageEvent.this.activity.finish();
						}
					}
				});

		initRefreshLayout();
		// The empty-state view doubles as a reset: tapping it drops the search text and screening
		// tag and reloads from page 1 with the progress dialog.
		mPatientManagementBinding.tvGone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				key = "";
				tag = "";
				page = 1;
				getData(true);
			}
		});
	}

	@Subscribe
	public void onPatientEvent(PatientBusEvent event) {
		PatientListBean patientListBean = event.getPatientListBean();

		for (PatientListBean bean : mPatientBeanList) {
			// Rows are matched by Id, so every row sharing the event's Id is updated before the
			// adapter redraws once.
			if (bean.Id.equals(patientListBean.Id)) {
				bean.mTagBeanList.clear();
				for (int i = 0; i < patientListBean.mTagBeanList.size() - 1; i++) {
					bean.mTagBeanList.add(patientListBean.mTagBeanList.get(i));
				}
			}
		}

		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void clickLeftView(View v) {
		super.clickLeftView(v);
		activity.finish();
	}

	@Override
	public void clickRightView(View v) {
		// Opens the screening page with request code 105, the code onActivityResult checks before
		// applying the returned key and tag.
		ARouter.getInstance().build("/app/patientscreen").navigation(activity, 105);
	}

	private void initRefreshLayout() {
		mPatientManagementBinding.refreshLayout
				.setOnRefreshListener(new OnRefreshListener() {
					@Override
					public void onRefresh(final RefreshLayout refreshLayout) {
						// After a 50 ms delay, finishRefresh runs before any data arrives, and
						// setNoMoreData(false) re-enables load-more after an earlier end-of-data
						// state.
						refreshLayout.getLayout()
								.postDelayed(new Runnable() {
									@Override
									public void run() {
										refreshLayout.finishRefresh();
										page = 1;
										getData(false);
										refreshLayout.setNoMoreData(false);
									}
								}, 50);
					}
				});
		mPatientManagementBinding.refreshLayout
				.setOnLoadMoreListener(new OnLoadMoreListener() {
					@Override
					public void onLoadMore(final RefreshLayout refreshLayout) {
						refreshLayout.getLayout()
								.postDelayed(new Runnable() {
									@Override
									public void run() {
										// Advances page before the request; a failed response
										// rolls it back, so the next load-more asks for the same
										// page again.
										page++;
										getData(false);
									}
								}, 50);
					}
				});
	}

	/**
	 * Requests the current page; isShowDialog only controls whether a blocking progress dialog is
	 * shown, and the handler dismisses whichever dialog is still showing.
	 */
	private void getData(boolean isShowDialog) {
		if (isShowDialog) {
			dialog = new ProgressDialog(activity,
					R.style.FullDialog);
			dialog.show();
		}
		APIManagerUtils.getInstance().patientList(page + "", key, tag,
				new BaseHandler.MyHandler(activity) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
						}
						if (msg.what == 0) {
							try {
								List<PatientListBean> patientBeens = (List<PatientListBean>) msg.obj;
								// With page 1 the old rows are dropped first, so reloads replace
								// the list; for example, after a search page is 1 and only the new
								// matches remain.
								if (page == 1) {
									mPatientBeanList.clear();
								}
								mPatientBeanList.addAll(patientBeens);
								mAdapter.notifyDataSetChanged();
								mPatientManagementBinding.refreshLayout.finishLoadMore();

								// An empty result after a reload shows tvGone; an empty later page
								// leaves the earlier rows in place, so tvGone stays hidden.
								if (mPatientBeanList.size() == 0) {
									mPatientManagementBinding.tvGone.setVisibility(View.VISIBLE);
								} else {
									mPatientManagementBinding.tvGone.setVisibility(View.GONE);
								}

							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							mPatientManagementBinding.refreshLayout.finishLoadMore(false);
							// Example: load-more moved page from 2 to 3 and the call failed, so
							// page returns to 2; page 1 is never decremented.
							if (page > 1) {
								page--;
							}
							// On failure msg.obj is cast to the error text shown in the snackbar.
							SnackbarUtil.showShorCenter(
									((ViewGroup) activity
											.findViewById(android.R.id.content))
											.getChildAt(0),
									(String) msg.obj);

						}
					}
				});
	}


	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// 105: result of the patient screening page
		if (requestCode == 105 && resultCode == Activity.RESULT_OK && data != null) {
			// getStringExtra returns null when an extra is missing, so key or tag may be sent as
			// null.
			key = data.getStringExtra("key");
			tag = data.getStringExtra("tag");
			page = 1;
			getData(true);
		}
	}

	public void onResume() {

	}

	public void onDestroy() {
		EventBus.getDefault().unregister(this);
	}

	/**
	 * 下面是键盘搜索监听实现
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only the keyboard's search action triggers a query; returning true consumes it, while
		// other actions return false and keep their default handling.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			key = mPatientManagementBinding.patientListEt.getText().toString()
					.trim();
			page = 1;
			// Clearing the list here empties the screen at once instead of showing stale rows
			// while the request runs.
			mPatientBeanList.clear();
			mAdapter.notifyDataSetChanged();
			getData(true);
			return true;
		}
		return false;
	}
}
