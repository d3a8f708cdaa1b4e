/*
 * Shows a list of photos given as strings, loading each one into its row's ImageView with Glide
 * and reporting taps to a listener by position. setPhotos replaces the list and redraws. The
 * listener must be set before any photo is tapped.
 */
package com.veldato.idphoto.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.veldato.idphoto.R;

import java.util.ArrayList;
import java.util.List;

public class MyPhotoAdapter extends RecyclerView.Adapter<MyPhotoAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this empty list with its argument, so a null passed there makes
     * getItemCount throw.
     */
    private List<String> photos = new ArrayList<>();
    private OnPhotoClickListener listener = null;

    public MyPhotoAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide loads the image in the background. Given the target view, it replaces any earlier
        // request on a recycled row, so an image that arrives late for the old position is not
        // shown.
        Glide.with(context).load(photos.get(position)).into(holder.photoIv);
        holder.photoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was last bound.
                listener.onPhotoClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_photo, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Redraws every row, because no finer change is reported.
     */
    public void setPhotos(List<String> photos){
        this.photos = photos;
        notifyDataSetChanged();
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener){
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photoIv)
        ImageView photoIv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPhotoClickListener{
        void onPhotoClick(int position);
    }
}
