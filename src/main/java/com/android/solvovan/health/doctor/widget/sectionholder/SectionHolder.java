package com.android.solvovan.health.doctor.widget.sectionholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One section of the home page: inflates its layout for the parent it will be added to and hands out the root view.
 */
public abstract class SectionHolder {

    protected Context context;
    protected ViewGroup parent;
    protected View rootView;

    public SectionHolder(Context context, ViewGroup parent) {
        this.context = context;
        this.parent = parent;
    }

    /**
     * Layout of the section.
     */
    public abstract int getLayoutId();

    /**
     * Section type key, as the home-page data names it.
     */
    public abstract String getType();

    /**
     * Inflates the layout into rootView; subclasses find their views after calling this.
     */
    public void createView() {
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
    }

    /**
     * The section's root view, created on first use.
     */
    public View getView() {
        if (rootView == null) {
            createView();
        }
        return rootView;
    }
}
