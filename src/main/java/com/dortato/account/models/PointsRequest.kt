/*
 * Identifies the user and agency whose rating points are requested.
 */
package com.dortato.account.models

data class PointsRequest(
    val userId: Int,
    val agencyId: Int
)
