package com.oppo.didios.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

@Keep
data class Model15(
    val txt :String
){
    override fun toString(): String {
        return StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(txt)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }.toString()
    }
}
