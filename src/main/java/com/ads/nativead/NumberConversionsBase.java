package com.ads.nativead;

/** The base class NumberConversions inherits from. */
class NumberConversionsBase {
}
