/*
 * Holds one set of job criteria as read-only values, with equality, hashing, copy and toString
 * generated by Kotlin from all fifteen properties.
 */
package app.job

/**
 * Only jobId is required; dates, radius, job length and pay rate stay unparsed strings, and any
 * nullable field may be null.
 */
data class JobFilter (
    val jobId: Int,
    val endDate: String?,
    val startDate: String?,
    val radius: String?,
    val addressCity: String?,
    val addressStatePosition: Int?,
    val addressZipCode: String?,
    val workInterestSettingEnabled: Boolean?,
    val workInterestFixtureEnabled: Boolean?,
    val incentivePayRate: Boolean?,
    val incentiveHotelsOffered: Boolean?,
    val jobLengthMin: String?,
    val jobLengthMax: String?,
    val jobUniqueId: String?,
    val payRate: String?
)
