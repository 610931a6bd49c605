/*
 * Declares an empty package-private subclass that only inherits from ShellBase.
 */
package com.ads.nativead;

/**
 * No members are declared or overridden, so every behavior comes from ShellBase.
 */
class ShellActivity extends ShellBase {
}
