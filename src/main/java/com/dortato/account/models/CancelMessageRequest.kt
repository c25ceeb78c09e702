/*
 * Carries the agency and employee ids of a cancel-message request.
 */
package com.dortato.account.models

data class CancelMessageRequest(
    val AgencyId: Int,
    val WnEmpId: Int,
)
