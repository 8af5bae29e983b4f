/*
 * Supplies a ViewPager with one centred black TextView per string in the list, using each string
 * as both page content and page title.
 */
package com.evbelia.www.ui.adapter;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class ExamplePagerAdapter extends PagerAdapter {
    private List<String> mDataList;

    public ExamplePagerAdapter(List<String> data) {
        mDataList = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages; the other methods index the list directly.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so comparing identity is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView view = new TextView(container.getContext());
        view.setText(mDataList.get(position));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setTextSize(24);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Finds a page's new index from its text. After notifyDataSetChanged, a page whose string
        // moved keeps its view, and one whose string is gone gets POSITION_NONE and is removed;
        // with duplicate strings the first match wins.
        String text = ((TextView) object).getText().toString();
        int index = mDataList.indexOf(text);
        if (index >= 0) {
            return index;
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position);
    }
}
