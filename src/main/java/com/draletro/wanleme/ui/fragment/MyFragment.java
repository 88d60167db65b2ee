/*
 * Shows the signed-in user's profile page and sends each tap on it to the matching screen. On
 * every resume, getData reads the stored login flag: a logged-out user gets the header reset in
 * place, and a logged-in user triggers a profile request through PersonInfoPresenter. onSuccess
 * fills the header, the commission text and the order badges, caches user fields in preferences,
 * and fires a second shop request only when the profile carries a company id. onOnShopInfoSuccess
 * stores the audit state in shopStates, which drives the shop labels and decides which shop screen
 * onViewClicked opens.
 */
package com.draletro.wanleme.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.core.interfaces.OnLoginDismissListener;
import com.draletro.core.view.CircleImageView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.PersonInfoBean;
import com.draletro.wanleme.bean.ShopInfoBean;
import com.draletro.wanleme.mvp.contract.PersonInfoContract;
import com.draletro.wanleme.mvp.presenter.PersonInfoPresenter;
import com.draletro.wanleme.ui.activity.CollectListActivity;
import com.draletro.wanleme.ui.activity.CommissionActivity;
import com.draletro.wanleme.ui.activity.MessageActivity;
import com.draletro.wanleme.ui.activity.MineCircleActivity;
import com.draletro.wanleme.ui.activity.MineCouponActivity;
import com.draletro.wanleme.ui.activity.MineShop_1Activity;
import com.draletro.wanleme.ui.activity.MineShop_2Activity;
import com.draletro.wanleme.ui.activity.MineShop_3Activity;
import com.draletro.wanleme.ui.activity.OrderActivity;
import com.draletro.wanleme.ui.activity.OrderProReciverListActivity;
import com.draletro.wanleme.ui.activity.SettingsActivity;
import com.draletro.wanleme.ui.activity.UserInfoActivity;

public class MyFragment extends BaseFragment<PersonInfoPresenter> implements PersonInfoContract.View {
    @BindView(R.id.fragment_my_head)
    CircleImageView fragmentMyHead;
    @BindView(R.id.fragment_my_name)
    TextView fragmentMyName;
    @BindView(R.id.fragment_shop)
    TextView fragmentShop;
    @BindView(R.id.fragment_my_id)
    TextView fragmentMyId;
    @BindView(R.id.fragment_my_info)
    LinearLayout fragmentMyInfo;
    @BindView(R.id.fragment_my_set)
    ImageView fragmentMySet;
    @BindView(R.id.fragment_my_order_1)
    TextView fragmentMyOrder1;
    @BindView(R.id.fragment_my_order_2)
    TextView fragmentMyOrder2;
    @BindView(R.id.fragment_my_order_3)
    TextView fragmentMyOrder3;
    @BindView(R.id.fragment_my_order_4)
    TextView fragmentMyOrder4;
    @BindView(R.id.fragment_my_order_5)
    TextView fragmentMyOrder5;
    @BindView(R.id.fragment_my_order)
    TextView fragmentMyOrder;
    @BindView(R.id.fragment_my_coupon)
    TextView fragmentMyCoupon;
    @BindView(R.id.fragment_my_yongjin)
    TextView fragmentMyYongjin;
    @BindView(R.id.fragment_my_circle)
    TextView fragmentMyCircle;
    @BindView(R.id.fragment_my_collect)
    TextView fragmentMyCollect;
    @BindView(R.id.fragment_my_shop)
    TextView fragmentMyShop;
    @BindView(R.id.fragment_my_message)
    TextView fragmentMyMessage;

    /**
     * Badges for the unreceived and service order counts; onResume hides them and only onSuccess
     * shows them again.
     */
    @BindView(R.id.oder_count_1)
    TextView oder_count_1;
    @BindView(R.id.oder_count_2)
    TextView oder_count_2;

    /**
     * Shop audit state, shared between the two success callbacks and the click handler. The values
     * checked are 0, 1, 2 and 10; 0 is the default and is also set when the profile has no company
     * id.
     */
    private int shopStates =0;



    @Override
    protected void initView() {
        // When the login dialog is dismissed, getData runs again, so a login made through the
        // dialog refreshes the page without waiting for another resume.
        loginDialogFragment=LoginDialogFragment.newInstance();
        if(loginDialogFragment!=null) {
            loginDialogFragment.setOnDismissListener(new OnLoginDismissListener() {
                @Override
                public void OnLoginDismiss() {
                    getData();
                }
            });
        }
        // The shop entry stays disabled until a profile has loaded, because only onSuccess makes
        // it clickable.
        fragmentMyShop.setClickable(false);
        // getData dereferences mPresenter, so the presenter has to be created and attached here
        // before getData first runs.
        mPresenter=new PersonInfoPresenter(getActivity());
        mPresenter.attachView(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Badges are hidden before reloading, so old counts do not linger while logged out or
        // while the request is pending.
        oder_count_1.setVisibility(View.GONE);
        oder_count_2.setVisibility(View.GONE);
        getData();
    }



    private void getData(){
        // Only the exact stored string "1" counts as logged in; a missing key defaults to "" and
        // falls to the logged-out branch.
        if("1".equals(PreUtils.getString("isLogin",""))){
            ParamsMap map=new ParamsMap();
            map.setHandlerName("userMineInfoHandler");
            mPresenter.getPersonInfo(map);

        }else{
            // The avatar URL is empty, so the view shows the default head image.
            GlideUtils.load(getActivity(),"",fragmentMyHead,R.mipmap.img_default_head);
            fragmentMyName.setText("登录/注册");
            fragmentMyId.setVisibility(View.GONE);
            // Only the header and commission are reset here; shopStates and the shop labels keep
            // whatever the last shop response set.
            fragmentMyYongjin.setText("");
        }
    }



    @Override
    public void onSuccess(PersonInfoBean personInfoBean) {
        fragmentMyShop.setClickable(true);
        GlideUtils.load(getActivity(),personInfoBean.getAvatar(),fragmentMyHead,R.mipmap.img_default_head);
        if(ObjectUtils.isNotEmpty(personInfoBean.getNickName())){
            fragmentMyName.setText(personInfoBean.getNickName());
        }else{
            fragmentMyName.setText("暂未设置");
        }

        if(ObjectUtils.isNotEmpty(personInfoBean.getUserNo())){
            fragmentMyId.setText("ID："+personInfoBean.getUserNo());
            fragmentMyId.setVisibility(View.VISIBLE);
        }else{
            fragmentMyId.setVisibility(View.GONE);
        }
        // Commission shows only for a non-empty value that is not exactly "0". The check is a
        // string compare, so "0.00" still shows as "￥0.00".
        if(ObjectUtils.isNotEmpty(personInfoBean.getBindAmount())&&!personInfoBean.getBindAmount().equals("0")){
            fragmentMyYongjin.setText("￥"+personInfoBean.getBindAmount());
        }else{
            fragmentMyYongjin.setText("");
        }

        // Only the exact string "0" hides a badge; any other value, such as "00", is shown as the
        // badge text.
        if("0".equals(personInfoBean.getUnReceiveCount())){
            oder_count_1.setVisibility(View.GONE);
        }else{
            oder_count_1.setText(personInfoBean.getUnReceiveCount());
            oder_count_1.setVisibility(View.VISIBLE);
        }

        if("0".equals(personInfoBean.getServiceCount())){
            oder_count_2.setVisibility(View.GONE);
        }else{
            oder_count_2.setText(personInfoBean.getServiceCount());
            oder_count_2.setVisibility(View.VISIBLE);
        }

        // Profile fields are cached under these preference keys. userNick takes getUserName, not
        // the nickname displayed above.
        PreUtils.putString("userId", personInfoBean.getUserId());
        PreUtils.putString("userNick", personInfoBean.getUserName());
        PreUtils.putString("userHead",personInfoBean.getAvatar());

        PreUtils.putString("userPhone",personInfoBean.getMobile());
        PreUtils.putBoolean("isSetPayPwd",personInfoBean.isSetPayPwd());
        PreUtils.putString("BindCount",personInfoBean.getBindAmount());

            // A company id means a shop record may exist, so shop info is requested. The shop
            // labels change only when onOnShopInfoSuccess arrives, not in this method.
            if(ObjectUtils.isNotEmpty(personInfoBean.getCompanyId())) {
                PreUtils.putString("companyId", personInfoBean.getCompanyId());
                ParamsMap map = new ParamsMap();
                map.setHandlerName("shopPerfectDetailsHandler");
                mPresenter.getShopInfo(map);

            }else{
                // With no company, the page falls back to the apply-as-merchant state, and the
                // shop entry routes to the first shop screen.
                fragmentShop.setText("申请商家");
                shopStates=0;
                fragmentMyShop.setText("");
            }
    }

    @Override
    public void onOnShopInfoSuccess(ShopInfoBean bean) {
        // The audit state is kept for onViewClicked, and the auth info is cached under "shopInfo".
        shopStates=bean.getAudiState();
        PreUtils.putString("shopInfo", bean.getAuthInfo());

        // Status text: 1 shows the in-review label in main_color, 10 shows the failed label in
        // match_color, and any other value clears it. For example, state 2 leaves the status
        // blank.
        if(shopStates==1){
            fragmentMyShop.setText("审核中");
            fragmentMyShop.setTextColor(getActivity().getResources().getColor(R.color.main_color) );
        }else if(shopStates==10){
            fragmentMyShop.setText("审核失败");
            fragmentMyShop.setTextColor(getActivity().getResources().getColor(R.color.match_color) );
        }else{
            fragmentMyShop.setText("");
        }

        // Only an approved state, 2, switches the header label to merchant info; every other state
        // keeps the apply label.
        if(shopStates==2){
            fragmentShop.setText("商家信息");
        }else {
            fragmentShop.setText("申请商家");
        }

    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Every bound view routes through this handler; the ids listed here match those passed to
     * openLogin below.
     */
    @OnClick({R.id.fragment_my_info, R.id.fragment_my_set, R.id.fragment_my_order, R.id.fragment_my_order_1, R.id.fragment_my_order_2, R.id.fragment_my_order_3,
            R.id.fragment_my_order_4, R.id.fragment_my_order_5, R.id.fragment_my_yongjin, R.id.fragment_my_shop, R.id.fragment_my_coupon, R.id.fragment_my_circle,R.id.fragment_my_collect, R.id.fragment_my_message})
    public void onViewClicked(View view) {
        // When openLogin returns true for the clicked id, the click stops here and no screen
        // starts.
        if (openLogin(view,R.id.fragment_my_set, R.id.fragment_my_info,R.id.fragment_my_order,R.id.fragment_my_order_1,R.id.fragment_my_order_2,
                R.id.fragment_my_order_3,R.id.fragment_my_order_4,R.id.fragment_my_order_5,R.id.fragment_my_yongjin,R.id.fragment_my_shop,R.id.fragment_my_coupon,R.id.fragment_my_circle,R.id.fragment_my_collect,R.id.fragment_my_message)) {
            return;
        }
        // intent stays null for any case that builds none, and the check at the end then skips
        // startActivity.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.fragment_my_set:
                intent = new Intent(getActivity(), SettingsActivity.class);
                break;
            case R.id.fragment_my_info:
                intent = new Intent(getActivity(), UserInfoActivity.class);
                break;
            // orderIndex picks the tab in OrderActivity: the all-orders row sends 0, order_1 sends
            // 1, order_2 and order_3 both send 2, and order_4 sends 3.
            case R.id.fragment_my_order:
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("orderIndex",0);
                break;
            case R.id.fragment_my_order_1:
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("orderIndex",1);
                break;
            case R.id.fragment_my_order_2:
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("orderIndex",2);
                break;
            case R.id.fragment_my_order_3:
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("orderIndex",2);
                break;
            case R.id.fragment_my_order_4:
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("orderIndex",3);
                break;
            case R.id.fragment_my_order_5:
                // The fifth order entry opens a separate receiver list and passes no index.
                intent = new Intent(getActivity(), OrderProReciverListActivity.class);
                break;
            case R.id.fragment_my_coupon:
                intent = new Intent(getActivity(), MineCouponActivity.class);
                break;
            case R.id.fragment_my_yongjin:
                intent = new Intent(getActivity(), CommissionActivity.class);
                break;
            case R.id.fragment_my_circle:
                intent = new Intent(getActivity(), MineCircleActivity.class);
                break;
            case R.id.fragment_my_collect:
                intent = new Intent(getActivity(),CollectListActivity.class);
                break;
            case R.id.fragment_my_message:
                intent = new Intent(getActivity(), MessageActivity.class);
                break;
            case R.id.fragment_my_shop:
                // Shop routing by audit state: 0 opens MineShop_1 with shopEdit 0, 2 opens
                // MineShop_2, and 1 or 10 open MineShop_3. Any other state leaves intent null, so
                // the tap does nothing.
                if(shopStates==0){
                    intent = new Intent(getActivity(), MineShop_1Activity.class);
                    intent.putExtra("shopStates",shopStates);
                    intent.putExtra("shopEdit",0);
                }else if(shopStates==1){
                    intent = new Intent(getActivity(), MineShop_3Activity.class);
                    intent.putExtra("shopStates",shopStates);
                }else if(shopStates==2){
                    intent = new Intent(getActivity(), MineShop_2Activity.class);
                    intent.putExtra("shopStates",shopStates);
                }else if(shopStates==10){
                    intent = new Intent(getActivity(), MineShop_3Activity.class);
                    intent.putExtra("shopStates",shopStates);
                }
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base fragment; the ids bound above must exist in it.
        return R.layout.fragment_my;
    }

    @Override
    protected void initData() {

    }

    /**
     * Failures are ignored, so the views keep what getData or the last success set. If no profile
     * ever loads, the shop entry stays unclickable.
     */
    @Override
    public void onFail(String s) {

    }

    @Override
    protected void setListener() {

    }

}
