/*
 * Shows a vertical list of project names in a dialog and closes on cancel or on a tap on its
 * background. The names are passed unchanged to SelectProjectAdapter, which renders the rows. The
 * dialog itself sends back no selection or callback, and anything that happens on a row tap is
 * left to the adapter. The view tree is built in onCreate.
 */
package com.android.solvovan.health.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.SelectProjectAdapter;

import java.util.List;

/**
 * 项目选择
 */
public class SelectProjectDialog extends Dialog {

    private Context context;
    /**
     * Only the (Context, List) constructor supplies this list. It goes to the adapter as given,
     * without copying or filtering.
     */
    private List<String> list;

    public SelectProjectDialog(Context context, List<String> list) {
        super(context, R.style.dialog);
        this.context = context;
        this.list = list;
    }

    public SelectProjectDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {

        View v = LayoutInflater.from(context).inflate(R.layout.dialog_select_project, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);

        RecyclerView rv = v.findViewById(R.id.dialog_select_project_recyclerview);
        // Vertical and not reversed, so the first item in the list appears at the top.
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        rv.setItemAnimator(animator);
        rv.setLayoutManager(manager);
        SelectProjectAdapter adapter = new SelectProjectAdapter(context, list);
        rv.setAdapter(adapter);

        // Cancel only closes the dialog and reports nothing back to the caller.
        v.findViewById(R.id.dialog_select_project_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Taps on the root view that no child consumes also close the dialog, so tapping the
        // background dismisses it.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(v);
    }

}
