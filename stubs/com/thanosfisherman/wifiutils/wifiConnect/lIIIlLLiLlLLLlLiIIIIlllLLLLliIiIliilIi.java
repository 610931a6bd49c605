// Stand-in for com.thanosfisherman.wifiutils' ConnectionSuccessListener, under the obfuscated names the app calls
// (the library is not served by any registry).
package com.thanosfisherman.wifiutils.wifiConnect;

/** Told whether a connection attempt succeeded. */
public interface lIIIlLLiLlLLLlLiIIIIlllLLLLliIiIliilIi {

    void success();

    /** The attempt failed, for the given reason. */
    void iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL(IIIilLLlIiIiilliliLIiililIiLliiILlLIiIl errorCode);
}
