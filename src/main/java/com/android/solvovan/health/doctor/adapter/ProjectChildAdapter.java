/*
 * Drives an expandable list for one series, where each group is a ThemeBean and each child is a
 * ProjectBean with a check image, a price and a collect star. The constructor takes the themes of
 * the series at groupPos. Across all series, it indexes every non-group project by code, and that
 * map goes to the listener on each check toggle. Check state is read from the application's
 * selectProject map, keyed by id plus brand, and the first image drawn checked for a key is stored
 * in selectImageView so other screens can uncheck it. Collecting calls the server and, on success,
 * updates the star and posts the bean on EventBus.
 */
package com.android.solvovan.health.doctor.adapter;

import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.bean.SeriesBean;
import com.android.solvovan.health.doctor.bean.ThemeBean;
import com.android.solvovan.health.doctor.databinding.ItemProjectChildLayoutBinding;
import com.android.solvovan.health.doctor.databinding.ItemProjectChildTopLayoutBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProjectChildAdapter extends BaseExpandableListAdapter {
    private LayoutInflater mInflater;
    /**
     * Holds projects of every series, not only the shown one, keyed by code; a later project with
     * the same code replaces an earlier one.
     */
    private Map<String, ProjectBean> allProjects = new HashMap<>();
    private List<ThemeBean> themeBeanList;
    private SelectProjectListener selectProjectListener;
    private BaseEvent baseEvent;
    /**
     * Written by getGroupView from the header name and read only there.
     */
    private boolean isSearch;

    public ProjectChildAdapter(BaseEvent baseEvent, List<SeriesBean> seriesBeanList, int groupPos) {
        this.baseEvent = baseEvent;
        mInflater = LayoutInflater.from(baseEvent.activity);
        // If groupPos matches no index, themeBeanList stays null and every count is 0.
        for (int i = 0; i < seriesBeanList.size(); i++) {
            if (i == groupPos) {
                themeBeanList = seriesBeanList.get(i).themeBeanList;
            }
            for (ThemeBean themeBean : seriesBeanList.get(i).themeBeanList) {
                for (ProjectBean projectBean : themeBean.projectBeanList) {
                    // Group entries are left out of the code index.
                    if (!projectBean.isGroup) {
                        allProjects.put(projectBean.code, projectBean);
                    }
                }
            }
        }
    }

    @Override
    public int getGroupCount() {
        return themeBeanList != null ? themeBeanList.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        // A theme whose project list is null shows no children.
        return themeBeanList != null && themeBeanList.get(i).projectBeanList != null ? themeBeanList.get(i).projectBeanList.size() : 0;
    }

    @Override
    public ThemeBean getGroup(int i) {
        return themeBeanList.get(i);
    }

    @Override
    public ProjectBean getChild(int i, int i1) {
        return themeBeanList.get(i).projectBeanList.get(i1);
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
        // Ids are plain positions, so they are reported as unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {

        String name = getGroup(groupPosition).name;
        // Named headers use the bound layout. A null name gets a plain header layout that is
        // inflated each time and carries no tag.
        if (name != null) {
            ChildTopViewHolder mHolder;
            // A recycled view may be that untagged plain header, so only a view tagged with
            // ChildTopViewHolder is reused.
            if (convertView == null || !(convertView.getTag() instanceof ChildTopViewHolder)) {
                mHolder = new ChildTopViewHolder();
                convertView = mInflater.inflate(R.layout.item_project_child_top_layout, null);
                mHolder.projectChildTopLayoutBinding = DataBindingUtil.bind(convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ChildTopViewHolder) convertView.getTag();
            }
            mHolder.projectChildTopLayoutBinding.setName(name);
            // isSearch is a field that the group view sets. getChildView checks the name of its
            // own group instead. Headers with either of
            // the two fixed names get the grey style and extra spacers, and bottom spacer 2
            // appears only on the first group.
            isSearch = "自选".equals(name) || "勾选".equals(name);
            mHolder.projectChildTopLayoutBinding.projectChildVTop.setVisibility(isSearch ? View.VISIBLE : View.GONE);
            mHolder.projectChildTopLayoutBinding.projectChildVBottom.setVisibility(isSearch ? View.VISIBLE : View.GONE);
            mHolder.projectChildTopLayoutBinding.projectChildVBottom2.setVisibility(isSearch && groupPosition == 0 ? View.VISIBLE : View.GONE);
            mHolder.projectChildTopLayoutBinding.projectChildTopLl.setBackgroundColor(baseEvent.activity.getResources().getColor(isSearch ? R.color.color_F5F5F5 : R.color.color_ffffff));

        } else {
            convertView = mInflater.inflate(R.layout.item_project_child_top2_layout, null);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        final ChildViewHolder mHolder;
        // Child rows all share one layout, so the tag is cast without a type check.
        if (convertView == null) {
            mHolder = new ChildViewHolder();
            convertView = mInflater.inflate(R.layout.item_project_child_layout, null);
            mHolder.projectChildLayoutBinding = DataBindingUtil.bind(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ChildViewHolder) convertView.getTag();
        }
        final ProjectBean projectBean = getChild(groupPosition, childPosition);
        // Records which bean this row now shows, so a collection reply that returns after the row
        // was recycled leaves the row alone.
        mHolder.projectBean = projectBean;

        // The selection key joins id and brand. A stored entry counts as checked only if its isOrg
        // and brand also agree with this project.
        ProjectBean selectD = baseEvent.application.selectProject.get(projectBean.id + projectBean.brand);

        if (selectD != null && selectD.isOrg == projectBean.isOrg && selectD.brand == projectBean.brand) {
            mHolder.projectChildLayoutBinding.themeChildLayoutIv.setSelected(true);
            // Only the first image seen for a key is stored; later rows drawing the same project
            // keep that entry.
            if (!baseEvent.application.selectImageView.containsKey(projectBean.id + projectBean.brand)) {
                baseEvent.application.selectImageView.put(projectBean.id + projectBean.brand, mHolder.projectChildLayoutBinding.themeChildLayoutIv);
            }
        } else {
            mHolder.projectChildLayoutBinding.themeChildLayoutIv.setSelected(false);
        }
        // The star lights when the collection map holds this id mapped to an equal id.
        mHolder.projectChildLayoutBinding.themeChildLayoutCollectionV.setSelected(projectBean.id.equals(baseEvent.application.collectionProject.get(projectBean.id)));
        // The group divider shows after the last child of a named group, except in the final
        // group.
        if (getGroup(groupPosition).name != null && groupPosition < getGroupCount() - 1 && isLastChild) {
            mHolder.projectChildLayoutBinding.themeChildLayoutView.setVisibility(View.VISIBLE);
        } else {
            mHolder.projectChildLayoutBinding.themeChildLayoutView.setVisibility(View.GONE);
        }
        // The bottom interval shows under the final child of the final group only.
        mHolder.projectChildLayoutBinding.themeChildLayoutInterval.setVisibility(groupPosition == getGroupCount() - 1 && isLastChild ? View.VISIBLE : View.GONE);

        String groupName = getGroup(groupPosition).name;
        // For the two fixed header names the rule flips: the divider shows between children and is
        // hidden after the last one.
        if ("自选".equals(groupName) || "勾选".equals(groupName)) {
            mHolder.projectChildLayoutBinding.themeChildLayoutView.setVisibility(isLastChild ? View.GONE : View.VISIBLE);
        }
        String cost = projectBean.cost;
        // Same ¥ rescaling as in ProjectAdapter: "¥10" with a multiple of 1.2 becomes "¥12.00". An
        // unmarked or unparsable string is shown unchanged.
        try {
            if (projectBean.cost.contains("¥")) {
                String s = projectBean.cost.replace("¥", "");
                DecimalFormat decimalFormat = new DecimalFormat("¥0.00");
                Double costD = Double.parseDouble(s) * SolvovanYJ.getInstance().mPriceMultiple;
                cost = decimalFormat.format(costD);
            }
        } catch (Exception e) {
        }
        mHolder.projectChildLayoutBinding.setCost(cost);
        mHolder.projectChildLayoutBinding.themeChildLayoutName.setText(Html.fromHtml(projectBean.name));
        mHolder.projectChildLayoutBinding.themeChildLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image flips at once, but the listener gets the state from before the tap, so
                // true means the project was just unchecked.
                boolean selected = mHolder.projectChildLayoutBinding.themeChildLayoutIv.isSelected();
                mHolder.projectChildLayoutBinding.themeChildLayoutIv.setSelected(!selected);
                if (selectProjectListener != null) {
                    selectProjectListener.refresh(selected, projectBean, mHolder.projectChildLayoutBinding.themeChildLayoutIv, allProjects);
                }
            }
        });
        // A tap elsewhere on the row opens the project's detail. The list's own child selection
        // stays off, since isChildSelectable returns false.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectProjectListener != null) {
                    selectProjectListener.detail(projectBean);
                }
            }
        });
        mHolder.projectChildLayoutBinding.themeChildLayoutCollectionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wanted state is the opposite of the star. It is stored on the bean before
                // the call, so collection picks add or cancel from it.
                boolean selected = mHolder.projectChildLayoutBinding.themeChildLayoutCollectionV.isSelected();
                projectBean.isCollection = !selected;
                collection(mHolder, projectBean);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    /**
     * Sends add or cancel depending on projectBean.isCollection. Either reply shows msg.obj as a
     * short snackbar. A what of 0 counts as success: the star then follows isCollection if the row
     * still shows this bean, and the bean is posted on EventBus.
     */
    private void collection(final ChildViewHolder mHolder, final ProjectBean projectBean) {
        if (projectBean.isCollection) {
            APIManagerUtils.getInstance().addCollection(projectBean, new BaseHandler.MyHandler(baseEvent.activity) {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    SnackbarUtil.showShorCenter(mHolder.projectChildLayoutBinding.getRoot(), (String) msg.obj);
                    if (msg.what == 0) {
                        if (mHolder.projectBean == projectBean) {
                            mHolder.projectChildLayoutBinding.themeChildLayoutCollectionV.setSelected(projectBean.isCollection);
                        }
                        EventBus.getDefault().post(projectBean);
                    }
                }
            });
        } else {
            APIManagerUtils.getInstance().cancelCollection(projectBean, new BaseHandler.MyHandler(baseEvent.activity) {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    SnackbarUtil.showShorCenter(mHolder.projectChildLayoutBinding.getRoot(), (String) msg.obj);
                    if (msg.what == 0) {
                        if (mHolder.projectBean == projectBean) {
                            mHolder.projectChildLayoutBinding.themeChildLayoutCollectionV.setSelected(projectBean.isCollection);
                        }
                        EventBus.getDefault().post(projectBean);
                    }
                }
            });
        }
    }

    class ChildTopViewHolder {
        ItemProjectChildTopLayoutBinding projectChildTopLayoutBinding;
    }

    class ChildViewHolder {
        ItemProjectChildLayoutBinding projectChildLayoutBinding;
        /**
         * The bean last bound to this row, compared by reference in collection replies.
         */
        ProjectBean projectBean;
    }

    public void setSelectProjectListener(SelectProjectListener selectProjectListener) {
        this.selectProjectListener = selectProjectListener;
    }

    /**
     * refresh gets the pre-tap check state, the project, its image and the all-series code index;
     * detail gets the tapped project.
     */
    public interface SelectProjectListener {
        void refresh(boolean isSelect, ProjectBean projectBean, ImageView iv, Map<String, ProjectBean> allProjects);

        void detail(ProjectBean projectBean);
    }
}
