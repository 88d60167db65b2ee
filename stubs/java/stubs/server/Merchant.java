// Stand-in for the app's HTTP server: uploads (served back at /files/<id>), the shop application
// and its review, shop info and images, my products, product groups, label groups, store labels
// and the black list.
// The stand-in plays the reviewer: a new or edited application reads 审核中 (1) at the first
// status query; from the next query it is approved (2), or failed (10) if a document photo
// (businessLic, frontIdCard, backIdCard, shopDoorway) or the shop name is missing.
package stubs.server;

import stubs.server.Store.Rec;

import java.util.ArrayList;
import java.util.List;

import static stubs.server.Store.m;
import static stubs.server.Store.pick;
import static stubs.server.Store.s;
import static stubs.server.Store.with;
import static stubs.server.StubServer.check;

final class Merchant {
    private Merchant() {
    }

    private static final String[] SHOP_FIELDS = {"shopName", "companyName", "linkMan", "linkTel", "shopAddress", "typeId",
            "lat", "lon", "businessLic", "frontIdCard", "backIdCard", "shopDoorway", "shopLogo", "shopDesc", "businessHours",
            "shopImage", "shopVideo", "shopDynamic"};
    private static final String[][] DOCUMENTS = {{"shopName", "店铺名称"}, {"businessLic", "营业执照"},
            {"frontIdCard", "身份证正面照"}, {"backIdCard", "身份证反面照"}, {"shopDoorway", "门头照"}};

    static void routes(StubServer srv) {
        Store st = srv.store;
        for (Rec shop : st.t("shops")) {
            for (Object url : Store.list(shop, "images")) {
                st.t("files").add(m("fileId", st.nid("f"), "name", "shop.png", "url", url, "busId", s(shop, "shopId"), "busType", "ProdShop"));
            }
        }

        // ---- files ----
        srv.on(r -> upload(st, r).get(0), "/api/file/upload");
        srv.on(r -> {
            List<String> ids = new ArrayList<>();
            List<Object> urls = new ArrayList<>();
            for (Rec f : upload(st, r)) {
                ids.add(s(f, "fileId"));
                urls.add(s(f, "url"));
            }
            return m("fileIds", String.join(",", ids), "fileList", Store.imgs(urls));
        }, "/api/file/batch/upload");
        srv.on(r -> {
            List<Rec> l = new ArrayList<>();
            for (Rec f : st.where("files", "busId", r.s("busId"))) {
                if (r.s("busType").isEmpty() || r.s("busType").equals(s(f, "busType"))) {
                    l.add(with(pick(f, "fileId", "name", "url"), "ossPath", s(f, "url"), "smallOssPath", s(f, "url")));
                }
            }
            return l;
        }, "/api/file/list");
        srv.on(r -> {
            Rec shop = myShop(st, st.me(r), true);
            for (String id : Store.split(r.s("ids"))) {
                Rec f = st.one("files", "fileId", id);
                if (f != null && s(f, "busId").equals(s(shop, "shopId"))) {
                    f.put("busId", "");
                }
            }
            return r.done("删除成功");
        }, "/api/file/remove");

        // ---- shop application and shop info ----
        srv.on(r -> {
            Rec u = st.me(r), old = myShop(st, u, false);
            check(old == null, Store.n(old, "audiState") == 2 ? "您已是商家" : "您已提交过申请，请勿重复提交");
            r.need("shopName", "请填写店铺名称");
            String companyId = st.nid("c");
            Rec shop = m("shopId", st.nid("s"), "companyId", companyId, "ownerId", s(u, "userId"),
                    "shopLogo", st.base + "/img/shop.png", "shopScore", "5.0", "serviceScore", "5.0", "logisticsScore", "5.0",
                    "businessHours", "09:00-21:00", "recommend", "0", "images", new ArrayList<>());
            apply(r, shop);
            st.t("shops").add(shop);
            u.put("companyId", companyId);
            return r.done("提交成功");
        }, "/api/company/register");
        srv.on(r -> {
            Rec shop = myShop(st, st.me(r), true);
            check(r.s("companyId").isEmpty() || r.s("companyId").equals(s(shop, "companyId")), "店铺不存在");
            apply(r, shop);
            return r.done("提交成功");
        }, "/api/company/edit");
        srv.on(r -> {
            Rec shop = myShop(st, st.me(r), true);
            for (String k : SHOP_FIELDS) {
                if (r.p.containsKey(k)) {
                    shop.put(k, r.s(k));
                }
            }
            check(!s(shop, "shopName").isEmpty(), "店铺名称不能为空");
            return r.done("保存成功");
        }, "/api/shop/edit");

        // ---- my products ----
        srv.on(r -> {
            Rec shop = myShop(st, st.me(r), false);
            List<Rec> l = new ArrayList<>();
            for (Rec p : shop == null ? new ArrayList<Rec>() : st.where("products", "shopId", s(shop, "shopId"))) {
                l.add(with(pick(p, "productId", "productName", "createTime", "productPrice"), "coverImage", Catalog.cover(p),
                        "categoryName", Store.name(Store.list(st.seed, "categories"), "categoryId", "categoryName", s(p, "categoryId")), "auditState", s(p, "onLine")));
            }
            return Store.page(l, r);
        }, "/api/product/mineList");
        srv.on(r -> {
            Rec u = st.me(r);
            for (String id : Store.split(r.s("purchaseIds"))) {
                myProduct(st, u, id).put("onLine", r.s("onlineState").equals("OFF") ? "0" : "1");
            }
            return r.done(r.s("onlineState").equals("OFF") ? "已下架" : "已上架");
        }, "/api/product/setOnLineState");
        srv.on(r -> {
            Rec u = st.me(r);
            for (String id : Store.split(r.s("ids"))) {
                st.t("products").remove(myProduct(st, u, id));
            }
            return r.done("删除成功");
        }, "/api/product/remove");
        srv.on(r -> {
            Rec u = st.me(r);
            List<String> ids = Store.split(r.s("productId"));
            check(!ids.isEmpty(), "请选择商品");
            for (String id : ids) {
                Rec p = myProduct(st, u, id);
                for (String k : new String[]{"roleNames", "groupIds", "companyNames"}) {
                    p.put(k, r.s(k));
                }
            }
            return r.done("设置成功");
        }, "/api/product/setVisibleConfig");

        // ---- product groups ----
        srv.on(r -> {
            String uid = s(st.me(r), "userId");
            List<Rec> l = new ArrayList<>();
            for (Rec g : st.where("groups", "userId", uid)) {
                if ((r.s("groupLevel").isEmpty() || r.s("groupLevel").equals(s(g, "groupLevel")))
                        && (r.s("parentId").isEmpty() || r.s("parentId").equals(s(g, "parentId")))
                        && s(g, "groupName").contains(r.s("groupName"))) {
                    l.add(pick(g, "groupId", "groupName", "groupLevel", "parentId", "state"));
                }
            }
            return slice(l, r);
        }, "/api/product/group/list");
        srv.on(r -> {
            String uid = s(st.me(r), "userId");
            String name = r.need("targetName", "请输入分类名称");
            for (Rec g : st.where("groups", "userId", uid)) {
                check(!s(g, "groupName").equals(name), "分类名称已存在");
            }
            st.t("groups").add(m("groupId", st.nid("g"), "userId", uid, "groupName", name,
                    "groupLevel", r.s("groupLevel").isEmpty() ? "1" : r.s("groupLevel"), "parentId", r.s("parentId"), "state", "1"));
            return r.done("添加成功");
        }, "/api/product/group/add");
        srv.on(r -> {
            group(st, r, r.s("id")).put("groupName", r.need("targetName", "请输入分类名称"));
            return r.done("修改成功");
        }, "/api/product/group/update");
        srv.on(r -> {
            Rec g = group(st, r, r.s("groupId"));
            g.put("state", s(g, "state").equals("1") ? "0" : "1");
            return r.done(s(g, "state").equals("1") ? "已启用" : "已停用");
        }, "/api/product/group/setState");
        srv.on(r -> {
            for (String id : Store.split(r.s("ids"))) {
                st.t("groups").remove(group(st, r, id));
            }
            return r.done("删除成功");
        }, "/api/product/group/remove");

        // ---- label groups ----
        srv.on(r -> {
            List<Rec> l = new ArrayList<>();
            for (Rec g : st.where("labelGroups", "userId", s(st.me(r), "userId"))) {
                if (r.s("targetEntity").isEmpty() || r.s("targetEntity").equals(s(g, "targetEntity"))) {
                    l.add(with(pick(g, "groupId", "groupName", "targetEntity"), "checked", false));
                }
            }
            return slice(l, r);
        }, "/api/group/listByComapny");
        srv.on(r -> {
            st.t("labelGroups").add(m("groupId", st.nid("lg"), "userId", s(st.me(r), "userId"),
                    "groupName", r.need("groupName", "请输入分组名称"), "targetEntity", r.s("targetEntity")));
            return r.done("添加成功");
        }, "/api/group/add");
        srv.on(r -> removeOwn(st, r, "labelGroups", "groupId"), "/api/group/remove");

        // ---- store labels ----
        srv.on(r -> {
            List<Rec> l = new ArrayList<>();
            for (Rec x : st.where("storeLabels", "userId", s(st.me(r), "userId"))) {
                if (s(x, "companyName").contains(r.s("companyName")) && (r.s("groupId").isEmpty() || r.s("groupId").equals(s(x, "groupId")))) {
                    l.add(0, pick(x, "gcId", "companyName", "groupId", "groupName"));
                }
            }
            return Store.page(l, r);
        }, "/api/company/sgc/pageList");
        srv.on(r -> {
            Rec x = m("gcId", st.nid("gc"), "userId", s(st.me(r), "userId"));
            label(st, r, x);
            st.t("storeLabels").add(x);
            return r.done("添加成功");
        }, "/api/company/sgc/save");
        srv.on(r -> {
            label(st, r, own(st, r, "storeLabels", "gcId", r.s("id")));
            return r.done("修改成功");
        }, "/api/company/sgc/update");
        srv.on(r -> removeOwn(st, r, "storeLabels", "gcId"), "/api/company/sgc/remove");

        // ---- black list ----
        srv.on(r -> {
            List<Rec> l = new ArrayList<>();
            for (Rec x : st.where("blacklist", "userId", s(st.me(r), "userId"))) {
                if (s(x, "targetName").contains(r.s("companyName"))) {
                    l.add(0, pick(x, "blacklistId", "targetName", "createTime"));
                }
            }
            return Store.page(l, r);
        }, "/api/system/blacklist/pageList");
        srv.on(r -> {
            String uid = s(st.me(r), "userId"), name = r.need("targetName", "请输入名称");
            for (Rec x : st.where("blacklist", "userId", uid)) {
                check(!s(x, "targetName").equals(name), "已在黑名单中");
            }
            st.t("blacklist").add(m("blacklistId", st.nid("bk"), "userId", uid, "targetName", name, "createTime", Store.now()));
            return r.done("添加成功");
        }, "/api/system/blacklist/add");
        srv.on(r -> {
            own(st, r, "blacklist", "blacklistId", r.s("id")).put("targetName", r.need("targetName", "请输入名称"));
            return r.done("修改成功");
        }, "/api/system/blacklist/update");
        srv.on(r -> removeOwn(st, r, "blacklist", "blacklistId"), "/api/system/blacklist/remove");
    }

    /** ShopInfoBean of the user's shop, reviewing a pending application as the header says. */
    static Rec shopInfo(Store st, Rec u) {
        Rec shop = myShop(st, u, false);
        if (shop == null) {
            return m("audiState", 0, "authInfo", "");
        }
        if (Store.n(shop, "audiState") == 1) {
            if (s(shop, "reviewSeen").equals("1")) {
                String missing = "";
                for (String[] d : DOCUMENTS) {
                    if (missing.isEmpty() && s(shop, d[0]).isEmpty()) {
                        missing = d[1];
                    }
                }
                shop.put("audiState", missing.isEmpty() ? 2 : 10);
                shop.put("authInfo", missing.isEmpty() ? "审核通过" : "审核失败：缺少" + missing);
                st.message(s(u, "userId"), "商家入驻审核结果", s(shop, "authInfo"));
            } else {
                shop.put("reviewSeen", "1");
            }
        }
        return with(pick(shop, SHOP_FIELDS), "audiState", Store.n(shop, "audiState"), "authInfo", s(shop, "authInfo"),
                "shopId", s(shop, "shopId"), "companyId", s(shop, "companyId"));
    }

    private static void apply(StubServer.Req r, Rec shop) {
        for (String k : SHOP_FIELDS) {
            if (r.p.containsKey(k)) {
                shop.put(k, r.s(k));
            }
        }
        shop.put("audiState", 1);
        shop.put("reviewSeen", "0");
        shop.put("authInfo", "您的入驻申请正在审核中");
    }

    static Rec myShop(Store st, Rec u, boolean need) {
        Rec shop = s(u, "companyId").isEmpty() ? null : st.one("shops", "companyId", s(u, "companyId"));
        check(shop != null || !need, "请先申请开店");
        return shop;
    }

    private static Rec myProduct(Store st, Rec u, String id) {
        Rec p = st.must("products", "productId", id, "商品不存在");
        Rec shop = myShop(st, u, true);
        check(s(p, "shopId").equals(s(shop, "shopId")), "无权操作该商品");
        return p;
    }

    private static Rec group(Store st, StubServer.Req r, String id) {
        for (Rec g : st.where("groups", "userId", s(st.me(r), "userId"))) {
            if (s(g, "groupId").equals(id)) {
                return g;
            }
        }
        throw new StubServer.Refused(101, "分类不存在");
    }

    private static Rec own(Store st, StubServer.Req r, String table, String key, String id) {
        Rec x = st.must(table, key, id, "记录不存在");
        check(s(x, "userId").equals(s(st.me(r), "userId")), "记录不存在");
        return x;
    }

    private static Object removeOwn(Store st, StubServer.Req r, String table, String key) {
        for (String id : Store.split(r.s("ids"))) {
            st.t(table).remove(own(st, r, table, key, id));
        }
        return r.done("删除成功");
    }

    private static void label(Store st, StubServer.Req r, Rec x) {
        x.put("companyName", r.need("companyName", "请输入企业名称"));
        Rec g = st.one("labelGroups", "groupId", r.s("groupId"));
        x.put("groupId", g == null ? "" : s(g, "groupId"));
        x.put("groupName", g == null ? "" : s(g, "groupName"));
    }

    /** A bare-list page: the page of records when the caller sends limit, else the whole list. */
    private static Object slice(List<Rec> l, StubServer.Req r) {
        return r.s("limit").isEmpty() ? l : Store.page(l, r).get("records");
    }

    private static List<Rec> upload(Store st, StubServer.Req r) {
        check(!r.files.isEmpty(), "请选择文件");
        List<Rec> l = new ArrayList<>();
        for (StubServer.Part p : r.files) {
            String id = st.nid("f"), name = p.filename.toLowerCase();
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                    : name.endsWith(".mp4") ? "video/mp4" : p.type != null && !p.type.startsWith("multipart") ? p.type : "application/octet-stream";
            Rec f = m("fileId", id, "userId", st.uid(r), "name", p.filename, "type", type, "bytes", p.data,
                    "url", st.base + "/files/" + id, "busId", r.s("busId"), "busType", r.s("busType"));
            st.t("files").add(f);
            l.add(m("fileId", id, "name", p.filename, "url", s(f, "url")));
        }
        return l;
    }

    static List<Object> fileUrls(Store st, String ids) {
        List<Object> l = new ArrayList<>();
        for (String id : Store.split(ids)) {
            Rec f = st.one("files", "fileId", id);
            if (f != null) {
                l.add(s(f, "url"));
            }
        }
        return l;
    }
}
