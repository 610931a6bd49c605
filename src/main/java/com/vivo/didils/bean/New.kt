/*
 * Immutable set of three integer settings, with the same fields and toString layout as Old but as
 * a separate type.
 */
package com.vivo.didils.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep

data class New(
    val day_limit: Int,
    val interval: Int,
    val new_protect: Int
) {
    /**
     * Each Int becomes text through concatenation, after a decoded prefix.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + day_limit + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + interval + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + new_protect + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
