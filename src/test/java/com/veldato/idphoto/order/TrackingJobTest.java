/*
 * Ships the ￥35.0 order through the backend, then reopens its details to reach the tracking
 * screen. There it checks the courier and the two traces, and copies the tracking number and then
 * the contact QQ number to the clipboard. Finally it opens the tracking screen by route with a
 * number that has no traces, which must show the placeholder instead of the list.
 */
package com.veldato.idphoto.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veldato.idphoto.R;
import com.veldato.idphoto.mvp.ui.activity.mine.ContactUsActivity;
import com.veldato.idphoto.mvp.ui.activity.order.LogisticsActivity;
import com.veldato.idphoto.mvp.ui.activity.order.MyOrderActivity;
import com.veldato.idphoto.mvp.ui.activity.order.OrderDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A shipped order's parcel tracked, its number copied; contact us and its QQ number copied. */
public class TrackingJobTest extends OrderTestBase {

    @Test
    public void theShippedParcelIsTrackedAndTheNumbersCopied() throws Exception {
        MyOrderActivity orders = placeTwoPaidOrders();
        RecyclerView all = orderList(orders, 0);
        waitFor(() -> rows(all) == 2);
        tap(row(all, "￥35.0").findViewById(R.id.detailsTv));
        OrderDetailsActivity unshipped = (OrderDetailsActivity) next();
        waitFor(() -> !text(unshipped, R.id.orderNoTv).isEmpty());
        ship(text(unshipped, R.id.orderNoTv));
        tap(unshipped.findViewById(R.id.toolbarBackIv));

        // Reopened from the same row: the first details screen loaded the order before it was
        // shipped, so only a fresh screen can show 已发货.
        tap(row(all, "￥35.0").findViewById(R.id.detailsTv));
        OrderDetailsActivity details = (OrderDetailsActivity) next();
        waitFor(() -> "已发货".equals(text(details, R.id.stateTv)));
        tap(details.findViewById(R.id.logisticsTv));
        LogisticsActivity logistics = (LogisticsActivity) next();
        RecyclerView traces = logistics.findViewById(R.id.logisticsRv);
        waitFor(() -> rows(traces) == 2);
        assertEquals("顺丰速运", text(logistics, R.id.companyTv));
        String number = text(logistics, R.id.logisticsNoTv);
        // The first trace row names 新疆, the province of 张三's address that the order was sent to.
        assertEquals("快件已从【广州】发出，正发往【新疆维吾尔自治区】",
                ((TextView) traces.getChildAt(0).findViewById(R.id.acceptStationTv)).getText().toString());
        // row() fails unless some laid-out row shows the pickup trace.
        row(traces, "【广州市】顺丰速运 已收取快件");
        screenshot(logistics, "logistics");
        tap(logistics.findViewById(R.id.copyNoTv));
        assertEquals(number, clipboard(logistics));
        assertEquals("复制成功！", toast());

        tap(logistics.findViewById(R.id.toolbarRightTv));
        ContactUsActivity contact = (ContactUsActivity) next();
        screenshot(contact, "contact_us");
        tap(contact.findViewById(R.id.copyContactTv));
        assertEquals(contact.getString(R.string.contact_us_qq_ss), clipboard(contact));
        assertEquals("已复制到剪贴板", toast());

        // a number the courier cannot identify: the screen says there is no tracking information
        ARouter.getInstance().build("/order/logistics").withString("logisticsNo", "SF1000000000000").navigation();
        LogisticsActivity unknown = (LogisticsActivity) next();
        waitFor(() -> unknown.findViewById(R.id.placeholderTv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, unknown.findViewById(R.id.logisticsRv).getVisibility());
    }

    /**
     * Returns the text of the first item of the primary clip; a clip must already be set, which
     * the copy tap before each call ensures.
     */
    private static String clipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
