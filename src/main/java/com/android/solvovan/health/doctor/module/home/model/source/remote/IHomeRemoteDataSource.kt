/*
 * Retrofit service interface for the home module; HomeModule creates its implementation, and it
 * declares no calls.
 */
package com.android.solvovan.health.doctor.module.home.model.source.remote

interface IHomeRemoteDataSource
