/*
 * A Robolectric test walks the address book from a logged-in home screen. It starts from an empty
 * list, adds two addresses, edits one with the region picker, makes it the default, then deletes
 * the other on the delete screen. Last, a record with only province and city is posted to the
 * address API and opened for editing. Screens are handed over through next and backTo, and
 * messages are read with toast.
 */
package com.veldato.idphoto.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.veldato.idphoto.R;
import com.veldato.idphoto.mvp.ui.activity.MainActivity;
import com.veldato.idphoto.mvp.ui.activity.order.DelAddressActivity;
import com.veldato.idphoto.mvp.ui.activity.order.EditAddressActivity;
import com.veldato.idphoto.mvp.ui.activity.order.MyAddressActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Addresses listed, added and edited with the region picker, made default, deleted. */
public class AddressJobTest extends OrderTestBase {

    @Test
    public void addTwoEditOneMakeItDefaultDeleteTheOther() throws Exception {
        MainActivity main = startLoggedIn();
        tap(main.findViewById(R.id.myAddressLl));
        MyAddressActivity list = (MyAddressActivity) next();
        // The empty state is the multi-state view's child tagged "empty".
        waitFor(() -> list.findViewById(R.id.multiStateView).findViewWithTag("empty").getVisibility() == View.VISIBLE);

        add(list, "张三", "13812345678", new String[]{"上海市", "上海市", "浦东新区"}, "世纪大道100号", false);
        add(list, "李四", "13987654321", new String[]{"广东省", "深圳市", "南山区"}, "科技园路1号", true);
        RecyclerView rv = list.findViewById(R.id.myAddressRv);
        // Only the second add passes true, and only that row shows the default mark.
        waitFor(() -> rows(rv) == 2 && row(rv, "李四").findViewById(R.id.isDefaultTv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(rv, "张三").findViewById(R.id.isDefaultTv).getVisibility());
        screenshot(list, "my_address");

        // edit: the form comes back filled, the district is picked anew
        tap(row(rv, "张三").findViewById(R.id.editItemTv));
        EditAddressActivity edit = (EditAddressActivity) next();
        EditText name = edit.findViewById(R.id.clientNameEt);
        waitFor(() -> name.getText().toString().equals("张三"));
        assertEquals("浦东新区", ((TextView) edit.findViewById(R.id.countyTv)).getText().toString());
        name.setText("张三丰");
        tap(edit.findViewById(R.id.areaLl));
        // Only the district is picked again, from the popup's list.
        tap(row(popup().findViewById(R.id.addressRv), "黄浦区"));
        tap(edit.findViewById(R.id.saveTv));
        waitFor(edit::isFinishing);
        assertEquals("修改地址成功", toast());
        // backTo brings the list back after the edit screen finishes, so it shows the saved
        // change.
        backTo(list, edit);
        waitFor(() -> find(rv, "黄浦区") != null);
        row(rv, "张三丰");

        // a tap offers to make it the default
        tap(row(rv, "张三丰"));
        // Tapping a row opens a popup; confirming it makes that address the default.
        tap(popup().findViewById(R.id.confirmBtn));
        waitFor(() -> row(rv, "张三丰").findViewById(R.id.isDefaultTv).getVisibility() == View.VISIBLE);
        assertEquals("默认地址已更改", toast());

        // The toolbar's right button opens the delete screen, where each row's button reads as
        // delete.
        tap(list.findViewById(R.id.toolbarRightTv));
        DelAddressActivity del = (DelAddressActivity) next();
        RecyclerView delRv = del.findViewById(R.id.delAddressRv);
        waitFor(() -> rows(delRv) == 2);
        screenshot(del, "del_address");
        TextView delete = row(delRv, "李四").findViewById(R.id.editItemTv);
        assertEquals("删除", delete.getText().toString());
        tap(delete);
        waitFor(() -> rows(delRv) == 1);
        assertEquals("删除地址成功", toast());
        tap(del.findViewById(R.id.toolbarBackIv));
        backTo(list, del);
        waitFor(() -> rows(rv) == 1);
        row(rv, "张三丰");

        // an address kept with province and city only (entered elsewhere) opens with its region to pick anew
        post("/API/Other/AddAddress", "{\"user_name\":\"13812345678\",\"consignee\":\"王五\",\"phone\":\"13712345678\","
                + "\"address_city\":\"广东省 深圳市\",\"address\":\"科技园路2号\"}");
        // Resuming the list makes it show the record added outside the form, as the wait for two
        // rows expects.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        waitFor(() -> rows(rv) == 2);
        tap(row(rv, "王五").findViewById(R.id.editItemTv));
        EditAddressActivity partial = (EditAddressActivity) next();
        waitFor(() -> ((EditText) partial.findViewById(R.id.clientNameEt)).getText().toString().equals("王五"));
        tap(partial.findViewById(R.id.areaLl));
        // With no city in the record, the district entry is refused with a toast.
        assertEquals("请先选择市区", toast());
    }
}
