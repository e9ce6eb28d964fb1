/*
 * Drives a drug-picking screen. The constructor attaches this object to the search field and both
 * list views, then requests the common-use drugs, which fill the first list. Typing switches the
 * action label between search and cancel. search() either closes the screen or requests matches,
 * which replace the common list with a result list. Tapping a drug adds it, unless its id is
 * already there, to one of two static lists on AddDrugsEvent chosen by AddDrugsEvent.isAccepts,
 * normalises the doses in that list and closes the screen.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.SearchDrugsAdapter;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.databinding.ActivitySearchDrugsBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.SearchDrugsActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.List;

public class SearchDrugsEvent extends BaseEvent implements TextWatcher, AdapterView.OnItemClickListener {

    private ActivitySearchDrugsBinding searchDrugsBinding;

    /**
     * Set only when the common-use request succeeds; onItemClick indexes it by position for taps
     * on the first list.
     */
    private List<DrugBean> commonList;
    /**
     * Holds the last non-empty search result; an empty result leaves the earlier list and its
     * adapter in place.
     */
    private List<DrugBean> searchList;

    public SearchDrugsEvent(LibActivity activity) {
        super(activity);
        searchDrugsBinding = ((SearchDrugsActivity) activity).searchDrugsBinding;

        searchDrugsBinding.searchDrugsEt.addTextChangedListener(this);
        searchDrugsBinding.searchDrugsLv.setOnItemClickListener(this);
        searchDrugsBinding.searchDrugsResultLv.setOnItemClickListener(this);

        GetCommonUseDrug();
    }

    /**
     * A message with what == 0 carries the drug list in obj; any other value carries an error
     * string, shown in a snackbar anchored to the first child of the content view.
     */
    private void GetCommonUseDrug() {
        APIManagerUtils.getInstance().GetCommonUseDrug(new BaseHandler.MyHandler(activity) {
            @Override
            @SuppressWarnings("unchecked")
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    commonList = (List<DrugBean>) msg.obj;
                    searchDrugsBinding.searchDrugsLv.setAdapter(new SearchDrugsAdapter(activity, commonList));
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    private void SearchDrug(String keyword) {
        APIManagerUtils.getInstance().SearchDrug(keyword, new BaseHandler.MyHandler(activity) {
            @Override
            @SuppressWarnings("unchecked")
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    List<DrugBean> result = (List<DrugBean>) msg.obj;
                    // A null or empty result keeps the current list visible and only shows the
                    // no-data text.
                    if (result != null && result.size() > 0) {
                        searchList = result;
                        searchDrugsBinding.searchDrugsLv.setVisibility(View.GONE);
                        searchDrugsBinding.searchDrugsResultLv.setVisibility(View.VISIBLE);
                        searchDrugsBinding.searchDrugsResultLv.setAdapter(new SearchDrugsAdapter(activity, searchList));
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                                activity.getString(R.string.no_data));
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }

            }
        });
    }

    /**
     * The keyword is trimmed first, so text made only of spaces also closes the screen instead of
     * searching.
     */
    public void search(View view) {
        String keyword = searchDrugsBinding.searchDrugsEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            activity.finish();
        } else {
            SearchDrug(keyword);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field hides the result list and shows the common list again without a new
        // request.
        if (s.length() > 0) {
            searchDrugsBinding.searchDrugsTv.setText(R.string.search);
        } else {
            // The result list keeps its adapter while hidden, so the next non-empty search simply
            // replaces it.
            searchDrugsBinding.searchDrugsResultLv.setVisibility(View.GONE);
            searchDrugsBinding.searchDrugsLv.setVisibility(View.VISIBLE);
            searchDrugsBinding.searchDrugsTv.setText(R.string.cancel);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        DrugBean drugBean;
        // The parent's identity decides which backing list the position indexes; a tap from any
        // other list reads searchList.
        if (parent.equals(searchDrugsBinding.searchDrugsLv)) {
            drugBean = commonList.get(position);
        } else {
            drugBean = searchList.get(position);
        }

        List<DrugBean> list;
        if (AddDrugsEvent.isAccepts) {
            list = AddDrugsEvent.AcceptsDrugBeanList;
        } else {
            list = AddDrugsEvent.TemplateDrugBeanList;
        }

        // Duplicates are detected by id. For example, if the list holds ids 3 and 7, tapping id 7
        // leaves it unchanged, while tapping id 5 appends it as the third entry.
        if (list.size() > 0) {
            boolean isExist = false;
            for (DrugBean drugBean1 : list) {
                if (drugBean1.id == drugBean.id) {
                    isExist = true;
                }
            }
            if (!isExist) {
                list.add(drugBean);
            }
        } else {
            list.add(drugBean);
        }

        // Every entry in the target list, not only the new one, gets Dose "1" when empty, and then
        // has doseunitName overwritten with its Dose value.
        for (DrugBean drugBean1 : list) {
            if (TextUtils.isEmpty(drugBean1.Dose)) {
                drugBean1.Dose = "1";
            }
            drugBean1.doseunitName = drugBean1.Dose;
        }

        // The screen closes after any tap, whether or not the drug was added.
        activity.finish();
    }
}
