/*
 * Holds a version number, an address string and a size, with both numbers as longs.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class SqliteBean extends BaseBean {
    public long version;
    public String address;
    public long size;
}
