package com.android.solvovan.health.module.core.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 用户服务，由 ARouter 在路由 "/service/user" 下提供实现
 */
public interface IUserService extends IProvider {
}
