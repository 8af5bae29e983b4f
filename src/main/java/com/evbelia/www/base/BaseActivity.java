package com.evbelia.www.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.github.nukc.stateview.StateView;
import com.evbelia.www.listener.PermissionListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every screen: creates the presenter, sets the layout, binds the views, then runs the
 * initView, initData and initListener hooks in that order.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {

    /** Request code of requestRuntimePermission; MainActivity uses 100 for its own request. */
    private static final int REQUEST_RUNTIME_PERMISSION = 1;

    /**
     * Null for screens whose createPresenter returns null.
     */
    protected T mPresenter;
    /** Screens with a state view inject it themselves into their content layout. */
    protected StateView mStateView;

    private PermissionListener mPermissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before the layout so the init hooks below can use it.
        mPresenter = createPresenter();
        setContentView(provideContentViewId());
        // Runs after setContentView, so the views of that layout are found; the hooks below rely
        // on the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    protected abstract T createPresenter();

    protected abstract int provideContentViewId();

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    /**
     * Whether the screen may be closed by a swipe; MainActivity says no. No swipe-back layout is
     * wired in, so nothing reads it yet.
     */
    public boolean enableSlideClose() {
        return true;
    }

    /** Safe to call repeatedly: MainActivity registers on every onStart. */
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

    /**
     * Asks for the permissions not yet granted; the listener hears onGranted when all are held,
     * otherwise onDenied with the refused ones.
     */
    public void requestRuntimePermission(String[] permissions, PermissionListener listener) {
        // Only the latest listener is kept: a second request made before the first answers takes
        // over its result.
        mPermissionListener = listener;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Called at once, before this method returns, with no system prompt.
            listener.onGranted();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[missing.size()]), REQUEST_RUNTIME_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes, such as MainActivity's 100, are left to their own handlers.
        if (requestCode != REQUEST_RUNTIME_PERMISSION || mPermissionListener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An empty result, which the system gives when the request is interrupted, counts as
        // denied with an empty list.
        if (grantResults.length > 0 && denied.isEmpty()) {
            mPermissionListener.onGranted();
        } else {
            mPermissionListener.onDenied(denied);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Raw screens return no presenter.
        if (mPresenter != null) {
            // Cancels the presenter's requests and drops its view, so no answer reaches the
            // destroyed screen.
            mPresenter.detachView();
        }
    }
}
