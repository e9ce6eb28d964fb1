/*
 * Runs a project search screen on top of BaseProjectEvent. The constructor reads the price area,
 * brand, parent account and quick-check flag from the intent, points the base-class view fields at
 * this layout and shows cached search history as tags. Every edit with non-empty trimmed text
 * starts a search, as does the keyboard search action. searchProject records the keyword in
 * history and calls one of two endpoints. refreshPageView flattens the response into a single
 * SeriesBean shown in an expandable list with every group expanded. onResume makes sure the brand
 * list is loaded, and setTopTv applies the stored brand, dropping selections that don't fit when
 * the brand changes.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Context;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import cc.fussen.cache.Cache;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.ProjectChildAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.BaseProjectEvent;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.bean.BrandBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.bean.SeriesBean;
import com.android.solvovan.health.doctor.bean.ThemeBean;
import com.android.solvovan.health.doctor.databinding.ActivitySearchProjectBinding;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.SearchProjectActivity;
import com.android.solvovan.health.doctor.ui.SelectBrandActivity;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.widget.flowlayout.FlowLayout;
import com.android.solvovan.health.doctor.widget.flowlayout.TagAdapter;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SearchProjectEvent extends BaseProjectEvent implements TextView.OnEditorActionListener,
        PromptBoxDialog.PromptBoxDialogListener {

    public ActivitySearchProjectBinding searchProjectBinding;

    private LayoutInflater mInflater;
    private LoadingProgressDialog loadingProgressDialog;

    private TagAdapter tagAdapter;

    private PromptBoxDialog promptBoxDialog;

    /**
     * History loaded from Cache under the package name plus parentAccount, so each parent account
     * keeps its own history; newer keywords sit at index 0.
     */
    private List<String> historyList;
    /**
     * Replaced by a new list on every search; its identity is the token a response handler
     * compares against to tell whether it is still current.
     */
    private List<SeriesBean> seriesBeanList;

    public SearchProjectEvent(LibActivity activity) {
        super(activity);
        this.searchProjectBinding = ((SearchProjectActivity) activity).searchProjectBinding;
        this.rootView = searchProjectBinding.getRoot();
        mInflater = LayoutInflater.from(activity);
        // The four extras are read once here; brand may later be overwritten from
        // SharedPreferences in setTopTv.
        priceArea = activity.getIntent().getStringExtra("EXTRA_STRING");
        brand = activity.getIntent().getStringExtra("EXTRA_STRING2");
        parentAccount = activity.getIntent().getStringExtra("EXTRA_STRING3");
        isQuickCheck = activity.getIntent().getBooleanExtra("EXTRA_BOOLEAN", false);

        loadingProgressDialog = new LoadingProgressDialog(activity);

        searchProjectBinding.searchProjectExpandableListview.setGroupIndicator(null);
        searchProjectBinding.searchProjectEdittext.setOnEditorActionListener(this);

        // Confirming this dialog calls sure(), which wipes the whole history.
        promptBoxDialog = new PromptBoxDialog(activity, "是否全部清空？");
        promptBoxDialog.setListener(this);

        searchProjectBinding.searchProjectEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so typing three characters issues three requests; only
                // the response for the last one is shown. Empty text hides the delete button,
                // reloads and shows the history tags, and prompts for a keyword.
                String keyword = s.toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    searchProjectBinding.searchProjectDelete.setVisibility(View.GONE);
                    searchProjectBinding.searchProjectTaglayout.setVisibility(View.VISIBLE);
                    searchHistoryView();
                    SnackbarUtil.showShorCenter(searchProjectBinding.searchProjectEdittext,
                            activity.getString(R.string.please_input_keyword));
                } else {
                    searchProjectBinding.searchProjectDelete.setVisibility(View.VISIBLE);
                    searchProjectBinding.searchProjectTaglayout.setVisibility(View.GONE);
                    clickSearch(keyword);
                }
            }
        });

        searchProjectBinding.searchProjectDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text goes through the empty branch of afterTextChanged above.
                searchProjectBinding.searchProjectEdittext.setText("");
            }
        });

        searchProjectBinding.searchProjectMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissSelectedList();
            }
        });

        // These base-class fields are assigned before updateSelectProject() runs below, so any of
        // them it reads already point at this screen's views.
        projectSelectList = searchProjectBinding.searchProjectList;
        projectSelectMark = searchProjectBinding.searchProjectMark;
        projectListview = searchProjectBinding.searchProjectListview;
        projectNextBtn = searchProjectBinding.searchProjectNextBtn;
        projectSelectNum = searchProjectBinding.searchProjectNum;
        projectSelectInfo = searchProjectBinding.searchProjectInfo;
        projectSelectScrollview = searchProjectBinding.searchProjectScrollview;
        projectSelectListLayout = searchProjectBinding.searchProjectListLayout;
        expandableListView = searchProjectBinding.searchProjectExpandableListview;
        projectSelectTitle = searchProjectBinding.searchProjectTitle;
        projectSelectDesc = searchProjectBinding.searchProjectDesc;
        projectSelectUp = searchProjectBinding.searchProjectUp;
        tv_reporttimedesc = searchProjectBinding.tvReporttimedesc;
        tv_testmethod = searchProjectBinding.tvTestmethod;
        tvRemark = searchProjectBinding.tvRemark;
        srl_des = searchProjectBinding.srlDes;
        tvTitle = searchProjectBinding.tvTitle;
        tvDes = searchProjectBinding.tvDes;
        rlback = searchProjectBinding.rlTitle;

        updateSelectProject();

        searchHistoryView();
    }

    private void searchHistoryView() {
        // If nothing is cached or the list is empty, no tag listener, adapter or delete-all
        // handler is set, and the tag layout keeps whatever adapter it already had.
        historyList = Cache.with(activity).getCacheList(activity.getPackageName() + parentAccount, String.class);
        if (historyList != null && historyList.size() > 0) {
            searchProjectBinding.searchProjectTagflowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Setting the text fires afterTextChanged, which runs the search for the
                    // tapped keyword; the caret is then moved to the end.
                    searchProjectBinding.searchProjectTaglayout.setVisibility(View.GONE);
                    searchProjectBinding.searchProjectEdittext.setText(historyList.get(position));
                    searchProjectBinding.searchProjectEdittext.setSelection(historyList.get(position).length());
                    return true;
                }
            });

            tagAdapter = new TagAdapter(historyList) {
                @Override
                public View getView(FlowLayout parent, int position, Object object) {
                    final String tag = (String) object;

                    final View view = mInflater.inflate(R.layout.item_search_history_tag,
                            searchProjectBinding.searchProjectTagflowlayout, false);
                    TextView name = (TextView) view.findViewById(R.id.item_search_history_tag_name);
                    final ImageView delete = (ImageView) view.findViewById(R.id.item_search_history_tag_delete);
                    // A long press shows the delete icon on that tag only.
                    name.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            delete.setVisibility(View.VISIBLE);
                            return true;
                        }
                    });
                    name.setText(tag);
                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The size check guards a position captured when this view was built,
                            // which can be out of range after earlier deletions shrank the list.
                            // The first entry equal to the tapped tag's text is removed, the
                            // shortened list is saved back to the cache, and the tags are redrawn.
                            if (historyList != null && historyList.size() > position) {
                                Iterator iterator = historyList.iterator();
                                while (iterator.hasNext()) {
                                    String row = (String) iterator.next();
                                    if (historyList.get(position).equals(row)) {
                                        iterator.remove();
                                        break;
                                    }
                                }

                                Cache.with(activity).saveCache(activity.getPackageName()
                                        + parentAccount, historyList);
                                notifyDataChanged();
                            }
                        }
                    });
                    return view;
                }
            };
            searchProjectBinding.searchProjectTagflowlayout.setAdapter(tagAdapter);

            // The clear-all confirmation opens only while there is history to clear.
            searchProjectBinding.searchProjectDeleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (historyList != null && historyList.size() > 0) {
                        promptBoxDialog.show();
                    }
                }
            });
        }
    }

    private void setProjectChildView() {
        // In the selection callback, the base-class handling runs first, then the selection
        // summary and the list are refreshed. detail() appends brand and item_id to
        // PROJECT_DETAIL; for example, brand 2 and id 15 give "?brand=2&item_id=15".
        projectChildAdapter = new ProjectChildAdapter(this, seriesBeanList, 0);
        projectChildAdapter.setSelectProjectListener(new ProjectChildAdapter.SelectProjectListener() {
            @Override
            public void refresh(boolean b, ProjectBean childBean, ImageView imageView, Map<String, ProjectBean> map) {
                selectProjectDeal(b, childBean, imageView, map);
                updateSelectProject();
                projectChildAdapter.notifyDataSetChanged();
            }

            @Override
            public void detail(ProjectBean childBean) {
                String url = Constant.PROJECT_DETAIL + "?brand=" + childBean.brand + "&item_id=" + childBean.id;
                goActivty(WebviewActivity.class, url);
            }
        });
        searchProjectBinding.searchProjectExpandableListview.setAdapter(projectChildAdapter);
        // Returning true consumes group clicks, so groups can't be collapsed. The loop below
        // expands every group the adapter reports.
        searchProjectBinding.searchProjectExpandableListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        for (int i = 0; i < projectChildAdapter.getGroupCount(); i++) {
            searchProjectBinding.searchProjectExpandableListview.expandGroup(i);
        }
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    /**
     * The loading dialog is dismissed in refreshPageView. The new list makes any response still in
     * flight stale.
     */
    private void clickSearch(String keyword) {
        loadingProgressDialog.show();
        seriesBeanList = new ArrayList<>();
        searchProject(keyword);
    }

    private void searchProject(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            boolean isExist = false;
            // A keyword not yet present is inserted at the front and the cache is saved; a
            // repeated keyword leaves the order unchanged.
            for (String string : historyList) {
                if (string.equals(keyword)) {
                    isExist = true;
                }
            }

            if (!isExist) {
                historyList.add(0, keyword);
                Cache.with(activity).saveCache(activity.getPackageName()
                        + parentAccount, historyList);
            }
        }

        // Only the response for the latest search is shown; earlier ones are ignored.
        final List<SeriesBean> requestList = seriesBeanList;
        // Quick-check mode searches fee items for parentAccount; otherwise searchProjectList is
        // called with null as its second argument.
        if (isQuickCheck) {
            APIManagerUtils.getInstance().getFeeItemOrg(parentAccount, keyword,
                    new BaseHandler.MyHandler(activity) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            // A stale response returns before refreshPageView, so it neither
                            // dismisses the loading dialog nor touches the list; the current
                            // response does both.
                            if (requestList != seriesBeanList) {
                                return;
                            }
                            refreshPageView(msg);
                        }
                    });
        } else {
            APIManagerUtils.getInstance().searchProjectList(keyword, null,
                    new BaseHandler.MyHandler(activity) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (requestList != seriesBeanList) {
                                return;
                            }
                            refreshPageView(msg);
                        }
                    });
        }
    }

    @SuppressWarnings("unchecked")
    private void refreshPageView(Message msg) {
        // The response is flattened into one SeriesBean with one theme per returned series. Each
        // theme takes the name of its series and the projects of that series' first theme. For
        // example, series A with themes t1 and t2, plus series B with theme t3, gives themes A
        // (t1's projects) and B (t3's projects); t2 is dropped.
        SeriesBean seriesBean = new SeriesBean();
        seriesBean.themeBeanList = new ArrayList<>();
        // This local shadows the field; this.seriesBeanList below is the list the adapter is built
        // from.
        List<SeriesBean> seriesBeanList = null;
        // On failure the local stays null, so the no-data snackbar is shown; the error text in obj
        // is not displayed.
        if (msg.what == 0) {
            seriesBeanList = (List<SeriesBean>) msg.obj;
        }

        if (isQuickCheck) {
            // Quick-check mode keeps only the first series, and only when its first theme has at
            // least one project.
            if (seriesBeanList != null && seriesBeanList.size() > 0 && seriesBeanList.get(0).themeBeanList
                    .get(0).projectBeanList.size() > 0) {
                ThemeBean themeBean = new ThemeBean();
                themeBean.name = seriesBeanList.get(0).name;
                themeBean.projectBeanList = seriesBeanList.get(0).themeBeanList.get(0).projectBeanList;
                seriesBean.themeBeanList.add(themeBean);
            }
            // The wrapper is added even when it has no themes, so after the current response the
            // field holds exactly one SeriesBean.
            this.seriesBeanList.add(seriesBean);
        } else {

            if (seriesBeanList != null && seriesBeanList.size() > 0) {
                for (SeriesBean bean : seriesBeanList) {
                    ThemeBean themeBean = new ThemeBean();
                    themeBean.name = bean.name;
                    themeBean.projectBeanList = bean.themeBeanList.get(0).projectBeanList;
                    seriesBean.themeBeanList.add(themeBean);
                }
            }
            this.seriesBeanList.add(seriesBean);
        }

        loadingProgressDialog.dismiss();
        // Without themes, the expandable list keeps its previous adapter and only the snackbar
        // appears.
        if (seriesBean.themeBeanList.size() > 0) {
            setProjectChildView();
        } else {
            SnackbarUtil.showShorCenter(searchProjectBinding.getRoot(),
                    activity.getString(R.string.no_relevant_data_are_available));
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; the keyboard is hidden before the request.
        // afterTextChanged has usually started the same search already, and this newer request
        // supersedes it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = searchProjectBinding.searchProjectEdittext.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                SnackbarUtil.showShorCenter(v, activity.getString(R.string.please_input_keyword));
            } else {
                hideSoft(v);
                clickSearch(keyword);
            }
            return true;
        }
        return false;
    }

    private void hideSoft(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void clickSelectBrand(View view) {
        goActivty(SelectBrandActivity.class);
    }

    public void onResume() {
        APIManagerUtils.getInstance().getSpecialList(new BaseHandler.MyHandler(activity));

        // The brand list is requested only while the application object has none, then shared
        // through it.
        if (application.brandBeanList != null) {
            setTopTv();
        } else {
            getBrandList();
        }
    }

    private void getBrandList() {
        APIManagerUtils.getInstance().getBrandList(priceArea, new BaseHandler.MyHandler(activity) {
            @Override
            @SuppressWarnings("unchecked")
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    application.brandBeanList = (List<BrandBean>) msg.obj;
                    setTopTv();
                } else {
                    SnackbarUtil.showShorCenter(searchProjectBinding.getRoot(), (String) msg.obj);
                }
            }
        });
    }

    private void setTopTv() {
        // The stored brand is read under the parentAccount key, falling back to the brand from the
        // intent.
        brand = (String) SharePreferenceUtil.get(activity, parentAccount, brand);
        for (BrandBean brandBean : application.brandBeanList) {
            if (String.valueOf(brandBean.id).equals(brand)) {
                // isSelect marks a brand that is already applied, so this block runs only when the
                // stored brand differs from the applied one. Every selected project whose type is
                // outside 3 to 4 is removed from the list and from both maps keyed by id plus
                // brand; for example, types 1 and 5 go while types 3 and 4 stay. Then the current
                // keyword is searched again.
                if (!brandBean.isSelect) {
                    boolean remove = false;
                    Iterator iterator = application.selectProjectList.iterator();
                    while (iterator.hasNext()) {
                        ProjectBean projectBean = (ProjectBean) iterator.next();
                        if (projectBean.type < 3 || projectBean.type > 4) {
                            application.selectProject.remove(projectBean.id + projectBean.brand);
                            application.selectImageView.remove(projectBean.id + projectBean.brand);
                            iterator.remove();
                            remove = true;
                        }
                    }

                    String keyword = searchProjectBinding.searchProjectEdittext.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        clickSearch(keyword);
                    }

                    if (remove) {
                        // Redrawing is skipped when no list has been shown yet.
                        if (projectChildAdapter != null) {
                            projectChildAdapter.notifyDataSetChanged();
                            updateSelectProject();
                        }
                    }

                    brandBean.isSelect = true;

                    // An empty or malformed LOGIN_INFO makes the JSON parse throw. The stack trace
                    // is printed and the saved login info stays unchanged, but brand has already
                    // been set to the new id.
                    try {
                        String loginInfo = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
                        String brand_name = brandBean.brand_name;
                        // Names longer than five characters keep their first five UTF-16 units
                        // before being saved as brand_name.
                        if (brand_name.length() > 5){
                            brand_name = brand_name.substring(0,5);
                        }
                        brand = String.valueOf(brandBean.id);
                        JSONObject jsonObject = new JSONObject(loginInfo);
                        jsonObject.putOpt("brand", String.valueOf(brandBean.id));
                        jsonObject.putOpt("brand_name", brand_name);
                        SharePreferenceUtil.put(activity, "LOGIN_INFO", jsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The label shows the full brand name, not the truncated one saved above.
                searchProjectBinding.searchProjectTv.setText(brandBean.brand_name);
            } else {
                // Every other brand is unmarked, so at most one brand per id stays flagged as
                // applied.
                brandBean.isSelect = false;
            }
        }
        // Runs after the loop even when no brand matched, using brand as read from preferences.
        getBarcodeRules(brand, priceArea);
    }

    @Override
    public void sure() {
        // The in-memory list is cleared in place and the cache entry removed, so the adapter built
        // over this same list redraws with no tags.
        if (historyList != null && historyList.size() > 0) {
            historyList.clear();
            Cache.with(activity).remove(activity.getPackageName()
                    + parentAccount);
            tagAdapter.notifyDataChanged();
        }
    }

    @Override
    public void cancel() {

    }
}
