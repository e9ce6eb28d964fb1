package com.android.solvovan.health.doctor.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment whose subclass sets layoutID in initView before calling super.initView, which inflates
 * it into rootView; the subclass binds rootView after that call.
 */
public class BaseFragment extends Fragment {

    /**
     * The application object, set when the fragment is attached.
     */
    public SolvovanYJ application;
    /**
     * Layout resource inflated by {@link #initView}.
     */
    protected int layoutID;
    /**
     * The inflated layout, the fragment's view.
     */
    protected View rootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        application = (SolvovanYJ) context.getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        initView(inflater, container);
        return rootView;
    }

    /**
     * Inflates layoutID into rootView, without attaching it to container.
     */
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(layoutID, container, false);
    }
}
