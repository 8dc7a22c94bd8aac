/*
 * Drives screens and dialogs that the app itself never opens under Robolectric, checking what each
 * one shows, starts or returns. The first test logs in, registers two hotels through the promoter
 * API and approves one on the server. It then reads the rows that HotelActivity's two tabs render.
 * The second test works through promotion, push, member-store, calendar and dialog checks in order
 * within one login, reading the started intent, activity result or dialog state after each click.
 * shownHotels forces a layout so that rows exist to read, assertShown commits a dialog fragment at
 * once, and pngBase64 builds the image payload for the share dialog.
 */
package com.sollelio.huimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sollelio.huimeng.base.BaseDialogFragment;
import com.sollelio.huimeng.dialog.LoadingDialog;
import com.sollelio.huimeng.ui.activity.HotelActivity;
import com.sollelio.huimeng.ui.activity.HotelManageActivity;
import com.sollelio.huimeng.ui.activity.MemberStore;
import com.sollelio.huimeng.ui.activity.MemberStoreActivity;
import com.sollelio.huimeng.ui.activity.PromotionActivity;
import com.sollelio.huimeng.ui.activity.PushManagerActivity;
import com.sollelio.huimeng.ui.dialog.ShareImageDialog;
import com.sollelio.huimeng.ui.dialog.SureDialog;
import com.sollelio.huimeng.ui.widge.BtnDialog;
import com.sollelio.huimeng.ui.widge.CalendarDialog;
import com.sollelio.huimeng.ui.widge.MemberNumDialog;
import com.sollelio.huimeng.ui.widge.SaveDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The older and spare screens nothing in the app starts: each opens on its layout and does its own job.
 */
public class SpareScreensTest extends AppTest {

    /** The older hotel list shows approved hotels under its first tab and pending ones under 审核中. */
    @Test
    public void oldHotelListShowsEachTabsHotels() throws Exception {
        // The token is passed to every server call below, so both hotels belong to this user.
        String token = loginAs(BOUND_MOBILE);
        // Only this hotel's id is kept, because only this one is approved; the second stays
        // pending.
        String approved = addHotel(token, "悦来客栈", "L-1");
        addHotel(token, "江边民宿", "L-2");
        get("/standin/hotel?id=" + approved + "&action=approve&remark=ok", null);

        HotelActivity hotels = start(HotelActivity.class);
        // Waits until a visible row appears, so the comparison is not made against a list that has
        // not been filled yet.
        waitFor(() -> !shownHotels(hotels, R.id.hotel_pass_recycler).isEmpty());
        // Exactly one name is expected here, because shownHotels skips rows the adapter hid, such
        // as the pending hotel.
        assertEquals(List.of("悦来客栈"), shownHotels(hotels, R.id.hotel_pass_recycler));

        // Switching tabs should make the review list visible and load it; the next lines check
        // both.
        click(hotels, R.id.hotel_review_ly);
        waitFor(() -> !shownHotels(hotels, R.id.hotel_review_recycler).isEmpty());
        assertEquals(View.VISIBLE, hotels.findViewById(R.id.hotel_review_recycler).getVisibility());
        assertEquals(List.of("江边民宿"), shownHotels(hotels, R.id.hotel_review_recycler));
        // The pending counter shows the single unapproved hotel, wrapped in parentheses.
        assertEquals("(1)", text(hotels, R.id.hotel_review_num));
    }

    @Test
    public void spareScreensOpenOnTheirLayoutsAndDoTheirJob() throws Exception {
        String token = loginAs(BOUND_MOBILE);

        // PromotionActivity's only button opens hotel management.
        PromotionActivity promotion = start(PromotionActivity.class);
        click(promotion, R.id.tuidian);
        assertEquals(HotelManageActivity.class.getName(), nextStarted().getComponent().getClassName());

        // PushManagerActivity: the member button opens MemberStore, back closes.
        PushManagerActivity push = start(PushManagerActivity.class);
        click(push, R.id.member);
        assertEquals(MemberStore.class.getName(), nextStarted().getComponent().getClassName());
        ShadowLooper.idleMainLooper();   // ButterKnife takes no second click before the looper runs
        click(push, R.id.push_manager_back);
        // The back button only finishes the activity; no new screen is started.
        assertTrue(push.isFinishing());

        // The older member-store list shows the user's applications; "+" asks for the quota.
        get("/api/memberstore/store_add?supplier_id=1&environment_map=a.jpg,b.jpg&signs_map=a.jpg,b.jpg"
                + "&common_map=1.jpg,2.jpg,3.jpg,4.jpg,5.jpg,6.jpg", token);
        // The store_add call above created one application, so the list below should hold exactly
        // one item.
        MemberStoreActivity stores = start(MemberStoreActivity.class);
        RecyclerView shopRecycler = stores.findViewById(R.id.shop_recycler);
        // The adapter may still be null before data arrives, so it is checked before its count is
        // read.
        waitFor(() -> shopRecycler.getAdapter() != null && shopRecycler.getAdapter().getItemCount() == 1);
        // With an item present, the empty-list placeholder must be gone.
        assertEquals(View.GONE, stores.findViewById(R.id.member_null_ly).getVisibility());
        click(stores, R.id.shop_list_add);
        // A one-slot array lets the polling lambda keep the intent it found.
        Intent[] quota = new Intent[1];
        // Polls until the "+" click has started something, then keeps that intent for the checks.
        waitFor(() -> (quota[0] = nextStarted()) != null);
        assertEquals(MemberNumDialog.class.getName(), quota[0].getComponent().getClassName());
        // The -1 default makes a missing addMember extra fail the check instead of reading as
        // zero.
        assertEquals(2, quota[0].getIntExtra("addMember", -1));

        // CalendarDialog returns the chosen day (today unless another is picked) as chooseDate.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), CalendarDialog.class).putExtra("calendarStatus", "open");
        CalendarDialog calendar = start(CalendarDialog.class, pick);
        // Confirms without touching the calendar, so the chosen day should be today.
        click(calendar, R.id.calendar_define);
        Calendar today = Calendar.getInstance();
        assertTrue(calendar.isFinishing());
        assertEquals(1, shadowOf(calendar).getResultCode());
        // Months are 0-based in Calendar, hence the +1; for example, index 2 becomes 3, and
        // single-digit months and days are not zero-padded.
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH),
                shadowOf(calendar).getResultIntent().getStringExtra("chooseDate"));

        // The plain dialogs show over a screen with their texts; BtnDialog hands clicks to its listener.
        FragmentActivity host = start(SaveDialog.class);
        // A one-slot array lets the anonymous listener report which button was pressed.
        String[] pressed = new String[1];
        new BtnDialog().showBtn("删除这家门店？", "取消", "删除").setAddListener(new BtnDialog.OnDialogClickListener() {
            @Override
            public void onLeft(View v, BtnDialog dialog) {
                pressed[0] = "left";
            }

            @Override
            public void onRight(View v, BtnDialog dialog) {
                pressed[0] = "right";
                dialog.dismiss();
            }
        }).show(host);
        // The BtnDialog was the last dialog shown, so Robolectric's latest-dialog lookup returns
        // it.
        Dialog btn = ShadowDialog.getLatestDialog();
        assertEquals("删除这家门店？", ((TextView) btn.findViewById(R.id.tv_content)).getText().toString());
        // The right button goes to onRight, which records the press and dismisses, so the dialog
        // must be closed afterwards.
        btn.findViewById(R.id.tv_right).performClick();
        assertEquals("right", pressed[0]);
        assertFalse(btn.isShowing());

        // SureDialog is only checked for appearing with its close icon.
        assertShown(host, new SureDialog(), R.id.iv_close);
        // Fully qualified because a different LoadingDialog, from the dialog package, is imported
        // by name.
        com.sollelio.huimeng.ui.widge.LoadingDialog overlay = new com.sollelio.huimeng.ui.widge.LoadingDialog().setTitle("提交中");
        assertShown(host, overlay, R.id.tv_status);
        // The title given before showing must appear in the status text once the dialog is up.
        assertEquals("提交中", ((TextView) overlay.getDialog().findViewById(R.id.tv_status)).getText().toString());

        // This is the imported LoadingDialog, a plain dialog built from the host and its tip text
        // rather than a fragment.
        LoadingDialog loading = new LoadingDialog(host, "加载中");
        loading.show();
        assertEquals("加载中", ((TextView) loading.findViewById(R.id.tipTextView)).getText().toString());

        // ShareImageDialog hands its image to WeChat (absent here) and stays; saving stores it and closes.
        ShareImageDialog share = new ShareImageDialog(host, pngBase64());
        share.show();
        // Sharing to friends must leave the dialog open; idling the looper first lets any posted
        // work run.
        share.findViewById(R.id.dialog_share_image_friend_text).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(share.isShowing());
        // The save step is expected to write into this folder under external storage.
        File gallery = new File(Environment.getExternalStorageDirectory(), "qrcode");
        share.findViewById(R.id.dialog_share_image_save_text).performClick();
        // Closing happens after the save finishes, so the check waits for it rather than asserting
        // right away.
        waitFor(() -> !share.isShowing());
        // Exactly one file shows that a single click produced a single saved image.
        assertEquals(1, gallery.listFiles().length);
    }

    /**
     * Province, city, address and contact are fixed, so callers vary only the name and licence;
     * the response's data field is a URL whose text after the first "id=" is the new hotel's id,
     * for example "...?id=42" gives "42".
     */
    private String addHotel(String token, String name, String license) throws Exception {
        String url = get("/api/promoter/hotel?name=" + enc(name) + "&hotelType1=1&receptionType=11&province=" + enc("北京市")
                + "&city=" + enc("北京市") + "&address=" + enc("东长安街1号") + "&contactName=" + enc("李四")
                + "&contactPhone=13700000000&licenseName=" + license + "&extensionId=100001", token).get("data").getAsString();
        return url.substring(url.indexOf("id=") + 3);
    }

    /**
     * Encodes the Chinese query values as UTF-8 percent escapes so they survive in the URL.
     */
    private static String enc(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /** Names of the rows a list shows (rows of other statuses are hidden by the adapters). */
    private static List<String> shownHotels(Activity activity, int recyclerId) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create its child
        // rows; without it getChildCount stays 0.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        // Only rows attached after layout are read, which covers these short lists.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            if (row.getVisibility() == View.VISIBLE) {
                names.add(((TextView) row.findViewById(R.id.item_hotel_name)).getText().toString());
            }
        }
        return names;
    }

    /**
     * Commits the fragment, then runs pending transactions so that getDialog is set and showing
     * before the checks.
     */
    private static void assertShown(FragmentActivity host, BaseDialogFragment dialog, int id) {
        dialog.show(host.getSupportFragmentManager());
        host.getSupportFragmentManager().executePendingTransactions();
        assertTrue(dialog.getDialog().isShowing());
        assertNotNull(dialog.getDialog().findViewById(id));
    }

    /**
     * Builds a solid-blue 8 by 8 PNG; the quality argument does not matter for lossless PNG, and
     * Base64.DEFAULT wraps long output with line breaks.
     */
    private static String pngBase64() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
