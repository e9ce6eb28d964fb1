/*
 * Presents one series' themes as an expandable list: each theme is a group and each of its
 * projects is a child row. The constructor takes the themes of the series at index for display. It
 * also indexes the non-group projects of every series by code into allProjects, which is passed to
 * the listener when a selection changes. Row state comes from the hosting
 * ReceptionProjectActivity: selected projects keyed by id plus brand, collected projects keyed by
 * id, and a map of selected check image views. User actions leave through SelectProjectListener;
 * with no listener set, taps only change the icons.
 */
package com.android.solvovan.health.doctor.ui.reception;

import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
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

public class ReceptionProjectItemAdapter extends BaseExpandableListAdapter {
    /**
     * Stays null when index matches no series; the count methods then report an empty list.
     */
    private List<ThemeBean> themeBeanList;
    /**
     * Keyed by code. If two series contain the same code, the one from the later series wins.
     */
    private Map<String, ProjectBean> allProjects;
    private LayoutInflater mInflater;
    private ReceptionProjectActivity mActivity;

    private SelectProjectListener selectProjectListener;
    private boolean isSearch;

    /**
     * index is matched against every position. If it is negative or not below the list size, no
     * themes are shown, but allProjects is still filled.
     */
    public ReceptionProjectItemAdapter(ReceptionProjectActivity activity, List<SeriesBean> seriesBeanList, int index) {
        this.allProjects = new HashMap<>();
        this.mActivity = activity;
        this.mInflater = LayoutInflater.from(activity);
        for (int i = 0; i < seriesBeanList.size(); i++) {
            if (i == index) {
                this.themeBeanList = seriesBeanList.get(i).themeBeanList;
            }
            List<ThemeBean> themeBeanList = seriesBeanList.get(i).themeBeanList;
            for (ThemeBean themeBean : themeBeanList) {
                List<ProjectBean> projectBeanList = themeBean.projectBeanList;
                for (ProjectBean projectBean : projectBeanList) {
                    // Group entries are left out, so the map holds only individual projects.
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
    public int getChildrenCount(int groupPosition) {
        return themeBeanList != null && themeBeanList.get(groupPosition).projectBeanList != null ? themeBeanList.get(groupPosition).projectBeanList.size() : 0;
    }

    @Override
    public ThemeBean getGroup(int groupPosition) {
        // Unlike the count methods, getGroup and getChild do no null check, so they rely on the
        // list only asking for positions that the counts allowed.
        return themeBeanList.get(groupPosition);
    }

    @Override
    public ProjectBean getChild(int groupPosition, int childPosition) {
        return themeBeanList.get(groupPosition).projectBeanList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and child ids repeat across groups. hasStableIds returning
        // false tells the list not to rely on them.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String name = getGroup(groupPosition).name;
        View view;
        // A group with a null name gets the separate top2 layout. It is inflated fresh on every
        // call, and that view carries no holder tag.
        if (name != null) {
            ChildTopViewHolder viewHolder;
            // The instanceof check turns down a recycled top2 view, which has no
            // ChildTopViewHolder tag, and inflates a new header instead.
            if (convertView == null || !(convertView.getTag() instanceof ChildTopViewHolder)) {
                viewHolder = new ChildTopViewHolder();
                view = mInflater.inflate(R.layout.item_project_child_top_layout, null);
                viewHolder.projectChildTopLayoutBinding = DataBindingUtil.bind(view);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ChildTopViewHolder) view.getTag();
            }
            viewHolder.projectChildTopLayoutBinding.setName(name);

            // isSearch is a field. It keeps the value from the header rendered last, while
            // getChildView works out its own value from its group.
            isSearch = "自选".equals(name) || "勾选".equals(name);

            // For the two literal names "自选" and "勾选", the top and bottom separators are shown.
            // The extra bottom separator appears only when such a group is first, at group 0.
            viewHolder.projectChildTopLayoutBinding.projectChildVTop.setVisibility(isSearch ? View.VISIBLE : View.GONE);
            viewHolder.projectChildTopLayoutBinding.projectChildVBottom.setVisibility(isSearch ? View.VISIBLE : View.GONE);
            viewHolder.projectChildTopLayoutBinding.projectChildVBottom2.setVisibility(isSearch && groupPosition == 0 ? View.VISIBLE : View.GONE);

            // Those same two groups get the color_F5F5F5 background, and every other named group
            // gets color_ffffff.
            viewHolder.projectChildTopLayoutBinding.projectChildTopLl.setBackgroundColor(mActivity.getResources().getColor(isSearch ? R.color.color_F5F5F5 : R.color.color_ffffff));
        } else {
            view = mInflater.inflate(R.layout.item_project_child_top2_layout, null);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        View view;
        // A recycled child view is reused without a type check, because every child row inflates
        // the same layout.
        if (convertView == null) {
            viewHolder = new ChildViewHolder();
            view = mInflater.inflate(R.layout.item_project_child_layout, null);
            viewHolder.projectChildLayoutBinding = DataBindingUtil.bind(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ChildViewHolder) view.getTag();
        }
        final ChildViewHolder finalHolder = viewHolder;
        final ProjectBean projectBean = getChild(groupPosition, childPosition);

        // The selection map key is id joined to brand. A match also needs the same isOrg and brand
        // values, or the row shows as unselected.
        ProjectBean selectProject = mActivity.getSelectProject().get(projectBean.id + projectBean.brand);
        if (selectProject != null && selectProject.isOrg == projectBean.isOrg && selectProject.brand == projectBean.brand) {
            viewHolder.projectChildLayoutBinding.themeChildLayoutIv.setSelected(true);
            // Records the check icon for a selected key only the first time it is seen, giving the
            // activity a handle to that icon.
            if (!mActivity.getSelectImageView().containsKey(projectBean.id + projectBean.brand)) {
                mActivity.getSelectImageView().put(projectBean.id + projectBean.brand, viewHolder.projectChildLayoutBinding.themeChildLayoutIv);
            }
        } else {
            viewHolder.projectChildLayoutBinding.themeChildLayoutIv.setSelected(false);
        }

        // A project counts as collected when the activity's collection map maps its id to an equal
        // id.
        viewHolder.projectChildLayoutBinding.themeChildLayoutCollectionV.setSelected(projectBean.id.equals(mActivity.getCollectionProject().get(projectBean.id)));

        // Named groups other than the last show a divider under their last child. The interval
        // view after it appears only under the last child of the last group.
        if (getGroup(groupPosition).name != null && groupPosition < (getGroupCount() - 1) && isLastChild) {
            viewHolder.projectChildLayoutBinding.themeChildLayoutView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.projectChildLayoutBinding.themeChildLayoutView.setVisibility(View.GONE);
        }
        viewHolder.projectChildLayoutBinding.themeChildLayoutInterval.setVisibility(groupPosition == getGroupCount() - 1 && isLastChild ? View.VISIBLE : View.GONE);
        boolean isSearch = "自选".equals(getGroup(groupPosition).name) || "勾选".equals(getGroup(groupPosition).name);
        // For the two search groups the divider rule is reversed: every child but the last shows
        // one. This overrides the setting made above.
        if (isSearch) {
            viewHolder.projectChildLayoutBinding.themeChildLayoutView.setVisibility(isLastChild ? View.GONE : View.VISIBLE);
        }
        // A price containing ¥ is scaled by the global price multiple. For example, "¥12.5" with a
        // multiple of 2 becomes "¥25.00". Text without ¥, or that fails to parse, is shown as it
        // is because the exception is ignored.
        String cost = projectBean.cost;
        try {
            if (projectBean.cost.contains("¥")) {
                String price = projectBean.cost.replace("¥", "");
                DecimalFormat df = new DecimalFormat("¥0.00");
                cost = df.format(SolvovanYJ.getInstance().mPriceMultiple * Double.parseDouble(price));
            }
        } catch (Exception ignored) {
        }

        viewHolder.projectChildLayoutBinding.setCost(cost);
        // Project names are rendered as HTML, not plain text.
        viewHolder.projectChildLayoutBinding.themeChildLayoutName.setText(Html.fromHtml(projectBean.name));

        viewHolder.projectChildLayoutBinding.themeChildLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read before it flips, so refresh receives the previous value: true
                // means the project was just deselected.
                boolean isSelected = finalHolder.projectChildLayoutBinding.themeChildLayoutIv.isSelected();

                finalHolder.projectChildLayoutBinding.themeChildLayoutIv.setSelected(!isSelected);
                if (selectProjectListener != null) {
                    selectProjectListener.refresh(isSelected, projectBean, finalHolder.projectChildLayoutBinding.themeChildLayoutIv, allProjects);
                }
            }
        });

        // A tap anywhere else on the row asks the listener for the project's detail.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectProjectListener != null) {
                    selectProjectListener.detail(projectBean);
                }
            }
        });

        viewHolder.projectChildLayoutBinding.themeChildLayoutCollectionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelected = finalHolder.projectChildLayoutBinding.themeChildLayoutCollectionV.isSelected();
                // The intended new state is written onto the bean before the request, and
                // collection() chooses between adding and cancelling from that value.
                projectBean.isCollection = !isSelected;
                collection(finalHolder, projectBean);
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    class ChildViewHolder {
        ItemProjectChildLayoutBinding projectChildLayoutBinding;

    }

    class ChildTopViewHolder {
        ItemProjectChildTopLayoutBinding projectChildTopLayoutBinding;
    }

    private void collection(final ChildViewHolder holder, final ProjectBean projectBean) {
        // Both branches show msg.obj as a snackbar. Only when msg.what is 0 do they set the icon
        // from isCollection and notify the listener.
        if (projectBean.isCollection) {
            APIManagerUtils.getInstance().addCollection(projectBean, new BaseHandler.MyHandler(mActivity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    SnackbarUtil.showShorCenter(holder.projectChildLayoutBinding.getRoot(), (String) msg.obj);
                    if (msg.what == 0) {
                        holder.projectChildLayoutBinding.themeChildLayoutCollectionV.setSelected(projectBean.isCollection);
                        if (selectProjectListener != null) {
                            selectProjectListener.collection(projectBean);
                        }
                    }
                }
            });
        } else {
            APIManagerUtils.getInstance().cancelCollection(projectBean, new BaseHandler.MyHandler(mActivity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    SnackbarUtil.showShorCenter(holder.projectChildLayoutBinding.getRoot(), (String) msg.obj);
                    if (msg.what == 0) {
                        holder.projectChildLayoutBinding.themeChildLayoutCollectionV.setSelected(projectBean.isCollection);
                        // Only a cancellation posts the bean to the default EventBus; adding a
                        // collection posts nothing.
                        EventBus.getDefault().post(projectBean);

                        if (selectProjectListener != null) {
                            selectProjectListener.collection(projectBean);
                        }
                    }
                }
            });
        }
    }

    /**
     * 项目选中监听
     */
    public interface SelectProjectListener {

        void detail(ProjectBean projectBean);

        void collection(ProjectBean projectBean);

        /**
         * Receives the state before the tap, the project, its check icon and the cross-series map
         * of projects by code.
         */
        void refresh(boolean selected, ProjectBean projectBean, ImageView imageView, Map<String, ProjectBean> allProjects);
    }

    /**
     * Replacing the listener affects taps made afterwards, since the click handlers read the field
     * when they fire.
     */
    public void setSelectProjectListener(SelectProjectListener selectProjectListener) {
        this.selectProjectListener = selectProjectListener;
    }
}
