/*
 * Lists the user's shipping addresses through AddressPresenter and reloads them each time the
 * screen resumes. Swiping a row offers delete, which first asks for confirmation, or edit, which
 * opens AddressEditActivity with isEdit=1 and the addressId. Only when the screen was started for
 * a result does a row tap pack the address into an Intent, return result code 101 and finish. The
 * adapter shares mList, so each successful load replaces the contents of that list in place and
 * notifies the adapter.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.DialogManager;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.AddressListAdapter;
import com.draletro.wanleme.bean.AddressListBean;
import com.draletro.wanleme.mvp.contract.AddressContract;
import com.draletro.wanleme.mvp.presenter.AddressPresenter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Address list. Opened for a result (order confirm screens, request 100), a tap on an address
 * returns it with result code 101.
 */
public class AddressSetActivity extends BaseActivity<AddressPresenter> implements AddressContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.tv_address_add)
    TextView tvAddressAdd;

    private AddressListAdapter mAdapter;
    /**
     * The adapter holds this same list instance. It is cleared and refilled but never reassigned,
     * so the adapter always sees the current data.
     */
    private List<AddressListBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_set;
    }

    @Override
    protected void initView() {
        tvTitle.setText("收货地址");
        mPresenter = new AddressPresenter(this);
        mPresenter.attachView(this);
        recy.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressListAdapter(this, R.layout.item_address, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on every return, so addresses added or edited in AddressEditActivity show up.
        mPresenter.getAddressList(new ParamsMap());
    }

    /**
     * Nothing is loaded here, and the first list request comes from onResume.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mAdapter.setOnSwipeListener(new AddressListAdapter.onSwipeListener() {
            @Override
            public void onDelete(int pos) {
                DialogManager.showTipsDialog(mContext, "确定要删除该地址?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
                    @Override
                    public void onConfirm() {
                        ParamsMap map = new ParamsMap();
                        // The row is not removed here. The list is refreshed only after the server
                        // confirms, in onAddressDeleteSuccess.
                        map.add("addressId", mList.get(pos).getAddressId());
                        mPresenter.getAddressDelete(map);
                    }

                    @Override
                    public void onCancle() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
            }

            @Override
            public void onSet(int pos) {
                Intent intent = new Intent(mContext, AddressEditActivity.class);
                // The add button opens the same screen without these extras, so isEdit and
                // addressId are what mark an edit of an existing address.
                intent.putExtra("isEdit", 1);
                intent.putExtra("addressId", mList.get(pos).getAddressId());
                startActivity(intent);
            }
        });
        // getCallingActivity is non-null only when the screen was started with
        // startActivityForResult. In a plain launch, tapping a row therefore does nothing.
        if (getCallingActivity() != null) {
            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    AddressListBean bean = mList.get(position);
                    Intent data = new Intent();
                    data.putExtra("addressId", bean.getAddressId());
                    // Fields are joined with runs of spaces for the caller to display as they are.
                    // For example, area "A" and info "B" become "A   B".
                    data.putExtra("addressInfo", bean.getAreaName() + "   " + bean.getAddressInfo());
                    data.putExtra("addressUserName", bean.getUserName() + "    " + bean.getMobile());
                    // This custom code 101 is returned instead of RESULT_OK, so the caller must
                    // check for 101.
                    setResult(101, data);
                    finish();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }
            });
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_address_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address_add:
                startActivity(new Intent(mContext, AddressEditActivity.class));
                break;
        }
    }

    @Override
    public void onAddressListSuccess(List<AddressListBean> list) {
        // Clearing and then adding replaces the whole list, so an empty response empties the
        // screen.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddressDeleteSuccess(String msg) {
        showToast(msg);
        // The list is fetched again from the server rather than removing the row locally.
        mPresenter.getAddressList(new ParamsMap());
    }

    @Override
    public void onFail(String msg) {
        // Failures only show a toast, and the current list stays on screen.
        showToast(msg);
    }
}
