/*
 * Displays a list of image strings full-screen in a ViewPager, one ImageLoookFragement per page,
 * and keeps an "n/total" label in step with the current page. newIntent packs the list and the
 * start index under the same keys that initView reads back. initView builds the adapter from the
 * list and hooks the label to page changes. It then jumps to the start page and draws the label
 * once itself, because the page listener only runs when the page actually changes.
 */
package com.evbelia.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;

import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.ui.fragment.ImageLoookFragement;

import java.util.ArrayList;

/**
 * Full-screen pictures (question images, certificates, contract photos), one ImageLoookFragement a
 * page, opened at the tapped one.
 */
public class ImageLoookActivity extends BaseActivity {

    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.tv_index)
    TextView tv_index;

    private ArrayList<String> images;

    /**
     * Builds the launch Intent. The extra keys "images" and "position" must match the ones
     * initView reads.
     */
    public static Intent newIntent(Context context, ArrayList<String> images, int position) {
        return new Intent(context, ImageLoookActivity.class)
                .putStringArrayListExtra("images", images)
                .putExtra("position", position);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_image_look;
    }

    @Override
    public void initView() {
        // A missing list becomes an empty one, so getCount and showIndex never touch null; the
        // pager then simply has no pages.
        images = getIntent().getStringArrayListExtra("images");
        if (images == null) {
            images = new ArrayList<>();
        }
        // The state adapter drops far pages, as a certificate list may be long.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ImageLoookFragement.newInstance(images.get(position));
            }

            @Override
            public int getCount() {
                return images.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // A missing position means the first page. Passing false jumps straight there without
        // scrolling, and the ViewPager clamps the index to its page range.
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(position, false);
        // The page is read back from the pager rather than from the extra, so the label matches
        // the page the pager clamped to. With position 0 no page change fires, so this call is
        // what first fills the label.
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        // Pages are zero-based and the label is one-based: page 2 of 5 images shows "3/5".
        tv_index.setText((position + 1) + "/" + images.size());
    }
}
