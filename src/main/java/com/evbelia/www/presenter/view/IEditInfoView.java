/*
 * onResponseSuccess is overloaded for an Upload and an AddressAnduserBean, and the two share
 * onResponseFail. Edits and Dict lookups have their own success and failure callbacks, while
 * loading-dialog control and onError are shared.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.AddressAnduserBean;
import com.evbelia.www.model.entity.Dict;
import com.evbelia.www.model.entity.EditinfoBean;
import com.evbelia.www.model.entity.Upload;

/**
 * @函数功能: 学生个人信息编辑View接口
 */
public interface IEditInfoView {


    void onResponseSuccess(Upload upload);

    void onEditSuccess(EditinfoBean editinfoBean);

    void onDictSuccess(Dict dict);

    void onResponseFail(String msg);

    void onDictFail(String msg);

    void onEditFail(String msg);

    void onResponseSuccess(AddressAnduserBean anduserBean);

    void showLoadingDialog();

    void closeLoadingDialog();

    void onError();

}
