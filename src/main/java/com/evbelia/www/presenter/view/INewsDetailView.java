/*
 * Receives a NewsDetail and a CommentResponse through separate success callbacks; there is no
 * failure-message callback, only a detail-free onError.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.NewsDetail;
import com.evbelia.www.model.response.CommentResponse;

public interface INewsDetailView {

    void onGetNewsDetailSuccess(NewsDetail newsDetail);

    void onGetCommentSuccess(CommentResponse commentResponse);

    void onError();
}
