/*
 * Callback for a click on a view, passing an untyped data object.
 */
package com.rendalia.minterface;

import android.view.View;

public interface IOnItemClickListener {
    void onItemClick(View view, Object data);
}
