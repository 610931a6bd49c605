/*
 * Immutable triple of integer settings. Its toString interleaves decoded text with new_protect,
 * day_limit and style, in that order.
 */
package com.vivo.didils.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep
data class Lock2(
    val new_protect: Int,
    val day_limit: Int,
    val style: Int
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + new_protect + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + day_limit + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + style + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
