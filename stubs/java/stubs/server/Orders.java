// Stand-in for the app's HTTP server: the cart, order confirm and submit (from the cart or a
// direct buy), coupons on orders, payment (balance with the pay password; Alipay and WeChat get
// SDK parameters and stay unpaid), the order list and its actions, evaluations, after-sale.
// The stand-in plays the seller: a paid order ships (21) when its detail (/api/order/get) is read.
package stubs.server;

import stubs.server.Store.Rec;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Account.asMap;
import static stubs.server.Store.m;
import static stubs.server.Store.n;
import static stubs.server.Store.pick;
import static stubs.server.Store.s;
import static stubs.server.Store.with;
import static stubs.server.StubServer.check;

final class Orders {
    private Orders() {
    }

    private static StubServer.Refused no(String msg) {
        return new StubServer.Refused(101, msg);
    }

    static void routes(StubServer srv) {
        Store st = srv.store;
        // ---- cart: optType 3 adds num to the line, 1/2 set it ----
        srv.on(r -> {
            Rec u = st.me(r), sku = sku(st, r.s("skuId")), line = null;
            int num = r.i("num", 0);
            for (Rec c : cart(st, u)) {
                line = s(c, "skuId").equals(s(sku, "skuId")) ? c : line;
            }
            int total = r.s("optType").equals("3") && line != null ? num + n(line, "buyNum") : num;
            check(num >= 1, "请选择购买数量");
            check(total <= n(sku, "num"), "库存不足");
            if (line == null) {
                st.t("cart").add(line = m("shopCardId", st.nid("sc"), "userId", s(u, "userId"), "skuId", s(sku, "skuId"), "selected", 1));
            }
            line.put("buyNum", total);
            return r.done("加入成功");
        }, "/api/shopcart/save");

        srv.on(r -> cartView(st, st.me(r)), "/api/shopcart/list");
        srv.on(r -> {
            int total = 0;
            for (Rec c : cart(st, st.me(r))) {
                total += n(c, "buyNum");
            }
            Rec v = cartView(st, st.me(r));
            return m("totalNum", total, "selectedNum", v.get("totalNum"), "totalAmount", v.get("totalAmount"), "totalFreight", "0.00");
        }, "/api/shopcart/shopCardTotal");
        srv.on(r -> {
            for (Rec c : cart(st, st.me(r))) {
                c.put("selected", r.i("selected", 1) == 1 ? 1 : 0);
            }
            return null;
        }, "/api/shopcart/checkAll");
        srv.on(r -> {
            Rec c = line(st, st.me(r), r.s("shopCardId"));
            c.put("selected", 1 - n(c, "selected"));
            return null;
        }, "/api/shopcart/checkByShopCardId");
        srv.on(r -> {
            for (Rec c : cart(st, st.me(r))) {
                if (s(product(st, c), "shopId").equals(r.s("shopId"))) {
                    c.put("selected", r.i("selected", 1) == 1 ? 1 : 0);
                }
            }
            return null;
        }, "/api/shopcart/checkByShopId");
        srv.on(r -> {
            Rec u = st.me(r), c = line(st, u, r.s("shopCardId")), sku = sku(st, r.s("skuId"));
            int num = Math.max(1, r.i("num", n(c, "buyNum")));
            for (Rec o : cart(st, u)) {
                if (o != c && s(o, "skuId").equals(s(sku, "skuId"))) {
                    num += n(o, "buyNum");
                    st.t("cart").remove(o);
                }
            }
            check(num <= n(sku, "num"), "库存不足");
            c.put("skuId", s(sku, "skuId"));
            c.put("buyNum", num);
            return null;
        }, "/api/shopcart/updateSku");
        srv.on(r -> {
            Rec u = st.me(r);
            for (String id : Store.split(r.s("ids"))) {
                st.t("cart").remove(line(st, u, id));
            }
            return r.done("删除成功");
        }, "/api/shopcart/delete");

        // ---- confirm and submit ----
        srv.on(r -> {
            Rec u = st.me(r);
            Calc c = new Calc(st, u, cartItems(st, u), r.s("couponUserIds"));
            List<Rec> groups = new ArrayList<>();
            for (Map.Entry<String, List<Rec>> e : c.groups.entrySet()) {
                List<Rec> lines = new ArrayList<>();
                for (Rec it : e.getValue()) {
                    lines.add(itemRec(it));
                }
                groups.add(m("shopId", e.getKey(), "shopName", s(st.one("shops", "shopId", e.getKey()), "shopName"), "leaveMsg", "",
                        "afterService", Catalog.titles(asMap(e.getValue().get(0).get("product"))), "shopCardList", lines));
            }
            return with(c.totals(), "groupList", groups, "addressList", addresses(st, u));
        }, "/api/order/confirm");
        srv.on(r -> {
            Rec u = st.me(r);
            return new Calc(st, u, cartItems(st, u), "").couponLists();
        }, "/api/shopcart/couponList");

        srv.on(r -> {
            Rec u = st.me(r), it = directItem(st, u, r), p = asMap(it.get("product"));
            Rec d = with(itemRec(it), "shopName", s(st.one("shops", "shopId", s(p, "shopId")), "shopName"),
                    "afterService", Catalog.titles(p), "addressList", addresses(st, u));
            d.putAll(new Calc(st, u, Collections.singletonList(it), r.s("couponUserIds")).totals());
            return d;
        }, "/api/order/orderConfirm");
        srv.on(r -> {
            Rec u = st.me(r);
            return new Calc(st, u, Collections.singletonList(directItem(st, u, r)), "").couponLists();
        }, "/api/order/couponList");

        srv.on(r -> {
            Rec u = st.me(r);
            List<Rec> items = cartItems(st, u);
            Map<String, String> msgs = new LinkedHashMap<>();
            if (r.s("leaveMsg").startsWith("[")) {
                for (Object o : Store.parse(r.s("leaveMsg"))) {
                    msgs.put(s(asMap(o), "shopId"), s(asMap(o), "leaveMsg"));
                }
            }
            Rec d = submit(st, u, r, items, msgs);
            for (Rec it : items) {
                st.t("cart").remove(asMap(it.get("line")));
            }
            return d;
        }, "/api/order/shopCardOrderSub");
        srv.on(r -> {
            Rec u = st.me(r), it = directItem(st, u, r);
            return submit(st, u, r, Collections.singletonList(it),
                    Collections.singletonMap(s(asMap(it.get("product")), "shopId"), r.s("leaveMsg")));
        }, "/api/order/orderSub");

        srv.on(r -> {
            checkMarketing(st, st.me(r), st.must("marketing", "marketingId", r.s("marketingId"), "活动不存在"), 1);
            return r.done("可以购买");
        }, "/api/order/orderCheck");

        // ---- orders: 1 待付款, 20 待发货, 21 待收货, 3 已完成, 4 已取消 ----
        srv.on(r -> {
            List<Rec> l = new ArrayList<>();
            for (Rec o : st.where("orders", "userId", s(st.me(r), "userId"))) {
                if (!s(o, "deleted").equals("1") && (r.s("orderState").isEmpty() || Store.split(r.s("orderState")).contains(s(o, "orderState")))) {
                    l.add(0, with(pick(o, "orderId", "orderNo", "orderState", "shopId", "shopName", "managerId", "payAmount",
                            "freightAmount", "couponAmount", "totalAmount", "productCount", "evaluatedCount", "createTime"),
                            "orderDetailsList", o.get("details")));
                }
            }
            return Store.page(l, r);
        }, "/api/order/listByUser");

        srv.on(r -> {
            Rec o = order(st, st.me(r), r);
            if (s(o, "orderState").equals("20")) {
                o.put("orderState", "21");
                o.put("logisticsName", "顺丰速运");
                o.put("logisticsNo", "SF" + s(o, "orderNo").substring(2));
                st.message(s(o, "userId"), "订单已发货", "您的订单 " + s(o, "orderNo") + " 已由顺丰速运发出。");
            }
            Rec shopPart = with(pick(o, "shopName", "couponAmount", "freightAmount", "productCount", "leaveMsg"),
                    "totalAmount", s(o, "payAmount"), "productList", o.get("details"));
            return with(pick(o, "orderId", "orderNo", "orderState", "createTime", "payTime", "payType", "payAmount", "productCount",
                    "evaluatedCount", "shopId", "shopName", "managerId"),
                    "orderLogistics", pick(o, "areaName", "receiveAddress", "receiveMan", "receiveTel", "logisticsName", "logisticsNo"),
                    "orderDetailsList", Collections.singletonList(shopPart));
        }, "/api/order/get");

        srv.on(r -> {
            Rec o = order(st, st.me(r), r);
            check(s(o, "orderState").equals("1"), "当前订单状态不可取消");
            o.put("orderState", "4");
            for (Object d : Store.list(o, "details")) {
                Rec sku = st.skus.get(s(asMap(d), "skuId"));
                if (sku != null) {
                    sku.put("num", n(sku, "num") + n(asMap(d), "productNum"));
                }
            }
            Rec cu = st.one("couponUsers", "couponUserId", s(o, "couponUserId"));
            if (cu != null) {
                cu.put("useState", "0");
            }
            return r.done("订单已取消");
        }, "/api/order/cancel");
        srv.on(r -> {
            Rec o = order(st, st.me(r), r);
            check(s(o, "orderState").equals("3") || s(o, "orderState").equals("4"), "当前订单不可删除");
            o.put("deleted", "1");
            return r.done("删除成功");
        }, "/api/order/delete");
        srv.on(r -> {
            Rec o = order(st, st.me(r), r);
            check(s(o, "orderState").startsWith("2"), "当前订单不可确认收货");
            o.put("orderState", "3");
            return r.done("确认收货成功");
        }, "/api/order/received");

        // ---- evaluation: shop and logistics scores are given once per order ----
        srv.on(r -> {
            Rec[] od = detail(st, st.me(r), r.s("orderDetailsId"));
            Rec d = with(pick(od[1], "orderDetailsId", "productImages", "productTitle"), "shopScore", "0", "logisticsScore", "0",
                    "describeScore", s(od[1], "describeScore").isEmpty() ? "0" : s(od[1], "describeScore"));
            for (Object x : Store.list(od[0], "details")) {
                d.putAll(s(asMap(x), "shopScore").isEmpty() ? m() : pick(asMap(x), "shopScore", "logisticsScore"));
            }
            return d;
        }, "/api/order/details/commentInfo");
        srv.on(r -> {
            Rec u = st.me(r);
            Rec[] od = detail(st, u, r.s("orderDetailsId"));
            Rec o = od[0], d = od[1];
            check(s(o, "orderState").equals("3"), "订单完成后才能评价");
            check(!s(d, "evaluatedState").equals("1"), "该商品已评价");
            String content = r.need("evaluateContent", "请输入评价内容");
            for (String k : new String[]{"evaluateScore", "describeScore", "shopScore", "logisticsScore"}) {
                d.put(k, Store.dec(r.s(k).isEmpty() ? "5" : r.s(k)).stripTrailingZeros().toPlainString());
            }
            d.put("evaluatedState", "1");
            o.put("evaluatedCount", String.valueOf(n(o, "evaluatedCount") + 1));
            st.t("evaluations").add(with(pick(d, "productId", "evaluateScore", "describeScore", "shopScore", "logisticsScore"),
                    "shopId", s(o, "shopId"), "userId", s(u, "userId"),
                    "createTime", Store.now(), "evaluateContent", content, "evaluateImages", images(st, r, "evaluateImages")));
            return r.done("评价成功");
        }, "/api/order/evaluate/save");

        // ---- after-sale ----
        srv.on(r -> {
            List<Rec> l = new ArrayList<>();
            for (Rec c : st.t("causes")) {
                l.add(pick(c, "returnCauseId", "causeName"));
            }
            return l;
        }, "/api/order/cause/list");
        srv.on(r -> {
            Rec u = st.me(r);
            Rec[] od = detail(st, u, r.s("orderDetailsId"));
            Rec o = od[0], d = od[1];
            check(s(o, "orderState").equals("3"), "订单完成后才能申请售后");
            check(s(d, "afterSaleState").equals("0"), "该商品已申请售后");
            Rec cause = st.must("causes", "returnCauseId", r.s("causeId"), "请选择售后原因");
            st.t("services").add(with(pick(d, "orderDetailsId", "productTitle", "productImages"), "serviceId", st.nid("as"),
                    "userId", s(u, "userId"), "orderNo", s(o, "orderNo"), "serviceType", r.s("serviceType"),
                    "causeName", s(cause, "causeName"), "serviceDesc", r.need("serviceDesc", "请描述问题"),
                    "serviceImages", images(st, r, "serviceImages"), "serviceState", "0", "createTime", Store.now()));
            d.put("afterSaleState", "1");
            return r.done("提交成功");
        }, "/api/order/afterservice/save");
        srv.on(r -> {
            List<Rec> l = new ArrayList<>(st.where("services", "userId", s(st.me(r), "userId")));
            Collections.reverse(l);
            return Store.page(l, r);
        }, "/api/order/afterservice/page");
        srv.on(r -> {
            Rec x = st.must("services", "serviceId", r.s("serviceId"), "售后记录不存在");
            check(s(x, "userId").equals(s(st.me(r), "userId")), "售后记录不存在");
            List<Rec> pics = new ArrayList<>();
            for (Object o : s(x, "serviceImages").isEmpty() ? Collections.emptyList() : Store.parse(s(x, "serviceImages"))) {
                pics.add(m("fileName", "", "fileUrl", s(asMap(o), "url")));
            }
            Rec d = new Rec();
            d.putAll(x);
            return with(d, "fileList", pics);
        }, "/api/order/afterservice/get");

        // ---- pay ----
        srv.on(r -> {
            List<Rec> l = new ArrayList<>();
            for (Rec w : st.t("payWays")) {
                l.add(with(pick(w, "payId", "payCode", "payName", "payLogo", "appId"), "myMoney", "0", "isCheck", false));
            }
            return l;
        }, "/api/payconfig/list");

        srv.on(r -> {
            Rec u = st.me(r), way = st.must("payWays", "payId", r.s("payId"), "请选择支付方式");
            String no = r.need("outTradeNo", "缺少订单号"), code = s(way, "payCode");
            List<Rec> orders = new ArrayList<>();
            BigDecimal amount = BigDecimal.ZERO;
            for (Rec o : st.where("orders", "userId", s(u, "userId"))) {
                if ((s(o, "orderNo").equals(no) || s(o, "tradeNo").equals(no)) && s(o, "orderState").equals("1")) {
                    orders.add(o);
                    amount = amount.add(Store.dec(s(o, "payAmount")));
                }
            }
            check(!orders.isEmpty(), "订单不存在或已支付");
            long now = System.currentTimeMillis();
            if (code.equals("Balance")) {
                check(!s(u, "payPwd").isEmpty(), "请先设置支付密码");
                check(s(u, "payPwd").equals(r.need("payPwd", "请输入支付密码")), "支付密码错误");
                BigDecimal balance = Store.dec(s(u, "bindAmount"));
                check(balance.compareTo(amount) >= 0, "余额不足");
                u.put("bindAmount", Store.money(balance.subtract(amount)));
                st.balanceLog(u, "订单支付 " + no, amount, "2");
                for (Rec o : orders) {
                    paid(st, o, s(way, "payName"));
                }
                r.message = "支付成功";
                return m("payStatus", "1");
            }
            // Both payment paths below put this nonce where a signature belongs. In a real Alipay
            // app-pay order string, sign is an RSA2 signature over the other parameters made with
            // the merchant's private key. In a real WeChat Pay app request, sign is computed over
            // the parameters with the merchant key. The payment services check those signatures,
            // so these values cannot complete a real payment.
            String nonce = Long.toHexString(now) + st.code();
            if (code.equals("AliPay")) {
                return m("aliPayInfo", "app_id=" + s(way, "appId") + "&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2&timestamp="
                        + Store.time(now).replace(' ', '+') + "&version=1.0&biz_content={\"out_trade_no\":\"" + no
                        + "\",\"total_amount\":\"" + Store.money(amount) + "\",\"subject\":\"订单支付\"}&sign=" + nonce);
            }
            return m("appId", s(way, "appId"), "partnerId", s(way, "partnerId"), "prepayId", "wx" + nonce, "packageValue", "Sign=WXPay",
                    "nonceStr", nonce, "timeStamp", String.valueOf(now / 1000), "sign", nonce.toUpperCase());
        }, "/api/pay/app");

        srv.on(r -> {
            String no = r.s("outTradeNo");
            boolean paid = false;
            for (Rec o : st.where("orders", "userId", s(st.me(r), "userId"))) {
                paid |= (s(o, "orderNo").equals(no) || s(o, "tradeNo").equals(no)) && !s(o, "payTime").isEmpty();
            }
            return m("payStatus", paid ? "1" : "0", "message", paid ? "支付成功" : "未支付");
        }, "/api/pay/checkPayState");
    }

    // ---- helpers ----

    /** ShopCarListBean: lines grouped by shop; totals count the selected lines. */
    private static Rec cartView(Store st, Rec u) {
        Map<String, List<Rec>> byShop = new LinkedHashMap<>();
        int all = 1, num = 0;
        BigDecimal amount = BigDecimal.ZERO;
        for (Rec c : cart(st, u)) {
            Rec sku = st.skus.get(s(c, "skuId")), p = product(st, c);
            if (!byShop.containsKey(s(p, "shopId"))) {
                byShop.put(s(p, "shopId"), new ArrayList<>());
            }
            byShop.get(s(p, "shopId")).add(with(pick(sku, "skuId", "indexes", "skuTitle"), "shopCardId", s(c, "shopCardId"),
                    "productId", s(p, "productId"), "shopId", s(p, "shopId"), "title", s(p, "productName"),
                    "price", s(p, "productPrice"), "buyNum", n(c, "buyNum"), "num", n(sku, "num"),
                    "selected", n(c, "selected"), "images", Store.img1(p)));
            all &= n(c, "selected");
            if (n(c, "selected") == 1) {
                num += n(c, "buyNum");
                amount = amount.add(Store.dec(s(p, "productPrice")).multiply(new BigDecimal(n(c, "buyNum"))));
            }
        }
        List<Rec> groups = new ArrayList<>();
        for (Map.Entry<String, List<Rec>> e : byShop.entrySet()) {
            int shopAll = 1;
            for (Rec c : e.getValue()) {
                shopAll &= n(c, "selected");
            }
            groups.add(m("shopId", e.getKey(), "shopName", s(st.one("shops", "shopId", e.getKey()), "shopName"),
                    "shopSelectAll", shopAll, "shopCardList", e.getValue()));
        }
        return m("selectAll", groups.isEmpty() ? 0 : all, "totalAmount", Store.money(amount), "totalNum", num,
                "groupList", groups, "recommendList", Catalog.recommended(st));
    }

    private static Rec sku(Store st, String id) {
        Rec sku = st.skus.get(id);
        check(sku != null, "请选择商品规格");
        Catalog.product(st, s(sku, "productId"), null);
        return sku;
    }

    private static List<Rec> cart(Store st, Rec u) {
        List<Rec> l = new ArrayList<>();
        for (Rec c : st.where("cart", "userId", s(u, "userId"))) {
            Rec p = product(st, c);
            if (p != null && Catalog.visible(st, p)) {
                l.add(c);
            }
        }
        return l;
    }

    private static Rec line(Store st, Rec u, String id) {
        Rec c = st.must("cart", "shopCardId", id, "购物车商品不存在");
        check(s(c, "userId").equals(s(u, "userId")), "购物车商品不存在");
        return c;
    }

    private static Rec product(Store st, Rec line) {
        Rec sku = st.skus.get(s(line, "skuId"));
        return sku == null ? null : st.one("products", "productId", s(sku, "productId"));
    }

    private static Rec item(Store st, Rec sku, int num, Rec mk) {
        Rec p = st.one("products", "productId", s(sku, "productId"));
        check(num <= n(sku, "num"), s(p, "productName") + " 库存不足");
        return m("sku", sku, "product", p, "num", num, "marketing", mk,
                "price", Store.dec(mk == null ? s(p, "productPrice") : s(mk, "marketingPrice")));
    }

    private static List<Rec> cartItems(Store st, Rec u) {
        List<Rec> l = new ArrayList<>();
        for (Rec c : cart(st, u)) {
            if (n(c, "selected") == 1) {
                l.add(with(item(st, st.skus.get(s(c, "skuId")), n(c, "buyNum"), null), "line", c));
            }
        }
        check(!l.isEmpty(), "请选择要结算的商品");
        return l;
    }

    private static Rec directItem(Store st, Rec u, StubServer.Req r) {
        Rec sku = sku(st, r.s("skuId")), mk = null;
        int num = r.i("buyNum", 0);
        check(num >= 1, "请选择购买数量");
        if (!r.s("marketingId").isEmpty()) {
            checkMarketing(st, u, mk = st.must("marketing", "marketingId", r.s("marketingId"), "活动不存在"), num);
        }
        return item(st, sku, num, mk);
    }

    /** A promotion can be bought while it runs and within its per-user limit (limitNum, 0 = none). */
    private static void checkMarketing(Store st, Rec u, Rec mk, int num) {
        check(Store.parseTime(s(mk, "endTime")) >= System.currentTimeMillis(), "活动已结束");
        int bought = 0, limit = n(mk, "limitNum");
        for (Rec o : st.where("orders", "userId", s(u, "userId"))) {
            for (Object d : s(o, "orderState").equals("4") ? Collections.emptyList() : Store.list(o, "details")) {
                bought += s(asMap(d), "marketingId").equals(s(mk, "marketingId")) ? n(asMap(d), "productNum") : 0;
            }
        }
        check(limit == 0 || bought + num <= limit, "超出限购数量，每人限购" + limit + "件");
    }

    private static Rec itemRec(Rec it) {
        Rec p = asMap(it.get("product")), sku = asMap(it.get("sku"));
        return m("shopCardId", s(asMap(it.get("line")), "shopCardId"), "productId", s(p, "productId"), "skuId", s(sku, "skuId"),
                "title", s(p, "productName"), "skuTitle", s(sku, "skuTitle"), "price", Store.money((BigDecimal) it.get("price")),
                "buyNum", String.valueOf(it.get("num")), "images", Store.img1(p));
    }

    /** The user's addresses, the default first. */
    private static List<Rec> addresses(Store st, Rec u) {
        List<Rec> l = new ArrayList<>();
        for (Rec a : st.where("addresses", "userId", s(u, "userId"))) {
            l.add(s(a, "defaultAddress").equals("1") ? 0 : l.size(),
                    pick(a, "addressId", "areaName", "addressInfo", "userName", "mobile", "defaultAddress"));
        }
        return l;
    }

    /** Images sent as a JSON-string [{url}], else as uploaded fileIds; "" when none. */
    private static String images(Store st, StubServer.Req r, String key) {
        String v = r.s(key).startsWith("[") ? r.s(key) : Store.imgs(Merchant.fileUrls(st, r.s("fileIds")));
        return v.equals("[]") ? "" : v;
    }

    /** Creates one order per shop, state "1"; stock is held until cancelled. */
    private static Rec submit(Store st, Rec u, StubServer.Req r,
                                              List<Rec> items, Map<String, String> msgs) {
        Rec a = st.must("addresses", "addressId", r.s("addressId"), "请选择收货地址");
        check(s(a, "userId").equals(s(u, "userId")), "请选择收货地址");
        Calc c = new Calc(st, u, items, r.s("couponUserIds"));
        String stamp = Store.now().replaceAll("\\D", ""), tradeNo = null;
        List<Rec> made = new ArrayList<>();
        for (Map.Entry<String, List<Rec>> e : c.groups.entrySet()) {
            Rec shop = st.one("shops", "shopId", e.getKey()), cu = c.chosen.get(e.getKey());
            String orderNo = "WL" + stamp + st.nid("");
            tradeNo = tradeNo == null ? orderNo : tradeNo;
            List<Rec> details = new ArrayList<>();
            for (Rec it : e.getValue()) {
                Rec p = asMap(it.get("product")), sku = asMap(it.get("sku"));
                int num = (Integer) it.get("num");
                sku.put("num", n(sku, "num") - num);
                details.add(m("orderDetailsId", st.nid("od"), "productId", s(p, "productId"), "skuId", s(sku, "skuId"),
                        "productTitle", s(p, "productName"), "skuTitle", s(sku, "skuTitle"),
                        "productPrice", Store.money((BigDecimal) it.get("price")), "productNum", String.valueOf(num),
                        "productImages", Store.img1(p), "afterSaleState", "0", "evaluatedState", "0",
                        "marketingId", s(asMap(it.get("marketing")), "marketingId")));
            }
            if (cu != null) {
                cu.put("useState", "1");
            }
            BigDecimal[] g = c.money.get(e.getKey());
            Rec o = m("orderId", st.nid("o"), "orderNo", orderNo, "tradeNo", "", "userId", s(u, "userId"),
                    "shopId", e.getKey(), "shopName", s(shop, "shopName"), "managerId", s(shop, "ownerId"), "orderState", "1",
                    "createTime", Store.now(), "payTime", "", "payType", "", "totalAmount", Store.money(g[0]),
                    "freightAmount", Store.money(g[1]), "couponAmount", Store.money(g[2]), "payAmount", Store.money(g[3]),
                    "productCount", String.valueOf(details.size()), "evaluatedCount", "0", "couponUserId", s(cu, "couponUserId"),
                    "leaveMsg", msgs.containsKey(e.getKey()) ? msgs.get(e.getKey()) : "", "invoiceType", r.s("nvoiceType"),
                    "invoiceTitle", r.s("invoiceTitle"), "creditCode", r.s("creditCode"), "areaName", s(a, "areaName"),
                    "receiveAddress", s(a, "addressInfo"), "receiveMan", s(a, "userName"), "receiveTel", s(a, "mobile"),
                    "logisticsName", "", "logisticsNo", "", "details", details);
            st.t("orders").add(o);
            made.add(o);
        }
        for (Rec o : made) {
            o.put("tradeNo", made.size() > 1 ? tradeNo : "");
        }
        r.message = "下单成功";
        return m("orderNo", tradeNo, "payAmount", Store.money(c.pay));
    }

    private static void paid(Store st, Rec o, String payType) {
        o.put("orderState", "20");
        o.put("payTime", Store.now());
        o.put("payType", payType);
        for (Object x : Store.list(o, "details")) {
            Rec d = asMap(x), p = st.one("products", "productId", s(d, "productId"));
            Rec mk = st.one("marketing", "marketingId", s(d, "marketingId"));
            if (p != null) {
                p.put("saleCount", n(p, "saleCount") + n(d, "productNum"));
            }
            if (mk != null) {
                mk.put("soldNum", String.valueOf(n(mk, "soldNum") + n(d, "productNum")));
            }
        }
        st.message(s(o, "userId"), "订单支付成功", "您的订单 " + s(o, "orderNo") + " 已支付 ￥" + s(o, "payAmount") + "，商家将尽快发货。");
    }

    private static Rec order(Store st, Rec u, StubServer.Req r) {
        Rec o = st.one("orders", "orderId", r.s("orderId"));
        check(o != null && s(o, "userId").equals(s(u, "userId")) && !s(o, "deleted").equals("1"), "订单不存在");
        return o;
    }

    private static Rec[] detail(Store st, Rec u, String detailId) {
        for (Rec o : st.where("orders", "userId", s(u, "userId"))) {
            for (Object d : Store.list(o, "details")) {
                if (s(asMap(d), "orderDetailsId").equals(detailId)) {
                    return new Rec[]{o, asMap(d)};
                }
            }
        }
        throw no("订单商品不存在");
    }

    /** Amounts per shop group {goods, freight, coupon, pay}, the coupons that apply, and the totals. */
    private static final class Calc {
        final Map<String, List<Rec>> groups = new LinkedHashMap<>();
        final Map<String, BigDecimal[]> money = new LinkedHashMap<>();
        final Map<String, Rec> chosen = new LinkedHashMap<>();
        final List<Rec> yes = new ArrayList<>(), no = new ArrayList<>();
        BigDecimal amount = BigDecimal.ZERO, freight = BigDecimal.ZERO, coupon = BigDecimal.ZERO, pay = BigDecimal.ZERO;

        Calc(Store st, Rec u, List<Rec> items, String couponUserIds) {
            for (Rec it : items) {
                String shopId = s(asMap(it.get("product")), "shopId");
                if (!groups.containsKey(shopId)) {
                    groups.put(shopId, new ArrayList<>());
                    money.put(shopId, new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
                }
                groups.get(shopId).add(it);
                BigDecimal[] g = money.get(shopId);
                g[0] = g[0].add(((BigDecimal) it.get("price")).multiply(new BigDecimal((Integer) it.get("num"))));
                g[1] = g[1].max(Store.dec(s(asMap(it.get("product")), "freight")));
            }
            List<String> wanted = Store.split(couponUserIds);
            for (Rec cu : st.where("couponUsers", "userId", s(u, "userId"))) {
                Rec rec = Catalog.couponRec(cu);
                BigDecimal[] g = money.get(s(cu, "shopId"));
                boolean fits = g != null && g[0].compareTo(Store.dec(s(cu, "fullAmount"))) >= 0;
                if (s(rec, "useState").equals("0")) {
                    (fits ? yes : no).add(rec);
                }
                if (fits && s(rec, "useState").equals("0") && wanted.contains(s(cu, "couponUserId")) && !chosen.containsKey(s(cu, "shopId"))) {
                    chosen.put(s(cu, "shopId"), cu);
                    g[2] = Store.dec(s(cu, "couponAmount")).min(g[0]);
                }
            }
            for (BigDecimal[] g : money.values()) {
                g[3] = g[0].add(g[1]).subtract(g[2]);
                amount = amount.add(g[0]);
                freight = freight.add(g[1]);
                coupon = coupon.add(g[2]);
                pay = pay.add(g[3]);
            }
        }

        Rec totals() {
            List<String> ids = new ArrayList<>();
            for (Rec cu : chosen.values()) {
                ids.add(s(cu, "couponUserId"));
            }
            return m("couponText", !ids.isEmpty() ? "-￥" + Store.money(coupon) : yes.isEmpty() ? "暂无可用" : yes.size() + "张可用",
                    "couponUserIds", String.join(",", ids), "totalAmount", Store.money(amount), "totalFreight", Store.money(freight),
                    "totalCouponAmount", Store.money(coupon), "payAmount", Store.money(pay));
        }

        Rec couponLists() {
            return m("mayYesList", yes, "mayNoList", no);
        }
    }
}
