/*
 * Callback carrying the clicked view plus a string id and value.
 */
package com.rendalia.minterface;

import android.view.View;

public interface IOnNeedquantityChangeListener {
    void onItemClick(View view, String id, String value);
}
