/*
 * Binds one shop group of an order being submitted. Each row shows the shop name, an optional set
 * of after-service tags in a TagFlowLayout, and a nested list of the group's cart items driven by
 * OderSubmitProListAdapter. It also holds a message field whose text is written back to the group
 * bean. Rows are recycled, so the message EditText keeps its current TextWatcher in a view tag and
 * removes it before rebinding.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draletro.common.utils.ObjectUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.OrderSubmitDataBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderSubmitShopListAdapter extends CommonAdapter<OrderSubmitDataBean.GroupListBean> {
    public OrderSubmitShopListAdapter(Context mContext, int layoutId, List<OrderSubmitDataBean.GroupListBean> datas) {
        super(mContext, layoutId, datas);
        this.mContext = mContext;
    }
    private OrderSubmitShopListAdapter.onSwipeListener mOnSwipeListener;
    @Override
    protected void convert(ViewHolder holder, OrderSubmitDataBean.GroupListBean item, final int position) {
        holder.setText(R.id.order_submit_shopname,item.getShopName());
        TagFlowLayout viewFlow = (TagFlowLayout) holder.getView(R.id.order_submit_flowlayout);
        final List<OrderSubmitDataBean.GroupListBean.AfterServiceBean> stringList = item.getAfterService();
        // Each after-service entry becomes a TextView inflated from biaoqian_shop that shows its
        // title. With no entries the flow layout is set to GONE, so a recycled row does not keep
        // older tags.
        if (ObjectUtils.isNotEmpty(stringList)){
            viewFlow.setVisibility(View.VISIBLE);

            final LayoutInflater mInflater = LayoutInflater.from(mContext);

            viewFlow.setAdapter(new TagAdapter<OrderSubmitDataBean.GroupListBean.AfterServiceBean>(stringList) {
                @Override
                public View getView(FlowLayout parent, int position, OrderSubmitDataBean.GroupListBean.AfterServiceBean falg) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.biaoqian_shop,
                           viewFlow, false);
                    tv.setText(falg.getTitle());
                    return tv;
                }

            });
        }else {
            viewFlow.setVisibility(View.GONE);
        }



        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recy);
        // Vertical scrolling is turned off for the nested list, so only the outer list scrolls.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //返回false：RecyclerView不可以上下滚动
                return false;
            }
        };

        // A fresh list is filled from the bean on each bind, and the nested adapter holds that
        // copy. getShopCardList() must be non-null because addAll is called on it.
        final List<OrderSubmitDataBean.GroupListBean.ShopCardListBean> shopCardList = new ArrayList<>();
        shopCardList.clear();
        shopCardList.addAll(item.getShopCardList());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        final OderSubmitProListAdapter mAdapter = new OderSubmitProListAdapter(mContext, R.layout.item_ordersubmit_pro, shopCardList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        final EditText viewEdit = (EditText) holder.getView(R.id.order_submit_desc);
        // The plain tag holds the row position. The watcher is stored separately under the
        // order_submit_desc key, so the two tags do not collide.
        viewEdit.setTag(position);
        Object oldWatcher = viewEdit.getTag(R.id.order_submit_desc);
        // The old watcher must be removed before setText. Otherwise setting this group's message
        // would fire the previous group's watcher and copy the text into that other bean.
        if (oldWatcher instanceof TextWatcher) {
            viewEdit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        viewEdit.setText(item.getLeaveMsg());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit writes the trimmed text into this group's leaveMsg, so the message
                // survives recycling and is restored by the setText above. For example, typing "
                // fast " stores "fast".
                item.setLeaveMsg(viewEdit.getText().toString().trim());
            }
        };
        viewEdit.addTextChangedListener(watcher);
        // Kept under a key so the next bind of this view can find the watcher and remove it.
        viewEdit.setTag(R.id.order_submit_desc, watcher);

    }


    public void setOnSwipeListener(OrderSubmitShopListAdapter.onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    /**
     * Every callback except onShopChecked takes two positions, position and position1. onReduce
     * and onAdd pass count as a String.
     */
    public interface onSwipeListener {
        void onProChecked(int position,int position1);
        void onReduce(int position,int position1,String count);
        void onAdd(int position,int position1,String count);
        void onSpecs(int position,int position1);
        void onShopChecked(int position);
    }
}
