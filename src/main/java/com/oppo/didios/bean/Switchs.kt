package com.oppo.didios.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep
data class Switchs(
    val model15 : Model15
){
    override fun toString(): String {
        return StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(model15)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }.toString()
    }
}
