/*
 * Lists provinces, cities or counties in a RecyclerView and marks one row as selected. The
 * constructor used fixes the mode, and the mode decides which of the three lists gives the row
 * count and names. Row taps go by position to an OnItemClickListener, and the caller moves the
 * selection with setSelectedPosition and refreshes the list.
 */
package com.veldato.idphoto.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldato.idphoto.R;
import com.veldato.idphoto.mvp.model.entity.Province;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    /**
     * Each list starts empty, so only the one given to the constructor is read; in mode 1, for
     * example, provinces stays empty.
     */
    private List<Province> provinces = new ArrayList<>();
    private List<Province.City> cities = new ArrayList<>();
    private List<Province.City.County> counties = new ArrayList<>();
    private Context context;
    /**
     * 0 is province, 1 city and 2 county; any other value would give zero rows, but no constructor
     * sets one.
     */
    private int mode = 0;
    /**
     * Starts at 0, so the first row shows as selected until the caller sets another position.
     */
    private int selectedPosition = 0;
    private OnItemClickListener listener;

    // 通过重载的构造方法区分省、市、县三种模式
    public AddressAdapter(Context context, List<Province> provinces) {
        this.context = context;
        this.provinces = provinces;
        mode = 0;
    }

    /**
     * List<Province> and List<Province.City> erase to the same type, so the trailing int is what
     * gives city mode a signature distinct from the province constructor.
     */
    public AddressAdapter(Context context, List<Province.City> cities, int i) {
        this.context = context;
        this.cities = cities;
        mode = 1;
    }

    /**
     * The swapped argument order gives county mode its own signature for the same erasure reason.
     */
    public AddressAdapter(List<Province.City.County> counties, Context context) {
        this.context = context;
        this.counties = counties;
        mode = 2;
    }

    // 获取地址数量
    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return provinces.size();
            case 1:
                return cities.size();
            case 2:
                return counties.size();
            default:
                return 0;
        }
    }

    // 设置已选中的位置
    public void setSelectedPosition(int position) {
        // Only stores the index; rows are not redrawn until the caller notifies the adapter, for
        // example with notifyDataSetChanged.
        this.selectedPosition = position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        return new ViewHolder(view);
    }

    // 子项的绑定
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Picks the list for the current mode; position must be below that list's size.
        switch (mode) {
            case 0:
                holder.selectNameTv.setText(provinces.get(position).getAreaName());
                break;
            case 1:
                holder.selectNameTv.setText(cities.get(position).getAreaName());
                break;
            case 2:
                holder.selectNameTv.setText(counties.get(position).getAreaName());
                break;
        }
        // 点击地址按钮
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound; with no listener set, the
                // tap is only logged.
                if (listener != null) {
                    listener.onItemClick(position);
                } else {
                    Log.d("AddressAdapter", "onClick: 空指针了");
                }

            }
        });

        // Reapplied on every bind so a recycled row never keeps the previous row's icon; with
        // selectedPosition 2, only row 2 gets item_selected.
        if (position == selectedPosition) {
            Log.d("AddressAdapter", "onBindViewHolder: " + position);
            Log.d("AddressAdapter", "onBindViewHolder: " + selectedPosition);
            holder.isSelectIv.setBackgroundResource(R.mipmap.item_selected);
        } else {
            holder.isSelectIv.setBackgroundResource(R.mipmap.item_unselected);
        }


    }


    /**
     * The holder's fields are filled by AddressAdapter$ViewHolder_ViewBinding through
     * ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectNameTv)
        TextView selectNameTv;
        @BindView(R.id.isSelectIv)
        ImageView isSelectIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Replaces any earlier listener; passing null leaves taps only logged.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
