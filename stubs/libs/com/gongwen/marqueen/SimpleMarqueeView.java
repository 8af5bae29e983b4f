// Stand-in for MarqueeView (com.gongwen.marqueen): only the members this app calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

/**
 * Shows the factory's lines one at a time, each sliding up over the last while flipping.
 */
public class SimpleMarqueeView<E> extends ViewFlipper {
    private OnItemClickListener<TextView, E> mOnItemClickListener;

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /** ViewFlipper takes no default style, so defStyleAttr is not used. */
    public SimpleMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * Replaces the shown lines with the factory's; a tap on a line tells the listener set at
     * that time.
     */
    public void setMarqueeFactory(SimpleMF<E> factory) {
        removeAllViews();
        for (int i = 0; i < factory.mViews.size(); i++) {
            TextView view = factory.mViews.get(i);
            E item = factory.mData.get(i);
            int position = i;
            view.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(view, item, position);
                }
            });
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnItemClickListener(OnItemClickListener<TextView, E> listener) {
        mOnItemClickListener = listener;
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }
}
