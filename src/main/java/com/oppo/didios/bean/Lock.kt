/*
 * Holds two integer settings as an immutable value, with no range checks.
 */
package com.oppo.didios.bean

import androidx.annotation.Keep

@Keep
data class Lock(
    val interval: Int,
    val new_protect: Int
)
