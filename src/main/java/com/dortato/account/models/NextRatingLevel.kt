/*
 * Same shape as CurrentRatingLevel, used for the level that follows it.
 */
package com.dortato.account.models

data class NextRatingLevel(
    val BracketEnd: Int,
    val BracketStart: Int,
    val PayRate: Double,
    val RatingLevelImage: Any,
    val RatingLevelName: String
)
