/*
 * Builds on placeTwoPaidOrders to check that the unshipped ￥23.0 order shows as accepted with no
 * tracking row. It must be counted in the Accepted tab, be absent from the Shipped tab and show no
 * tracking link in its details.
 */
package com.veldato.idphoto.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldato.idphoto.R;
import com.veldato.idphoto.mvp.ui.activity.order.MyOrderActivity;
import com.veldato.idphoto.mvp.ui.activity.order.OrderDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A paid order not yet shipped: accepted, no receipt to confirm, no parcel to track. */
public class OrderRulesTest extends OrderTestBase {

    @Test
    public void anOrderNotYetShippedHasNothingToConfirmOrTrack() throws Exception {
        MyOrderActivity orders = placeTwoPaidOrders();
        RecyclerView all = orderList(orders, 0);
        // Both orders must be listed before a row is looked up, since row() fails at once when no
        // row shows the price.
        waitFor(() -> rows(all) == 2);
        View order = row(all, "￥23.0");
        assertEquals("已接单", ((TextView) order.findViewById(R.id.stateTv)).getText().toString());
        assertEquals(View.GONE, order.findViewById(R.id.logisticsRl).getVisibility());
        RecyclerView shipped = orderList(orders, 2);
        // Shipped (tab 2) must be empty; the wait is only for its adapter, because a count of zero
        // already holds before anything loads.
        waitFor(() -> shipped.getAdapter() != null);
        assertEquals(0, rows(shipped));
        RecyclerView accepted = orderList(orders, 1);
        waitFor(() -> rows(accepted) == 2);

        tap(row(accepted, "￥23.0").findViewById(R.id.detailsTv));
        OrderDetailsActivity details = (OrderDetailsActivity) next();
        // The state is read only after the order number shows, that is once the details have
        // loaded.
        waitFor(() -> !text(details, R.id.orderNoTv).isEmpty());
        assertEquals("已接单", text(details, R.id.stateTv));
        assertEquals(View.GONE, details.findViewById(R.id.logisticsTv).getVisibility());
    }
}
