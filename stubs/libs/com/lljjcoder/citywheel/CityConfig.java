// Stand-in for CityPickerView (com.lljjcoder, not served by Maven Central): only the members this app calls.
package com.lljjcoder.citywheel;

/** Picker settings; this app uses the defaults (three wheels: province, city, district). */
public class CityConfig {

    private CityConfig() {
    }

    public static class Builder {

        public CityConfig build() {
            return new CityConfig();
        }
    }
}
