/*
 * Placeholder screen with no layout resource. It builds a full-size TextView in code that shows
 * "全部订单" (all orders) centered in large red text.
 */
package com.evbelia.www.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AFragment extends Fragment{

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setText("全部订单");
        textView.setTextColor(Color.RED);
        // setTextSize(float) takes scaled pixels, so 50 here means 50sp.
        textView.setTextSize(50);
        return textView;
    }
}
