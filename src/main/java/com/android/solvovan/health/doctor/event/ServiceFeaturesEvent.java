/*
 * Lets the user view, add and delete service-feature tags shown in a flow layout, starting from a
 * tag list passed in the launching intent. Tapping "edit" toggles a mode in which tapping a tag
 * opens a confirmation dialog, and confirming sends the list without that tag. Adding and deleting
 * both go through updateFeatures, which sends the full comma-joined list to the server. Only on a
 * success reply is the local list changed, the empty placeholder toggled and the tags redrawn.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.databinding.ActivityServiceFeaturesBinding;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.ServiceFeaturesActivity;
import com.android.solvovan.health.doctor.widget.flowlayout.FlowLayout;
import com.android.solvovan.health.doctor.widget.flowlayout.TagAdapter;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class ServiceFeaturesEvent extends ActionBarEvent implements PromptBoxDialog.PromptBoxDialogListener {

    private ActivityServiceFeaturesBinding serviceFeaturesBinding;
    /**
     * Starts false, so tag taps do nothing until editLable is called once.
     */
    private boolean isEdit;
    private PromptBoxDialog promptBoxDialog;
    /**
     * Holds the displayed tags; it is changed only inside the server success handler of
     * updateFeatures.
     */
    private ArrayList<String> tags;
    /**
     * Holds the tag whose tap opened the dialog, so sure() knows which one to remove.
     */
    private String deleteTag;
    private TagAdapter tagAdapter;

    public ServiceFeaturesEvent(LibActivity mActivity) {
        super(mActivity);
        serviceFeaturesBinding = ((ServiceFeaturesActivity) mActivity).serviceFeaturesBinding;
        serviceFeaturesBinding.setLeftID(R.drawable.icon_left_arrow_black);
        serviceFeaturesBinding.setTitle(activity.getString(R.string.service_features));
        serviceFeaturesBinding.setRightTxt(activity.getString(R.string.edit));

        promptBoxDialog = new PromptBoxDialog(mActivity,"是否删除该标签？");
        promptBoxDialog.setListener(this);

        // Expects the caller to have put an ArrayList of strings under this extra key.
        tags = (ArrayList<String>) activity.getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        TagFlowLayout serviceFeaturesTag = serviceFeaturesBinding.serviceFeaturesTag;
        tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, final int position, final String s) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_service_features, serviceFeaturesBinding.serviceFeaturesTag, false);
                TextView textView = view.findViewById(R.id.tv);
                textView.setText(s);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Outside edit mode a tap is ignored; in edit mode it records the tag and
                        // asks for confirmation before deleting.
                        if (!isEdit) {
                            return;
                        }
                        deleteTag = s;
                        promptBoxDialog.show();
                    }
                });

                return view;
            }
        };
        serviceFeaturesTag.setAdapter(tagAdapter);
        // With no tags the flow layout is hidden and the no-data text is shown; the same check
        // runs again after each successful update.
        if (tags.size() == 0){
            serviceFeaturesBinding.serviceFeaturesTag.setVisibility(View.GONE);
            serviceFeaturesBinding.tvNodata.setVisibility(View.VISIBLE);
        }else {
            serviceFeaturesBinding.serviceFeaturesTag.setVisibility(View.VISIBLE);
            serviceFeaturesBinding.tvNodata.setVisibility(View.GONE);
        }

    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    /**
     * Flips between view and edit mode, swaps the right button text to match, and redraws the
     * tags.
     */
    public void editLable(View v){
        if (isEdit){
            serviceFeaturesBinding.setRightTxt(activity.getString(R.string.edit));
        }else {
            serviceFeaturesBinding.setRightTxt(activity.getString(R.string.finish));
        }
        isEdit = !isEdit;
        tagAdapter.notifyDataChanged();
    }

    /**
     * Trims the input, then rejects it if empty or if an equal string is already in the list,
     * showing a snackbar in either case.
     */
    public void determineAdd(View v){
        String tag = serviceFeaturesBinding.serviceFeaturesEt.getText().toString().trim();
        if (TextUtils.isEmpty(tag)){
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),activity.getString(R.string.please_input_label));
            return;
        }
        boolean isSame = false;
        // The comparison is exact and case-sensitive, so "Abc" and "abc" count as different tags.
        for (String s : tags) {
            if (tag.equals(s)){
                isSame = true;
            }
        }
        if (isSame){
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),activity.getString(R.string.the_tag_already_exists));
            return;
        }
        updateFeatures(tag,true);
    }

    /**
     * Builds the whole comma-separated feature string the server should keep, and changes the
     * local list only after the request succeeds.
     */
    public void updateFeatures(final String newTag,final boolean isAdd){
        String features = newTag;
        // On add, the new tag goes first: adding "d" to [a, b, c] sends "d,a,b,c", while locally
        // "d" is appended at the end.
        if (isAdd){
            for (String tag : tags) {
                features = features + "," + tag;
            }
        }else {
            // On delete every other tag is prefixed with a comma, e.g. deleting "b" from [a, b, c]
            // gives ",a,c".
            features = "";
            for (String tag : tags) {
                if (!newTag.equals(tag)){
                    features = features + "," + tag;
                }
            }
            // Drops the leading comma, turning ",a,c" into "a,c"; with nothing left the string
            // stays empty.
            if (features.length() > 1){
                features = features.substring(1);
            }
        }

        // Only the features argument is filled in; all other profile fields are passed as null.
        APIManagerUtils.getInstance().updateHospitalBaseInfo(null, null,null, null,
                null, null,null, null, features, new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // A what of 0 means success; any other value carries an error string in
                        // obj, which is shown as a snackbar.
                        if (msg.what == 0){
                            serviceFeaturesBinding.serviceFeaturesEt.setText("");
                            if (isAdd){
                                tags.add(newTag);
                            }else {
                                // Removes every entry equal to the deleted tag, using the iterator
                                // so removal during the loop is allowed.
                                Iterator<String> iterator = tags.iterator();
                                while (iterator.hasNext()){
                                    if (iterator.next().equals(newTag)){
                                        iterator.remove();
                                    }
                                }
                            }
                            if (tags.size() == 0){
                                serviceFeaturesBinding.serviceFeaturesTag.setVisibility(View.GONE);
                                serviceFeaturesBinding.tvNodata.setVisibility(View.VISIBLE);
                            }else {
                                serviceFeaturesBinding.serviceFeaturesTag.setVisibility(View.VISIBLE);
                                serviceFeaturesBinding.tvNodata.setVisibility(View.GONE);
                            }
                            // Sets this application-wide flag after every successful change.
                            application.CLINIC_INFORMATION_RESUM = true;
                            tagAdapter.notifyDataChanged();

                        }else {
                            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),(String)msg.obj);
                        }
                    }
                });
    }

    @Override
    public void sure() {
        updateFeatures(deleteTag,false);
    }

    @Override
    public void cancel() {

    }
}
