// Stand-in for TabPageIndicator (shanyao.tabpagerindictor): only the members this app calls.
package shanyao.tabpagerindictor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Equal-width tabs titled from the pager adapter's getPageTitle, with dividers between them and
 * a line under the current tab that slides with the pager. A tab tap moves the pager.
 */
public class TabPageIndicator extends LinearLayout {

    public enum IndicatorMode {
        /** Tabs share the width equally and do not scroll. */
        MODE_WEIGHT_NOEXPAND_SAME
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDividerWidth;
    private ViewPager mPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mDividerColor = 0x1A000000;
    private int mDividerPadding;
    private int mIndicatorHeight;
    private int mIndicatorColor = Color.BLACK;
    private int mTextColor = Color.DKGRAY;
    private int mTextColorSelected = Color.BLACK;
    private int mTextSize;
    private int mSelected;
    private int mPosition;
    private float mOffset;

    /** Moves the tabs and the line with the pager, then tells the app's listener. */
    private final ViewPager.OnPageChangeListener mPagerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mPosition = position;
            mOffset = positionOffset;
            invalidate();
            if (mListener != null) {
                mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            mSelected = position;
            updateTabs();
            if (mListener != null) {
                mListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (mListener != null) {
                mListener.onPageScrollStateChanged(state);
            }
        }
    };

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        mDividerWidth = density;
        mIndicatorHeight = (int) (2 * density);
    }

    /**
     * Builds one tab per page of the pager's adapter, which must already be set.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mPager != null) {
            mPager.removeOnPageChangeListener(mPagerListener);
        }
        mPager = viewPager;
        viewPager.addOnPageChangeListener(mPagerListener);
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            final int index = i;
            tab.setOnClickListener(v -> mPager.setCurrentItem(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        mSelected = viewPager.getCurrentItem();
        mPosition = mSelected;
        mOffset = 0;
        updateTabs();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    /** The only mode, equal tabs, is the one this layout always uses. */
    public void setIndicatorMode(IndicatorMode indicatorMode) {
    }

    public void setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        invalidate();
    }

    /** Space in px kept free above and below each divider. */
    public void setDividerPadding(int dividerPadding) {
        mDividerPadding = dividerPadding;
        invalidate();
    }

    /** Height of the line in px. */
    public void setIndicatorHeight(int indicatorHeight) {
        mIndicatorHeight = indicatorHeight;
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        invalidate();
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        updateTabs();
    }

    public void setTextColorSelected(int textColorSelected) {
        mTextColorSelected = textColorSelected;
        updateTabs();
    }

    /** Text size in px. */
    public void setTextSize(int textSize) {
        mTextSize = textSize;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == mSelected ? mTextColorSelected : mTextColor);
            if (mTextSize > 0) {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int height = getHeight();
        mPaint.setColor(mDividerColor);
        for (int i = 0; i < count - 1; i++) {
            float x = getChildAt(i).getRight();
            canvas.drawRect(x, mDividerPadding, x + mDividerWidth, height - mDividerPadding, mPaint);
        }
        int position = Math.min(Math.max(mPosition, 0), count - 1);
        View from = getChildAt(position);
        View to = position + 1 < count ? getChildAt(position + 1) : from;
        float left = from.getLeft() + (to.getLeft() - from.getLeft()) * mOffset;
        float right = from.getRight() + (to.getRight() - from.getRight()) * mOffset;
        mPaint.setColor(mIndicatorColor);
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mPaint);
    }
}
