package com.oppo.didios.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep
data class Lock2(
    val new_protect :Int,
    val day_limit :Int,
    val style : Int
){
    override fun toString(): String {
        return StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(new_protect)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(day_limit)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(style)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }.toString()
    }
}
