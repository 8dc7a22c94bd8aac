/*
 * Robolectric tests that drive the hotel promoter screens against the test server: the list tabs
 * by review status, sharing a rejected hotel, adding a hotel in two steps, editing and
 * resubmitting a rejected one, picking a place on the map, and checking the contact phone. The
 * helpers at the end prepare server data and act as the user. seed creates hotels through the
 * app's own API and staff changes their review state. tap, ok, clickRow and forResult work the UI
 * and run the main looper. locate feeds a location fix built from a dynamic proxy, and pick hands
 * over an image result by reflection. Screens that need BaseMVPActivity.context must be started
 * after signedIn.
 */
package com.sollelio.huimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollelio.huimeng.adapter.HotelListPassAdapter;
import com.sollelio.huimeng.adapter.HotelListUnPassAdapter;
import com.sollelio.huimeng.adapter.HotelListWaitAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.bean.HotelDataBean;
import com.sollelio.huimeng.model.HotelListRecordsModel;
import com.sollelio.huimeng.ui.activity.AddHotelActivity;
import com.sollelio.huimeng.ui.activity.AddStoreBaseInfo;
import com.sollelio.huimeng.ui.activity.BankActivity;
import com.sollelio.huimeng.ui.activity.HotelActivity;
import com.sollelio.huimeng.ui.activity.HotelMainActivity;
import com.sollelio.huimeng.ui.activity.HotelManageActivity;
import com.sollelio.huimeng.ui.activity.HotelPactActivity;
import com.sollelio.huimeng.ui.activity.MapActivity;
import com.sollelio.huimeng.ui.activity.PushHotelActivity;
import com.sollelio.huimeng.ui.widge.GuestDialog;
import com.sollelio.huimeng.ui.widge.HotelStoreTypeDialog;
import com.sollelio.huimeng.ui.widge.HotelSuccessDialog;
import com.sollelio.huimeng.ui.widge.HotelTypeDialog;
import com.sollelio.huimeng.ui.widge.SelectTypePopWindow;
import com.sollelio.huimeng.ui.widge.ShareDialog;
import com.tencent.map.geolocation.TencentLocation;

import com.sollelio.huimeng.event.EvenBusMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

public class HotelTest extends AppTest {

    /**
     * Six hotel images with imgType 1 to 6 and the short URLs u1 to u6, sent as hotelImgs by seed;
     * the resubmit test picks one image and then expects u1 to be gone while u2 remains.
     */
    private static final String SIX_IMGS = "[{\"imgType\":1,\"imgUrl\":\"u1\"},{\"imgType\":2,\"imgUrl\":\"u2\"},{\"imgType\":3,\"imgUrl\":\"u3\"},"
            + "{\"imgType\":4,\"imgUrl\":\"u4\"},{\"imgType\":5,\"imgUrl\":\"u5\"},{\"imgType\":6,\"imgUrl\":\"u6\"}]";

    /**
     * The home ad tile must start HotelManageActivity, and that menu's query row must start
     * HotelMainActivity; nextStarted gives the intent each tap launched.
     */
    @Test
    public void adTileOpensManagementMenuThenMyHotels() throws Exception {
        loginAs(BOUND_MOBILE);
        MainActivity home = start(MainActivity.class);
        tap(home, R.id.main_ad);
        Intent menu = nextStarted();
        assertEquals(HotelManageActivity.class.getName(), menu.getComponent().getClassName());
        HotelManageActivity manage = start(HotelManageActivity.class, menu);
        tap(manage, R.id.hotel_manager_hotel_query_text);
        assertEquals(HotelMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void tabsShowTotalsAndPageOnLoadMore() throws Exception {
        // Worked count: 13 hotels are seeded, staff approves one and rejects one, so the tabs must
        // show 1 passed, 11 in review and 1 rejected.
        String token = signedIn();
        // Contact phones run from 13700001000 to 13700001012, so no two seeded hotels share a
        // phone.
        for (int i = 0; i < 13; i++) {
            seed(token, "酒店" + i, "1370000" + (1000 + i));
        }
        staff("approve", "1001");
        staff("reject", "1004");
        HotelMainActivity main = start(HotelMainActivity.class);
        // The totals come back asynchronously, so the test polls rather than reading the view
        // once.
        waitFor(() -> text(main, R.id.hotel_pass_num).equals("1"));
        assertEquals("已通过", rowText(rows(main, 0), 0, R.id.item_hotel_status));

        // Registered before the tab tap so that both of the tab's first answers are counted and
        // none is missed.
        Answers answers = new Answers();
        EventBus.getDefault().register(answers);
        tap(main, R.id.hotel_review_ly);
        // A tab asks twice when first shown (a load and a pull-to-refresh); pull up once both are in.
        waitFor(() -> answers.waitTab == 2);
        EventBus.getDefault().unregister(answers);
        assertEquals("11", text(main, R.id.hotel_review_num));
        // Of the 11 waiting hotels, 10 arrive on the first page; row 0 is the last one seeded,
        // which puts the newest first.
        RecyclerView waiting = rows(main, 1);
        assertEquals(10, waiting.getAdapter().getItemCount());
        assertEquals("酒店12", rowText(waiting, 0, R.id.item_hotel_name));
        ((SmartRefreshLayout) waiting.getParent()).autoLoadMore();
        waitFor(() -> waiting.getAdapter().getItemCount() == 11);

        tap(main, R.id.hotel_unpass_ly);
        waitFor(() -> text(main, R.id.hotel_unpass_num).equals("1"));
        assertEquals("未通过", rowText(rows(main, 2), 0, R.id.item_hotel_status));
    }

    /** The older one-screen list puts a tab's hotels in that tab's list only. */
    @Test
    public void oldHotelListKeepsEachTabsHotelsInItsOwnList() throws Exception {
        // One approved hotel and one left pending; the older HotelActivity must put each only in
        // its own tab's list.
        String token = signedIn();
        staff("approve", seed(token, "悦来客栈", "13700000001"));
        seed(token, "江边民宿", "13700000002");
        HotelActivity hotels = start(HotelActivity.class);
        RecyclerView passed = hotels.findViewById(R.id.hotel_pass_recycler);
        waitFor(() -> passed.getAdapter() != null && passed.getAdapter().getItemCount() == 1);
        tap(hotels, R.id.hotel_review_ly);
        RecyclerView review = hotels.findViewById(R.id.hotel_review_recycler);
        waitFor(() -> rowText(review, 0, R.id.item_hotel_name).equals("江边民宿"));
        // The pass list still holds its single row after the review tab has loaded, which shows
        // the review data did not land in it.
        assertEquals(1, passed.getAdapter().getItemCount());
    }

    /** A row view hidden for a record of another status shows again when reused for the list's own status. */
    @Test
    @SuppressWarnings("unchecked")
    public void hotelRowsShowAgainOnAViewHiddenForAnotherStatus() {
        // A bare activity hosts each adapter, so the rows are tested with no screen logic around
        // them.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Each entry holds an adapter, a status for which its row is hidden, and the list's own
        // status, for which the row must show.
        Object[][] lists = {{new HotelListPassAdapter(R.layout.item_hotel_pass, null), 1, 2},
                {new HotelListWaitAdapter(R.layout.item_hotel_pass, null), 2, 4},
                {new HotelListUnPassAdapter(R.layout.item_hotel_pass, null), 2, 3}};
        // Declared outside the loop so that the last check after it works on the last list built,
        // the rejected one.
        RecyclerView rows = null;
        for (Object[] list : lists) {
            BaseQuickAdapter<HotelListRecordsModel, ?> adapter = (BaseQuickAdapter<HotelListRecordsModel, ?>) list[0];
            rows = new RecyclerView(host);
            rows.setLayoutManager(new LinearLayoutManager(host));
            rows.setAdapter(adapter);
            host.setContentView(rows);
            // Gson reads these short records leniently, so the unquoted keys parse.
            adapter.setNewData(record("{auditStatus:" + list[1] + "}"));
            assertEquals(View.GONE, row(rows, 0).getVisibility());
            // Rebinding position 0 to a record of the list's own status must make a row that was
            // just set to GONE visible again.
            adapter.setNewData(record("{auditStatus:" + list[2] + ",refuseReason:2}"));
            assertEquals(View.VISIBLE, row(rows, 0).getVisibility());
        }
        // The rejected list's modify button, shown for reason 2, is hidden again for reason 1.
        ((BaseQuickAdapter<HotelListRecordsModel, ?>) lists[2][0]).setNewData(record("{auditStatus:3,refuseReason:1}"));
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.item_hotel_modify).getVisibility());
    }

    /**
     * A hotel rejected with reason 1 shows no modify button; its share button opens ShareDialog,
     * which can copy the link or send it to WeChat.
     */
    @Test
    public void rejectedRowSharesLinkToWeChatOrCopiesIt() throws Exception {
        String token = signedIn();
        String id = seed(token, "分享酒店", "13700000000");
        staff("reject&reason=1", id);
        HotelMainActivity main = start(HotelMainActivity.class);
        tap(main, R.id.hotel_unpass_ly);
        waitFor(() -> text(main, R.id.hotel_unpass_num).equals("1"));
        View row = row(rows(main, 2), 0);
        assertEquals(View.GONE, row.findViewById(R.id.item_hotel_modify).getVisibility());
        row.findViewById(R.id.item_hotel_share).performClick();
        Intent toShare = nextStarted();
        assertEquals(ShareDialog.class.getName(), toShare.getComponent().getClassName());

        ShareDialog share = start(ShareDialog.class, toShare);
        tap(share, R.id.hotel_share_copy);
        String link = clipboard(share);
        // The copied link must end with the share path and the hotel's id as returned by seed.
        assertTrue(link, link.endsWith("/share/hotel?id=" + id));
        // Cleared so that only log lines from the WeChat tap are searched.
        ShadowLog.clear();
        tap(share, R.id.hotel_share_wechat);
        // No WeChat here: what the user gets is the WeChat SDK's own refusal of the request.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));
    }

    /**
     * Walks a new hotel from the agreement dialog through both form screens, then reads the stored
     * hotel back from the server and checks the success screen.
     */
    @Test
    public void addHotelInTwoStepsUploadsImagesAndSubmitsForReview() throws Exception {
        String token = signedIn();
        seed(token, "老店", "13700000000");
        HotelMainActivity main = start(HotelMainActivity.class);
        tap(main, R.id.hotel_add_hotel);
        Dialog protocol = ShadowDialog.getLatestDialog();
        // Next stays disabled until the agreement box has been checked.
        assertFalse(protocol.findViewById(R.id.btnNext).isEnabled());
        protocol.findViewById(R.id.cbAgree).performClick();
        protocol.findViewById(R.id.btnNext).performClick();

        PushHotelActivity push = start(PushHotelActivity.class, nextStarted());
        tap(push, R.id.hotel_choose);
        // Row 1 of the type dialog must end up as hotelType1 "2" in the step-one data checked
        // below.
        forResult(push, HotelTypeDialog.class, d -> clickRow(d.findViewById(R.id.type_dialog_recycler), 1));
        tap(push, R.id.hotel_store_name);
        forResult(push, HotelStoreTypeDialog.class, d -> tap(d, R.id.store_type_two));
        tap(push, R.id.hotel_where);
        // Accepting the region picker's default gives the Beijing region; the map pick below must
        // then replace it.
        ok();
        assertEquals("北京市-北京市-东城区", text(push, R.id.hotel_where_text));
        // Granted so that the location row can open the map.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tap(push, R.id.hotel_loc);
        forResult(push, MapActivity.class, map -> {
            locate(map, 31.2317, 121.4737, "上海市");
            clickRow(map.findViewById(R.id.map_recycler), 0);
        });
        assertEquals("上海市-上海市-黄浦区", text(push, R.id.hotel_where_text));
        tap(push, R.id.hotel_person);
        // Row 1 of the guest dialog must end up as receptionType "12".
        forResult(push, GuestDialog.class, d -> clickRow(d.findViewById(R.id.guest_dialog_recycler), 1));
        // Each of the four date and time pickers is accepted at its default.
        for (int picker : new int[]{R.id.hotel_in, R.id.hotel_out, R.id.hotel_open, R.id.hotel_decoration}) {
            tap(push, picker);
            ok();
        }
        // Turns WeChat pay on; it is checked below as 21 in the step-one data and as "21,0,0,0" in
        // the stored supportPayType.
        tap(push, R.id.hotel_wechat);
        // The agreement row answers once the agreement text has arrived.
        waitFor(() -> {
            // Tapped on every poll, since the tap does nothing until the agreement text is in.
            tap(push, R.id.hotel_pact);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        assertEquals(HotelPactActivity.class.getName(), nextStarted().getComponent().getClassName());
        type(push, R.id.hotel_name, "新酒店");
        type(push, R.id.hotel_address, "上海市黄浦区人民大道1号");
        type(push, R.id.hotel_phone, "021-12345678");
        type(push, R.id.hotel_room, "30");
        // seed gives each hotel the license name "L" plus its name, so this clashes with the
        // seeded hotel and the duplicate-license toast must appear.
        type(push, R.id.hotel_license, "L老店");
        tap(push, R.id.hotel_next);
        waitFor(() -> "营业执照名称已存在".equals(lastToast()));
        type(push, R.id.hotel_license, "新酒店执照");
        tap(push, R.id.hotel_next);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Step two gets the step-one form as a serialized HotelDataBean under "hotel_data".
        Intent toStep2 = nextStarted();
        HotelDataBean step1 = (HotelDataBean) toStep2.getSerializableExtra("hotel_data");
        assertEquals("2", step1.getHotelType1());
        assertEquals("12", step1.getReceptionType());
        assertEquals("人民大道", step1.getStreet());
        assertEquals("31.2317", step1.getLatitude());
        assertEquals(21, step1.getWechatPay());
        assertEquals(1, step1.getHasBreakfast());
        assertEquals("100001", step1.getExtensionId());

        AddHotelActivity add = start(AddHotelActivity.class, toStep2);
        type(add, R.id.add_hotel_name, "李四");
        leavePhone(add, "13712345678");
        tap(add, R.id.add_hotel_getCode);
        waitFor(() -> "验证码已发送".equals(lastToast()));
        // smsCode reads the code sent to this phone, so verification can pass.
        type(add, R.id.add_hotel_code, smsCode("13712345678"));
        tap(add, R.id.add_hotel_verify);
        waitFor(() -> "验证成功".equals(lastToast()));
        EditorInfo mailKeys = new EditorInfo();
        add.findViewById(R.id.add_hotel_mail).onCreateInputConnection(mailKeys);
        // The mail field must use the text input class, whatever its variation flags are.
        assertEquals(InputType.TYPE_CLASS_TEXT, mailKeys.inputType & InputType.TYPE_MASK_CLASS);
        type(add, R.id.add_hotel_mail, "lisi@example.com");
        tap(add, R.id.add_hotel_bank);
        // Bank row 2 must be stored as bankId "3".
        forResult(add, BankActivity.class, b -> clickRow(b.findViewById(R.id.bank_recycler), 2));
        type(add, R.id.add_hotel_bank_num, "6222000011112222");
        type(add, R.id.add_hotel_bank_open, "黄浦支行");
        type(add, R.id.add_hotel_cardholder, "李四");
        // Request codes 2 to 11 give ten image picks, one per upload slot of the form.
        for (int request = 2; request <= 11; request++) {
            pick(add, request);
        }
        tap(add, R.id.add_hotel_submit);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent done = nextStarted();
        assertEquals(HotelSuccessDialog.class.getName(), done.getComponent().getClassName());

        // The share URL ends with "=id"; the greedy replaceAll strips everything through the last
        // '=', so ".../share/hotel?id=42" yields "42".
        JsonObject hotel = get("/api/promoter/getHotel?id=" + done.getStringExtra("share_url").replaceAll(".*=", ""), token)
                .getAsJsonObject("data");
        assertEquals("新酒店", hotel.get("name").getAsString());
        // A new submission is stored with auditStatus 1, while the resubmit test below expects 4.
        assertEquals(1, hotel.get("auditStatus").getAsInt());
        assertEquals("3", hotel.get("bankId").getAsString());
        assertEquals("21,0,0,0", hotel.get("supportPayType").getAsString());
        assertEquals(2, hotel.get("merchantType").getAsInt());
        assertEquals(6, hotel.getAsJsonArray("hotelImgs").size());
        // The stored backPic must be a server file URL, which shows the picked image was uploaded.
        assertTrue(hotel.get("backPic").getAsString().contains("/files/hotel="));

        HotelSuccessDialog success = start(HotelSuccessDialog.class, done);
        tap(success, R.id.hotel_dialog_shareHolder);
        tap(success, R.id.hotel_dialog_copy);
        assertEquals(done.getStringExtra("share_url"), clipboard(success));
        assertEquals("复制成功", lastToast());
        tap(success, R.id.hotel_dialog_close);
        assertEquals(HotelMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * A hotel rejected with reason 2 hides share and shows modify; modifying opens the step-one
     * form filled from the server.
     */
    @Test
    public void rejectedHotelIsEditedAndResubmitted() throws Exception {
        String token = signedIn();
        String id = seed(token, "老店", "13700000000");
        staff("reject&reason=2", id);
        HotelMainActivity main = start(HotelMainActivity.class);
        tap(main, R.id.hotel_unpass_ly);
        waitFor(() -> text(main, R.id.hotel_unpass_num).equals("1"));
        View row = row(rows(main, 2), 0);
        assertEquals(View.GONE, row.findViewById(R.id.item_hotel_share).getVisibility());
        row.findViewById(R.id.item_hotel_modify).performClick();

        PushHotelActivity push = start(PushHotelActivity.class, nextStarted());
        waitFor(() -> text(push, R.id.hotel_name).equals("老店"));
        assertEquals("个人", text(push, R.id.hotel_store_name));
        assertEquals("经济型酒店", text(push, R.id.hotel_choose));
        type(push, R.id.hotel_name, "老店新开");
        tap(push, R.id.hotel_next);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        AddHotelActivity add = start(AddHotelActivity.class, nextStarted());
        // Step two starts with the stored contact phone, so a code can be requested without typing
        // it again.
        assertEquals("13700000000", text(add, R.id.add_hotel_phone));
        tap(add, R.id.add_hotel_getCode);
        waitFor(() -> "验证码已发送".equals(lastToast()));
        type(add, R.id.add_hotel_code, smsCode("13700000000"));
        tap(add, R.id.add_hotel_verify);
        waitFor(() -> "验证成功".equals(lastToast()));
        // Only one image is replaced; the others keep their stored URLs, which the checks on imgs
        // below rely on.
        pick(add, 6);
        tap(add, R.id.add_hotel_submit);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(HotelSuccessDialog.class.getName(), nextStarted().getComponent().getClassName());

        JsonObject hotel = get("/api/promoter/getHotel?id=" + id, token).getAsJsonObject("data");
        assertEquals("老店新开", hotel.get("name").getAsString());
        assertEquals(4, hotel.get("auditStatus").getAsInt());
        JsonArray imgs = hotel.getAsJsonArray("hotelImgs");
        assertEquals(6, imgs.size());
        // Worked check: of the six stored images, u1 must have become an uploaded file URL and u2
        // must still be there.
        assertTrue(imgs.toString(), imgs.toString().contains("/files/hotel=") && !imgs.toString().contains("\"u1\"")
                && imgs.toString().contains("\"u2\""));
    }

    /**
     * A loaded hotel already pays by WeChat and Alipay, so one tap on WeChat must turn it off
     * rather than on.
     */
    @Test
    public void loadedSwitchesAndPaymentsTurnOffOnTheFirstTap() throws Exception {
        String token = signedIn();
        String id = seed(token, "老店", "13700000000");   // pays by WeChat and Alipay, no breakfast
        PushHotelActivity push = start(PushHotelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PushHotelActivity.class).putExtra("hotel_id", id));
        waitFor(() -> text(push, R.id.hotel_name).equals("老店"));
        tap(push, R.id.hotel_wechat);
        tap(push, R.id.hotel_breakfast);
        tap(push, R.id.hotel_next);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        HotelDataBean step1 = (HotelDataBean) nextStarted().getSerializableExtra("hotel_data");
        // WeChat reads 0 after the single tap, while Alipay keeps its loaded 22.
        assertEquals(0, step1.getWechatPay());
        assertEquals(22, step1.getAliPay());
        // One tap on breakfast for a hotel loaded without it gives hasBreakfast 1.
        assertEquals(1, step1.getHasBreakfast());
    }

    @Test
    public void imagePickedWithoutAnUploadTokenIsRefused() throws Exception {
        signedIn();
        // With the server down, the image pick cannot get its upload token and has to be refused
        // with a toast.
        server.stop();   // no network: the upload token request fails
        AddHotelActivity add = start(AddHotelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddHotelActivity.class).putExtra("hotel_data", new HotelDataBean()));
        pick(add, 6);
        assertEquals("图片上传失败", lastToast());
    }

    /**
     * A search for a station must show the results list, and tapping a result must hide it and put
     * that place at the top of the nearby list.
     */
    @Test
    public void mapSearchPicksThePlaceAndReturnsItsPosition() {
        signedIn();
        MapActivity map = start(MapActivity.class);
        locate(map, 39.9087, 116.3975, "北京市");
        assertEquals("天安门", rowText(map.findViewById(R.id.map_recycler), 0, R.id.item_map_name));
        type(map, R.id.map_edit, "上海站");
        tap(map, R.id.map_img);
        RecyclerView found = map.findViewById(R.id.map_search_recycler);
        waitFor(() -> found.getVisibility() == View.VISIBLE);
        clickRow(found, 0);
        waitFor(() -> found.getVisibility() == View.GONE
                && rowText(map.findViewById(R.id.map_recycler), 0, R.id.item_map_name).equals("上海站"));
        clickRow(map.findViewById(R.id.map_recycler), 0);
        // The picked place comes back as the map screen's result intent, with coordinates as
        // strings.
        Intent picked = shadowOf(map).getResultIntent();
        assertEquals("上海市", picked.getStringExtra("map_province"));
        assertEquals("静安区", picked.getStringExtra("map_district"));
        assertEquals("310106", picked.getStringExtra("map_adcode"));
        assertEquals("31.2495", picked.getStringExtra("map_lat"));
        assertEquals("121.4558", picked.getStringExtra("map_lng"));
    }

    @Test
    public void nearbyPlacesShowShortAddressesAndEachReturnsItsOwnPosition() {
        signedIn();
        MapActivity map = start(MapActivity.class);
        locate(map, 39.9087, 116.3975, "北京市");
        RecyclerView nearby = map.findViewById(R.id.map_recycler);
        assertEquals("东长安街", rowText(nearby, 0, R.id.item_map_address));
        assertEquals("故宫博物院", rowText(nearby, 1, R.id.item_map_name));
        clickRow(nearby, 1);
        Intent picked = shadowOf(map).getResultIntent();
        assertEquals("39.9163", picked.getStringExtra("map_lat"));
        assertEquals("116.3972", picked.getStringExtra("map_lng"));
        assertEquals("景山前街4号", picked.getStringExtra("map_address"));
    }

    /**
     * Setting the map up with location permission registers an update listener, and destroying it
     * before any fix has arrived must remove it again.
     */
    @Test
    public void mapLeftBeforeAFixStopsAskingForLocation() {
        signedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ActivityController<MapActivity> map = Robolectric.buildActivity(MapActivity.class).setup();
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        map.pause().stop().destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    /**
     * A contact phone already used by a seeded hotel is flagged when the field is left; a wrong
     * code is then refused and no screen is started.
     */
    @Test
    public void contactPhoneInUseIsFlaggedAndWrongCodeIsRefused() throws Exception {
        String token = signedIn();
        seed(token, "老店", "13700000000");
        HotelDataBean step1 = new HotelDataBean();
        step1.setName("新酒店");
        AddHotelActivity add = start(AddHotelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddHotelActivity.class).putExtra("hotel_data", step1));
        leavePhone(add, "13700000000");
        waitFor(() -> "手机号已存在".equals(lastToast()));
        leavePhone(add, "13712345678");
        tap(add, R.id.add_hotel_getCode);
        waitFor(() -> "验证码已发送".equals(lastToast()));
        String code = smsCode("13712345678");
        // The wrong code is whichever of 000000 and 111111 differs from the code really sent, so
        // the test cannot hit the right one by chance.
        type(add, R.id.add_hotel_code, code.equals("000000") ? "111111" : "000000");
        tap(add, R.id.add_hotel_verify);
        waitFor(() -> "验证码错误或已过期".equals(lastToast()));
        // The verify button keeps its label after a failed check.
        assertEquals("验证", text(add, R.id.add_hotel_verify));
        assertNull(nextStarted());
    }

    /**
     * Tapping row 1 of the store-type popup must call the listener with position 1 and that row's
     * type; the lambda joins them, giving "1火锅".
     */
    @Test
    public void storeTypeListHandsTheTappedEntryToItsListener() {
        AddStoreBaseInfo info = start(AddStoreBaseInfo.class);
        String[] picked = new String[1];
        new SelectTypePopWindow(info).setDropDownView(info.findViewById(R.id.rl_select_store_type))
                .setSelectDate(List.of("中餐", "火锅", "烧烤")).setListener((window, type, pos) -> picked[0] = pos + type).showWindow();
        clickRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_select), 1);
        assertEquals("1火锅", picked[0]);
    }

    // ---- helpers ----

    /** Counts the in-review tab's answers, which that tab posts with its total. */
    public static class Answers {
        volatile int waitTab;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(EvenBusMessage<Integer> message) {
            // Only the in-review tab's total event counts; the totals of the other tabs are
            // ignored.
            if (EvenBusMessage.RFRESH_SISZ_WAIT.equals(message.getType())) {
                waitTab++;
            }
        }
    }

    /** Logged in, with the app context MainActivity (an MVP screen) has set on the way here. */
    private String signedIn() {
        try {
            String token = loginAs(BOUND_MOBILE);
            // Screens in the MVP base class read this static context, so it must be set before any
            // of them is started.
            BaseMVPActivity.context = RuntimeEnvironment.getApplication();
            return token;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds a pending hotel on the server as the app's submit does; returns its id. */
    private String seed(String token, String name, String contactPhone) throws Exception {
        String[] kv = {"name", name, "extensionId", "100001", "hotelType1", "1", "receptionType", "11", "province", "北京市",
                "city", "北京市", "district", "东城区", "street", "东长安街", "address", "东长安街1号", "contactName", "王五",
                "contactPhone", contactPhone,
                "contactEmail", "w@example.com", "licenseName", "L" + name, "phone", "010-1234", "totalRoom", "20", "merchantType", "1",
                "openTime", "2020-1-1 00:00:00", "decorationTime", "2021-1-1 00:00:00", "checInTime", "12:00", "checkOutTime", "14:00",
                "supportPayType", "21,22,0,0", "bankName", "中国银行", "bankId", "4", "openBank", "东城支行", "bankCardNumber", "6222",
                "bankAccountName", "王五", "licensePic", "lp", "bankCardImg", "bc", "frontPic", "fp", "backPic", "bp", "hotelImgs", SIX_IMGS};
        StringBuilder q = new StringBuilder("/api/promoter/hotel?");
        for (int i = 0; i < kv.length; i += 2) {
            q.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
        }
        return get(q.toString(), token).get("data").getAsString().replaceAll(".*=", "");
    }

    /**
     * Changes a hotel's review state through a server endpoint with no login token and requires
     * reply code 200; action may carry extra query parts such as "&reason=1".
     */
    private void staff(String action, String id) throws Exception {
        assertEquals(200, get("/standin/hotel?id=" + id + "&action=" + action, null).get("code").getAsInt());
    }

    /** A click as a user makes it: ButterKnife drops a second click until the looper has run. */
    private static void tap(Activity activity, int id) {
        ShadowLooper.idleMainLooper();
        click(activity, id);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Presses the positive button of the latest dialog, which must be an AlertDialog, and lets the
     * result settle.
     */
    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The list of a hotel tab (0 pass, 1 wait, 2 unpass). */
    private static RecyclerView rows(HotelMainActivity main, int tab) {
        Class<?>[] pages = {com.sollelio.huimeng.ui.fragment.HotelPassFragment.class,
                com.sollelio.huimeng.ui.fragment.HotelWaitFragment.class, com.sollelio.huimeng.ui.fragment.HotelUnPassFragment.class};
        return main.getSupportFragmentManager().getFragments().stream().filter(pages[tab]::isInstance).findFirst().get()
                .getView().findViewById(R.id.rv_hotel);
    }

    /**
     * Measures and lays the list out at 1080 wide and up to 20000 high so that view holders exist;
     * without layout the lookup finds nothing and itemView throws on null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((android.widget.TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static void clickRow(RecyclerView list, int position) {
        // Waits until the adapter holds the row, since lists fill asynchronously.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        row(list, position).performClick();
        settle();
    }

    /** Starts the screen the activity asked a result of, lets the user act on it, hands the result back. */
    private static <T extends Activity> void forResult(Activity from, Class<T> type, Consumer<T> act) {
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        // nextStarted is called to drop the same launch from that queue as well, so later
        // nextStarted calls see only later launches.
        nextStarted();
        assertEquals(type.getName(), asked.intent.getComponent().getClassName());
        T screen = start(type, asked.intent);
        act.accept(screen);
        shadowOf(from).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    /** The location fix the Tencent location SDK would deliver (it cannot run off a device). */
    private static void locate(MapActivity map, double lat, double lng, String city) {
        TencentLocation fix = (TencentLocation) Proxy.newProxyInstance(TencentLocation.class.getClassLoader(),
                new Class<?>[]{TencentLocation.class}, (p, m, a) -> m.getName().equals("getLatitude") ? (Object) lat
                        : m.getName().equals("getLongitude") ? (Object) lng : m.getName().equals("getCity") ? city : null);
        // Delivered as a successful fix with an empty reason, then the helper waits until the
        // nearby list has rows.
        map.onLocationChanged(fix, TencentLocation.ERROR_OK, "");
        RecyclerView nearby = map.findViewById(R.id.map_recycler);
        waitFor(() -> nearby.getAdapter() != null && nearby.getAdapter().getItemCount() > 0);
    }

    /** Types a contact phone and moves the focus on, as leaving the field does. */
    private static void leavePhone(AddHotelActivity add, String phone) {
        type(add, R.id.add_hotel_phone, phone);
        add.findViewById(R.id.add_hotel_phone).requestFocus();
        add.findViewById(R.id.add_hotel_code).requestFocus();
        settle();
    }

    /** Hands the screen what PictureSelector returns for a cropped pick, and waits for the upload. */
    private static void pick(AddHotelActivity add, int request) throws Exception {
        File image = new File(add.getFilesDir(), "pick.jpg");
        ImageIO.write(new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", image);
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setCut(true);
        media.setCutPath(image.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // onActivityResult is not reachable from the test, so it is called by reflection.
        Method result = AddHotelActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(add, request, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // Done once no dialog is left showing, the sign that the upload has finished.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** One hotel-list record as the list reply gives it. */
    private static List<HotelListRecordsModel> record(String json) {
        // Copied into an ArrayList so that the adapter receives a mutable list rather than the
        // fixed one List.of makes.
        return new ArrayList<>(List.of(new Gson().fromJson(json, HotelListRecordsModel.class)));
    }

    /**
     * Returns the text of the primary clip's first item; it throws if nothing has been copied.
     */
    private static String clipboard(Activity activity) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
