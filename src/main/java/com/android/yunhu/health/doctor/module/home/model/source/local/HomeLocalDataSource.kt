package com.android.yunhu.health.doctor.module.home.model.source.local

/**
 * Has no members; HomeModule provides it for IHomeLocalDataSource.
 */
class HomeLocalDataSource : IHomeLocalDataSource
