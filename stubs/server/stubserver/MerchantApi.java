/*
 * Registers the merchant routes and the province and city lists. mine keeps merchants whose
 * agentNum is the caller or a sub-agent of it, sorts them newest first by createDate and answers
 * copies made by view, which adds agentName and mercTypeName and reads any mercType other than
 * collect or corporate as personal. addMerc and updateMerc copy every request field not in FIXED
 * into the live record, photos and unknown keys included, so a switchStatus sent to addMerc
 * replaces its default "1". collectList reads any type other than "2" or "3", empty included, as
 * 审核中.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.StubServer.*;

/**
 * Stands in for the backend's merchant paths (lists, detail, edit, join, switch, review, mobile rates) and the
 * province/city lists. "merchant view" = mercNum, mercName, shortName, agentNum, agentName, mercType ("personal"/
 * "corporate"/"collect"), mercTypeName (个人/企业/聚合), mercStatus ("审核中"/"已通过"/"已驳回"), remark (why rejected),
 * switchStatus ("1" on/"0" off), authStatus ("已认证"/"未认证"), createDate (join day); details: legalName, idNumber,
 * validStart, validEnd, phone, linkman, linkphone, area ("省 市 区"), address, licenseName, licenseNum; settlement
 * card: bankCard, bankName (head bank), branchName, settleName, settleProvince, settleCity; card rates: debitFee,
 * debitTop (debit cap), creditFee, doubleFee, useCost, settleType (T1/D0); mobile rates: alipayFee, wechatFee,
 * thunderFee; plus any photo fields sent at join/edit (name them *Img: base64 JPEG), kept as sent.
 */
final class MerchantApi {
    private MerchantApi() {
    }

    private static final List<String> FIXED = Arrays.asList("mercNum", "agentNum", "mercType", "mercStatus", "remark",
            "authStatus", "createDate", "requestData", "type");

    /** Answers the merchants of the agent and its sub-agents that pass p, newest first, as merchant views. */
    private static JsonObject mine(StubServer s, StubServer.Req r, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : newest(s.where("merchants", x -> s.under(s(x, "agentNum"), r.get("agentNum")) && p.test(x)), "createDate")) {
            l.add(view(s, m));
        }
        return ok("查询成功", array(l));
    }

    private static JsonObject view(StubServer s, JsonObject m) {
        JsonObject o = m.deepCopy();
        String type = s(m, "mercType");
        o.addProperty("agentName", s(s.agent(s(m, "agentNum")), "agentName"));
        o.addProperty("mercTypeName", type.equals("collect") ? "聚合" : type.equals("corporate") ? "企业" : "个人");
        return o;
    }

    private static void copyFields(StubServer.Req r, JsonObject m) {
        for (Map.Entry<String, String> e : r.f.entrySet()) {
            if (!FIXED.contains(e.getKey())) m.addProperty(e.getKey(), e.getValue());
        }
    }

    static void register(final StubServer s) {
        // pmsmercinfo/mercList.action: {agentNum, childNum, type, startDate, endDate, mercNum, mercName}, all optional but
        // agentNum -> [merchant view]: merchants of the agent and its sub-agents, or of childNum only; type = mercType;
        // the dates bound createDate; mercNum/mercName match a part.
        s.on("pmsmercinfo/mercList.action", true, r -> mine(s, r, m ->
                (r.get("childNum").isEmpty() || s(m, "agentNum").equals(r.get("childNum")))
                        && (r.get("type").isEmpty() || s(m, "mercType").equals(r.get("type")))
                        && (r.get("startDate").isEmpty() && r.get("endDate").isEmpty()
                            || inRange(s(m, "createDate"), r.get("startDate"), r.get("endDate")))
                        && s(m, "mercNum").contains(r.get("mercNum")) && s(m, "mercName").contains(r.get("mercName"))));

        // pmsmercinfo/mercDetail.action: {mercNum} -> merchant view (object).
        s.on("pmsmercinfo/mercDetail.action", true, r -> {
            JsonObject m = s.find("merchants", "mercNum", r.get("mercNum"));
            return m == null ? fail("0001", "商户不存在") : ok("查询成功", view(s, m));
        });

        // pmsmercinfo/updateMerc.action: {mercNum, the merchant fields to change} -> -. Not changeable: mercNum,
        // agentNum, mercType, mercStatus, remark, authStatus, createDate.
        s.on("pmsmercinfo/updateMerc.action", true, r -> {
            JsonObject m = s.find("merchants", "mercNum", r.get("mercNum"));
            if (m == null) return fail("0001", "商户不存在");
            copyFields(r, m);
            return ok("修改成功", null);
        });

        // pmsmercinfo/addMerc.action: {agentNum, type (personal/corporate/collect), merchant fields, mercName required}
        // -> {mercNum}. The new merchant is 审核中, switch "1", 未认证, joined today.
        s.on("pmsmercinfo/addMerc.action", true, r -> {
            if (s.agent(r.get("agentNum")) == null) return fail("0001", "代理商不存在");
            if (!Arrays.asList("personal", "corporate", "collect").contains(r.get("type"))) return fail("0001", "商户类型错误");
            if (r.get("mercName").isEmpty()) return fail("0001", "商户名称不能为空");
            String mercNum = s.nextNum("merchants", "mercNum", "M", 4);
            JsonObject m = obj("mercNum", mercNum, "agentNum", r.get("agentNum"), "mercType", r.get("type"),
                    "mercStatus", "审核中", "remark", "", "switchStatus", "1", "authStatus", "未认证", "createDate", today());
            copyFields(r, m);
            s.add("merchants", m);
            return ok("提交成功，请等待审核", obj("mercNum", mercNum));
        });

        // pmsmercinfo/switchList.action: {agentNum, mercName (part, optional)} -> [merchant view] (switchStatus).
        s.on("pmsmercinfo/switchList.action", true, r -> mine(s, r, m -> s(m, "mercName").contains(r.get("mercName"))));

        // pmsmercinfo/updateSwitch.action: {mercNum, status ("1" on / "0" off)} -> -.
        s.on("pmsmercinfo/updateSwitch.action", true, r -> {
            JsonObject m = s.find("merchants", "mercNum", r.get("mercNum"));
            if (m == null) return fail("0001", "商户不存在");
            if (!r.get("status").matches("[01]")) return fail("0001", "开关状态错误");
            m.addProperty("switchStatus", r.get("status"));
            return ok(r.get("status").equals("1") ? "已开启" : "已关闭", null);
        });

        // pmssysexamineinfo/selectExamineList.action: {agentNum} -> [merchant view] the agent itself submitted
        // (mercStatus = review state, remark = why rejected).
        s.on("pmssysexamineinfo/selectExamineList.action", true,
                r -> mine(s, r, m -> s(m, "agentNum").equals(r.get("agentNum"))));

        // pmsmercinfo/authList.action: {agentNum} -> [merchant view] (authStatus) of the agent and its sub-agents.
        s.on("pmsmercinfo/authList.action", true, r -> mine(s, r, m -> true));

        // pmsmercinfo/collectList.action: {agentNum, type (1 审核中 / 2 已通过 / 3 已驳回)} -> [merchant view]: collect merchants.
        s.on("pmsmercinfo/collectList.action", true, r -> {
            String state = r.get("type").equals("2") ? "已通过" : r.get("type").equals("3") ? "已驳回" : "审核中";
            return mine(s, r, m -> s(m, "mercType").equals("collect") && s(m, "mercStatus").equals(state));
        });

        // pmsagentprofitnew/selAgentMoveFee.action: {agentNum} -> [{productType (zfb_pay/wx_pay/ysf_pay), agentT1Fee (%)}].
        s.on("pmsagentprofitnew/selAgentMoveFee.action", true, r -> ok("查询成功", array(s.list("moveFees"))));

        // tsysprovince/findByList.action, plain: - -> {list: [{provinceName, provinceCode}]}.
        s.on("tsysprovince/findByList.action", false, r -> ok("查询成功", obj("list", array(s.list("provinces")))));

        // tsyscity/findByList.action, plain: proCode -> {list: [{cityName, cityCode, provinceCode}]}.
        s.on("tsyscity/findByList.action", false, r -> ok("查询成功",
                obj("list", array(s.where("cities", c -> s(c, "provinceCode").equals(r.get("proCode")))))));
    }
}
