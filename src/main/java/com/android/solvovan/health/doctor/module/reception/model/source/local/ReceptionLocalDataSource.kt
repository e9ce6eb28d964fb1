/*
 * Implements the empty local reception contract and so holds no state or behaviour.
 */
package com.android.solvovan.health.doctor.module.reception.model.source.local

class ReceptionLocalDataSource : IReceptionLocalDataSource {
}
