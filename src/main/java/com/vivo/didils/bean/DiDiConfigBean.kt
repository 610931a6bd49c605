/*
 * Carries three integer values, electricity, junk and memory, as an immutable data class with a
 * hand-written toString.
 */
package com.vivo.didils.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep
data class DiDiConfigBean(
    val back: Back,
    val lock: Lock,
    val outside: Outside,
    val earth_config: EarthConfig,
    val lock2: Lock2
) {
    /**
     * Appends each field through its own toString in the order back, lock, outside, earth_config,
     * lock2, with the six StringDecoder.decode results placed before, between and after them.
     */
    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + back + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + lock + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + outside + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + earth_config + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + lock2 + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }
}
