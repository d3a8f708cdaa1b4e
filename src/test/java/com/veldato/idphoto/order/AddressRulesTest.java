/*
 * A Robolectric test fills the new-address form step by step. After each change, refused taps save
 * and expects one toast while the screen stays open. The empty-field checks come first, then the
 * length and format checks, and the fully valid form finally saves.
 */
package com.veldato.idphoto.order;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.veldato.idphoto.R;
import com.veldato.idphoto.mvp.ui.activity.MainActivity;
import com.veldato.idphoto.mvp.ui.activity.order.EditAddressActivity;
import com.veldato.idphoto.mvp.ui.activity.order.MyAddressActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The address form's checks, in the order it makes them; only a complete, valid form is saved. */
public class AddressRulesTest extends OrderTestBase {

    @Test
    public void emptyFieldsShortTextsAndBadPhoneNumbersAreRefused() throws Exception {
        MainActivity main = startLoggedIn();
        tap(main.findViewById(R.id.myAddressLl));
        MyAddressActivity list = (MyAddressActivity) next();
        tap(list.findViewById(R.id.addAddressTv));
        EditAddressActivity edit = (EditAddressActivity) next();
        EditText name = edit.findViewById(R.id.clientNameEt);
        EditText phone = edit.findViewById(R.id.phoneEt);
        EditText street = edit.findViewById(R.id.addressEt);

        refused(edit, "请输入收货人姓名");
        name.setText("王五");
        refused(edit, "请输入手机号码");
        // Ten digits clears the empty check; the length check only runs later.
        phone.setText("1381234567");
        refused(edit, "请选择所在地区");
        // a city picked, then another province: no city, so no district to pick yet
        tap(edit.findViewById(R.id.provinceLl));
        // A full region is picked, then only a new province, which leaves no city to pick a
        // district under.
        for (String place : new String[]{"广东省", "深圳市", "南山区"}) tap(row(popup().findViewById(R.id.addressRv), place));
        tap(edit.findViewById(R.id.provinceLl));
        tap(row(popup().findViewById(R.id.addressRv), "浙江省"));
        // The picker stays open after the province tap, so it is closed by hand before the
        // district entry is tried.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        tap(edit.findViewById(R.id.areaLl));
        assertEquals("请先选择市区", toast());
        tap(edit.findViewById(R.id.provinceLl));
        RecyclerView picker = popup().findViewById(R.id.addressRv);
        for (String place : new String[]{"浙江省", "杭州市", "西湖区"}) tap(row(picker, place));
        refused(edit, "请输入详细地址");
        // With every field filled, the length and format checks follow: a one-character name, then
        // the ten-digit phone, then an eleven-digit number in the wrong format, then a street too
        // short.
        name.setText("王");
        street.setText("文三路");
        refused(edit, "收货人姓名至少两个字");
        name.setText("王五");
        refused(edit, "手机号码应为11位");
        phone.setText("12345678901");
        refused(edit, "手机号码格式不正确");
        phone.setText("13812345678");
        refused(edit, "详细地址至少五个字");

        street.setText("文三路100号");
        tap(edit.findViewById(R.id.saveTv));
        waitFor(edit::isFinishing);
        assertEquals("新增地址成功", toast());
    }

    /**
     * Each refusal names exactly one problem, so the expected toast also shows which check ran
     * first.
     */
    private static void refused(EditAddressActivity edit, String why) {
        tap(edit.findViewById(R.id.saveTv));
        assertEquals(why, toast());
        assertFalse(edit.isFinishing());
    }
}
