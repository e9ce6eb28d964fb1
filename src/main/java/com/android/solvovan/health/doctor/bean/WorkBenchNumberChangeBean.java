/*
 * Carries one count string, given to its only constructor.
 */
package com.android.solvovan.health.doctor.bean;

public class WorkBenchNumberChangeBean {
    public String num;//待办事项数量

    public WorkBenchNumberChangeBean(String num) {
        this.num = num;
    }
}
