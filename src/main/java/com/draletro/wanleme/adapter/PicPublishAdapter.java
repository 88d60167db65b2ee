/*
 * Shows a grid of picked picture paths and, while there are fewer than maxSize pictures, one
 * trailing "add" cell. Picture cells load through GlideUtils, open MultiImgShowActivity at their
 * index when tapped, and report deletion through PicClickListener. The add cell reports taps along
 * with the current maxSize. The adapter keeps the caller's list reference, so the caller changes
 * that list and then notifies the adapter.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draletro.common.utils.GlideUtils;
import com.draletro.core.view.imagepicker.preview.MultiImgShowActivity;
import com.draletro.wanleme.R;

import java.util.ArrayList;
import java.util.List;

public class PicPublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> data;
    /**
     * This is the cap on the number of cells, with a default of 9 that the constructor replaces.
     * The add cell appears only while data holds fewer than maxSize paths.
     */
    private int maxSize=9;
    private PicClickListener picClickListener=null;
    public PicPublishAdapter(Context context, List<String> data, int maxSize) {
        this.context = context;
        this.data = data;
        this.maxSize=maxSize;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 0 is the add cell and any other value is a picture cell; getItemViewType makes
        // the choice.
        if(viewType==0){
            View view= LayoutInflater.from(context).inflate(R.layout.grid_item_pic_empty,parent,false);
            PicEmptyViewHolder picEmptyViewHolder=new PicEmptyViewHolder(view);
            return picEmptyViewHolder;
        }else{
            View view= LayoutInflater.from(context).inflate(R.layout.grid_item_pic_publish,parent,false);
            PicViewHolder picViewHolder=new PicViewHolder(view);
            return picViewHolder;
        }

    }

    class PicEmptyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_item_pic_empty)
        ImageView ivItemPicEmpty;

        public PicEmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class PicViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_item_pic_img)
        ImageView ivItemPicImg;
        @BindView(R.id.iv_item_pic_del)
        ImageView ivItemPicDel;
        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);


        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof PicEmptyViewHolder){
            ((PicEmptyViewHolder) holder).ivItemPicEmpty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(picClickListener!=null){
                        // The listener receives the current maxSize, not the remaining count. With
                        // 3 pictures and maxSize 9 it still receives 9.
                        picClickListener.onEmptyBtnClick(maxSize);
                    }
                }
            });
        }else if(holder instanceof PicViewHolder){
            GlideUtils.load(context,data.get(position),((PicViewHolder) holder).ivItemPicImg,R.mipmap.img_default);
            ((PicViewHolder) holder).ivItemPicImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MultiImgShowActivity.class);
                    // The cast requires data to be an ArrayList. The preview gets the whole list
                    // plus the index this cell was bound with.
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) data);
                    intent.putExtra("position",position);
                    context.startActivity(intent);
                }
            });
            ((PicViewHolder) holder).ivItemPicDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(picClickListener!=null){
                        picClickListener.onItemDel(position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last path is the add cell, and only while room remains.
        // Example: with maxSize 9 and 4 paths, positions 0–3 are pictures and position 4 is the
        // add cell.
        if(data.size()<maxSize && position==data.size()){
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // With maxSize 9, 4 paths give min(5,9)=5 cells. 9 paths give min(10,9)=9 cells, all
        // pictures, with no add cell. 12 paths also give 9 cells, so only the first nine show.
        return Math.min(data.size()+1,maxSize);
    }

    /**
     * 设置最大页数
     * @param maxPage
     */
    public void setMaxPage(int maxPage){
        // Changes only the cap and does not call notifyDataSetChanged, so the cell count updates
        // on the next refresh.
        this.maxSize=maxPage;
    }

    public void setPicClickListener(PicClickListener picClickListener) {
        this.picClickListener = picClickListener;
    }

    public interface PicClickListener{
        void onItemClick(int pos);
        void onEmptyBtnClick(int maxSize);
        void onItemDel(int pos);
    }
}
