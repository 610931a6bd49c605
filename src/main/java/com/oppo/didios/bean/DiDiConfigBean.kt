/*
 * Bundles six configuration sections into one immutable value, kept intact under code shrinking by
 * @Keep.
 */
package com.oppo.didios.bean

import androidx.annotation.Keep
import com.vivo.didils.bean.Back

@Keep
data class DiDiConfigBean(
    val back: Back,
    val lock: Lock,
    val outside: Outside,
    val earth_config: EarthConfig,
    val lock2: Lock2,
    val new_protect: NewProtectConfig
)
