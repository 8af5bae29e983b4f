/*
 * Fills the fields shared by every news row: title, source, comment count, short time and one tag
 * label. It then passes the holder to the subclass's setData, which binds the layout-specific
 * parts. The channel code given at construction decides whether the first row is marked as pinned.
 * Rows with an empty title are left unbound, and setData is not called for them.
 */
package com.evbelia.www.ui.adapter.provider.news;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.News;
import com.evbelia.www.utils.TimeUtils;
import com.evbelia.www.utils.UIUtils;

/**
 * 不同新闻样式基类
 */
public abstract class BaseNewsItemProvider extends BaseItemProvider<News, BaseViewHolder> {

    /**
     * Compared with the first entry of the channel_code array. Only in that channel does adapter
     * position 0 get the pinned tag.
     */
    private String mChannelCode;

    public BaseNewsItemProvider(String channelCode) {
        mChannelCode = channelCode;
    }

    @Override
    public void convert(BaseViewHolder helper, News data, int position) {
        // Returning here skips setData as well, so a reused holder keeps whatever it showed
        // before.
        if (TextUtils.isEmpty(data.title)) {//做一个保护，防止为空数据显示
            return;
        }
        helper.setText(R.id.tv_title, data.title)
                .setText(R.id.tv_author, data.source)
                .setText(R.id.tv_comment_num, data.comment_count
                        + UIUtils.getString(R.string.comment))
                .setText(R.id.tv_time, TimeUtils.getShortTime(
                        data.behot_time * 1000L));
        int adapterPosition = helper.getAdapterPosition();
        String[] codeArr = UIUtils.getStringArr(
                R.array.channel_code);
        boolean isTop = adapterPosition == 0 && mChannelCode.equals(codeArr[0]);
        boolean isHot = data.hot == 1;
        boolean isAd = !TextUtils.isEmpty(data.tag) && data.tag.equals("ad");
        boolean isMovie = !TextUtils.isEmpty(data.tag) && data.tag.equals(
                "video_movie");//电影tag
        // The movie case is not part of this test. A row that is only a movie gets tag text, but
        // tv_tag stays hidden.
        helper.setVisible(R.id.tv_tag, isTop || isHot || isAd);
        helper.setVisible(R.id.tv_comment_num, !isAd);
        String tagStr = null;
        // The order of checks sets priority. A pinned row that is also hot or an ad shows only the
        // pinned label, in the red color.
        if (isTop) {
            tagStr = UIUtils.getString(R.string.to_top);
            helper.setTextColor(R.id.tv_tag, UIUtils.getColor(R.color.color_F96B6B));
        } else if (isHot) {
            tagStr = UIUtils.getString(R.string.hot);
            helper.setTextColor(R.id.tv_tag, UIUtils.getColor(R.color.color_F96B6B));
        } else if (isAd) {
            tagStr = UIUtils.getString(R.string.ad);
            helper.setTextColor(R.id.tv_tag, UIUtils.getColor(R.color.color_3091D8));
        } else if (isMovie) {
            tagStr = UIUtils.getString(R.string.tag_movie);
            helper.setTextColor(R.id.tv_tag, UIUtils.getColor(R.color.color_F96B6B));
        }
        // When no case matched, the text is set to "" so that a reused holder drops its older
        // label.
        helper.setText(R.id.tv_tag,
                tagStr == null ? "" : tagStr);
        setData(helper, data);
    }

    protected abstract void setData(BaseViewHolder helper, News news);
}
