/*
 * Lists the user's orders, one row each with a state label, product kind, name, count and total,
 * plus a confirm button and a details link. onBindViewHolder works out the labels from the
 * logistics state and the address. The confirm click goes to the listener set through
 * setOnConfirmListener, and the details click opens the order details route with the order id.
 * setOrders swaps in a new list and redraws every row.
 */
package com.veldato.idphoto.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.utils.StringUtils;
import com.veldato.idphoto.mvp.model.entity.MyOrder;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {
    private Context context;
    private List<MyOrder> orders;
    private OnOrderConfirmListener listener = null;

    public MyOrderAdapter(Context context, List<MyOrder> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only orders with a nonzero pay price get their state, type, count and total filled in; any
        // other row is cleared, as a recycled holder still shows the order it was bound to before.
        if (orders.get(position).getPayPrice() != 0) {
            // Logistics state 2 shows the finished label and hides the logistics block. State 1
            // shows the shipped label and shows the block. Any other value shows the accepted
            // label and hides the block.
            if(orders.get(position).getLogisticsState() == 2){
                holder.stateTv.setText("已完成");
                holder.logisticsRl.setVisibility(View.GONE);
            }else {
                if(orders.get(position).getLogisticsState() == 1){
                    holder.stateTv.setText("已发货");
                    holder.logisticsRl.setVisibility(View.VISIBLE);
                }else {
                    holder.stateTv.setText("已接单");
                    holder.logisticsRl.setVisibility(View.GONE);
                }
            }

            // An empty or null address overrides the state chosen above: the row gets the finished
            // label and the save product label, and the logistics block is hidden. So an order
            // with state 1 but no address shows no logistics block.
            if (TextUtils.isEmpty(orders.get(position).getAddress())) {
                holder.stateTv.setText("已完成");
                holder.productTypesTv.setText("证件照保存");
                holder.logisticsRl.setVisibility(View.GONE);
            } else {
                holder.productTypesTv.setText("证件照冲印");
            }
            holder.typeTv.setText(orders.get(position).getCommodityName());
            holder.numberTv.setText(StringUtils.formatCount(orders.get(position).getCount()));
            // The total is price plus postage, added before conversion, and String.valueOf sets
            // the number format. For example, price 25 and postage 10 give ￥35.
            holder.totalPriceTv.setText(
                    "￥" + String.valueOf(orders.get(position).getPrice() + orders.get(position).getPostPrice()));
        } else {
            // The product label goes back to the print kind so a recycled row does not keep the
            // save label.
            holder.productTypesTv.setText("证件照冲印");
            holder.stateTv.setText("");
            holder.typeTv.setText("");
            holder.numberTv.setText("");
            holder.totalPriceTv.setText("");
            holder.logisticsRl.setVisibility(View.GONE);
        }
        // The listener is read when the user taps, so setOnConfirmListener must be called before
        // confirm can be tapped.
        holder.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(position);
            }
        });
        holder.detailsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route path and the orderId key must match what the details screen registers
                // and reads. The id is read from the list at click time, using the position
                // captured at bind.
                Postcard postcard = ARouter.getInstance().build("/order/orderDetails");
                postcard.withInt("orderId", orders.get(position).getId());
                postcard.navigation();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stores the new list reference in place of the old one and redraws every row. The previous
     * list is no longer read.
     */
    public void setOrders(List<MyOrder> orders){
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setOnConfirmListener(OnOrderConfirmListener listener){
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.stateTv)
        TextView stateTv;
        @BindView(R.id.confirm)
        TextView confirm;
        @BindView(R.id.typeTv)
        TextView typeTv;
        @BindView(R.id.detailsTv)
        TextView detailsTv;
        @BindView(R.id.numberTv)
        TextView numberTv;
        @BindView(R.id.totalPriceTv)
        TextView totalPriceTv;
        @BindView(R.id.logisticsRl)
        RelativeLayout logisticsRl;
        @BindView(R.id.productTypesTv)
        TextView productTypesTv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnOrderConfirmListener{
        void onConfirm(int position);
    }
}
