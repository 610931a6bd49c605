// Stand-in for the Umeng common SDK (com.umeng.commonsdk), which is not served by any registry: only the
// members this app calls. There is no device advertising id (OAID) here, so it answers with an empty one.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
