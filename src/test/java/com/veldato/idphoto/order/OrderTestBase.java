package com.veldato.idphoto.order;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.veldato.idphoto.R;
import com.tsy.sdk.pay.PayStandIn;
import com.veldato.idphoto.mvp.ui.activity.MainActivity;
import com.veldato.idphoto.mvp.ui.activity.order.EditAddressActivity;
import com.veldato.idphoto.mvp.ui.activity.order.MyAddressActivity;
import com.veldato.idphoto.mvp.ui.activity.order.MyOrderActivity;
import com.veldato.idphoto.mvp.ui.activity.order.PrintIdPhotoActivity;
import com.veldato.idphoto.testing.AppTestBase;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the address, order and tracking tests share: the start, rows, popups, results. */
abstract class OrderTestBase extends AppTestBase {

    @After
    public void unpaid() {
        PayStandIn.setPaidForTest(false);
    }

    /** From the app's start to the Mine tab, logged in. */
    protected MainActivity startLoggedIn() {
        Activity splash = launch();
        waitFor(splash::isFinishing);
        MainActivity main = (MainActivity) next();
        logIn(main, "13812345678", "secret123");
        return main;
    }

    /** Mine tab → 我的地址 → two addresses added; the second (广东, the default) and 新疆. */
    protected MyAddressActivity addTwoAddresses(MainActivity main) throws Exception {
        ((RadioGroup) main.findViewById(R.id.radioGroup)).getChildAt(2).performClick();
        tap(main.findViewById(R.id.myAddressLl));
        MyAddressActivity list = (MyAddressActivity) next();
        add(list, "张三", "13812345678", new String[]{"新疆维吾尔自治区", "乌鲁木齐市", "天山区"}, "人民路100号", false);
        add(list, "李四", "13987654321", new String[]{"广东省", "深圳市", "南山区"}, "科技园路1号", true);
        RecyclerView rv = list.findViewById(R.id.myAddressRv);
        waitFor(() -> rows(rv) == 2 && row(rv, "李四").findViewById(R.id.isDefaultTv).getVisibility() == View.VISIBLE);
        return list;
    }

    /** 新增收货地址 on the list: the form filled, the region picked, saved, back on the list. */
    protected void add(MyAddressActivity list, String name, String phone, String[] region, String street, boolean isDefault) throws Exception {
        tap(list.findViewById(R.id.addAddressTv));
        EditAddressActivity edit = (EditAddressActivity) next();
        ((EditText) edit.findViewById(R.id.clientNameEt)).setText(name);
        ((EditText) edit.findViewById(R.id.phoneEt)).setText(phone);
        tap(edit.findViewById(R.id.provinceLl));
        RecyclerView picker = popup().findViewById(R.id.addressRv);
        for (String place : region) tap(row(picker, place));
        ((EditText) edit.findViewById(R.id.addressEt)).setText(street);
        ((SwitchCompat) edit.findViewById(R.id.setDefaultSw)).setChecked(isDefault);
        if (isDefault) screenshot(edit, "edit_address");
        tap(edit.findViewById(R.id.saveTv));
        waitFor(edit::isFinishing);
        assertEquals("新增地址成功", toast());
        backTo(list, edit);
    }

    /** A tap, once the screen has settled (ButterKnife ignores a second tap within the same frame). */
    /** 冲印 on the made photo: the print screen, once its prices show. */
    protected PrintIdPhotoActivity openPrint(Activity make) {
        tap(make.findViewById(R.id.printIdPhotoTv));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PrintIdPhotoActivity print = (PrintIdPhotoActivity) next();
        waitFor(() -> !text(print, R.id.makePriceTv).isEmpty());
        return print;
    }

    /**
     * From the app's start: two addresses, a made photo, and a print of it paid to each address
     * (李四 in 广东, ￥23.0; 张三 in 新疆, ￥35.0). Returns My orders, opened by the second payment.
     */
    protected MyOrderActivity placeTwoPaidOrders() throws Exception {
        MainActivity main = startLoggedIn();
        addTwoAddresses(main);
        Activity make = makePhoto(main);
        PayStandIn.setPaidForTest(true);
        for (String consignee : new String[]{"李四", "张三"}) {
            PrintIdPhotoActivity print = openPrint(make);
            waitFor(() -> !text(print, R.id.totalPriceTv).isEmpty());
            if (!consignee.equals(text(print, R.id.itemNameTv))) {
                tap(print.findViewById(R.id.selectAddressRl));
                MyAddressActivity choose = (MyAddressActivity) next();
                RecyclerView addresses = choose.findViewById(R.id.myAddressRv);
                waitFor(() -> rows(addresses) == 2);
                tap(row(addresses, consignee));
                backTo(print, choose);
            }
            tap(print.findViewById(R.id.confirmPayTv));
            waitFor(print::isFinishing);
            if (consignee.equals("李四")) next();
        }
        return (MyOrderActivity) next();
    }

    /** The order list of a tab of My orders. */
    protected static RecyclerView orderList(MyOrderActivity orders, int tab) {
        ViewPager pager = orders.findViewById(R.id.orderVp);
        pager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).requireView().findViewById(R.id.orderListRv);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row of the list that shows the text (all rows laid out). */
    protected static View row(RecyclerView list, String text) {
        View row = find(list, text);
        if (row == null) fail("no row shows " + text);
        return row;
    }

    protected static View find(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth() > 0 ? list.getWidth() : 1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The content of the popup showing now. */
    protected static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no popup shows", popup != null && popup.isShowing());
        return popup.getContentView();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The closed screen's result goes back to the screen that started it, which shows again. */
    protected static void backTo(Activity caller, Activity closed) {
        assertTrue("still open", closed.isFinishing());
        ShadowActivity shadow = shadowOf(closed);
        if (shadow.getResultIntent() != null) {
            shadowOf(caller).receiveResult(closed.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        }
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(caller);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(caller);
        });
    }

    /** The shop ships the order: the backend's admin call (POST /Admin/Ship with the order number). */
    protected static void ship(String orderNo) throws Exception {
        assertEquals(1, post("/Admin/Ship", orderNo).getAsJsonObject().get("code").getAsInt());
    }
}
