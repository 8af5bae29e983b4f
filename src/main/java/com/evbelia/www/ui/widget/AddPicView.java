/*
 * Keeps a list of picture paths and rebuilds the whole grid from it after every change. Each path
 * becomes a cell holding its image and a delete mark, and one add cell always comes last. Images
 * are drawn only through the loader given by setImageLoader. Taps on the add cell, on a picture
 * and on a delete mark go to the OnAddClickListener, and a delete also takes the path out of the
 * list.
 */
package com.evbelia.www.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.evbelia.www.R;
import com.evbelia.www.ui.widget.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of picked pictures, each with a delete mark, followed by an add cell. The screen decides
 * what the add cell and a picture tap open; this view only keeps the paths.
 */
public class AddPicView extends GridLayout {

    /**
     * With 4 columns, 3 pictures put the add cell in the fourth column, and 4 pictures push it
     * onto a second row. The view sets no upper limit.
     */
    private static final int COLUMNS = 4;

    private ArrayList<String> mData = new ArrayList<>();
    private ImageLoaderInterface<ImageView> mImageLoader;
    private OnAddClickListener mListener;

    public AddPicView(Context context) {
        this(context, null);
    }

    /**
     * The first refresh shows only the add cell, as the list is still empty.
     */
    public AddPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(COLUMNS);
        refresh();
    }

    /**
     * Cells built before a loader was set hold blank ImageViews; this refresh redraws them through
     * the loader.
     */
    public void setImageLoader(ImageLoaderInterface<ImageView> imageLoader) {
        mImageLoader = imageLoader;
        refresh();
    }

    /**
     * May stay null; every tap checks for it before calling.
     */
    public void setOnAddClickListener(OnAddClickListener listener) {
        mListener = listener;
    }

    /** The shown paths, in order; an ArrayList, as the screen casts it. */
    public List<String> getData() {
        // This is the live list, not a copy: adding to it changes what addData and a delete work
        // on, but nothing shows until the next refresh.
        return mData;
    }

    public void addData(String path) {
        mData.add(path);
        refresh();
    }

    public void setNewData(List<String> paths) {
        // The caller's list is copied, so later changes to it do not reach the grid. A null list
        // gives an empty grid.
        mData = paths == null ? new ArrayList<String>() : new ArrayList<>(paths);
        refresh();
    }

    private void refresh() {
        // Every change throws away all cells and builds them again, so cell positions always match
        // list indices.
        removeAllViews();
        int size = cellSize();
        for (int i = 0; i < mData.size(); i++) {
            // Captured per cell. This holds because a delete rebuilds the grid, so no listener
            // keeps an outdated index.
            final int position = i;
            FrameLayout cell = new FrameLayout(getContext());
            ImageView image = mImageLoader != null ? mImageLoader.createImageView(getContext()) : new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mData.get(i), image);
            }
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.picClick(v, position);
                }
            });
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView delete = new ImageView(getContext());
            delete.setImageResource(android.R.drawable.ic_delete);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, with paths A, B and C, deleting B's cell removes index 1 and
                    // rebuilds, leaving A and C at 0 and 1.
                    mData.remove(position);
                    refresh();
                    // Called after the rebuild, so v is the delete mark of a cell already taken
                    // out of the grid.
                    if (mListener != null) mListener.deleteClick(v);
                }
            });
            cell.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            addView(cell, cellParams(size));
        }
        ImageView add = new ImageView(getContext());
        add.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        add.setImageResource(R.mipmap.newhome_add);
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.addClick(v);
            }
        });
        addView(add, cellParams(size));
    }

    private int cellSize() {
        // 76 dp in pixels, truncated to int; at a density of 2 this gives 152.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 76, getResources().getDisplayMetrics());
    }

    private LayoutParams cellParams(int size) {
        LayoutParams params = new LayoutParams();
        params.width = size;
        params.height = size;
        // Right and bottom gaps of a tenth of the cell. At 152 px each cell gets 15 px, and no
        // left or top gap.
        params.setMargins(0, 0, size / 10, size / 10);
        return params;
    }

    public interface OnAddClickListener {

        void addClick(View view);

        /**
         * The position is the picture's index in getData at the time of the tap.
         */
        void picClick(View view, int position);

        /** After a picture has been taken out of the grid. */
        void deleteClick(View view);
    }
}
