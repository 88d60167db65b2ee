// Stand-in for the app's HTTP server: accounts (SMS codes, register, login, third-party uid and
// bind phone, passwords, pay password), profile, addresses, messages, balance log, invites.
package stubs.server;

import stubs.server.Store.Rec;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static stubs.server.Store.m;
import static stubs.server.Store.pick;
import static stubs.server.Store.s;
import static stubs.server.Store.with;
import static stubs.server.StubServer.check;

final class Account {
    private Account() {
    }

    static void routes(StubServer srv) {
        Store st = srv.store;
        srv.on(r -> {
            String mobile = phone(StubServer.des3Decode(r.need("mobile", "请输入手机号")));
            String code = st.code();
            st.sms.put(mobile, code);
            // Prints the code and returns it in the reply rather than texting it to the phone.
            System.out.println("SMS code " + code + " for " + mobile + " (" + r.s("useType") + ")");
            r.message = "验证码已发送";
            return m("code", code);
        }, "/api/common/getSmsCode");

        srv.on(r -> {
            String name = r.need("username", "请输入账号");
            String type = r.s("accountType").isEmpty() ? "USERNAME" : r.s("accountType");
            Rec u;
            if (type.equals("MOBILE")) {
                st.checkSms(phone(name), r.s("password"));
                u = st.one("users", "mobile", name);
                u = u == null ? newUser(st, name, "") : u;
            } else if (type.equals("USERNAME")) {
                u = st.one("users", "mobile", name);
                u = u == null ? st.one("users", "accountName", name) : u;
                check(u != null, "账号不存在");
                check(!s(u, "password").isEmpty() && s(u, "password").equals(r.need("password", "请输入密码")), "账号或密码错误");
            } else {
                u = st.one("users", "thirdUid", type + ":" + name);
                if (u == null) {
                    u = newUser(st, "", r.s("nickName"));
                    u.put("thirdUid", type + ":" + name);
                    u.put("avatar", r.s("avatar").isEmpty() ? s(u, "avatar") : r.s("avatar"));
                    u.put("sex", r.s("sex").isEmpty() ? "1" : r.s("sex"));
                }
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            st.tokens.put(token, s(u, "userId"));
            r.message = "登录成功";
            return m("access_token", token);
        }, "/api/login/token");

        srv.on(r -> init(st.me(r)), "/api/user/userInit");

        srv.on(r -> {
            String mobile = phone(r.need("telephone", "请输入手机号"));
            st.checkSms(mobile, r.s("smsCode"));
            String pwd = r.need("password", "请输入密码");
            check(st.one("users", "mobile", mobile) == null, "该手机号已注册");
            String account = r.s("accountName");
            check(account.isEmpty() || st.one("users", "accountName", account) == null, "该账号已存在");
            if (r.hn().equals("companyRegHandler")) {
                r.need("companyName", "请输入公司名称");
            }
            Rec u = newUser(st, mobile, r.s("nickName").isEmpty() ? r.s("userName") : r.s("nickName"));
            u.put("password", pwd);
            for (String k : new String[]{"accountName", "companyName", "email", "inviter", "userType"}) {
                u.put(k, r.s(k));
            }
            reward(st, r.s("inviter"), u);
            r.message = "注册成功";
            return m("userId", s(u, "userId"));
        }, "/api/login/registerAccount");

        srv.on(r -> {
            String mobile = phone(r.s("mobile"));
            st.checkSms(mobile, r.s("smsCode"));
            Rec u = st.must("users", "mobile", mobile, "该手机号未注册");
            u.put("password", r.need("password", "请输入新密码"));
            return r.done("密码已重置");
        }, "/api/common/resetPwdBySmsCode");

        srv.on(r -> {
            Rec u = st.me(r);
            String mobile = phone(r.need("mobile", "请输入手机号"));
            st.checkSms(mobile, r.s("smsCode"));
            Rec owner = st.one("users", "mobile", mobile);
            if (owner != null && owner != u) {
                // The phone already has an account: the third-party login joins it.
                if (!s(u, "thirdUid").isEmpty()) {
                    owner.put("thirdUid", s(u, "thirdUid"));
                    st.t("users").remove(u);
                }
                st.tokens.put(r.token, s(owner, "userId"));
                u = owner;
            } else {
                u.put("mobile", mobile);
            }
            r.message = "绑定成功";
            return init(u);
        }, "/api/front/user/bindMobile");

        srv.on(r -> {
            Rec u = st.me(r);
            String mobile = phone(r.need("mobile", "请输入手机号"));
            st.checkSms(mobile, r.s("smsCode"));
            Rec owner = st.one("users", "mobile", mobile);
            check(owner == null || owner == u, "该手机号已被其他账号绑定");
            u.put("mobile", mobile);
            return r.done("手机号修改成功");
        }, "/api/front/user/changeMobile");

        srv.on(r -> {
            Rec u = st.me(r);
            String old = r.need("oldPwd", "请输入原密码");
            check(old.equals(s(u, "password")), "原密码错误");
            u.put("password", r.need("newPwd", "请输入新密码"));
            return r.done("密码修改成功");
        }, "/api/front/user/resetPwdByOldPwd");

        srv.on(r -> {
            Rec u = st.me(r);
            for (String k : new String[]{"nickName", "sex", "wechatNo", "motto", "birthday", "avatar", "proId", "cityId", "areaId"}) {
                if (r.p.containsKey(k)) {
                    u.put(k, r.s(k));
                }
            }
            check(!r.p.containsKey("nickName") || !r.s("nickName").isEmpty(), "昵称不能为空");
            u.put("areaName", areaName(st, s(u, "proId"), s(u, "cityId"), s(u, "areaId")));
            return r.done("更新成功");
        }, "/api/front/user/updateMine");

        srv.on(r -> {
            Rec u = st.me(r);
            int unReceive = 0;
            for (Rec o : st.where("orders", "userId", s(u, "userId"))) {
                unReceive += s(o, "orderState").startsWith("2") && !s(o, "deleted").equals("1") ? 1 : 0;
            }
            boolean payPwd = !s(u, "payPwd").isEmpty();
            return with(pick(u, "userId", "nickName", "avatar", "userNo", "mobile", "sex", "areaName", "wechatNo", "birthday",
                    "motto", "bindAmount", "companyId", "proId", "cityId", "areaId"), "userName", s(u, "nickName"),
                    "unReceiveCount", String.valueOf(unReceive), "setPayPwd", payPwd, "isSetPayPwd", payPwd,
                    "serviceCount", String.valueOf(st.where("services", "userId", s(u, "userId")).size()));
        }, "/api/front/user/mineInfo");

        srv.on(r -> {
            Rec u = st.me(r);
            st.checkSms(s(u, "mobile"), r.s("smsCode"));
            String pwd = r.need("payPwd", "请输入支付密码");
            check(pwd.matches("\\d{6}"), "支付密码必须为6位数字");
            u.put("payPwd", pwd);
            return r.done("支付密码设置成功");
        }, "/api/pay/balance/setPayPwd");

        srv.on(r -> {
            String id = s(st.me(r), "userId");
            List<Rec> l = new ArrayList<>();
            for (Rec x : st.where("balanceLog", "userId", id)) {
                if (r.s("type").isEmpty() || r.s("type").equals(s(x, "type"))) {
                    l.add(0, pick(x, "title", "amount", "type", "avatar", "createTime"));
                }
            }
            return Store.page(l, r);
        }, "/api/pay/pbl/page");

        srv.on(r -> {
            st.t("feedback").add(m("userId", st.uid(r), "content", r.need("content", "请输入反馈内容"), "createTime", Store.now()));
            return r.done("感谢您的反馈");
        }, "/api/feedback/save");

        srv.on(r -> {
            Rec u = st.me(r);
            List<Rec> l = new ArrayList<>();
            for (Rec x : st.t("users")) {
                String inv = s(x, "inviter");
                if (!inv.isEmpty() && (inv.equals(s(u, "mobile")) || inv.equals(s(u, "userNo")))) {
                    l.add(pick(x, "avatar", "nickName", "createTime"));
                }
            }
            BigDecimal reward = Store.dec(s(config(st), "inviteReward")).multiply(new BigDecimal(l.size()));
            Rec d = Store.page(l, r);
            d.put("extra", m("shareUrl", st.base + "/msg/share?inviter=" + s(u, "userNo"),
                    "shareTitle", s(config(st), "shareTitle"), "shareDesc", s(config(st), "shareDesc"),
                    "userCount", String.valueOf(l.size()), "totalAmount", Store.money(reward)));
            return d;
        }, "/api/front/user/page");

        srv.on(r -> {
            List<Rec> l = new ArrayList<>();
            for (String id : Store.split(r.s("userIds"))) {
                Rec u = st.one("users", "userId", id);
                if (u != null) {
                    l.add(pick(u, "userId", "nickName", "avatar"));
                }
            }
            return l;
        }, "/api/front/user/selectUsers");

        srv.on(r -> {
            List<Rec> l = new ArrayList<>();
            for (Rec x : st.t("roles")) {
                l.add(with(pick(x, "roleId", "roleName"), "checked", false));
            }
            return l;
        }, "/api/role/list");

        // ---- addresses, one default per user ----
        srv.on(r -> {
            List<Rec> l = new ArrayList<>(st.where("addresses", "userId", s(st.me(r), "userId")));
            l.sort(Comparator.comparing(a -> s(a, "defaultAddress").equals("1") ? 0 : 1));
            return l;
        }, "/api/system/address/list");
        srv.on(r -> address(st, r, st.me(r)), "/api/system/address/get");
        srv.on(r -> {
            Rec u = st.me(r), a = m("addressId", st.nid("a"), "userId", s(u, "userId"));
            saveAddress(st, r, a);
            st.t("addresses").add(a);
            fixDefault(st, u, a);
            return r.done("添加成功");
        }, "/api/system/address/save");
        srv.on(r -> {
            Rec u = st.me(r), a = address(st, r, u);
            saveAddress(st, r, a);
            fixDefault(st, u, a);
            return r.done("修改成功");
        }, "/api/system/address/update");
        srv.on(r -> {
            Rec u = st.me(r);
            for (String id : Store.split(r.s("addressId"))) {
                Rec a = st.one("addresses", "addressId", id);
                if (a != null && s(a, "userId").equals(s(u, "userId"))) {
                    st.t("addresses").remove(a);
                }
            }
            fixDefault(st, u, null);
            return r.done("删除成功");
        }, "/api/system/address/delete");

        srv.on(r -> {
            String id = st.uid(r);
            List<Rec> l = new ArrayList<>();
            for (Rec x : st.t("messages")) {
                if (s(x, "userId").isEmpty() || s(x, "userId").equals(id)) {
                    l.add(with(pick(x, "msgId", "msgTitle", "sendTime"), "msgContent", st.base + "/msg/" + s(x, "msgId")));
                }
            }
            l.sort(Comparator.comparing((Rec x) -> s(x, "sendTime")).reversed());
            return Store.page(l, r);
        }, "/api/msg/receive/page");
    }

    static Rec config(Store st) {
        return asMap(st.seed.get("config"));
    }

    static Rec asMap(Object o) {
        return (Rec) o;
    }

    static String phone(String v) {
        check(v.matches("1\\d{10}"), "手机号格式错误");
        return v;
    }

    static Rec newUser(Store st, String mobile, String nick) {
        String id = st.nid("u");
        Rec u = m("userId", id, "userNo", "2" + id.substring(1), "mobile", mobile, "sex", "1", "bindAmount", "0.00",
                "nickName", nick.isEmpty() ? "玩家" + (mobile.isEmpty() ? id : mobile.substring(7)) : nick,
                "avatar", st.base + "/img/avatar.png", "createTime", Store.now());
        st.t("users").add(u);
        BigDecimal gift = Store.dec(s(config(st), "newUserBalance"));
        if (gift.signum() > 0) {
            u.put("bindAmount", Store.money(gift));
            st.balanceLog(u, "新用户注册赠送", gift, "1");
        }
        return u;
    }

    /** The inviter (by mobile or userNo) earns the seed's inviteReward into the balance. */
    private static void reward(Store st, String inviter, Rec invited) {
        Rec by = inviter.isEmpty() ? null : st.one("users", "mobile", inviter);
        by = by == null && !inviter.isEmpty() ? st.one("users", "userNo", inviter) : by;
        BigDecimal amount = Store.dec(s(config(st), "inviteReward"));
        if (by != null && amount.signum() > 0) {
            by.put("bindAmount", Store.money(Store.dec(s(by, "bindAmount")).add(amount)));
            st.balanceLog(by, "邀请好友：" + s(invited, "nickName"), amount, "1");
            st.t("balanceLog").get(st.t("balanceLog").size() - 1).put("avatar", s(invited, "avatar"));
        }
    }

    static Rec init(Rec u) {
        // A third-party account without a phone answers an empty userId: the app then binds one.
        return m("userId", s(u, "mobile").isEmpty() ? "" : s(u, "userId"), "userName", s(u, "nickName"),
                "avatar", s(u, "avatar"), "mobileAccount", s(u, "mobile"), "userToken", "rong-" + s(u, "userId"));
    }

    static String areaName(Store st, String... ids) {
        StringBuilder b = new StringBuilder();
        for (String id : ids) {
            b.append(Store.name(Store.list(st.seed, "areas"), "areaId", "areaName", id));
        }
        return b.toString();
    }

    private static Rec address(Store st, StubServer.Req r, Rec u) {
        Rec a = st.must("addresses", "addressId", r.s("addressId"), "地址不存在");
        check(s(a, "userId").equals(s(u, "userId")), "地址不存在");
        return a;
    }

    private static void saveAddress(Store st, StubServer.Req r, Rec a) {
        a.putAll(m("userName", r.need("userName", "请输入收货人姓名"), "mobile", r.need("mobile", "请输入手机号"),
                "proId", r.need("proId", "请选择所在地区"), "cityId", r.s("cityId"), "areaId", r.s("areaId"),
                "addressInfo", r.need("addressInfo", "请输入详细地址"), "defaultAddress", r.s("defaultAddress").equals("1") ? "1" : "0",
                "areaName", areaName(st, r.s("proId"), r.s("cityId"), r.s("areaId"))));
    }

    /** Keeps exactly one default address: the one just marked, else the first one. */
    private static void fixDefault(Store st, Rec u, Rec marked) {
        List<Rec> l = st.where("addresses", "userId", s(u, "userId"));
        Rec def = marked != null && s(marked, "defaultAddress").equals("1") ? marked : null;
        for (Rec a : l) {
            def = def == null && s(a, "defaultAddress").equals("1") ? a : def;
        }
        def = def == null && !l.isEmpty() ? l.get(0) : def;
        for (Rec a : l) {
            a.put("defaultAddress", a == def ? "1" : "0");
        }
    }
}
