package com.quaderel.data.rest.interceptor.error

/**
 * The body of a refused request: {"errors": [{"code": "...", "message": "..."}]}.
 */
class ApiError(val errors: List<ApiErrorDetail>)

class ApiErrorDetail(val code: String, val message: String)
