// Stand-in for FlycoDialog's ActionSheetDialog: a bottom sheet listing items plus a cancel button; an
// item pick reaches OnOperItemClickL.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

public class ActionSheetDialog extends Dialog {

    private final String[] mItems;
    private boolean mTitleShow = true;
    private String mTitle = "提示";
    private float mTitleTextSize = 14.5f;
    private int mTitleBgColor = 0xffdddddd;
    private int mLvBgColor = Color.WHITE;
    private int mItemTextColor = 0xff303030;
    private float mItemTextSize = 17.5f;
    private int mCancelTextColor = 0xff303030;
    private LayoutAnimationController mLayoutAnimation;
    private OnOperItemClickL mOnOperItemClickL;

    /** animateView is the view the sheet animates from; the sheet here rises without it. */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        mItems = items;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public ActionSheetDialog isTitleShow(boolean show) {
        mTitleShow = show;
        return this;
    }

    public ActionSheetDialog title(String title) {
        mTitle = title;
        return this;
    }

    public ActionSheetDialog titleTextSize_SP(float sp) {
        mTitleTextSize = sp;
        return this;
    }

    public ActionSheetDialog titleBgColor(int color) {
        mTitleBgColor = color;
        return this;
    }

    public ActionSheetDialog lvBgColor(int color) {
        mLvBgColor = color;
        return this;
    }

    public ActionSheetDialog itemTextColor(int color) {
        mItemTextColor = color;
        return this;
    }

    public ActionSheetDialog itemTextSize(float sp) {
        mItemTextSize = sp;
        return this;
    }

    /** Colour of the cancel button's text. */
    public ActionSheetDialog cancelText(int color) {
        mCancelTextColor = color;
        return this;
    }

    public ActionSheetDialog layoutAnimation(LayoutAnimationController animation) {
        mLayoutAnimation = animation;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        mOnOperItemClickL = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        if (mTitleShow) {
            TextView title = new TextView(getContext());
            title.setText(mTitle);
            title.setTextSize(mTitleTextSize);
            title.setGravity(Gravity.CENTER);
            title.setBackgroundColor(mTitleBgColor);
            title.setPadding(pad, pad, pad, pad);
            root.addView(title);
        }
        ListView list = new ListView(getContext());
        list.setBackgroundColor(mLvBgColor);
        list.setLayoutAnimation(mLayoutAnimation);
        list.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(mItemTextColor);
                tv.setTextSize(mItemTextSize);
                return tv;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnOperItemClickL != null) {
                    mOnOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
        root.addView(list);
        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setTextColor(mCancelTextColor);
        cancel.setTextSize(mItemTextSize);
        cancel.setGravity(Gravity.CENTER);
        cancel.setBackgroundColor(Color.WHITE);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad;
        root.addView(cancel, lp);
        setContentView(root);
        // The sheet only sits at the bottom at full width, with plain rectangular title, list and
        // cancel button and no slide-in or slide-out animation, while the real dialog rounds those
        // corners and animates the sheet up from below.
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
