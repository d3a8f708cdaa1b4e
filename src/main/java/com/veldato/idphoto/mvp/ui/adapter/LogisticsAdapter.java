/*
 * Shows a list of shipment trace entries, one row per entry, each with the station text, a
 * formatted time and a marker image. RecyclerView calls onCreateViewHolder to inflate a row and
 * bind its views, then onBindViewHolder to fill that row from the entry at its position. The list
 * is read on each bind, so its order decides which row gets the first-row marker.
 */
package com.veldato.idphoto.mvp.ui.adapter;

import android.content.Context;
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
import com.veldato.idphoto.mvp.model.entity.LogisticInfoResp;

import java.text.SimpleDateFormat;
import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {
    private Context context;
    private List<LogisticInfoResp.Traces> traces;

    public LogisticsAdapter(Context context, List<LogisticInfoResp.Traces> traces) {
        this.context = context;
        this.traces = traces;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.acceptStationTv.setText(traces.get(position).getAcceptStation());
        // The pattern prints the date and a 24-hour time with seconds, for example 14:05:09 for
        // five past two in the afternoon. A new formatter is built on each bind and uses the
        // default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        holder.acceptTimeTv.setText(simpleDateFormat.format(traces.get(position).getAcceptTime()));
        // Only position 0 gets the yellow marker. Every other row, including a recycled holder
        // that once showed position 0, is set back to gray.
        if(position == 0){
            holder.acceptIv.setBackgroundResource(R.drawable.logistics_yellow);
        }else{
            holder.acceptIv.setBackgroundResource(R.drawable.logistics_gray);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed in, so rows added to it later appear only after the
        // adapter is notified.
        return traces.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_logistics, parent, false);

        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.acceptIv)
        ImageView acceptIv;
        @BindView(R.id.acceptStationTv)
        TextView acceptStationTv;
        @BindView(R.id.acceptTimeTv)
        TextView acceptTimeTv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
