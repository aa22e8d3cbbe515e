/*
 * Registers the sign-in, password, agent lookup and home-screen routes on StubServer; handlers
 * read fields through Req.get, so a missing field is an empty string, and answer through ok or
 * fail over the live records. Login falls back to the password as sent when Des3 decoding throws,
 * and stores its token on the agent record, where the token check looks, so the agent's earlier
 * token stops matching.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.melvino.hbpay.utils.Des3Util;

import java.util.UUID;

import static stubserver.StubServer.*;

/** Stands in for the backend's account and home-screen paths (login, passwords, agent info, notices, banners...). */
final class AccountApi {
    private AccountApi() {
    }

    /** An agent as answers show it: agentNum, agentName, phone, idNumber, parentNum, balance, createDate. */
    static JsonObject agentView(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("password");
        o.remove("token");
        return o;
    }

    static void register(final StubServer s) {
        // sysuser/loginSysUser.action, plain, no token check: requestData = {"body":{"username","password":Des3(pwd)}}
        // -> {sysAgentNum, userToken}; each login issues a new token. "0001" 代理商不存在 / 密码错误.
        s.open("sysuser/loginSysUser.action", false, r -> {
            JsonObject a = s.agent(r.get("username"));
            if (a == null) return fail("0001", "代理商不存在");
            String pwd = r.get("password");
            try {
                pwd = Des3Util.decode(pwd);
            } catch (Exception notEncoded) {
                // compared as sent
            }
            if (!pwd.equals(s(a, "password"))) return fail("0001", "密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            a.addProperty("token", token);
            return ok("登录成功", obj("sysAgentNum", s(a, "agentNum"), "userToken", token));
        });

        // sysuser/resetPwd.action, enc, no token check: {agentNum, password} -> -. "0001" 代理商不存在.
        s.open("sysuser/resetPwd.action", true, r -> {
            JsonObject a = s.agent(r.get("agentNum"));
            if (a == null) return fail("0001", "代理商不存在");
            if (r.get("password").isEmpty()) return fail("0001", "新密码不能为空");
            a.addProperty("password", r.get("password"));
            return ok("密码重置成功", null);
        });

        // sysuser/updatePwd.action, enc: {agentNum, oldPassword, newPassword} -> -. "0001" 原密码错误.
        s.on("sysuser/updatePwd.action", true, r -> {
            JsonObject a = s.agent(r.get("agentNum"));
            if (a == null) return fail("0001", "代理商不存在");
            if (!r.get("oldPassword").equals(s(a, "password"))) return fail("0001", "原密码错误");
            if (r.get("newPassword").isEmpty()) return fail("0001", "新密码不能为空");
            a.addProperty("password", r.get("newPassword"));
            return ok("密码修改成功", null);
        });

        // pmsagentinfo/findByOne.action, plain: agentNum -> agent view (see agentView). A stale token gets
        // {"code":"0002","msg":"账户已在别处登录"} with no "response" (PersonFragment relies on that).
        s.on("pmsagentinfo/findByOne.action", false, r -> {
            JsonObject a = s.agent(r.get("agentNum"));
            return a == null ? fail("0001", "代理商不存在") : ok("查询成功", agentView(a));
        });

        // tsysnoticeinfo/selectlist.action, plain: - -> [{title, content, createDate}], newest first.
        s.on("tsysnoticeinfo/selectlist.action", false, r -> ok("查询成功", array(newest(s.list("notices"), "createDate"))));

        // pmssysexamineinfo/selectExaminrCount.action, plain: agentNum -> "N": the agent's own merchants 审核中.
        s.on("pmssysexamineinfo/selectExaminrCount.action", false, r -> ok("查询成功", String.valueOf(s.where("merchants",
                m -> s(m, "agentNum").equals(r.get("agentNum")) && s(m, "mercStatus").equals("审核中")).size())));

        // appiconimage/getAppIconList.action, enc: {agentNum, appType, goalType}
        // -> [{imageName, imageUrl, goalUrl ("" = no link), appType, goalType}] (banners).
        s.on("appiconimage/getAppIconList.action", true, r -> ok("查询成功", array(s.where("banners",
                b -> (r.get("appType").isEmpty() || r.get("appType").equals(s(b, "appType")))
                        && (r.get("goalType").isEmpty() || r.get("goalType").equals(s(b, "goalType")))))));

        // pmsdrumbeatingimage/getDrumbeatingImage.action, enc: {agentNum, isNew} -> [{title, content, imageUrl, createDate}]
        // (promos), newest first.
        s.on("pmsdrumbeatingimage/getDrumbeatingImage.action", true,
                r -> ok("查询成功", array(newest(s.list("promos"), "createDate"))));

        // appstore/info.action, plain, no token check: {type} -> {app: {versionCode (int), versionName, content, url,
        // flag ("0" = the dialog may be cancelled)}}.
        s.open("appstore/info.action", false, r -> ok("查询成功", obj("app", s.data.getAsJsonObject("app").deepCopy())));
    }
}
