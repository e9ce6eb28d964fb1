/*
 * Lists the projects a user has picked, one row per ProjectBean, with each project's sub-items
 * drawn as extra rows inside its row. getView binds a new or recycled row and scales prices by the
 * shared price multiple. It also wires two kinds of click. A tap on a row or sub-row hands that
 * bean to the listener's showInfo. The delete button removes the project from the application-wide
 * selection maps, unchecks the check image that ProjectChildAdapter stored under the same
 * id-plus-brand key, and then calls delete so the host can refresh.
 */
package com.android.solvovan.health.doctor.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.databinding.ItemProjectLayoutBinding;

import java.text.DecimalFormat;
import java.util.List;

public class ProjectAdapter extends android.widget.BaseAdapter {
    private LayoutInflater mInflater;
    private BaseEvent baseEvent;
    /**
     * Held by reference; getCount and getItem treat a null list as empty.
     */
    public List<ProjectBean> projectBeanList;
    /**
     * Optional. Every click path checks it for null, so with none set, row taps do nothing while
     * delete still updates the shared selection.
     */
    private DeleteProjectListener deleteProjectListener;

    public ProjectAdapter(BaseEvent baseEvent, List<ProjectBean> list) {
        this.baseEvent = baseEvent;
        mInflater = LayoutInflater.from(baseEvent.activity);
        projectBeanList = list;
    }

    public void setDeleteProjectListener(DeleteProjectListener deleteProjectListener) {
        this.deleteProjectListener = deleteProjectListener;
    }

    @Override
    public int getCount() {
        return projectBeanList != null ? projectBeanList.size() : 0;
    }

    @Override
    public ProjectBean getItem(int i) {
        return projectBeanList != null ? projectBeanList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder mHolder;
        // Each row is inflated once and its binding kept in the tag, so a recycled view skips
        // inflate and bind.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_project_layout, null);
            mHolder.projectLayoutBinding = DataBindingUtil.bind(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // The divider under a row is hidden on the last row only.
        if (i == projectBeanList.size() - 1) {
            mHolder.projectLayoutBinding.viewLine.setVisibility(View.GONE);
        } else {
            mHolder.projectLayoutBinding.viewLine.setVisibility(View.VISIBLE);
        }
        final ProjectBean project = getItem(i);
        if (project.projectBeans != null && project.projectBeans.size() > 0) {
            // A recycled row may still hold the sub-rows of the bean it showed before, so they are
            // cleared before this bean's sub-items are added; without this they would pile up.
            mHolder.projectLayoutBinding.projectLayoutInfoLl.removeAllViews();
            mHolder.projectLayoutBinding.projectLayoutInfo.setVisibility(View.VISIBLE);
            for (final ProjectBean info : project.projectBeans) {
                if (info != null) {
                    // Each non-null sub-item gets a freshly inflated row; null entries are
                    // skipped.
                    View infoView = mInflater.inflate(R.layout.item_project_info, null);
                    String cost = info.cost;
                    // A price containing the ¥ sign is rescaled: the sign is stripped, the number
                    // parsed, multiplied by the shared price multiple and re-formatted with two
                    // decimals, so "¥12.5" with a multiple of 2 shows "¥25.00". A string without
                    // the sign, or one that fails to parse, is shown as it came.
                    try {
                        if (info.cost.contains("¥")) {
                            String s = info.cost.replace("¥", "");
                            DecimalFormat decimalFormat = new DecimalFormat("¥0.00");
                            Double costD = Double.parseDouble(s) * SolvovanYJ.getInstance().mPriceMultiple;
                            cost = decimalFormat.format(costD);
                        }
                    } catch (Exception e) {
                    }
                    ((TextView) infoView.findViewById(R.id.project_info_cost)).setText(cost);
                    ((TextView) infoView.findViewById(R.id.project_info_name)).setText(Html.fromHtml(info.name));
                    // Tapping a sub-row reports that sub-item, not its parent project.
                    infoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (deleteProjectListener != null) {
                                deleteProjectListener.showInfo(info);
                            }
                        }
                    });
                    mHolder.projectLayoutBinding.projectLayoutInfoLl.addView(infoView);
                }
            }
        } else {
            // Without sub-items, the cost line is shown and the sub-item block is hidden.
            mHolder.projectLayoutBinding.itemProjectCost.setVisibility(View.VISIBLE);
            mHolder.projectLayoutBinding.projectLayoutInfo.setVisibility(View.GONE);
        }

        // Same ¥ rescaling as for the sub-items, applied to the project's own price.
        String cost = project.cost;
        try {
            if (project.cost.contains("¥")) {
                String s = project.cost.replace("¥", "");
                DecimalFormat decimalFormat = new DecimalFormat("¥0.00");
                Double costD = Double.parseDouble(s) * SolvovanYJ.getInstance().mPriceMultiple;
                cost = decimalFormat.format(costD);
            }
        } catch (Exception e) {
        }

        mHolder.projectLayoutBinding.setCost(cost);
        // The info view appears below the last row only.
        mHolder.projectLayoutBinding.projectLayoutInfoView.setVisibility(i != getCount() - 1 ? View.GONE : View.VISIBLE);
        mHolder.projectLayoutBinding.projectLayoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id-plus-brand key matches the one ProjectChildAdapter uses for selectProject
                // and selectImageView, so deleting here unchecks the image that list drew for this
                // project, if it was ever drawn there.
                if (baseEvent.application.selectImageView.containsKey(project.id + project.brand)) {
                    baseEvent.application.selectImageView.get(project.id + project.brand).setSelected(false);
                }
                // The map and the list are both updated before the listener's delete call, so the
                // host sees the new state.
                baseEvent.application.selectProject.remove(project.id + project.brand);
                baseEvent.application.selectProjectList.remove(project);
                if (deleteProjectListener != null) {
                    deleteProjectListener.delete();
                }
            }
        });
        mHolder.projectLayoutBinding.itemProjectName.setText(Html.fromHtml(project.name));
        mHolder.projectLayoutBinding.llItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteProjectListener != null) {
                    deleteProjectListener.showInfo(project);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        ItemProjectLayoutBinding projectLayoutBinding;
    }

    /**
     * Callback for the host screen: delete after a project leaves the selection, showInfo with a
     * tapped project or sub-item.
     */
    public interface DeleteProjectListener {
        void delete();

        void showInfo(ProjectBean projectBean);
    }

}
