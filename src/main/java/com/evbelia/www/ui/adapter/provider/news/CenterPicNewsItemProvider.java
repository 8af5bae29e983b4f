/*
 * Binds the news layout with a large centered image, view type 200. A video item shows a play
 * icon, the formatted duration and the video's large cover. Any other item shows its first listed
 * image enlarged. It also shows a picture-group icon and the image count unless the gallery count
 * is exactly 1. The base class has already bound the title, source and tag before setData runs.
 */
package com.evbelia.www.ui.adapter.provider.news;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.News;
import com.evbelia.www.utils.GlideUtils;
import com.evbelia.www.utils.TimeUtils;
import com.evbelia.www.utils.UIUtils;

/**
 * 中部图片的新闻列表Item
 */
public class CenterPicNewsItemProvider extends
        BaseNewsItemProvider {

    public CenterPicNewsItemProvider(String channelCode) {
        super(channelCode);
    }

    @Override
    protected void setData(BaseViewHolder helper, News news) {
        TextView tvBottomRight = helper.getView(R.id.tv_bottom_right);
        if (news.has_video) {
            helper.setVisible(R.id.iv_play, true);
            // Side drawables are cleared here and in the single-image case so that a reused view
            // does not keep the picture-group icon.
            tvBottomRight.setCompoundDrawables(null, null, null, null);
            helper.setText(R.id.tv_bottom_right,
                    TimeUtils.secToTime(news.video_duration));
            GlideUtils.load(mContext,
                    news.video_detail_info.detail_video_large_image.url,
                    (ImageView) helper.getView(R.id.iv_img));
        } else {
            helper.setVisible(R.id.iv_play, false);
            if (news.gallary_image_count == 1) {
                tvBottomRight.setCompoundDrawables(null, null, null, null);
                helper.setText(R.id.tv_bottom_right, "");
            } else {
                tvBottomRight.setCompoundDrawables(mContext.getResources().getDrawable(
                        R.mipmap.icon_picture_group), null, null, null);
                // For example, a count of 3 shows "3" followed by the img_unit string.
                helper.setText(R.id.tv_bottom_right,
                        news.gallary_image_count
                                + UIUtils.getString(R.string.img_unit));
            }
            GlideUtils.load(mContext,
                    news.image_list.get(0).url.replace("list/300x196",
                            "large"),
                    (ImageView) helper.getView(R.id.iv_img));
        }

    }

    @Override
    public int viewType() {
        // Each provider returns a distinct type (100 text, 200 here, 300 right picture) so the
        // multi-type adapter can map a row to this layout.
        return 200;
    }

    @Override
    public int layout() {
        return R.layout.item_center_pic_news;
    }
}
