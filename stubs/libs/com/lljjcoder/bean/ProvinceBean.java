// Stand-in for CityPickerView (com.lljjcoder, not served by Maven Central): only the members this app calls.
package com.lljjcoder.bean;

/** A province as listed by the city picker. */
public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
