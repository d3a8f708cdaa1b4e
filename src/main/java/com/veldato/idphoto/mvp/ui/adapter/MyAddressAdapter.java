/*
 * Lists saved delivery addresses, one row each with consignee, phone and city plus street, and a
 * badge on the address whose state is 1. Clicks on a row or on its edit text go to an optional
 * listener together with the row position. When the adapter is built with showDeleteButton set,
 * the edit view's text is replaced by the delete label.
 */
package com.veldato.idphoto.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldato.idphoto.R;
import com.veldato.idphoto.mvp.model.entity.Address;

import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.ViewHolder> {
    private Context context;
    private List<Address> addresses;
    /**
     * Fixed at construction. Only the three-argument constructor can set it to true.
     */
    private boolean showDeleteButton = false;
    private OnAddressItemListener listener = null;

    public MyAddressAdapter(Context context, List<Address> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    public MyAddressAdapter(Context context, List<Address> addresses, boolean showDeleteButton){
        this.context = context;
        this.addresses = addresses;
        this.showDeleteButton = showDeleteButton;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemNameTv.setText(addresses.get(position).getConsignee());
        holder.itemPhoneTv.setText(addresses.get(position).getPhone());
        // State 1 marks the default address, so its badge is shown and its address text starts
        // with seven tabs. Any other state hides the badge and leaves out the tabs, so a recycled
        // row does not keep them.
        if(addresses.get(position).getState() == 1){
            holder.isDefaultTv.setVisibility(View.VISIBLE);
            // leading tabs keep the text clear of the default badge
            holder.addressTv.setText("\t\t\t\t" +
                    "\t\t\t" + addresses.get(position).getAddressCity() + " " + addresses.get(position).getAddress());
        }else{
            holder.isDefaultTv.setVisibility(View.GONE);
            holder.addressTv.setText(addresses.get(position).getAddressCity() + " " + addresses.get(position).getAddress());
        }
        // The listener is read when the click happens, so a listener set after binding still gets
        // it. The position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemClick(position);
                }
            }
        });
        // The flag is the same for every row of one adapter, so the text never has to be set back
        // to the layout's own label.
        if(showDeleteButton){
            holder.editItemTv.setText(R.string.del_address_delete);
        }
        holder.editItemTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onEditClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_address, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces any earlier listener. Passing null turns both click callbacks off.
     */
    public void setOnItemClickListener(OnAddressItemListener listener){
        this.listener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemNameTv)
        TextView itemNameTv;
        @BindView(R.id.itemPhoneTv)
        TextView itemPhoneTv;
        @BindView(R.id.editItemTv)
        TextView editItemTv;
        @BindView(R.id.addressInfoLl)
        LinearLayout addressInfoLl;
        @BindView(R.id.isDefaultTv)
        TextView isDefaultTv;
        @BindView(R.id.addressTv)
        TextView addressTv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive the position of the clicked row as it was captured when the row was
     * bound.
     */
    public interface OnAddressItemListener{
        void onItemClick(int position);
        void onEditClick(int position);
    }
}
