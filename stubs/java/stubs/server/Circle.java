// Stand-in for the app's HTTP server: posts, news and videos with their comments, and collects
// and likes (toggles per user, entity, target and optType SC|DZ) with their counts and lists.
package stubs.server;

import stubs.server.Store.Rec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stubs.server.Store.m;
import static stubs.server.Store.pick;
import static stubs.server.Store.s;
import static stubs.server.Store.with;
import static stubs.server.StubServer.check;

final class Circle {
    private Circle() {
    }

    /** Collectable entities: name, collect-list handlerName, table, id field, title field, image field. */
    private static final String[][] ENTITIES = {{"ProdProduct", "collectProductListHandler", "products", "productId", "productName", "images"},
            {"ProdShop", "collectShopListHandler", "shops", "shopId", "shopName", "shopLogo"},
            {"CmsContent", "collectNewsListHandler", "news", "contentId", "title", "images"},
            {"BbsContent", "collectBbsListHandler", "posts", "contentId", "title", "images"},
            {"AvmVideo", "collectVideoListHandler", "videos", "videoId", "videoTitle", "coverImage"}};

    static void routes(StubServer srv) {
        Store st = srv.store;
        srv.on(r -> {
            String uid = s(st.me(r), "userId");
            String entity = r.need("entityName", "缺少收藏类型"), target = r.need("targetId", "缺少收藏对象");
            String opt = r.s("optType").isEmpty() ? "SC" : r.s("optType");
            Rec c = find(st, uid, entity, target, opt);
            String what = opt.equals("DZ") ? "点赞" : "收藏";
            if (c != null) {
                st.t("collects").remove(c);
                r.message = "取消" + what;
            } else {
                st.t("collects").add(m("userId", uid, "entityName", entity, "targetId", target, "optType", opt, "createTime", Store.now()));
                r.message = what + "成功";
            }
            return m("state", c == null ? "1" : "0", "count", String.valueOf(count(st, entity, target, opt)));
        }, "/api/collecon/add");
        srv.on(r -> {
            Rec c = find(st, s(st.me(r), "userId"), r.s("entityName"), r.s("targetId"),
                    r.s("optType").isEmpty() ? "SC" : r.s("optType"));
            st.t("collects").remove(c);
            return r.done("取消收藏");
        }, "/api/collecon/remove");
        srv.on(r -> {
            String uid = s(st.me(r), "userId"), entity = entityOf(r.hn());
            List<Rec> l = new ArrayList<>();
            for (Rec c : st.where("collects", "userId", uid)) {
                if (s(c, "optType").equals("SC") && (entity.isEmpty() || entity.equals(s(c, "entityName")))) {
                    Rec rec = collectRec(st, c);
                    if (rec != null) {
                        l.add(0, rec);
                    }
                }
            }
            return Store.page(l, r);
        }, "/api/collecon/page");

        // ---- posts ----
        srv.on(r -> {
            Rec u = st.me(r);
            String title = r.need("title", "请输入内容");
            if (!r.s("contentId").isEmpty()) {
                Rec x = st.must("posts", "contentId", r.s("contentId"), "帖子不存在");
                check(s(x, "userId").equals(s(u, "userId")), "只能编辑自己发布的内容");
                x.put("title", title);
                x.put("images", images(r));
                return r.done("修改成功");
            }
            st.t("posts").add(m("contentId", st.nid("b"), "userId", s(u, "userId"), "title", title,
                    "images", images(r), "createTime", Store.now()));
            return r.done("发布成功");
        }, "/api/bbs/content/save");
        srv.on(r -> {
            boolean mine = !r.hn().isEmpty() && !r.hn().equals("bbsContentListHandler");
            String uid = mine ? s(st.me(r), "userId") : st.uid(r);
            List<Rec> l = new ArrayList<>();
            for (Rec x : st.t("posts")) {
                if (!mine || s(x, "userId").equals(uid)) {
                    l.add(0, postRec(st, x, uid));
                }
            }
            return Store.page(l, r);
        }, "/api/bbs/content/page");
        srv.on(r -> postRec(st, st.must("posts", "contentId", r.s("contentId"), "帖子不存在"), st.uid(r)), "/api/bbs/content/get");
        srv.on(r -> {
            remove(st, "posts", "contentId", s(st.me(r), "userId"), r.s("ids"));
            return r.done("删除成功");
        }, "/api/bbs/content/delete");
        srv.on(r -> comments(st, r, "BbsContent", st.must("posts", "contentId", r.s("contentId"), "帖子不存在")), "/api/bbs/comment/page");
        srv.on(r -> comment(st, r, "BbsContent", st.must("posts", "contentId", r.s("contentId"), "帖子不存在")), "/api/bbs/comment/save");

        // ---- news ----
        srv.on(r -> {
            List<Rec> l = new ArrayList<>();
            for (Rec x : st.t("news")) {
                l.add(with(pick(x, "contentId", "title", "contentSource", "clickNum", "createTime"), "coverImage", cover(x),
                        "commentNum", String.valueOf(commentNum(st, "CmsContent", s(x, "contentId")))));
            }
            return Store.page(l, r);
        }, "/api/cms/content/page");
        srv.on(r -> {
            Rec x = st.must("news", "contentId", r.s("contentId"), "资讯不存在");
            x.put("clickNum", Store.n(x, "clickNum") + 1);
            String id = s(x, "contentId"), uid = st.uid(r);
            List<Rec> cl = commentList(st, "CmsContent", id, uid);
            return with(pick(x, "contentId", "title", "contentSource", "createTime", "content", "clickNum"),
                    "commentNum", String.valueOf(cl.size()), "dzNum", String.valueOf(count(st, "CmsContent", id, "DZ")),
                    "dzTag", has(st, uid, "CmsContent", id, "DZ") ? "1" : "0", "scTag", has(st, uid, "CmsContent", id, "SC") ? "1" : "0",
                    "coverImage", cover(x), "commentList", cl.subList(0, Math.min(10, cl.size())));
        }, "/api/cms/content/get");
        srv.on(r -> comments(st, r, "CmsContent", st.must("news", "contentId", r.s("contentId"), "资讯不存在")), "/api/cms/comment/page");
        srv.on(r -> comment(st, r, "CmsContent", st.must("news", "contentId", r.s("contentId"), "资讯不存在")), "/api/cms/comment/save");

        // ---- videos ----
        srv.on(r -> {
            boolean mine = !r.hn().isEmpty() && !r.hn().equals("videoListHandler");
            String uid = mine ? s(st.me(r), "userId") : st.uid(r);
            List<Rec> l = new ArrayList<>();
            for (Rec x : st.t("videos")) {
                if ((!mine || s(x, "userId").equals(uid)) && s(x, "videoTitle").contains(r.s("videoTitle"))) {
                    l.add(0, videoRec(st, x, uid));
                }
            }
            return Store.page(l, r);
        }, "/api/avm/video/page");
        srv.on(r -> {
            Rec u = st.me(r);
            st.t("videos").add(m("videoId", st.nid("v"), "userId", s(u, "userId"), "videoTitle", r.s("videoTitle"),
                    "videoUrl", r.need("videoUrl", "请上传视频"), "coverImage", r.s("coverImage"), "videoTag", r.s("videoTag"),
                    "sendAddress", r.s("sendAddress"), "createTime", Store.now()));
            return r.done("发布成功");
        }, "/api/avm/video/save");
        srv.on(r -> videoRec(st, st.must("videos", "videoId", r.s("videoId"), "视频不存在"), st.uid(r)), "/api/avm/video/get");
        srv.on(r -> {
            remove(st, "videos", "videoId", s(st.me(r), "userId"), r.s("ids"));
            return r.done("删除成功");
        }, "/api/avm/video/delete");
        srv.on(r -> comments(st, r, "AvmVideo", st.must("videos", "videoId", r.s("videoId"), "视频不存在")), "/api/avm/avc/page");
        srv.on(r -> comment(st, r, "AvmVideo", st.must("videos", "videoId", r.s("videoId"), "视频不存在")), "/api/avm/avc/save");
    }

    private static Rec find(Store st, String uid, String entity, String target, String opt) {
        for (Rec c : st.where("collects", "userId", uid)) {
            if ((entity == null || s(c, "entityName").equals(entity)) && s(c, "targetId").equals(target) && s(c, "optType").equals(opt)) {
                return c;
            }
        }
        return null;
    }

    static boolean has(Store st, String uid, String entity, String target, String opt) {
        return !uid.isEmpty() && find(st, uid, entity, target, opt) != null;
    }

    /** How many users hold this collect or like; entity null = any entity (comment ids are unique). */
    static int count(Store st, String entity, String target, String opt) {
        int n = 0;
        for (Rec c : st.where("collects", "targetId", target)) {
            if ((entity == null || s(c, "entityName").equals(entity)) && s(c, "optType").equals(opt)) {
                n++;
            }
        }
        return n;
    }

    /** The entity a collect-list handlerName names, "" = all. */
    private static String entityOf(String hn) {
        for (String[] e : ENTITIES) {
            if (hn.equals(e[1])) {
                return e[0];
            }
        }
        return "";
    }

    private static Rec collectRec(Store st, Rec c) {
        for (String[] e : ENTITIES) {
            Rec x = e[0].equals(s(c, "entityName")) ? st.one(e[2], e[3], s(c, "targetId")) : null;
            if (x != null) {
                List<Object> images = e[5].equals("images") ? Store.list(x, "images") : Collections.singletonList(s(x, e[5]));
                return with(pick(c, "targetId", "createTime"), "targetEntity", e[0], "title", s(x, e[4]),
                        "coverImage", images.isEmpty() ? "" : Store.imgs(e[0].equals("ProdProduct") ? images.subList(0, 1) : images),
                        "productPrice", s(x, "productPrice"));
            }
        }
        return null;
    }

    /** The images of a post or news item as the JSON-string the app parses, "" when none. */
    private static String cover(Rec x) {
        List<Object> l = Store.list(x, "images");
        return l.isEmpty() ? "" : Store.imgs(l);
    }

    /** Image URLs sent with a post as the JSON-string coverImage [{url}]. */
    private static List<Object> images(StubServer.Req r) {
        List<Object> l = new ArrayList<>();
        for (Object o : r.s("coverImage").isEmpty() ? Collections.emptyList() : Store.parse(r.s("coverImage"))) {
            l.add(s(Account.asMap(o), "url"));
        }
        return l;
    }

    private static Rec author(Store st, Rec x) {
        Rec u = st.one("users", "userId", s(x, "userId"));
        return u == null ? m("nickName", s(x, "nickName"), "avatar", s(x, "avatar")) : u;
    }

    private static Rec postRec(Store st, Rec x, String uid) {
        String id = s(x, "contentId");
        List<Rec> cl = commentList(st, "BbsContent", id, uid);
        Rec a = author(st, x);
        return m("contentId", id, "userId", s(x, "userId"), "title", s(x, "title"), "nickName", s(a, "nickName"),
                "avatar", s(a, "avatar"), "coverImage", cover(x), "dzNum", String.valueOf(count(st, "BbsContent", id, "DZ")),
                "commentNum", String.valueOf(cl.size()), "dzTag", has(st, uid, "BbsContent", id, "DZ") ? "1" : "0",
                "scTag", has(st, uid, "BbsContent", id, "SC") ? "1" : "0",
                "replyContent", cl.isEmpty() ? "" : s(cl.get(0), "replyContent"), "createTime", s(x, "createTime"));
    }

    private static Rec videoRec(Store st, Rec x, String uid) {
        String id = s(x, "videoId");
        Rec a = author(st, x);
        return m("videoId", id, "userId", s(x, "userId"), "videoTitle", s(x, "videoTitle"), "videoUrl", s(x, "videoUrl"),
                "coverImage", s(x, "coverImage"), "nickName", s(a, "nickName"), "avatar", s(a, "avatar"),
                "dzNum", String.valueOf(count(st, "AvmVideo", id, "DZ")), "commentNum", String.valueOf(commentNum(st, "AvmVideo", id)),
                "dzTag", has(st, uid, "AvmVideo", id, "DZ") ? "1" : "0", "scTag", has(st, uid, "AvmVideo", id, "SC") ? "1" : "0",
                "videoTag", s(x, "videoTag"), "sendAddress", s(x, "sendAddress"), "createTime", s(x, "createTime"));
    }

    private static int commentNum(Store st, String entity, String id) {
        int n = 0;
        for (Rec c : st.where("comments", "targetId", id)) {
            n += s(c, "entity").equals(entity) ? 1 : 0;
        }
        return n;
    }

    /** Comments on a target, newest first. */
    private static List<Rec> commentList(Store st, String entity, String id, String uid) {
        List<Rec> l = new ArrayList<>();
        for (Rec c : st.where("comments", "targetId", id)) {
            if (s(c, "entity").equals(entity)) {
                Rec a = author(st, c);
                String cid = s(c, "commentId");
                l.add(0, m("commentId", cid, "nickName", s(a, "nickName"), "avatar", s(a, "avatar"),
                        "createTime", s(c, "createTime"), "replyContent", s(c, "replyContent"),
                        "dzNum", String.valueOf(count(st, null, cid, "DZ")), "dzTag", has(st, uid, null, cid, "DZ") ? "1" : "0"));
            }
        }
        return l;
    }

    private static Object comments(Store st, StubServer.Req r, String entity, Rec target) {
        String key = entity.equals("AvmVideo") ? "videoId" : "contentId";
        return Store.page(commentList(st, entity, s(target, key), st.uid(r)), r);
    }

    private static Object comment(Store st, StubServer.Req r, String entity, Rec target) {
        Rec u = st.me(r);
        String key = entity.equals("AvmVideo") ? "videoId" : "contentId";
        st.t("comments").add(m("commentId", st.nid("cm"), "entity", entity, "targetId", s(target, key), "userId", s(u, "userId"),
                "replyContent", r.need("replyContent", "请输入评论内容"), "createTime", Store.now()));
        return r.done("评论成功");
    }

    private static void remove(Store st, String table, String key, String uid, String ids) {
        for (String id : Store.split(ids)) {
            Rec x = st.one(table, key, id);
            check(x != null && s(x, "userId").equals(uid), "只能删除自己发布的内容");
            st.t(table).remove(x);
        }
    }
}
