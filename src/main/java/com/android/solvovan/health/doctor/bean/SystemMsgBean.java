/*
 * Holds one system message: id, text, creation time, type, a result id and a redirect URL, all
 * strings.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class SystemMsgBean extends BaseBean{

    public String message_id;
    public String message;
    public String created_at;
    public String type;
    public String result_id;
    public String redirect_url;

}
