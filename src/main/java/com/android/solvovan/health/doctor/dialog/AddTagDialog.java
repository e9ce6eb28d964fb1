/*
 * Shows a dialog with one text field for entering a tag and reports the outcome through
 * AddTagDialogListener. The view is built in onCreate, so the public tags field is null until the
 * dialog is first shown. The listener must be set before either button is pressed, because both
 * click handlers call it without a null check.
 */
package com.android.solvovan.health.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.solvovan.health.doctor.R;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

/**
 * 添加标签
 */
public class AddTagDialog extends Dialog {

    private Context context;
    private AddTagDialogListener listener;
    public EditText tags;

    public AddTagDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public AddTagDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setListener(AddTagDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.add_tag_selector, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tags = view.findViewById(R.id.ed_tags);
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then notifies; cancelling keeps the typed text for the next
                // show.
                dismiss();
                listener.cancel();
            }
        });

        view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of spaces counts as empty and shows the
                // prompt instead of closing the dialog.
                String tag = tags.getText().toString().trim();
                if (!TextUtils.isEmpty(tag)) {
                    dismiss();
                    // Cleared before the callback so the field is blank if the same dialog is
                    // shown again; the trimmed value was already captured in tag.
                    tags.setText("");
                    listener.sure(tag);
                    return;
                }
                SnackbarUtil.showShorCenter(v, "请输入标签");

            }
        });

        setContentView(view);
    }

    public interface AddTagDialogListener {
        void sure(String tag);

        void cancel();
    }
}
