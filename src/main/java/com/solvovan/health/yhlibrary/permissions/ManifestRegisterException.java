/*
 * Unchecked exception whose message names the permission missing from the manifest, or says that
 * none are registered when given null.
 */
package com.solvovan.health.yhlibrary.permissions;

/**
 *    desc   : 清单文件注册异常
 */
final class ManifestRegisterException extends RuntimeException {

    ManifestRegisterException(String permission) {
        super(permission == null ? "No permissions are registered in the manifest file" : permission + ": Permissions are not registered in the manifest file");
    }
}
