/*
 * Resource types keyed by their lowercase string value.
 */
package com.quaderel.domain.resources

enum class ResourceType(val value: String) {

    HTML("html"),
    WWW("www");

    companion object {

        /**
         * Scans the constants in order with a case-sensitive comparison and returns null when none
         * matches, so "HTML" yields null while "html" yields HTML.
         */
        fun fromValue(value: String): ResourceType? {
            for (myEnum in values()) {
                if (value == myEnum.value) {
                    return myEnum
                }
            }

            return null
        }
    }
}
