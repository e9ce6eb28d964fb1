/*
 * Drives a project-picking screen: selections live in the shared application state (selectProject
 * and selectImageView keyed by id plus brand, and selectProjectList in order), and they are kept
 * consistent through selectProjectDeal and addGroupProject. Those two methods reject a pick that
 * mixes brands, clashes on sexLimit or overlaps a group already chosen. After any change,
 * updateSelectProject rebuilds the bottom summary: it sets the count and the total price, and
 * writes the brand into the stored LOGIN_INFO JSON. It runs when an UpdateSelectProject event
 * arrives on the main thread or when the adapter reports a deletion. The other methods animate the
 * selected-items popup and the detail panel, and ask for barcode rules, showing any failure
 * message in a snackbar.
 */
package com.android.solvovan.health.doctor.base;

import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.ProjectAdapter;
import com.android.solvovan.health.doctor.adapter.ProjectChildAdapter;
import com.android.solvovan.health.doctor.bean.BrandBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.db.ProjectsSQLiteImpl;
import com.android.solvovan.health.doctor.event.ActionBarEvent;
import com.android.solvovan.health.doctor.event.UpdateSelectProject;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.EnterBarcodeActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseProjectEvent extends ActionBarEvent implements ProjectAdapter.DeleteProjectListener{


    /**
     * Used only when a group's children are not found in the caller's map, looked up with
     * priceArea and brand.
     */
    protected ProjectsSQLiteImpl projectsSQLiteImpl;

    protected TextView projectSelectInfo;
    protected TextView projectSelectTitle;
    protected TextView tv_reporttimedesc;
    protected TextView tv_testmethod;
    protected ScrollView projectSelectScrollview;
    protected TextView projectSelectDesc;
    protected View rootView;
    protected LinearLayout projectSelectUp;
    protected ExpandableListView expandableListView;
    public ProjectChildAdapter projectChildAdapter;
    protected View projectSelectMark;
    protected ListView projectListview;
    protected boolean isQuickCheck;
    /**
     * True while the selected-items popup is open; clickList flips it on and dissSelectedList
     * always clears it.
     */
    private boolean isSelectShow;
    protected RelativeLayout rlback;
    protected ScrollView srl_des;
    protected TextView tvTitle;
    protected TextView tvDes;
    protected TextView tvRemark;
    /**
     * Replaced by a new instance on every updateSelectProject call, so any code holding an old
     * reference sees a stale list.
     */
    protected ProjectAdapter projectAdapter;
    protected TextView projectSelectNum;
    protected String priceArea;
    protected String brand;
    protected TextView projectNextBtn;
    protected LinearLayout projectSelectList;
    protected LinearLayout projectSelectListLayout;
    protected String parentAccount;
    protected RelativeLayout checkProjectLayout;

    /**
     * Registers on the default EventBus here, so updateSelectProject can be driven by
     * UpdateSelectProject events from anywhere. The four slide animations are loaded once and
     * reused on every detail open and close.
     */
    public BaseProjectEvent(LibActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);

        slide_left_to_left = AnimationUtils.loadAnimation(activity, R.anim.slide_left_to_left);
        slide_right_to_left = AnimationUtils.loadAnimation(activity, R.anim.slide_right_to_left);
        slide_left_to_right = AnimationUtils.loadAnimation(activity, R.anim.slide_left_to_right);
        slide_left_to_left_in = AnimationUtils.loadAnimation(activity, R.anim.slide_left_to_left_in);
    }

    /**
     * Runs on the main thread, which lets the rebuild touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSelectProject(UpdateSelectProject updateSelectProject) {
        this.updateSelectProject();
    }

    /**
     * Moves on to barcode entry only when at least one project is selected, and otherwise shows a
     * hint. The coupon is cleared in both cases.
     */
    public void clickNext(View v) {
        if (projectAdapter != null && projectAdapter.getCount() > 0) {
            goActivty(EnterBarcodeActivity.class);
        } else {
            SnackbarUtil.showShorCenter(rootView, activity.getResources().getString(R.string.please_select_the_project));
        }
        application.couponsBean = null;
    }

    /**
     * Does nothing when nothing is selected. Otherwise it either closes the popup or shows the
     * scroll area, the mark view and the animated list layout, then marks the popup as shown.
     */
    public void clickList(View view) {
        if (projectAdapter != null && projectAdapter.getCount() > 0) {
            if (isSelectShow) {
                dissSelectedList();
            } else {
                projectSelectScrollview.setVisibility(View.VISIBLE);
                projectSelectMark.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.action_dialog_in);
                projectSelectListLayout.startAnimation(animation);
                projectSelectListLayout.setVisibility(View.VISIBLE);
                isSelectShow = !isSelectShow;
            }
        }
    }

    /**
     * The exit animation plays only if the list layout is still visible. Closing then also returns
     * the popup from the detail panel (srl_des) to the plain list, so it reopens on the list.
     */
    protected void dissSelectedList() {
        projectSelectScrollview.setVisibility(View.GONE);

        if (projectSelectListLayout.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.action_dialog_out);
            projectSelectListLayout.startAnimation(animation);
            projectSelectListLayout.setVisibility(View.GONE);

            projectListview.setVisibility(View.VISIBLE);
            srl_des.setVisibility(View.GONE);
        }
        projectSelectMark.setVisibility(View.GONE);
        isSelectShow = false;
    }

    /**
     * Called by ProjectAdapter after it removes an item; the child adapter is redrawn first so its
     * selection marks match the shrunken list, then the summary is rebuilt.
     */
    @Override
    public void delete() {
        if (projectChildAdapter != null) {
            projectChildAdapter.notifyDataSetChanged();
        }
        updateSelectProject();
    }

    private Animation slide_left_to_left;
    private Animation slide_right_to_left;
    private Animation slide_left_to_right;
    private Animation slide_left_to_left_in;

    /**
     * Slides the list out and the detail panel in. Each text field gets a bold-coloured label, and
     * a placeholder is shown when the bean value is null. The back listener is replaced on each
     * call and plays the reverse slides.
     */
    @Override
    public void showInfo(final ProjectBean projectBean) {
        projectListview.startAnimation(slide_left_to_left);
        projectListview.setVisibility(View.GONE);

        srl_des.startAnimation(slide_right_to_left);
        srl_des.setVisibility(View.VISIBLE);
        tvTitle.setText(Html.fromHtml(projectBean.name));
        tvDes.setText(Html.fromHtml("<font color=#333333>" + "临床意义：" + "</font>" + (projectBean.ItemSignificance == null ? "暂无" : projectBean.ItemSignificance)));
        tv_reporttimedesc.setText(Html.fromHtml("<font color=#333333>" + "报告描述时间：" + "</font>" + (projectBean.ReportTimeDesc == null ? "暂无" : projectBean.ReportTimeDesc)));
        tv_testmethod.setText(Html.fromHtml("<font color=#333333>" + "检测方法：" + "</font>" + (projectBean.TestMethod == null ? "暂无" : projectBean.TestMethod)));

        // An empty or null remark hides the row entirely rather than showing the placeholder.
        if (!TextUtils.isEmpty(projectBean.remark)) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(Html.fromHtml("<font color=#333333>" + "备注：" + "</font>" + projectBean.remark));
        } else {
            tvRemark.setVisibility(View.GONE);
        }

        rlback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                projectListview.startAnimation(slide_left_to_left_in);
                projectListview.setVisibility(View.VISIBLE);

                srl_des.startAnimation(slide_left_to_right);
                srl_des.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides only the header hint views; the selection state is untouched.
     */
    public void clickDismiss(View view) {
        projectSelectUp.setVisibility(View.GONE);
        projectSelectTitle.setVisibility(View.GONE);
        projectSelectDesc.setVisibility(View.GONE);
    }

    public void clickExit(View view) {
        dissSelectedList();
    }

    /**
     * state true means the bean is currently selected, so it is removed; false means it is being
     * added. Re-adding a key already present is ignored.
     */
    protected  void selectProjectDeal(boolean state, ProjectBean projectBean, ImageView imageView, Map<String, ProjectBean> projectBeanMap) {
        if (state) {
            application.selectProject.remove(projectBean.id + projectBean.brand);
            application.selectImageView.remove(projectBean.id + projectBean.brand);

            // Removes every list entry with the same id, whatever its brand, while the two maps
            // drop only the id-plus-brand key.
            Iterator<ProjectBean> iterator = application.selectProjectList.iterator();
            while (iterator.hasNext()) {
                ProjectBean project = iterator.next();
                if (projectBean.id.equals(project.id)) {
                    iterator.remove();
                }
            }
        } else {
            if (!application.selectProject.containsKey(projectBean.id + projectBean.brand)) {
                // The first selected item fixes the brand. For example, if it has brand 2, a pick
                // with brand 3 is refused; with an empty list the pick is compared with itself and
                // passes.
                int brand = application.selectProjectList.size() > 0 ? application.selectProjectList.get(0).brand : projectBean.brand;
                if (projectBean.brand != brand) {
                    SnackbarUtil.showShorCenter(rootView, "请选择同一品牌的项目！");
                } else {
                    String name = "";
                    boolean sexLimitState = false;

                    // Only sexLimit values above 1 take part in the check. Picking a bean with 2
                    // while one with 3 is selected is refused; 2 with 2, or any value of 1 or
                    // less, passes.
                    if (projectBean.sexLimit > 1) {
                        for (ProjectBean project : application.selectProjectList) {
                            if (project.sexLimit > 1 && project.sexLimit != projectBean.sexLimit) {
                                sexLimitState = true;
                                name = project.name;
                                break;
                            }
                        }
                    }

                    if (sexLimitState) {
                        // Names in the message have the red-font HTML fragment stripped so only
                        // the plain title shows.
                        SnackbarUtil.showShorCenter(rootView, "项目《" + projectBean.name.replace("<font color='#FF0000'>(空腹)</font>", "")
                                + "》与《" + name.replace("<font color='#FF0000'>(空腹)</font>", "") + "》检测性别重复，请重新选择");
                    } else {
                        // The persistent reminder is shown before the overlap check, so it appears
                        // even when addGroupProject then rejects the pick.
                        if(!TextUtils.isEmpty(projectBean.specialReminder)){
                            SnackbarUtil.showForeverCenter(activity, projectBean.specialReminder,null);
                        }
                        // All three shared collections are updated together, and only after the
                        // overlap check passes, so they stay in step.
                        if (addGroupProject(projectBean,projectBeanMap)) {
                            application.selectProject.put(projectBean.id + projectBean.brand, projectBean);
                            application.selectProjectList.add(projectBean);
                            application.selectImageView.put(projectBean.id + projectBean.brand, imageView);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when the pick does not overlap the selection. For a group, every id in its
     * comma-separated code is checked too, along with the bean's own id.
     */
    protected boolean addGroupProject(ProjectBean projectBean,Map<String, ProjectBean> map) {
        List<String> stringList = new ArrayList<>();

        if (projectBean.isGroup) {
            String[] codes = projectBean.code.split(",");
            stringList.addAll(Arrays.asList(codes));
        }

        stringList.add(projectBean.id);

        boolean state = false;
        String name = "";

        // Each candidate id is matched against each selected project's id and against the children
        // of selected groups. A group with code "B,C" is refused if B is selected alone or sits
        // inside another selected group. Children only count once projectBeans has been filled.
        // state never resets, and name ends as the last match found.
        for (String s : stringList) {
            for (ProjectBean project : application.selectProjectList) {
                if (project != null) {
                    if (project.id.equals(s)) {
                        state = true;
                        name = project.name;
                        break;
                    } else {
                        if (project.isGroup && project.projectBeans != null) {
                            for (ProjectBean child : project.projectBeans) {
                                if (s.equals(child.id)) {
                                    state = true;
                                    name = project.name;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        if (state) {
            SnackbarUtil.showShorCenter(rootView, "项目《" + projectBean.name.replace("<font color='#FF0000'>(空腹)</font>", "")
                    + "》与《" + name.replace("<font color='#FF0000'>(空腹)</font>", "") + "》内容重叠，请重新选择");
        } else {
            // A group's children are resolved once, on its first accepted pick, and only when a
            // map is passed. Each code is looked up in the map, then in SQLite, and codes found in
            // neither are skipped.
            if (map != null) {
                final String[] codes = projectBean.isGroup ? projectBean.code.split(",") : new String[]{projectBean.id};

                if (projectBean.isGroup && projectBean.projectBeans == null) {
                    projectBean.projectBeans = new ArrayList<>();
                    for (int i = 0; i < codes.length; i++) {
                        ProjectBean project = map.get(codes[i]);

                        if (project == null) {
                            project = projectsSQLiteImpl.getProject(codes[i], priceArea,brand);
                        }

                        if (project != null) {
                            projectBean.projectBeans.add(project);
                        }
                    }
                }
            }
        }
        return !state;
    }


    /**
     * Rebuilds the adapter from the shared list, then either fills the summary bar or resets it to
     * its empty look. The count text is updated in both branches.
     */
    protected void updateSelectProject() {
        projectAdapter = new ProjectAdapter(this,application.selectProjectList);
        projectAdapter.setDeleteProjectListener(this);
        projectListview.setAdapter(projectAdapter);

        if (projectAdapter.getCount() > 0) {
            projectSelectList.setVisibility(View.VISIBLE);

            int price = 0;
            ProjectBean projectBean = null;

            // Prices are summed in hundredths. "¥12.5" gives 1250 and "¥30" gives 3000, for 4250
            // in total. The compound += narrows each float product back to int, and a cost without
            // "." must parse as an integer.
            for (ProjectBean selected : application.selectProjectList) {
                projectBean = selected;
                String cost = projectBean.cost;
                if (cost.contains(".")) {
                    price += Float.valueOf(cost.replace("¥", "")) * 100;
                } else {
                    price += Integer.valueOf(cost.replace("¥", "")) * 100;
                }
            }

            // projectBean is the last selected item. Because selectProjectDeal keeps every item on
            // the first item's brand, its brand stands for the whole selection.
            if (projectBean.brand > 0) {
                String value = (String) (SharePreferenceUtil.get(activity, "LOGIN_INFO", ""));
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(value);
                    jsonObject.putOpt("brand", String.valueOf(projectBean.brand));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Finds the brandBeanList entry with the same id; with duplicate ids, the last
                // match wins.
                int index = -1;
                for (int i = 0; i < application.brandBeanList.size(); i++) {
                    if (application.brandBeanList.get(i).id == projectBean.brand) {
                        index = i;
                    }
                }

                if (index > -1 && jsonObject != null) {
                    BrandBean brandBean = application.brandBeanList.get(index);
                    if (brandBean != null) {
                        String brandName = brandBean.brand_name;
                        // Brand names are cut to five characters, so "ABCDEFG" is stored as
                        // "ABCDE".
                        if (brandName.length() > 5) {
                            brandName = brandName.substring(0, 5);
                        }
                        try {
                            jsonObject.putOpt("brand_name", brandName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The updated JSON is written back only if the stored string parsed; on a parse
                // failure the stored value is left as it was.
                if (jsonObject != null) {
                    SharePreferenceUtil.put(activity, "LOGIN_INFO", jsonObject.toString());
                }
            }

            refreshSelectProjectLayout();
            projectNextBtn.setSelected(true);
            projectNextBtn.setAlpha(1.0f);
            projectSelectNum.setSelected(true);

            final DecimalFormat df = new DecimalFormat("¥0.00");
            // The hundredths total is scaled by the app's price multiple and turned back into
            // yuan. With 4250 and a multiple of 1, this shows "¥42.50".
            double pr = price * SolvovanYJ.getInstance().mPriceMultiple / 100d;
            String num = df.format(pr);//返回的是String类型的
            projectSelectInfo.setText(num);
        } else {
            // With nothing selected, the next button is dimmed to half alpha, the price is cleared
            // and any open popup is closed.
            projectSelectList.setVisibility(View.GONE);
            projectNextBtn.setText("下一步");
            projectNextBtn.setAlpha(0.5f);
            projectNextBtn.setSelected(false);
            projectSelectNum.setSelected(false);
            projectSelectInfo.setText("");
            dissSelectedList();
        }
        projectSelectNum.setText(String.valueOf(application.selectProjectList.size()));
    }

    /**
     * Counts top-level items plus loaded group children. One group with three children gives 4,
     * which is above 3, so the list layout gets twice the scroll area's weight. Otherwise the two
     * share the height equally, with heights of 0 letting the weights decide.
     */
    protected void refreshSelectProjectLayout() {
        int count = 0;
        for (ProjectBean projectBean : application.selectProjectList) {
            count++;
            if (projectBean.projectBeans != null) {
                count += projectBean.projectBeans.size();
            }
        }

        if (count > 3) {
            projectSelectScrollview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            projectSelectListLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2f));
        } else {
            projectSelectScrollview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            projectSelectListLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    /**
     * Only failures are shown. A what other than 0 puts msg.obj, read as a String, in a snackbar
     * on the activity's root content view; super.handleMessage runs first for the base handler's
     * own work.
     */
    protected void getBarcodeRules(String parentAccount,String service_id) {
        APIManagerUtils.getInstance().getBarcodeRules(service_id,parentAccount, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what != 0) {
                    ViewGroup viewGroup = (ViewGroup) BaseProjectEvent.this.activity.findViewById(android.R.id.content);
                    SnackbarUtil.showShorCenter(viewGroup.getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

}
