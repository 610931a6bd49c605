/*
 * Pairs a Switchs section with two lists whose elements are untyped Any values.
 */
package com.oppo.didios.bean

import androidx.annotation.Keep

@Keep
data class DiDiNormalBean(
    val activity: List<Any>,
    val switchs: Switchs,
    val withdraw: List<Any>
)
