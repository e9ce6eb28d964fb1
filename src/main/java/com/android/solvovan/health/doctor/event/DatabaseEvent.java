/*
 * Carries a single message string as an EventBus payload.
 */
package com.android.solvovan.health.doctor.event;

/**
 * 数据库更新消息
 */
public class DatabaseEvent {
    public String msg;

    public DatabaseEvent(String msg) {
        this.msg = msg;
    }
}
