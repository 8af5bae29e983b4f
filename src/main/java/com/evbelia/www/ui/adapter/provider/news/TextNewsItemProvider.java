/*
 * Text-only news row, view type 100, using the item_text_news layout. Everything it shows is set
 * by the base class, so setData adds nothing.
 */
package com.evbelia.www.ui.adapter.provider.news;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelia.www.R;
import com.evbelia.www.model.entity.News;

/**
 * 纯文字新闻列表Item
 */
public class TextNewsItemProvider extends
        BaseNewsItemProvider {

    public TextNewsItemProvider(String channelCode) {
        super(channelCode);
    }

    @Override
    protected void setData(BaseViewHolder helper, News news) {

    }

    @Override
    public int viewType() {
        return 100;
    }

    @Override
    public int layout() {
        return R.layout.item_text_news;
    }
}
