/*
 * Shows the activity_deduction layout and nothing else; it holds no state, binds no views and
 * makes no requests.
 */
package com.rendalia.ui.activity.cart;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rendalia.R;

public class DeductionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deduction);
    }
}
