// Stand-in for SmartRefreshLayout 1.0.x: hosts one content view; dragging down past its top calls
// OnRefreshListener, dragging up past its end calls OnLoadmoreListener; finishRefresh/finishLoadmore end them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private View mContent;
    private int[] mColorIds;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private final int mTouchSlop;
    private final int mTrigger;
    private float mDownY;
    /** 1 while pulling down for a refresh, -1 while pulling up for more, 0 otherwise. */
    private int mDrag;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter) {
                mFooter = (RefreshFooter) child;
            } else {
                mContent = child;
            }
        }
        if (mHeader == null) {
            mHeader = sHeaderCreater != null ? sHeaderCreater.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext());
            addView(mHeader.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null) {
            mFooter = sFooterCreater != null ? sFooterCreater.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext());
            addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mHeader.getView().setVisibility(GONE);
        mFooter.getView().setVisibility(GONE);
        if (mContent != null) {
            LayoutParams lp = (LayoutParams) mContent.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
        }
        applyColors();
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        mColorIds = colorIds;
        applyColors();
        return this;
    }

    /**
     * The library hands these colours to the header and footer themselves; here the first id
     * becomes each view's background, and the second becomes its text colour only when that view
     * is a TextView.
     */
    private void applyColors() {
        if (mColorIds == null) {
            return;
        }
        for (View v : new View[]{mHeader == null ? null : mHeader.getView(), mFooter == null ? null : mFooter.getView()}) {
            if (v == null) {
                continue;
            }
            if (mColorIds.length > 0) {
                v.setBackgroundColor(ContextCompat.getColor(getContext(), mColorIds[0]));
            }
            if (mColorIds.length > 1 && v instanceof TextView) {
                ((TextView) v).setTextColor(ContextCompat.getColor(getContext(), mColorIds[1]));
            }
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    /**
     * Hides the header at once, where the library plays a short finishing animation before
     * collapsing it.
     */
    public void finishRefresh() {
        mRefreshing = false;
        mHeader.getView().setVisibility(GONE);
    }

    public void finishLoadmore() {
        mLoading = false;
        mFooter.getView().setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return track(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return true;
    }

    private boolean track(MotionEvent e) {
        float dy = e.getY() - mDownY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = e.getY();
                mDrag = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDrag != 0 || mRefreshing || mLoading) {
                    break;
                }
                if (dy > mTouchSlop && mEnableRefresh && mRefreshListener != null && !mContent.canScrollVertically(-1)) {
                    mDrag = 1;
                } else if (dy < -mTouchSlop && mEnableLoadmore && mLoadmoreListener != null && !mContent.canScrollVertically(1)) {
                    mDrag = -1;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The header stays hidden during the pull and appears only on release past the
                // trigger, unlike the library, whose header follows the finger and springs back.
                if (mDrag == 1 && dy >= mTrigger) {
                    mRefreshing = true;
                    mHeader.getView().setVisibility(VISIBLE);
                    mRefreshListener.onRefresh(this);
                } else if (mDrag == -1 && -dy >= mTrigger) {
                    mLoading = true;
                    mFooter.getView().setVisibility(VISIBLE);
                    mLoadmoreListener.onLoadmore(this);
                }
                mDrag = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDrag = 0;
                break;
        }
        return mDrag != 0;
    }
}
