/*
 * Lists city labels with a letter header above the first city of each pinyin initial. Rows are
 * built in code as a header TextView over a name TextView. Binding compares each label's initial
 * with the previous item's to decide whether to show the header. It stores the initial and group
 * position on the item view for the sticky header to read, and click callbacks report the current
 * adapter position.
 */
package com.draletro.wanleme.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draletro.common.utils.city.Cn2Spell;
import com.draletro.wanleme.bean.AddressHomeBean;

import java.util.List;

/**
 * 按拼音首字母分组的城市列表。每项的 contentDescription 为首字母，tag 供悬停标题判断：
 * 1 第一项，2 新字母组的第一项，3 组内其他项
 */
public class AreaSelectRecyclerViewAdapter extends RecyclerView.Adapter<AreaSelectRecyclerViewAdapter.ViewHolder> {
    /**
     * Stored by reference. Grouping only compares neighbouring items, so the list must be ordered
     * by initial for each letter to get a single header.
     */
    private List<AddressHomeBean.CityListBean> list;
    private OnItemClickListener onItemClickListener;

    public AreaSelectRecyclerViewAdapter(List<AddressHomeBean.CityListBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Padding is given in dp and scaled by density: 15dp becomes 45 pixels at density 3.
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView layout params make each row span the full width of the list.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView letter = new TextView(parent.getContext());
        letter.setBackgroundColor(Color.parseColor("#F5F5F5"));
        letter.setTextColor(Color.parseColor("#999999"));
        letter.setPadding((int) (15 * density), (int) (5 * density), 0, (int) (5 * density));
        TextView name = new TextView(parent.getContext());
        name.setTextColor(Color.parseColor("#333333"));
        name.setTextSize(15);
        name.setPadding((int) (15 * density), (int) (12 * density), 0, (int) (12 * density));
        layout.addView(letter);
        layout.addView(name);
        return new ViewHolder(layout, letter, name);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String label = list.get(position).getLabel();
        String letter = Cn2Spell.getPinYinFirstLetter(label);
        // Labels with initials A, A, B show headers on items 0 and 2 only.
        boolean first = position == 0 || !letter.equals(Cn2Spell.getPinYinFirstLetter(list.get(position - 1).getLabel()));
        holder.letter.setText(letter);
        holder.letter.setVisibility(first ? View.VISIBLE : View.GONE);
        holder.name.setText(label);
        holder.itemView.setContentDescription(letter);
        // For the A, A, B example the tags are 1, 3, 2.
        holder.itemView.setTag(position == 0 ? 1 : first ? 2 : 3);
        // The listener reads getAdapterPosition at click time instead of capturing position, so it
        // stays correct after items move.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the two text views, so binding needs no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView letter;
        TextView name;

        ViewHolder(View itemView, TextView letter, TextView name) {
            super(itemView);
            this.letter = letter;
            this.name = name;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
