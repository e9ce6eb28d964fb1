/*
 * Marker interface for the home repository; it declares no members.
 */
package com.android.solvovan.health.doctor.module.home.model

interface IHomeRepository
