/*
 * Full-width bottom popup for choosing who can see something: a grid of user types, a grid of
 * label groups and a list of company names. The constructor builds and shows it at once. The
 * caller's lists are edited in place: tapping a type or label flips its checked flag, tapping a
 * company removes it, and the add button inserts a typed company at the front. The caller reads
 * the final choice from those same lists.
 */
package com.draletro.core.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draletro.common.utils.ToastUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.LabelGroupListBean;
import com.draletro.wanleme.bean.UserTypeBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LookSetPopWindow<Spin> extends PopupWindow {

    private View mView;
    private LayoutInflater inflater;
    private Activity mContext;

    private RecyclerView mRecy1;
    private RecyclerView mRecy2;
    private RecyclerView mRecy3;

    private List<UserTypeBean> userTypelist;
    private List<LabelGroupListBean> labelList;
    private List<String> companyList;
    private String checkedType;


    /**
     * All three lists must be non-null; companyList also has to support add and remove, and
     * checkedType must be non-null because equals is called on it.
     */
    public LookSetPopWindow(String checkedType, View v, Activity context, List<UserTypeBean> userTypelist, List<LabelGroupListBean> labelList, List<String> companyList) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.mView = v;
        this.checkedType = checkedType;
        this.userTypelist = userTypelist;
        this.labelList = labelList;
        this.companyList = companyList;
        this.mContext = context;
        this.init();
    }

    private void init() {
        View contentView = inflater.inflate(R.layout.pop_window_look_set_layout, null);
        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // White with an 0xD9 alpha, so the screen behind shows through slightly.
        ColorDrawable cd2 = new ColorDrawable(0xD9FFFFFF);
        this.setBackgroundDrawable(cd2);

        this.setAnimationStyle(R.style.dialogSlideAnim);
        // Resizes for the keyboard so the company field stays visible, and keeps the keyboard
        // hidden at first. Both are set before showing, as a shown window keeps its modes.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // The popup is shown before its lists are bound; the adapters fill it in right after.
        this.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        TextView titleView = (TextView) contentView.findViewById(R.id.look_set_title);
        // Only the string "2" selects the "部分可见" title; any other value shows "不给谁看".
        if (checkedType.equals("2")) {
            titleView.setText("部分可见");
        } else {
            titleView.setText("不给谁看");
        }
        mRecy1 = (RecyclerView) contentView.findViewById(R.id.recy1);
        mRecy2 = (RecyclerView) contentView.findViewById(R.id.recy2);
        mRecy3 = (RecyclerView) contentView.findViewById(R.id.recy3);

        EditTextClearView mEdit = (EditTextClearView) contentView.findViewById(R.id.company_et);
        TextView addButton = (TextView) contentView.findViewById(R.id.add_btn);

        // Tapping the title is the way this code closes the popup.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Three columns, with the list's own vertical scrolling turned off; the other two layout
        // managers do the same.
        GridLayoutManager recy1Manager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecy1.setLayoutManager(recy1Manager);
        DemanTypeSetAdapter demanTypeSetAdapter = new DemanTypeSetAdapter(mContext, R.layout.item_pub_demand_label, userTypelist);
        mRecy1.setAdapter(demanTypeSetAdapter);
        demanTypeSetAdapter.notifyDataSetChanged();

        GridLayoutManager recy2Manager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecy2.setLayoutManager(recy2Manager);
        CompannyLabelAdapter labelAdapter = new CompannyLabelAdapter(mContext, R.layout.item_pub_demand_label, labelList);
        mRecy2.setAdapter(labelAdapter);
        labelAdapter.notifyDataSetChanged();

        LinearLayoutManager recy3Manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecy3.setLayoutManager(recy3Manager);
        CompannyAdapter compannyAdapter = new CompannyAdapter(mContext, R.layout.item_pub_demand_commpany, companyList);
        mRecy3.setAdapter(compannyAdapter);
        compannyAdapter.notifyDataSetChanged();

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows a toast and adds nothing; duplicate names are not checked
                // for.
                if (TextUtils.isEmpty(mEdit.getValue())) {
                    ToastUtils.show(mContext, "请输入企业名称");
                    return;
                }
                // Inserted at index 0 so the new company appears at the top; the field is then
                // cleared for the next entry.
                companyList.add(0,mEdit.getValue());
                mEdit.setText("");
                compannyAdapter.notifyDataSetChanged();
            }
        });
        demanTypeSetAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the tapped item is flipped and the others keep their state, so several
                // types can be checked at once.
                for (int i = 0; i < userTypelist.size(); i++) {
                    if (i==position){
                        if (userTypelist.get(i).isChecked()){
                            userTypelist.get(i).setChecked(false);
                        }else {
                            userTypelist.get(i).setChecked(true);
                        }
                    }
                }
                // A full refresh redraws every item so its colour and background match its checked
                // flag.
                demanTypeSetAdapter.notifyDataSetChanged();
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                return false;
            }
        });
        labelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Same toggle as the type grid, applied to the label groups.
                for (int i = 0; i < labelList.size(); i++) {
                    if (i==position){
                        if (labelList.get(i).isChecked()){
                            labelList.get(i).setChecked(false);
                        }else {
                            labelList.get(i).setChecked(true);
                        }
                    }
                }
                labelAdapter.notifyDataSetChanged();
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                return false;
            }

        });
        compannyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap removes the company from the caller's list at once, with no confirmation.
                companyList.remove(position);
                compannyAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                return false;
            }
        });

    }

    public class CompannyLabelAdapter extends CommonAdapter<LabelGroupListBean> {

        public CompannyLabelAdapter(Context context, int layoutId, List<LabelGroupListBean> datas) {
            super(context, layoutId, datas);
            // Each adapter stores the context again for convert, which resolves colours from its
            // resources.
            this.mContext = context;
        }

        @Override
        protected void convert(ViewHolder holder, LabelGroupListBean userLabelTypeBean, int position) {
            // The item layout must contain a view with this tv_title id, which comes from the
            // imported library's R class.
            TextView titleView = holder.getView(io.rong.imkit.R.id.tv_title);
            // Checked items get red text and the selected background; unchecked ones get grey text
            // and the plain background.
            if (userLabelTypeBean.isChecked()){
                titleView.setTextColor(mContext.getResources().getColor(R.color.red));
                titleView.setBackgroundResource(R.drawable.bg_label_group_shape_selete);
            }else {
                titleView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                titleView.setBackgroundResource(R.drawable.bg_label_group_shape);
            }

            titleView.setText(userLabelTypeBean.getGroupName());
        }
    }
    public class CompannyAdapter extends CommonAdapter<String> {

        public CompannyAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
            this.mContext = context;
        }

        @Override
        protected void convert(ViewHolder holder, String company, int position) {
            TextView titleView = holder.getView(io.rong.imkit.R.id.tv_title);
            titleView.setText(company);
        }

    }

    public class DemanTypeSetAdapter extends CommonAdapter<UserTypeBean> {

        public DemanTypeSetAdapter(Context context, int layoutId, List<UserTypeBean> datas) {
            super(context, layoutId, datas);
            this.mContext = context;
        }

        @Override
        protected void convert(ViewHolder holder, UserTypeBean userLabelTypeBean, int position) {
            TextView titleView = holder.getView(io.rong.imkit.R.id.tv_title);
            if (userLabelTypeBean.isChecked()){
                titleView.setTextColor(mContext.getResources().getColor(R.color.red));
                titleView.setBackgroundResource(R.drawable.bg_label_group_shape_selete);
            }else {
                titleView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                titleView.setBackgroundResource(R.drawable.bg_label_group_shape);
            }
            titleView.setText(userLabelTypeBean.getRoleName());
        }
    }

    /**
     * Holds the callback given through setonSwipeListener.
     */
    private onSwipeListener mOnSwipeListener;

    public void setonSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public interface onSwipeListener {
        public void onPopColse();
    }

    public void show() {

    }
}
