/*
 * Binds the news layout with a small image on the right, view type 300. The duration badge is
 * shown with the formatted video length only for video items. The middle_image URL is always
 * loaded into the thumbnail.
 */
package com.evbelia.www.ui.adapter.provider.news;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.News;
import com.evbelia.www.utils.GlideUtils;
import com.evbelia.www.utils.TimeUtils;

/**
 * 右侧小图片的新闻列表Item
 */
public class RightPicNewsItemProvider extends BaseNewsItemProvider {

    public RightPicNewsItemProvider(String channelCode){
        super(channelCode);
    }

    @Override
    protected void setData(BaseViewHolder helper, News news) {
        if (news.has_video) {
            helper.setVisible(R.id.ll_duration, true);
            helper.setText(R.id.tv_duration,
                    TimeUtils.secToTime(news.video_duration));
        } else {
            // Hiding the badge in the non-video branch keeps a reused holder from showing an old
            // duration.
            helper.setVisible(R.id.ll_duration, false);
        }
        GlideUtils.load(mContext, news.middle_image.url,
                (ImageView) helper.getView(R.id.iv_img));
    }

    @Override
    public int viewType() {
        return 300;
    }

    @Override
    public int layout() {
        return R.layout.item_pic_video_news;
    }
}
