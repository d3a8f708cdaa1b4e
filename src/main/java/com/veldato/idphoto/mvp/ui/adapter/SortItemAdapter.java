/*
 * Shows a list of PhotoListResp.Data entries in a RecyclerView, one item_sort row per entry with
 * its title and formatted size. Rows are bound by position from the current list, and updateData
 * swaps that list and redraws every row. A tap on a row passes its bound position to the listener
 * set through setOnItemClickListener, if there is one.
 */
package com.veldato.idphoto.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldato.idphoto.R;
import com.veldato.idphoto.app.utils.StringUtils;
import com.veldato.idphoto.mvp.model.entity.PhotoListResp;

import java.util.List;

public class SortItemAdapter extends RecyclerView.Adapter<SortItemAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference and read on every bind, so it must not be null: getItemCount calls size()
     * on it.
     */
    private List<PhotoListResp.Data> data;

    public SortItemAdapter(Context context, List<PhotoListResp.Data> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.itemTitleTv.setText(data.get(position).getTitle());
        // A null size clears the size view's text, so a recycled row shows no other item's size.
        if (data.get(position).getSize() != null) {
            viewHolder.itemSizeTv.setText(StringUtils.formatSize(data.get(position).getSize()));
        } else {
            viewHolder.itemSizeTv.setText("");
        }
        // The listener is read at tap time, so one set after binding still gets clicks; the
        // position passed is the one this row was bound with.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_sort, parent, false);
        return new ViewHolder(itemView);
    }

    public void updateData(List<PhotoListResp.Data> data) {
        this.data = data;
        // Every row is rebound, since no per-item change is known here.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemTitleTv)
        TextView itemTitleTv;
        @BindView(R.id.itemSizeTv)
        TextView itemSizeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private ItemClickListener listener = null;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
