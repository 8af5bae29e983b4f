package com.evbelia.www.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evbelia.www.R;
import com.evbelia.www.base.BaseFragment;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.ui.activity.OnlineClassDetailActivityBK;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Course tools and materials tab. Like the intro tab it reads the static
 * OnlineClassDetailActivityBK.onlineDetail when "update_fragment" arrives, and shows its tools HTML.
 */
public class GongJuZiLiaoFragment extends BaseFragment {

    WebView webview;
    TextView tv_empty;

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter, because the content comes from the detail activity's static field
        // rather than a request.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_gongju_ziliao;
    }

    @Override
    public void initView(View rootView) {
        // Found by hand: new classes get no generated ButterKnife binder (javac runs with -proc:none).
        webview = rootView.findViewById(R.id.web);
        tv_empty = rootView.findViewById(R.id.tv_empty);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Sticky, so the course loaded before this tab was first shown still reaches it.
        registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Events posted while stopped are not received, but the sticky one is delivered again on
        // the next onStart.
        unregisterEventBus(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onActivityFinish(String flag) {
        // Any other String event is ignored. So is this one if the course detail has not loaded
        // yet.
        if (flag.equals("update_fragment") && OnlineClassDetailActivityBK.onlineDetail != null) {
            String tools = OnlineClassDetailActivityBK.onlineDetail.data.tools;
            // Null or empty tools show the empty text instead of a blank page.
            if (TextUtils.isEmpty(tools)) {
                webview.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
                return;
            }
            webview.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
            // Images are capped at the view's width, so wide pictures do not scroll sideways.
            String data = "<html><head><style>* {font-size:15px}{color:#212121;}img{max-width: 100%; width:auto; height: auto;}</style></head><body>" + tools + "</body></html>";
            // With a base URL, relative links and images in the tools HTML resolve against it.
            webview.loadDataWithBaseURL("https://app.edu.example/", data, "text/html", "UTF-8", null);
        }
    }
}
