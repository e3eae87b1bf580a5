/*
 * Puts a subclass's layout under a shared title bar with its title set, and sends the bar's back
 * button clicks to onClick, which finishes the activity.
 */
package com.rendalia.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendalia.R;

/**
 * Activity with a title bar (back button and title) above its content layout.
 */
public class TitleActivity extends BaseActivity implements View.OnClickListener {

    public void setContentView(int layoutResID, String title) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The bar is inflated before the content so it sits on top in the vertical root, and both
        // must be inflated before title and back are looked up.
        View.inflate(this, R.layout.layout_title_bar, root);
        View.inflate(this, layoutResID, root);
        ((TextView) root.findViewById(R.id.title)).setText(title);
        root.findViewById(R.id.back).setOnClickListener(this);
        super.setContentView(root);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
