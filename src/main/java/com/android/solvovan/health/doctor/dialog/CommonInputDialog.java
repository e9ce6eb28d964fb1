/*
 * Dialog with a title and one text field that passes the trimmed, non-empty input to an
 * AddTagDialogListener when confirmed, or calls its cancel when cancelled. The layout is inflated
 * in the constructor, so setTitle, setInputHint and setInputDefault can be chained before the
 * dialog is shown. onCreate then wires the two buttons and sets the content view.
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
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

public class CommonInputDialog extends Dialog {
    private Context context;
    private View rootView;
    private TextView tvTitle;
    private EditText etInput;
    private AddTagDialogListener listener;

    /**
     * Delegates to the themed constructor with R.style.dialog.
     */
    public CommonInputDialog(Context context) {
        this(context, R.style.dialog);
        this.context = context;
    }

    public CommonInputDialog(Context context, int theme) {
        super(context, theme);

        this.context = context;
        // Inflating here rather than in onCreate lets the setters below reach tvTitle and etInput
        // before the dialog is first shown.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_common_input, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        etInput = (EditText) rootView.findViewById(R.id.edInput);
        tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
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
        rootView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before notifying, so the listener runs with the dialog already closed.
                // A listener must be set before either button is tapped.
                dismiss();
                listener.cancel();
            }
        });
        rootView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed first, so input of only spaces counts as empty and shows a
                // short snackbar instead of closing.
                final String content = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    dismiss();
                    // The field is cleared after a successful confirm, so the next show starts
                    // empty unless setInputDefault is called again.
                    etInput.setText("");
                    listener.sure(content);
                } else {
                    SnackbarUtil.showShorCenter(view, "请输入内容");
                }
            }
        });

        this.setContentView(rootView);
    }

    /**
     * Returns this so the setters can be chained, e.g. new
     * CommonInputDialog(ctx).setTitle(t).setInputHint(h).
     */
    public CommonInputDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public CommonInputDialog setInputHint(String hint) {
        etInput.setHint(hint);
        return this;
    }

    public CommonInputDialog setInputDefault(String content) {
        etInput.setText(content);
        return this;
    }

    /**
     * 回调接口
     */
    public interface AddTagDialogListener {

        /**
         * 取消
         */
        void cancel();

        /**
         * 确定
         *
         * @param content
         */
        void sure(String content);
    }
}
