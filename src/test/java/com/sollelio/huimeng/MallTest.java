/*
 * Robolectric tests walk through the points mall: browsing and paging goods, choosing a spec,
 * exchanging, following an order through its tabs and logistics, and managing delivery addresses.
 * Each test logs in against the local StandInServer, seeds data through the same HTTP API the app
 * calls, and then drives one activity at a time. Screens are not chained by themselves, so each
 * launch is caught with nextStarted and started by hand, and each result is handed back with
 * receiveResult in the order the real back stack would deliver it. Outcomes are checked on screen
 * and also by querying the server directly with the login token.
 */
package com.sollelio.huimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollelio.huimeng.ui.activity.AddressEditActivity;
import com.sollelio.huimeng.ui.activity.AddressManagerActivity;
import com.sollelio.huimeng.ui.activity.IntegralMallActivity;
import com.sollelio.huimeng.ui.activity.IntegralMallDetailsActivity;
import com.sollelio.huimeng.ui.activity.IntegralMallExChangeActivity;
import com.sollelio.huimeng.ui.activity.IntegralMallOrderActivity;
import com.sollelio.huimeng.ui.activity.MapActivity;
import com.sollelio.huimeng.ui.activity.SeeLogisticsActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * Inherits the server field, login, activity start, waiting and toast helpers from AppTest;
 * serverBack reassigns server whenever a test brings the network back.
 */
public class MallTest extends AppTest {

    @Test
    public void browsePickSpecAndExchangeLowersPointsAndStock() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        // The exchange screen needs an address on file to show a receiver, so one is added through
        // the API before the shop opens.
        addAddress(token, "张三", "13700000001");
        IntegralMallActivity mall = start(IntegralMallActivity.class);
        // The account starts with 10,000 points; the header shows them grouped, as "积分 10,000".
        waitFor(() -> text(mall, R.id.integral_mall_point_text).equals("积分 10,000"));
        RecyclerView tabs = mall.findViewById(R.id.integral_mall_recycler_type);
        RecyclerView goods = mall.findViewById(R.id.integral_mall_recycler);
        // The seeded catalogue gives three category tabs and a first page of ten goods.
        assertEquals(3, tabs.getAdapter().getItemCount());
        assertEquals(10, goods.getAdapter().getItemCount());
        ((SmartRefreshLayout) mall.findViewById(R.id.integral_mall_refresh)).autoLoadMore();
        // Load-more appends page 2, which holds two goods, so the count grows from 10 to 12
        // instead of being replaced.
        waitFor(() -> goods.getAdapter().getItemCount() == 12);
        // The second tab reloads the list for that category, leaving four goods; the first of them
        // carries id 5, which reaches the details screen as the "ID" extra.
        clickItem(tabs, 1);
        waitFor(() -> goods.getAdapter().getItemCount() == 4);
        clickItem(goods, 0);
        Intent toDetails = nextStarted();
        assertEquals(5, toDetails.getIntExtra("ID", -1));

        IntegralMallDetailsActivity details = start(IntegralMallDetailsActivity.class, toDetails);
        waitFor(() -> text(details, R.id.integral_mall_details_title_text).equals("纯棉T恤"));
        press(details.findViewById(R.id.integral_mall_details_exchange_text));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView specs = dialog.findViewById(R.id.integral_mall_details_dialog_specs_recycler);
        // The dialog's spec list has no parent size here, so it is laid out by hand before its
        // rows exist as view holders.
        layout(specs);
        // Row 1 is the second spec group; its third tag together with the first group's current
        // choice gives the text "选择 红色,XL".
        TagFlowLayout sizes = specs.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.recycler_integral_mall_details_specs_tflayout);
        press(sizes.getChildAt(2));
        waitFor(() -> dialogText(dialog, R.id.integral_mall_details_dialog_specs_text).equals("选择 红色,XL"));
        // The stock for values 501 and 506 is read from the server, so the dialog's figure is
        // compared with the live number and not with a constant.
        int stock = sku(token, "501,506");
        assertEquals("库存 " + stock, dialogText(dialog, R.id.integral_mall_details_dialog_stock_text));
        // One press raises the count from 1 to 2, which the exchange screen receives as "num".
        press(dialog.findViewById(R.id.integral_mall_details_dialog_buy_num_add_text));
        press(dialog.findViewById(R.id.integral_mall_details_dialog_exchange_text));
        Intent toExchange = nextStarted();
        assertEquals(2, toExchange.getIntExtra("num", 0));

        IntegralMallExChangeActivity exchange = start(IntegralMallExChangeActivity.class, toExchange);
        waitFor(() -> text(exchange, R.id.integral_mall_exchange_name_text).equals("张三"));
        // Two shirts plus shipping cost 1,180 points, the amount later taken from the 10,000
        // balance.
        assertEquals("实款（含运费）：1,180积分", text(exchange, R.id.integral_mall_exchange_goods_real_point_text));
        type(exchange, R.id.integral_mall_exchange_order_remark_edit, "工作日送达");
        press(exchange.findViewById(R.id.integral_mall_exchange_text));
        waitFor(() -> "兑换成功".equals(lastToast()));
        Intent toOrders = nextStarted();
        assertEquals(IntegralMallOrderActivity.class.getName(), toOrders.getComponent().getClassName());
        // Exchanging two units lowers that sku's stock by exactly two.
        assertEquals(stock - 2, sku(token, "501,506"));
        // The first entry of the type=2 order list is the new order; its detail, fetched by id,
        // shows that the typed remark reached the server as memo.
        JsonObject order = server("/api/integralmall/orders?page=1&size=10&type=2", token).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("纯棉T恤", order.get("name").getAsString());
        assertEquals("工作日送达", server("/api/integralmall/order?id=" + order.get("id").getAsInt(), token)
                .getAsJsonObject("base").get("memo").getAsString());

        // Back from the orders, each screen hands result 50 down and the shop shows the new balance.
        shadowOf(exchange).receiveResult(toOrders, Activity.RESULT_CANCELED, null);
        // Even a cancelled return from the order list leaves the exchange screen with result 50,
        // so the chain back to the shop does not depend on what the order list returns.
        assertEquals(50, shadowOf(exchange).getResultCode());
        shadowOf(details).receiveResult(toExchange, 50, null);
        // On result 50 the details screen finishes, so the user lands back in the shop.
        assertTrue(details.isFinishing());
        shadowOf(mall).receiveResult(toDetails, 50, null);
        // 10,000 − 1,180 = 8,820: after receiving 50 the shop reloads its header with the new
        // balance.
        waitFor(() -> text(mall, R.id.integral_mall_point_text).equals("积分 8,820"));
    }

    @Test
    public void failedShopLoadsEndTheirSpinnerAndLoadMoreAsksForTheSamePage() throws Exception {
        loginAs(BOUND_MOBILE);
        int port = server.port();
        // With the server stopped before the shop opens, the first load fails and an error toast
        // is the only visible sign.
        server.stop();
        IntegralMallActivity mall = start(IntegralMallActivity.class);
        waitFor(() -> lastToast() != null);
        SmartRefreshLayout refresh = mall.findViewById(R.id.integral_mall_refresh);
        RecyclerView goods = mall.findViewById(R.id.integral_mall_recycler);
        serverBack(port);
        // autoRefresh returns true only when the layout can start a pull, so this also shows that
        // the failed first load did not leave the layout stuck refreshing.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> goods.getAdapter().getItemCount() == 10);

        server.stop();
        // While the server is down, a refresh and then a load-more each fail with a toast; fails
        // asserts that each could start, so the earlier pull must have ended its spinner.
        fails(refresh::autoRefresh);
        fails(refresh::autoLoadMore);
        serverBack(port);
        // If the failed load-more had advanced the page counter, this retry would ask for page 3
        // and the list would stay at 10; reaching 12 shows that page 2 was requested again.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> goods.getAdapter().getItemCount() == 12);
    }

    @Test
    public void orderTabsShipLogisticsAndConfirmReceipt() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        int address = addAddress(token, "张三", "13700000001");
        // One unit of sku 2001, with no memo, is sent to the new address through the API, so the
        // test starts with one unshipped order.
        server("/api/integralmall/insertOrder?id=2001&num=1&memo=&address=" + address, token);
        // Right after placing, the type=1 list holds only this order, so its first entry gives the
        // id used for logistics and shipping.
        int orderId = server("/api/integralmall/orders?page=1&size=10&type=1", token)
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();

        IntegralMallOrderActivity orders = start(IntegralMallOrderActivity.class);
        SlidingTabLayout tabs = orders.findViewById(R.id.integral_mall_order_st_layout);
        // SlidingTabLayout listens for clicks on the tab view, which is the title text's parent,
        // so the title itself is not pressed.
        press((View) tabs.getTitleView(1).getParent());
        // Page 1 is the 待发货 tab; pageList finds its fragment by the tag the ViewPager gives it.
        RecyclerView waiting = pageList(orders, 1);
        waitFor(() -> waiting.getAdapter().getItemCount() == 1);
        layout(waiting);
        View row = waiting.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("待发货", ((TextView) row.findViewById(R.id.integral_mall_order_item_status_text)).getText().toString());

        // Unshipped: logistics tells so and names the order.
        Intent logisticsIntent = new Intent(RuntimeEnvironment.getApplication(), SeeLogisticsActivity.class).putExtra("orderId", orderId);
        // Started by hand with only an orderId extra, before any shipping exists for that order.
        SeeLogisticsActivity early = start(SeeLogisticsActivity.class, logisticsIntent);
        waitFor(() -> "暂无物流信息".equals(lastToast()));
        assertTrue(text(early, R.id.see_logistics_express_text).startsWith("订单号："));

        get("/standin/ship?order_id=" + orderId, null);
        // The ship call made without a token has moved the order to shipped, so it now belongs on
        // page 2.
        press((View) tabs.getTitleView(2).getParent());
        RecyclerView shipped = pageList(orders, 2);
        waitFor(() -> shipped.getAdapter().getItemCount() == 1);
        // The row's bottom-right button opens the order detail, which reuses
        // IntegralMallExChangeActivity and passes orderStatus 3.
        clickChild(shipped, 0, R.id.integral_mall_order_item_bottom_right_text);
        Intent toDetail = nextStarted();
        assertEquals(3, toDetail.getIntExtra("orderStatus", 0));

        IntegralMallExChangeActivity detail = start(IntegralMallExChangeActivity.class, toDetail);
        waitFor(() -> text(detail, R.id.integral_mall_order_details_order_no_text).length() > 0);
        assertEquals("待收货", text(detail, R.id.integral_mall_order_details_status));
        assertEquals("张三", text(detail, R.id.integral_mall_exchange_name_text));
        press(detail.findViewById(R.id.integral_mall_order_details_see_logistics_text));
        // Once the order is shipped, the detail's logistics button opens a screen showing the
        // carrier and a two-step trace.
        SeeLogisticsActivity logistics = start(SeeLogisticsActivity.class, nextStarted());
        waitFor(() -> text(logistics, R.id.see_logistics_express_text).equals("快递公司：顺丰速运"));
        RecyclerView trace = logistics.findViewById(R.id.see_logistics_recycler);
        assertEquals(2, trace.getAdapter().getItemCount());

        // Confirming receipt finishes the detail with result 44, and the server then lists the
        // order under type=4.
        press(detail.findViewById(R.id.integral_mall_order_details_sure_text));
        waitFor(detail::isFinishing);
        assertEquals(44, shadowOf(detail).getResultCode());
        assertEquals(1, server("/api/integralmall/orders?page=1&size=10&type=4", token).getAsJsonArray("list").size());
        // On 44 the order screen moves its pager to page 3, whose list then holds the received
        // order.
        shadowOf(orders).receiveResult(toDetail, 44, null);
        RecyclerView done = pageList(orders, 3);
        assertEquals(3, ((ViewPager) orders.findViewById(R.id.integral_mall_order_viewpager)).getCurrentItem());
        waitFor(() -> done.getAdapter().getItemCount() == 1);

        // Back on 待收货, a pull-to-refresh drops the received order.
        press((View) tabs.getTitleView(2).getParent());
        ((SmartRefreshLayout) shipped.getParent()).autoRefresh();
        // Each page's list sits directly inside its SmartRefreshLayout, so the list's parent is
        // the refresh layout to pull.
        waitFor(() -> shipped.getAdapter().getItemCount() == 0);
    }

    @Test
    public void failedOrderLoadsEndTheirSpinnerAndLoadMoreAsksForTheSamePage() throws Exception {
        // Ten orders fill exactly one page of the all-orders tab.
        placeOrders(loginAs(BOUND_MOBILE), 10);
        IntegralMallOrderActivity orders = start(IntegralMallOrderActivity.class);
        RecyclerView all = pageList(orders, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = (SmartRefreshLayout) all.getParent();
        int port = server.port();
        server.stop();
        fails(refresh::autoRefresh);
        fails(refresh::autoLoadMore);
        // The fresh server has no orders: with eleven, page 2 holds one.
        placeOrders(serverBack(port), 11);
        // serverBack returned a fresh token because the restarted server has no sessions; had the
        // failed load-more moved on to page 3, this retry would find nothing and the count would
        // stay at 10.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> all.getAdapter().getItemCount() == 11);
    }

    @Test
    public void orderPagesKeepTheirTypeWhenRecreated() throws Exception {
        placeOrders(loginAs(BOUND_MOBILE), 1);
        // setup runs create, start and resume; recreate then destroys and rebuilds the activity as
        // a configuration change would, restoring the pager's fragments from saved state.
        ActivityController<IntegralMallOrderActivity> controller = Robolectric.buildActivity(IntegralMallOrderActivity.class).setup();
        controller.recreate();
        RecyclerView all = pageList(controller.get(), 0);
        // The restored page 0 still loads the one order, so the value that selects each page's
        // list survives recreation.
        waitFor(() -> all.getAdapter().getItemCount() == 1);
    }

    @Test
    public void addAddressWithMapSetDefaultAndDelete() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        // The first address's id is kept so the test can check which address remains after the
        // later delete.
        int first = addAddress(token, "张三", "13700000001");
        AddressManagerActivity manager = start(AddressManagerActivity.class);
        RecyclerView list = manager.findViewById(R.id.address_manager_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        press(manager.findViewById(R.id.address_manager_add_text));
        Intent toEdit = nextStarted();
        AddressEditActivity edit = start(AddressEditActivity.class, toEdit);
        type(edit, R.id.integral_mall_address_edit_name_edit, "李四");
        type(edit, R.id.integral_mall_address_edit_phone_edit, "13700000002");
        type(edit, R.id.integral_mall_address_edit_address_edit, "8号楼2单元");
        // Permission and a last known GPS fix are set before the map opens; the same fix is then
        // sent as a live update once the map is running.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        press(edit.findViewById(R.id.integral_mall_address_choose_text));
        Intent toMap = nextStarted();
        MapActivity map = start(MapActivity.class, toMap);
        shadowOf(locations).simulateLocation(here);
        RecyclerView pois = map.findViewById(R.id.map_recycler);
        // The POI adapter can still be missing when the wait begins, so the condition checks for
        // null before reading the count.
        waitFor(() -> pois.getAdapter() != null && pois.getAdapter().getItemCount() > 0);
        clickItem(pois, 0);
        // Picking the first POI sets the map's result; handing that result to the edit screen
        // fills the region as province/city/district.
        shadowOf(edit).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("北京市/北京市/东城区", text(edit, R.id.integral_mall_address_choose_text));
        press(edit.findViewById(R.id.integral_mall_address_edit_add_text));
        waitFor(edit::isFinishing);
        shadowOf(manager).receiveResult(toEdit, shadowOf(edit).getResultCode(), null);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        JsonArray saved = addresses(token);
        // The address added through the screen comes second in the list and is now the default,
        // while the first has lost its default flag.
        assertEquals(0, saved.get(0).getAsJsonObject().get("is_default").getAsInt());
        assertEquals(1, saved.get(1).getAsJsonObject().get("is_default").getAsInt());
        assertTrue(saved.get(1).getAsJsonObject().get("address").getAsString().endsWith("8号楼2单元"));

        clickChild(list, 0, R.id.recycler_address_manager_item_setting_text);
        // The default set on row 0 is verified on the server rather than on screen.
        waitFor(() -> addresses(token).get(0).getAsJsonObject().get("is_default").getAsInt() == 1);

        clickChild(list, 1, R.id.recycler_address_manager_item_edit_image);
        Intent toEditSecond = nextStarted();
        AddressEditActivity second = start(AddressEditActivity.class, toEditSecond);
        waitFor(() -> text(second, R.id.integral_mall_address_edit_name_edit).equals("李四"));
        // The edit screen's right-hand title button deletes the address being edited and finishes
        // with a result the manager uses to reload.
        press(second.findViewById(R.id.integral_mall_address_edit_right_text));
        waitFor(second::isFinishing);
        shadowOf(manager).receiveResult(toEditSecond, shadowOf(second).getResultCode(), null);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // After the second address is deleted, only the first one is left.
        assertEquals(first, addresses(token).get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void deletingTheLastAddressEmptiesTheList() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        addAddress(token, "张三", "13700000001");
        AddressManagerActivity manager = start(AddressManagerActivity.class);
        RecyclerView list = manager.findViewById(R.id.address_manager_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        clickChild(list, 0, R.id.recycler_address_manager_item_edit_image);
        Intent toEdit = nextStarted();
        AddressEditActivity edit = start(AddressEditActivity.class, toEdit);
        waitFor(() -> text(edit, R.id.integral_mall_address_edit_name_edit).equals("张三"));
        press(edit.findViewById(R.id.integral_mall_address_edit_right_text));
        waitFor(edit::isFinishing);
        shadowOf(manager).receiveResult(toEdit, shadowOf(edit).getResultCode(), null);
        // With no addresses left, the manager shows its empty view and its adapter holds nothing.
        waitFor(() -> manager.findViewById(R.id.address_manager_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void choosingAnotherAddressRebuildsTheExchange() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        addAddress(token, "张三", "13700000001");
        addAddress(token, "李四", "13700000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralMallExChangeActivity.class)
                .putExtra("id", 2001).putExtra("num", 1);
        IntegralMallExChangeActivity exchange = start(IntegralMallExChangeActivity.class, intent);
        // The first address added, 张三, is shown as the receiver at first.
        waitFor(() -> text(exchange, R.id.integral_mall_exchange_name_text).equals("张三"));
        press(exchange.findViewById(R.id.integral_mall_exchange_edit_address_layout));
        Intent toManager = nextStarted();
        // The "exchange" type makes a tap on a row pick that address: the manager sets result 666,
        // and the server marks the picked address as default.
        assertEquals("exchange", toManager.getStringExtra("type"));
        AddressManagerActivity manager = start(AddressManagerActivity.class, toManager);
        RecyclerView list = manager.findViewById(R.id.address_manager_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        clickItem(list, 1);
        assertEquals(666, shadowOf(manager).getResultCode());
        waitFor(() -> addresses(token).get(1).getAsJsonObject().get("is_default").getAsInt() == 1);
        shadowOf(exchange).receiveResult(toManager, 666, null);
        // On 666 the exchange screen reloads and shows the new default address, 李四.
        waitFor(() -> text(exchange, R.id.integral_mall_exchange_name_text).equals("李四"));
    }

    @Test
    public void exchangeRefusals() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        // No address yet: the screen asks for one and sends nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralMallExChangeActivity.class)
                .putExtra("id", 1002).putExtra("num", 6);
        IntegralMallExChangeActivity exchange = start(IntegralMallExChangeActivity.class, intent);
        waitFor(() -> exchange.findViewById(R.id.integral_mall_exchange_add_address_layout).getVisibility() == View.VISIBLE);
        press(exchange.findViewById(R.id.integral_mall_exchange_text));
        assertEquals("请添加收货人信息", lastToast());

        // 6 × 1990 points is more than the balance: the server's refusal is shown, the button
        // works again and nothing is taken.
        addAddress(token, "张三", "13700000001");
        // The press launches the address screen; that screen is skipped and 666 is handed back
        // directly, so the exchange screen reloads and finds the address added through the API.
        press(exchange.findViewById(R.id.integral_mall_exchange_add_address_layout));
        shadowOf(exchange).receiveResult(nextStarted(), 666, null);
        waitFor(() -> text(exchange, R.id.integral_mall_exchange_name_text).equals("张三"));
        press(exchange.findViewById(R.id.integral_mall_exchange_text));
        waitFor(() -> "积分不足".equals(lastToast()));
        // The exchange button is clickable again after the refusal, so the user can retry.
        assertTrue(exchange.findViewById(R.id.integral_mall_exchange_text).isClickable());
        // No orders screen was launched.
        assertNull(nextStarted());
        // The balance in the shop index is still 10,000.
        assertEquals(10000, server("/api/integralmall/index?classify_id=&page=1", token)
                .getAsJsonObject("info").get("points").getAsInt());
    }

    @Test
    public void singleSkuGoodsExchangesFromDetailsWithoutSpecDialog() throws Exception {
        loginAs(BOUND_MOBILE);
        // Goods 2 has a single sku, 2001, so the exchange button goes straight to the exchange
        // screen without a spec dialog.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralMallDetailsActivity.class).putExtra("ID", 2);
        IntegralMallDetailsActivity details = start(IntegralMallDetailsActivity.class, intent);
        waitFor(() -> text(details, R.id.integral_mall_details_title_text).equals("充电宝"));
        // The description is loaded into the WebView as HTML data, and that data must contain the
        // goods text.
        assertTrue(shadowOf((WebView) details.findViewById(R.id.integral_mall_details_webview))
                .getLastLoadDataWithBaseURL().data.contains("充电宝，正品保障"));
        press(details.findViewById(R.id.integral_mall_details_service_layout));
        // The service row opens the dialer with ACTION_DIAL.
        assertEquals(Intent.ACTION_DIAL, nextStarted().getAction());
        press(details.findViewById(R.id.integral_mall_details_buy_num_add_text));
        press(details.findViewById(R.id.integral_mall_details_exchange_text));
        Intent toExchange = nextStarted();
        assertEquals(2001, toExchange.getIntExtra("id", 0));
        // One press on the add button makes the count 2.
        assertEquals(2, toExchange.getIntExtra("num", 0));
    }

    @Test
    public void aFailedImageKeepsTheDescription() throws Exception {
        loginAs(BOUND_MOBILE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralMallDetailsActivity.class).putExtra("ID", 2);
        IntegralMallDetailsActivity details = start(IntegralMallDetailsActivity.class, intent);
        waitFor(() -> text(details, R.id.integral_mall_details_title_text).equals("充电宝"));
        WebView web = details.findViewById(R.id.integral_mall_details_webview);
        // A sub-resource request: isForMainFrame is false, so it stands for an image inside the
        // page rather than the page itself.
        WebResourceRequest image = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse("https://img.example/1.png"); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        WebResourceError notFound = new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_FILE_NOT_FOUND; }
            @Override public CharSequence getDescription() { return "net::ERR_FILE_NOT_FOUND"; }
        };
        // Calling the client's onReceivedError directly simulates the image failing; the WebView
        // must stay visible so the description still shows.
        shadowOf(web).getWebViewClient().onReceivedError(web, image, notFound);
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void specDialogRefusesCountAboveStock() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralMallDetailsActivity.class).putExtra("ID", 1);
        IntegralMallDetailsActivity details = start(IntegralMallDetailsActivity.class, intent);
        waitFor(() -> text(details, R.id.integral_mall_details_title_text).equals("蓝牙耳机"));
        press(details.findViewById(R.id.integral_mall_details_exchange_text));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The stock text reads "库存 N"; substring(3) drops the two characters and the space,
        // leaving N.
        int stock = Integer.parseInt(dialogText(dialog, R.id.integral_mall_details_dialog_stock_text).substring(3));
        // Starting from 1, stock presses give stock + 1; for example, a stock of 5 gives 6, one
        // more than is available.
        for (int i = 0; i < stock; i++) {
            press(dialog.findViewById(R.id.integral_mall_details_dialog_buy_num_add_text));
        }
        press(dialog.findViewById(R.id.integral_mall_details_dialog_exchange_text));
        // The dialog refuses with a toast, and no exchange screen starts.
        assertEquals("库存不足", lastToast());
        assertNull(nextStarted());
    }

    @Test
    public void addressEditNeedsRegion() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        AddressEditActivity edit = start(AddressEditActivity.class);
        type(edit, R.id.integral_mall_address_edit_name_edit, "李四");
        type(edit, R.id.integral_mall_address_edit_phone_edit, "13700000002");
        type(edit, R.id.integral_mall_address_edit_address_edit, "8号楼2单元");
        // Name, phone and street are filled in but no region was chosen on the map, so saving is
        // refused.
        press(edit.findViewById(R.id.integral_mall_address_edit_add_text));
        assertEquals("请选择地区", lastToast());
        // settle lets any request finish before the server is checked for zero addresses.
        settle();
        assertEquals(0, addresses(token).size());
    }

    private int addAddress(String token, String name, String mobile) throws Exception {
        // Every address goes in as 北京市/北京市/东城区 with street "1号院"; the insert's reply is ignored.
        server("/api/integralmall/insertAdd?real_name=" + enc(name) + "&mobile=" + mobile + "&province=" + enc("北京市")
                + "&city=" + enc("北京市") + "&district=" + enc("东城区") + "&street=&address=" + enc("1号院"), token);
        JsonArray list = addresses(token);
        // The id is read back from the list, and the last entry listed is taken as the new
        // address.
        return list.get(list.size() - 1).getAsJsonObject().get("id").getAsInt();
    }

    /** Orders of the cheapest goods (数据线, sku 4001), one at a time, to a new address. */
    private void placeOrders(String token, int count) throws Exception {
        // Each call adds a fresh address, so a test that calls this twice ends up with two
        // addresses.
        int address = addAddress(token, "张三", "13700000001");
        for (int i = 0; i < count; i++) {
            server("/api/integralmall/insertOrder?id=4001&num=1&memo=&address=" + address, token);
        }
    }

    /** The network is back: a fresh stand-in server on the stopped one's port, logged in again. */
    private String serverBack(int port) throws Exception {
        // Reassigning the inherited server field makes later stop and port calls act on the new
        // instance.
        server = StandInServer.start(port);
        return loginAs(BOUND_MOBILE);
    }

    /** Starts a refresh or load-more while the server is down and waits for its error toast. */
    private static void fails(BooleanSupplier pull) {
        // Counting toasts before the pull lets the wait tell a new error toast apart from any
        // shown earlier.
        int shown = ShadowToast.shownToastCount();
        assertTrue(pull.getAsBoolean());
        waitFor(() -> ShadowToast.shownToastCount() > shown);
    }

    private JsonArray addresses(String token) {
        // Goes through server, so it throws no checked exception and can sit inside waitFor
        // conditions.
        return server("/api/integralmall/addresses?id=&type=0", token).getAsJsonArray("list");
    }

    /** Stock of the sku a set of chosen value ids of goods 5 reaches. */
    private int sku(String token, String ids) throws Exception {
        // Goods id 5 is fixed; ids is a comma-separated list of value ids, and the stock is read
        // from data.default.stock.
        return server("/api/integralmall/stock?spu_id=5&id=" + ids, token).getAsJsonObject("default").get("stock").getAsInt();
    }

    private JsonObject server(String path, String token) {
        JsonObject reply;
        try {
            // Any checked failure is rethrown as IllegalStateException, so callers inside lambdas
            // need no throws clause.
            reply = get(path, token);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // A reply whose code is not 200 fails the test and shows the whole reply as the message;
        // only the data object is returned.
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply.getAsJsonObject("data");
    }

    private static String enc(String s) throws Exception {
        // Names and region text are URL-encoded as UTF-8 so Chinese text survives the query
        // string; mobile numbers are digits and are sent as they are.
        return URLEncoder.encode(s, StandardCharsets.UTF_8.name());
    }

    private static String dialogText(Dialog dialog, int id) {
        // Dialog views live in the dialog's own window, so the lookup goes through the dialog and
        // not the activity.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static RecyclerView pageList(IntegralMallOrderActivity orders, int page) {
        // settle runs first so the ViewPager has attached its fragments; "android:switcher:<pager
        // id>:<position>" is the tag FragmentPagerAdapter gives each page.
        settle();
        Fragment fragment = orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.integral_mall_order_viewpager + ":" + page);
        return fragment.getView().findViewById(R.id.viewpager_fragment_recycler);
    }

    /** A tap, then the frame after it (ButterKnife's clicks stay off until the main looper runs). */
    private static void press(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void layout(View view) {
        // An exact 1080×1920 measure and layout makes RecyclerView bind the rows that fit; without
        // a layout pass, findViewHolderForAdapterPosition returns null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void clickItem(RecyclerView list, int position) {
        // Only rows inside the 1920-pixel height are bound, so the positions tapped must be near
        // the top of the list.
        layout(list);
        press(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void clickChild(RecyclerView list, int position, int id) {
        layout(list);
        // Taps a child of the row by its id, for buttons that have listeners of their own,
        // separate from the row's click.
        press(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }
}
