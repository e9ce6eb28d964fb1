/*
 * Local data source for the home module; it implements an interface that declares no members.
 */
package com.android.solvovan.health.doctor.module.home.model.source.local

class HomeLocalDataSource : IHomeLocalDataSource
