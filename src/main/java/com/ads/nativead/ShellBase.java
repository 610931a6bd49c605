package com.ads.nativead;

import android.app.Activity;

/** The plain activity that ShellActivity inherits all of its behaviour from. */
class ShellBase extends Activity {
}
