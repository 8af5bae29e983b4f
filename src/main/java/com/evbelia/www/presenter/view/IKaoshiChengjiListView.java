/*
 * Combines a KaoshiChengjiList result, a Dict lookup and a Gerenxinxi result. Failures come
 * through onResponseFail, onDictFail and onResponseLoginFail, alongside loading-dialog control and
 * onError.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Dict;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.KaoshiChengjiList;

/**
 * @函数功能: 考试成绩的View接口
 */
public interface IKaoshiChengjiListView {


    void onResponseSuccess(KaoshiChengjiList kaoshiChengjiList);

    void onResponseFail(String msg);

    void onDictSuccess(Dict dict);

    void onDictFail(String msg);

    void onError();

    void showLoadingDialog();

    void closeLoadingDialog();

    void onResponseSuccessUser(Gerenxinxi gerenxinxi);

    void onResponseLoginFail(String msg);


}
