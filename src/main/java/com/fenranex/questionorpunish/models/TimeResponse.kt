/*
 * Holds one time-zone reply that Gson fills from JSON, with each SerializedName mapping a
 * snake_case JSON field to its camelCase property.
 */
package com.fenranex.questionorpunish.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * dstFrom and dstUntil are typed Any, so any JSON value there stays untyped. Gson sets fields
 * reflectively, so a field absent from the reply ends up null despite its non-null Kotlin type.
 */
data class TimeResponse(
    @SerializedName("abbreviation")
    @Expose
    val abbreviation: String,
    @SerializedName("client_ip")
    @Expose
    val clientIp: String,
    @SerializedName("datetime")
    @Expose
    val datetime: String,
    @SerializedName("day_of_week")
    @Expose
    val dayOfWeek: Int,
    @SerializedName("day_of_year")
    @Expose
    val dayOfYear: Int,
    @SerializedName("dst")
    @Expose
    val dst: Boolean,
    @SerializedName("dst_from")
    @Expose
    val dstFrom: Any,
    @SerializedName("dst_offset")
    @Expose
    val dstOffset: Int,
    @SerializedName("dst_until")
    @Expose
    val dstUntil: Any,
    @SerializedName("raw_offset")
    @Expose
    val rawOffset: Int,
    @SerializedName("timezone")
    @Expose
    val timezone: String,
    @SerializedName("unixtime")
    @Expose
    val unixtime: Int,
    @SerializedName("utc_datetime")
    @Expose
    val utcDatetime: String,
    @SerializedName("utc_offset")
    @Expose
    val utcOffset: String,
    @SerializedName("week_number")
    @Expose
    val weekNumber: Int
)
