/*
 * Share screen driven by ShareImgPresenter. initData asks the presenter for the pictures, and its
 * callbacks fill mImgs and the banner, report failures as toasts or a dialog, and show or hide a
 * spinner. This activity is the banner's adapter, so fillBannerItem draws each item from the same
 * list. Tapping share takes the item at the banner's current index and passes its url, title,
 * content and picture to the WeChat share helper on a new thread.
 */
package com.evbelia.www.ui.activity;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chaychan.uikit.statusbar.Eyes;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.evbelia.www.R;
import com.evbelia.www.base.BaseActivity;
import com.evbelia.www.model.entity.ShareImgs;
import com.evbelia.www.presenter.ShareImgPresenter;
import com.evbelia.www.presenter.view.ITuiJian1View;
import com.evbelia.www.ui.widget.MsgErroyDialog;
import com.evbelia.www.utils.GlideUtils;
import com.evbelia.www.utils.UIUtils;
import com.evbelia.www.utils.WxShareAndLoginUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐好友: the share pictures of the service; the one showing is shared to a WeChat friend.
 */
public class ShareImgActivity extends BaseActivity<ShareImgPresenter> implements ITuiJian1View, BGABanner.Adapter<ImageView, ShareImgs.DataBean> {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.banner)
    BGABanner banner;

    /**
     * Both the banner's data and the source of what share sends; it is cleared and refilled on
     * each success, so the banner's index points into it.
     */
    private List<ShareImgs.DataBean> mImgs = new ArrayList<>();
    private KProgressHUD hud;

    @Override
    protected ShareImgPresenter createPresenter() {
        return new ShareImgPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_share_img;
    }

    @Override
    public void initView() {
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.color_BDBDBD));
        // The adapter is set before any data arrives, so setData later only has to pass the
        // models.
        banner.setAdapter(this);
    }

    @Override
    public void initData() {
        mPresenter.shareImg();
    }

    @OnClick({R.id.iv_back, R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                // Before the first response there is nothing to share, so the tap is ignored.
                if (mImgs.isEmpty()) {
                    return;
                }
                // The item is read here on the main thread and captured as final, so a later
                // refill of mImgs does not change which item the thread shares.
                final ShareImgs.DataBean img = mImgs.get(banner.getCurrentItem());
                // The share downloads the thumbnail, so it runs off the main thread.
                new Thread() {
                    @Override
                    public void run() {
                        WxShareAndLoginUtils.WxUrlShare(ShareImgActivity.this, img.url, img.title, img.content, img.img, WxShareAndLoginUtils.WECHAT_FRIEND);
                    }
                }.start();
                break;
        }
    }

    @Override
    public void onResponseSuccess(ShareImgs shareImgs) {
        mImgs.clear();
        mImgs.addAll(shareImgs.data);
        // A single picture has nothing to cycle to, so autoplay is on only for two or more; three
        // pictures turn it on.
        banner.setAutoPlayAble(mImgs.size() > 1);
        banner.setData(mImgs, null);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable ShareImgs.DataBean model, int position) {
        // Loads the item's picture url into the banner's view for this position.
        GlideUtils.loadImgWithZwt(this, model.img, itemView);
    }

    @Override
    public void onResponseFail(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void onError() {
        UIUtils.showToast("网络异常");
    }

    @Override
    public void onShowDialog(String msg) {
        // Each call builds a new dialog with a fixed notice heading above the presenter's message.
        MsgErroyDialog msgErroyDialog = new MsgErroyDialog(this);
        msgErroyDialog.setMsg("温馨提示\n\n", msg);
        msgErroyDialog.show();
    }

    @Override
    public void showLoadingDialog() {
        // A request made while a spinner is showing is ignored, so hud holds at most one showing
        // HUD, which closeLoadingDialog dismisses.
        if (hud != null && hud.isShowing()) {
            return;
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
    }

    @Override
    public void closeLoadingDialog() {
        // Before any showLoadingDialog call hud is null, and closing does nothing.
        if (hud != null) {
            hud.dismiss();
        }
    }
}
