package com.ads.nativead;

/**
 * Adds no members, so it behaves exactly like DefaultQueueDrainer.
 */
class PlaceholderAdapter extends DefaultQueueDrainer {
}
