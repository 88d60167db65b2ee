/*
 * Loads the merchant's shop profile and image gallery through PersonInfoPresenter, whose callbacks
 * arrive in the View methods here. The calls must happen in order: initData fetches the profile,
 * onOnShopInfoSuccess stores shopId and only then requests the image list, and each save or upload
 * success fetches that list again. mImgList is shared with the adapter, so it is refilled in place
 * and the adapter is notified. Image deletion is confirmed through a dialog and keyed by file id,
 * and the remaining buttons open separate management screens.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.DialogManager;
import com.draletro.common.utils.PicUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.ShopImgAdapter;
import com.draletro.wanleme.bean.FileShopImgBean;
import com.draletro.wanleme.bean.ShopInfoBean;
import com.draletro.wanleme.mvp.contract.PersonInfoContract;
import com.draletro.wanleme.mvp.presenter.PersonInfoPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 商家信息：店铺资料与图片的修改，以及各商家管理页的入口
 */
public class MineShop_2Activity extends BaseActivity<PersonInfoPresenter> implements PersonInfoContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.shop_name_et)
    EditText shopNameEt;
    @BindView(R.id.shop_phone_et)
    EditText shopPhoneEt;
    @BindView(R.id.shop_address_et)
    EditText shopAddressEt;
    @BindView(R.id.shop_hours_et)
    EditText shopHoursEt;
    @BindView(R.id.shop_desc_et)
    EditText shopDescEt;
    @BindView(R.id.recy)
    RecyclerView recy;

    /**
     * Null until the profile arrives. Both the image-list query and uploads send it, so the
     * add-image button does nothing before then.
     */
    private String shopId;
    /**
     * Passed to the adapter at construction and refilled in place by onShopImgListSuccess. The
     * delete dialog reads file ids from it by adapter position.
     */
    private List<FileShopImgBean> mImgList = new ArrayList<>();
    private ShopImgAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_2;
    }

    @Override
    protected void initView() {
        tvTitle.setText("商家信息");
        // Attaching this activity as the view is what routes the presenter's success and failure
        // callbacks back here.
        mPresenter = new PersonInfoPresenter(this);
        mPresenter.attachView(this);
        // Four images per row.
        recy.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAdapter = new ShopImgAdapter(mContext, R.layout.grid_item_pic_publish, mImgList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mAdapter.setOnSwipeListener(new ShopImgAdapter.onSwipeListener() {
            @Override
            public void onDelete(final int pos) {
                DialogManager.showTipsDialog(mContext, "确定要删除此图片吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
                    @Override
                    public void onConfirm() {
                        ParamsMap map = new ParamsMap();
                        // pos is captured when the swipe fires, but the id is read only on
                        // confirm, so it is looked up in the list as it stands at that moment.
                        map.put("ids", mImgList.get(pos).getFileId());
                        mPresenter.getShopImgRemove(map);
                    }

                    @Override
                    public void onCancle() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        ParamsMap map = new ParamsMap();
        // This request carries only a handler name and no shop id; shopId is learned from the
        // reply.
        map.setHandlerName("shopPerfectDetailsHandler");
        mPresenter.getShopInfo(map);
    }

    private void initImgList() {
        ParamsMap map = new ParamsMap();
        map.add("busId", shopId);
        // Images are filtered by owner id and the owner type ProdShop, the same busId and busType
        // values that each upload sends.
        map.add("busType", "ProdShop");
        map.add("fileType", "image");
        mPresenter.getShopImgList(map);
    }

    @OnClick({R.id.iv_back, R.id.shop_save, R.id.shop_img_add, R.id.shop_product, R.id.shop_product_type,
            R.id.shop_label, R.id.shop_black, R.id.shop_chongzhi, R.id.shop_renzheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.shop_save:
                // Hours and description are not passed to inputValidate, so they are sent even
                // when empty.
                if (inputValidate(shopNameEt, shopPhoneEt, shopAddressEt)) {
                    ParamsMap map = new ParamsMap();
                    map.add("shopName", getText(shopNameEt));
                    map.add("linkTel", getText(shopPhoneEt));
                    map.add("shopAddress", getText(shopAddressEt));
                    map.add("businessHours", getText(shopHoursEt));
                    map.add("shopDesc", getText(shopDescEt));
                    mPresenter.getUpdataShopInfo(map);
                }
                break;
            case R.id.shop_img_add:
                if (shopId != null) {
                    // Request code 100 must match the check in onActivityResult.
                    PicUtils.openAblumToSelectPic(this, new ArrayList<>(), 100, 1);
                }
                break;
            case R.id.shop_product:
                startActivity(new Intent(mContext, ProductSetActivity.class));
                break;
            case R.id.shop_product_type:
                startActivity(new Intent(mContext, StoreProductTypeActivity.class));
                break;
            case R.id.shop_label:
                startActivity(new Intent(mContext, StoreLabelSetActivity.class));
                break;
            case R.id.shop_black:
                startActivity(new Intent(mContext, BlackListSetActivity.class));
                break;
            case R.id.shop_chongzhi:
                startActivity(new Intent(mContext, StoreChongZhiActivity.class));
                break;
            case R.id.shop_renzheng:
                startActivity(new Intent(mContext, QiyeRenZhengActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Only the first path in select_result is uploaded.
            File file = new File(data.getStringArrayListExtra("select_result").get(0));
            List<MultipartBody.Part> parts = new ArrayList<>();
            // The multipart form carries plain busId and busType parts, followed by a part named
            // file that keeps the file's own name.
            parts.add(MultipartBody.Part.createFormData("busId", shopId));
            parts.add(MultipartBody.Part.createFormData("busType", "ProdShop"));
            parts.add(MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file)));
            mPresenter.getUploadShopFile(parts);
        }
    }

    @Override
    public void onOnShopInfoSuccess(ShopInfoBean bean) {
        // shopId must be stored before initImgList runs, because initImgList sends it as busId.
        shopId = bean.getShopId();
        shopNameEt.setText(bean.getShopName());
        shopPhoneEt.setText(bean.getLinkTel());
        shopAddressEt.setText(bean.getShopAddress());
        shopHoursEt.setText(bean.getBusinessHours());
        shopDescEt.setText(bean.getShopDesc());
        initImgList();
    }

    @Override
    public void onShopImgListSuccess(List<FileShopImgBean> list) {
        mImgList.clear();
        // A null list empties the gallery instead of leaving old images on screen.
        if (list != null) {
            mImgList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 资料保存与删除图片都从这里回来
     */
    @Override
    public void onUpdataShopInfoSuccess(String msg) {
        showToast(msg);
        initImgList();
    }

    @Override
    public void onUploadShopFileSuccess(String msg) {
        showToast(msg);
        // Refetching instead of appending shows the server's copy of the list, including the new
        // file's id that deletion needs.
        initImgList();
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }
}
