// Stand-in for com.thanosfisherman.wifiutils' WifiConnectorBuilder and its WifiSuccessListener, under the
// obfuscated names the app calls (the library is not served by any registry).
package com.thanosfisherman.wifiutils;

import com.thanosfisherman.wifiutils.wifiConnect.lIIIlLLiLlLLLlLiIIIIlllLLLLliIiIliilIi;

/** A prepared Wi-Fi operation (scan or connect): start() runs it. */
public interface ilLllIIlLlIilLliiiILLIlILLiLiilliil {

    void start();

    /** A prepared connection: its timeout and its result listener. */
    interface iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL {

        /** Sets how long to wait for the connection, in ms. */
        iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL IIIilLLlIiIiilliliLIiililIiLliiILlLIiIl(long timeoutMillis);

        /** Sets the listener told whether the connection succeeded. */
        ilLllIIlLlIilLliiiILLIlILLiLiilliil IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil(lIIIlLLiLlLLLlLiIIIIlllLLLLliIiIliilIi listener);
    }
}
