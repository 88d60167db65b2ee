/*
 * Shows a drop-down list of label groups under an anchor view and passes item taps to the caller's
 * listener. The constructor stores the anchor and the list, then calls init. init inflates the
 * list layout, sets a fixed width, a translucent white background and outside-touch dismissal, and
 * attaches MyAdapter. MyAdapter reads the caller's list directly: each row shows getGroupName for
 * the item at its position, and the position given to the click listener indexes that same list.
 */
package com.draletro.core.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.LabelGroupListBean;

import java.util.List;

/**
 * 功  能：标签分组选择
 */
public class SpinerPopWindow<Spin> extends PopupWindow {

    /**
     * Held as given; MyAdapter reads it on every call, so a null list fails in getCount.
     */
    private List<LabelGroupListBean> list;
    private ListView mListView;
    private LayoutInflater inflater = null;
    private Activity mContext;
    private View mView, windowBottom;
    private MyAdapter mAdapter;
    private onSwipeListener mOnSwipeListener;

    public SpinerPopWindow(View view, Activity context, List<LabelGroupListBean> list, AdapterView.OnItemClickListener imlistener) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.mView = view;
        this.list = list;
        this.mContext = context;
        init(imlistener);
    }

    private void init(AdapterView.OnItemClickListener onItemClick) {
        View view = inflater.inflate(R.layout.spiner_window_layout, null);
        setContentView(view);
        // The width is in pixels, not dp, so its on-screen size depends on screen density.
        setWidth(240);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // An alpha of 0xd9 (217 of 255) makes the white about 85% opaque.
        setBackgroundDrawable(new ColorDrawable(0xd9ffffff));
        setAnimationStyle(R.style.popwin_anim_top);
        mListView = (ListView) view.findViewById(R.id.listview);
        mListView.setAdapter(mAdapter = new MyAdapter());
        mListView.setOnItemClickListener(onItemClick);
    }

    public void show() {
        // Below API 24 the popup is shown as a regular drop-down of the anchor; from 24 on, its
        // position is computed here instead.
        if (Build.VERSION.SDK_INT < 24) {
            showAsDropDown(mView);
        } else {
            int[] location = new int[2];
            mView.getLocationInWindow(location);
            // Gravity 0 with x 0 puts the popup at the window's left edge, and y is the anchor's
            // bottom in window coordinates; e.g. an anchor at y 300 with height 120 gives y 420.
            // update() then reapplies the current settings to the shown window.
            showAtLocation(mView, 0, 0, location[1] + mView.getHeight());
            update();
        }
    }

    public void setonSwipeListener(onSwipeListener mListener) {
        this.mOnSwipeListener = mListener;
    }

    public interface onSwipeListener {
        void onBottom();
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are reused: convertView is inflated once and its ViewHolder is kept in the tag,
            // so later calls only rebind the text.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.spiner_item_layout, null);
                holder.tvName = (TextView) convertView.findViewById(com.aliyun.demo.R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvName.setText((list.get(position).getGroupName()));

            return convertView;
        }

    }

    private class ViewHolder {
        private TextView tvName;
        private ImageView checkImg;
    }
}
