/*
 * Declares a local data source contract for reception that has no members yet.
 */
package com.android.solvovan.health.doctor.module.reception.model.source.local

interface IReceptionLocalDataSource {
}
