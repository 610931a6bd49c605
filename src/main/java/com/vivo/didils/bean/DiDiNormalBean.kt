/*
 * Holds two lists of untyped elements around a Switchs value as an immutable data class with a
 * hand-written toString.
 */
package com.vivo.didils.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep
data class DiDiNormalBean(
    val activity: List<Any>,
    val switchs: Switchs,
    val withdraw: List<Any>
) {
    /**
     * Lists are appended with List.toString, so each element's own toString is shown and an empty
     * list still adds its bracketed form.
     */
    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + activity + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + switchs + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + withdraw + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }
}
