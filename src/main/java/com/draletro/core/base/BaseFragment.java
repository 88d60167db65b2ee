/*
 * Base for fragments that inflates its layout once, reuses it when the view is recreated, binds
 * views and injects a StateView with loading, error and empty layouts. A lazy-load gate opens when
 * the view is ready and the fragment becomes visible, as reported by setUserVisibleHint or
 * onHiddenChanged. After creation it calls initView, initData and setListener in that order. It
 * also offers a login check and detaches the presenter and unbinds views on view destruction.
 */
package com.draletro.core.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.PreUtils;
import com.draletro.common.utils.ToastUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.ui.fragment.LoginDialogFragment;

import java.util.Arrays;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    private View rootView;
    private boolean isCurrentVisiale=false;
    private boolean isPrepared = false;
    private boolean isFirstLoad=true;

    public Toast mToast;
    public T mPresenter;
    protected LayoutInflater inflater;
    public LoginDialogFragment loginDialogFragment;//检查登录
    protected StateView mStateView; //页面状态控制

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        // Reset on every view creation, so the lazy-load gate can pass once per created view.
        isFirstLoad = true;

        // Reusing rootView keeps the old view tree when the view is recreated, and ButterKnife
        // then binds to it again.
        if (rootView == null){
            rootView = inflater.inflate(getLayoutId(),container,false);
        }

        unbinder = ButterKnife.bind(this, rootView);
        // Subclasses can override getStateViewRoot to attach the state view somewhere other than
        // the root.
        mStateView = StateView.inject(getStateViewRoot());
        if (null != mStateView) {
            mStateView.setLoadingResource(R.layout.page_loading);
            mStateView.setRetryResource(R.layout.page_net_error);
            mStateView.setEmptyResource(R.layout.page_data_empty);
        }
        isPrepared = true;
        // Called here in case visibility was reported before the view existed; the gate passes at
        // this point if the fragment is already visible.
        lazyLoad();
        return rootView;
    }

    public View getStateViewRoot() {
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        setListener();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();

    protected abstract int getLayoutId();

    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        mToast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
        mToast.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isCurrentVisiale = true;
            onVisible();
        } else {
            isCurrentVisiale = false;
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isCurrentVisiale = true;
            onVisible();
        } else {
            isCurrentVisiale = false;
            onInvisible();
        }
    }



    protected void onVisible() {
        lazyLoad();
    }

    protected void lazyLoad() {
        // Passes only when the view is prepared, the fragment is visible and nothing has loaded
        // yet. For example, a hidden tab shown for the first time passes once, and later showings
        // return early until the view is recreated.
        if (!isPrepared || !isCurrentVisiale||!isFirstLoad) {
            return;
        }
        isFirstLoad=false;
    }


    protected void onInvisible() {
    }

    public boolean openLogin(View view, Integer... ids) {
        // Only clicks on the listed ids are checked. The PreUtils flag "isLogin" must equal "1" to
        // count as logged in; otherwise the dialog, created once and reused, is shown, and true
        // tells the caller to stop.
        if (useArrayUtils(ids, view.getId())) {
            if (!"1".equals(PreUtils.getString("isLogin",""))) {
                if (null == loginDialogFragment) {
                    loginDialogFragment = LoginDialogFragment.newInstance();
                }
                loginDialogFragment.show(getFragmentManager(), "LOGIN");
                return true;
            }else {
                return false;
            }
        }
        return false;
    }

    public static boolean useArrayUtils(Integer[] arr, Integer targetValue) {
        // Arrays.asList followed by contains compares with equals, so boxed ids match by value.
        return Arrays.asList(arr).contains(targetValue);
    }



    public Boolean inputValidate(TextView... views){
        for (TextView view : views){
            if (TextUtils.isEmpty(view.getText().toString())){
                String hintName = view.getHint().toString();
                ToastUtils.show(getActivity(),hintName);
                return false;
            }
        }
        return true;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (null != mPresenter){
            mPresenter.detachView();
        }
        unbinder.unbind();
    }

}
