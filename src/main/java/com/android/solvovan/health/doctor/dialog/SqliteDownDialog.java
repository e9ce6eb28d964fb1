/*
 * Shows progress while a local data update runs and offers a reload button if it fails. The caller
 * pushes state through setPro. A negative value switches to the failure view, which stops the
 * animation, shows reload and sets the failure title. Zero or more switches back to progress,
 * which runs the animation, hides reload, sets the update title and shows the percentage. Tapping
 * reload only calls the listener. Later setPro calls have to change the view again. Views are
 * found in onCreate, so setPro must not run before the dialog has been shown.
 */
package com.android.solvovan.health.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;

/**
 * 数据离线更新
 */
public class SqliteDownDialog extends Dialog {

    /**
     * Public so that callers can set the title directly. setPro overwrites it on every call.
     */
    public TextView titleTV;
    private Context context;
    private TextView proTV;
    private TextView reloadTV;
    /**
     * Only the (Context, listener) constructor sets this. The themed constructor leaves it unset.
     */
    private SqliteDownDialogListener listener;
    private ImageView iv;
    private AnimationDrawable refreshingAnim;

    public SqliteDownDialog(Context context, SqliteDownDialogListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * reloadTV and titleTV are used without null checks, so this needs init to have run first. For
     * example, -1 shows the failure state, and 42 shows "42" followed by the percent string.
     */
    public void setPro(int pro) {
        if (pro < 0) {
            // Stops only if the animation is running, so repeated failure calls are harmless.
            if (refreshingAnim != null && refreshingAnim.isRunning()) {
                refreshingAnim.stop();
            }
            reloadTV.setVisibility(View.VISIBLE);
            titleTV.setText(R.string.database_load_failed);
        } else {
            // Starts only if the animation is stopped, so frequent progress updates do not restart
            // it.
            if (refreshingAnim != null && !refreshingAnim.isRunning()) {
                refreshingAnim.start();
            }
            reloadTV.setVisibility(View.GONE);
            titleTV.setText(R.string.database_update);
            if (proTV != null) {
                proTV.setText(pro + context.getResources().getString(R.string.percent));
            }
        }
    }

    public SqliteDownDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // Touches outside the dialog do not close it, so an update in progress cannot be dismissed
        // by accident.
        setCanceledOnTouchOutside(false);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_sqlite_loading, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);

        proTV = v.findViewById(R.id.dialog_loading_pro);
        iv = v.findViewById(R.id.dialog_loading_iv);
        reloadTV = v.findViewById(R.id.dialog_loading_restart);
        titleTV = (TextView) v.findViewById(R.id.dialog_loading_title);

        reloadTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does not change the view itself. The caller is expected to report new progress
                // through setPro.
                listener.reload();
            }
        });

        // The cast requires the image in the layout to be an AnimationDrawable.
        refreshingAnim = (AnimationDrawable) iv.getDrawable();
        setContentView(v);
    }

    public interface SqliteDownDialogListener {
        void reload();
    }

}
