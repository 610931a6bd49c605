/*
 * Wraps one text value. Its toString places txt between two decoded text pieces.
 */
package com.vivo.didils.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep

data class Model15(
    val txt: String
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + txt + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
