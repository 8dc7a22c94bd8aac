// Stand-in for the Tencent location SDK (its served build loads native code that cannot load here): only the members this app calls.
package com.tencent.map.geolocation;

/** How often fixes are wanted and how much is asked for (the level is kept; every fix carries the city). */
public class TencentLocationRequest {
    long interval = 10000;
    int requestLevel;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }
}
