package com.oppo.didios.bean

import androidx.annotation.Keep
import com.vivo.didils.bean.DayLimit
import com.ixverex.wifi_fast.StringDecoder

@Keep
data class Outside(
    val day_limit :DayLimit,
    val interval :Int,
    val new_protect : Int
){
    override fun toString(): String {
        return StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(day_limit)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(interval)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(new_protect)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }.toString()
    }
}
