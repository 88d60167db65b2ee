/*
 * Base for screens. onCreate sets the layout from getLayoutId, binds views, styles the status bar
 * and registers with ActivityManager, then calls initView, setListener and initData in that order.
 * Static fields track the resumed activity and the last back press across all instances. onDestroy
 * releases the status-bar helper and unsubscribes and detaches a presenter when one is set. The
 * helpers cover toasts, a self-closing success dialog and empty-field validation.
 */
package com.draletro.core.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.github.nukc.stateview.StateView;
import com.gyf.barlibrary.ImmersionBar;
import com.draletro.common.utils.ToastUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.ui.MainActivity;
import com.umeng.socialize.UMShareAPI;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity  {
    private View view;
    private static long mPreTime;
    private static Activity mCurrentActivity = null;

    protected StateView mStateView;
    protected ImmersionBar mImmersionBar;

    public Dialog mDialog;
    public Toast mToast;
    public T mPresenter;
    public Activity mContext;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, because binding looks up views in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        initStateBar();
        // setStateBar runs after the default init so a subclass can override it to restyle; the
        // default uses dark status-bar icons and does not fit system windows.
        setStateBar();

        ActivityManager.getInstance().addActivity(this);
        // Assigned before the subclass hooks so they can use it.
        mContext = this;

        initView();
        setListener();
        initData();

    }


    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        mToast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        mToast.show();
    }


    protected void setStateBar(){
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true ,0).init();
    }

    private void initStateBar(){
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on onCreate having run, since mImmersionBar is set only there.
        mImmersionBar.destroy();

        if (null != mPresenter){
            mPresenter.onUnsubscribe();
            mPresenter.detachView();
        }
    }


    public void showDialogSuccess(String msg){
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.Theme_SeccessDialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_text_success,null);
        mDialog.setContentView(view);
        TextView textSuccess = mDialog.findViewById(R.id.text_success);
        textSuccess.setText(msg);
        mDialog.show();

        // After 2000 ms, TimeCount dismisses the dialog and finishes this activity; its 1000 ms
        // ticks do nothing.
        new TimeCount(2000, 1000).start();
    }


    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();

    protected abstract int getLayoutId();

    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (mDialog != null) {
                mDialog.dismiss();
                finish();
            }
        }
    }




    public Boolean inputValidate(TextView... views){
        for (TextView view : views){
            if (TextUtils.isEmpty(view.getText().toString())){
                // Stops at the first empty field and shows that field's hint as the message, so
                // each validated field needs a hint.
                ToastUtils.show(this,view.getHint().toString());
                return false;
            }
        }
        return true;
    }

    public TextView getTextView() {
        return  findViewById(view.getId());
    }

    public void setView(View view) {
        this.view = view;
    }


    public String getText(TextView view){
        return  view.getText().toString().trim();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Static, so it names whichever activity is resumed, and it is null between onPause and
        // the next onResume.
        mCurrentActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCurrentActivity = null;
    }

    @Override
    public void onBackPressed() {
        // On MainActivity, the first press, or any press more than 2000 ms after the last recorded
        // one, only records the time. For example, presses at t=0 and t=1500 ms exit on the second
        // press, while presses at t=0 and t=2500 ms need a third.
        if (mCurrentActivity instanceof MainActivity){
            if (System.currentTimeMillis() - mPreTime > 2 * 1000) {
                // 如果两次差值大于2000ms则判为无效点击
                mPreTime = System.currentTimeMillis();
                return;
            }
        }
        super.onBackPressed();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each activity result to the share SDK after the default handling.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }
}
