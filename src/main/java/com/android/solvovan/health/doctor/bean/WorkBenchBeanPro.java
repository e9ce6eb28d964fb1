/*
 * Pairs an int version with a list of WorkbenchBean entries; both are set through the two-argument
 * constructor or through the setters.
 */
package com.android.solvovan.health.doctor.bean;

import java.util.List;

public class WorkBenchBeanPro {

    private int version;
    private List<WorkbenchBean> mWorkbenchBeanList;

    /**
     * Leaves version at 0 and the list null.
     */
    public WorkBenchBeanPro() {

    }

    public WorkBenchBeanPro(int version, List<WorkbenchBean> mWorkbenchBeanList) {
        this.version = version;
        this.mWorkbenchBeanList = mWorkbenchBeanList;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up here.
     */
    public List<WorkbenchBean> getWorkbenchBeanList() {
        return mWorkbenchBeanList;
    }

    public void setWorkbenchBeanList(List<WorkbenchBean> workbenchBeanList) {
        mWorkbenchBeanList = workbenchBeanList;
    }
}
