/*
 * Wraps an activity and the SolvovanYJ application so that fragments and several activity types
 * can share one set of navigation helpers. Each goActivty overload builds an explicit Intent to
 * the given class and puts its arguments under fixed extra keys. Those keys are EXTRA_STRING to
 * EXTRA_STRING5, EXTRA_INTEGER, EXTRA_INTEGER2, EXTRA_BOOLEAN, EXTRA_SERIALIZABLE and EXTRA_LIST.
 * It then starts the intent from the wrapped activity. The key a value lands in depends on its
 * position and type in the chosen overload, not on the parameter name, so the receiving screen
 * must read the matching keys.
 */
package com.android.solvovan.health.doctor.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.umeng.message.UmengNotifyClickActivity;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseEvent {

    public Activity activity;
    public SolvovanYJ application;
    /**
     * Must be called while the fragment is attached. Otherwise getActivity() returns null and the
     * cast line throws NullPointerException.
     */
    public BaseEvent(BaseFragment fragment){
        this.activity = fragment.getActivity();
        // The application must be a SolvovanYJ, or this cast throws.
        this.application = (SolvovanYJ) fragment.getActivity().getApplicationContext();
    }

    public BaseEvent(LibActivity libActivity){
        this.activity = libActivity;
        this.application = (SolvovanYJ) libActivity.getApplicationContext();
    }


    public BaseEvent(UmengNotifyClickActivity umengNotifyClickActivity){
        this.activity = umengNotifyClickActivity;
        this.application = (SolvovanYJ) umengNotifyClickActivity.getApplicationContext();
    }

    public BaseEvent(BaseSystemBarActivity baseSystemBarActivity){
        this.activity = baseSystemBarActivity;
        this.application = (SolvovanYJ) baseSystemBarActivity.getApplicationContext();
    }

    public void goActivty(Class<?> tClass) {
        activity.startActivity(new Intent(activity, tClass));
    }

    /**
     * Sends percentage to EXTRA_INTEGER, jifenDesc to EXTRA_STRING and price to EXTRA_INTEGER2.
     */
    public void goActivty(Class<?> tClass, int percentage, String jifenDesc, int price) {
        Intent intent = new Intent(activity, tClass);
        intent.putExtra("EXTRA_INTEGER", percentage);
        intent.putExtra("EXTRA_STRING", jifenDesc);
        intent.putExtra("EXTRA_INTEGER2", price);
        activity.startActivity(intent);
    }

    /**
     * Uses the same EXTRA_INTEGER key as the percentage overload, so the receiver cannot tell the
     * two apart by key alone.
     */
    public void goActivty(Class<?> tClass,int id) {
        Intent intent = new Intent(activity, tClass);
        intent.putExtra("EXTRA_INTEGER", id);
        activity.startActivity(intent);
    }

    /**
     * Passing a String selects this overload over goActivty(Class, Serializable), because String
     * is the more specific type. The value therefore arrives under EXTRA_STRING, not
     * EXTRA_SERIALIZABLE.
     */
    public void goActivty(Class<?> tClass,String id) {
        Intent intent = new Intent(activity, tClass);
        intent.putExtra("EXTRA_STRING", id);
        activity.startActivity(intent);
    }

    /**
     * Used by ZyjyAdapter's "more" link with a URL and true.
     */
    public void goActivty(Class<?> tClass,String key,boolean booleanValue) {
        Intent intent = new Intent(activity, tClass);
        intent.putExtra("EXTRA_STRING", key);
        intent.putExtra("EXTRA_BOOLEAN",booleanValue);
        activity.startActivity(intent);
    }

    /**
     * This overload and the longer String ones below fill EXTRA_STRING, EXTRA_STRING2, and onward
     * in argument order.
     */
    public void goActivty(Class<?> tClass,String key,String key2) {
        Intent intent = new Intent(activity, tClass);
        intent.putExtra("EXTRA_STRING", key);
        intent.putExtra("EXTRA_STRING2",key2);
        activity.startActivity(intent);
    }

    public void goActivty(Class<?> tClass,String key,String key2,String key3) {
        Intent intent = new Intent(activity, tClass);
        intent.putExtra("EXTRA_STRING", key);
        intent.putExtra("EXTRA_STRING2",key2);
        intent.putExtra("EXTRA_STRING3",key3);
        activity.startActivity(intent);
    }

    public void goActivty(Class<?> tClass,String key,String key2,String key3,boolean booleanValue) {
        Intent intent = new Intent(activity, tClass);
        intent.putExtra("EXTRA_STRING", key);
        intent.putExtra("EXTRA_STRING2",key2);
        intent.putExtra("EXTRA_STRING3",key3);
        intent.putExtra("EXTRA_BOOLEAN",booleanValue);
        activity.startActivity(intent);
    }

    public void goActivty(Class<?> tClass,String key,String key2,String key3, String key4) {
        Intent intent = new Intent(activity, tClass);
        intent.putExtra("EXTRA_STRING", key);
        intent.putExtra("EXTRA_STRING2",key2);
        intent.putExtra("EXTRA_STRING3",key3);
        intent.putExtra("EXTRA_STRING4",key4);
        activity.startActivity(intent);
    }

    public void goActivty(Class<?> tClass,String key,String key2,String key3, String key4,String key5) {
        Intent intent = new Intent(activity, tClass);
        intent.putExtra("EXTRA_STRING", key);
        intent.putExtra("EXTRA_STRING2",key2);
        intent.putExtra("EXTRA_STRING3",key3);
        intent.putExtra("EXTRA_STRING4",key4);
        intent.putExtra("EXTRA_STRING5",key5);
        activity.startActivity(intent);
    }

    /**
     * The int goes to EXTRA_INTEGER after two string extras.
     */
    public void goActivty(Class<?> tClass,String key,String key2,int id) {
        Intent intent = new Intent(activity, tClass);
        intent.putExtra("EXTRA_STRING", key);
        intent.putExtra("EXTRA_STRING2",key2);
        intent.putExtra("EXTRA_INTEGER",id);
        activity.startActivity(intent);
    }

    public void goActivty(Class<?> tClass,String key,Serializable serializable) {
        Intent intent = new Intent(activity, tClass);
        intent.putExtra("EXTRA_STRING", key);
        intent.putExtra("EXTRA_SERIALIZABLE", serializable);
        activity.startActivity(intent);
    }
    /**
     * The Serializable is stored without any string key. A String argument would pick the String
     * overload instead.
     */
    public void goActivty(Class<?> tClass, Serializable serializable) {
        Intent intent = new Intent(activity, tClass);
        intent.putExtra("EXTRA_SERIALIZABLE", serializable);
        activity.startActivity(intent);
    }
    public void goActivty(Class<?> tClass, Serializable serializable ,boolean booleanValue) {
        Intent intent = new Intent(activity, tClass);
        intent.putExtra("EXTRA_SERIALIZABLE", serializable);
        intent.putExtra("EXTRA_BOOLEAN",booleanValue);
        activity.startActivity(intent);
    }
    /**
     * Three String arguments resolve to the three-String overload, so this one is reached only
     * when the third argument is not a String.
     */
    public void goActivty(Class<?> tClass, String key, String key2, Serializable serializable) {
        Intent intent = new Intent(activity, tClass);
        intent.putExtra("EXTRA_STRING", key);
        intent.putExtra("EXTRA_STRING2",key2);
        intent.putExtra("EXTRA_SERIALIZABLE",serializable);
        activity.startActivity(intent);
    }
    /**
     * Puts a Parcelable list under EXTRA_LIST. The int-first parameter order is what separates
     * this from the String-list overload below.
     */
    public void goActivty(Class<?> tClass, int num, ArrayList<? extends Parcelable> list) {
        Intent intent = new Intent(activity, tClass);
        intent.putParcelableArrayListExtra("EXTRA_LIST", list);
        intent.putExtra("EXTRA_INTEGER", num);
        activity.startActivity(intent);
    }
    /**
     * Reuses the EXTRA_LIST key for a String list, so the receiver must use the getter that
     * matches the type that was sent.
     */
    public void goActivty(Class<?> tClass, ArrayList<String> list, int num) {
        Intent intent = new Intent(activity, tClass);
        intent.putStringArrayListExtra("EXTRA_LIST", list);
        intent.putExtra("EXTRA_INTEGER", num);
        activity.startActivity(intent);
    }
    /**
     * Starts the target first, then finishes the wrapped activity, so the current screen is not
     * left on the back stack.
     */
    public void goActivtyFinish(Class<?> tClass) {
        goActivty(tClass);
        activity.finish();
    }
}
