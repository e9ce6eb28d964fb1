package com.android.solvovan.health.doctor.listener;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 魅族推送通道接收器
 */
public class MeizuReceiver extends MeizuPushReceiver {
}
