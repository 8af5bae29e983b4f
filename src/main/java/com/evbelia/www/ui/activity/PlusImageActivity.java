/*
 * Full-screen pager over a list of picture paths: getNewIntent packs the paths, start page, delete
 * flag and loader into an intent, and initView reads them back. One ArrayList backs the adapter,
 * is shrunk by deleteCurrent and is returned by back, so the caller receives exactly what is left
 * on screen. Each page is a new ImageView that the adapter adds to the pager and removes again.
 * The "n/total" label is refreshed on page change, after a delete and once at start.
 */
package com.evbelia.www.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbelia.www.MyApplication;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.ui.widget.MainConstant;
import com.evbelia.www.ui.widget.loader.ImageLoaderInterface;

import java.util.ArrayList;

/**
 * The picked pictures full screen, opened at the tapped one; the shown one can be removed. The
 * caller gets the pictures left back with RESULT_CODE_VIEW_IMG under IMG_LIST.
 */
public class PlusImageActivity extends BaseActivity {

    private ViewPager viewPager;
    private TextView tvIndex;
    /**
     * Shared by the adapter's count and pages, deleteCurrent and back; never null after initView.
     */
    private ArrayList<String> imgList;
    /**
     * Null when the intent carried none; pages are then plain ImageViews with nothing drawn in
     * them.
     */
    private ImageLoaderInterface<ImageView> imageLoader;
    private PagerAdapter adapter;

    /** Takes no Context, as its caller gives none: the component is named through the application. */
    public static Intent getNewIntent(ArrayList<String> paths, int position, boolean showDelete, ImageLoaderInterface<ImageView> loader) {
        Intent intent = new Intent();
        intent.setClassName(MyApplication.getContext(), PlusImageActivity.class.getName());
        intent.putStringArrayListExtra(MainConstant.IMG_LIST, paths);
        intent.putExtra(MainConstant.POSITION, position);
        intent.putExtra(MainConstant.SHOW_DELECT, showDelete);
        // The loader is stored under PIC_PATH, and initView reads it back from that same key with
        // getSerializableExtra.
        intent.putExtra(MainConstant.PIC_PATH, loader);
        return intent;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_plus_image;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // A missing list becomes an empty one, so getCount and showIndex never see null.
        imgList = getIntent().getStringArrayListExtra(MainConstant.IMG_LIST);
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        imageLoader = (ImageLoaderInterface<ImageView>) getIntent().getSerializableExtra(MainConstant.PIC_PATH);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tvIndex = (TextView) findViewById(R.id.tv_index);
        View delete = findViewById(R.id.iv_delete);
        // The delete button is hidden unless the caller asked for it; the default is false.
        delete.setVisibility(getIntent().getBooleanExtra(MainConstant.SHOW_DELECT, false) ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCurrent();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return imgList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's object is its ImageView itself, as returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The loader may supply its own ImageView subclass; FIT_CENTER is then set on it
                // either way.
                ImageView image = imageLoader != null ? imageLoader.createImageView(PlusImageActivity.this) : new ImageView(PlusImageActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (imageLoader != null) {
                    imageLoader.displayImage(PlusImageActivity.this, imgList.get(position), image);
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            // Pages move after a removal, so every page is rebuilt.
            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        };
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        // The start page comes from POSITION, defaulting to 0, and is set without a scroll. When
        // it stays at 0 the pager reports no selection change, so the label is set directly below.
        viewPager.setCurrentItem(getIntent().getIntExtra(MainConstant.POSITION, 0), false);
        showIndex();
    }

    private void deleteCurrent() {
        // remove(int) removes by index: the path of the page now showing.
        imgList.remove(viewPager.getCurrentItem());
        if (imgList.isEmpty()) {
            // Once the last picture is removed, the empty list goes back to the caller instead of
            // showing a pager with no pages.
            back();
            return;
        }
        // With getItemPosition returning POSITION_NONE, every page is rebuilt, so later pictures
        // move down one place.
        adapter.notifyDataSetChanged();
        showIndex();
    }

    private void showIndex() {
        // The label is 1-based: the third of five pictures shows "3/5".
        tvIndex.setText((viewPager.getCurrentItem() + 1) + "/" + imgList.size());
    }

    /** Hands back the pictures left, whether or not one was removed. */
    private void back() {
        Intent data = new Intent();
        data.putStringArrayListExtra(MainConstant.IMG_LIST, imgList);
        // The result code is RESULT_CODE_VIEW_IMG, not RESULT_OK, so the caller must check for
        // that code.
        setResult(MainConstant.RESULT_CODE_VIEW_IMG, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // A system back press also returns the list, instead of the default finish with no data.
        back();
    }
}
