package com.ads.nativead;

/** The base of the wrapping subscribers. */
abstract class AbstractSubscriber {
}
