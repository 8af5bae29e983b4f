// Stand-in for StateView (com.github.nukc.stateview): only the members this app calls.
package com.github.nukc.stateview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A cover laid over a page's content that shows a loading, retry or empty view instead of it.
 * Hidden (the content shows) until one of the show methods is called.
 */
public class StateView extends FrameLayout {
    private int mLoadingResource;
    private int mRetryResource;
    private View mLoadingView;
    private View mRetryView;
    private View mEmptyView;
    private OnRetryClickListener mOnRetryClickListener;

    public StateView(Context context) {
        super(context);
        setVisibility(GONE);
        // Opaque and clickable, so the content below neither shows through nor takes taps.
        setClickable(true);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        Drawable background = a.getDrawable(0);
        a.recycle();
        if (background != null) {
            setBackground(background);
        } else {
            setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * A frame, or a root without a parent, takes the cover as its last child. Any other view is
     * first put, in its place, into a new frame that then holds the view and the cover.
     */
    public static StateView inject(ViewGroup target) {
        StateView stateView = new StateView(target.getContext());
        int match = LayoutParams.MATCH_PARENT;
        if (target instanceof FrameLayout || !(target.getParent() instanceof ViewGroup)) {
            target.addView(stateView, match, match);
        } else {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            FrameLayout wrapper = new FrameLayout(target.getContext());
            wrapper.addView(target, match, match);
            wrapper.addView(stateView, match, match);
            parent.addView(wrapper, index, params);
        }
        return stateView;
    }

    public void setLoadingResource(int loadingResource) {
        mLoadingResource = loadingResource;
    }

    public void setRetryResource(int retryResource) {
        mRetryResource = retryResource;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        mOnRetryClickListener = listener;
    }

    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = make(mLoadingResource, "加载中...");
        }
        show(mLoadingView);
    }

    public void showRetry() {
        if (mRetryView == null) {
            mRetryView = make(mRetryResource, "加载失败，点击重试");
            mRetryView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnRetryClickListener != null) {
                        mOnRetryClickListener.onRetryClick();
                    }
                }
            });
        }
        show(mRetryView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = make(0, "暂无数据");
        }
        show(mEmptyView);
    }

    /** Hides the cover, so the content shows. */
    public void showContent() {
        setVisibility(GONE);
    }

    private View make(int layout, String fallbackText) {
        View view;
        if (layout != 0) {
            view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        } else {
            TextView text = new TextView(getContext());
            text.setText(fallbackText);
            text.setGravity(Gravity.CENTER);
            text.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            view = text;
        }
        addView(view);
        return view;
    }

    private void show(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == view ? VISIBLE : GONE);
        }
        setVisibility(VISIBLE);
        bringToFront();
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }
}
