/*
 * Draws a one-pixel separator for a RecyclerView. getItemOffsets reserves the pixel beside each
 * child and onDraw paints into that gap, so both must agree on the side that mHorizontal selects.
 */
package com.rendalia.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A 1px grey divider after each item: to the right of it for HORIZONTAL lists, below it for
 * VERTICAL ones.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final boolean mHorizontal;

    public DividerItemDecoration(Context context, int orientation) {
        // Only HORIZONTAL puts the divider at the side; VERTICAL or any other value puts it below.
        mHorizontal = orientation == LinearLayoutManager.HORIZONTAL;
        mPaint.setColor(0xFFE0E0E0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserving the pixel keeps the divider from overlapping the next child; the last child
        // gets one too.
        outRect.set(0, 0, mHorizontal ? 1 : 0, mHorizontal ? 0 : 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mHorizontal) {
                // Example: a child whose right edge is at 100 gets a rect from x 100 to 101,
                // spanning its full height.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + 1, child.getBottom(), mPaint);
            } else {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, mPaint);
            }
        }
    }
}
