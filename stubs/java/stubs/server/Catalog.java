// Stand-in for the app's HTTP server: what anyone can browse (home, sliders, areas, dictionaries,
// topics, nearby activities, categories, brands, products and SKUs, promotions, reviews, shops,
// shop types) and shop coupons.
package stubs.server;

import stubs.server.Store.Rec;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.server.Account.asMap;
import static stubs.server.Store.m;
import static stubs.server.Store.n;
import static stubs.server.Store.pick;
import static stubs.server.Store.s;
import static stubs.server.Store.with;
import static stubs.server.StubServer.check;

/**
 * Registers the catalog and coupon routes on the given server, each answering from the Store's
 * tables and seed data; several paths branch on the request's handler name. Products are listed
 * only while onLine is "1" and their shop's audiState is 2, and product and shop scores are the
 * mean of the seed score and every matching evaluation score, rounded half-up to one decimal.
 * Distances start from the request's coordinates or the configured centre. Viewing an activity
 * raises its viewCount, and claiming a coupon appends a couponUsers row. skuBean reads the skus
 * list that expandSkus writes onto a product and into st.skus.
 */
final class Catalog {
    private Catalog() {
    }

    static void routes(StubServer srv) {
        Store st = srv.store;
        // One path, three beans: the handlerName picks home, shop index or nearby-activity types.
        srv.on(r -> {
            if (r.hn().equals("appIndexHandler")) {
                List<Rec> products = recommended(st), shops = new ArrayList<>(), alert = sliders(st, "3");
                Store.sort(products, r.s("order"), r.s("sort"));
                for (Rec shop : shops(st)) {
                    if (s(shop, "recommend").equals("1")) {
                        shops.add(pick(shop, "shopId", "shopLogo", "shopName"));
                    }
                }
                return m("alertSlider", alert.isEmpty() ? null : alert.get(0), "sliderList", sliders(st, "1"),
                        "productList", products, "shopRecommendList", shops, "shopList", shopList(st, r));
            }
            return r.hn().equals("shopIndexHandler") ? m("sliderList", sliders(st, "2"), "typeList", types(st, "shopTypes"))
                    : m("sliderList", sliders(st, "4"), "typeList", types(st, "activityTypes"));
        }, "/api/index");

        srv.on(r -> {
            List<Rec> cities = new ArrayList<>();
            for (Object pro : Store.list(st.seed, "areas")) {
                for (Object city : Store.list(asMap(pro), "child")) {
                    cities.add(m("label", s(asMap(city), "areaName"), "areaId", s(asMap(city), "areaId")));
                }
            }
            return m("cityList", cities);
        }, "/api/indexList");

        srv.on(r -> {
            List<Rec> l = sliders(st, r.need("sliderType", "缺少广告类型"));
            check(!l.isEmpty(), "暂无广告");
            return l.get(0);
        }, "/api/slider/getByType");

        srv.on(r -> st.seed.get("version"), "/api/version/getByCode");

        srv.on(r -> {
            List<Rec> l = new ArrayList<>();
            for (Object w : Store.list(st.seed, "hotWords")) {
                l.add(m("content", w));
            }
            return l;
        }, "/api/system/keyword/list");

        srv.on(r -> areaTree(Store.list(st.seed, "areas"), 1, "0"), "/api/area/all");

        srv.on(r -> {
            Rec dict = asMap(st.seed.get("dict")), d = m();
            for (String type : Store.split(r.s("dictTypes").isEmpty() ? String.join(",", dict.keySet()) : r.s("dictTypes"))) {
                List<Rec> l = new ArrayList<>();
                for (Object name : dict.containsKey(type) ? Store.list(dict, type) : new ArrayList<>()) {
                    l.add(m("name", name, "checked", false));
                }
                d.put(type, l);
            }
            return d;
        }, "/api/dictdata/getByTypes");

        srv.on(r -> {
            List<Rec> l = new ArrayList<>();
            for (Rec x : st.t("topics")) {
                if (r.s("topicType").isEmpty() || r.s("topicType").equals(s(x, "topicType"))) {
                    l.add(pick(x, "topicId", "topicTitle", "coverImage"));
                }
            }
            return Store.page(l, r);
        }, "/api/product/topic/page");

        srv.on(r -> {
            Rec x = st.must("topics", "topicId", r.s("topicId"), "专题不存在");
            List<Rec> l = new ArrayList<>();
            for (Object id : Store.list(x, "marketingIds")) {
                l.add(marketingRec(st, st.one("marketing", "marketingId", String.valueOf(id))));
            }
            return with(pick(x, "topicId", "coverImage", "topicTitle", "topicDesc"), "productList", l);
        }, "/api/product/topic/get");

        srv.on(r -> {
            String[] at = location(st, r, "lng");
            List<Rec> l = new ArrayList<>();
            for (Rec a : st.t("activities")) {
                if ((r.s("typeId").isEmpty() || r.s("typeId").equals(s(a, "typeId"))) && s(a, "activityTitle").contains(r.s("activityTitle"))) {
                    l.add(with(pick(a, "activityId", "activityTitle", "activityAddress", "activityTag", "coverImage", "viewCount"),
                            "distance", Store.distance(at[0], at[1], s(a, "lat"), s(a, "lon"))));
                }
            }
            Store.sort(l, "distance", "asc");
            return Store.page(l, r);
        }, "/api/interact/activity/page");

        srv.on(r -> {
            Rec a = st.must("activities", "activityId", r.s("activityId"), "活动不存在");
            a.put("viewCount", n(a, "viewCount") + 1);
            List<Rec> slides = new ArrayList<>();
            for (Object img : Store.list(a, "images")) {
                slides.add(m("sliderImg", img));
            }
            return with(pick(a, "activityId", "typeId", "activityTitle", "activityAddress", "activityTag", "coverImage",
                    "viewCount", "lat", "lon", "content"), "sliderImageList", slides);
        }, "/api/interact/activity/get");

        // ---- products ----
        srv.on(r -> {
            boolean shopOnly = r.hn().equals("shopProductListHandler");
            List<Rec> l = new ArrayList<>();
            for (Rec p : st.t("products")) {
                if (visible(st, p) && (!shopOnly || s(p, "shopId").equals(r.s("shopId")))
                        && s(p, "productName").toLowerCase().contains(r.s("productName").toLowerCase())
                        && (r.s("categoryId3").isEmpty() || r.s("categoryId3").equals(s(p, "categoryId")))) {
                    l.add(productRec(st, p));
                }
            }
            Store.sort(l, r.s("order"), r.s("sort"));
            return Store.page(l, r);
        }, "/api/product/page");

        srv.on(r -> {
            Rec p = product(st, r.s("productId"), st.userOf(r)), shop = st.one("shops", "shopId", s(p, "shopId"));
            Rec mk = st.one("marketing", "marketingId", r.s("marketingId"));
            List<Rec> slides = new ArrayList<>(), recommend = new ArrayList<>(), comments = evaluations(st, s(p, "productId"));
            for (Object img : Store.list(p, "images")) {
                slides.add(m("sliderImg", img, "url", img));
            }
            for (Rec o : st.t("products")) {
                if (o != p && visible(st, o) && recommend.size() < 6
                        && (s(o, "categoryId").equals(s(p, "categoryId")) || s(o, "shopId").equals(s(p, "shopId")))) {
                    recommend.add(productRec(st, o));
                }
            }
            return with(productRec(st, p), "shopId", s(shop, "shopId"), "shopLogo", s(shop, "shopLogo"), "shopName", s(shop, "shopName"),
                    "shopScore", shopScore(st, shop, "shopScore"), "shopScCount", String.valueOf(Circle.count(st, "ProdShop", s(shop, "shopId"), "SC")),
                    "managerId", s(shop, "ownerId"), "marketingPrice", mk == null ? s(p, "productPrice") : s(mk, "marketingPrice"),
                    "marketingId", s(mk, "marketingId"), "endTime", mk == null ? Store.now() : s(mk, "endTime"), "nowTime", Store.now(),
                    "remark", s(p, "remark"), "productScTag", Circle.has(st, st.uid(r), "ProdProduct", s(p, "productId"), "SC") ? "2" : "1",
                    "freightName", Store.dec(s(p, "freight")).signum() == 0 ? "包邮" : "运费" + s(p, "freight") + "元",
                    "productDesc", s(p, "productDesc"), "afterService", titles(p), "recommendList", recommend,
                    "commentList", comments.subList(0, Math.min(3, comments.size())), "sliderImageList", slides);
        }, "/api/product/get");

        srv.on(r -> skuBean(product(st, r.s("productId"), st.userOf(r)), null), "/api/product/skuDetails");
        srv.on(r -> {
            Rec mk = st.must("marketing", "marketingId", r.s("marketingId"), "活动不存在");
            return skuBean(product(st, s(mk, "productId"), null), mk);
        }, "/api/product/marketing/skuDetails");

        srv.on(r -> {
            List<Rec> l = new ArrayList<>();
            for (Rec mk : st.t("marketing")) {
                Rec p = st.one("products", "productId", s(mk, "productId"));
                if (p != null && visible(st, p) && (r.s("marketingType").isEmpty() || r.s("marketingType").equals(s(mk, "marketingType")))) {
                    l.add(marketingRec(st, mk));
                }
            }
            return Store.page(l, r);
        }, "/api/product/marketing/page");

        srv.on(r -> Store.page(evaluations(st, r.s("productId")), r), "/api/order/evaluate/page");

        srv.on(r -> categories(st, null), "/api/product/category/all");
        srv.on(r -> categories(st, r.need("shopId", "缺少店铺")), "/api/product/category/shopCategory");
        srv.on(r -> {
            List<Object> l = new ArrayList<>();
            for (Rec top : categories(st, null)) {
                if (r.s("categoryId").isEmpty() || r.s("categoryId").equals(s(top, "categoryId"))) {
                    l.addAll(Store.list(top, "child"));
                }
            }
            r.extra = m("brandList", brands(st));
            return l;
        }, "/api/product/category/second");
        srv.on(r -> brands(st), "/api/brand/list");

        // ---- shops ----
        srv.on(r -> Store.page(shopList(st, r), r), "/api/shop/page");

        // One path, two beans: the user's own shop (ShopInfoBean) or a shop's public page.
        srv.on(r -> {
            if (r.hn().equals("shopPerfectDetailsHandler")) {
                return Merchant.shopInfo(st, st.me(r));
            }
            Rec shop = st.must("shops", "shopId", r.s("shopId"), "店铺不存在");
            String id = s(shop, "shopId");
            return with(pick(shop, "shopId", "shopLogo", "shopName", "companyName", "shopDynamic", "linkTel", "linkMan", "businessHours",
                    "shopAddress", "shopDesc", "shopImage", "shopVideo", "lat", "lon", "typeId"),
                    "shopScore", shopScore(st, shop, "shopScore"), "serviceScore", shopScore(st, shop, "serviceScore"),
                    "logisticsScore", shopScore(st, shop, "logisticsScore"), "saleCount", shopSales(st, shop),
                    "shopScCount", String.valueOf(Circle.count(st, "ProdShop", id, "SC")),
                    "scTag", Circle.has(st, st.uid(r), "ProdShop", id, "SC") ? "2" : "1", "managerId", s(shop, "ownerId"));
        }, "/api/shop/get");

        srv.on(r -> types(st, "shopTypes"), "/api/system/type/list");

        // ---- coupons: receiveState "1" = can receive ----
        srv.on(r -> {
            String uid = st.uid(r);
            List<Rec> l = new ArrayList<>();
            for (Rec c : st.where("coupons", "shopId", r.s("shopId"))) {
                boolean got = false;
                for (Rec cu : st.where("couponUsers", "couponId", s(c, "couponId"))) {
                    got |= s(cu, "userId").equals(uid);
                }
                l.add(with(pick(c, "couponId", "couponTitle", "couponAmount", "fullAmount", "couponDesc"), "receiveState", got ? "2" : "1",
                        "expiryBeginTime", Store.now(), "expiryEndTime", Store.time(System.currentTimeMillis() + 86400_000L * n(c, "days"))));
            }
            return l;
        }, "/api/coupon/list");

        srv.on(r -> {
            Rec u = st.me(r), c = st.must("coupons", "couponId", r.s("couponId"), "优惠券不存在");
            for (Rec cu : st.where("couponUsers", "couponId", s(c, "couponId"))) {
                check(!s(cu, "userId").equals(s(u, "userId")), "您已领取过该优惠券");
            }
            st.t("couponUsers").add(with(pick(c, "couponId", "shopId", "couponTitle", "couponAmount", "fullAmount", "couponDesc"),
                    "couponUserId", st.nid("cu"), "userId", s(u, "userId"), "useState", "0", "expiryBeginTime", Store.now(),
                    "expiryEndTime", Store.time(System.currentTimeMillis() + 86400_000L * n(c, "days"))));
            return r.done("领取成功");
        }, "/api/couponuser/save");

        srv.on(r -> {
            List<Rec> l = new ArrayList<>();
            for (Rec cu : st.where("couponUsers", "userId", s(st.me(r), "userId"))) {
                Rec c = couponRec(cu);
                if (r.s("useState").isEmpty() || r.s("useState").equals(s(c, "useState"))) {
                    l.add(0, c);
                }
            }
            return Store.page(l, r);
        }, "/api/couponuser/page");
    }

    // ---- helpers ----

    /** Request lat and longitude (sent as lonKey), else the seed's centre. */
    private static String[] location(Store st, StubServer.Req r, String lonKey) {
        Rec c = asMap(Account.config(st).get("center"));
        String lat = r.s("lat"), lon = r.s(lonKey);
        return lat.isEmpty() || lon.isEmpty() ? new String[]{s(c, "lat"), s(c, "lon")} : new String[]{lat, lon};
    }

    private static List<Rec> sliders(Store st, String type) {
        List<Rec> l = new ArrayList<>();
        for (Rec x : st.where("sliders", "sliderType", type)) {
            l.add(pick(x, "sliderId", "sliderImg", "linkUrl", "sliderTitle"));
        }
        return l;
    }

    private static List<Rec> types(Store st, String table) {
        List<Rec> l = new ArrayList<>();
        for (Rec x : st.t(table)) {
            l.add(pick(x, "typeId", "typeName", "typeLogo"));
        }
        return l;
    }

    private static List<Rec> areaTree(List<Object> l, int level, String parent) {
        List<Rec> out = new ArrayList<>();
        for (Object o : l) {
            Rec a = asMap(o);
            out.add(with(pick(a, "areaId", "areaName"), "areaLevel", level, "parentId", parent,
                    "child", areaTree(Store.list(a, "child"), level + 1, s(a, "areaId"))));
        }
        return out;
    }

    private static List<Rec> shops(Store st) {
        List<Rec> l = new ArrayList<>();
        for (Rec shop : st.t("shops")) {
            if (n(shop, "audiState") == 2) {
                l.add(shop);
            }
        }
        return l;
    }

    private static List<Rec> shopList(Store st, StubServer.Req r) {
        String[] at = location(st, r, "lon");
        List<Rec> l = new ArrayList<>();
        for (Rec shop : shops(st)) {
            if ((r.s("typeId").isEmpty() || r.s("typeId").equals(s(shop, "typeId"))) && s(shop, "shopName").contains(r.s("shopName"))) {
                l.add(with(pick(shop, "shopId", "shopLogo", "shopName", "businessHours", "shopAddress"),
                        "shopScore", shopScore(st, shop, "shopScore"), "serviceScore", shopScore(st, shop, "serviceScore"),
                        "saleCount", shopSales(st, shop), "distance", Store.distance(at[0], at[1], s(shop, "lat"), s(shop, "lon"))));
            }
        }
        Store.sort(l, r.s("order"), r.s("order").equals("distance") && r.s("sort").isEmpty() ? "asc" : r.s("sort"));
        return l;
    }

    private static String shopSales(Store st, Rec shop) {
        int sum = 0;
        for (Rec p : st.where("products", "shopId", s(shop, "shopId"))) {
            sum += n(p, "saleCount");
        }
        return String.valueOf(sum);
    }

    /** The mean of the seed's score and the buyers' evaluation scores, one decimal. */
    private static String mean(String seed, List<Rec> evaluations, String key) {
        BigDecimal sum = Store.dec(seed);
        int count = 1;
        for (Rec e : evaluations) {
            if (!s(e, key).isEmpty()) {
                sum = sum.add(Store.dec(s(e, key)));
                count++;
            }
        }
        return Store.score(sum.divide(new BigDecimal(count), 1, RoundingMode.HALF_UP));
    }

    private static String shopScore(Store st, Rec shop, String key) {
        return mean(s(shop, key), st.where("evaluations", "shopId", s(shop, "shopId")), key.equals("serviceScore") ? "describeScore" : key);
    }

    /** A product that exists and is on sale (or, when offline, belongs to the asking owner's shop). */
    static Rec product(Store st, String id, Rec user) {
        Rec p = st.must("products", "productId", id, "商品不存在");
        Rec mine = user == null ? null : Merchant.myShop(st, user, false);
        check(visible(st, p) || mine != null && s(mine, "shopId").equals(s(p, "shopId")), "商品已下架");
        return p;
    }

    static boolean visible(Store st, Rec p) {
        return s(p, "onLine").equals("1") && n(st.one("shops", "shopId", s(p, "shopId")), "audiState") == 2;
    }

    static Rec productRec(Store st, Rec p) {
        return with(pick(p, "productId", "productName", "productPrice", "oldPrice", "saleCount"), "coverImage", cover(p),
                "productScore", mean(s(p, "productScore"), st.where("evaluations", "productId", s(p, "productId")), "evaluateScore"));
    }

    static List<Rec> recommended(Store st) {
        List<Rec> l = new ArrayList<>();
        for (Rec p : st.t("products")) {
            if (visible(st, p) && s(p, "recommend").equals("1")) {
                l.add(productRec(st, p));
            }
        }
        return l;
    }

    static String cover(Rec p) {
        List<Object> l = Store.list(p, "images");
        return l.isEmpty() ? "" : String.valueOf(l.get(0));
    }

    static List<Rec> titles(Rec p) {
        List<Rec> l = new ArrayList<>();
        for (Object t : Store.list(p, "afterService")) {
            l.add(m("title", t));
        }
        return l;
    }

    private static Rec marketingRec(Store st, Rec mk) {
        Rec p = st.one("products", "productId", s(mk, "productId"));
        return with(pick(mk, "marketingId", "marketingPrice", "limitNum", "soldNum", "marketingType", "endTime"),
                "productId", s(p, "productId"), "productTitle", s(p, "productName"), "productImage", cover(p),
                "productPrice", s(p, "productPrice"), "nowTime", Store.now());
    }

    /** The SKU matrix of a product: one SKU per combination of spec values, indexes "i_j". */
    static void expandSkus(Store st, Rec p) {
        List<String[]> combos = new ArrayList<>();
        combos.add(new String[]{"", ""});
        for (Object spec : Store.list(p, "specs")) {
            List<?> values = (List<?>) spec;
            List<String[]> next = new ArrayList<>();
            for (String[] c : combos) {
                for (int i = 1; i < values.size(); i++) {
                    next.add(new String[]{c[0] + (c[0].isEmpty() ? "" : "_") + (i - 1), c[1] + (c[1].isEmpty() ? "" : " ") + values.get(i)});
                }
            }
            combos = next;
        }
        List<Object> skus = new ArrayList<>();
        for (String[] c : combos) {
            Rec sku = m("skuId", s(p, "productId") + "-" + (c[0].isEmpty() ? "0" : c[0]), "indexes", c[0],
                    "skuTitle", c[1].isEmpty() ? "默认" : c[1], "num", n(p, "stock"), "productId", s(p, "productId"));
            skus.add(sku);
            st.skus.put(s(sku, "skuId"), sku);
        }
        p.put("skus", skus);
    }

    /** ProductSkuBean; the values of the first SKU come checked. */
    private static Rec skuBean(Rec p, Rec mk) {
        List<Rec> list = new ArrayList<>(), details = new ArrayList<>();
        for (Object o : Store.list(p, "skus")) {
            list.add(with(pick(asMap(o), "skuId", "indexes", "skuTitle"), "num", n(asMap(o), "num"),
                    "price", mk == null ? s(p, "productPrice") : s(mk, "marketingPrice"), "images", Store.img1(p)));
        }
        for (Object spec : Store.list(p, "specs")) {
            List<?> values = (List<?>) spec;
            List<Rec> vl = new ArrayList<>();
            for (int i = 1; i < values.size(); i++) {
                vl.add(m("name", values.get(i), "checked", i == 1));
            }
            details.add(m("title", values.get(0), "value", vl));
        }
        return m("productId", s(p, "productId"), "skusList", list, "skuDetails", details, "limitNum", mk == null ? "0" : s(mk, "limitNum"));
    }

    static List<Rec> evaluations(Store st, String productId) {
        List<Rec> l = new ArrayList<>();
        for (Rec e : st.where("evaluations", "productId", productId)) {
            Rec d = pick(st.one("users", "userId", s(e, "userId")), "nickName", "avatar");
            d.putAll(pick(e, "createTime", "evaluateContent", "evaluateScore", "evaluateImages"));
            l.add(d);
        }
        l.sort(Comparator.comparing((Rec e) -> s(e, "createTime")).reversed());
        return l;
    }

    /** The category tree; with a shop, only the leaves that shop sells and their parents. */
    private static List<Rec> categories(Store st, String shopId) {
        List<Rec> tops = new ArrayList<>();
        for (Object o1 : Store.list(st.seed, "categories")) {
            List<Rec> mids = new ArrayList<>();
            for (Object o2 : Store.list(asMap(o1), "child")) {
                List<Rec> leaves = new ArrayList<>();
                for (Object o3 : Store.list(asMap(o2), "child")) {
                    boolean sold = shopId == null;
                    for (Rec p : st.where("products", "categoryId", s(asMap(o3), "categoryId"))) {
                        sold |= s(p, "shopId").equals(shopId) && visible(st, p);
                    }
                    if (sold) {
                        leaves.add(with(pick(asMap(o3), "categoryId", "categoryName", "categoryIcon"), "checked", false));
                    }
                }
                if (!leaves.isEmpty() || shopId == null) {
                    mids.add(with(pick(asMap(o2), "categoryId", "categoryName"), "checked", false, "child", leaves));
                }
            }
            if (!mids.isEmpty() || shopId == null) {
                tops.add(with(pick(asMap(o1), "categoryId", "categoryName", "categoryIcon"), "checked", false, "child", mids));
            }
        }
        return tops;
    }

    private static List<Rec> brands(Store st) {
        List<Rec> l = new ArrayList<>();
        for (Rec b : st.t("brands")) {
            l.add(with(pick(b, "brandId", "brandName", "brandLogo"), "checked", false));
        }
        return l;
    }

    /** A user coupon with its state: "1" used, "2" expired, else "0". */
    static Rec couponRec(Rec cu) {
        return with(pick(cu, "couponUserId", "couponId", "shopId", "couponTitle", "couponAmount", "fullAmount", "couponDesc",
                "expiryBeginTime", "expiryEndTime"), "isCheck", false, "useState", s(cu, "useState").equals("1") ? "1"
                : Store.parseTime(s(cu, "expiryEndTime")) < System.currentTimeMillis() ? "2" : "0");
    }
}
