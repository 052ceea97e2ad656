/*
 * Opens the address list from My, checks the one seeded address, then tests the add form's checks.
 * An empty save is refused, then a seven-digit phone number, before a valid eleven-digit number is
 * saved. The finished add screen's result is handed back by hand, and the list must reload to two
 * rows with the new one last.
 */
package com.cn.melvono.jiaju.cart;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.ui.activity.AddANewAddressActivity;
import com.cn.melvono.jiaju.ui.activity.HomeActivity;
import com.cn.melvono.jiaju.ui.activity.ShippingAddressActivity;
import com.cn.melvono.jiaju.ui.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** K13: the shipping addresses from My. */
public class ShippingAddressActivityTest extends CartTestBase {

    @Test
    public void listsAndAddsAddresses() {
        loggedIn();
        tap(homeTab(launch(HomeActivity.class), R.id.home_network, MyFragment.class).findViewById(R.id.Shipping_address));
        ShippingAddressActivity addresses = opened(ShippingAddressActivity.class);
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("广东省广州市天河区体育西路1号", shown(row(list, 0).findViewById(R.id.tv_add)));

        click(addresses, R.id.btn_password_forget_commit);
        AddANewAddressActivity add = opened(AddANewAddressActivity.class);
        click(add, R.id.btn_save);
        // Saving an empty form is refused at the first field, the recipient.
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "李四");
        // Seven digits, so the save below is refused on the phone format.
        type(add, R.id.et_phone, "1390000");
        type(add, R.id.et_pro_city_area, "北京市朝阳区");
        type(add, R.id.et_address, "建国路8号");
        click(add, R.id.btn_save);
        // Waited for rather than asserted at once, because this toast can come after the click
        // returns.
        waitFor(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        type(add, R.id.et_phone, "13900000009");
        click(add, R.id.btn_save);
        waitFor(add::isFinishing);
        // Without handing the result back, the list would not reload to two rows.
        returnResult(addresses, add);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("李四", shown(row(list, 1).findViewById(R.id.tv_name)));
    }
}
