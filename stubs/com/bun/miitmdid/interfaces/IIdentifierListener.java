// Stand-in for the MSA device-id SDK (com.bun.miitmdid, OAID), which is not served by any registry: only
// the interfaces this app's OAID listener (MiitIdListener) uses.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
