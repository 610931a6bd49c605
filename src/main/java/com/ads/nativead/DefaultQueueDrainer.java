package com.ads.nativead;

/** The base class PlaceholderAdapter inherits from. */
class DefaultQueueDrainer {
}
