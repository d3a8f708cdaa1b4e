/*
 * Follows two paid orders through the four tabs of My orders: all, accepted, shipped and done. The
 * ￥35.0 order is shipped by the backend's admin call and moves from Accepted to Shipped, then to
 * Done once its receipt is confirmed in the app. The ￥23.0 order is then shipped and confirmed on
 * the server before the app tries, so the app's own confirmation must fail with a toast and hide
 * its loading view. Each list is reached through orderList, which switches the pager tab before
 * returning that tab's list.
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

/** My orders in four tabs, an order's details, receipt confirmed once it is shipped. */
public class OrdersJobTest extends OrderTestBase {

    @Test
    public void twoOrdersMoveThroughTheTabsAsOneIsShippedAndReceived() throws Exception {
        MyOrderActivity orders = placeTwoPaidOrders();
        RecyclerView all = orderList(orders, 0);
        waitFor(() -> rows(all) == 2);

        tap(row(all, "￥35.0").findViewById(R.id.detailsTv));
        OrderDetailsActivity details = (OrderDetailsActivity) next();
        waitFor(() -> !text(details, R.id.orderNoTv).isEmpty());
        assertEquals("已接单", text(details, R.id.stateTv));
        assertEquals("张三", text(details, R.id.itemNameTv));
        assertEquals("一寸 冲印1份，每份8张", text(details, R.id.detailsTv));
        // ￥35.0 is the make price of ￥15.0 plus ￥20.0 postage to 张三's address in 新疆.
        assertEquals("￥15.0", text(details, R.id.makePriceTv));
        assertEquals("￥20.0", text(details, R.id.postPriceTv));
        assertEquals("￥35.0", text(details, R.id.totalPriceTv));
        assertEquals(View.GONE, details.findViewById(R.id.logisticsTv).getVisibility());
        screenshot(details, "order_details");
        // Shipping happens on the server while the details screen is open, so every list read
        // below is waited on until it reflects the change.
        ship(text(details, R.id.orderNoTv));
        tap(details.findViewById(R.id.toolbarBackIv));

        RecyclerView accepted = orderList(orders, 1);
        waitFor(() -> rows(accepted) == 1);
        row(accepted, "￥23.0");
        RecyclerView shipped = orderList(orders, 2);
        waitFor(() -> rows(shipped) == 1);
        View parcel = row(shipped, "￥35.0");
        assertEquals("已发货", ((TextView) parcel.findViewById(R.id.stateTv)).getText().toString());
        RecyclerView done = orderList(orders, 3);
        // Done must be empty; the wait is on the adapter, since a count of zero would hold before
        // loading.
        waitFor(() -> done.getAdapter() != null);
        assertEquals(0, rows(done));

        // Switches the pager back to Shipped so that its list is the one showing before the
        // confirm tap.
        orderList(orders, 2);
        waitFor(() -> rows(shipped) == 1);
        tap(row(shipped, "￥35.0").findViewById(R.id.confirm));
        waitFor(() -> "确认收货成功".equals(toast()) && rows(orderList(orders, 2)) == 0);
        RecyclerView received = orderList(orders, 3);
        waitFor(() -> rows(received) == 1);
        assertEquals("已完成", ((TextView) row(received, "￥35.0").findViewById(R.id.stateTv)).getText().toString());

        // the other order shipped and its receipt confirmed on another phone first: here it fails, the list shows again
        RecyclerView waiting = orderList(orders, 1);
        waitFor(() -> find(waiting, "￥23.0") != null);
        tap(row(waiting, "￥23.0").findViewById(R.id.detailsTv));
        OrderDetailsActivity other = (OrderDetailsActivity) next();
        waitFor(() -> !text(other, R.id.orderNoTv).isEmpty());
        ship(text(other, R.id.orderNoTv));
        tap(other.findViewById(R.id.toolbarBackIv));
        RecyclerView parcels = orderList(orders, 2);
        waitFor(() -> find(parcels, "￥23.0") != null);
        // Confirms receipt with the same user name and order number the app sends, so the app's
        // own confirmation that follows is refused.
        post("/API/Order/SureReceipt?user_name=13812345678&id=" + text(other, R.id.orderNoTv), "");
        tap(row(parcels, "￥23.0").findViewById(R.id.confirm));
        waitFor(() -> "确认收货失败，请重试".equals(toast()));
        assertEquals(View.GONE, ((View) parcels.getParent()).findViewWithTag("loading").getVisibility());
    }
}
