package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * All fields are strings, including age and the times; parse them before comparing or sorting.
 */
public class EcgDatabaseBean extends BaseBean {
    public String request_time;//请求时间
    public String final_ecg_report;//最终心电图报告(诊断结果)
    public String age;//年龄
    public String name;//用户名
    public String time;//上传时间
    public String diag_time;//诊断时间
    public String mobile;//手机号
    public String report_status;//诊断状态 如：已诊断
    public String ecg_report_time;//下载时间
    public String sex;//性别 如：女
}
