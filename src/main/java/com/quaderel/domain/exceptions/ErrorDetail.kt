package com.quaderel.domain.exceptions

/**
 * One error of a refused request, as the server names it: a code such as
 * "user_access.access_code_invalid" and a message for the user.
 */
data class ErrorDetail(val code: String, val message: String)
