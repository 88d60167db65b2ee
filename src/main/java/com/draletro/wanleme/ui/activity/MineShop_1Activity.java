/*
 * Choosing a type is a round trip to ShopTypeActivity with request code 100. The reply stores a
 * type id for submission and shows the type name on screen. A Next tap forwards the typed text and
 * the stored id, not the shown label, together with the saved coordinates.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.PreUtils;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;

/**
 * 申请开通网店第一步：公司、店铺、联系人、电话、类型和地址，位置取当前定位；下一步交给 MineShop_3Activity
 */
public class MineShop_1Activity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.shop_company_name)
    EditText shopCompanyName;
    @BindView(R.id.shop_name)
    EditText shopName;
    @BindView(R.id.shop_user)
    EditText shopUser;
    @BindView(R.id.shop_phone)
    EditText shopPhone;
    @BindView(R.id.shop_type)
    TextView shopType;
    @BindView(R.id.shop_address)
    EditText shopAddress;
    @BindView(R.id.shop_next)
    TextView shopNext;

    /**
     * Set only by a code-100 result, so it stays null until a type is picked. Note that shopType's
     * label, not this id, is among the views passed to inputValidate.
     */
    private String typeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_1;
    }

    @Override
    protected void initView() {
        tvTitle.setText("申请开通网店");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_back, R.id.shop_type, R.id.shop_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.shop_type:
                // Request code 100 is matched in onActivityResult, so the two values must stay
                // equal.
                startActivityForResult(new Intent(mContext, ShopTypeActivity.class), 100);
                break;
            case R.id.shop_next:
                if (inputValidate(shopCompanyName, shopName, shopUser, shopPhone, shopType, shopAddress)) {
                    Intent intent = new Intent(mContext, MineShop_3Activity.class);
                    // shopStates is always 0 from this screen. shopEdit is passed through
                    // unchanged and defaults to 0 when the caller set none.
                    intent.putExtra("shopStates", 0);
                    intent.putExtra("shopEdit", getIntent().getIntExtra("shopEdit", 0));
                    intent.putExtra("companyName", getText(shopCompanyName));
                    intent.putExtra("shopName", getText(shopName));
                    intent.putExtra("shopUser", getText(shopUser));
                    intent.putExtra("shopPhone", getText(shopPhone));
                    intent.putExtra("shopType", typeId);
                    intent.putExtra("shopAddress", getText(shopAddress));
                    // Coordinates are read from preferences under locationLat and locationLon;
                    // both become empty strings when nothing was saved.
                    intent.putExtra("lat", PreUtils.getString("locationLat", ""));
                    intent.putExtra("lon", PreUtils.getString("locationLon", ""));
                    startActivity(intent);
                    // Finishing removes this step from the back stack, so pressing back on the
                    // next step does not return here.
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data leaves the previous type selection intact.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            typeId = data.getStringExtra("typeId");
            shopType.setText(data.getStringExtra("typeName"));
        }
    }
}
