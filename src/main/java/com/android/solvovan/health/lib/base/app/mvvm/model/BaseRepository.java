package com.android.solvovan.health.lib.base.app.mvvm.model;

/**
 * 数据仓库基类。A repository hands the view model its data; subclasses get their remote and local
 * data sources injected and expose them per request.
 */
public abstract class BaseRepository {
}
