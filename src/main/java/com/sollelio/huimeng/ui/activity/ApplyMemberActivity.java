/*
 * Collects a member store application over several steps. On start, TypeListPresenter fetches, for
 * the user id stored under oauthId, a reply that holds the three-level category tree and the must
 * and optional equities. onTypeData parses that reply and wires the first level, and each click on
 * a level rebuilds the levels below it. The search button opens StoreListDialog, whose result
 * fills in the store id and names. The next button checks the store, type and phone, fills
 * ApplyMemberBean and asks AddMemberPresenter to verify the phone; only onVertify moves on to
 * MemberContentActivity.
 */
package com.sollelio.huimeng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.WaitDialog;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.adapter.FirstStoreTypeAdapter;
import com.sollelio.huimeng.adapter.SecondStoreTypeAdapter;
import com.sollelio.huimeng.adapter.ThirdStoreTypeAdapter;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.ApplyMemberBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.model.CategoryModel;
import com.sollelio.huimeng.model.ChildModel;
import com.sollelio.huimeng.model.MustEquityModel;
import com.sollelio.huimeng.model.OptionalEquityModel;
import com.sollelio.huimeng.model.TypeChildModel;
import com.sollelio.huimeng.presenter.AddMemberPresenter;
import com.sollelio.huimeng.presenter.TypeListPresenter;
import com.sollelio.huimeng.ui.widge.StoreListDialog;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.util.ToastUtil;
import com.sollelio.huimeng.view.AddMemberView;
import com.sollelio.huimeng.view.TypeListView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * First step of a member store application: the store is found through StoreListDialog, then the
 * store type (three levels), the optional equities and the cashier phone (checked with vertify)
 * are filled in. The filled ApplyMemberBean goes on to MemberContentActivity.
 */
public class ApplyMemberActivity extends BaseMVPActivity<TypeListPresenter> implements TypeListView, AddMemberView {

    /**
     * These views are assigned by ApplyMemberActivity_ViewBinding, which also routes the back,
     * search and next clicks to onClick, so they cannot be private.
     */
    @BindView(R.id.apply_back)
    ImageView applyBack;
    @BindView(R.id.apply_store_name)
    EditText storeName;
    @BindView(R.id.apply_search)
    TextView applySearch;
    @BindView(R.id.apply_rel_name)
    TextView relName;
    @BindView(R.id.apply_type)
    TextView applyType;
    @BindView(R.id.apply_first_recycler)
    RecyclerView firstRecycler;
    @BindView(R.id.apply_second_recycler)
    RecyclerView secondRecycler;
    @BindView(R.id.apply_third_recycler)
    RecyclerView thirdRecycler;
    /**
     * firstFy lists the must equities and secondFy the selectable optional ones.
     */
    @BindView(R.id.apply_first_fy)
    TagFlowLayout firstFy;
    @BindView(R.id.apply_second_fy)
    TagFlowLayout secondFy;
    /**
     * Holds the cashier phone, which goes into the bean as chargCode and is verified before moving
     * on.
     */
    @BindView(R.id.apply_charg_code)
    EditText chargCode;
    @BindView(R.id.apply_next)
    TextView applyNext;

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * A second presenter beside the base one; it is created in initData and detached by hand in
     * onDestroy.
     */
    private AddMemberPresenter addMemberPresenter;
    /**
     * Filled across the steps: storeId from the store dialog, then cate, equity and chargCode on
     * next. A storeId of 0 means no store has been chosen yet.
     */
    private ApplyMemberBean applyMemberBean = new ApplyMemberBean();
    private Gson gson = new Gson();

    /**
     * The category tree as sent by the server; the adapters show one level each and the chosen
     * node's "child" array fills the next level.
     */
    private JsonArray firstArray;
    /**
     * Hold the children of the currently chosen node, so idOf reads ids from the same JSON that
     * the list on screen was built from.
     */
    private JsonArray secondArray;
    private JsonArray thirdArray;
    /**
     * Typed copies of the arrays for the adapters; position i in a list is element i of its array,
     * which is what lets a click position index both.
     */
    private List<CategoryModel> firstList = new ArrayList<>();
    private List<ChildModel> secondList = new ArrayList<>();
    private List<TypeChildModel> thirdList = new ArrayList<>();
    /**
     * Ids and names of the chosen category on each level; typeDone is set once a level without
     * children has been chosen.
     */
    private String[] typeIds = new String[3];
    private String[] typeNames = new String[3];
    private boolean typeDone = false;

    /**
     * Labels for the two flow layouts. optionalEquityModels runs parallel to optionalEquity, so a
     * selected tag position also indexes the model that carries the id.
     */
    private List<String> mustEquity = new ArrayList<>();
    private List<String> optionalEquity = new ArrayList<>();
    private List<OptionalEquityModel> optionalEquityModels = new ArrayList<>();
    /**
     * Positions selected in secondFy. The TreeSet keeps them ascending, so positions {2,0} produce
     * the ids of models 0 and then 2 in the equity string.
     */
    private Set<Integer> selectEquity = new TreeSet<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_member;
    }

    @Override
    protected TypeListPresenter createPresenter() {
        return new TypeListPresenter(this);
    }

    @Override
    public void initView() {
        mContext = this;
        mInflater = LayoutInflater.from(this);
        ImmersionBar.with(this).statusBarAlpha(0.3f).init();
        firstRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        secondRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        thirdRecycler.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initData() {
        addMemberPresenter = new AddMemberPresenter(this);
        // Same id MemberStore sends for the application count.
        String userId = ShareUtils.getString(mContext, "oauthId", "");
        presenter.typeList(Integer.valueOf(userId));
        // The wait dialog is closed again in onTypeData or onErrorCode.
        WaitDialog.show(this, "请稍候...");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where initData never ran and the presenter was never created.
        if (addMemberPresenter != null) {
            addMemberPresenter.detachView();
        }
    }

    /**
     * StoreListDialog hands back an applicable store with result code 2.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in the search branch.
        if (requestCode == 1 && resultCode == 2 && data != null) {
            String storeId = data.getStringExtra("storeId");
            // The id arrives as a string extra and is parsed for the bean's numeric field.
            applyMemberBean.setStoreId(Integer.valueOf(storeId));
            // The photo upload screens build their keys from this id.
            ShareUtils.putString(mContext, "storeId", storeId);
            storeName.setText(data.getStringExtra("storeName"));
            relName.setText(data.getStringExtra("storeRelName"));
        }
    }

    @OnClick({R.id.apply_back, R.id.apply_search, R.id.apply_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply_back:
                finish();
                break;
            case R.id.apply_search://搜索门店
                // Trimmed, so a name made only of spaces counts as empty.
                String name = storeName.getText().toString().trim();
                if (name.equals("")) {
                    ToastUtil.error(mContext, "请输入门店名称");
                } else {
                    Intent toSearch = new Intent(mContext, StoreListDialog.class);
                    toSearch.putExtra("name", name);
                    startActivityForResult(toSearch, 1);
                }
                break;
            case R.id.apply_next:
                String code = chargCode.getText().toString().trim();
                // Checks run in form order and stop at the first gap, so nothing is sent until all
                // three pass. After that, cate is joined from typeIds; for example, a two-level
                // type with ids 101 and 205 gives "101,205".
                if (applyMemberBean.getStoreId() == 0) {
                    ToastUtil.error(mContext, "请搜索并选择门店");
                } else if (!typeDone) {
                    ToastUtil.error(mContext, "请选择店铺类型");
                } else if (code.equals("")) {
                    ToastUtil.error(mContext, "请填写收银员手机号");
                } else {
                    //店铺类型
                    applyMemberBean.setCate(joinChosen(typeIds, ","));
                    //可选权益
                    StringBuilder equity = new StringBuilder();
                    // A comma goes only between ids, so when nothing is selected the equity string
                    // is empty.
                    for (int i : selectEquity) {
                        if (equity.length() > 0) {
                            equity.append(",");
                        }
                        equity.append(optionalEquityModels.get(i).getId());
                    }
                    applyMemberBean.setEquity(equity.toString());
                    //收银员编码
                    applyMemberBean.setChargCode(code);
                    // The bean is filled before verification but handed on only in onVertify. An
                    // error reply reaches onErrorCode instead, which keeps the form as it is.
                    addMemberPresenter.vertify(code);
                    WaitDialog.show(this, "请稍候...");
                }
                break;
        }
    }

    /**
     * Joins the chosen levels (those before the first null) with the separator.
     */
    private static String joinChosen(String[] levels, String separator) {
        // Stopping at the first null matters because chooseFirst resets every level and
        // chooseSecond clears level 2. For example, {"101","205",null} gives "101,205".
        StringBuilder joined = new StringBuilder();
        for (String level : levels) {
            if (level == null) {
                break;
            }
            if (joined.length() > 0) {
                joined.append(separator);
            }
            joined.append(level);
        }
        return joined.toString();
    }

    /**
     * The reply data holds the category tree and the must / optional equities.
     */
    @Override
    public void onTypeData(BaseModel baseModel) {
        // Dismissed first, so a reply that cannot be used still closes the wait dialog.
        WaitDialog.dismiss();
        // getData is untyped, so it is turned back into a JSON tree to be read by key; anything
        // other than an object is ignored.
        JsonElement tree = gson.toJsonTree(baseModel.getData());
        if (!tree.isJsonObject()) {
            return;
        }
        JsonObject data = tree.getAsJsonObject();
        // Everything is cleared so that a second reply, including one via onAddMemberStore,
        // replaces the old content instead of adding to it.
        mustEquity.clear();
        optionalEquity.clear();
        optionalEquityModels.clear();
        selectEquity.clear();
        // A missing or non-array category key gives an empty first level.
        firstArray = childArray(data, "category");
        firstList.clear();
        for (JsonElement element : firstArray) {
            firstList.add(gson.fromJson(element, CategoryModel.class));
        }
        // A new adapter is built on each reply instead of refreshing the old one, and its clicks
        // drive chooseFirst.
        FirstStoreTypeAdapter firstAdapter = new FirstStoreTypeAdapter(R.layout.item_store_type, firstList);
        firstRecycler.setAdapter(firstAdapter);
        firstAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chooseFirst(position);
            }
        });

        // Either equity key may be missing or not an array, and then that group stays empty.
        if (data.has("must_equity") && data.get("must_equity").isJsonArray()) {
            List<MustEquityModel> mustEquityModels = gson.fromJson(data.get("must_equity"),
                    new TypeToken<List<MustEquityModel>>() {}.getType());
            for (int i = 0; i < mustEquityModels.size(); i++) {
                mustEquity.add(mustEquityModels.get(i).getEquity());
            }
        }
        if (data.has("optional_equity") && data.get("optional_equity").isJsonArray()) {
            List<OptionalEquityModel> models = gson.fromJson(data.get("optional_equity"),
                    new TypeToken<List<OptionalEquityModel>>() {}.getType());
            for (int i = 0; i < models.size(); i++) {
                // Model and label are added together, so index i means the same equity in both
                // lists.
                optionalEquityModels.add(models.get(i));
                optionalEquity.add(models.get(i).getEquity());
            }
        }
        initFavourable();
    }

    private JsonArray childArray(JsonObject object, String name) {
        // Returns a new empty array for a missing key, so callers can iterate without null checks.
        if (object.has(name) && object.get(name).isJsonArray()) {
            return object.getAsJsonArray(name);
        }
        return new JsonArray();
    }

    private String idOf(JsonArray array, int position) {
        JsonObject object = array.get(position).getAsJsonObject();
        // A node without an id field falls back to its position as the id.
        if (!object.has("id")) {
            return String.valueOf(position);
        }
        // The tree went through an untyped map, where every number became a double: 101.0 -> "101".
        JsonPrimitive id = object.getAsJsonPrimitive("id");
        return id.isNumber() ? String.valueOf(id.getAsLong()) : id.getAsString();
    }

    private void chooseFirst(int position) {
        // New arrays instead of clearing: every level restarts from this choice, with levels 1 and
        // 2 null.
        typeIds = new String[3];
        typeNames = new String[3];
        typeIds[0] = idOf(firstArray, position);
        typeNames[0] = firstList.get(position).getCategory();
        // The chosen node's child array becomes level 2, and level 3 is emptied below because no
        // level-2 node is chosen yet.
        secondArray = childArray(firstArray.get(position).getAsJsonObject(), "child");
        secondList.clear();
        for (JsonElement element : secondArray) {
            secondList.add(gson.fromJson(element, ChildModel.class));
        }
        SecondStoreTypeAdapter secondAdapter = new SecondStoreTypeAdapter(R.layout.item_store_type, secondList);
        secondRecycler.setAdapter(secondAdapter);
        secondAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chooseSecond(position);
            }
        });
        thirdList.clear();
        thirdRecycler.setAdapter(new ThirdStoreTypeAdapter(R.layout.item_store_type, thirdList));
        // A first-level node without children completes the type by itself; otherwise a second
        // level has to be picked.
        typeDone = secondList.isEmpty();
        showType();
    }

    private void chooseSecond(int position) {
        typeIds[1] = idOf(secondArray, position);
        typeNames[1] = secondList.get(position).getCategory();
        // Level 2 is cleared so an earlier third choice is never joined with the new second one.
        typeIds[2] = null;
        typeNames[2] = null;
        thirdArray = childArray(secondArray.get(position).getAsJsonObject(), "child");
        thirdList.clear();
        for (JsonElement element : thirdArray) {
            thirdList.add(gson.fromJson(element, TypeChildModel.class));
        }
        ThirdStoreTypeAdapter thirdAdapter = new ThirdStoreTypeAdapter(R.layout.item_store_type, thirdList);
        thirdRecycler.setAdapter(thirdAdapter);
        thirdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any pick on the third level completes the type.
                typeIds[2] = idOf(thirdArray, position);
                typeNames[2] = thirdList.get(position).getCategory();
                typeDone = true;
                showType();
            }
        });
        // Same rule as the first level: a second-level node without children completes the type.
        typeDone = thirdList.isEmpty();
        showType();
    }

    /**
     * Shows the chosen levels, e.g. "餐饮 / 中餐 / 川菜".
     */
    private void showType() {
        applyType.setText(joinChosen(typeNames, " / "));
    }

    /**
     * Must equities are only shown; optional equities can be selected.
     */
    private void initFavourable() {
        // Must equities use their own layout and get no select listener.
        firstFy.setAdapter(new TagAdapter<String>(mustEquity) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.default_favourable_item,
                        firstFy, false);
                tv.setText(s);
                return tv;
            }
        });
        secondFy.setAdapter(new TagAdapter<String>(optionalEquity) {
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // A selected tag turns white and an unselected one grey; the instanceof check
                // skips any tag view that is not a TextView.
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(getResources().getColor(R.color.black_555454));
                }
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.favourable_item,
                        secondFy, false);
                tv.setText(s);
                return tv;
            }
        });
        // The listener receives the whole selected set each time, so the copy is replaced, not
        // updated.
        secondFy.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                selectEquity.clear();
                selectEquity.addAll(selectPosSet);
            }
        });
    }

    /**
     * Same endpoint as the type list, so its reply is read the same way.
     */
    @Override
    public void onAddMemberStore(BaseModel model) {
        onTypeData(model);
    }

    /**
     * The cashier phone (sent as charg_code) was accepted: the bean goes on to the shop figures.
     */
    @Override
    public void onVertify(BaseModel model) {
        // The model's contents are not read; any call here counts as accepted.
        WaitDialog.dismiss();
        Intent toContent = new Intent(mContext, MemberContentActivity.class);
        // The bean is passed whole as an extra, so its type must be Serializable or Parcelable.
        toContent.putExtra("applyMemberBean", applyMemberBean);
        startActivity(toContent);
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // Serves both pending requests, type list and verify, closing the dialog and showing the
        // server message.
        WaitDialog.dismiss();
        ToastUtil.error(mContext, model.getMsg());
    }

    @Override
    public void onErroeNum(AgreementBean agreementBean) {

    }

    @Override
    public void onMapError(TcentPoiBean tcentPoiBean) {

    }

    @Override
    public void tokenError() {
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }
}
