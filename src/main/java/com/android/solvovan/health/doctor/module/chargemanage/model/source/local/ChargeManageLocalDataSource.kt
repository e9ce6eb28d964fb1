package com.android.solvovan.health.doctor.module.chargemanage.model.source.local

/**
 * 功能: ChargeManageLocalDataSource
 */

/**
 * 本地数据源操作
 */
class ChargeManageLocalDataSource : IChargeManageLocalDataSource {

}
