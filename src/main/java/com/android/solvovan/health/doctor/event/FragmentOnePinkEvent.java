/*
 * Builds the home screen of the fragment as a vertical stack of section views, driven by two
 * server payloads: an ordered module list (HomeModuleBean) and an index payload (IndexBean). Both
 * payloads are cached on disk, so readCache can draw the page before any network reply and again
 * after a failed reply. A location fix from reveiveLocation starts the chain indexModule →
 * getGynaecologyData → initView, and initView tears down and rebuilds every section in the
 * server's module order. A Timer started by startRun advances the two banner pagers on the UI
 * thread, and onPause stops it. onResume also handles any pending barcode scan result, and nearly
 * every tap is logged through homeEvent before it navigates.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cc.fussen.cache.Cache;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.CycleViewPagerAdapter;
import com.android.solvovan.health.doctor.adapter.Double12ActivityLimitTimeDiscountAdapter;
import com.android.solvovan.health.doctor.adapter.ExamineAdapter;
import com.android.solvovan.health.doctor.adapter.ExamineServiceAdapter;
import com.android.solvovan.health.doctor.adapter.GeneSurveyAdapter;
import com.android.solvovan.health.doctor.adapter.HomeGridViewAdapter;
import com.android.solvovan.health.doctor.adapter.JytjAdapter;
import com.android.solvovan.health.doctor.adapter.MedicalMallAdapter;
import com.android.solvovan.health.doctor.adapter.NewsHomeAdapter;
import com.android.solvovan.health.doctor.adapter.RecommendedContentAdapter;
import com.android.solvovan.health.doctor.adapter.RecommendedTopAdapter;
import com.android.solvovan.health.doctor.adapter.ZyjyAdapter;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.base.BaseFragment;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.bean.ConfigBean;
import com.android.solvovan.health.doctor.bean.HomeModuleBean;
import com.android.solvovan.health.doctor.bean.IndexBean;
import com.android.solvovan.health.doctor.bean.MessageBean;
import com.android.solvovan.health.doctor.bean.MiniProgramMenuBean;
import com.android.solvovan.health.doctor.bean.MsgIndexBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.bean.SeriesBean;
import com.android.solvovan.health.doctor.bean.ThemeBean;
import com.android.solvovan.health.doctor.bean.VerificationDetailBean;
import com.android.solvovan.health.doctor.databinding.Double12ActivityLayoutFragmentOneBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneActivityLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneJfscLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneJytitleLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneJytjLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneKyscLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneNewsLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOnePinkBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneRecommendedLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneTckjLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneTopLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneZjzcLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneZyjyLayoutBinding;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.dialog.NewbornZoneDialog;
import com.android.solvovan.health.doctor.fragment.FragmentOne;
import com.android.solvovan.health.doctor.fragment.WorkSpaceActivity;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.http.HttpRequestManager;
import com.android.solvovan.health.doctor.http.HttpRequestUtil;
import com.android.solvovan.health.doctor.listener.MyOnScrollListener;
import com.android.solvovan.health.doctor.module.home.adapter.HomeModuleAdapter;
import com.android.solvovan.health.doctor.module.home.bean.HomeMultiItemEntity;
import com.android.solvovan.health.doctor.ui.AddcaselibraryActivity;
import com.android.solvovan.health.doctor.ui.BalanceActivity;
import com.android.solvovan.health.doctor.ui.ClinicServiceActivity;
import com.android.solvovan.health.doctor.ui.DrugmanageActivity;
import com.android.solvovan.health.doctor.ui.EcgDatabaseActivity;
import com.android.solvovan.health.doctor.ui.FastChargingActivity;
import com.android.solvovan.health.doctor.ui.FullScreenWebviewActivity;
import com.android.solvovan.health.doctor.ui.MainActivity;
import com.android.solvovan.health.doctor.ui.MarketingManage.MarketingManageActivity;
import com.android.solvovan.health.doctor.ui.MessageActivity;
import com.android.solvovan.health.doctor.ui.MyCouponsActivity;
import com.android.solvovan.health.doctor.ui.MyMipcaActivityCapture;
import com.android.solvovan.health.doctor.ui.OrderDetailActivity;
import com.android.solvovan.health.doctor.ui.PatientManageActivity;
import com.android.solvovan.health.doctor.ui.PayActivity;
import com.android.solvovan.health.doctor.ui.PcLoginActivity;
import com.android.solvovan.health.doctor.ui.QuickBuyActivity;
import com.android.solvovan.health.doctor.ui.ReservationRecordActivity;
import com.android.solvovan.health.doctor.ui.ReserveRecordActivity;
import com.android.solvovan.health.doctor.ui.SelectProjectActivity;
import com.android.solvovan.health.doctor.ui.UsersOfOrdersActivity;
import com.android.solvovan.health.doctor.ui.VeriInfoConfirmActivity;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.ui.businesscenter.BusinessCenterActivity;
import com.android.solvovan.health.doctor.ui.expertSupport.HomeActivity;
import com.android.solvovan.health.doctor.ui.miniprogram.MiniProgramActivity;
import com.android.solvovan.health.doctor.utils.BaiDuLocation;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.utils.StatusBarUtil;
import com.android.solvovan.health.doctor.widget.MyRecyclerView;
import com.android.solvovan.health.doctor.widget.sectionholder.ClinicServiceHolder;
import com.android.solvovan.health.lib.utils.NumberUtils;
import com.android.solvovan.health.lib.utils.toast.ToastUtil;
import com.android.solvovan.health.module.core.bean.LoginInfoBean;
import com.android.solvovan.health.module.core.utils.RouterUtil;
import com.android.solvovan.health.module.core.utils.SafeSpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mapleslong.android.arch.lib.base.utils.KVUtil;
import com.umeng.analytics.MobclickAgent;
import com.solvovan.health.yhlibrary.Encrypt.Base64;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.DensityUtil;
import com.solvovan.health.yhlibrary.utils.LogUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;
import com.solvovan.health.yhlibrary.widget.CircleImageView;
import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the fragment's controller. It receives the location fix, pull-to-refresh and scroll
 * callbacks of the host views; the AdapterView item-click hook is implemented with an empty body.
 */
public class FragmentOnePinkEvent extends BaseEvent implements AdapterView.OnItemClickListener,
		BaiDuLocation.BaiDuLocationListener, SwipeRefreshLayout.OnRefreshListener, MyOnScrollListener {

	/**
	 * Created by startRun and cleared by stopRun; at most one timer runs at a time because
	 * startRun always cancels the previous one first.
	 */
	private Timer timer;
	private TimerTask timerTask;
	/**
	 * Tick period in milliseconds. A pager advances on every sixth tick, so with 500 ms each
	 * banner turns every 3000 ms.
	 */
	private int delayMillis = 500;
	/**
	 * Tick counter that starts at 1 and is never reset. A restart of the timer therefore continues
	 * the old phase: if times is 4 when paused, the first advance after resume comes on the third
	 * new tick.
	 */
	private int times = 1;
	/**
	 * Index of the currently enabled dot in the top-banner indicator; the page listener disables
	 * this child before enabling the new one.
	 */
	private int topBalanceSelectedItem;
	/**
	 * Coordinates kept as text so that an empty value can mean "no fix yet". onRefresh reloads
	 * only when both lat and lng are non-empty.
	 */
	private String lat;
	private String lng;
	private FragmentOnePinkBinding fragmentOneBinding;
	private FragmentOneTopLayoutBinding fragmentOneTopLayoutBinding;
	private Double12ActivityLayoutFragmentOneBinding double12ActivityLayoutFragmentOneBinding;

	/**
	 * Mini-program detail fields, filled from the reply in checkProgramStatus and forwarded
	 * unchanged as Intent extras to MiniProgramActivity.
	 */
	private int status;
	private String qrcode_url;
	private int partake_activity;
	private String expiration_date;
	private int can_renew;
	private String fee_explain;
	private int is_free;
	private String see_qrcode_url;
	/**
	 * Replaced only when the reply carries a config_item array, so a reply without one forwards
	 * the list from the previous call.
	 */
	private List<ConfigBean> mConfigBeanList;
	/**
	 * Data for every section. It is null until a cache read or a network reply succeeds, and
	 * onResume triggers a refresh while it is still null.
	 */
	private IndexBean mIndexBean;
	/**
	 * Disk cache keys; the same keys are used by the readers in readCache and by the writers in
	 * indexModule and getGynaecologyData.
	 */
	private String INDEX_BEAN = "INDEX_BEAN_PINK";
	private String HOME_MODULE_LIST = "HOME_MODULE_LIST_PINK";
	/**
	 * Module order from the server. initView walks it to decide which sections appear and in what
	 * order, and its marks are joined into the query for the index data.
	 */
	private List<HomeModuleBean> mHomeModuleBeanList;
	private BaiDuLocation baiDuLocation;
	/**
	 * One-shot switch: set in the constructor and in onRefresh, then consumed by the first banner
	 * built so that auto-scroll starts only once per load.
	 */
	private boolean isLoadding;
	VerificationDetailBean mVerificationDetailBean;
	/**
	 * Base web address, account version and hospital id, read from the stored login JSON in
	 * onResume; they stay null until the first onResume.
	 */
	private String url;
	private String version;
	private String org_2;
	private LoadingProgressDialog loadingProgressDialog;
	/**
	 * True once the inspect title header has been added during the current initView pass, so the
	 * header appears only once above several inspect subsections.
	 */
	private boolean flag = false;

	/**
	 * Section views inflated once and reused across rebuilds. initView's removeAllViews detaches
	 * them first, because a view that still has a parent cannot be added again.
	 */
	private View fragmentOneActivityLayout;
	private View fragmentOneElevenActivityLayout;
	private View fragmentOneRecommendedLayout;
	private View fragmentOneNewsLayout;
	private View fragmentOneTckjLayout;
	private View fragmentOneZyjyLayout;
	private View fragmentOneTopLayout;
	private View fragmentOneJytjLayout;
	private View fragmentOneJfscLayout;
	private View fragmentOneZjzcLayout;

	private FragmentOneRecommendedLayoutBinding mFragmentOneRecommendedLayoutBinding;
	private FragmentOneNewsLayoutBinding mFragmentOneNewsLayoutBinding;
	private FragmentOneTckjLayoutBinding mFragmentOneTckjLayoutBinding;
	private FragmentOneZyjyLayoutBinding mFragmentOneZyjyLayoutBinding;
	private FragmentOneJytitleLayoutBinding mFragmentOneJytitleLayoutBinding;
	private FragmentOneKyscLayoutBinding mFragmentOneKyscLayoutBinding;
	private FragmentOneJytjLayoutBinding mFragmentOneJytjLayoutBinding;
	private FragmentOneJfscLayoutBinding mFragmentOneJfscLayoutBinding;
	private FragmentOneZjzcLayoutBinding mFragmentOneZjzcLayoutBinding;
	private FragmentOneActivityLayoutBinding mFragmentOneActivityLayoutBinding;

	private LayoutInflater mInflater;
	/**
	 * Page views handed to the cycle adapters; the isTwo branches build four entries from two
	 * banners.
	 */
	private List<View> bannerImageiViewList;
	private List<View> topBalanceImageiViewList;
	private int topPreviousSelectedItem;
	/**
	 * Top-bar opacity, changed by onScroll only in the activity theme.
	 */
	private float alpha;
	/**
	 * Height of the top bar in pixels, taken from llTop's layout params. It is used both for the
	 * top background and for the background offsets in initBottomView.
	 */
	private int actionBarHeight;

	/**
	 * 构造函数
	 *
	 * @param baseFragment
	 */
	public FragmentOnePinkEvent(BaseFragment baseFragment) {
		super(baseFragment);
		// Registers for the sticky MessageBean event handled in onMainmsgEvent; onDestroy
		// unregisters it.
		EventBus.getDefault().register(this);
		// The cast requires the owning fragment to be a FragmentOne whose pink binding already
		// exists when this object is created.
		fragmentOneBinding = ((FragmentOne) baseFragment).fragmentOnePinkBinding;
		baiDuLocation = new BaiDuLocation(activity);
		// Starts a location request; its callback reveiveLocation kicks off the whole network load
		// of the page.
		baiDuLocation.baiduLocation(this);
		fragmentOneBinding.fragmentOneSrLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary,
				R.color.colorPrimaryDark);
		// Pull-to-refresh goes to onRefresh, which only reloads when coordinates are already
		// known.
		fragmentOneBinding.fragmentOneSrLayout.setOnRefreshListener(this);
		mInflater = LayoutInflater.from(activity);
		loadingProgressDialog = new LoadingProgressDialog(activity);

		fragmentOneBinding.imgMessage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				homeEvent("消息");
				// Logs the tap first and then opens the message screen; the other header buttons
				// follow the same order.
				goActivty(MessageActivity.class);
			}
		});

		fragmentOneBinding.scanLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				homeEvent("扫一扫");
				goActivty(MyMipcaActivityCapture.class);
			}
		});

		fragmentOneBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				homeEvent("搜索");
				goActivty(WebviewActivity.class, Constant.HOME_SEARCH);
			}
		});

		// Set before readCache so that, if the cached page contains a banner, building it starts
		// the auto-scroll timer.
		isLoadding = true;
		// Draws the cached page right away; the network reply later replaces it through initView.
		readCache();
		// Queries the unread counts so the message dot is correct before any section loads.
		unreadNumber();
		initPageStyle();
	}

	/**
	 * Loads the module list from disk and then the index bean. It renders only when both exist, so
	 * a missing or partial cache leaves the current views untouched. It is used at start-up and as
	 * the fallback after a failed request.
	 */
	private void readCache() {
		mHomeModuleBeanList = Cache.with(activity).path(getCacheDir(activity))
				.getCacheList(HOME_MODULE_LIST, HomeModuleBean.class);
		if (mHomeModuleBeanList != null) {
			mIndexBean = Cache.with(activity).path(getCacheDir(activity)).getCache(INDEX_BEAN, IndexBean.class);
			if (mIndexBean != null) {
				// The presence of sub_banner switches the whole page into the activity theme,
				// which changes the top bar alpha, the background sizes in initBottomView and the
				// behaviour of onScroll.
				application.isDouble12Activity = mIndexBean.getSub_banner() != null;
				initView();
			}
		}
	}

	private void initTopLayout() {
		// Reads the height straight from the layout params, so llTop needs a fixed height in its
		// layout; a MATCH_PARENT or WRAP_CONTENT height would yield a negative constant.
		actionBarHeight = fragmentOneBinding.llTop.getLayoutParams().height;

		fragmentOneBinding.fragmentOneSv.setOnScrollListener(this);

		// Gives the top-bar background exactly the bar's height so it covers the bar and nothing
		// more.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragmentOneBinding.llTopBg.getLayoutParams();
		layoutParams.height = actionBarHeight;
		fragmentOneBinding.llTopBg.setLayoutParams(layoutParams);

		// In the activity theme the bar starts fully transparent and onScroll fades it in;
		// otherwise it is opaque from the start and gets the default backgrounds.
		alpha = application.isDouble12Activity ? 0.0f : 1.0f;
		fragmentOneBinding.llTopBg.setAlpha(alpha);
		if (!application.isDouble12Activity) {
			fragmentOneBinding.fragmentOneBg.setImageResource(R.drawable.person_bac3);
			fragmentOneBinding.llTopBg.setBackgroundResource(R.drawable.icon_main_top_bg2);
		}

		// Inflated only once; later rebuilds re-add the same view after initView detached it.
		if (fragmentOneTopLayout == null) {
			fragmentOneTopLayout = mInflater.inflate(R.layout.fragment_one_top_layout, null);
		}
		fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneTopLayout);
		fragmentOneTopLayoutBinding = DataBindingUtil.bind(fragmentOneTopLayout);

		// Builds the top banner only when there is at least one entry; otherwise the banner area
		// is hidden in the else branch.
		if (mIndexBean != null && mIndexBean.getTop_banner() != null && mIndexBean.getTop_banner().size() > 0) {
			fragmentOneTopLayoutBinding.fragmentOneTopLl.removeAllViews();
			topBalanceImageiViewList = new ArrayList();
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT
			);
			params.leftMargin = 5;
			params.rightMargin = 5;
			// With exactly two banners the loop creates four pages that map back to entries
			// 0,1,0,1 through i % 2, but only two dots (for i = 0 and i = 2). With three banners
			// it makes three pages and three dots.
			final boolean isTwo = mIndexBean.getTop_banner().size() == 2;
			int bannerCount = isTwo ? 4 : mIndexBean.getTop_banner().size();
			for (int i = 0; i < bannerCount; i++) {
				// finalI is captured by the click listener so each page opens its own banner's
				// callback_body.
				final int finalI = isTwo ? i % 2 : i;
				View view = mInflater.inflate(R.layout.fragment_one_vp_layout, null);
				RoundAngleImageView roundAngleImageView = view.findViewById(R.id.fragment_one_vp_layout_iv);
				roundAngleImageView.setScaleType(ImageView.ScaleType.FIT_XY);
				GlideUtil.loadImage(activity,mIndexBean.getTop_banner().get(finalI).getResource_url()
						, roundAngleImageView
						, R.drawable.icon_no_image2);
				roundAngleImageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						homeEvent("balance"
								, "balance"
								, mIndexBean.getTop_banner().get(finalI).getCallback_body());
						// Records a view of banner type "1" with the banner's id before opening
						// the page.
						pageViewRecord("1", mIndexBean.getTop_banner().get(finalI).getId());
						goActivty(WebviewActivity.class, mIndexBean.getTop_banner().get(finalI).getCallback_body(), mIndexBean.getTop_banner().get(finalI).getCallback_body());
					}
				});
				topBalanceImageiViewList.add(view);

				// Adds a dot for every real banner only: in the two-banner case the duplicate
				// pages at odd i get no dot.
				if (!isTwo || i % 2 == 0) {
					ImageView point = new ImageView(activity);
					point.setBackgroundResource(R.drawable.fragment_one_top_point);
					point.setLayoutParams(params);
					// The first dot starts enabled, which matches topBalanceSelectedItem's initial
					// 0.
					if (i == 0) {
						point.setEnabled(true);
					} else {
						point.setEnabled(false);
					}
					fragmentOneTopLayoutBinding.fragmentOneTopLl.addView(point);
				}
			}
			// Jumps to a large start index only while the pager is still on item 0, so a rebuild
			// keeps the current position.
			if (fragmentOneTopLayoutBinding.fragmentOneTopVp.getCurrentItem() == 0) {
				fragmentOneTopLayoutBinding.fragmentOneTopVp.setCurrentItem(1073741823);
			}
			fragmentOneTopLayoutBinding.fragmentOneTopVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				@Override
				public void onPageSelected(int position) {
					try {
						// Maps the ever-growing pager position back to a dot. With two banners the
						// list holds four pages, so position 1073741823 gives 1073741823 % 4 = 3
						// and 3 % 2 = 1, the second dot; with three banners position 7 gives dot
						// 1.
						int selectedIndex = isTwo
								? position % topBalanceImageiViewList.size() % 2
								: position % topBalanceImageiViewList.size();
						// Any exception here, such as a missing dot child, is swallowed so that
						// paging keeps working.
						fragmentOneTopLayoutBinding.fragmentOneTopLl.getChildAt(topBalanceSelectedItem).setEnabled(false);
						fragmentOneTopLayoutBinding.fragmentOneTopLl.getChildAt(selectedIndex).setEnabled(true);
						topBalanceSelectedItem = selectedIndex;
					} catch (Exception e) {
					}
				}

				@Override
				public void onPageScrollStateChanged(int state) {

				}
			});
			fragmentOneTopLayoutBinding.fragmentOneTopVp.setAdapter(new CycleViewPagerAdapter(topBalanceImageiViewList));
			// Starts the shared auto-scroll timer the first time a banner is built after a load,
			// then clears the switch.
			if (isLoadding) {
				isLoadding = false;
				startRun();
			}
		} else {
			fragmentOneTopLayoutBinding.fragmentOneTopRl.setVisibility(View.GONE);
		}

		// Reads mIndexBean without a null check, so this part needs index data to be loaded.
		if (mIndexBean.getIcon() != null && mIndexBean.getIcon().size() > 0) {
			HomeGridViewAdapter adapter = new HomeGridViewAdapter(activity, mIndexBean.getIcon(), application.isDouble12Activity);
			// Icons are laid out four per row; taps go through clickModeEvent with the tapped
			// position.
			fragmentOneTopLayoutBinding.fragmentOneTopRv.setLayoutManager(new GridLayoutManager(activity, 4));
			fragmentOneTopLayoutBinding.fragmentOneTopRv.setAdapter(adapter);
			adapter.setOnitemClickLintener(new HomeGridViewAdapter.OnitemClick() {
				@Override
				public void onItemClick(int position, View view) {
					clickModeEvent(position, view);
				}
			});
		} else {
			fragmentOneTopLayoutBinding.fragmentOneTopRv.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds the module grid as one RecyclerView placed first in the page. Only modules whose mark
	 * is listed in HomeMultiItemEntity.TYPES get an entry, and entries keep the server order.
	 */
	private void initGynecologyView() {
		RecyclerView rv = (RecyclerView) mInflater.inflate(R.layout.home_container_layout, null);
		// Nested scrolling is turned off so the outer scroll view alone handles the scrolling and
		// drives onScroll.
		rv.setNestedScrollingEnabled(false);
		HomeModuleAdapter homeModuleAdapter = new HomeModuleAdapter(new ArrayList());
		rv.setAdapter(homeModuleAdapter);

		for (HomeModuleBean homeModuleBean : mHomeModuleBeanList) {
			if (HomeMultiItemEntity.TYPES.contains(homeModuleBean.getMark())) {
				HomeMultiItemEntity homeMultiItemEntity = new HomeMultiItemEntity(homeModuleBean.getMark());
				// Attaches the part of the index payload that matches the entry type; a type
				// listed in TYPES but not named here gets an entry without data.
				switch (homeMultiItemEntity.getType()) {
					case "balance":
						homeMultiItemEntity.setData(mIndexBean.getBalance());
						break;
					case "ticket":
						homeMultiItemEntity.setData(mIndexBean.getTicket());
						break;
					case "statistics":
						homeMultiItemEntity.setData(mIndexBean.getStatistics());
						break;
					case "circular_menu":
						homeMultiItemEntity.setData(mIndexBean.getCircular_menu());
						break;
				}
				homeModuleAdapter.getData().add(homeMultiItemEntity);
			}
		}

		// The listener routes on type "1" to a web page and otherwise on the module mark to a
		// native screen. For PaymentReturnBill it builds a signed path: with timestamp "1000" and
		// org_2 "42", the key is htmlRequestKey("100042") and the path ends in
		// /account/42/time/1000/key/ followed by that key.
		homeModuleAdapter.setHomeModuleListener((type, mark, url) -> {
			if ("1".equals(type)) {
				if ("HospitalSmallProcedure".equals(mark)) {
					goActivty(BusinessCenterActivity.class);
				} else if ("PaymentReturnBill".equals(mark)) {
					String timestamp = System.currentTimeMillis() + "";
					String urlParams = org_2;
					String authCode = HttpRequestUtil.htmlRequestKey(timestamp + org_2);
					goActivty(WebviewActivity.class, url + "/account/" + urlParams + "/time/" + timestamp + "/key/" + authCode);
				} else {
					goActivty(WebviewActivity.class, url);
				}
			} else {
				// A null mark opens the url directly; without this return the switch on a null
				// string would throw.
				if (mark == null) {
					goActivty(WebviewActivity.class, url);
					return;
				}
				switch (mark) {
					case "Message"://消息
						homeEvent("消息");
						goActivty(MessageActivity.class);
						break;
					case "CardBag"://卡券
						goActivty(MyCouponsActivity.class);
						break;
					case "MarketingTool"://营销
						goActivty(MarketingManageActivity.class);
						break;
					case "HospitalService"://诊所服务
						goActivty(ClinicServiceActivity.class);
						break;
					case "InspectionBill"://检查单
						goActivty(SelectProjectActivity.class);
						break;
					case "ExpertSupport"://专家支持
						goActivty(HomeActivity.class);
						break;
					case "FeeManagement"://收费管理
						RouterUtil.navigation("/chargemanage/main", -1);
						break;
					case "ReservationRecord"://预约记录
						// Account version "1" opens the older reservation list and every other
						// version opens the newer one; the same rule is used in clickModeEvent.
						if ("1".equals(version)) {
							goActivty(ReservationRecordActivity.class);
						} else {
							goActivty(ReserveRecordActivity.class);
						}
						break;
					case "PatientManagement"://患者管理
						goActivty(PatientManageActivity.class, "home");
						break;
					case "UserOrder"://用户订单
						goActivty(UsersOfOrdersActivity.class);
						break;
					case "QuickAccess"://快速接诊
						RouterUtil.navigation("/reception/new", -1);
						break;
					case "RapidDrugPurchase"://药品快速购买
						goActivty(QuickBuyActivity.class);
						break;
					case "QuickCharging"://快充
						goActivty(FastChargingActivity.class);
						break;
					case "ECGDatabase"://心电图数据库
						// The ECG screen requires API level 18; older devices get a notice on the
						// content view instead.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
							goActivty(EcgDatabaseActivity.class);
						} else {
							SnackbarUtil.showShorCenter(activity.findViewById(android.R.id.content), "该功能只支持Android4.3及以上机型");
						}
						break;
					case "DrugManagement"://药品管理
						goActivty(DrugmanageActivity.class,"frommenu");
						break;
					case "solvovanCollege"://云护学院
						goActivty(HomeActivity.class, 1);
						break;
					case "checkBalance"://查看余额
						// For checkBalance the url argument carries a JSON object, not a link. Its
						// recharge_url and balance_url go to BalanceActivity, and a parse failure
						// is only logged.
						try {
							JSONObject object = new JSONObject(url);
							Intent intent = new Intent(activity, BalanceActivity.class);
							intent.putExtra("EXTRA_STRING", object.optString("recharge_url"));
							intent.putExtra("EXTRA_STRING2", object.optString("balance_url"));
							activity.startActivity(intent);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					case "AppWorkbench"://工作台
						homeEvent("工作台");
						goActivty(WorkSpaceActivity.class);
						break;
					case "AppMessageList"://消息列表
						homeEvent("消息");
						goActivty(MessageActivity.class);
						break;
				}

			}
		});
		// Added right after initView's removeAllViews, so the grid is always the first section.
		fragmentOneBinding.fragmentOneNewLayout.addView(rv);
	}

	/**
	 * Handles a tap on a top grid icon. It logs the tap, then routes type "1" to a web page (with
	 * the mini-program and signed-bill special cases) and other types by nid to a native screen;
	 * an unknown nid does nothing.
	 */
	private void clickModeEvent(int position, View view){
		if (mIndexBean.getIcon() != null
				&& mIndexBean.getIcon().get(position) != null
				&& mIndexBean.getIcon().get(position) != null) {
			IndexBean.IconBean iconBean = mIndexBean.getIcon().get(position);
			// redirect_type must be numeric text, because Integer.valueOf parses it before any
			// routing and a NumberFormatException would stop the tap.
			homeEvent(iconBean.getNid(), iconBean.getNid(), Integer.valueOf(iconBean.getRedirect_type()), iconBean.getRedirect_url());
			if ("1".equals(iconBean.getRedirect_type())) {
				if ("HospitalSmallProcedure".equals(iconBean.getNid())) {
					// The mini-program entry does not open a page directly; it first fetches the
					// program status, and the reply decides what MiniProgramActivity shows.
					checkProgramStatus(view, iconBean.getRedirect_url());
				} else if ("PaymentReturnBill".equals(iconBean.getNid())) {
					String timestamp = System.currentTimeMillis() + "";
					String url = iconBean.getRedirect_url();
					String urlParams = org_2;
					String authCode = HttpRequestUtil.htmlRequestKey(timestamp + org_2);
					goActivty(WebviewActivity.class, url + "/account/" + urlParams + "/time/" + timestamp + "/key/" + authCode);
				} else {
					goActivty(WebviewActivity.class, iconBean.getRedirect_url());
				}
			} else {
				switch (iconBean.getNid()) {
					case "CardBag"://卡券
						goActivty(MyCouponsActivity.class);
						break;
					case "MarketingTool"://营销
						goActivty(MarketingManageActivity.class);
						break;
					case "HospitalService"://诊所服务
						goActivty(ClinicServiceActivity.class);
						break;
					case "InspectionBill"://检查单
						goActivty(SelectProjectActivity.class);
						break;
					case "ExpertSupport"://专家支持
						goActivty(HomeActivity.class);
						break;
					case "FeeManagement"://收费管理
						RouterUtil.navigation("/chargemanage/main", -1);
						break;
					case "ReservationRecord"://预约记录
						if ("1".equals(version)) {
							goActivty(ReservationRecordActivity.class);
						} else {
							goActivty(ReserveRecordActivity.class);
						}
						break;
					case "PatientManagement"://患者管理
						goActivty(PatientManageActivity.class, "home");
						break;
					case "UserOrder"://用户订单
						goActivty(UsersOfOrdersActivity.class);
						break;
					case "QuickAccess"://快速接诊
						RouterUtil.navigation("/reception/new", -1);
						break;
					case "RapidDrugPurchase"://药品快速购买
						goActivty(QuickBuyActivity.class);
						break;
					case "QuickCharging"://快充
						goActivty(FastChargingActivity.class);
						break;
					case "ECGDatabase"://心电图数据库
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
							goActivty(EcgDatabaseActivity.class);
						} else {
							SnackbarUtil.showShorCenter(view, "该功能只支持Android4.3及以上机型");
						}
						break;
					case "DrugManagement"://药品管理
						goActivty(DrugmanageActivity.class, "frommenu");
						break;
					case "solvovanCollege"://云护学院
						goActivty(HomeActivity.class,1);
						break;
				}
			}
		}
	}

	/**
	 * Builds the activity banner pager. It uses the same two-banner duplication and dot scheme as
	 * the top banner but keeps its own page list and its own selected-dot index.
	 */
	private void initActivityLayout() {
		if (mIndexBean != null && mIndexBean.getActivity() != null && mIndexBean.getActivity().size() > 0) {
			if (fragmentOneActivityLayout == null) {
				fragmentOneActivityLayout = mInflater.inflate(R.layout.fragment_one_activity_layout, null);
			}
			fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneActivityLayout);
			mFragmentOneActivityLayoutBinding = DataBindingUtil.bind(fragmentOneActivityLayout);

			if (mIndexBean.getActivity().size() > 0) {
				mFragmentOneActivityLayoutBinding.fragmentOneVpTopLl.removeAllViews();
				// Resets the dot index together with the dots, because the first dot below starts
				// enabled.
				topPreviousSelectedItem = 0;
				bannerImageiViewList = new ArrayList();
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT
				);
				params.leftMargin = 5;
				params.rightMargin = 5;
				final boolean isTwo = mIndexBean.getActivity().size() == 2;
				int bannerCount = isTwo ? 4 : mIndexBean.getActivity().size();
				for (int i = 0; i < bannerCount; i++) {
					final int finalI = isTwo ? i % 2 : i;
					View view = mInflater.inflate(R.layout.fragment_one_vp_layout, null);
					RoundAngleImageView roundAngleImageView = view.findViewById(R.id.fragment_one_vp_layout_iv);
					roundAngleImageView.setScaleType(ImageView.ScaleType.FIT_XY);
					GlideUtil.loadImage(activity,mIndexBean.getActivity().get(finalI).getImage()
							, roundAngleImageView
							, R.drawable.icon_no_image2);
					roundAngleImageView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							homeEvent("balance"
									, "balance"
									, mIndexBean.getActivity().get(finalI).getUrl());
							pageViewRecord("1", mIndexBean.getActivity().get(finalI).getId());
							goActivty(WebviewActivity.class, mIndexBean.getActivity().get(finalI).getUrl(), mIndexBean.getActivity().get(finalI).getUrl());
						}
					});
					bannerImageiViewList.add(view);
					if (!isTwo || i % 2 == 0) {
						ImageView point = new ImageView(activity);
						point.setBackgroundResource(R.drawable.fragment_one_top_point);
						point.setLayoutParams(params);
						if (i == 0) {
							point.setEnabled(true);
						} else {
							point.setEnabled(false);
						}
						mFragmentOneActivityLayoutBinding.fragmentOneVpTopLl.addView(point);
					}
				}
				// The section view is reused across rebuilds, so old listeners are removed first;
				// otherwise every initView would stack another listener that flips dots.
				mFragmentOneActivityLayoutBinding.fragmentOneVpTop.clearOnPageChangeListeners();
				mFragmentOneActivityLayoutBinding.fragmentOneVpTop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageSelected(int position) {
						// Same mapping as the top banner: with four pages built from two banners,
						// position 6 gives 6 % 4 = 2 and 2 % 2 = 0, the first dot.
						int selectedIndex = isTwo
								? position % bannerImageiViewList.size() % 2
								: position % bannerImageiViewList.size();
						mFragmentOneActivityLayoutBinding.fragmentOneVpTopLl.getChildAt(topPreviousSelectedItem).setEnabled(false);
						mFragmentOneActivityLayoutBinding.fragmentOneVpTopLl.getChildAt(selectedIndex).setEnabled(true);
						topPreviousSelectedItem = selectedIndex;
					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});
				// Here the adapter is set before the start-position jump, so the jump applies to
				// the populated pager.
				mFragmentOneActivityLayoutBinding.fragmentOneVpTop.setAdapter(new CycleViewPagerAdapter(bannerImageiViewList));
				if (mFragmentOneActivityLayoutBinding.fragmentOneVpTop.getCurrentItem() == 0) {
					mFragmentOneActivityLayoutBinding.fragmentOneVpTop.setCurrentItem(1073741823);
				}
				// Whichever banner is built first after a load starts the timer; the timer
				// advances both pagers as long as their bindings exist.
				if (isLoadding) {
					isLoadding = false;
					startRun();
				}
			}
		}
	}

	/**
	 * Adds or removes the themed activity block. The view is inflated once; with the theme off it
	 * is only detached, and with the theme on each sub-block is shown or hidden according to its
	 * data.
	 */
	private void initDouble12ActivityLayout() {
		if (fragmentOneElevenActivityLayout == null) {
			fragmentOneElevenActivityLayout = mInflater.inflate(R.layout.double12_activity_layout_fragment_one, null);
		}
		if (application.isDouble12Activity) {
			fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneElevenActivityLayout);
			double12ActivityLayoutFragmentOneBinding = DataBindingUtil.bind(fragmentOneElevenActivityLayout);
			// The background image, the white bar and the block colour apply only when the payload
			// carries background images. Color.parseColor throws on a malformed colour, and
			// initView's per-module catch then skips the rest of this block.
			IndexBean.BackgroundBean backgroundBean = mIndexBean.getBackground_images();
			if (backgroundBean != null) {
				GlideUtil.loadImage(activity, backgroundBean.getTop_sidebar_image(), fragmentOneBinding.fragmentOneBg, R.drawable.icon_no_image);
				fragmentOneBinding.llTopBg.setBackgroundResource(R.color.color_ffffff);
				double12ActivityLayoutFragmentOneBinding.double12ActivityBgLayout.setBackgroundColor(Color.parseColor(backgroundBean.getBackground_color()));
			}

			IndexBean.SubBannerBean subBannerBean = mIndexBean.getSub_banner();
			if (subBannerBean != null) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) double12ActivityLayoutFragmentOneBinding.double12ActivityBalanceBg.getLayoutParams();
				// The banner keeps a 375:74 aspect over the full screen width; on a 1080 px screen
				// the height is 1080 * 74 / 375 = 213 px after integer division.
				layoutParams.height = ScreenUtil.getScreenWidth(activity) * 74 / 375;
				double12ActivityLayoutFragmentOneBinding.double12ActivityBalanceBg.setLayoutParams(layoutParams);
				GlideUtil.loadImage(activity, subBannerBean.getBackground_image(), double12ActivityLayoutFragmentOneBinding.double12ActivityBalanceBg, R.drawable.icon_no_image);
				double12ActivityLayoutFragmentOneBinding.double12ActivityBalanceBg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String url = subBannerBean.getUrl();
						// Empty links are ignored, so a tap on an entry without a url neither logs
						// nor navigates; the lucky-draw and discount taps below follow the same
						// rule.
						if (!TextUtils.isEmpty(url)) {
							homeEvent("balance", "balance", url);
							goActivty(FullScreenWebviewActivity.class, url, "double12_activity");
						}
					}
				});
			}

			List<IndexBean.LuckyDrawBean> luckyDrawList = mIndexBean.getLucky_draw();
			// Needs at least two entries, because entries 0 and 1 fill two fixed slots; a single
			// entry hides the whole row.
			if (luckyDrawList != null && luckyDrawList.size() > 1) {
				double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawLl.setVisibility(View.VISIBLE);
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawLl.getLayoutParams();
				// Width minus 45 dp of margins, scaled 330:144. At density 3 on a 1080 px screen:
				// (1080 - 135) * 144 / 330 = 412 px.
				layoutParams.height = (ScreenUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 45)) * 144 / 330;
				double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawLl.setLayoutParams(layoutParams);
				GlideUtil.loadImage(activity, luckyDrawList.get(0).getBackground_image(), double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawIcon, R.drawable.icon_no_image);
				double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawSum.setText(String.valueOf(luckyDrawList.get(0).getCan_use_times()));
				double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawIcon.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String url = luckyDrawList.get(0).getRedirect_url();
						if (!TextUtils.isEmpty(url)) {
							homeEvent("lucky_draw", "lucky_draw", url);
							goActivty(FullScreenWebviewActivity.class, url, "double12_activity");
						}
					}
				});
				GlideUtil.loadImage(activity, luckyDrawList.get(1).getBackground_image(), double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawIcon2, R.drawable.icon_no_image);
				double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawDescription.setText(luckyDrawList.get(1).getDescription());
				double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawIcon2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String url = luckyDrawList.get(1).getRedirect_url();
						if (!TextUtils.isEmpty(url)) {
							homeEvent("lucky_draw", "lucky_draw", url);
							goActivty(FullScreenWebviewActivity.class, url, "double12_activity");
						}
					}
				});
			} else {
				double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawLl.setVisibility(View.GONE);
			}

			IndexBean.NewbornZoneBean newbornZoneBean = mIndexBean.getNewborn_zone();
			if (newbornZoneBean != null && newbornZoneBean.getData() != null && newbornZoneBean.getData().size() > 0) {
				double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneLl.setVisibility(View.VISIBLE);
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneTop.getLayoutParams();
				// Header keeps a 345:49 aspect inside 15 dp side margins; at density 3 on 1080 px:
				// (1080 - 90) * 49 / 345 = 140 px.
				layoutParams.height = (ScreenUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 30)) * 49 / 345;
				double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneTop.setLayoutParams(layoutParams);
				GlideUtil.loadImage(activity, newbornZoneBean.getBackground_image(), double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneTop, R.drawable.icon_no_image);
				// Clears earlier tiles first, because this container belongs to a view that is
				// reused on every rebuild.
				double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneContent.removeAllViews();
				for (IndexBean.NewbornZoneBean.DataBean dataBean : newbornZoneBean.getData()) {
					ImageView imageView = new ImageView(activity);
					// Each tile is full width with a 325:77 aspect inside 25 dp side margins; at
					// density 3 on 1080 px: (1080 - 150) * 77 / 325 = 220 px, with 10 dp above it.
					LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 50)) * 77 / 325);
					linearLayoutParams.topMargin = DensityUtil.dp2px(activity, 10);
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					imageView.setLayoutParams(linearLayoutParams);
					GlideUtil.loadImage(activity, dataBean.getBackground_image(), imageView, R.drawable.icon_no_image);
					imageView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// redirect_type 1 opens the web page; any other value shows the entry
							// in a NewbornZoneDialog instead.
							if (dataBean.getRedirect_type() == 1) {
								String url = dataBean.getRedirect_url();
								if (!TextUtils.isEmpty(url)) {
									homeEvent("newborn_zone", "newborn_zone", url);
									goActivty(WebviewActivity.class, url);
								}
							} else {
								new NewbornZoneDialog(activity, dataBean).show();
							}
						}
					});
					double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneContent.addView(imageView);
				}
			} else {
				double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneLl.setVisibility(View.GONE);
			}

			IndexBean.LimitTimeDiscountBean limitTimeDiscountBean = mIndexBean.getLimit_discounts();
			// The section is shown whenever the bean exists, even if it has no items; only the
			// item list is conditional.
			if (limitTimeDiscountBean != null) {
				double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountLl.setVisibility(View.VISIBLE);
				GlideUtil.loadImage(activity, limitTimeDiscountBean.getBackground_image(), double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountTop, R.drawable.icon_no_image);
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountTop.getLayoutParams();
				layoutParams.height = (ScreenUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 30)) * 49 / 345;
				double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountTop.setLayoutParams(layoutParams);
				if (limitTimeDiscountBean.getData() != null && limitTimeDiscountBean.getData().size() > 0) {
					double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountContent.removeAllViews();
					for (IndexBean.LimitTimeDiscountBean.DataBean dataBean : limitTimeDiscountBean.getData()) {
						View view = mInflater.inflate(R.layout.double12_activity_limit_time_discount_layout, null);
						ImageView imageView = view.findViewById(R.id.double12_activity_limit_time_discount_top);
						LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
						// Item header keeps a 65:16 aspect; at density 3 on 1080 px: (1080 - 150)
						// * 16 / 65 = 228 px.
						linearLayoutParams.height = (ScreenUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 50)) * 16 / 65;
						imageView.setLayoutParams(linearLayoutParams);
						MyRecyclerView recyclerView = view.findViewById(R.id.double12_activity_limit_time_discount_rv);
						GlideUtil.loadImage(activity, dataBean.getBackground_image(), imageView, R.drawable.icon_no_image);
						imageView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								String url = dataBean.getRedirect_url();
								if (!TextUtils.isEmpty(url)) {
									homeEvent("Limit_discounts", "Limit_discounts", url);
									goActivty(FullScreenWebviewActivity.class, url, "double12_activity");
								}
							}
						});
						// Each discount group gets its own horizontal list whose adapter receives
						// this controller.
						Double12ActivityLimitTimeDiscountAdapter adapter = new Double12ActivityLimitTimeDiscountAdapter(this, dataBean.getItems());
						recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
						recyclerView.setAdapter(adapter);
						recyclerView.setNestedScrollingEnabled(false);
						double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountContent.addView(view);
					}
				}

				double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountTop.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String url = limitTimeDiscountBean.getRedirect_url();
						if (!TextUtils.isEmpty(url)) {
							homeEvent("Limit_discounts", "Limit_discounts", url);
							goActivty(FullScreenWebviewActivity.class, url, "double12_activity");
						}
					}
				});
			} else {
				double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountLl.setVisibility(View.GONE);
			}
		} else {
			// With the theme off, the cached block is detached, which keeps the view for a later
			// load that turns the theme on.
			fragmentOneBinding.fragmentOneNewLayout.removeView(fragmentOneElevenActivityLayout);
		}
	}

	/**
	 * Requires the hosting activity to be MainActivity, since the cast fails otherwise; it lets
	 * the tab icons follow the page style.
	 */
	private void initPageStyle() {
		((MainActivity) activity).initTabsIcon();
	}

	/**
	 * 跳转到小程序之前的检测
	 *
	 * @param v
	 */
	private void checkProgramStatus(View v, final String url) {
		// Fetches the mini-program detail, stores its fields and opens MiniProgramActivity with
		// them as extras. A non-zero what shows msg.obj as the error text on the tapped view, and
		// any parse error is logged without navigating.
		APIManagerUtils.getInstance().miniProgramDetail(new BaseHandler.MyHandler(activity) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				try {
					if (msg.what == 0) {
						JSONObject object = new JSONObject(msg.obj.toString());
						status = object.optInt("status");
						qrcode_url = object.optString("qrcode_url");
						partake_activity = object.optInt("partake_activity");
						expiration_date = object.optString("expiration_date");
						can_renew = object.optInt("can_renew");
						fee_explain = object.optString("fee_explain");
						is_free = object.optInt("is_free");
						see_qrcode_url = object.optString("see_qrcode_url");
						JSONArray array = object.optJSONArray("config_item");
						if (array != null) {
							Type listType = new TypeToken<List<ConfigBean>>() {
							}.getType();
							mConfigBeanList = new Gson().fromJson(array.toString(), listType);
						}

						// The menu list comes from the menu_item string, while the config list
						// above comes from the config_item array.
						Type listType = new TypeToken<List<MiniProgramMenuBean>>() {
						}.getType();
						List<MiniProgramMenuBean> miniProgramMenuBeans = new Gson().fromJson(object.optString("menu_item"), listType);

						Intent intent = new Intent(activity, MiniProgramActivity.class);
						intent.putExtra("EXTRA_INTEGER", status);
						intent.putExtra("EXTRA_STRING", qrcode_url);
						intent.putExtra("EXTRA_INTEGER2", partake_activity);
						intent.putExtra("EXTRA_STRING2", expiration_date);
						intent.putExtra("EXTRA_INTEGER3", can_renew);
						intent.putExtra("is_free", is_free);
						// Passes on the icon's own redirect url so the mini-program screen can
						// open it.
						intent.putExtra("redirect_url", url);
						intent.putExtra("fee_explain", fee_explain);
						intent.putExtra("see_qrcode_url", see_qrcode_url);
						intent.putExtra("EXTRA_SERIALIZABLE", (Serializable) mConfigBeanList);
						intent.putExtra("mMiniProgramMenuBeans", (Serializable) miniProgramMenuBeans);
						activity.startActivity(intent);
					} else {
						SnackbarUtil.showShorCenter(v, (String) msg.obj);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Waits for the next layout pass and then gives the underline the measured width of the title
	 * text. The listener removes itself, so it runs once per call.
	 */
	private void setViewWidth() {
		mFragmentOneTckjLayoutBinding.tvKjname.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				mFragmentOneTckjLayoutBinding.tvKjname.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				RelativeLayout.LayoutParams rrr = (RelativeLayout.LayoutParams) mFragmentOneTckjLayoutBinding.ivKjBottomLine.getLayoutParams();
				rrr.width = mFragmentOneTckjLayoutBinding.tvKjname.getWidth();
				mFragmentOneTckjLayoutBinding.ivKjBottomLine.setLayoutParams(rrr);
			}
		});
	}

	/**
	 * Rebuilds the entire page from mIndexBean and mHomeModuleBeanList; both must be set, and the
	 * callers only call it once they are. Each module is built inside its own try, so a failing
	 * section is skipped while the others still appear.
	 */
	private void initView() {
		try {
			if (mIndexBean != null) {
				// Detaches every section, including the reused cached views, so they can be added
				// again in the new order.
				fragmentOneBinding.fragmentOneNewLayout.removeAllViews();

				// Resets the inspect-header switch so the title reappears once per rebuild.
				flag = false;

				initGynecologyView();

				for (HomeModuleBean homeModuleBean : mHomeModuleBeanList) {
					try {
					// A null mark makes the string switch throw; the per-module catch skips that
					// module only.
					switch (homeModuleBean.getMark()) {
						case "activity"://医友活动
							initActivityLayout();
							break;
						case "sub_banner":
							initDouble12ActivityLayout();
							break;
						case "expert"://专家助诊
							initZjzc();
							break;
						case "cloud_clinic"://云诊所
							initClinicService(mIndexBean.getCloud_clinic());
							break;
						case "inspect"://检查
							// Walks the inspect subsections in order. The first one with a title
							// and a known nid adds the shared header, and subsections without a
							// title are skipped.
							if (mIndexBean.getInspect().getData().size() != 0) {
								for (int i = 0; i < mIndexBean.getInspect().getData().size(); i++) {
									if (mIndexBean.getInspect().getData().get(i).getTitle() != null) {
										switch (mIndexBean.getInspect().getData().get(i).getNid()) {
											case "major"://中医精医
												if (!flag) {
													initJyTitle();
												}
												initZyjy(i);
												break;
											case "fast"://套餐快检
												if (!flag) {
													initJyTitle();
												}
												initTcKj(i);
												break;
											case "gene"://基因体检
												if (!flag) {
													initJyTitle();
												}
												initJyTj(i);
												break;
										}
									}
								}
							}
							break;
						case "faststore"://云护快及
							// Both of these modules reuse the store layout with its header shown.
							initKySc(mIndexBean.getFaststore(), true);
							break;
						case "instruments"://云护快检
							initKySc(mIndexBean.getInstruments(), true);
							break;
						case "fast_medicine"://药房直供
							initMky(mIndexBean.getFast_medicine());
							break;
						case "scorestore"://积分商城
							initJfSc();
							break;
						case "recommend_for_you"://为你推荐
							initRecommendedLayout();
							break;
						case "news"://信息咨询
							initNews();
							break;
					}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			// The footer and the background sizing run even when there is no index data, so the
			// page keeps its frame.
			initBottomView();
			fragmentOneBinding.fragmentOneNewLayout.requestLayout();
			fragmentOneBinding.fragmentOneNewLayout.invalidate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds a clinic-service card built by ClinicServiceHolder; a null payload adds nothing.
	 */
	private void initClinicService(final IndexBean.CloudClinic cloudClinic){
	    if(cloudClinic==null) return;
		ClinicServiceHolder clinicServiceHolder = new ClinicServiceHolder(activity, fragmentOneBinding.fragmentOneNewLayout);
		fragmentOneBinding.fragmentOneNewLayout.addView(clinicServiceHolder.getView());
		clinicServiceHolder.setData(cloudClinic);
	}

	/**
	 * Appends the footer and sizes the two background images. The first one's height and top
	 * margin depend on the theme. After layout, the second one starts where the first ends and
	 * fills the rest of the content's height.
	 */
	private void initBottomView() {
		View bottomView = mInflater.inflate(R.layout.fragment_one_bottom_layout, null);
		fragmentOneBinding.fragmentOneNewLayout.addView(bottomView);

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragmentOneBinding.fragmentOneBg.getLayoutParams();
		// In the activity theme the first background starts at the top edge with a fixed height of
		// 1600 px; otherwise it sits below the bar and is 131.5 dp tall.
		final int bgMarginTop = application.isDouble12Activity ? 0 : actionBarHeight;
		final int bgHeight = application.isDouble12Activity ? 1600 : DensityUtil.dp2px(activity, 131.5f);
		layoutParams.setMargins(0, bgMarginTop, 0, 0);
		layoutParams.height = bgHeight;
		fragmentOneBinding.fragmentOneBg.setLayoutParams(layoutParams);

		fragmentOneBinding.fragmentOneNewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragmentOneBinding.fragmentTwoBg.getLayoutParams();
				// Worked case in the theme: margin 0, height 1600 and bar height 150 put the
				// second background at 1450 px, with height equal to the measured content height
				// minus 1450. In the default style the offset equals bgHeight.
				layoutParams.setMargins(0, bgMarginTop + bgHeight - actionBarHeight, 0, 0);
				layoutParams.height = fragmentOneBinding.fragmentOneNewLayout.getMeasuredHeight() - (bgMarginTop + bgHeight - actionBarHeight);
				fragmentOneBinding.fragmentTwoBg.setLayoutParams(layoutParams);
				// Removed after the first callback, so later layouts do not keep resizing it.
				fragmentOneBinding.fragmentOneNewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}

	/* 检查模块标题 */
	private void initJyTitle() {
		try {
			View view = mInflater.inflate(R.layout.fragment_one_jytitle_layout, null);
			mFragmentOneJytitleLayoutBinding = DataBindingUtil.bind(view);
			fragmentOneBinding.fragmentOneNewLayout.addView(view);
			mFragmentOneJytitleLayoutBinding.tvExamineTitle.setText(mIndexBean.getInspect().getTitle());
			flag = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* 信息咨询   */
	private void initNews() {
		try {
			if (fragmentOneNewsLayout == null) {
				fragmentOneNewsLayout = mInflater.inflate(R.layout.fragment_one_news_layout, null);
			}
			fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneNewsLayout);
			mFragmentOneNewsLayoutBinding = DataBindingUtil.bind(fragmentOneNewsLayout);
			mFragmentOneNewsLayoutBinding.information.setOnClickListener(new View.OnClickListener() {//信息资询更多
				@Override
				public void onClick(View view) {
					String moreUrl = url + "discover/list.html";
					homeEvent("信息咨询", "更多", moreUrl);
					goActivty(WebviewActivity.class, moreUrl);
				}
			});
			if (mIndexBean.getNews().size() > 0) {
				mFragmentOneNewsLayoutBinding.fragmentOneNews.setAdapter(new NewsHomeAdapter(activity, mIndexBean.getNews(), "home"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /* 为您推荐   */
	private void initRecommendedLayout() {
		if (mIndexBean.getRecommend_for_you() != null) {
			if (fragmentOneRecommendedLayout == null) {
				fragmentOneRecommendedLayout = mInflater.inflate(R.layout.fragment_one_recommended_layout, null);
			}

			fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneRecommendedLayout);
			mFragmentOneRecommendedLayoutBinding = DataBindingUtil.bind(fragmentOneRecommendedLayout);
			mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutTv.setText(mIndexBean.getRecommend_for_you().getTitle());
			// Requires at least one tab, because index 0 is used directly; an empty list throws to
			// initView's per-module catch.
			mIndexBean.getRecommend_for_you().getData().get(0).setSelect(true);
			mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutTopRv.setItemAnimator(new DefaultItemAnimator());
			mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutTopRv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
			final RecommendedTopAdapter adapter = new RecommendedTopAdapter(this, mIndexBean.getRecommend_for_you().getData());
			mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutTopRv.setAdapter(adapter);
			adapter.setOnItemClickListener(new RecommendedTopAdapter.OnItemClickListener() {
				@Override
				public void click(int position, List<IndexBean.RecommendBean.ItemRecommendBean.ItemRecommendDataBean> data) {
					mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutContentRv.setAdapter(new RecommendedContentAdapter(FragmentOnePinkEvent.this, position, data));
				}
			});
			mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutContentRv.setItemAnimator(new DefaultItemAnimator());
			mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutContentRv.setLayoutManager(new GridLayoutManager(activity, 3));
			mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutContentRv.setAdapter(new RecommendedContentAdapter(this, mIndexBean.getRecommend_for_you().getData().get(0).getType(), mIndexBean.getRecommend_for_you().getData().get(0).getData()));
		} else {
			// With no recommendation data, a previously bound section is hidden, but only if it
			// was ever bound.
			if (mFragmentOneRecommendedLayoutBinding != null)
				mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutLl.setVisibility(View.GONE);
		}
	}

	/* 积分商城   */
	private void initJfSc() {
		List<IndexBean.ScorestoreBean.DataBeanXXX> data = mIndexBean.getScorestore().getData();
		if (data.size() > 0) {
			if (fragmentOneJfscLayout == null) {
				fragmentOneJfscLayout = mInflater.inflate(R.layout.fragment_one_jfsc_layout, null);
			}
			fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneJfscLayout);
			mFragmentOneJfscLayoutBinding = DataBindingUtil.bind(fragmentOneJfscLayout);
			mFragmentOneJfscLayoutBinding.tvTitle.setText(mIndexBean.getScorestore().getTitle());
			mFragmentOneJfscLayoutBinding.cardIntegralMall.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						String url = mIndexBean.getScorestore().getRedirect_url();
						homeEvent(mIndexBean.getScorestore().getTitle(), "更多", url);
						goActivty(WebviewActivity.class, url);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			// 前两项点击整个条目，其余点击图片
			ImageView ivIntegral = null;
			View clickView = null;
			// Caps the loop at six, so with eight items the indices 0 to 5 are filled and the rest
			// are ignored.
			for(int i = 0;i<(data.size()<=6?data.size():6);i++){
				switch (i){
					case 0:
						ivIntegral = mFragmentOneJfscLayoutBinding.ivIntegralOne;
						clickView = mFragmentOneJfscLayoutBinding.integralone;
						mFragmentOneJfscLayoutBinding.tvIntegralOne.setText(data.get(i).getName());
						mFragmentOneJfscLayoutBinding.integralPriceOne.setText(data.get(i).getScore()+"积分");
						break;
					case 1:
						ivIntegral = mFragmentOneJfscLayoutBinding.ivIntegralTwo;
						clickView = mFragmentOneJfscLayoutBinding.integraltwo;
						mFragmentOneJfscLayoutBinding.tvIntegralTwo.setText(data.get(i).getName());
						mFragmentOneJfscLayoutBinding.integralPriceTwo.setText(data.get(i).getScore()+"积分");
						break;
					case 2:
						ivIntegral = mFragmentOneJfscLayoutBinding.ivIntegralThree;
						clickView = ivIntegral;
						break;
					case 3:
						ivIntegral = mFragmentOneJfscLayoutBinding.ivIntegralFour;
						clickView = ivIntegral;
						break;
					case 4:
						ivIntegral = mFragmentOneJfscLayoutBinding.ivIntegralFive;
						clickView = ivIntegral;
						break;
					case 5:
						ivIntegral = mFragmentOneJfscLayoutBinding.ivIntegralSix;
						clickView = ivIntegral;
						break;
				}
				if(ivIntegral!=null && clickView!=null){
					GlideUtil.loadOriginalImage(activity, data.get(i).getMain_image(), ivIntegral, R.drawable.icon_no_image2);
					// Each listener captures its own index, because the loop variable changes.
					final int finalI = i;
					clickView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							try {
								String url = data.get(finalI).getUrl();
								homeEvent(mIndexBean.getScorestore().getTitle(), data.get(finalI).getName(), url);
								goActivty(WebviewActivity.class, url);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				}
			}
		}
	}

	/**
	 * Turns each fast-medicine entry into its own store section. Only the first entry receives the
	 * group's title, more text and link, and only it shows a header; an empty or missing list adds
	 * nothing.
	 */
	public void initMky(IndexBean.FastMedicine fastMedicine) {
		if (fastMedicine == null)
			return;
		List<IndexBean.FaststoreBean> data = fastMedicine.getData();
		if (data == null || data.isEmpty()) {
			return;
		}
		for (int i = 0; i < data.size(); i++) {
			IndexBean.FaststoreBean faststoreBean = data.get(i);
			if (i == 0) {
				// This writes into the beans held by mIndexBean, which is the object that gets
				// cached.
				faststoreBean.setTitle(fastMedicine.getTitle());
				faststoreBean.setMore(fastMedicine.getMore());
				faststoreBean.setRedirect_url(fastMedicine.getRedirect_url());
				initKySc(faststoreBean, true);
			} else {
				initKySc(faststoreBean, false);
			}
		}
	}

	/* 云护快速、检测超市 */
	private void initKySc(final IndexBean.FaststoreBean faststoreBean, final boolean flag) {
		final List<IndexBean.FaststoreBean.DataBeanXX.ItemListBeanXXXX> data = faststoreBean.getData().getItem_list();
		// Builds nothing when the item list is empty, even if brands exist.
		if (data.size() > 0) {
			View view = mInflater.inflate(R.layout.fragment_one_kysc_layout, null);
			fragmentOneBinding.fragmentOneNewLayout.addView(view);
			mFragmentOneKyscLayoutBinding = DataBindingUtil.bind(view);
			if (flag) {
				mFragmentOneKyscLayoutBinding.yhky.setVisibility(View.VISIBLE);
				mFragmentOneKyscLayoutBinding.tvKytitle.setText(faststoreBean.getTitle());
				mFragmentOneKyscLayoutBinding.yhky.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							String url = faststoreBean.getRedirect_url();
							homeEvent(faststoreBean.getTitle(), "更多", url);
							goActivty(WebviewActivity.class, url);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			} else {
				mFragmentOneKyscLayoutBinding.yhky.setVisibility(View.GONE);
			}
			LinearLayoutManager manager4 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
			mFragmentOneKyscLayoutBinding.recyclerView4.setLayoutManager(manager4);
			// Brands go into a horizontal list; the adapter's position indexes the same brand list
			// when a brand is tapped.
			MedicalMallAdapter adapter4 = new MedicalMallAdapter(activity, faststoreBean.getData().getBrand_list());
			mFragmentOneKyscLayoutBinding.recyclerView4.setAdapter(adapter4);
			mFragmentOneKyscLayoutBinding.recyclerView4.setNestedScrollingEnabled(false);
			adapter4.setOnitemClickLintener(new MedicalMallAdapter.OnitemClick() {
				@Override
				public void onItemClick(int position, View view) {
					try {
						String url = faststoreBean.getData().getBrand_list().get(position).getRedirect_url();
						homeEvent(faststoreBean.getTitle(), faststoreBean.getData().getBrand_list().get(position).getName(), url);
						goActivty(WebviewActivity.class, url);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			ImageView ivImageky = null;
			// At most five product images fit the fixed slots, so a sixth item and beyond are not
			// shown.
			for (int j = 0; j < (data.size() <= 5 ? data.size() : 5) ; j++) {
				switch (j){
					case 0:
						ivImageky = mFragmentOneKyscLayoutBinding.ivImageky0;
						break;
					case 1:
						ivImageky = mFragmentOneKyscLayoutBinding.ivImageky1;
						break;
					case 2:
						ivImageky = mFragmentOneKyscLayoutBinding.ivImageky2;
						break;
					case 3:
						ivImageky = mFragmentOneKyscLayoutBinding.ivImageky3;
						break;
					case 4:
						ivImageky = mFragmentOneKyscLayoutBinding.ivImageky4;
						break;
				}
				if(ivImageky!=null){
					GlideUtil.loadImage(activity,data.get(j).getImage(), ivImageky, R.drawable.icon_no_image2);
					final int finalJ = j;
					ivImageky.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							try {
								String url = data.get(finalJ).getRedirect_url();
								homeEvent(faststoreBean.getTitle(), data.get(finalJ).getTitle(), url);
								goActivty(WebviewActivity.class, url);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				}
			}
		}
	}

	/* 基因体检   */
	private void initJyTj(final int module) {
		final List<IndexBean.InspectBean.DataBeanX.DataBean.ItemListBeanXX> data = mIndexBean.getInspect().getData().get(module).getData().getItem_list();
		if (data.size() > 0) {
			if (fragmentOneJytjLayout == null) {
				fragmentOneJytjLayout = mInflater.inflate(R.layout.fragment_one_jytj_layout, null);
			}
			fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneJytjLayout);
			mFragmentOneJytjLayoutBinding = DataBindingUtil.bind(fragmentOneJytjLayout);
			mFragmentOneJytjLayoutBinding.ivJytjSmallDes.setText(mIndexBean.getInspect().getData().get(module).getDescribe());
			LinearLayoutManager manager4 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
			mFragmentOneJytjLayoutBinding.recyclerView.setLayoutManager(manager4);
			GeneSurveyAdapter adapter4 = new GeneSurveyAdapter(activity, mIndexBean.getInspect().getData().get(module).getData().getBrand_list());
			mFragmentOneJytjLayoutBinding.recyclerView.setAdapter(adapter4);
			mFragmentOneJytjLayoutBinding.recyclerView.setNestedScrollingEnabled(false);
			adapter4.setOnitemClickLintener(new GeneSurveyAdapter.OnitemClick() {
				@Override
				public void onItemClick(int position, View view) {
					String title = mIndexBean.getInspect().getData().get(module).getTitle();
					// The brand's type is parsed as a number here, while the item list below
					// compares the text "2".
					if (Integer.valueOf(mIndexBean.getInspect().getData().get(module).getData().getBrand_list().get(position).getType()) == 2) {
						inspectionSheetFromBrand(title, mIndexBean.getInspect().getData().get(module).getData().getBrand_list().get(position).getId());
					} else {
						String url = mIndexBean.getInspect().getData().get(module).getData().getBrand_list().get(position).getRedirect_url();
						homeEvent(title, title, url);
						goActivty(FullScreenWebviewActivity.class, url);
					}
				}
			});
			GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(module).getImage(), mFragmentOneJytjLayoutBinding.ivTop, R.drawable.icon_no_image2);
			GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(module).getTitle_image(), mFragmentOneJytjLayoutBinding.ivJytjSmallLogo, R.drawable.icon_no_image2);
			LinearLayoutManager manager2 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
			mFragmentOneJytjLayoutBinding.recyclerView2.setLayoutManager(manager2);
			JytjAdapter adapter2 = new JytjAdapter(this, data, mIndexBean.getInspect().getData().get(module).getMore_url());
			mFragmentOneJytjLayoutBinding.recyclerView2.setAdapter(adapter2);
			adapter2.setOnitemClickLintener(new JytjAdapter.OnitemClick() {
				@Override
				public void onItemClick(int i, View view) {
					String title = mIndexBean.getInspect().getData().get(module).getTitle();
					String item_name = data.get(i).getItem_name();
					if ("2".equals(data.get(i).getType())) {
						inspectionSheet(title, item_name, data.get(i).getBrand_id(), data.get(i).getItem_code());
					} else {
						String url = data.get(i).getRedirect_url();
						homeEvent(title, data.get(i).getBrand_id(), item_name, url);
						// A direct page open also records a view of type "2" with the item id; the
						// inspection-sheet path does not.
						pageViewRecord("2", data.get(i).getId());
						goActivty(FullScreenWebviewActivity.class, url);
					}
				}
			});
		}
	}

	/* 中医精医   */
	private void initZyjy(final int module) {
		try {
			if (fragmentOneZyjyLayout == null) {
				fragmentOneZyjyLayout = mInflater.inflate(R.layout.fragment_one_zyjy_layout, null);
			}

			fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneZyjyLayout);
			mFragmentOneZyjyLayoutBinding = DataBindingUtil.bind(fragmentOneZyjyLayout);
			mFragmentOneZyjyLayoutBinding.tvZyjySamllDes.setText(mIndexBean.getInspect().getData().get(module).getDescribe());
			// The title comes from activity_zone and is used in every log event of this section.
			final String title = mIndexBean.getInspect().getData().get(module).getData().getActivity_zone().getTitle();
			final String more_url = mIndexBean.getInspect().getData().get(module).getData().getActivity_zone().getMore_url();
			LinearLayoutManager manager2 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
			mFragmentOneZyjyLayoutBinding.recyclerView2.setLayoutManager(manager2);
			ExamineServiceAdapter adapter2 = new ExamineServiceAdapter(activity, mIndexBean.getInspect().getData().get(module).getData().getBrand_list());
			mFragmentOneZyjyLayoutBinding.recyclerView2.setAdapter(adapter2);
			adapter2.setOnitemClickLintener(new ExamineServiceAdapter.OnitemClick() {
				@Override
				public void onItemClick(int position, View view) {
					if ("2".equals(mIndexBean.getInspect().getData().get(module).getData().getBrand_list().get(position).getType())) {
						inspectionSheetFromBrand(title, mIndexBean.getInspect().getData().get(module).getData().getBrand_list().get(position).getId());
					} else {
						String url = mIndexBean.getInspect().getData().get(module).getData().getBrand_list().get(position).getRedirect_url();
						homeEvent(title, title, url);
						goActivty(FullScreenWebviewActivity.class, url);
					}
				}
			});
			GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(module).getImage(), mFragmentOneZyjyLayoutBinding.ivTop, R.drawable.icon_no_image2);
			GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(module).getTitle_image(), mFragmentOneZyjyLayoutBinding.ivZyjySmallLogo, R.drawable.icon_no_image2);

			final List<IndexBean.InspectBean.DataBeanX.DataBean.ActivityZoneBean.ItemListBeanX> data = mIndexBean.getInspect().getData().get(module).getData().getActivity_zone().getItem_list();
			LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
			mFragmentOneZyjyLayoutBinding.recyclerView.setLayoutManager(manager);
			ZyjyAdapter adapter = new ZyjyAdapter(this, data, more_url);
			adapter.setOnitemClickLintener(new ZyjyAdapter.OnitemClick() {
				@Override
				public void onItemClick(int i, View view) {
					String item_name = data.get(i).getItem_name();
					if ("2".equals(data.get(i).getType())) {
						inspectionSheet(title, item_name, data.get(i).getBrand_id(), data.get(i).getItem_code());
					} else {
						String url = data.get(i).getRedirect_url();
						homeEvent(title, data.get(i).getBrand_id(), item_name, url);
						pageViewRecord("2", data.get(i).getId());
						goActivty(FullScreenWebviewActivity.class, url);
					}
				}
			});
			mFragmentOneZyjyLayoutBinding.recyclerView.setAdapter(adapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the tapped brand in the saved login JSON and, under the key parent_hospital_id, in
	 * preferences. It then opens the project picker in inspection-sheet mode. Missing or invalid
	 * login JSON throws inside the try, so nothing opens.
	 */
	private void inspectionSheetFromBrand(String title, String brand_id) {
		try {
			homeEvent(title, brand_id);
			String loginInfo_string = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
			JSONObject loginInfo_json = new JSONObject(loginInfo_string);
			loginInfo_json.putOpt("brand", brand_id);
			SharePreferenceUtil.put(activity, "LOGIN_INFO", loginInfo_json.toString());
			String parent_hospital_id = loginInfo_json.optString("parent_hospital_id");
			SharePreferenceUtil.put(activity, parent_hospital_id, brand_id);
			Intent intent = new Intent(activity, SelectProjectActivity.class);
			intent.putExtra("fromType", "inspectionSheet");
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Starts an inspection sheet for one item. brand_id must parse to a positive number: "0" does
	 * nothing, and non-numeric text throws and is only logged. After saving the brand it searches
	 * the item code and pre-selects the matching projects.
	 */
	private void inspectionSheet(String title, final String item_name, String brand_id, String item_code) {
		try {
			if (Integer.parseInt(brand_id) > 0) {
				String loginInfo_string = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
				JSONObject loginInfo_json = new JSONObject(loginInfo_string);
				loginInfo_json.putOpt("brand", brand_id);
				homeEvent(title, brand_id, item_name, loginInfo_json.optString("price_area"));
				SharePreferenceUtil.put(activity, "LOGIN_INFO", loginInfo_json.toString());
				String parent_hospital_id = loginInfo_json.optString("parent_hospital_id");
				SharePreferenceUtil.put(activity, parent_hospital_id, brand_id);
				// The search result is flattened from series to themes to projects. Each project
				// is appended to the application-wide list and stored in the map under the
				// expression id + brand, and then the picker opens.
				APIManagerUtils.getInstance().searchProjectList(null, item_code, new BaseHandler.MyHandler(activity) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						if (msg.what == 0) {
							List<SeriesBean> seriesBeanList = (List<SeriesBean>) msg.obj;
							if (seriesBeanList != null) {
								if (seriesBeanList.size() > 0) {
									for (int i = 0; i < seriesBeanList.size(); i++) {
										if (seriesBeanList.get(i).themeBeanList != null) {
											if (seriesBeanList.get(i).themeBeanList.size() > 0) {
												for (int j = 0; j < seriesBeanList.get(i).themeBeanList.size(); j++) {
													if (seriesBeanList.get(i).themeBeanList.get(j).projectBeanList != null) {
														if (seriesBeanList.get(i).themeBeanList.get(j).projectBeanList.size() > 0) {
															for (int k = 0; k < seriesBeanList.get(i).themeBeanList.get(j).projectBeanList.size(); k++) {
																application.selectProjectList.add(seriesBeanList.get(i).themeBeanList.get(j).projectBeanList.get(k));
																application.selectProject.put(seriesBeanList.get(i).themeBeanList.get(j).projectBeanList.get(k).id + seriesBeanList.get(i).themeBeanList.get(j).projectBeanList.get(k).brand, seriesBeanList.get(i).themeBeanList.get(j).projectBeanList.get(k));
															}
														}
													}
												}
											}
										}
									}
								}
							}
							// Reached on any success reply, including a null or empty result, so
							// the picker opens even when nothing was pre-selected.
							Intent intent = new Intent(activity, SelectProjectActivity.class);
							intent.putExtra("fromType", "inspectionSheet");
							activity.startActivity(intent);
						} else {
							// Failures show msg.obj on the first child of the content view.
							SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
						}
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* 套餐快检 */
	private void initTcKj(int module) {
		try {
			if (mIndexBean.getInspect().getData().get(module).getItem_list().size() != 0) {
				if (fragmentOneTckjLayout == null) {
					fragmentOneTckjLayout = mInflater.inflate(R.layout.fragment_one_tckj_layout, null);
				}

				fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneTckjLayout);
				mFragmentOneTckjLayoutBinding = DataBindingUtil.bind(fragmentOneTckjLayout);
				mFragmentOneTckjLayoutBinding.tvTcSamllDes.setText(mIndexBean.getInspect().getData().get(module).getDescribe());
				final String title = mIndexBean.getInspect().getData().get(module).getFast_name();
				mFragmentOneTckjLayoutBinding.tvKjname.setText(title);
				if (!TextUtils.isEmpty(mIndexBean.getInspect().getData().get(module).getFast_describe())) {
					mFragmentOneTckjLayoutBinding.tvKjDes.setText(mIndexBean.getInspect().getData().get(module).getFast_describe());
					mFragmentOneTckjLayoutBinding.tvKjDes.setVisibility(View.VISIBLE);
				} else {
					mFragmentOneTckjLayoutBinding.tvKjDes.setVisibility(View.GONE);
				}
				GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(module).getImage(), mFragmentOneTckjLayoutBinding.ivTop, R.drawable.icon_no_image2);
				GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(module).getTitle_image(), mFragmentOneTckjLayoutBinding.ivTcSmallLogo, R.drawable.icon_no_image2);
				setViewWidth();
				LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
				mFragmentOneTckjLayoutBinding.recyclerView1.setLayoutManager(manager);
				final ExamineAdapter adapter = new ExamineAdapter(activity, mIndexBean.getInspect().getData().get(module).getItem_list());
				mFragmentOneTckjLayoutBinding.recyclerView1.setAdapter(adapter);
				mFragmentOneTckjLayoutBinding.recyclerView1.setNestedScrollingEnabled(false);
				adapter.setOnitemClickLintener(new ExamineAdapter.OnitemClick() {
					@Override
					public void onItemClick(int position, View view) {
						String item_name = mIndexBean.getInspect().getData().get(module).getItem_list().get(position).getItem_name();
						String brand_id = mIndexBean.getInspect().getData().get(module).getItem_list().get(position).getBrand_id();
						// Items of type "2" go into the inspection-sheet flow with their item
						// code; other items open their page after logging title, brand and name.
						if ("2".equals(mIndexBean.getInspect().getData().get(module).getItem_list().get(position).getType())) {
							inspectionSheet(title, item_name, brand_id, mIndexBean.getInspect().getData().get(module).getItem_list().get(position).getItem_code());
						} else {
							String url = mIndexBean.getInspect().getData().get(module).getItem_list().get(position).getRedirect_url();
							homeEvent(title, brand_id, item_name, url);
							goActivty(FullScreenWebviewActivity.class, url);
						}
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* 专家助诊 */
	private void initZjzc() {
		try {
			if (fragmentOneZjzcLayout == null) {
				fragmentOneZjzcLayout = mInflater.inflate(R.layout.fragment_one_zjzc_layout, null);
			}
			fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneZjzcLayout);
			mFragmentOneZjzcLayoutBinding = DataBindingUtil.bind(fragmentOneZjzcLayout);
			mFragmentOneZjzcLayoutBinding.tvZjTitle.setText(mIndexBean.getExpert().getTitle());

			mFragmentOneZjzcLayoutBinding.rlZjzc.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					homeEvent(mIndexBean.getExpert().getTitle());
					goActivty(HomeActivity.class);
				}
			});

			// The three tiles are filled only when the expert item list holds at least three
			// entries; each call checks this itself.
			initZjzcMode(0);
			initZjzcMode(1);
			initZjzcMode(2);

			if (mIndexBean.getExpert().getDoctor_list() == null || mIndexBean.getExpert().getDoctor_list().size() == 0) {
				mFragmentOneZjzcLayoutBinding.llBottom.setVisibility(View.GONE);
			} else {
				initExperts(0);
				initExperts(1);
				initExperts(2);
			}

			if (mIndexBean.getExpert().getMessage_list() == null || mIndexBean.getExpert().getMessage_list().size() == 0) {
				mFragmentOneZjzcLayoutBinding.rlViewfli.setVisibility(View.GONE);
			} else {
				List<String> message_list = mIndexBean.getExpert().getMessage_list();
				mFragmentOneZjzcLayoutBinding.viewfli.removeAllViews();
				for (int i = 0; i < message_list.size(); i++) {
					TextView textView = new TextView(activity);
					textView.setLines(1);
					textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
					textView.setGravity(Gravity.CENTER_VERTICAL);
					textView.setText(message_list.get(i));
					mFragmentOneZjzcLayoutBinding.viewfli.addView(textView);
				}
				mFragmentOneZjzcLayoutBinding.viewfli.setInAnimation(activity, R.anim.push_up_in);
				mFragmentOneZjzcLayoutBinding.viewfli.setOutAnimation(activity, R.anim.push_up_out);
				mFragmentOneZjzcLayoutBinding.viewfli.startFlipping();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills tile pos (0, 1 or 2). Tile 0 and tile 2 show a bold title, and tile 2 also shows a red
	 * dot when the unread count is above 0. Tile 1 shows its title list in a flipper.
	 */
	private void initZjzcMode(final int pos) {
		if (mIndexBean.getExpert().getItem_list().size() >= 3) {
			final IndexBean.ExpertBean.ItemListBean itemListBean = mIndexBean.getExpert().getItem_list().get(pos);
			RelativeLayout relativeLayout = pos == 0 ? mFragmentOneZjzcLayoutBinding.symptomQuery : pos == 1 ? mFragmentOneZjzcLayoutBinding.reportUnscramble : mFragmentOneZjzcLayoutBinding.smartDiagnose;
			ImageView iv = pos == 0 ? mFragmentOneZjzcLayoutBinding.ivZzcx : pos == 1 ? mFragmentOneZjzcLayoutBinding.ivBgjd : mFragmentOneZjzcLayoutBinding.ivZnzd;

			if (pos == 0) {
				mFragmentOneZjzcLayoutBinding.tvExpert1.setText(itemListBean.getTitle());
				mFragmentOneZjzcLayoutBinding.tvExpert1.getPaint().setFakeBoldText(true);
			} else if (pos == 2) {
				mFragmentOneZjzcLayoutBinding.tvExpert3.setText(itemListBean.getTitle());
				mFragmentOneZjzcLayoutBinding.tvExpert3.getPaint().setFakeBoldText(true);
				mFragmentOneZjzcLayoutBinding.vRedPoint.setVisibility(itemListBean.getUnread_number() > 0 ? View.VISIBLE : View.GONE);
			} else if (itemListBean.getTitle_list() != null) {
				List<String> titleList = itemListBean.getTitle_list();
				int size = titleList.size();
				mFragmentOneZjzcLayoutBinding.vfBgjd.removeAllViews();
				for (int i = 0; i < size; i++) {
					TextView textView = new TextView(activity);
					textView.setLines(1);
					textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
					textView.setGravity(Gravity.CENTER_VERTICAL);
					textView.getPaint().setFakeBoldText(true);
					textView.setText(titleList.get(i));
					// The first title is red only when there are several. With titles A and B, A
					// is red, B is grey and the two flip every 1500 ms; a single title stays grey
					// and static.
					if (i == 0 && size > 1) {
						textView.setTextColor(activity.getResources().getColor(R.color.color_FF2E47));
					} else {
						textView.setTextColor(activity.getResources().getColor(R.color.color_414141));
					}
					mFragmentOneZjzcLayoutBinding.vfBgjd.addView(textView);
				}
				if (size > 1) {
					mFragmentOneZjzcLayoutBinding.vfBgjd.setFlipInterval(1500);
					mFragmentOneZjzcLayoutBinding.vfBgjd.setInAnimation(activity, R.anim.push_up_in);
					mFragmentOneZjzcLayoutBinding.vfBgjd.setOutAnimation(activity, R.anim.push_up_out);
					mFragmentOneZjzcLayoutBinding.vfBgjd.startFlipping();
				}
			}

			GlideUtil.loadImage(activity, itemListBean.getImage(), iv, R.drawable.icon_no_image2);

			relativeLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Any tile tap stops the tile-1 flipper and shows its second line if there is
					// one; with one line it shows the first.
					mFragmentOneZjzcLayoutBinding.vfBgjd.stopFlipping();
					mFragmentOneZjzcLayoutBinding.vfBgjd.setDisplayedChild(mFragmentOneZjzcLayoutBinding.vfBgjd.getChildCount() > 1 ? 1 : 0);
					// The item type must be numeric text, since it is parsed for the log before
					// routing.
					homeEvent(mIndexBean.getExpert().getTitle(), itemListBean.getTitle(), Integer.valueOf(itemListBean.getType()), itemListBean.getRedirect_url());
					// Type "1" opens the item's link. Otherwise the nid picks HomeActivity with no
					// argument, 1 or 2, and an unknown nid does nothing.
					if ("1".equals(mIndexBean.getExpert().getItem_list().get(pos).getType())) {
						goActivty(WebviewActivity.class, itemListBean.getRedirect_url());
					} else {
						switch (mIndexBean.getExpert().getItem_list().get(pos).getNid()) {
							case "ExpertSupport":
								goActivty(HomeActivity.class);
								break;
							case "solvovanCollege":
								goActivty(HomeActivity.class, 1);
								break;
							case "OfflinePrograms":
								goActivty(HomeActivity.class, 2);
								break;
						}
					}
				}
			});
		}
	}

	/**
	 * Fills doctor slot pos. When the list is shorter than pos + 1 the slot is made INVISIBLE, so
	 * it keeps its space: with two doctors, slot 2 is blank but the row keeps its spacing.
	 */
	private void initExperts(final int pos) {
		LinearLayout linearLayout = pos == 0 ? mFragmentOneZjzcLayoutBinding.clickdoctor1 : pos == 1 ? mFragmentOneZjzcLayoutBinding.clickdoctor2 : mFragmentOneZjzcLayoutBinding.clickdoctor3;
		TextView textView = pos == 0 ? mFragmentOneZjzcLayoutBinding.tvDoctor1 : pos == 1 ? mFragmentOneZjzcLayoutBinding.tvDoctor2 : mFragmentOneZjzcLayoutBinding.tvDoctor3;
		CircleImageView iv = pos == 0 ? mFragmentOneZjzcLayoutBinding.ivDoctor1 : pos == 1 ? mFragmentOneZjzcLayoutBinding.ivDoctor2 : mFragmentOneZjzcLayoutBinding.ivDoctor3;
		if (mIndexBean.getExpert().getDoctor_list().size() > pos) {
			final IndexBean.ExpertBean.DoctorListBean doctor = mIndexBean.getExpert().getDoctor_list().get(pos);

			GlideUtil.loadImage(activity, doctor.getImage(), iv, R.drawable.icon_no_image2);
			textView.setText(doctor.getTitle());

			linearLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					homeEvent(mIndexBean.getExpert().getTitle(), doctor.getTitle(), doctor.getRedirect_url());
					goActivty(WebviewActivity.class, doctor.getRedirect_url());
				}
			});
		} else {
			linearLayout.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Restarts the shared tick. stopRun runs first so two timers never run at once. The timer
	 * thread only posts to the UI thread, where every sixth tick moves each bound pager one page
	 * forward.
	 */
	public void startRun() {
		stopRun();
		timer = new Timer();
		timerTask = new TimerTask() {
			@Override
			public void run() {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The null checks let the timer run before either banner is bound; a pager
						// that does not exist is simply skipped.
						if (times % 6 == 0 && fragmentOneTopLayoutBinding != null)
							fragmentOneTopLayoutBinding.fragmentOneTopVp.setCurrentItem(fragmentOneTopLayoutBinding.fragmentOneTopVp.getCurrentItem() + 1);
						if (times % 6 == 0 && mFragmentOneActivityLayoutBinding != null)
							mFragmentOneActivityLayoutBinding.fragmentOneVpTop.setCurrentItem(mFragmentOneActivityLayoutBinding.fragmentOneVpTop.getCurrentItem() + 1);
						times++;
					}
				});
			}
		};
		// The first tick comes after delayMillis, and then one comes every delayMillis.
		timer.schedule(timerTask, delayMillis, delayMillis);
	}

	/**
	 * Cancels both the timer and the task and drops the references, so calling it twice, or before
	 * any start, is harmless.
	 */
	public void stopRun() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
	}

	/**
	 * Sticky subscription on the main thread, so a MessageBean posted earlier is also delivered
	 * right at registration in the constructor. That plays the sound once and refreshes the unread
	 * dot.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onMainmsgEvent(MessageBean messageBean) {
		openMusic();
		unreadNumber();
	}

	/**
	 * Plays the default notification sound once per incoming message event.
	 */
	private void openMusic() {
		Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		Ringtone r = RingtoneManager.getRingtone(activity, notification);
		r.play();
	}

	/**
	 * Asks for the unread counts; on success newMsgNotice updates the dot. Any exception from the
	 * result is swallowed, and a failure reply shows msg.obj.
	 */
	private void unreadNumber() {
		APIManagerUtils.getInstance().messageIndex(new BaseHandler.MyHandler(activity) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 0) {
					try {
						MsgIndexBean msgIndexBean = (MsgIndexBean) msg.obj;
						newMsgNotice(msgIndexBean);
					} catch (Exception e) {
					}
				} else {
					SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), (String) msg.obj);
				}
			}
		});
	}

	/**
	 * Adds the four unread counters parsed as integers: "2", "0", "1" and "0" give 3, so the dot
	 * shows. Any non-numeric counter throws, and the caller's catch leaves the dot unchanged.
	 */
	private void newMsgNotice(MsgIndexBean msgIndexBean) {
		int i = Integer.parseInt(msgIndexBean.bind_unread_number)
				+ Integer.parseInt(msgIndexBean.patient_unread_number)
				+ Integer.parseInt(msgIndexBean.system_unread_number)
				+ Integer.parseInt(msgIndexBean.expert_unread_number);
		fragmentOneBinding.imgMsgPoint.setVisibility(i > 0 ? View.VISIBLE : View.INVISIBLE);
		// The themed binding exists only after initDouble12ActivityLayout ran with the theme on;
		// dereferencing it before that throws into unreadNumber's catch.
		if (application.isDouble12Activity && double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawSum != null) {
			double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawSum.setText(msgIndexBean.lucky_draw_number);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	/**
	 * Runs on every return to the fragment. It refreshes the unread dot, reloads version and
	 * hospital id with the matching base address, and consumes any pending scan result. It reloads
	 * the page only when no data is present, and it always restarts the banner timer.
	 */
	public void onResume() {
		unreadNumber();

		String login_info_string = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
		try {
			JSONObject login_info_json = new JSONObject(login_info_string);
			version = login_info_json.optString("version");
			org_2 = login_info_json.optString("hospital_id");
			// Version "1" picks one base web address and every other value picks the other one;
			// unreadable login JSON falls back to the second.
			if ("1".equals(version)) {
				url = "http://app.example/basictwo/";
			} else {
				url = "http://app.example/professionaltwo/";
			}
		} catch (JSONException e) {
			e.printStackTrace();
			url = "http://app.example/professionaltwo/";
		}

		LogUtil.d("application.RESULT_THE_BARCODE  " + application.RESULT_THE_BARCODE);
		if (!TextUtils.isEmpty(application.RESULT_THE_BARCODE)) {
			String replace = application.RESULT_THE_BARCODE.replaceAll("\"", "");
			LogUtil.d("application.RESULT_THE_BARCODE2  " + replace);
			// The quoted all-digit case: a scan of "\"12345\"" strips to 12345, passes the numeric
			// test and starts with a quote, so it opens a new reception for that patient on
			// version "2" accounts. An unquoted 12345 instead fails the JSON branch below and is
			// shown raw.
			if (NumberUtils.isNumeric(replace) && application.RESULT_THE_BARCODE.startsWith("\"")) {//带引号的纯数字：按患者编号新建接诊
				LoginInfoBean infoBean = SafeSpUtil.INSTANCE.getLoginInfo(activity);
				if (infoBean != null && "2".equals(infoBean.getVersion())) {
					KVUtil.INSTANCE.put("new_reception_with_patient_id", replace);
					RouterUtil.navigation("/reception/new", -1);
				} else {
					ToastUtil.showShort("当前账号没有接诊功能");
				}
			} else if (application.RESULT_THE_BARCODE.startsWith("http")) {
				// Links with the app prefix carry Base64 JSON after it. type patient_info opens
				// the case screen with patient_id, and other types get a prompt. Text that is not
				// JSON is shown decoded, and a decoding failure shows the raw scan.
				if (application.RESULT_THE_BARCODE.contains("http://app.example/openApp/index.html?")) {
					try {
						String result_base64 = application.RESULT_THE_BARCODE.replace("http://app.example/openApp/index.html?", "");
						final String scan_result = new String(Base64.decode(result_base64));
						try {
							JSONObject json = new JSONObject(scan_result);
							String type = json.optString("type");
							int patient_id = json.optInt("patient_id");
							if ("patient_info".equals(type)) {
								goActivty(AddcaselibraryActivity.class, patient_id);
							} else {
								SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), "请扫描用户端生成的二维码！");
							}
						} catch (JSONException e) {
							SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), "扫描结果：" + scan_result);
						}
					} catch (Exception e) {
						SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), "扫描结果：" + application.RESULT_THE_BARCODE);
					}
				} else {
					// Any other link opens directly in the in-app web view.
					goActivty(WebviewActivity.class, application.RESULT_THE_BARCODE);
				}
			} else {
				// Plain JSON scans route by type: login with source 1 goes to PC login,
				// patient_info to the case screen, verification_code to the order detail and
				// couponVerification to verification. Everything else is treated as a payment.
				try {
					JSONObject json = new JSONObject(application.RESULT_THE_BARCODE);
					String type = json.optString("type");
					int source = json.optInt("source");
					int patient_id = json.optInt("patient_id");
					String value = json.optString("value");
					String uid = json.optString("uid");
					String coupon_id = json.optString("coupon_id");
					if ("login".equals(type) && source == 1) {
						String param = json.optString("param");
						goActivty(PcLoginActivity.class, param);
					} else if ("patient_info".equals(type)) {
						goActivty(AddcaselibraryActivity.class, patient_id);
					} else if ("verification_code".equals(type)) {
						Intent intent = new Intent(activity, OrderDetailActivity.class);
						intent.putExtra("EXTRA_STRING2", value);
						activity.startActivity(intent);
					} else if ("couponVerification".equals(type)) {
						verification(uid, coupon_id);
					} else {//扫码支付：data2 为逗号分隔的订单信息
						// data2 must hold at least seven comma-separated fields; with fewer
						// nothing happens. Field 0 is checked with checkOrderCanPay, and on
						// success the whole data2 string goes to PayActivity.
						String data = json.optString("data2");
						final String[] ss = data.split(",");
						if (ss != null && ss.length >= 7) {
							APIManagerUtils.getInstance().checkOrderCanPay(ss[0], new BaseHandler.MyHandler(activity) {
								@Override
								public void handleMessage(Message msg) {
									super.handleMessage(msg);
									if (msg.what == 0) {
										// These two application flags are set before PayActivity
										// opens, and the pay flow reads them.
										application.SCAN_PAY = false;
										application.PAY_SOURCE = 4;
										goActivty(PayActivity.class, data);
									} else {
										SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), (String) msg.obj);
									}
								}
							});
						}
					}
				} catch (Exception e) {
					SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), "扫描结果：" + application.RESULT_THE_BARCODE);
				}
			}
			// Cleared after handling so the same scan is not processed again on the next resume.
			application.RESULT_THE_BARCODE = null;
		} else if (mIndexBean == null) {
			// Without any data, a refresh is tried; it reloads only if a location is already
			// known.
			onRefresh();
		}
		startRun();
	}

	/**
	 * Shows the progress dialog, fetches the coupon verification detail and opens the confirm
	 * screen with uid, coupon id and the parsed detail. The dialog is dismissed before the reply
	 * is examined, so it closes on success and on failure alike.
	 */
	private void verification(final String uid, final String coupon_id) {
		loadingProgressDialog.show();
		APIManagerUtils.getInstance().verificationDetail(uid, coupon_id, new BaseHandler.MyHandler(activity) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				loadingProgressDialog.dismiss();
				try {
					if (msg.what == 0) {
						mVerificationDetailBean = new Gson().fromJson((String) msg.obj, VerificationDetailBean.class);
						goActivty(VeriInfoConfirmActivity.class, uid, coupon_id, mVerificationDetailBean);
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
	 * Stops the banner ticks while the page is not visible; onResume starts them again.
	 */
	public void onPause() {
		stopRun();
	}

	/**
	 * Releases the EventBus registration and the location listener made in the constructor.
	 */
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		baiDuLocation.unRegister();
	}


	/**
	 * Uses the external cache directory when storage is mounted or built in, and the internal one
	 * otherwise. Reads and writes resolve the directory each time, so a change in storage state
	 * between them points at a different directory and the cache reads as missing.
	 */
	public String getCacheDir(Context context) {
		String cachePath;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
			cachePath = context.getExternalCacheDir().getPath();
		} else {
			cachePath = context.getCacheDir().getPath();
		}
		return cachePath;
	}

	/**
	 * Stores the fix in the fields and in preferences, stops further updates and starts the page
	 * load. onRefresh also calls it with the stored values to reload.
	 */
	@Override
	public void reveiveLocation(double lat, double lng) {
		this.lat = String.valueOf(lat);
		this.lng = String.valueOf(lng);
		SharePreferenceUtil.put(activity, "lat", String.valueOf(lat));
		SharePreferenceUtil.put(activity, "lng", String.valueOf(lng));
		baiDuLocation.stop();
		indexModule();
	}

	/**
	 * Fetches the module list. The spinner is stopped first so it never stays on. Success caches
	 * the list and requests the section data for its marks; a failure reply shows the message and
	 * redraws from cache, and exceptions are only logged.
	 */
	void indexModule() {
		APIManagerUtils.getInstance().indexModule2(new BaseHandler.MyHandler(activity) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				fragmentOneBinding.fragmentOneSrLayout.setRefreshing(false);
				try {
					if (msg.what == 0) {
						Type listType = new TypeToken<List<HomeModuleBean>>() {
						}.getType();
						mHomeModuleBeanList = new Gson().fromJson(msg.obj.toString(), listType);
						Cache.with(activity).path(getCacheDir(activity)).saveCache(HOME_MODULE_LIST, mHomeModuleBeanList);
						getGynaecologyData();
					} else {
						fragmentOneBinding.fragmentOneSrLayout.setRefreshing(false);
						SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), (String) msg.obj);
						readCache();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Joins the marks with commas: marks activity and news give "activity,news". An empty list
	 * makes substring(0, -1) throw. The coordinates default to 0 when no fix was stored.
	 */
	private void getHomeData() {
		String markList = "";
		for (HomeModuleBean homeModuleBean : mHomeModuleBeanList) {
			markList += homeModuleBean.getMark() + ",";
		}
		markList = markList.substring(0, markList.length() - 1);

		double lat = !TextUtils.isEmpty(this.lat) ? Double.valueOf(this.lat) : 0;
		double lng = !TextUtils.isEmpty(this.lng) ? Double.valueOf(this.lng) : 0;
		APIManagerUtils.getInstance().indexMarks(markList, lat, lng, new BaseHandler.MyHandler(activity) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				try {
					if (msg.what == 0) {
						mIndexBean = new Gson().fromJson(msg.obj.toString(), IndexBean.class);
						Cache.with(activity).path(getCacheDir(activity)).saveCache(INDEX_BEAN, mIndexBean);
						initView();
					} else {
						SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), (String) msg.obj);
						readCache();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Requests section data for the comma-joined marks, built the same way as in getHomeData.
	 * Success parses and caches the index bean and rebuilds the page; a failure reply shows
	 * msg.obj and redraws from cache.
	 */
	private void getGynaecologyData() {
		String markList = "";
		for (HomeModuleBean homeModuleBean : mHomeModuleBeanList) {
			markList += homeModuleBean.getMark() + ",";
		}
		markList = markList.substring(0, markList.length() - 1);

		APIManagerUtils.getInstance().getGynaecologyData(markList, new BaseHandler.MyHandler(activity) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				try {
					if (msg.what == 0) {
						mIndexBean = new Gson().fromJson(msg.obj.toString(), IndexBean.class);
						Cache.with(activity).path(getCacheDir(activity)).saveCache(INDEX_BEAN, mIndexBean);
						initView();
					} else {
						SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), (String) msg.obj);
						readCache();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Stops the timer and re-arms isLoadding so the next built banner restarts it. Without a
	 * banner in the reloaded page the timer stays off until the next onResume, and without a
	 * stored location the spinner simply stops.
	 */
	@Override
	public void onRefresh() {
		stopRun();
		isLoadding = true;
		if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
			reveiveLocation(Double.valueOf(lat), Double.valueOf(lng));
		} else {
			fragmentOneBinding.fragmentOneSrLayout.setRefreshing(false);
		}
	}

	/**
	 * 首页点击事件统计
	 *
	 * @param event 事件标识
	 */
	private void homeEvent(String event) {
		homeEvent(event, null, -1, null, null, null);
	}

	/**
	 * 首页点击事件统计
	 *
	 * @param event 事件标识
	 * @param name  点击名称
	 */
	private void homeEvent(String event, String name) {
		homeEvent(event, name, -1, null, null, null);
	}

	/**
	 * 首页点击事件统计
	 *
	 * @param event 事件标识
	 * @param name  点击名称
	 * @param url   链接地址
	 */
	private void homeEvent(String event, String name, String url) {
		homeEvent(event, name, -1, url, null, null);
	}

	/**
	 * 首页点击事件统计
	 *
	 * @param event 事件标识
	 * @param name  点击名称
	 * @param type  类型
	 * @param url   链接地址
	 */
	private void homeEvent(String event, String name, int type, String url) {
		homeEvent(event, name, type, url, null, null);
	}

	/**
	 * 首页点击事件统计
	 *
	 * @param event       事件标识
	 * @param name        点击名称
	 * @param projectName 检测项目名称
	 * @param priceArea   地区标识
	 */
	private void homeEvent(String event, String name, String projectName, String priceArea) {
		homeEvent(event, name, -1, null, projectName, priceArea);
	}

	/**
	 * Sends one analytics event named "home_page" whose map always holds event and holds the other
	 * keys only when present: empty text is left out, and type is left out when it is -1.
	 * homeEvent("balance", "balance", url) gives the keys event, name and url.
	 */
	private void homeEvent(String event, String name, int type, String url, String projectName, String priceArea) {
		Map<String, String> values = new HashMap<>();
		values.put("event", event);
		if (!TextUtils.isEmpty(name))
			values.put("name", name);
		if (type > -1)
			values.put("type", String.valueOf(type));
		if (!TextUtils.isEmpty(url))
			values.put("url", url);
		if (!TextUtils.isEmpty(projectName))
			values.put("project_name", projectName);
		if (!TextUtils.isEmpty(priceArea))
			values.put("price_area", priceArea);
		MobclickAgent.onEvent(activity, "home_page", values);
	}

	/**
	 * Active only in the activity theme, where the bar fades in with the scroll distance: dy 75
	 * with a 150 px bar gives alpha 0.5. Status-bar text turns dark above 0.5, and if that is not
	 * supported a near-black bar colour is used. The background moves up by dy.
	 */
	@Override
	public void onScroll(int dy) {
		if (application.isDouble12Activity) {
			alpha = (float) dy / actionBarHeight;
			StatusBarUtil.setTranslucentStatus(activity);
			if (!StatusBarUtil.setStatusBarDarkTheme(activity, alpha > 0.5)) {
				StatusBarUtil.setStatusBarColor(activity, 0xff030303);
			}
			fragmentOneBinding.llTopBg.setAlpha(alpha);
			fragmentOneBinding.fragmentOneBg.setTranslationY(-dy);
		}
	}

	/**
	 * Sends a page-view record for a banner (type "1") or an inspection item (type "2"); the reply
	 * is not used.
	 */
	private void pageViewRecord(String type, String id) {
		APIManagerUtils.getInstance().pageViewRecord(type, id, new BaseHandler.MyHandler(activity) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
			}
		});
	}
}
