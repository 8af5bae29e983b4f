// Stand-in for the SimpleRatingBar library (com.iarcuschin.simpleratingbar): shows the rating as
// a row of star characters, the first `rating` of them filled.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SimpleRatingBar extends TextView {

    private static final int STARS = 5;

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setTextColor(0xFFFFB400);
        setRating(0);
    }

    public void setRating(float rating) {
        int filled = Math.round(rating);
        StringBuilder stars = new StringBuilder();
        // A rating above five still shows every filled star.
        for (int i = 0; i < Math.max(STARS, filled); i++) {
            stars.append(i < filled ? '\u2605' : '\u2606');
        }
        setText(stars);
    }
}
