/*
 * Shows a user's collected records in one RecyclerView, using one of five row layouts per record.
 * getItemViewType maps each record's target entity name to a type code, onCreateViewHolder
 * inflates the matching layout into its holder, and onBindViewHolder fills that holder from the
 * record at the same position. Every holder passes taps on the whole row to the item-click
 * listener and taps on its collect view to the button-click listener, each with the row's layout
 * position. The list given to the constructor is held itself, not copied.
 */
package com.draletro.wanleme.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.view.CircleImageView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.CollectListBean;

import java.util.List;
import java.util.Map;

public class CollectContentAdapter extends RecyclerView.Adapter {

    /**
     * Used only as the inflater source and as the context for image loading.
     */
    private Activity mContext;

    //recyclerView的item点击事件
    private OnRecyclerViewItemClickListener recyclerViewItemClickListener;
    /**
     * Records in display order; every position in the callbacks indexes this list, and
     * getItemCount is its size.
     */
    private List<CollectListBean.RecordsBean> mList;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the
     * numbers only need to be distinct.
     */
    private final int PRODUCT = 1;//1 商品
    private final int STORE = 2;//2 店铺
    private final int NEWS = 3;//3 资讯
    private final int CIRCLE = 4;//4 圈子
    private final int VIDEO = 5;//5 视频

    /**
     * 条目的功能点击事件
     */
    public interface OnRecyclerViewItemBtnClickListener {
        void onItemBtnClick(View v, int position);
    }

    /**
     * Read by each holder's collect-view handler at click time; while it is null, taps on the
     * collect view do nothing.
     */
    private OnRecyclerViewItemBtnClickListener recyclerViewItemBtnClickListener;

    public void setRecyclerViewItemBtnClickListener(OnRecyclerViewItemBtnClickListener recyclerViewItemBtnClickListener) {
        this.recyclerViewItemBtnClickListener = recyclerViewItemBtnClickListener;
    }

    /**
     * The list is kept as given, so a null list fails later when getItemCount calls size.
     */
    public CollectContentAdapter(Activity context, List<CollectListBean.RecordsBean> list) {
        this.mContext = context;
        this.mList = list;

    }

    @Override
    public int getItemViewType(int position) {

        CollectListBean.RecordsBean recordsBean = mList.get(position);
        // Unknown entity names fall to PRODUCT, so an unexpected record still gets the product
        // row; a null name throws NullPointerException, because a switch on a String dereferences
        // it.
        switch (recordsBean.getTargetEntity()) {
            case "ProdProduct"://商品
                return PRODUCT;
            case "ProdShop"://店铺
                return STORE;
            case "CmsContent"://资讯
                return NEWS;
            case "BbsContent"://圈子
                return CIRCLE;
            case "AvmVideo"://视频
                return VIDEO;
            default:
                return PRODUCT;
        }


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case PRODUCT:
                // Each layout is inflated against parent with attachToRoot false, so the row gets
                // the parent's layout params while RecyclerView does the attaching itself.
                holder = new CollectProductItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_collect_product, parent, false));
                break;
            case STORE:
                holder = new CollectStoreItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_collect_store, parent, false));
                break;
            case NEWS:
                holder = new CollectNewsItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_collect_news, parent, false));
                break;
            case CIRCLE:
                holder = new CollectCircleItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_collect_circle, parent, false));
                break;
            case VIDEO:
                holder = new CollectVideoItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_collect_video, parent, false));
                break;
            // viewType only comes from getItemViewType, which returns 1 to 5, so each case above
            // matches one of those codes.
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CollectListBean.RecordsBean data = mList.get(position);

        // Branches on the holder's class, not on the view type; since onCreateViewHolder built the
        // holder from this position's type, the class matches the record's entity.
        if (holder instanceof CollectProductItemHolder) {

            CollectProductItemHolder viewHolder = (CollectProductItemHolder) holder;

            viewHolder.viewTitle.setText(data.getTitle());
            // Price text is the ￥ sign followed by ObjectUtils.getBigDecimal(productPrice, 2).
            viewHolder.viewPrice.setText("￥"+ ObjectUtils.getBigDecimal(data.getProductPrice(),2));
            // coverImage holds a JSON array of objects, and only the first object's url is shown.
            // For [{"url":"a.jpg"},{"url":"b.jpg"}] the image is a.jpg; for [] an empty string is
            // passed.
            if (ObjectUtils.isNotEmpty(data.getCoverImage())){
                List<Map<String,Object>> maps = GsonUtil.gsonToListMaps(data.getCoverImage());
                GlideUtils.load(mContext,maps.isEmpty() ? "" : maps.get(0).get("url")+"", viewHolder.viewImg,R.mipmap.img_default);

            }else {
                // When ObjectUtils.isNotEmpty rejects coverImage, the raw value goes to GlideUtils
                // unparsed, still with img_default.
                GlideUtils.load(mContext,data.getCoverImage(), viewHolder.viewImg,R.mipmap.img_default);
            }

        } else if (holder instanceof CollectStoreItemHolder) {

            CollectStoreItemHolder viewHolder = (CollectStoreItemHolder) holder;
            viewHolder.viewTitle.setText(data.getTitle());

            if (ObjectUtils.isNotEmpty(data.getCoverImage())){
                List<Map<String,Object>> maps = GsonUtil.gsonToListMaps(data.getCoverImage());
                // Same first-url rule as the product row, loaded into the store's round
                // CircleImageView.
                GlideUtils.load(mContext,maps.isEmpty() ? "" : maps.get(0).get("url")+"", viewHolder.viewImg,R.mipmap.img_default);

            }else {
                GlideUtils.load(mContext,data.getCoverImage(), viewHolder.viewImg,R.mipmap.img_default);
            }


        } else if (holder instanceof CollectNewsItemHolder) {
            CollectNewsItemHolder viewHolder = (CollectNewsItemHolder) holder;
            viewHolder.viewTitle.setText(data.getTitle());

            if (ObjectUtils.isNotEmpty(data.getCoverImage())){
                List<Map<String,Object>> maps = GsonUtil.gsonToListMaps(data.getCoverImage());
                GlideUtils.load(mContext,maps.isEmpty() ? "" : maps.get(0).get("url")+"", viewHolder.viewImg,R.mipmap.img_default);

            }else {
                GlideUtils.load(mContext,data.getCoverImage(), viewHolder.viewImg,R.mipmap.img_default);
            }
        } else if (holder instanceof CollectCircleItemHolder) {
            CollectCircleItemHolder viewHolder = (CollectCircleItemHolder) holder;
            viewHolder.viewTitle.setText(data.getTitle());

            if (ObjectUtils.isNotEmpty(data.getCoverImage())){
                List<Map<String,Object>> maps = GsonUtil.gsonToListMaps(data.getCoverImage());
                GlideUtils.load(mContext,maps.isEmpty() ? "" : maps.get(0).get("url")+"", viewHolder.viewImg,R.mipmap.img_default);

            }else {
                GlideUtils.load(mContext,data.getCoverImage(), viewHolder.viewImg,R.mipmap.img_default);
            }
        } else if (holder instanceof CollectVideoItemHolder) {
            CollectVideoItemHolder viewHolder = (CollectVideoItemHolder) holder;
            viewHolder.viewTitle.setText(data.getTitle());
            // The description view shows the record's createTime.
            viewHolder.viewDesc.setText(data.getCreateTime());

            if (ObjectUtils.isNotEmpty(data.getCoverImage())){
                List<Map<String,Object>> maps = GsonUtil.gsonToListMaps(data.getCoverImage());
                GlideUtils.load(mContext,maps.isEmpty() ? "" : maps.get(0).get("url")+"", viewHolder.viewImg,R.mipmap.img_default);

            }else {
                GlideUtils.load(mContext,data.getCoverImage(), viewHolder.viewImg,R.mipmap.img_default);
            }

        }

    }



    //recyclerView的itemClick
    public interface OnRecyclerViewItemClickListener {
        /**
         * Gets the tapped row view and the row's layout position at the time of the click.
         */
        void onItemClick(View v, int position);
    }

    /**
     * 设置布局点击事件
     *
     * @param recyclerViewItemClickListener
     */
    public void setRecyclerViewItemClickListener(OnRecyclerViewItemClickListener recyclerViewItemClickListener) {
        // Holders read this field on every click, so a listener set after rows exist still takes
        // effect, and while it is null row taps do nothing.
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }

    /**
     * 商品
     */
    class CollectProductItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * These field names must match the ones the ViewBinding class assigns; the ids are looked
         * up in the row inflated by onCreateViewHolder.
         */
        @BindView(R.id.iv_img)
        ImageView viewImg;
        @BindView(R.id.tv_title)
        TextView viewTitle;
        @BindView(R.id.tv_price)
        TextView viewPrice;
        @BindView(R.id.tv_collect)
        TextView viewCollect;

        /**
         * Holders are inner, non-static classes so their click handlers can read the adapter's
         * listener fields.
         */
        CollectProductItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            // This has to follow ButterKnife.bind, since viewCollect is null until the binding
            // fills it.
            viewCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recyclerViewItemBtnClickListener != null) {
                        // getLayoutPosition is read when the tap happens, so it follows rows that
                        // have moved since binding.
                        recyclerViewItemBtnClickListener.onItemBtnClick(view, getLayoutPosition());
                    }
                }
            });

        }

        /**
         * The whole item view is the click target here, so the view passed on is the row itself.
         */
        @Override
        public void onClick(View view) {
            if (recyclerViewItemClickListener != null) {
                recyclerViewItemClickListener.onItemClick(view, getLayoutPosition());
            }

        }
    }

    /**
     * 店铺
     */
    class CollectStoreItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The store row uses the fragment_my_head id for its round image.
         */
        @BindView(R.id.fragment_my_head)
        CircleImageView viewImg;
        @BindView(R.id.tv_title)
        TextView viewTitle;
        @BindView(R.id.tv_collect)
        TextView viewCollect;

        CollectStoreItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            viewCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recyclerViewItemBtnClickListener != null) {
                        recyclerViewItemBtnClickListener.onItemBtnClick(view, getLayoutPosition());
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (recyclerViewItemClickListener != null) {
                recyclerViewItemClickListener.onItemClick(view, getLayoutPosition());
            }

        }
    }

    /**
     * 资讯
     */
    class CollectNewsItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_img)
        ImageView viewImg;
        @BindView(R.id.tv_title)
        TextView viewTitle;
        @BindView(R.id.tv_collect)
        TextView viewCollect;


        CollectNewsItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            viewCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recyclerViewItemBtnClickListener != null) {
                        recyclerViewItemBtnClickListener.onItemBtnClick(view, getLayoutPosition());
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (recyclerViewItemClickListener != null) {
                recyclerViewItemClickListener.onItemClick(view, getLayoutPosition());
            }

        }
    }

    /**
     * 圈子
     */
    class CollectCircleItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_img)
        ImageView viewImg;
        @BindView(R.id.tv_title)
        TextView viewTitle;
        @BindView(R.id.tv_collect)
        TextView viewCollect;

        CollectCircleItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            viewCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recyclerViewItemBtnClickListener != null) {
                        recyclerViewItemBtnClickListener.onItemBtnClick(view, getLayoutPosition());
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (recyclerViewItemClickListener != null) {
                recyclerViewItemClickListener.onItemClick(view, getLayoutPosition());
            }

        }
    }

    /**
     * 视频
     */
    class CollectVideoItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_img)
        ImageView viewImg;
        @BindView(R.id.tv_title)
        TextView viewTitle;
        /**
         * Filled with createTime in onBindViewHolder.
         */
        @BindView(R.id.tv_desc)
        TextView viewDesc;
        @BindView(R.id.tv_collect)
        TextView viewCollect;


        CollectVideoItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            viewCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recyclerViewItemBtnClickListener != null) {
                        recyclerViewItemBtnClickListener.onItemBtnClick(view, getLayoutPosition());
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (recyclerViewItemClickListener != null) {
                recyclerViewItemClickListener.onItemClick(view, getLayoutPosition());
            }

        }
    }
}
