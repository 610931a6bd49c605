// Stand-in for es.dmoral:toasty (the library is not served by any registry): the one styled toast the app
// asks for (MainActivity's toast button, SpeedTestFragment's failed test), made with the platform
// android.widget.Toast; the caller shows it.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public final class Toasty {

    private Toasty() {
    }

    /** The error toast: a plain platform toast with the message; the icon is not drawn. */
    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        // withIcon is ignored, and Toasty's red error background is not applied.
        return Toast.makeText(context, message, duration);
    }
}
