/*
 * Holds a bundle key and request header strings built as "Domain-Name:<value>".
 */
package com.android.solvovan.health.module.core.constant

class AppConstant {
    companion object {
        const val ARG_BUNDLE = "bundle"

        const val REQUEST_HEADER_NAME = "Domain-Name"
        /**
         * Resolves at compile time to Domain-Name:edu.
         */
        const val EDU_REQUEST_HEADER = "$REQUEST_HEADER_NAME:edu"
        const val MED_REQUEST_HEADER = "$REQUEST_HEADER_NAME:med"

        const val PHP_REQUEST_HEADER = "$REQUEST_HEADER_NAME:php"
    }
}
