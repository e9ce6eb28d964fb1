/*
 * Shows the tags fetched by GetZS in a flow layout for multi-selection and writes the result back
 * into static lists that other screens read. The static isAccepts flag decides which pair of
 * static collections this instance edits, accepts or template. The index set holds the ticked
 * positions in tagBeanList, and the paired list holds the chosen TagBeans. tagBeanList is static
 * and is fetched only while empty, so later openings reuse it. Confirming merges the ticked
 * positions into the chosen list and closes the screen; SelectTheDiagnosisEvent builds its query
 * from the same lists.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.TagBean;
import com.android.solvovan.health.doctor.databinding.ActivitySelectMainSuitBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.SelectMainSuitActivity;
import com.android.solvovan.health.doctor.widget.flowlayout.FlowLayout;
import com.android.solvovan.health.doctor.widget.flowlayout.TagAdapter;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectMainSuitEvent extends ActionBarEvent {

    private TagAdapter tagAdapter;

    private ActivitySelectMainSuitBinding mainSuitBinding;

    /**
     * Read only in the constructor, so it must be set before this screen is created.
     */
    public static boolean isAccepts = false;

    /**
     * Shared by every instance, so the tags are requested at most until one fetch succeeds.
     */
    public static List<TagBean> tagBeanList = new ArrayList<>();

    /**
     * Positions in tagBeanList that are ticked in accepts mode; they are kept alongside the
     * TagBeans in acceptsSelectTagList.
     */
    public static Set<Integer>  acceptsSelectTagIndex = new HashSet<>();
    public static List<TagBean> acceptsSelectTagList  = new ArrayList<>();

    public static Set<Integer>  templateSelectTagIndex = new HashSet<>();
    public static List<TagBean> templateSelectTagList  = new ArrayList<>();

    /**
     * Start as references to one of the static pairs, so changes made here reach the other
     * screens.
     */
    private Set<Integer>  selectTagIndex;
    private List<TagBean> selectTagList;

    public SelectMainSuitEvent(LibActivity activity) {
        super(activity);
        mainSuitBinding = ((SelectMainSuitActivity) activity).mainSuitBinding;
        mainSuitBinding.setLeftID(R.drawable.icon_left_arrow_black);
        mainSuitBinding.setTitle(this.activity.getString(R.string.select_main_suit));
        mainSuitBinding.setRightTxt(this.activity.getString(R.string.sure));

        if (isAccepts) {
            selectTagList  = acceptsSelectTagList;
            selectTagIndex = acceptsSelectTagIndex;
        } else {
            selectTagList  = templateSelectTagList;
            selectTagIndex = templateSelectTagIndex;
        }

        // A failed fetch leaves the list empty, so the next opening tries again.
        if (tagBeanList.size() == 0) {
            APIManagerUtils.getInstance().GetZS(new BaseHandler.MyHandler(this.activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        tagBeanList = (List<TagBean>) msg.obj;
                        initTagView();
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) SelectMainSuitEvent.this.activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                }
            });
        } else {
            initTagView();
        }

    }

    private void initTagView() {
        if (tagBeanList != null && tagBeanList.size() > 0) {

            // The index set is rebuilt from ids when its size does not match the list. For
            // example, if the list holds tags with ids 7 and 9 found at positions 0 and 3, the set
            // becomes {0, 3}. When the sizes are equal, the existing set is trusted as is.
            if (selectTagIndex.size() != selectTagList.size()) {
                selectTagIndex.clear();
                for (int i = 0; i < tagBeanList.size(); i++) {
                    for (TagBean tag : selectTagList) {
                        if (tag.id == tagBeanList.get(i).id) {
                            selectTagIndex.add(i);
                        }
                    }
                }
            }

            final LayoutInflater mInflater = LayoutInflater.from(activity);
            // Each tag is inflated without attaching it, because the flow layout adds the returned
            // view itself.
            mainSuitBinding.selectMainSuit.setAdapter(tagAdapter = new TagAdapter<TagBean>(tagBeanList) {
                @Override
                public View getView(FlowLayout parent, int position, TagBean tagBean) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.fast_charging_tag_tv, mainSuitBinding.selectMainSuit, false);
                    tv.setText(tagBean.name);
                    return tv;
                }
            });

            // Pre-ticks the positions computed above before the user interacts.
            tagAdapter.setSelectedList(selectTagIndex);
            mainSuitBinding.selectMainSuit.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // From the first change onward, selectTagIndex refers to the set supplied by
                    // the layout, which clickRightView then reads.
                    selectTagIndex = selectPosSet;
                }
            });
        }
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    @Override
    public void clickRightView(View v) {
        super.clickRightView(v);
        // With nothing ticked, a prompt is shown and the screen stays open.
        if (selectTagIndex.size() > 0) {
            for (int i = 0; i < tagBeanList.size(); i++) {
                boolean flag = false;
                // flag becomes true when position i is among the ticked positions.
                for (int position : selectTagIndex) {
                    if (i == position) {
                        flag = true;
                    }
                }

                // Selected tags are added and deselected tags are removed from selectTagList; ids
                // already present are skipped so none is added twice.
                if (flag) {
                    boolean isExist = false;
                    for (TagBean tag : selectTagList) {
                        if (tagBeanList.get(i).id == tag.id) {
                            isExist = true;
                        }
                    }
                    if (!isExist) {
                        selectTagList.add(tagBeanList.get(i));
                    }
                } else {
                    // Walks backward so that removing an element does not shift the next one out
                    // of the loop's reach.
                    for (int j = selectTagList.size() - 1; j >= 0; j--) {
                        if (tagBeanList.get(i).id == selectTagList.get(j).id) {
                            selectTagList.remove(j);
                        }
                    }
                    (isAccepts ? acceptsSelectTagIndex : templateSelectTagIndex).remove(i);
                }
            }
            activity.finish();
        } else {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.select_main_suit));
        }
    }

}
