/*
 * Lets the user create a new shipping address or edit an existing one, choosing province, city and
 * district from a three-level wheel. initView picks the mode from the isEdit extra and attaches an
 * AddressPresenter, and initData asks it for the area tree and, when editing, for the stored
 * address. onAreaListSuccess flattens the tree into three parallel lists and builds the picker,
 * whose selection fills proId, cityId and areaId. The right-hand button validates the form and
 * submits through the update or add call, showing a progress dialog that the presenter callbacks
 * dismiss before the screen closes on success.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.common.utils.PhoneAndEmailUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.CustomProgress;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.AddressInfoBean;
import com.draletro.wanleme.bean.AreaBean;
import com.draletro.wanleme.bean.AreaListBean;
import com.draletro.wanleme.mvp.contract.AddressContract;
import com.draletro.wanleme.mvp.presenter.AddressPresenter;

import java.util.ArrayList;
import java.util.List;

//编辑收货地址界面
public class AddressEditActivity extends BaseActivity<AddressPresenter> implements AddressContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_name)
    EditTextClearView tvName;
    @BindView(R.id.tv_phone)
    EditTextClearView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address)
    EditTextClearView etAddress;
    @BindView(R.id.cb_address)
    CheckBox cbAddress;

    /**
     * Indexed in step with options2Items and options3Items: position i is one province in all
     * three, options2Items.get(i).get(c) is its city c, and options3Items.get(i).get(c).get(d) is
     * district d of that city; the picker's selection lookup relies on this alignment.
     */
    private ArrayList<AreaListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<com.draletro.wanleme.bean.AreaBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<com.draletro.wanleme.bean.AreaBean>>> options3Items = new ArrayList<>();
    private OptionsPickerView addressPickOptions;//地址选择器
    /**
     * Region ids sent on save; they come either from the picker or from the loaded address, and
     * stay null if neither has supplied them.
     */
    private String proId,cityId,areaId;
    /**
     * Created on the first submit and reused for later submits.
     */
    private CustomProgress dialog;
    private InputMethodManager imm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addresss_edit;
    }

    @Override
    protected void initView() {
        // Any value other than 1, including a missing extra that defaults to 0, means a new
        // address.
        if (getIntent().getIntExtra("isEdit", 0) == 1) {
            tvTitle.setText("编辑收货地址");
            tvRight.setText("保存");
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("新建收货地址");
            tvRight.setText("完成");
            tvRight.setVisibility(View.VISIBLE);
        }
        imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // initData and the submit path both call mPresenter, so it is created and attached here.
        mPresenter = new AddressPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {
        // The area tree is fetched in both modes because the picker is needed for new and edited
        // addresses alike.
        mPresenter.getAreaList();
        if (getIntent().getIntExtra("isEdit", 0) == 1) {
            // Without a non-empty addressId no existing address is requested and the form stays
            // blank.
            if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("addressId"))) {
                ParamsMap map = new ParamsMap();
                map.add("addressId", getIntent().getStringExtra("addressId"));
                mPresenter.getAddressInfo(map);
            }
        }
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_address, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address:
                // The picker exists only after onAreaListSuccess has built it, so taps made before
                // the area list arrives, or after it came back empty, do nothing.
                if (addressPickOptions != null) {
                    // Hides the keyboard first so it does not cover the wheel.
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(),0);
                    addressPickOptions.show();
                }
                break;
            case R.id.tv_right:
                if (getIntent().getIntExtra("isEdit", 0) == 1) {
                    if (inputValidate(tvName,tvPhone,tvAddress,etAddress)){
                        // The phone check runs only after inputValidate passes; a failed check
                        // returns before any request is sent or dialog shown.
                        if (!PhoneAndEmailUtils.isValidChinesePhone(tvPhone.getValue())){
                            showToast("手机号不合法");
                            return;
                        }
                        ParamsMap map = new ParamsMap();
                        // The update request differs from the add request only by carrying
                        // addressId.
                        map.add("addressId", getIntent().getStringExtra("addressId"));
                        map.add("userName", tvName.getValue());
                        map.add("mobile", tvPhone.getValue());
                        map.add("proId", proId);
                        map.add("cityId", cityId);
                        map.add("areaId", areaId);
                        map.add("addressInfo", etAddress.getValue());
                        // When the box is unchecked, defaultAddress is left out of the request
                        // rather than sent with another value.
                        if (cbAddress.isChecked()){
                            map.add("defaultAddress","1");
                        }
                        mPresenter.getAddressUpdata(map);
                        // The dialog opens after the request call and is dismissed in onFail or in
                        // one of the success callbacks.
                        showNetDialog();
                    }
                } else {
                    if (inputValidate(tvName,tvPhone,tvAddress,etAddress)){
                        if (!PhoneAndEmailUtils.isValidChinesePhone(tvPhone.getValue())){
                            showToast("手机号不合法");
                            return;
                        }
                        ParamsMap map = new ParamsMap();
                        map.add("userName", tvName.getValue());
                        map.add("mobile", tvPhone.getValue());
                        map.add("proId", proId);
                        map.add("cityId", cityId);
                        map.add("areaId", areaId);
                        map.add("addressInfo", etAddress.getValue());
                        if (cbAddress.isChecked()){
                            map.add("defaultAddress","1");
                        }
                        mPresenter.getAddressAdd(map);
                        showNetDialog();
                    }
                }
                break;
        }
    }

    public void showNetDialog(){
        // Reuses one dialog across submits; the title, content and outside-touch setting are
        // reapplied on each show.
        if(dialog == null){
            dialog = new CustomProgress(mContext,R.style.Custom_Progress);
        }
        dialog.setTitle("提交中...");
        dialog.setContentView(R.layout.progress_custom);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onFail(String message) {
        showToast(message);
        // The dialog is null until the first submit, hence the check.
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    @Override
    public void onAddressUpdataSuccess(String message) {
        showToast(message);
        if (dialog!=null){
            dialog.dismiss();
        }
        // The screen closes only on success; after onFail it stays open so the user can retry.
        finish();
    }

    @Override
    public void onAddressAddSuccess(String message) {
        showToast(message);
        if (dialog!=null){
            dialog.dismiss();
        }
        finish();
    }

    @Override
    public void onAreaListSuccess(List<AreaListBean> areaListBeen) {
        // Null or empty data leaves addressPickOptions null, so the address field stays inert.
        if (areaListBeen == null || areaListBeen.isEmpty()) {
            showToast("地址数据加载失败");
            return;
        }
        options1Items.addAll(areaListBeen);
        for (int i=0;i< areaListBeen.size();i++){//遍历省份
            ArrayList<com.draletro.wanleme.bean.AreaBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<com.draletro.wanleme.bean.AreaBean>> city_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c=0; c<areaListBeen.get(i).getChild().size(); c++){//遍历该省份的所有城市
                // cityName receives the city's id and cityNamex its display name; both are copied
                // into a fresh AreaBean.
                String cityName = areaListBeen.get(i).getChild().get(c).getAreaId();
                String cityNamex = areaListBeen.get(i).getChild().get(c).getAreaName();
                com.draletro.wanleme.bean.AreaBean cityBean = new com.draletro.wanleme.bean.AreaBean();
                cityBean.setAreaId(cityName);
                cityBean.setAreaName(cityNamex);
                cityList.add(cityBean);
                ArrayList<com.draletro.wanleme.bean.AreaBean> city_AreaList_item = new ArrayList<>();
                //该城市对应地区所有数据
                if (areaListBeen.get(i).getChild().get(c).getChild() == null || areaListBeen.get(i).getChild().get(c).getChild().size() == 0){
                    // A city with no districts gets one placeholder entry with a blank id and
                    // name, so the third wheel is never empty and
                    // options3Items.get(i).get(c).get(0) stays valid; choosing it sets areaId to
                    // that blank id.
                    com.draletro.wanleme.bean.AreaBean cityBeanx = new com.draletro.wanleme.bean.AreaBean();
                    cityBeanx.setAreaId("");
                    cityBeanx.setAreaName("");
                    city_AreaList_item.add(cityBeanx);
                }else {
                    for (int d=0; d<areaListBeen.get(i).getChild().get(c).getChild().size();d++){//对该城市的所有地区进行遍历
                        // Same pattern one level down: city_AreaName holds the district id and
                        // city_AreaNamex its name.
                        String city_AreaName = areaListBeen.get(i).getChild().get(c).getChild().get(d).getAreaId();
                        String city_AreaNamex = areaListBeen.get(i).getChild().get(c).getChild().get(d).getAreaName();
                        com.draletro.wanleme.bean.AreaBean cityAreaBean = new com.draletro.wanleme.bean.AreaBean();
                        cityAreaBean.setAreaId(city_AreaName);
                        cityAreaBean.setAreaName(city_AreaNamex);
                        city_AreaList_item.add(cityAreaBean);
                    }
                }
                //添加该城市所有地区数据
                city_AreaList.add(city_AreaList_item);
            }

            //添加城市数据
            options2Items.add(cityList);
            //添加地区数据
            options3Items.add(city_AreaList);
        }
        if (options1Items.isEmpty()) return;

        initAddress();
    }


    //地址选择器（省市区）
    private void initAddress() {
        //条件选择器
        addressPickOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            // Receives the three wheel positions; for example, positions (2, 0, 1) read province
            // options1Items[2], city options2Items[2][0] and district options3Items[2][0][1],
            // whose ids become proId, cityId and areaId.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + ";" + options2Items.get(options1).get(option2)
                        + ";" + options3Items.get(options1).get(option2).get(options3);
                //返回选中id
                proId = options1Items.get(options1).getAreaId();
                cityId = options2Items.get(options1).get(option2).getAreaId();
                areaId = options3Items.get(options1).get(option2).get(options3).getAreaId();
                // The displayed address joins the three names with no separator.
                tvAddress.setText(options1Items.get(options1).getPickerViewText()+ options2Items.get(options1).get(option2).getPickerViewText()
                        + options3Items.get(options1).get(option2).get(options3).getPickerViewText());
            }
        })
                .setCancelColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.white))
                .setTitleText("省市(区)县")
                .setTitleColor(getResources().getColor(R.color.white))
                .setTitleBgColor(getResources().getColor(R.color.main_color))
                .setTitleSize(14)//标题文字大小
                .setSubCalSize(14)//确定和取消文字大小
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(14)//设置滚轮选项字体大小
                .build();
        // Passing all three lists links the wheels, so the second and third wheels follow the
        // chosen province and city.
        addressPickOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
    }

    @Override
    public void onAddressInfoSuccess(AddressInfoBean addressInfoBean) {
        tvName.setText(addressInfoBean.getUserName());
        tvPhone.setText(addressInfoBean.getMobile());
        // Keeping the loaded ids means saving without reopening the picker sends the address's
        // existing region.
        proId = addressInfoBean.getProId();
        cityId = addressInfoBean.getCityId();
        areaId = addressInfoBean.getAreaId();
        // Shows the stored area name as it is, rather than rebuilding it from the picker lists.
        tvAddress.setText(addressInfoBean.getAreaName());
        etAddress.setText(addressInfoBean.getAddressInfo());
        // Any value other than "1" leaves the box unchecked.
        if (addressInfoBean.getDefaultAddress().equals("1")){
            cbAddress.setChecked(true);
        }else {
            cbAddress.setChecked(false);
        }
    }
}
