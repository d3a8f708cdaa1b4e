/*
 * Checks the print screen's limits, starting with no address. Payment is refused, the sheet count
 * is held between 1 and 10 with a toast at each bound, and the total is recomputed as the sheets
 * and the 西藏 postage change. The address added from the chooser is the user's only one, so it is
 * picked from a one-row list.
 */
package com.veldato.idphoto.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldato.idphoto.R;
import com.veldato.idphoto.mvp.ui.activity.MainActivity;
import com.veldato.idphoto.mvp.ui.activity.order.MyAddressActivity;
import com.veldato.idphoto.mvp.ui.activity.order.PrintIdPhotoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The print order's rules: 1 to 10 sheets, each after the first at half price, postage by province, no payment without an address. */
public class PrintRulesTest extends OrderTestBase {

    @Test
    public void sheetsAndPostageMakeTheTotalAndNoAddressStopsThePayment() throws Exception {
        MainActivity main = startLoggedIn();
        PrintIdPhotoActivity print = openPrint(makePhoto(main));
        assertEquals("", text(print, R.id.itemNameTv));
        assertEquals("", text(print, R.id.postPriceTv));
        tap(print.findViewById(R.id.confirmPayTv));
        assertEquals("请填写地址！", toast());
        assertFalse(print.isFinishing());

        tap(print.findViewById(R.id.numberLl));
        View sheets = popup();
        tap(sheets.findViewById(R.id.reduceIv));
        assertEquals("最少选择一版！", toast());
        // Ten taps up from one: nine reach the limit of ten, and the tenth shows the limit toast.
        for (int i = 0; i < 10; i++) tap(sheets.findViewById(R.id.addIv));
        assertEquals("最多打印10版！", toast());
        tap(sheets.findViewById(R.id.confirmTv));
        assertEquals("10版（每版8张）", text(print, R.id.numberTv));
        // Ten sheets: ￥15 + 9 × ￥7.50 = ￥82.50, with no postage while no address is chosen.
        assertEquals("￥82.50", text(print, R.id.totalPriceTv));

        tap(print.findViewById(R.id.selectAddressRl));
        MyAddressActivity choose = (MyAddressActivity) next();
        add(choose, "赵六", "13712345678", new String[]{"西藏自治区", "拉萨市", "城关区"}, "北京中路10号", false);
        RecyclerView addresses = choose.findViewById(R.id.myAddressRv);
        waitFor(() -> rows(addresses) == 1);
        tap(row(addresses, "赵六"));
        backTo(print, choose);
        assertEquals("￥20", text(print, R.id.postPriceTv));
        // The same ￥82.50 plus ￥20 postage to 西藏.
        assertEquals("￥102.50", text(print, R.id.totalPriceTv));

        tap(print.findViewById(R.id.numberLl));
        sheets = popup();
        for (int i = 0; i < 8; i++) tap(sheets.findViewById(R.id.reduceIv));
        tap(sheets.findViewById(R.id.confirmTv));
        assertEquals("2版（每版8张）", text(print, R.id.numberTv));
        // Eight taps down from ten leave two sheets: ￥15 + ￥7.50 + ￥20 postage = ￥42.50.
        assertEquals("￥42.50", text(print, R.id.totalPriceTv));
    }
}
