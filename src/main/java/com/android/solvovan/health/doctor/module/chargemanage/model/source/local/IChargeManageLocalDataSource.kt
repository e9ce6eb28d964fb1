package com.android.solvovan.health.doctor.module.chargemanage.model.source.local

/**
 * 功能: IChargeManageLocalDataSource
 */
/**
 * 本地数据源的操作
 */
interface IChargeManageLocalDataSource {
}
