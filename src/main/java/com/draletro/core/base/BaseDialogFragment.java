/*
 * Dialog-fragment base with an optional presenter that is detached when the view is destroyed,
 * plus a validator that toasts the hint of the first empty TextView and returns false.
 */
package com.draletro.core.base;

import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.widget.TextView;

import com.draletro.common.utils.ToastUtils;

public abstract class BaseDialogFragment<T extends BasePresenter> extends DialogFragment {
    public T mPresenter;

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

        // The null check lets subclasses without a presenter use this base.
        if (null != mPresenter){
            mPresenter.detachView();
        }
    }
}
