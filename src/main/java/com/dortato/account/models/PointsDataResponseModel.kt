/*
 * Pairs the rating points value with the current and next levels.
 */
package com.dortato.account.models

data class PointsDataResponseModel(
    val CurrentRatingLevel: CurrentRatingLevel,
    val NextRatingLevel: NextRatingLevel,
    val UserRatingPoints: Double
)
