package com.evbelia.www.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.nukc.stateview.StateView;
import com.evbelia.www.R;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every tab and page fragment. The view is inflated once and kept, so returning to a page
 * in a pager shows the same content; loadData runs once, the first time the fragment is both
 * created and visible to the user (pagers set the visible hint).
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {

    protected T mPresenter;
    protected StateView mStateView;
    protected Activity mActivity;

    private View rootView;
    private boolean mIsDataLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is cast to Activity, so the fragment must be hosted by one.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment, so it outlives view re-creation in a pager.
        mPresenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // First creation only: binding and the init hooks run once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(provideContentViewId(), container, false);
            // Bound before inject: getStateViewRoot overrides return a bound field.
            ButterKnife.bind(this, rootView);
            View stateViewRoot = getStateViewRoot();
            // A null or non-ViewGroup root gets no state view, leaving mStateView null.
            if (stateViewRoot instanceof ViewGroup) {
                mStateView = StateView.inject((ViewGroup) stateViewRoot);
                mStateView.setLoadingResource(R.layout.page_loading);
                mStateView.setRetryResource(R.layout.page_net_error);
            }
            initView(rootView);
            initData();
            initListener();
        } else if (rootView.getParent() != null) {
            // The kept view may still hang in the container of its previous creation.
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a visible hint that was set before the view existed.
        loadDataIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint may come before onCreateView; rootView is then null, and the load waits for
        // onViewCreated.
        loadDataIfShown();
    }

    private void loadDataIfShown() {
        if (rootView != null && getUserVisibleHint() && !mIsDataLoaded) {
            // Set first and never reset, so a failed load is not repeated on later visibility
            // changes.
            mIsDataLoaded = true;
            loadData();
        }
    }

    /** The view the state view covers; pages with a content frame return it. */
    public View getStateViewRoot() {
        return rootView;
    }

    protected abstract T createPresenter();

    protected abstract int provideContentViewId();

    protected abstract void loadData();

    public void initView(View rootView) {
    }

    public void initData() {
    }

    public void initListener() {
    }

    /** Safe to call repeatedly: pages register on every onStart. */
    public void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }
}
