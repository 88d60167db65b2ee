/*
 * Displays a user profile fetched through PersonInfoPresenter and lets each field be edited,
 * sending every change back through the same presenter. initView creates and attaches the
 * presenter, builds the birthday picker and asks for the area list, whose callback builds the
 * three-level address picker; initData asks for the profile, which onSuccess writes into the
 * views. Edits take several routes: nickname and WeChat go to NickModifyActivity and come back
 * through onActivityResult, while sex, address, birthday and signature are chosen in dialogs or
 * pickers on this screen. The avatar runs through a permission check, the camera or gallery, a
 * crop step and a multipart upload. Each successful update shows the server message and calls
 * initData, so the rows are refreshed from the server.
 */
package com.draletro.wanleme.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.draletro.common.constants.JsonConstants;
import com.draletro.common.utils.DialogManager;
import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.PhoneAndEmailUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ExtraParams;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.interfaces.OnDialogItemSelectListener;
import com.draletro.core.view.CircleImageView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.AreaBean;
import com.draletro.wanleme.bean.AreaListBean;
import com.draletro.wanleme.bean.PersonInfoBean;
import com.draletro.wanleme.mvp.contract.PersonInfoContract;
import com.draletro.wanleme.mvp.presenter.PersonInfoPresenter;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the presenter's view contract: the presenter reports the profile to onSuccess, the
 * area tree to onAreaListSuccess, a completed edit to onUpdateSuccess and errors to onFail.
 */
public class UserInfoActivity extends BaseActivity<PersonInfoPresenter> implements PersonInfoContract.View {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.user_info_head)
    CircleImageView userInfoHead;
    @BindView(R.id.user_info_nick)
    TextView userInfoNick;
    @BindView(R.id.user_info_sex)
    TextView userInfoSex;
    @BindView(R.id.user_info_phone)
    TextView userInfoPhone;
    @BindView(R.id.user_info_id)
    TextView userInfoId;
    @BindView(R.id.user_info_address)
    TextView userInfoAddress;
    @BindView(R.id.user_info_weixin)
    TextView userInfoWeixin;
    @BindView(R.id.user_info_birthday)
    TextView userInfoBirthday;
    @BindView(R.id.user_info_sign)
    TextView userInfoSign;

    /**
     * Birthday picker, built once in initView; the birthday click checks it for null before
     * showing it.
     */
    private TimePickerView pvTime;
    private InputMethodManager imm;
    /**
     * Null until the area list arrives and initAddress builds it, so the address row does nothing
     * before that.
     */
    private OptionsPickerView addressPickOptions;
    /**
     * Three parallel picker levels: options1Items holds provinces, options2Items.get(p) holds the
     * cities of province p, and options3Items.get(p).get(c) holds the areas of city c in province
     * p; the picker relies on these indexes lining up.
     */
    private ArrayList<AreaListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();
    /**
     * Shared between launching the camera and handling its result: goUpdatePic points it at the
     * camera output file, case 1 hands it to startPhotoZoom, and startPhotoZoom then repoints it
     * at the crop output file.
     */
    private Uri imageUri;
    /**
     * Holds the most recent edit request; a result from NickModifyActivity replaces it with the
     * ExtraParams read from the returned Intent.
     */
    ExtraParams extraParams;

    @Override
    protected void initView() {
        tvTitle.setText("个人资料");
        // Kept as a field so the address row can hide the keyboard before showing its picker.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // The presenter must be created and attached before getAreaList and any click handler call
        // it.
        mPresenter = new PersonInfoPresenter(mContext);
        mPresenter.attachView(this);
        initTimePicker();
        // The reply arrives in onAreaListSuccess, which builds the address picker.
        mPresenter.getAreaList();
    }
    @Override
    protected void setListener() {

    }

    @Override
    public void onSuccess(PersonInfoBean t) {
        GlideUtils.load(mContext, t.getAvatar(), userInfoHead, R.mipmap.img_default_head);
        userInfoNick.setText(t.getNickName());
        // Sex is coded as a string: "0" shows 女, "1" shows 男, and null, empty or any other value
        // clears the row.
        if (!TextUtils.isEmpty(t.getSex()) && t.getSex().equals("0")) {
            userInfoSex.setText("女");
        } else if (!TextUtils.isEmpty(t.getSex()) && t.getSex().equals("1")) {
            userInfoSex.setText("男");
        } else {
            userInfoSex.setText("");
        }
        // The number shown goes through phoneReplaceWithStar, while the unaltered mobile number is
        // saved in PreUtils under "userPhone".
        String phone = PhoneAndEmailUtils.phoneReplaceWithStar(t.getMobile());
        userInfoPhone.setText(phone);
        PreUtils.putString("userPhone", t.getMobile());
        userInfoId.setText(t.getUserNo());
        userInfoAddress.setText(t.getAreaName());
        userInfoWeixin.setText(t.getWechatNo());
        userInfoBirthday.setText(t.getBirthday());
        userInfoSign.setText(t.getMotto());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Any return to this screen reloads the profile. This also covers PhoneModifyOneActivity,
        // which is started without a result code.
        initData();
    }
    @Override
    protected void initData() {
        // Asks for the profile through the named handler; the reply lands in onSuccess, and
        // onUpdateSuccess and onRestart both call back here to refresh every row.
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.setHandlerName("userMineInfoHandler");
        mPresenter.getPersonInfo(paramsMap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 100 and 200 are the nickname and WeChat editors, 1 is the camera, 2 the
        // gallery and 3 the cropper.
        switch (requestCode) {
            case 100:
                try {
                    // If the editor returns no Intent or no extra, this line or onPost throws
                    // inside the try, the exception is only printed, and no update is sent.
                    extraParams = data.getParcelableExtra("extraParams");
                    onPost(extraParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 200:
                try {
                    extraParams = data.getParcelableExtra("extraParams");
                    onPost(extraParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1://相機返回
                try {
                    // The camera writes to imageUri instead of returning data, so only the result
                    // code is checked before that file is cropped.
                    if (resultCode != RESULT_CANCELED)
                        startPhotoZoom(imageUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2://相冊返回
                try {
                    // The gallery returns the chosen image as the Intent's data URI.
                    if (data != null)
                        startPhotoZoom(data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3://裁剪返回
                if (data != null) {
                    try {
                        // Reads the file that startPhotoZoom told the cropper to write; the two
                        // file names must stay the same.
                        File file = new File(getExternalCacheDir(), "Crop.jpg");
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // Sends the crop as the form part "file" with the file name Crop.jpg.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        file.exists();
                        mPresenter.getUpdatePic(part);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Turns one ExtraParams into a single-entry update, using getName as the field key (for
     * example "nickName" or "sex") and getValue as the new value.
     */
    public void onPost(ExtraParams extraParams) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.add(extraParams.getName(), extraParams.getValue());
        mPresenter.updataPersonInfo(paramsMap);
    }
    /**
     * 获取地址列表
     */
    @Override
    public void onAreaListSuccess(List<AreaListBean> list) {
        // A null or empty list leaves addressPickOptions null, so the address row stays inert.
        if (list == null || list.isEmpty()) {
            showToast("地址数据加载失败");
            return;
        }
        options1Items.addAll(list);
        // 添加二级数据
        for (int i = 0; i < list.size(); i++) {
            // 该省的城市列表（第二级）
            ArrayList<AreaBean> cityList = new ArrayList<>();
            // 该市的所有地区列表（第三极）
            ArrayList<ArrayList<AreaBean>> province_AreaList = new ArrayList<>();
            // Each city is copied into a fresh AreaBean carrying only id and name, so the second
            // level holds no child lists.
            for (int z = 0; z < list.get(i).getChild().size(); z++) {
                String cityName = list.get(i).getChild().get(z).getAreaId();
                String desc1 = list.get(i).getChild().get(z).getAreaName();
                AreaBean areaBean = new AreaBean();
                areaBean.setAreaId(cityName);
                areaBean.setAreaName(desc1);
                cityList.add(areaBean);
                // 添加第三极数据
                ArrayList<AreaBean> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                // A city with no areas gets one placeholder with empty id and name, so the third
                // wheel always has an entry; e.g. a province whose second city has no areas gives
                // options3Items.get(p) = [[areas of city 0], [placeholder]].
                if (list.get(i).getChild().get(z).getChild() == null
                        || list.get(i).getChild().get(z).getChild().size() == 0) {
                    AreaBean nullBean = new AreaBean();
                    nullBean.setAreaId("");
                    nullBean.setAreaName("");
                    city_AreaList.add(nullBean);
                } else {
                    for (int k = 0; k < list.get(i).getChild().get(z).getChild().size(); k++) {
                        String areaId = list.get(i).getChild().get(z).getChild().get(k).getAreaId();
                        String desc2 = list.get(i).getChild().get(z).getChild().get(k).getAreaName();
                        AreaBean alreadyAreaBean = new AreaBean();
                        alreadyAreaBean.setAreaId(areaId);
                        alreadyAreaBean.setAreaName(desc2);
                        city_AreaList.add(alreadyAreaBean);
                    }
                }
                // 添加城市所在地区数据
                province_AreaList.add(city_AreaList);
            }
            // Adding both lists once per province keeps options2Items and options3Items the same
            // length as options1Items.
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        if (options1Items.isEmpty()) return;
        initAddress();
    }
    // 初始化地址选择器
    private void initAddress() {
        addressPickOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String address = options1Items.get(options1).getPickerViewText()
                        + ";"
                        + options2Items.get(options1).get(option2)
                        + ";"
                        + options3Items.get(options1).get(option2).get(options3);
                // The selected indexes address the same parallel lists, so each id comes from the
                // matching province, city and area.
                String provinceId = options1Items.get(options1).getAreaId();
                String cityId = options2Items.get(options1).get(option2).getAreaId();
                String areaId = options3Items.get(options1).get(option2).get(options3).getAreaId();
                // The row shows the three names joined without a separator; with the placeholder
                // area the text ends at the city name.
                userInfoAddress.setText(options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2).getPickerViewText()
                        + options3Items.get(options1).get(option2).get(options3).getPickerViewText());
                // The three ids are sent together as proId, cityId and areaId; for a placeholder
                // area, areaId is empty.
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.add("proId", provinceId);
                paramsMap.add("cityId", cityId);
                paramsMap.add("areaId", areaId);
                mPresenter.updataPersonInfo(paramsMap);
            }
        })
                .setCancelColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.white))
                .setTitleText("省市(区)县")
                .setTitleColor(getResources().getColor(R.color.white))
                .setTitleBgColor(getResources().getColor(R.color.main_color))
                .setTitleSize(14)
                .setSubCalSize(14)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(14)
                .build();
        // Passing all three lists links the wheels, so the city and area wheels follow the chosen
        // province index.
        addressPickOptions.setPicker(options1Items, options2Items, options3Items);
    }

    @Override
    public void onUpdateSuccess(String message) {
        // Shows the server message, then reloads the whole profile so every row reflects the
        // stored values.
        showToast(message);
        initData();
    }

    @Override
    public void onFail(String message) {
        showToast(message);
    }

    /**
     * Receives the outcome of the permission request made from the avatar click.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // 权限申请成功回调。
            // 这里的requestCode就是申请时设置的requestCode。
            if (requestCode == 100) {
                goUpdatePic();
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // 权限申请失败回调。
            if (AndPermission.hasAlwaysDeniedPermission(UserInfoActivity.this, deniedPermissions)) {
                // The settings dialog appears only when a permission was denied for good; an
                // ordinary denial does nothing.
                AndPermission.defaultSettingDialog(UserInfoActivity.this, 100).show();
            }
        }
    };
    @OnClick({R.id.iv_back, R.id.user_info_head, R.id.user_info_nick, R.id.user_info_id, R.id.user_info_phone,
            R.id.user_info_weixin, R.id.user_info_birthday, R.id.user_info_sex,
            R.id.user_info_address, R.id.user_info_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Needs camera and both storage permissions before offering the photo choices. With
            // all granted it opens the sheet at once; otherwise the request's callback opens it
            // after a grant.
            case R.id.user_info_head:
                // 第一步：判断是否拥有了对应的权限。验证是否有了相机、写入SD卡的权限
                boolean isOk = AndPermission.hasPermission(this, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                if (isOk) {
                    goUpdatePic();
                } else {
                    AndPermission.with(this)
                            .requestCode(100)// 设置请求码，以便在不同的回调中做不同的处理。
                            .callback(listener)
                            .permission(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)// 需要申请的权限。
                            .send();
                }
                break;
            case R.id.user_info_nick:
                Intent intent1 = new Intent(mContext, NickModifyActivity.class);
                // Passes the title, the server field key and the TextView to the editor, whose
                // returned ExtraParams onActivityResult forwards to onPost under request code 100.
                extraParams = new ExtraParams("修改昵称", "nickName", userInfoNick);
                intent1.putExtra("extraParams", extraParams);
                startActivityForResult(intent1, 100);
                break;
            case R.id.user_info_sex:
                DialogManager.showSelectDialog(this, JsonConstants.getSex(), "", new OnDialogItemSelectListener<String>() {
                    @Override
                    public void onItemSelect(String index, String datePointText) {
                        String sex = "";
                        // Any choice other than 女 maps to "1", matching the codes onSuccess reads.
                        if (datePointText.equals("女")) {
                            sex = "0";
                        } else {
                            sex = "1";
                        }
                        extraParams = new ExtraParams("修改性别", "sex", sex);
                        onPost(extraParams);
                    }
                });
                break;
            case R.id.user_info_phone:
                startActivity(new Intent(this, PhoneModifyOneActivity.class));
                break;
            case R.id.user_info_address:
                if (addressPickOptions != null) {
                    // The keyboard is hidden first so it does not cover the picker.
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    addressPickOptions.show();
                }
                break;
            case R.id.user_info_weixin:
                Intent intent2 = new Intent(mContext, NickModifyActivity.class);
                // Same editor as the nickname, with the key "wechatNo" and request code 200.
                extraParams = new ExtraParams("微信号", "wechatNo", userInfoWeixin);
                intent2.putExtra("extraParams", extraParams);
                startActivityForResult(intent2, 200);
                break;
            case R.id.user_info_birthday:
                if (pvTime != null)
                    pvTime.show();
                break;
            case R.id.user_info_sign:
                upDateSign();
                break;
        }
    }
    /**
     * 修改头像
     */
    private void goUpdatePic() {
        // Position 0 is the camera; any other position falls to the gallery branch.
        String[] strings = {"拍照", "从相册中选择"};
        ActionSheetDialog dialog = new ActionSheetDialog(UserInfoActivity.this, strings, userInfoHead);
        dialog.itemTextColor(getResources().getColor(R.color.color_333333));
        dialog.cancelText(getResources().getColor(R.color.main_color));
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                switch (position) {
                    case 0://相機
                        // The capture file is deleted and recreated empty each time, so the camera
                        // writes a fresh image under the same name.
                        File file = new File(Environment.getExternalStorageDirectory(), "output_image.jpg");
                        try {
                            if (file.exists()) {
                                file.delete();
                            }
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
                            // The authority string must match the FileProvider declared for the
                            // app, or getUriForFile throws.
                            imageUri = FileProvider.getUriForFile(mContext, "com.draletro.wanleme.ui.provider.FileProvider", file);
                        } else {
                            imageUri = Uri.fromFile(file);
                        }
                        Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                        // With EXTRA_OUTPUT set, the camera saves the full image to imageUri,
                        // which case 1 later reads.
                        intent2.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(intent2, 1);//启动相机程序
                        break;
                    default://相冊
                        // The chosen image comes back in onActivityResult under code 2.
                        Intent intent1 = new Intent("android.intent.action.PICK", null);
                        intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent1, 2);
                        break;
                }
            }
        });
    }

    /**
     * 修改签名
     */
    @SuppressLint("WrongConstant")
    private void upDateSign() {
        // Builds a bottom popup with a text box for the signature.
        View showview = LayoutInflater.from(mContext).inflate(R.layout.update_sign_view, null);
        PopupWindow menuWindow = new PopupWindow(showview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false); //后两个参数是width和height
        menuWindow.setTouchable(true); // 设置popupwindow可点击
        menuWindow.setTouchInterceptor((v, event) -> {
            // 点击外部区域时关闭
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                menuWindow.dismiss();
            }
            return false;//这里如果返回true的话，touch事件将被拦截
        });
        // Focusable so the EditText can take input and the keyboard can open.
        menuWindow.setFocusable(true);
        menuWindow.setOutsideTouchable(true);
        menuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        menuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        menuWindow.setBackgroundDrawable(new ColorDrawable(0));//要为popWindow设置一个背景才有效
        menuWindow.showAtLocation(showview, Gravity.BOTTOM, 0, 0);//参数：parent：父控件，gravity：显示位置
        // 显示时调暗背景
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity to 40% opacity while the popup shows; the dismiss listener below
        // restores it.
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
        menuWindow.setAnimationStyle(R.style.dialogSlideAnim);
        menuWindow.update();
        EditText viewContent = showview.findViewById(R.id.couple_back_content);
        TextView bt_update = showview.findViewById(R.id.update_btn);
        bt_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty or whitespace-only input is refused; otherwise the trimmed text is sent as
                // "motto" and the popup closes, which also restores the background.
                String request = viewContent.getText().toString().trim();
                if (TextUtils.isEmpty(request)) {
                    showToast("內容不能為空");
                    return;
                }
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.add("motto", request);
                mPresenter.updataPersonInfo(paramsMap);
                menuWindow.dismiss();

            }
        });
        // Runs on every way the popup closes, whether by the button, a touch outside or back, so
        // the dimming does not stay behind.
        menuWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = getWindow().getAttributes();
            params1.alpha = 1f;
            getWindow().setAttributes(params1);
        });                                  //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度

    }

    private void initTimePicker() {
        // 时间选择器
        //时间控件时间
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        // The range runs from 1 January a hundred years back to today; e.g. in year Y the first
        // selectable day is January 1 of Y−100.
        startDate.set(now.get(Calendar.YEAR) - 100, Calendar.JANUARY, 1);
        //最晚能选择到今天，不能选择到明天
        Calendar endDate = Calendar.getInstance();
        endDate.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        //时间选择器
        pvTime = new TimePickerView
                .Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is shown and sent as "birthday" before the server answers; the
                // refresh after a successful update rewrites the row from the server.
                String time = getTime(date);
                userInfoBirthday.setText(time);
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.add("birthday", time);
                mPresenter.updataPersonInfo(paramsMap);

            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setTitleText("生日")
                .setTitleSize(14)
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setTitleColor(Color.BLACK)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(getResources().getColor(R.color.main_color))
                .setContentSize(14)
                .setSubmitText("完成")
                .setCancelColor(getResources().getColor(R.color.color_666666))
                .setSubCalSize(12)
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setTextColorCenter(getResources().getColor(R.color.main_color))
                .setLineSpacingMultiplier(2.6f)
                .isCenterLabel(false) //是否显示为对齐样式
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .build();
    }

    private String getTime(Date date) {
        // Month and day are zero-padded, so the 5th of March of year Y becomes "Y-03-05"; a new
        // formatter is created for each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    // 裁剪图片的调用方法
    public void startPhotoZoom(Uri uri) {
        // 创建File对象用于存储裁剪后的图片，避免更改原图
        File file = new File(getExternalCacheDir(), "Crop.jpg");
        // Crop.jpg is the name case 3 reads back; it is removed and recreated empty before each
        // crop.
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // imageUri now points at the crop output, replacing the camera file's URI, which was
        // already passed in as uri.
        imageUri = Uri.fromFile(file);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android7.0及以上授予读取Uri的权限
            // The source may be a content URI from FileProvider or the gallery, so the cropper is
            // granted read access to it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");
        // 裁剪框的比例,1:1
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪后的图片大小
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        //output
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()); // 返回格式
        intent.putExtra("noFaceDetection", true);
        // The result arrives in onActivityResult under code 3.
        startActivityForResult(intent, 3);
    }

    /**
     * AndPermission 1.1.2 requests through its own activity and hands the result to the request's
     * callback(listener), so nothing needs forwarding here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 重复权限Activity重写此方法，并如下设置即可。
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
