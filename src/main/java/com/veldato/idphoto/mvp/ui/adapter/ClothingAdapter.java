/*
 * Shows a row of clothing stickers with an extra leading "无" entry, so each adapter position is
 * one ahead of its index in the sticker arrays. Images load through Glide from resource ids, names
 * come from a parallel array, and the row at selectedIndex gets a highlight colour. Taps report
 * the position, sticker resource id and name to an OnStickerSelectedListener, and position 0
 * reports id 0. setStickers swaps both arrays and redraws every row.
 */
package com.veldato.idphoto.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.utils.CommonUtils;

public class ClothingAdapter extends RecyclerView.Adapter<ClothingAdapter.ViewHolder> {

    /**
     * Parallel with stickerNames: index i of both arrays describes adapter position i + 1, so the
     * two must have the same length.
     */
    private int[] stickerResIds;
    private Context context;
    /**
     * Public and never changed inside this class; the highlight moves only when other code assigns
     * it and the rows are rebound.
     */
    public int selectedIndex = 0;
    private OnStickerSelectedListener listener = null;
    private String[] stickerNames;

    // 构造器传参
    public ClothingAdapter(Context context, int[] stickers, String[] stickerNames) {
        this.context = context;
        this.stickerResIds = stickers;
        this.stickerNames = stickerNames;
    }

    // 第一项为“无”，其余为贴纸
    @Override
    public int getItemCount() {
        // One extra row for "无"; three stickers give four rows, positions 0 to 3.
        return stickerResIds.length + 1;
    }

    // 子项的绑定
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Position 0 gets a fixed 75 dp width and a flat background instead of an image. Other
        // positions never undo this, but getItemViewType gives each position its own view type, so
        // this holder is only rebound to position 0.
        if (position == 0) {
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) viewHolder.stickerIv.getLayoutParams();
            layoutParams.width = CommonUtils.dpToPx(context, 75.0F);
            viewHolder.stickerIv.setLayoutParams(layoutParams);
            viewHolder.stickerIv.setBackgroundColor(ContextCompat.getColor(
                    context, R.color.colorFFFF96));
            viewHolder.firstIv.setVisibility(View.VISIBLE);
            viewHolder.stickerTv.setText("无");
        } else {
            // firstIv is hidden on sticker rows and shown only on the "无" row.
            viewHolder.firstIv.setVisibility(View.GONE);
            // Sticker rows step back by one into the arrays: position 1 loads stickerResIds[0] and
            // shows stickerNames[0].
            Glide.with(context)
                    .load(stickerResIds[position - 1]).into(viewHolder.stickerIv);
            // 设置名称
            viewHolder.stickerTv.setText(stickerNames[position - 1]);
        }


        // 选中项的文字高亮
        if (selectedIndex == position) {
            // Text colour is set on every bind, so a rebound row is repainted with the highlight
            // or the grey as selectedIndex now says.
            viewHolder.stickerTv.setTextColor(Color.parseColor("#F1F11F"));
        } else {
            viewHolder.stickerTv.setTextColor(Color.parseColor("#474747"));
        }
        // 设置点击的侦听器
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored.
                if (listener != null) {
                    // Other positions report their own sticker's id and name; position 0 reports
                    // no sticker (id 0) and the name "无".
                    if (position != 0)
                        listener.onStickerSelected(position, stickerResIds[position - 1], stickerNames[position - 1]);
                    else
                        listener.onStickerSelected(position, 0, "无");

                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_clothing_sticker, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The holder's fields are filled by ClothingAdapter$ViewHolder_ViewBinding through
     * ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.stickerIv)
        ImageView stickerIv;
        @BindView(R.id.stickerTv)
        TextView stickerTv;
        @BindView(R.id.firstIv)
        ImageView firstIv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Replaces both arrays together and redraws all rows, so their lengths must still match;
     * selectedIndex is left unchanged.
     */
    public void setStickers(int[] stickers, String[] stickerNames) {
        this.stickerResIds = stickers;
        this.stickerNames = stickerNames;
        notifyDataSetChanged();
    }

    // listener set的方法
    public void setOnStickerSelectedListener(OnStickerSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * position is the adapter position; an id of 0 with the name "无" means no sticker.
     */
    public interface OnStickerSelectedListener {
        void onStickerSelected(int position, int stickerResId, String stickerName);
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView never hands a
     * holder bound at one position to another; this keeps the position-0 layout changes on that
     * row, at the cost of a new holder per position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
