package com.vivo.didils.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep
data class DayLimit(
    val electricity: Int,
    val junk: Int,
    val memory: Int
) {
    /**
     * Builds the text by concatenation, appending electricity, junk and memory in declaration
     * order, each between two of four StringDecoder.decode results.
     */
    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + electricity + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + junk + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + memory + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }
}
