// Local stand-in for the ad servers (see the README, "Stand-ins (stubs/)"): Tencent GDT (GET api/v3), JD
// (POST adx/wochangyou) and their trackers (JD exposal dsp/np, JD click monitor dsp/nc, the GDT impression and
// click links), on the local server's port. It answers from the small ad file
// stubs/server/src/main/resources/ads/ads.json (read relative to the project root): the ads of the position a
// request names (GDT: for the app com.syvevik.ctzs alone), or "no fill" when it has none. It serves the ads' images and landing pages itself, and records
// every ad request and tracker call it gets, for tests.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

public final class AdServer {
    private static final Path DIR = Path.of("stubs/server/src/main/resources/ads");
    private static final String CLICK_MACROS =
            "&w=__WIDTH__&h=__HEIGHT__&dx=__DOWN_X__&dy=__DOWN_Y__&ux=__UP_X__&uy=__UP_Y__&sld=__SLD__";

    private interface Answer {
        String answer(HttpExchange exchange, String base) throws IOException;
    }

    private final Supplier<String> url;
    private final JsonObject stock;
    private final List<String> calls = new ArrayList<>();

    /** Serves the ads on this server; {@code url} gives the local server's own address, for the links it answers. */
    AdServer(HttpServer http, Supplier<String> url) throws IOException {
        this.url = url;
        stock = JsonParser.parseString(Files.readString(DIR.resolve("ads.json"))).getAsJsonObject();
        http.createContext("/api/v3", e -> serve(e, this::gdt));
        http.createContext("/adx/wochangyou", e -> serve(e, this::jd));
        for (String tracker : List.of("/dsp/np", "/dsp/nc", "/gdt/click")) {
            http.createContext(tracker, e -> serve(e, this::track));
        }
        http.createContext("/gdt/imp", e -> { // the impression link answers "204 No Content"
            track(e, null);
            e.sendResponseHeaders(204, -1);
            e.close();
        });
        http.createContext("/ad/", this::file);
    }

    /** What the ad servers got, in order: "api/v3?pos=<id>", "adx/wochangyou?tagid=<tag>", and each tracker call
     * as "<path>?<decoded query>" (dsp/np, dsp/nc, gdt/imp, gdt/click). */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    /** GDT: pos={id, ad_count}, media={app_bundle_id} → {ret, data:{"<id>":{list:[…]}}}; an empty list is "no fill",
     * as for any app but the registered one. */
    private synchronized String gdt(HttpExchange exchange, String base) {
        JsonObject pos = JsonParser.parseString(param(exchange, "pos")).getAsJsonObject();
        String id = pos.get("id").getAsString();
        calls.add("api/v3?pos=" + id);
        JsonObject media = JsonParser.parseString(param(exchange, "media")).getAsJsonObject();
        boolean registered = "com.syvevik.ctzs".equals(media.get("app_bundle_id").getAsString());
        JsonArray list = new JsonArray();
        for (JsonObject ad : registered ? ads("gdt", "pos", id, pos.has("ad_count") ? pos.get("ad_count").getAsInt() : 1) : List.<JsonObject>of()) {
            String adId = ad.get("ad_id").getAsString();
            JsonObject out = ad.deepCopy();
            out.addProperty("trace_id", UUID.randomUUID().toString());
            out.addProperty("img_url", base + "ad/img/" + ad.get("img").getAsString());
            out.add("img_list", new JsonArray());
            out.addProperty("impression_link", base + "gdt/imp?ad=" + adId);
            out.addProperty("click_link", base + "gdt/click?ad=" + adId + CLICK_MACROS);
            out.addProperty("landing_page_url", base + "ad/page/" + adId);
            list.add(out);
        }
        JsonObject slot = new JsonObject();
        slot.add("list", list);
        JsonObject data = new JsonObject();
        data.add(id, slot);
        JsonObject out = new JsonObject();
        out.addProperty("ret", 0);
        out.addProperty("msg", list.isEmpty() ? "no fill" : "");
        out.add("data", data);
        return out.toString();
    }

    /** JD: {id, imp:[{id, tagid, nat:{count}}]} → {statuscode:0, seatbid:{bid:[{adm:{items}}]}};
     * no fill: statuscode 1. */
    private synchronized String jd(HttpExchange exchange, String base) throws IOException {
        JsonObject request = JsonParser.parseString(
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject imp = request.getAsJsonArray("imp").get(0).getAsJsonObject();
        String tag = imp.get("tagid").getAsString();
        calls.add("adx/wochangyou?tagid=" + tag);
        JsonObject nat = imp.getAsJsonObject("nat");
        JsonArray items = new JsonArray();
        int count = nat != null && nat.has("count") ? nat.get("count").getAsInt() : 1;
        for (JsonObject ad : ads("jd", "tagid", tag, count)) {
            String adId = ad.get("id").getAsString();
            JsonObject item = ad.deepCopy();
            item.remove("tagid");
            item.addProperty("img", base + "ad/img/" + ad.get("img").getAsString());
            item.addProperty("click_url", base + "ad/page/" + adId);
            item.addProperty("exposal_url", base + "dsp/np?ad=" + adId);
            item.add("exposal_urls", new Gson().toJsonTree(List.of(base + "dsp/np?ad=" + adId)));
            item.add("click_monitor_urls", new Gson().toJsonTree(List.of(base + "dsp/nc?ad=" + adId)));
            item.addProperty("media_style", "1");
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", request.get("id").getAsString());
        if (items.isEmpty()) {
            out.addProperty("statuscode", 1);
            out.addProperty("msg", "no fill");
            return out.toString();
        }
        JsonObject bid = new JsonObject();
        bid.addProperty("id", UUID.randomUUID().toString());
        bid.addProperty("impid", imp.get("id").getAsString());
        bid.addProperty("adid", items.get(0).getAsJsonObject().get("id").getAsString());
        bid.addProperty("ad_type", "native");
        bid.addProperty("price", 1.0);
        JsonObject adm = new JsonObject();
        adm.add("items", items);
        bid.add("adm", adm);
        JsonArray bids = new JsonArray();
        bids.add(bid);
        JsonObject seatbid = new JsonObject();
        seatbid.add("bid", bids);
        out.addProperty("statuscode", 0);
        out.addProperty("bidid", UUID.randomUUID().toString());
        out.add("seatbid", seatbid);
        return out.toString();
    }

    private synchronized String track(HttpExchange exchange, String base) {
        String query = exchange.getRequestURI().getRawQuery();
        calls.add(exchange.getRequestURI().getPath().substring(1)
                + "?" + (query == null ? "" : URLDecoder.decode(query, StandardCharsets.UTF_8)));
        return "{}";
    }

    /** The stocked ads of one kind at this position, at most count. */
    private List<JsonObject> ads(String kind, String key, String position, int count) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement ad : stock.getAsJsonArray(kind)) {
            if (out.size() < count && ad.getAsJsonObject().get(key).getAsString().equals(position)) {
                out.add(ad.getAsJsonObject());
            }
        }
        return out;
    }

    /** ad/img/<file>: an image of the ad file's folder; ad/page/<ad id>: the ad's landing page. */
    private void file(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/"); // "", "ad", "img" or "page", name
        String name = parts.length == 4 ? parts[3] : "";
        Path image = DIR.resolve(name);
        JsonObject ad = parts.length == 4 && parts[2].equals("page") ? ad(name) : null;
        if (parts.length == 4 && parts[2].equals("img") && name.endsWith(".png") && Files.isRegularFile(image)) {
            send(exchange, 200, "image/png", Files.readAllBytes(image));
        } else if (ad != null) {
            String title = ad.get("title").getAsString();
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                    + "<body><h1>" + title + "</h1><p>" + ad.get("desc").getAsString() + "</p></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The stocked ad with this id, or null. */
    private JsonObject ad(String id) {
        for (String kind : List.of("gdt", "jd")) {
            for (JsonElement e : stock.getAsJsonArray(kind)) {
                if (id.equals(e.getAsJsonObject().get(kind.equals("gdt") ? "ad_id" : "id").getAsString())) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange, Answer answer) throws IOException {
        try {
            send(exchange, 200, "application/json; charset=utf-8",
                    answer.answer(exchange, url.get()).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 400, "application/json; charset=utf-8",
                    "{\"msg\":\"bad request\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String param(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : (query == null ? "" : query).split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        throw new IllegalArgumentException("missing " + name);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
