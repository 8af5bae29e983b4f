/*
 * Pages through the URL list taken from the Intent's "mImageUrls", building a plain ImageView for
 * each page that Glide fills, and keeps an "n/total" label current. initView copies the list
 * first, then installs the adapter and the page listener, and finally moves to the start page.
 * Every page's click listener calls finish.
 */
package com.evbelia.www.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures: pages through the "mImageUrls" it is given, starting at "position"; a tap
 * closes it.
 */
public class ImageViewPagerActivity extends BaseActivity<BasePresenter> {

    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.tv_index)
    TextView tv_index;
    /**
     * Starts empty and is only appended to in initView, so the adapter count is zero rather than
     * failing when the extra is absent.
     */
    private List<String> mImageUrls = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_image_view_pager;
    }

    @Override
    public void initView() {
        List<String> urls = getIntent().getStringArrayListExtra("mImageUrls");
        if (urls != null) {
            mImageUrls.addAll(urls);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so comparing
                // identities is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Views are made on demand and never reused. The pager keeps only the current page
                // and its neighbours alive, and destroyItem removes the rest.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // Glide loads the URL asynchronously into the view, tied to the container's
                // context.
                Glide.with(container.getContext()).load(mImageUrls.get(position)).into(imageView);
                // The view must be added to the container here because the pager does not add it
                // itself. The page fills the pager in both directions.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // This call animates to the start page. The label is set straight from the extra because
        // moving to page 0 fires no page change.
        mViewPager.setCurrentItem(position);
        showIndex(position);
    }

    private void showIndex(int position) {
        // With 4 URLs and position 0, the label reads "1/4".
        tv_index.setText((position + 1) + "/" + mImageUrls.size());
    }
}
