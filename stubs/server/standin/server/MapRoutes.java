// Stand-in for the app's backend server (not available here): the map web-service routes in the Tencent WS shape
// (reverse geocoding with nearby places, keyword suggestion) answered from a small in-memory gazetteer.
package standin.server;

import com.google.gson.JsonObject;

import java.util.*;

import static standin.server.StandInServer.*;

class MapRoutes {
    static void register(StandInServer s) {
        State st = s.st;

        // The Tencent web service rejects a request that lacks a valid key and returns pois only
        // when get_poi=1 is sent; this stub never reads either parameter, always lists the places
        // within 1000 m as pois, and answers with only a small subset of the real result fields.
        s.ws("geocoder/v1", r -> {
            double[] at = latLng(r.get("location"));
            if (at == null) return obj("status", 310, "message", "请求参数信息有误");
            List<State.Place> l = byDistance(st.places, at);
            State.Place n = l.get(0);
            boolean shortAddress = Arrays.asList(r.get("poi_options").split(";")).contains("address_format=short");
            List<JsonObject> pois = new ArrayList<>();
            for (State.Place p : l)
                if (dist(p, at) <= 1000) pois.add(put(obj("title", p.title, "address", shortAddress ? shortAddress(p) : p.address),
                        "location", obj("lat", p.lat, "lng", p.lng)));
            return obj("status", 0, "message", "query ok", "result", obj(
                    "address", n.province.equals(n.city) ? n.city + n.district + n.street : n.province + n.city + n.district + n.street,
                    "address_component", obj("street", n.street),
                    "ad_info", obj("adcode", n.adcode, "province", n.province, "city", n.city, "district", n.district),
                    "pois", arr(pois)));
        });
        s.ws("place/v1/suggestion", r -> {
            String kw = r.get("keyword"), region = r.get("region");
            if (kw.isEmpty()) return obj("status", 310, "message", "keyword 不能为空");
            double[] at = latLng(r.get("location"));
            List<State.Place> hits = new ArrayList<>();
            for (State.Place p : st.places) if (p.title.contains(kw) || p.address.contains(kw)) hits.add(p);
            if (at != null) hits = byDistance(hits, at);
            hits.sort(Comparator.comparingInt(p -> region.isEmpty() || p.city.contains(region) || region.contains(p.city) ? 0 : 1));
            int size = Math.max(1, r.num("page_size", 10)), page = Math.max(1, r.num("page_index", 1));
            List<JsonObject> data = new ArrayList<>();
            for (State.Place p : hits.subList(Math.min(hits.size(), (page - 1) * size), Math.min(hits.size(), page * size)))
                data.add(put(place(p), "location", obj("lat", p.lat, "lng", p.lng)));
            return obj("status", 0, "message", "query ok", "data", arr(data));
        });
    }

    static JsonObject place(State.Place p) {
        return obj("title", p.title, "address", p.address);
    }

    /** The address without its province, city and district, as poi_options address_format=short asks. */
    static String shortAddress(State.Place p) {
        String a = p.address;
        for (String part : new String[]{p.province, p.city, p.district}) if (a.startsWith(part)) a = a.substring(part.length());
        return a;
    }

    static double[] latLng(String s) {
        try {
            String[] x = s.split(",");
            return new double[]{Double.parseDouble(x[0].trim()), Double.parseDouble(x[1].trim())};
        } catch (RuntimeException e) { return null; }
    }

    static List<State.Place> byDistance(List<State.Place> l, double[] at) {
        List<State.Place> c = new ArrayList<>(l);
        c.sort(Comparator.comparingDouble(p -> dist(p, at)));
        return c;
    }

    /** Great-circle distance in metres. */
    static double dist(State.Place p, double[] at) {
        double dLat = Math.toRadians(p.lat - at[0]), dLng = Math.toRadians(p.lng - at[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(at[0])) * Math.cos(Math.toRadians(p.lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(h));
    }
}
