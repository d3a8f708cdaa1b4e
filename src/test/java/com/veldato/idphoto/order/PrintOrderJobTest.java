/*
 * Walks one print order from the made photo to My orders. The default address, 李四 in 广东, comes
 * preselected, the sheet count is raised to three, and the address is switched to 张三 in 新疆, with
 * the totals checked after each change. A first pay tap while PayStandIn is unpaid only toasts a
 * cancellation and keeps the screen open. Once paid, the screen closes, the photo is saved once in
 * the electronic-photo folder, and My orders lists the order as accepted.
 */
package com.veldato.idphoto.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tsy.sdk.pay.PayStandIn;
import com.veldato.idphoto.R;
import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.mvp.ui.activity.MainActivity;
import com.veldato.idphoto.mvp.ui.activity.order.MyAddressActivity;
import com.veldato.idphoto.mvp.ui.activity.order.MyOrderActivity;
import com.veldato.idphoto.mvp.ui.activity.order.PrintIdPhotoActivity;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The print order: address, sheets, postage, upload, pay (only when the test pays), My orders. */
public class PrintOrderJobTest extends OrderTestBase {

    @Test
    public void threeSheetsToTheChosenAddressArePaidOnlyWhenTheTestPays() throws Exception {
        MainActivity main = startLoggedIn();
        addTwoAddresses(main);
        PrintIdPhotoActivity print = openPrint(makePhoto(main));
        TextView total = print.findViewById(R.id.totalPriceTv);
        waitFor(() -> total.getText().length() > 0);
        assertEquals("李四", text(print, R.id.itemNameTv));
        assertEquals("￥15", text(print, R.id.makePriceTv));
        assertEquals("未使用", text(print, R.id.clothingPriceTv));
        assertEquals("￥8", text(print, R.id.postPriceTv));
        // One sheet at ￥15 plus ￥8 postage to 广东 gives ￥23.00.
        assertEquals("￥23.00", total.getText().toString());

        tap(print.findViewById(R.id.numberLl));
        View sheets = popup();
        tap(sheets.findViewById(R.id.addIv));
        tap(sheets.findViewById(R.id.addIv));
        tap(sheets.findViewById(R.id.confirmTv));
        assertEquals("3版（每版8张）", text(print, R.id.numberTv));
        // Three sheets: ￥15 for the first and half price (￥7.50) for each other, so ￥30, plus ￥8
        // postage.
        assertEquals("￥38.00", total.getText().toString());

        tap(print.findViewById(R.id.selectAddressRl));
        MyAddressActivity choose = (MyAddressActivity) next();
        RecyclerView addresses = choose.findViewById(R.id.myAddressRv);
        waitFor(() -> rows(addresses) == 2);
        tap(row(addresses, "张三"));
        backTo(print, choose);
        assertEquals("张三", text(print, R.id.itemNameTv));
        assertEquals("￥20", text(print, R.id.postPriceTv));
        // The same ￥30 of sheets plus ￥20 postage to 新疆 gives ￥50.00.
        assertEquals("￥50.00", total.getText().toString());
        screenshot(print, "print_id_photo");

        tap(print.findViewById(R.id.confirmPayTv));
        waitFor(() -> "支付取消".equals(toast()));
        assertFalse(print.isFinishing());

        PayStandIn.setPaidForTest(true);
        tap(print.findViewById(R.id.confirmPayTv));
        waitFor(print::isFinishing);
        assertEquals("支付成功", toast());
        // Paying records the made photo exactly once in AppPrefs, and its file sits directly in
        // the electronic-photo folder.
        assertEquals(1, AppPrefs.getMakePhotoInfo().size());
        File saved = new File(AppPrefs.getMakePhotoInfo().get(0).getPicPath());
        assertEquals(AppConstants.ELECTRONIC_PHOTO_DIR, saved.getParent());
        assertTrue(saved.exists());

        MyOrderActivity orders = (MyOrderActivity) next();
        RecyclerView all = orderList(orders, 0);
        waitFor(() -> rows(all) == 1);
        View order = row(all, "一寸");
        // The order list shows one decimal (￥50.0), while the print screen showed two.
        assertEquals("￥50.0", ((TextView) order.findViewById(R.id.totalPriceTv)).getText().toString());
        assertEquals("已接单", ((TextView) order.findViewById(R.id.stateTv)).getText().toString());
        screenshot(orders, "my_order");
    }
}
