// Stand-in for CityPickerView (com.lljjcoder, not served by Maven Central): only the members this app calls.
package com.lljjcoder.bean;

/** A district as listed by the city picker. */
public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
