/*
 * Lets the user edit the quantity of one drug row and returns it, with that row's position,
 * through InputDialogListener.sure. setDes stores the row, the stock-check switch and the
 * position, and bindData copies them into the views. Because onCreate builds the views on first
 * show, setDes binds at once only when the views exist, and onCreate binds anything set earlier.
 * On 确定, the text is parsed and values below 1 are refused. When stock checking is on, a value
 * above a numeric AvailableStock is refused too. Each refusal shows a toast and leaves the dialog
 * open.
 */
package com.android.solvovan.health.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.DrugStorageBean;

/**
 * 药品数量输入框：显示药品名和库存，输入新数量后回调 sure(数量, 行号)。
 */
public class InputDialog extends Dialog {

    private Context context;
    private InputDialogListener listener;

    private DrugStorageBean bean;
    /**
     * When false, the stock line is hidden and no upper limit applies.
     */
    private boolean checkStock;
    /**
     * Not used inside the dialog. It is only passed back as the index argument of sure.
     */
    private int position;

    private TextView tvTitle;
    private TextView tvStock;
    private EditText etNum;

    public interface InputDialogListener {
        /**
         * num is at least 1 and has passed the stock check when that check is on. index is the
         * position from the latest setDes.
         */
        void sure(int num, int index);
    }

    public InputDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public InputDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setListener(InputDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the dialog for one drug row. checkStock true means the clinic checks stock, so a
     * quantity above AvailableStock is refused. Callers may call this right after show().
     */
    public void setDes(DrugStorageBean bean, boolean checkStock, int position) {
        this.bean = bean;
        this.checkStock = checkStock;
        this.position = position;
        // etNum is created in init, so a non-null value means onCreate has run and the views can
        // be filled now.
        if (etNum != null) {
            bindData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // Covers a setDes call made before the first show.
        if (bean != null) {
            bindData();
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private void bindData() {
        tvTitle.setText(bean.DrugName);
        // The stock line needs both checkStock and a non-empty AvailableStock; otherwise it is
        // hidden.
        if (checkStock && !TextUtils.isEmpty(bean.AvailableStock)) {
            tvStock.setVisibility(View.VISIBLE);
            // For example, AvailableStock 12 with PackingUnitName 盒 gives 可用库存：12盒, and a null
            // unit adds nothing.
            tvStock.setText("可用库存：" + bean.AvailableStock + (bean.PackingUnitName == null ? "" : bean.PackingUnitName));
        } else {
            tvStock.setVisibility(View.GONE);
        }
        etNum.setText(String.valueOf(bean.num));
        // The current quantity is prefilled and the cursor placed after it, so typing appends
        // rather than inserting at the start.
        etNum.setSelection(etNum.getText().length());
    }

    private void init() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(dp(16), dp(20), dp(16), dp(6));
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvStock = new TextView(context);
        tvStock.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvStock.setTextColor(Color.parseColor("#999999"));
        tvStock.setGravity(Gravity.CENTER);
        root.addView(tvStock, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        etNum = new EditText(context);
        // Restricts entry to digits, so the parse below mostly sees empty text or a whole number.
        etNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        etNum.setHint("请输入数量");
        etNum.setGravity(Gravity.CENTER);
        etNum.setSingleLine(true);
        LinearLayout.LayoutParams etLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        etLp.setMargins(dp(20), dp(12), dp(20), dp(16));
        root.addView(etNum, etLp);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        TextView tvCancel = new TextView(context);
        tvCancel.setText("取消");
        tvCancel.setGravity(Gravity.CENTER);
        tvCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvCancel.setTextColor(Color.parseColor("#666666"));
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tvSure = new TextView(context);
        tvSure.setText("确定");
        tvSure.setGravity(Gravity.CENTER);
        tvSure.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvSure.setTextColor(Color.parseColor("#3A7CF6"));
        buttons.addView(tvSure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num;
                try {
                    // Empty text, or digits beyond int range such as 3000000000, throw
                    // NumberFormatException and end here with a toast, leaving the dialog open.
                    num = Integer.parseInt(etNum.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "请输入正确的数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Catches zero, including an entry such as 000.
                if (num < 1) {
                    Toast.makeText(context, "数量不能小于1", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (checkStock && bean != null && !TextUtils.isEmpty(bean.AvailableStock)) {
                    try {
                        // A stock value that is not a number is not enforced.
                        if (num > Double.parseDouble(bean.AvailableStock)) {
                            Toast.makeText(context, "库存不足", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
                // Only a value that passed every check reaches this point, and the dialog closes
                // before the listener is told.
                dismiss();
                if (listener != null) {
                    listener.sure(num, position);
                }
            }
        });

        setContentView(root, new ViewGroup.LayoutParams(dp(290), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            // Asks for the soft keyboard to be shown when the dialog window gains focus, so the
            // quantity can be typed at once.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }
}
