/*
 * Robolectric tests that drive the member-store screens through taps, typed text and faked photo
 * picks, then check what the screens show and what the server holds. Each test logs in with
 * loginAs and, where needed, builds server state first. The application, staff, sign and toMember
 * helpers move applications through review, signing and reform over the HTTP API. Only then does
 * it start a screen, because pages load their lists when first shown; later changes reach a page
 * only through pull. Tests share static state: BaseMVPActivity.context, ButterKnife's enabled flag
 * and the storeId preference, so the @Before method resets the first two.
 */
package com.sollelio.huimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sollelio.huimeng.adapter.AddShareAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.bean.ApplyMemberBean;
import com.sollelio.huimeng.ui.activity.AddStoreBaseInfo;
import com.sollelio.huimeng.ui.activity.AddStoreManager;
import com.sollelio.huimeng.ui.activity.ApplyMemberActivity;
import com.sollelio.huimeng.ui.activity.MemberContentActivity;
import com.sollelio.huimeng.ui.activity.MemberInformationActivity;
import com.sollelio.huimeng.ui.activity.MemberStore;
import com.sollelio.huimeng.ui.activity.ModifyDataActivity;
import com.sollelio.huimeng.ui.activity.ShareholderActivity;
import com.sollelio.huimeng.ui.activity.SignContractActivity;
import com.sollelio.huimeng.ui.activity.StoreListActivity;
import com.sollelio.huimeng.ui.activity.UploadImgActivity;
import com.sollelio.huimeng.ui.activity.UploadTransformMapActivity;
import com.sollelio.huimeng.ui.fragment.ApplyMaterialFragment;
import com.sollelio.huimeng.ui.fragment.ApplyReformFragment;
import com.sollelio.huimeng.ui.fragment.MemberStoreSuccessFragment;
import com.sollelio.huimeng.ui.fragment.MemberStoreUnSuccessFragment;
import com.sollelio.huimeng.ui.widge.MemberNumDialog;
import com.sollelio.huimeng.ui.widge.StoreListDialog;
import com.sollelio.huimeng.ui.widge.StoreStatusDialog;
import com.sollelio.huimeng.util.ShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Member stores: the lists by step, a new application in three steps, and the follow-up screens. */
public class MemberTest extends AppTest {

    /**
     * The request header reads the token with the context the app's first MVP screen (login or
     * home) stores; these tests open the member screens directly.
     */
    @Before
    public void appContext() throws Exception {
        BaseMVPActivity.context = RuntimeEnvironment.getApplication();
        // ButterKnife drops taps until its re-enable runnable runs on the main looper; one left
        // queued when an earlier test ended would never run.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        // Reflection writes the field whatever its access; the null target to setBoolean works
        // only because the field is static.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A tap, then the main looper runs so ButterKnife takes the next tap (it drops taps within one frame). */
    protected static void click(Activity activity, int id) {
        // The class name is needed: an unqualified call would resolve to this static method, which
        // hides the inherited one, and recurse forever.
        AppTest.click(activity, id);
        ShadowLooper.idleMainLooper();
    }

    /** A tap on a tab, then the page it shows loads its list (pages load when first shown). */
    private static void tab(Activity activity, int id) {
        click(activity, id);
        // The extra settle gives the newly shown page's first list load time to finish before its
        // rows are read.
        settle();
    }

    // ---- lists ----

    @Test
    public void memberStoreListsEachApplicationUnderItsStep() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        // The four applications are made on the server before the screen starts, each driven to a
        // different step, so every page must show exactly one row.
        application(token, 1);                                         // 0: material under review
        int joined = application(token, 2);
        int rejected = application(token, 3);
        toMember(token, joined);
        staff(rejected, "reject", "资料不全");
        int reform = application(token, 6);
        staff(reform, "approve");
        sign(token, reform);
        // Adding reform images to the signed application moves it from the material list to the
        // reform list.
        assertEquals(200, get("/api/memberstore/renovation_add?info_id=" + reform + "&url=" + IMG, token).get("code").getAsInt());

        MemberStore store = start(MemberStore.class);
        // The material page is the default tab, so it is read without a tab tap.
        assertEquals(List.of("悦来便利店"), rows(store, ApplyMaterialFragment.class, R.id.apply_store));
        assertEquals(List.of("1次申请"), rows(store, ApplyMaterialFragment.class, R.id.store_label));
        tab(store, R.id.shop_map);
        assertEquals(List.of("阳光药房"), rows(store, ApplyReformFragment.class, R.id.reform_store));
        tab(store, R.id.shop_success);
        assertEquals(List.of("好邻居超市"), rows(store, MemberStoreSuccessFragment.class, R.id.success_store));
        tab(store, R.id.shop_un_success);
        assertEquals(List.of("鲜丰水果"), rows(store, MemberStoreUnSuccessFragment.class, R.id.un_success_store));
        // The cause passed to staff at rejection comes back as the row's reason text.
        assertEquals(List.of("资料不全"), rows(store, MemberStoreUnSuccessFragment.class, R.id.un_success_origin_text));
    }

    @Test
    public void refreshedMaterialRowsShowTheSignButtonOfTheirOwnApplication() throws Exception {
        // One application is approved and signed before the screen starts; the second is approved
        // but unsigned and only arrives through pull. The row checks then show that each row's
        // sign button follows its own application, not the first row's state.
        String token = loginAs(BOUND_MOBILE);
        int signed = application(token, 1);
        staff(signed, "approve");
        sign(token, signed);
        MemberStore store = start(MemberStore.class);
        int unsigned = application(token, 2);
        staff(unsigned, "approve");
        pull(store, ApplyMaterialFragment.class);
        RecyclerView rows = list(store, ApplyMaterialFragment.class);
        // Position 0 holds the signed application and shows the button; position 1 holds the
        // unsigned one and hides it.
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sign_btn).getVisibility());
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sign_btn).getVisibility());
    }

    @Test
    public void refreshedJoinedRowsShowTheirOwnRectifyOrClosedState() throws Exception {
        // The rectify application exists when the joined tab first loads; the closed one and a
        // later rectify one arrive only through pull.
        String token = loginAs(BOUND_MOBILE);
        int rectify = application(token, 1);
        toMember(token, rectify);
        staff(rectify, "rectify");
        MemberStore store = start(MemberStore.class);
        tab(store, R.id.shop_success);
        int closed = application(token, 2);
        toMember(token, closed);
        staff(closed, "close");
        pull(store, MemberStoreSuccessFragment.class);
        // The newer application comes first: the closed row, made second, sits above the rectify
        // row.
        assertEquals(List.of("已关闭", "整改中"), rows(store, MemberStoreSuccessFragment.class, R.id.bottom_gray_btn));
        // Child 0 is the closed row, whose day counter stays hidden.
        assertEquals(View.GONE, list(store, MemberStoreSuccessFragment.class).getChildAt(0)
                .findViewById(R.id.success_day_text).getVisibility());
        int again = application(token, 3);
        toMember(token, again);
        staff(again, "rectify");
        pull(store, MemberStoreSuccessFragment.class);
        // After the third application the order is again newest first: rectify, closed, rectify.
        assertEquals(List.of("整改中", "已关闭", "整改中"), rows(store, MemberStoreSuccessFragment.class, R.id.bottom_gray_btn));
    }

    // ---- quota, store search, step 1 ----

    @Test
    public void applyButtonShowsQuotaThenStepOneFindsStoreAndGoesOn() throws Exception {
        // With no applications yet the quota dialog shows 3; the next test fills it with three
        // applications and sees 0.
        loginAs(BOUND_MOBILE);
        MemberStore store = start(MemberStore.class);
        click(store, R.id.shop_list_add);
        // waitStarted polls until a start is recorded, because this dialog opens only after the
        // quota reply comes back.
        MemberNumDialog quota = start(MemberNumDialog.class, waitStarted());
        assertEquals("3", text(quota, R.id.member_dialog_num));
        click(quota, R.id.member_dialog_apply);

        ApplyMemberActivity apply = start(ApplyMemberActivity.class, waitStarted());
        type(apply, R.id.apply_store_name, "超市");
        click(apply, R.id.apply_search);
        // The search intent is kept so the dialog's result can be handed back against the same
        // request.
        Intent search = waitStarted();
        StoreListDialog list = start(StoreListDialog.class, search);
        clickRow(list.findViewById(R.id.member_recycler), 0, 0);
        assertEquals(2, shadowOf(list).getResultCode());
        // Robolectric does not pass a finished activity's result to its caller, so receiveResult
        // feeds the dialog's result code 2 and data into the apply screen.
        shadowOf(apply).receiveResult(search, 2, shadowOf(list).getResultIntent());
        assertEquals("好邻居超市", text(apply, R.id.apply_store_name));
        assertEquals("王五", text(apply, R.id.apply_rel_name));
        // the photo screens build their upload keys from this pref
        assertEquals("2", ShareUtils.getString(apply, "storeId", ""));

        // The three lists pick a category level by level. Row 0, then row 1, then row 0 yield the
        // ids 1, 102 and 1021, which the bean later holds joined by commas as 1,102,1021.
        clickRow(apply.findViewById(R.id.apply_first_recycler), 0, 0);
        clickRow(apply.findViewById(R.id.apply_second_recycler), 1, 0);
        clickRow(apply.findViewById(R.id.apply_third_recycler), 0, 0);
        assertEquals("餐饮 / 火锅 / 火锅(标准店)", text(apply, R.id.apply_type));
        ((ViewGroup) apply.findViewById(R.id.apply_second_fy)).getChildAt(1).performClick();   // 生日礼包
        type(apply, R.id.apply_charg_code, "13700000000");
        // The phone typed into the charge-code field travels unchanged in the bean.
        click(apply, R.id.apply_next);

        Intent next = waitStarted();
        // Step one passes everything gathered so far as one serializable bean under
        // applyMemberBean.
        assertEquals(MemberContentActivity.class.getName(), next.getComponent().getClassName());
        ApplyMemberBean bean = (ApplyMemberBean) next.getSerializableExtra("applyMemberBean");
        assertEquals(2, bean.getStoreId());
        assertEquals("1,102,1021", bean.getCate());
        assertEquals("12", bean.getEquity());
        assertEquals("13700000000", bean.getChargCode());
    }

    @Test
    public void applicationCannotStartWithoutQuotaApplicableStoreOrStoreChoice() throws Exception {
        // Three applications use up the quota of 3.
        String token = loginAs(BOUND_MOBILE);
        for (int supplier : new int[]{1, 2, 3}) {
            application(token, supplier);
        }
        MemberStore store = start(MemberStore.class);
        click(store, R.id.shop_list_add);
        MemberNumDialog quota = start(MemberNumDialog.class, waitStarted());
        assertEquals("0", text(quota, R.id.member_dialog_num));
        assertEquals("您申请会员店名额已满", text(quota, R.id.member_dialog_text));
        click(quota, R.id.member_dialog_apply);
        // With the quota full, tapping apply starts no screen.
        assertNull(nextStarted());

        // The search dialog is started directly with a name, without going through the apply
        // screen.
        Intent search = new Intent(RuntimeEnvironment.getApplication(), StoreListDialog.class).putExtra("name", "咖啡");
        StoreListDialog list = start(StoreListDialog.class, search);
        clickRow(list.findViewById(R.id.member_recycler), 0, 0);
        Intent why = nextStarted();
        // Tapping a store that cannot be chosen opens the status dialog with status 4, which gives
        // the reason.
        assertEquals("4", why.getStringExtra("store_status"));
        StoreStatusDialog status = start(StoreStatusDialog.class, why);
        assertEquals("该门店已经是会员店", text(status, R.id.dialog_text));

        ApplyMemberActivity apply = start(ApplyMemberActivity.class);
        click(apply, R.id.apply_search);
        // Searching with an empty name and going on without a chosen store each stop with a toast.
        assertEquals("请输入门店名称", lastToast());
        click(apply, R.id.apply_next);
        assertEquals("请搜索并选择门店", lastToast());
    }

    @Test
    public void searchRowsScrolledAwayAndBackGreyOnlyTheUnavailableStores() throws Exception {
        loginAs(BOUND_MOBILE);
        StoreListDialog dialog = start(StoreListDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreListDialog.class).putExtra("name", "市"));
        RecyclerView rows = dialog.findViewById(R.id.member_recycler);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        // layout places the rows so scrollBy has something to scroll.
        rows.layout(0, 0, 1080, 150);
        rows.scrollBy(0, 10000);
        rows.scrollBy(0, -10000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.store_name)).getText().toString();
            boolean unavailable = name.equals("街角咖啡") || name.equals("老街面馆");
            // The store name is the message, so a failure shows which row is wrong.
            assertEquals(name, unavailable ? View.VISIBLE : View.GONE, row.findViewById(R.id.un_choose).getVisibility());
        }
    }

    // ---- shop figures and shareholders ----

    @Test
    public void stepTwoTakesFiguresDateAndShareholdersToPhotos() throws Exception {
        loginAs(BOUND_MOBILE);
        // Only the store id is set; step two fills the rest of the bean.
        ApplyMemberBean bean = new ApplyMemberBean();
        bean.setStoreId(2);
        MemberContentActivity content = start(MemberContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberContentActivity.class).putExtra("applyMemberBean", bean));
        int[] fields = {R.id.edit_mianji, R.id.edit_yuezu, R.id.edit_rongkeliang, R.id.edit_renjun, R.id.edit_tingchewei,
                R.id.edit_yuezhichu, R.id.edit_yueshouru, R.id.edit_yuangongshu};
        // Values pair with the fields by index, so area gets 120.5 and parking spaces get 10, as
        // checked at the end.
        String[] values = {"120.5", "5000", "60", "45", "10", "30000", "50000", "8"};
        for (int i = 0; i < fields.length; i++) {
            type(content, fields[i], values[i]);
        }
        click(content, R.id.content_next);
        // Figures alone are not enough; the opening date is checked next and its toast comes
        // first.
        assertEquals("请设置开业时间", lastToast());

        click(content, R.id.choose_data_ry);
        // The positive button accepts the date the picker offers, whatever today is, so the check
        // below matches only the format.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(text(content, R.id.date_text), text(content, R.id.date_text).matches("\\d{4}年\\d{2}月\\d{2}日"));
        click(content, R.id.content_next);
        // With a date set, the missing shareholders are what stop the step.
        assertEquals("请添加股东信息", lastToast());

        click(content, R.id.content_shareholder);
        Intent toShare = nextStarted();
        ShareholderActivity share = start(ShareholderActivity.class, toShare);
        click(share, R.id.share_submit);
        // Submitting the empty shareholder row is refused.
        assertEquals("请完整填写股东信息", lastToast());
        RecyclerView rows = share.findViewById(R.id.share_recycler);
        // The rows must be laid out before child 0 exists to type into.
        layout(rows);
        type(rows.getChildAt(0), R.id.share_name, "李四");
        type(rows.getChildAt(0), R.id.share_phone, "13600000000");
        click(share, R.id.share_submit);
        // The shareholder screen's result is fed back by hand, as with the store search.
        shadowOf(content).receiveResult(toShare, Activity.RESULT_OK, shadowOf(share).getResultIntent());
        // One filled row yields a shareholder count of 1 on step two.
        assertEquals("1", text(content, R.id.member_share_num));

        click(content, R.id.content_next);
        Intent next = nextStarted();
        assertEquals(UploadImgActivity.class.getName(), next.getComponent().getClassName());
        ApplyMemberBean filled = (ApplyMemberBean) next.getSerializableExtra("toImgActivity");
        // The area is parsed as a float, so 120.5 survives.
        assertEquals(120.5f, filled.getShopArea(), 0.001);
        assertEquals(10, filled.getParkNum());
        assertEquals(1, filled.getShareholdersNum());
        assertTrue(filled.getShareholder().contains("李四"));
        // The opening time is held as a string of digits only.
        assertTrue(filled.getOpeningTIme().matches("\\d+"));
    }

    @Test
    public void stepTwoAsksAgainForAFigureThatIsNoNumber() throws Exception {
        loginAs(BOUND_MOBILE);
        // The bean is empty; this test only follows the number checks.
        MemberContentActivity content = start(MemberContentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MemberContentActivity.class).putExtra("applyMemberBean", new ApplyMemberBean()));
        for (int id : new int[]{R.id.edit_mianji, R.id.edit_yuezu, R.id.edit_rongkeliang, R.id.edit_renjun,
                R.id.edit_tingchewei, R.id.edit_yuezhichu, R.id.edit_yueshouru, R.id.edit_yuangongshu}) {
            type(content, id, "8");
        }
        click(content, R.id.choose_data_ry);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(content, R.id.content_shareholder);
        // A result with shareNum 1 is enough to count as one shareholder without running the
        // shareholder screen.
        shadowOf(content).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("shareNum", "1"));

        // A lone dot is no number, so the step refuses to go on.
        type(content, R.id.edit_mianji, ".");
        click(content, R.id.content_next);
        assertEquals("请填写正确的数字", lastToast());
        type(content, R.id.edit_mianji, "120");
        // Eleven digits exceed the int maximum of 2147483647, so this figure fails the check even
        // though it contains only digits.
        type(content, R.id.edit_tingchewei, "99999999999");
        click(content, R.id.content_next);
        assertEquals("请填写正确的数字", lastToast());
        assertNull(nextStarted());
        // The bad figure stays in its field so the user can correct it.
        assertEquals("99999999999", text(content, R.id.edit_tingchewei));
    }

    @Test
    public void shareholderListBuiltWithoutRowsAddsOneOnTheFooter() throws Exception {
        // The screen is started without a login; this test touches only the adapter.
        ShareholderActivity share = start(ShareholderActivity.class);
        RecyclerView rows = share.findViewById(R.id.share_recycler);
        // Built with null lists, the adapter shows just its footer, which is child 0.
        rows.setAdapter(new AddShareAdapter(share, null, null));
        layout(rows);
        rows.getChildAt(0).findViewById(R.id.shareholder_add).performClick();
        // The tap adds one shareholder row, so the count of 2 is that row plus the footer.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    // ---- photos and submit ----

    @Test
    public void stepThreeUploadsPhotosAndSubmitsTheApplication() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        // The storeId preference is set by hand, because step one, which normally writes it, is
        // skipped.
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "storeId", "2");
        ApplyMemberBean bean = new ApplyMemberBean();
        bean.setStoreId(2);
        bean.setCate("2,201,2011");
        bean.setEquity("11");
        bean.setChargCode("13700000000");
        bean.setShopArea(80f);
        bean.setCapacity("30");
        bean.setOpeningTIme("1577836800");
        bean.setShareholdersNum(1);
        bean.setShareholder("[{\"shareName\":\"李四\",\"sharePhone\":\"13600000000\"}]");
        UploadImgActivity upload = start(UploadImgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadImgActivity.class).putExtra("toImgActivity", bean));
        // Request codes 1, 2 and 3 stand for the three photo groups; they are given 2, 2 and 6
        // photos.
        picked(upload, 1, 2);
        click(upload, R.id.img_next);
        // With only the first group filled, the next tap is refused.
        assertEquals("至少选择两张门头招牌图片", lastToast());
        assertEquals(View.GONE, upload.findViewById(R.id.img_out_store).getVisibility());
        picked(upload, 2, 2);
        picked(upload, 3, 6);
        click(upload, R.id.img_next);

        // After a successful submit the screen returns to the store list.
        Intent next = waitStarted();
        assertEquals(MemberStore.class.getName(), next.getComponent().getClassName());
        // The user id and step filters must match exactly one application: the one just sent.
        JsonObject row = only(get("/api/memberstore/store_list?user_id=100001&store_type=1&step=1", token));
        assertEquals("好邻居超市", row.get("name").getAsString());
        // A fresh application starts with status 0.
        assertEquals(0, row.get("status").getAsInt());
        // The uploaded image keys carry the store id 2 from the preference.
        assertTrue(row.get("img_url").getAsString().contains("store_id=2/Android_"));
        JsonObject info = get("/api/memberstore/store_show_edit?info_id=" + row.get("id").getAsInt(), token).getAsJsonObject("info");
        // All six photos of the third group reach the server.
        assertEquals(6, info.getAsJsonArray("common_map").size());
        assertEquals("李四", info.getAsJsonArray("shareholder").get(0).getAsJsonObject().get("shareName").getAsString());
    }

    @Test
    public void photoScreensAskForTheUploadTokenAgainWhenItDidNotCome() throws Exception {
        loginAs(BOUND_MOBILE);
        // With the server stopped, the upload-token request fails before any image is sent.
        server.stop();                                   // the token request finds no network
        UploadImgActivity upload = start(UploadImgActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UploadImgActivity.class).putExtra("toImgActivity", new ApplyMemberBean()));
        picked(upload, 1, 2);
        picked(upload, 2, 2);
        picked(upload, 3, 6);
        click(upload, R.id.img_next);
        assertEquals("请稍后重试", lastToast());
        // The failure must not leave the wait dialog showing.
        assertFalse(waiting());

        UploadTransformMapActivity reform = start(UploadTransformMapActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UploadTransformMapActivity.class).putExtra("infoId", "1"));
        picked(reform, 1, 2);
        click(reform, R.id.transform_submit);
        // The reform screen stays open when its token never came.
        assertFalse(reform.isFinishing());
        assertFalse(waiting());
    }

    @Test
    public void refusedApplicationOrFailedUploadClosesTheWaitDialog() throws Exception {
        loginAs(BOUND_MOBILE);
        ApplyMemberBean bean = new ApplyMemberBean();
        // The server refuses store id 4, which the screen must report after the uploads.
        bean.setStoreId(4);                              // 街角咖啡 is a member store already
        bean.setCate("2,201,2011");
        bean.setEquity("11");
        bean.setChargCode("13700000000");
        bean.setCapacity("30");
        bean.setOpeningTIme("1577836800");
        UploadImgActivity upload = start(UploadImgActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UploadImgActivity.class).putExtra("toImgActivity", bean));
        picked(upload, 1, 2);
        picked(upload, 2, 2);
        picked(upload, 3, 6);
        click(upload, R.id.img_next);
        // Each waitFor waits until the wait dialog is gone.
        waitFor(() -> !waiting());
        assertEquals("该店铺当前不可申请", lastToast());

        UploadTransformMapActivity reform = start(UploadTransformMapActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UploadTransformMapActivity.class).putExtra("infoId", "1").putExtra("userId", "100001"));
        picked(reform, 1, 2);
        // Stopping the server makes the next upload fail.
        server.stop();                                   // the network drops
        click(upload, R.id.img_next);
        waitFor(() -> !waiting());
        assertEquals("图片上传失败", lastToast());
        click(reform, R.id.transform_submit);
        // The reform screen reports an upload failure the same way.
        waitFor(() -> !waiting());
        assertEquals("图片上传失败", lastToast());
    }

    @Test
    public void reformSubmitWithoutImagesWaitsForNothingAndARetrySendsEachImageOnce() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        // The application is approved but not yet signed, so its first reform submit with images
        // is refused.
        int id = application(token, 1);
        staff(id, "approve");
        UploadTransformMapActivity upload = start(UploadTransformMapActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UploadTransformMapActivity.class).putExtra("infoId", id + "").putExtra("userId", "100001").putExtra("supplierId", "1"));
        click(upload, R.id.transform_submit);
        // Submitting with no images picked sends nothing, so no wait dialog stays up.
        assertFalse(waiting());
        picked(upload, 1, 2);
        click(upload, R.id.transform_submit);
        // The refusal comes from the server after the upload, so the test polls for the toast.
        waitFor(() -> "请先完成签约".equals(lastToast()));
        sign(token, id);
        click(upload, R.id.transform_submit);
        waitFor(upload::isFinishing);
        // The server holds 2 images after the retry, not 4: the images from the refused attempt
        // are not sent a second time.
        assertEquals(2, get("/api/memberstore/renovation_show?info_id=" + id, token).getAsJsonArray("list").size());
    }

    // ---- follow-up ----

    @Test
    public void approvedApplicationIsSignedFromItsRow() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        int id = application(token, 1);
        // Approval lets the material row offer its sign button.
        staff(id, "approve");
        MemberStore store = start(MemberStore.class);
        clickRow(list(store, ApplyMaterialFragment.class), 0, R.id.sign_btn);
        SignContractActivity sign = start(SignContractActivity.class, nextStarted());
        assertTrue(text(sign, R.id.sign_text).contains("会员店合作协议"));
        click(sign, R.id.sign_submit);
        assertEquals("请上传签字的合同图片", lastToast());
        // One picked image is enough for the signed contract.
        picked(sign, 1, 1);
        click(sign, R.id.sign_submit);
        waitFor(sign::isFinishing);
        assertEquals("签约成功", lastToast());
        // After signing, the application's proxy field reads 1.
        assertEquals(1, only(get("/api/memberstore/store_list?store_type=1&step=1", token)).get("proxy").getAsInt());
    }

    @Test
    public void reformImagesAreUploadedThenReplacedAfterRejection() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        int id = application(token, 1);
        staff(id, "approve");
        sign(token, id);
        MemberStore store = start(MemberStore.class);
        // The signed application's row opens the reform upload screen through its blue button.
        clickRow(list(store, ApplyMaterialFragment.class), 0, R.id.up_blue_btn);
        UploadTransformMapActivity upload = start(UploadTransformMapActivity.class, nextStarted());
        picked(upload, 1, 2);
        click(upload, R.id.transform_submit);
        waitFor(upload::isFinishing);
        assertEquals("上传成功，等待审核", lastToast());
        JsonObject row = only(get("/api/memberstore/store_list?store_type=1&step=2", token));
        // The reform submission moves the application to step 2 with status 3.
        assertEquals(3, row.get("status").getAsInt());
        // pulled down, the material list lets go of the application that moved on
        SmartRefreshLayout pull = find(store.getSupportFragmentManager().getFragments(), ApplyMaterialFragment.class)
                .getView().findViewById(R.id.sm_store);
        pull.autoRefresh();
        settle();
        assertEquals(List.of(), rows(store, ApplyMaterialFragment.class, R.id.apply_store));

        staff(id, "reject", "门头不清晰");
        // A new store screen is started so the reform tab loads the rejection and its cause.
        store = start(MemberStore.class);
        tab(store, R.id.shop_map);
        assertEquals(List.of("门头不清晰"), rows(store, ApplyReformFragment.class, R.id.reform_origin_text));
        clickRow(list(store, ApplyReformFragment.class), 0, R.id.reform_change_img);
        UploadTransformMapActivity change = start(UploadTransformMapActivity.class, nextStarted());
        assertEquals("修改改造图", text(change, R.id.transform_title_test));
        // The change screen opens holding the 2 images already on the server.
        assertEquals(2, ((RecyclerView) change.findViewById(R.id.transform_recycler)).getAdapter().getItemCount());
        // One new image replaces the previous two.
        picked(change, 1, 1);
        click(change, R.id.transform_submit);
        waitFor(change::isFinishing);
        row = only(get("/api/memberstore/store_list?store_type=1&step=2", token));
        assertEquals(3, row.get("status").getAsInt());
        // ask_num counts the submissions: the first one and this one make 2.
        assertEquals(2, row.get("ask_num").getAsInt());
        // The server's list now holds only the single replacement image.
        assertEquals(1, get("/api/memberstore/renovation_show?info_id=" + id, token).getAsJsonArray("list").size());
    }

    @Test
    public void detailScreensShowJoinedFailedAndDraftApplications() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        // Three applications end as member, rejected and draft, one per detail screen.
        int joined = application(token, 1);
        toMember(token, joined);
        int failed = application(token, 2);
        staff(failed, "reject");
        int draft = application(token, 3);
        staff(draft, "draft");
        MemberStore store = start(MemberStore.class);

        tab(store, R.id.shop_success);
        clickRow(list(store, MemberStoreSuccessFragment.class), 0, 0);
        Intent toInfo = nextStarted();
        // A joined row opens the information screen with update_status 4.
        assertEquals("4", toInfo.getStringExtra("update_status"));
        MemberInformationActivity info = start(MemberInformationActivity.class, toInfo);
        waitFor(() -> text(info, R.id.inform_shop_name).equals("悦来便利店"));
        // The area 120.0 and the two-image list come from the figures and IMG sent by the
        // application helper.
        assertEquals("120.0", text(info, R.id.inform_mianji));
        // The date comes from openingTime, the start of 2020-01-01.
        assertEquals("2020年01月01日", text(info, R.id.inform_date));
        assertEquals(2, ((RecyclerView) info.findViewById(R.id.inform_first_recycler)).getAdapter().getItemCount());

        tab(store, R.id.shop_un_success);
        clickRow(list(store, MemberStoreUnSuccessFragment.class), 0, R.id.up_blue_btn);
        ModifyDataActivity modify = start(ModifyDataActivity.class, nextStarted());
        waitFor(() -> text(modify, R.id.modi_shop_name).equals("好邻居超市"));
        // The category text matches the cate 2,201,2011 the helper sent, and 60 is its capacity.
        assertEquals("零售 / 便利店 / 便利店(标准店)", text(modify, R.id.modi_type));
        assertEquals("2020-01-01", text(modify, R.id.modi_date));
        assertEquals("60", text(modify, R.id.modi_person));

        // Going back to the material tab reaches the draft row.
        tab(store, R.id.shop_applying);
        clickRow(list(store, ApplyMaterialFragment.class), 0, R.id.apply_draft_ry);
        Intent toDraft = nextStarted();
        // A draft row opens the same information screen, with update_status 7.
        assertEquals("7", toDraft.getStringExtra("update_status"));
        MemberInformationActivity draftInfo = start(MemberInformationActivity.class, toDraft);
        waitFor(() -> text(draftInfo, R.id.inform_shop_name).equals("鲜丰水果"));
    }

    // ---- catering stores ----

    @Test
    public void cateringListLeadsToAddStoreScreensAndTheirPickers() throws Exception {
        loginAs(BOUND_MOBILE);
        StoreListActivity list = start(StoreListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_store);
        // The catering list holds 10 stores from the server.
        assertEquals(10, rows.getAdapter().getItemCount());
        click(list, R.id.tv_add_store);
        Intent toManager = nextStarted();
        assertEquals(AddStoreManager.class.getName(), toManager.getComponent().getClassName());
        AddStoreManager manager = start(AddStoreManager.class, toManager);
        click(manager, R.id.rl_base_infor);
        AddStoreBaseInfo info = start(AddStoreBaseInfo.class, nextStarted());

        click(info, R.id.rl_select_store_type);
        // The store-type picker opens as a popup window, not a dialog, so Robolectric's latest
        // popup is read.
        RecyclerView types = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_select);
        assertEquals(10, types.getAdapter().getItemCount());
        click(info, R.id.tv_notice);
        // The notice and the catering type each open a dialog after asynchronous work, so settle
        // runs before the latest dialog is read.
        settle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.start_time));
        click(info, R.id.rl_select_catering_type);
        settle();
        View close = ShadowDialog.getLatestDialog().findViewById(R.id.iv_close);
        assertNotNull(close);
    }

    // ---- helpers ----

    private static final String IMG = "http://images.example/a.jpg,http://images.example/b.jpg";

    /** An application made on the server as UploadImgActivity sends it; returns its id. */
    private int application(String token, int supplier) throws Exception {
        // The query string follows what the upload screen sends. The supplier id tells
        // applications apart, and opening_time is the seconds value from openingTime.
        JsonObject reply = get("/api/memberstore/store_add?supplier_id=" + supplier + "&user_id=0&shop_area=120.0&rent=5000.0"
                + "&per_consume=45.0&capacity=60&worker_num=8&shareholders_num=1&park_num=10&monthly_expenditure=30000.0"
                + "&month_income=50000.0&opening_time=" + openingTime() + "&cate=2,201,2011&equity=11&charg_code=13700000000"
                + "&environment_map=" + IMG + "&signs_map=" + IMG + "&common_map=" + IMG + "," + IMG + "," + IMG
                + "&shareholder=null", token);
        // The whole reply is the failure message, so a refused application shows why.
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        // The new id is found by supplier id among the step 1 applications. With two applications
        // from one supplier, the first listed would be returned, so each test uses a supplier only
        // once.
        for (JsonElement e : get("/api/memberstore/store_list?store_type=1&step=1", token).getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("supplier_id").getAsInt() == supplier) {
                return e.getAsJsonObject().get("id").getAsInt();
            }
        }
        throw new AssertionError("no application for supplier " + supplier);
    }

    /** Pulls the page's list down, as the user refreshes it. */
    private static void pull(FragmentActivity activity, Class<? extends Fragment> page) {
        // find returns null when the page is not added, and getView then throws, so the page must
        // be shown first.
        SmartRefreshLayout pull = find(activity.getSupportFragmentManager().getFragments(), page).getView().findViewById(R.id.sm_store);
        pull.autoRefresh();
        settle();
    }

    /** Whether the wait dialog, the last dialog opened, still blocks the screen. */
    private static boolean waiting() {
        // Any dialog counts, so this holds only while the wait dialog is the latest dialog opened;
        // null means no dialog was ever shown.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    /** 2020-01-01 00:00 local time, in seconds. */
    private static long openingTime() {
        // getStringToDate yields milliseconds; dividing by 1000 gives the seconds the server
        // takes.
        return MemberContentActivity.getStringToDate("2020年01月01日", "yyyy年MM月dd日") / 1000;
    }

    private void staff(int id, String action) throws Exception {
        // An empty cause is sent for actions that need none.
        staff(id, action, "");
    }

    private void staff(int id, String action, String cause) throws Exception {
        // The cause is URL-encoded as UTF-8 because it can hold non-ASCII text. The staff call
        // carries no token.
        JsonObject reply = get("/standin/store?id=" + id + "&action=" + action + "&cause="
                + URLEncoder.encode(cause, StandardCharsets.UTF_8), null);
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
    }

    private void sign(String token, int id) throws Exception {
        // Signing stores the contract image URL for the application, as the sign screen does.
        assertEquals(200, get("/api/memberstore/protocol_update?info_id=" + id + "&url=http://images.example/s.jpg", token)
                .get("code").getAsInt());
    }

    /** Approve, sign, reform images, approve: a member store. */
    private void toMember(String token, int id) throws Exception {
        // The first approval passes the material. Signing and reform images follow, and the second
        // approval makes it a member store.
        staff(id, "approve");
        sign(token, id);
        get("/api/memberstore/renovation_add?info_id=" + id + "&url=" + IMG, token);
        staff(id, "approve");
    }

    private static JsonObject only(JsonObject reply) {
        JsonArray list = reply.getAsJsonArray("list");
        // The list is the message, so a wrong count shows what came back.
        assertEquals(list.toString(), 1, list.size());
        return list.get(0).getAsJsonObject();
    }

    private static Intent waitStarted() {
        // A one-element array lets the lambda store the intent, since it can only capture
        // effectively final locals. The first non-null intent ends the wait and is returned.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** The list of the member-store page (or child page) of the given type. */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> page) {
        Fragment fragment = find(activity.getSupportFragmentManager().getFragments(), page);
        // Each page's list shares the id rv_store.
        RecyclerView list = fragment.getView().findViewById(R.id.rv_store);
        // Laying the list out creates its row views, which the callers read.
        layout(list);
        return list;
    }

    /**
     * Depth-first search through each manager's fragments and, for added fragments only, their
     * child managers. An unattached fragment's child manager cannot be read. Returns null when no
     * fragment of the type exists.
     */
    private static Fragment find(List<Fragment> fragments, Class<? extends Fragment> page) {
        for (Fragment f : fragments) {
            if (page.isInstance(f)) {
                return f;
            }
            Fragment child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), page) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The text of one view in every row of the page's list. */
    private static List<String> rows(FragmentActivity activity, Class<? extends Fragment> page, int id) {
        // Only laid-out children are read, so rows beyond the 4000 px layout are missed. A row
        // without the view is skipped, so the list can be shorter than the row count.
        RecyclerView list = list(activity, page);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    private static void layout(RecyclerView list) {
        // The width is fixed at 1080 px; the height may grow to 4000 px, so ordinary lists lay out
        // all their rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
    }

    /** Taps row position of a list, or the child view childId in it (0 = the row itself). */
    private static void clickRow(RecyclerView list, int position, int childId) {
        layout(list);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the position must fall within the laid-out rows.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        settle();
    }

    /**
     * setText fills the field directly, without key events, which is enough for screens that read
     * the text on submit.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * What PictureSelector hands back after the user picked and cropped count photos: real small
     * JPEG files in the app's files dir, given to the screen's onActivityResult.
     */
    private static void picked(Activity activity, int requestCode, int count) throws Exception {
        List<LocalMedia> media = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The request code, index and nanoTime make each file name unique, even when a test
            // picks photos for the same group twice.
            File file = new File(activity.getFilesDir(), "pick_" + requestCode + "_" + i + "_" + System.nanoTime() + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            // The red channel changes with the index, for example 0, 40 and 80, so the photos in
            // one pick differ.
            bitmap.eraseColor(Color.rgb(40 * i, 120, 200));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            LocalMedia m = new LocalMedia();
            m.setPath(file.getPath());
            // The original, crop and compress paths all point at the same file, so whichever path
            // the screen reads exists.
            m.setCut(true);
            m.setCutPath(file.getPath());
            m.setCompressed(true);
            m.setCompressPath(file.getPath());
            media.add(m);
        }
        // onActivityResult is protected on Activity, so reflection reaches it; invoke still runs
        // the screen's own override.
        Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        onResult.setAccessible(true);
        // putIntentResult wraps the media list the way PictureSelector returns it, so the screen
        // parses it as a real pick.
        onResult.invoke(activity, requestCode, Activity.RESULT_OK, PictureSelector.putIntentResult(media));
        // settle lets the screen's reaction to the pick, such as refreshing its image list, finish
        // before the test goes on.
        settle();
    }
}
