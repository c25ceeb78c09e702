/*
 * Holds the four string fields of an account-cancellation response.
 */
package com.dortato.account.models

data class CancelAccountResponse(
    val Message: String,
    val Status: String,
    val Data: String,
    val StatusCode: String
)
