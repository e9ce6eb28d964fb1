package com.android.solvovan.health.doctor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Pager fragment that loads its data only once the user sees it: lazyLoad runs the first time the fragment is
 * both created and visible, and again after its view is recreated.
 */
public abstract class LazyLoadFragment extends Fragment {

    private View contentView;
    private boolean isInit = false;
    private boolean isLoad = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(setContentView(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isInit = true;
        isCanLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint() && !isLoad) {
            lazyLoad();
            isLoad = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        isLoad = false;
    }

    /**
     * The root view inflated from setContentView().
     */
    protected View getContentView() {
        return contentView;
    }

    /**
     * Layout of the fragment.
     */
    protected abstract int setContentView();

    /**
     * Loads the data; called when the user first sees the fragment.
     */
    protected abstract void lazyLoad();
}
