/*
 * Robolectric tests that follow a student from the study tab's recommended page to the pay screen,
 * then check the backend Store. Each test logs in through Backend, opens page 1 of the study tab
 * with StudyTest.studyPage, finds a row with StudyTest.row and taps its buy button.
 * StudyTest.started or Backend.next then moves on to each activity the last one started. Store
 * fields are read inside synchronized(store) blocks once a request has landed, and Backend.waitFor
 * polls for results that arrive later. The second test also walks the add-address form's checks
 * one field at a time before the order is created.
 */
package co.landabex.hudson;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import co.landabex.hudson.activity.MainActivity;
import co.landabex.hudson.activity.item.AddAddressActivity;
import co.landabex.hudson.activity.item.PayActivity;
import co.landabex.hudson.activity.item.PayResultActivity;
import co.landabex.hudson.activity.item.ReceivingAddressActivity;
import co.landabex.hudson.fragment.item.StudyRecommendFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** Paying an order (J26) and buying a material for delivery to a new address (J27). */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends AppTestCase {

    /**
     * Casts to TextView, so a view of any other kind throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The message of the dialog shown last. */
    private static String shownMessage() {
        // Assumes the latest dialog has a view with android.R.id.message.
        return text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
    }

    /** The top bar and the wheels of the region picker shown last. */
    private static ViewGroup[] picker() {
        // In the picker's content, child 0 is the top bar and child 1 holds the wheels. In the
        // bar, child 1 is the title and child 2 is the button that confirms the choice.
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup content = (ViewGroup) root.getChildAt(0);
        return new ViewGroup[] {(ViewGroup) content.getChildAt(0), (ViewGroup) content.getChildAt(1)};
    }

    @Test
    public void alipayAndWeChatLeaveTheOrderUnpaid() {
        MainActivity main = Backend.login("13800000002", "chen123", false);
        View rec = StudyTest.studyPage(main, StudyRecommendFragment.class, 1).getView();
        // Page index 1 is the recommended page; this row sits in its video list.
        StudyTest.row(rec, R.id.video_recycler, "初中数学压轴题精讲").findViewById(R.id.btn_order_buy).performClick();
        PayActivity pay = StudyTest.started(main, PayActivity.class);
        assertEquals("初中数学压轴题精讲", text(pay.findViewById(R.id.course_name)));
        Store store = Backend.server().getStore();
        // The order is looked up by the orderId extra the pay screen was started with.
        Store.Order order = store.order(pay.getIntent().getStringExtra("orderId"));

        // Choosing the Alipay option and paying leads to a result screen that reports failure.
        pay.findViewById(R.id.linear_ali).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        PayResultActivity result = StudyTest.started(pay, PayResultActivity.class);
        assertEquals("支付失败", text(result.findViewById(R.id.order_result_txt)));
        // The back key is consumed: dispatchKeyEvent returns true and the screen stays open. Only
        // order_back_button finishes it.
        assertTrue(result.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(result.isFinishing());
        result.findViewById(R.id.order_back_button).performClick();
        assertTrue(result.isFinishing());
        Backend.next(result, MainActivity.class);
        // The chosen method is recorded as pay_type "1", but the order stays unpaid.
        synchronized (store) {
            assertEquals("1", order.pay_type);
            assertFalse(Store.isPaid(order));
        }

        // No WeChat app is installed here: the request is made, and the pay screen stays as it is.
        pay.findViewById(R.id.linear_wechat).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        // Polls the store until the WeChat choice is recorded as pay_type "2". This shows the
        // request reached the backend even though no screen follows.
        Backend.waitFor("the WeChat pay request", () -> {
            synchronized (store) {
                return "2".equals(order.pay_type);
            }
        });
        // Lets pending work finish before checking that no activity was started.
        Backend.settle();
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
        synchronized (store) {
            assertFalse(Store.isPaid(order));
        }
    }

    @Test
    public void buyingAMaterialAddsAnAddressFromTheRegionPickerThenPays() {
        MainActivity main = Backend.login("13800000002", "chen123", false);
        View rec = StudyTest.studyPage(main, StudyRecommendFragment.class, 1).getView();
        StudyTest.row(rec, R.id.material_recycler, "托福核心词汇").findViewById(R.id.btn_order_buy).performClick();
        // Kept as a controller, not just an activity, so the address list can be paused and
        // resumed after the new address is saved.
        ActivityController<ReceivingAddressActivity> addresses = Robolectric.buildActivity(
                ReceivingAddressActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        addresses.get().findViewById(R.id.add).performClick();
        Store store = Backend.server().getStore();
        AddAddressActivity add;
        // The tap happens while the test holds the store lock, so it comes while the regions are
        // still pending. The loop below taps again until a picker dialog appears.
        synchronized (store) { // the regions are on their way: a tap on the region field waits for them
            add = Backend.next(addresses.get(), AddAddressActivity.class);
            add.findViewById(R.id.tv_Address).performClick();
        }
        assertEquals("新增收货地址", text(add.findViewById(R.id.tv_title_AddAddressActivity)));

        // Parallel arrays, one entry per form field. Each round taps save and expects the message
        // for the first field still empty, then fills that field. Round 0 expects the name message
        // and fills the name, and so on. A null value (index 3) means the field is set through the
        // region picker instead of typed.
        int[] fields = {R.id.et_name_AddAddressActivity, R.id.et_phone_AddAddressActivity,
                R.id.et_ZipCode_AddAddressActivity, R.id.tv_Address, R.id.tv_DetailedAddress_AddAddressActivity};
        String[] messages = {"姓名不能为空", "电话不能为空", "邮编不能为空", "地址不能为空", "详细地址不能为空"};
        String[] values = {"陈小雨", "13800000002", "310000", null, "文三路1号"};
        for (int i = 0; i < fields.length; i++) {
            add.findViewById(R.id.tv_Preservation).performClick();
            assertEquals(messages[i], shownMessage());
            if (values[i] != null) {
                ((EditText) add.findViewById(fields[i])).setText(values[i]);
                continue;
            }
            // Remembers the dialog that holds the validation message, so the wait can tell when a
            // new dialog (the picker) has opened.
            Dialog shown = ShadowDialog.getLatestDialog();
            Backend.waitFor("the region picker, built once the regions arrive", () -> {
                add.findViewById(R.id.tv_Address).performClick();
                return ShadowDialog.getLatestDialog() != shown;
            });
            ViewGroup[] picker = picker();
            ViewGroup wheels = picker[1];
            assertEquals("城市选择", text(picker[0].getChildAt(1)));
            // At first, the city and district wheels show the first province's cities and that
            // city's districts.
            assertArrayEquals(new String[]{"广东省", "浙江省", "台湾省", "江西省"},
                    ((NumberPicker) wheels.getChildAt(0)).getDisplayedValues());
            assertArrayEquals(new String[]{"广州市", "深圳市"}, ((NumberPicker) wheels.getChildAt(1)).getDisplayedValues());
            assertArrayEquals(new String[]{"天河区", "越秀区"}, ((NumberPicker) wheels.getChildAt(2)).getDisplayedValues());
            ((NumberPicker) wheels.getChildAt(0)).setValue(2); // 台湾省, no cities
            picker[0].getChildAt(2).performClick();
            assertEquals("台湾省--", text(add.findViewById(R.id.tv_Address)));
            add.findViewById(R.id.tv_Address).performClick();
            picker = picker();
            ((NumberPicker) picker[1].getChildAt(0)).setValue(1); // 浙江省-杭州市-西湖区 (南昌市 has a 西湖区 too)
            picker[0].getChildAt(2).performClick();
            assertEquals("浙江省-杭州市-西湖区", text(add.findViewById(R.id.tv_Address)));
        }
        // All five fields are filled now, so save sends the address, and the screen finishes once
        // the reply comes.
        add.findViewById(R.id.tv_Preservation).performClick();
        Backend.waitFor("the new address", add::isFinishing);
        Store.Address saved;
        synchronized (store) {
            // The new address is the last one in the list. The three region ids are joined into
            // one string so a mismatch shows all of them.
            saved = store.addresses.get(store.addresses.size() - 1);
            assertEquals("4", saved.member_id);
            assertEquals("文三路1号", saved.address);
            assertEquals("2|21|211", saved.province_id + "|" + saved.city_id + "|" + saved.district_id);
        }

        // After pause and resume, the address list is expected to show the new address. Its row
        // text joins province, city, district and detail with no separators.
        addresses.pause().resume();
        StudyTest.row(addresses.get().getWindow().getDecorView(), R.id.recycler, "浙江省杭州市西湖区文三路1号")
                .performClick();
        PayActivity pay = StudyTest.started(addresses.get(), PayActivity.class);
        assertEquals("托福核心词汇", text(pay.findViewById(R.id.course_name)));
        // Choosing an address opens the pay screen and finishes the address list.
        assertTrue(addresses.get().isFinishing());
        synchronized (store) {
            Store.Order order = store.order(pay.getIntent().getStringExtra("orderId"));
            // Item type "3" matches the itemType a material's buy button passes, as StudyTest also
            // checks.
            assertEquals("3", order.item_type);
            assertEquals(saved.address_id, order.address_id);
            assertFalse(Store.isPaid(order));
        }
    }
}
