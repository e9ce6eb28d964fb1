/*
 * Keeps one shared manager that opens an existing project SQLite file and hands out its handle,
 * plus a lock that query code holds around its reads. init never creates the file. When the file
 * is absent, or opening fails and the file is deleted, init returns whatever handle the static
 * field already holds, which is null before any successful open.
 */
package com.android.solvovan.health.doctor.db;

import android.database.sqlite.SQLiteDatabase;

import com.android.solvovan.health.doctor.base.Constant;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 数据库操作
 */
public class ProjectsDatabaseManager {
    private static ProjectsDatabaseManager mInstance;
    private static Object key = new Object();
    private static SQLiteDatabase database;
    /**
     * Fair lock, so waiting threads get it in arrival order; ProjectsSQLiteImpl.findAllProjects
     * holds it for its whole nested query.
     */
    public ReentrantLock reentrantLock = new ReentrantLock(true);

    private ProjectsDatabaseManager() {
        // 不允许外部实例化。
    }

    /**
     * 获取实例
     */
    public static ProjectsDatabaseManager getInstance() {
        if (mInstance == null) {
            synchronized (key) {
                if (mInstance == null)
                    mInstance = new ProjectsDatabaseManager();
            }
        }
        return mInstance;
    }

    /**
     * 初始化数据库
     */
    public SQLiteDatabase init() {
        // 表数据库路径
        String databasePath = Constant.DATABASE_PATH + "/solvovan_project.db";
        File databaseFile = new File(databasePath);

        if (databaseFile.exists()) {
            try {
                database = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            } catch (Exception e) {
                // 打开失败时删除 db 数据库文件
                databaseFile.delete();
            }
        }
        return database;
    }
}
