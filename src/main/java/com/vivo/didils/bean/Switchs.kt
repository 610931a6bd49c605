/*
 * Wraps a single Model15. Its toString embeds the Model15's own toString between decoded text
 * pieces.
 */
package com.vivo.didils.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep
data class Switchs(
    val model15: Model15
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model15 + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
