/*
 * Describes one rating level: bracket bounds, pay rate, name and image.
 */
package com.dortato.account.models

data class CurrentRatingLevel(
    val BracketEnd: Int,
    val BracketStart: Int,
    val PayRate: Double,
    val RatingLevelImage: Any,
    val RatingLevelName: String
)
