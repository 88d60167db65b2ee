// Stand-in for nukc's StateView: shows a loading, empty or retry layout over the content it was
// injected into; a click on the retry layout reaches OnRetryClickListener.
package com.github.nukc.stateview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class StateView extends FrameLayout {

    /**
     * The library falls back to its own bundled layouts when no resource is set; this stub has no
     * default, so each id stays 0 until its setter is called.
     */
    private int mLoadingResource;
    private int mEmptyResource;
    private int mRetryResource;
    private OnRetryClickListener mOnRetryClickListener;
    /** A parent that stacks its children (e.g. LinearLayout): its other children are hidden while a state shows. */
    private ViewGroup mStackingParent;
    private final List<View> mHidden = new ArrayList<>();

    public StateView(Context context) {
        super(context);
        setClickable(true);
        setVisibility(GONE);
    }

    public static StateView inject(View view) {
        ViewGroup parent = (ViewGroup) view;
        StateView stateView = new StateView(parent.getContext());
        if (!(parent instanceof FrameLayout || parent instanceof RelativeLayout)) {
            stateView.mStackingParent = parent;
        }
        parent.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return stateView;
    }

    public void setLoadingResource(int layoutRes) {
        mLoadingResource = layoutRes;
    }

    public void setEmptyResource(int layoutRes) {
        mEmptyResource = layoutRes;
    }

    public void setRetryResource(int layoutRes) {
        mRetryResource = layoutRes;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        mOnRetryClickListener = listener;
    }

    public void showLoading() {
        show(mLoadingResource);
    }

    public void showEmpty() {
        show(mEmptyResource);
    }

    public void showRetry() {
        show(mRetryResource).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRetryClickListener != null) {
                    mOnRetryClickListener.onRetryClick();
                }
            }
        });
    }

    public void showContent() {
        setVisibility(GONE);
        removeAllViews();
        for (View v : mHidden) {
            v.setVisibility(VISIBLE);
        }
        mHidden.clear();
    }

    private View show(int layoutRes) {
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        addView(view);
        if (mStackingParent != null && mHidden.isEmpty()) {
            for (int i = 0; i < mStackingParent.getChildCount(); i++) {
                View child = mStackingParent.getChildAt(i);
                if (child != this && child.getVisibility() == VISIBLE) {
                    child.setVisibility(GONE);
                    mHidden.add(child);
                }
            }
        }
        setVisibility(VISIBLE);
        bringToFront();
        return view;
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }
}
