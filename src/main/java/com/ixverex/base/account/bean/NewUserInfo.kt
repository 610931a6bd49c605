/*
 * Holds one new user's attribution and device record (channel keys, attribution status and time,
 * device identifiers, IP, OS and product details) as an immutable value, and builds its text form
 * by joining every field with strings produced by StringDecoder.
 */
package com.ixverex.base.account.bean

import androidx.annotation.Keep
import com.ixverex.wifi_fast.StringDecoder

/**
 * Keep stops code shrinking from removing or renaming this class and its fields. Only a_channel
 * may be null, while brand, imei and mac accept any value type.
 */
@Keep
data class NewUserInfo(
    /*归因渠道key*/
    val a_channel: String?,
    /*是否归因*/
    val attribution_record: Int,
    /*归因时间*/
    val attribution_time: String,
    /*归因类型*/
    val attribution_type: Int,
    /*手机品牌*/
    val brand: Any,
    /*安装渠道key*/
    val c_channel: String,
    val device_id: String,
    val imei: Any,
    /*Ip地址*/
    val ip: String,
    val mac: Any,
    /*用户特征*/
    val nature: Int,
    val oaid: String,
    /*系统版本号*/
    val os: String,
    /*操作系统平台*/
    val platform: Int,
    /*产品id*/
    val product: Int,
    /*apk版本号*/
    val version: String
) {
    /**
     * Replaces the generated data-class text with the sixteen fields in constructor order, each
     * preceded by a decoded separator, with one more decoded piece after version.
     */
    override fun toString(): String {
        // String concatenation turns a null a_channel into "null" and calls toString on brand,
        // imei and mac.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + a_channel + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + attribution_record + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + attribution_time + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + attribution_type + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + brand + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + c_channel + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + device_id + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + imei + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ip + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mac + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + nature + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oaid + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + os + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + platform + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + product + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + version + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
