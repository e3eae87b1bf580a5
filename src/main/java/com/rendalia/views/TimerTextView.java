package com.rendalia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The phone-code button: start() disables it and counts down 60 seconds, once a second on the
 * main thread, then restores its text and enables it again.
 */
public class TimerTextView extends TextView {
    private int mSeconds;
    private CharSequence mText;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mSeconds > 0) {
                // The post-decrement shows 60 first, then 59 down to 1; the tick after 1 finds 0
                // and restores the text, about 60 s after start().
                setText(mSeconds-- + "秒后重发");
                postDelayed(this, 1000);
            } else {
                setText(mText);
                setEnabled(true);
            }
        }
    };

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        // Saved before the countdown overwrites the text, so the last tick can put it back.
        mText = getText();
        mSeconds = 60;
        setEnabled(false);
        mTick.run();
    }
}
