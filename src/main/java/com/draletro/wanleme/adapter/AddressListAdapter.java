/*
 * Binds address records to list rows, showing name, phone and full address, and marking the
 * default address. Each row's edit and delete icons report the row position to one listener that
 * the owning screen registers. The adapter keeps no other state.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.AddressListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AddressListAdapter extends CommonAdapter<AddressListBean> {

    public AddressListAdapter(Context mContext, int layoutId, List<AddressListBean> list) {
        super(mContext,layoutId,list);
        this.mContext = mContext;
    }

    /**
     * Fills one row; the address line joins the area name and the address detail with two spaces
     * between them.
     */
    @Override
    protected void convert(ViewHolder holder, AddressListBean bean, int position) {
        holder.setText(R.id.tv_title,bean.getUserName());
        holder.setText(R.id.tv_phone,bean.getMobile());
        holder.setText(R.id.tv_address,bean.getAreaName()+"  "+bean.getAddressInfo());

        TextView textView = holder.getView(R.id.tv_moren);
        // The default tag is shown only when the flag is exactly "1"; any other value hides it
        // with GONE, so it takes no space.
        if(bean.getDefaultAddress().equals("1")){
            textView.setVisibility(View.VISIBLE);
        }else {
            textView.setVisibility(View.GONE);
        }


        ImageView ivEdit = holder.getView(R.id.iv_edit);
        ImageView iv_delete = holder.getView(R.id.iv_delete);

        // Both click handlers pass the position that convert received for this bind, and they do
        // nothing while no listener is registered.
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnSwipeListener!=null){
                    mOnSwipeListener.onSet(position);
                }
            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnSwipeListener!=null){
                    mOnSwipeListener.onDelete(position);
                }
            }
        });

    }

    /**
     * Stays null until setOnSwipeListener is called, so taps are ignored until the owning screen
     * sets it.
     */
    private onSwipeListener mOnSwipeListener ;

    public interface onSwipeListener {
        void onDelete(int pos);
        void onSet(int pos);
    }

    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }
}
