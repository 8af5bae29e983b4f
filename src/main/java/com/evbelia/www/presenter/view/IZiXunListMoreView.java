package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Wenzhanglist;

/**
 * Callbacks for one page of an article list tab.
 */
public interface IZiXunListMoreView {
    /**
     * Given one page of a tab; the view decides how to merge it with earlier pages.
     */
    void onResponseSuccess(Wenzhanglist wenzhanglist);

    void onResponseFail(String msg);

    /**
     * Carries no message, so the view has nothing from the reply to show.
     */
    void onError();
}
