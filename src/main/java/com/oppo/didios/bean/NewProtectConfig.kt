package com.oppo.didios.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep
data class NewProtectConfig(
    val protect_time :Int,
    val mercury_time : Int
){
    override fun toString(): String {
        return StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(protect_time)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(mercury_time)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }.toString()
    }
}
