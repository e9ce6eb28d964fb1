/*
 * Contract for the home module's local data source; it declares no members.
 */
package com.android.solvovan.health.doctor.module.home.model.source.local

interface IHomeLocalDataSource
