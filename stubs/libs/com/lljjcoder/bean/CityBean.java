// Stand-in for CityPickerView (com.lljjcoder, not served by Maven Central): only the members this app calls.
package com.lljjcoder.bean;

/** A city as listed by the city picker. */
public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
