// Stand-in for CityPickerView (com.lljjcoder, not served by Maven Central): only the members this app calls.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

/**
 * Three-wheel picker (province, city, district) over a small built-in list of real regions,
 * shown in a dialog. OK reports the three names; Cancel or back reports onCancel.
 */
public class CityPickerView {
    /** Each row: province, then per city "city|district,district,...". */
    private static final String[][] REGIONS = {
            {"北京市", "北京市|东城区,西城区,朝阳区,海淀区,丰台区"},
            {"上海市", "上海市|黄浦区,徐汇区,长宁区,静安区,浦东新区"},
            {"广东省", "广州市|越秀区,海珠区,天河区,白云区", "深圳市|罗湖区,福田区,南山区,宝安区", "佛山市|禅城区,南海区,顺德区"},
            {"浙江省", "杭州市|上城区,拱墅区,西湖区,滨江区", "宁波市|海曙区,江北区,鄞州区"},
            {"四川省", "成都市|锦江区,青羊区,金牛区,武侯区,成华区", "绵阳市|涪城区,游仙区"},
            {"湖北省", "武汉市|江岸区,江汉区,武昌区,洪山区", "宜昌市|西陵区,伍家岗区"},
    };

    private Context context;
    private CityConfig config;
    private OnCityItemClickListener listener;

    /**
     * Only the context is kept, and the choices come from the small REGIONS table, unlike the
     * library, whose init loads its full province data from bundled assets.
     */
    public void init(Context context) {
        this.context = context;
    }

    /**
     * The config is stored but never read, so three wheels always show, unlike the library, where
     * CityConfig sets the wheel count, title and defaults.
     */
    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        NumberPicker province = new NumberPicker(context);
        NumberPicker city = new NumberPicker(context);
        NumberPicker district = new NumberPicker(context);
        String[] provinces = new String[REGIONS.length];
        for (int i = 0; i < REGIONS.length; i++) {
            provinces[i] = REGIONS[i][0];
        }
        fill(province, provinces);
        fill(city, cities(0));
        fill(district, districts(0, 0));
        province.setOnValueChangedListener((p, oldVal, newVal) -> {
            fill(city, cities(newVal));
            fill(district, districts(newVal, 0));
        });
        city.setOnValueChangedListener((p, oldVal, newVal) -> fill(district, districts(province.getValue(), newVal)));
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker wheel : new NumberPicker[]{province, city, district}) {
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(context)
                .setView(row)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onSelected(new ProvinceBean(province.getDisplayedValues()[province.getValue()]),
                                new CityBean(city.getDisplayedValues()[city.getValue()]),
                                new DistrictBean(district.getDisplayedValues()[district.getValue()]));
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel())
                .setOnCancelListener(d -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private static String[] cities(int province) {
        String[] cities = new String[REGIONS[province].length - 1];
        for (int i = 0; i < cities.length; i++) {
            cities[i] = REGIONS[province][i + 1].split("\\|")[0];
        }
        return cities;
    }

    private static String[] districts(int province, int city) {
        return REGIONS[province][city + 1].split("\\|")[1].split(",");
    }

    private static void fill(NumberPicker wheel, String[] values) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(0);
    }
}
