// Stand-in for iwgang's CountdownView: shows the time left ("d天HH:mm:ss" or "HH:mm:ss"), ticking each second.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * The library's CountdownView is a View drawing its own digits; this stub shows the time as
 * TextView text.
 */
public class CountdownView extends TextView {

    private long mEndTime;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0, mEndTime - SystemClock.elapsedRealtime());
            long s = left / 1000;
            String hms = String.format(Locale.US, "%02d:%02d:%02d", s / 3600 % 24, s / 60 % 60, s % 60);
            setText(s >= 86400 ? s / 86400 + "天" + hms : hms);
            if (left > 0) {
                postDelayed(this, Math.min(1000, left));
            }
        }
    };

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millisecond) {
        removeCallbacks(mTick);
        mEndTime = SystemClock.elapsedRealtime() + millisecond;
        mTick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mTick);
    }
}
