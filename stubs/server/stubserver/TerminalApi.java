package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.*;

/**
 * Stands in for the backend's terminal paths (stock, stock-in/out and cancels, bind, unbind, removals). All enc.
 * "terminal view" = posNum, posVendorName, posModel, posMold (type), agentNum (holder, "" = not in stock), agentName,
 * creationName (agent that stocked it in, "" = none), creationDate, issuerNum (agent that issued it to the holder),
 * outDate, useStatus ("已绑定"/"未绑定"), mercNum, mercName, bindDate, eventNum, eventName, activationDate,
 * activateStatus ("已激活"/"未激活"), standardDate, standardStatus ("已达标"/"未达标"), tradeAmount.
 */
final class TerminalApi {
    private TerminalApi() {
    }

    private static final String[] STOCK = {"agentNum", "creationName", "creationDate", "issuerNum", "outDate"};

    static JsonObject pos(StubServer s, JsonObject t) {
        JsonObject o = t.deepCopy();
        o.addProperty("agentName", s(s.agent(s(t, "agentNum")), "agentName"));
        o.addProperty("mercName", s(s.find("merchants", "mercNum", s(t, "mercNum")), "mercName"));
        o.addProperty("eventName", s(s.find("events", "eventNum", s(t, "eventNum")), "eventName"));
        o.addProperty("activateStatus", s(t, "activationDate").isEmpty() ? "未激活" : "已激活");
        o.addProperty("standardStatus", s(t, "standardDate").isEmpty() ? "未达标" : "已达标");
        o.addProperty("tradeAmount", money(traded(s, s(t, "posNum"), "", "")));
        return o;
    }

    static double traded(StubServer s, String posNum, String start, String end) {
        double sum = 0;
        for (JsonObject tr : s.where("trades", x -> s(x, "posNum").equals(posNum))) {
            if (start.isEmpty() || inRange(s(tr, "tradeTime"), start, end)) sum += num(s(tr, "amount"));
        }
        return sum;
    }

    private static boolean bound(JsonObject t) {
        return s(t, "useStatus").equals("已绑定");
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static void clear(JsonObject t, String... keys) {
        for (String k : keys) t.addProperty(k, "");
    }

    /** Unbinds a terminal held by the agent or its sub-agents and records the removal. */
    private static JsonObject unbind(StubServer s, StubServer.Req r) {
        JsonObject t = s.find("terminals", "posNum", r.get("posNum"));
        if (t == null) return fail("0001", "终端不存在");
        if (!s.under(s(t, "agentNum"), r.get("agentNum"))) return fail("0001", "该终端不属于当前代理");
        if (!bound(t)) return fail("0001", "该终端未绑定");
        if (!r.get("eventNum").isEmpty()) t.addProperty("eventNum", r.get("eventNum"));
        JsonObject v = pos(s, t), rec = new JsonObject();
        for (String k : new String[]{"posNum", "posVendorName", "posModel", "mercNum", "mercName", "eventName"}) {
            rec.addProperty(k, s(v, k));
        }
        String back = r.get("backStock").equals("0") ? "0" : "1";
        rec.addProperty("agentNum", r.get("agentNum"));
        rec.addProperty("creationDate", today());
        rec.addProperty("backStock", back);
        s.add("removals", rec);
        t.addProperty("useStatus", "未绑定");
        clear(t, "mercNum", "bindDate");
        if (back.equals("0")) clear(t, STOCK);
        return ok("解绑成功", null);
    }

    static void register(final StubServer s) {
        // pmsposinfo/stockList.action: {agentNum, stockType, posNum (part, optional)} -> [terminal view]. stockType:
        // self = held by the agent, unbound; child = held by its sub-agents, unbound; put = issued by the agent;
        // sale = bound, held by the agent or its sub-agents.
        s.on("pmsposinfo/stockList.action", true, r -> {
            String me = r.get("agentNum"), type = r.get("stockType");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : s.where("terminals", x -> s(x, "posNum").contains(r.get("posNum")))) {
                String holder = s(t, "agentNum");
                if (type.equals("self") ? holder.equals(me) && !bound(t)
                        : type.equals("child") ? !holder.equals(me) && s.under(holder, me) && !bound(t)
                        : type.equals("put") ? s(t, "issuerNum").equals(me)
                        : type.equals("sale") && bound(t) && s.under(holder, me)) l.add(pos(s, t));
            }
            return ok("查询成功", array(l));
        });

        // pmsposinfo/rxPosSearch.action: {agentNum, posNum} -> [terminal view] (one): the stocked-in terminal of that SN,
        // whoever stocked it (creationName). "0001" when unknown or not in stock.
        s.on("pmsposinfo/rxPosSearch.action", true, r -> {
            JsonObject t = s.find("terminals", "posNum", r.get("posNum"));
            if (t == null || s(t, "creationName").isEmpty()) return fail("0001", "未查询到该终端的入库记录");
            return ok("查询成功", one(pos(s, t)));
        });

        // pmsposinfo/cancelStackIn.action: {agentNum, posNum} -> -. Only its creator, only unbound; it leaves stock.
        s.on("pmsposinfo/cancelStackIn.action", true, r -> {
            JsonObject t = s.find("terminals", "posNum", r.get("posNum"));
            if (t == null || s(t, "creationName").isEmpty()) return fail("0001", "未查询到该终端的入库记录");
            if (!s(t, "creationName").equals(r.get("agentNum"))) return fail("0001", "入库账号与当前账号不一致");
            if (bound(t)) return fail("0001", "该终端已绑定，请先解绑");
            clear(t, STOCK);
            return ok("入库撤销成功", null);
        });

        // pmsposinfo/outPosSearch.action: {agentNum, posNum} -> [terminal view] (one) of a terminal the agent issued
        // (issuerNum = agentNum; agentNum/agentName of the view = the sub-agent holding it). "0001" otherwise.
        s.on("pmsposinfo/outPosSearch.action", true, r -> {
            JsonObject t = s.find("terminals", "posNum", r.get("posNum"));
            if (t == null || !s(t, "issuerNum").equals(r.get("agentNum"))) return fail("0001", "未查询到该代理的下发记录");
            return ok("查询成功", one(pos(s, t)));
        });

        // pmsposinfo/cancelStackOut.action: {agentNum, posNum} -> -. Issued by the agent and unbound: back to its stock.
        s.on("pmsposinfo/cancelStackOut.action", true, r -> {
            JsonObject t = s.find("terminals", "posNum", r.get("posNum"));
            if (t == null || !s(t, "issuerNum").equals(r.get("agentNum"))) return fail("0001", "未查询到该代理的下发记录");
            if (bound(t)) return fail("0001", "该终端已绑定，不能撤销");
            t.addProperty("agentNum", r.get("agentNum"));
            clear(t, "issuerNum", "outDate");
            return ok("出库撤销成功", null);
        });

        // pmsposinfo/posInfo.action: {posNum} -> terminal view (object) of a terminal NOT yet in stock (stock-in lookup;
        // "0001" 终端不存在 / 该终端已入库). {agentNum, posNum} -> terminal view of one held by the agent or its
        // sub-agents (unbind lookup; "0001" 该终端不属于当前代理).
        s.on("pmsposinfo/posInfo.action", true, r -> {
            JsonObject t = s.find("terminals", "posNum", r.get("posNum"));
            if (t == null) return fail("0001", "终端不存在");
            if (r.get("agentNum").isEmpty() && !s(t, "creationName").isEmpty()) return fail("0001", "该终端已入库");
            if (!r.get("agentNum").isEmpty() && !s.under(s(t, "agentNum"), r.get("agentNum"))) {
                return fail("0001", "该终端不属于当前代理");
            }
            return ok("查询成功", pos(s, t));
        });

        // pmsposinfo/stackIn.action: {agentNum, posNum, posVendorName, posMold, eventNum, posModel (optional)} -> -.
        // A terminal not yet in stock goes into agentNum's stock (creator agentNum, today); given values replace its own.
        s.on("pmsposinfo/stackIn.action", true, r -> {
            JsonObject t = s.find("terminals", "posNum", r.get("posNum"));
            if (t == null) return fail("0001", "终端不存在");
            if (!s(t, "creationName").isEmpty()) return fail("0001", "该终端已入库");
            if (s.agent(r.get("agentNum")) == null) return fail("0001", "代理商不存在");
            for (String k : new String[]{"posVendorName", "posMold", "eventNum", "posModel"}) {
                if (!r.get(k).isEmpty()) t.addProperty(k, r.get(k));
            }
            t.addProperty("agentNum", r.get("agentNum"));
            t.addProperty("creationName", r.get("agentNum"));
            t.addProperty("creationDate", today());
            return ok("入库成功", null);
        });

        // pmsposinfo/stackOut.action: {agentNum, posNum, childNum} -> -. From the agent's own unbound stock to a
        // sub-agent (any depth; see childList): holder childNum, issuerNum agentNum, outDate today.
        s.on("pmsposinfo/stackOut.action", true, r -> {
            JsonObject t = s.find("terminals", "posNum", r.get("posNum"));
            String me = r.get("agentNum"), child = r.get("childNum");
            if (t == null || !s(t, "agentNum").equals(me) || bound(t)) return fail("0001", "该终端不在您的库存中");
            if (child.equals(me) || !s.under(child, me)) return fail("0001", "请选择下级代理");
            t.addProperty("agentNum", child);
            t.addProperty("issuerNum", me);
            t.addProperty("outDate", today());
            return ok("下发成功", null);
        });

        // pmsposinfo/mercPosUntying.action: {agentNum, mercNum (optional)} -> [terminal view]: the merchant's terminals
        // when mercNum is given, else all terminals the agent holds. {agentNum, posNum} -> unbinds as removePos.
        s.on("pmsposinfo/mercPosUntying.action", true, r -> {
            if (!r.get("posNum").isEmpty()) return unbind(s, r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : s.where("terminals", x -> r.get("mercNum").isEmpty()
                    ? s(x, "agentNum").equals(r.get("agentNum")) : s(x, "mercNum").equals(r.get("mercNum")))) {
                l.add(pos(s, t));
            }
            return ok("查询成功", array(l));
        });

        // pmsmercposremove/removePos.action: {agentNum, posNum, backStock ("1" stays in the holder's stock, default;
        // "0" leaves stock), eventNum (optional: new activity)} -> -. Bound, held by the agent or its sub-agents.
        s.on("pmsmercposremove/removePos.action", true, r -> unbind(s, r));

        // pmsmercposremove/mercposRemoveList.action: {agentNum, posNum (part, optional)} -> [{posNum, posVendorName,
        // posModel, mercNum, mercName, eventName, agentNum, creationDate (removal day), backStock ("1"/"0")}], newest first.
        s.on("pmsmercposremove/mercposRemoveList.action", true, r -> ok("查询成功", array(newest(s.where("removals",
                x -> s(x, "agentNum").equals(r.get("agentNum")) && s(x, "posNum").contains(r.get("posNum"))), "creationDate"))));

        // pmsposinfo/bindPos.action: {agentNum, mercNum, posNum} -> -. From the agent's own unbound stock to an
        // approved merchant of the agent or its sub-agents.
        s.on("pmsposinfo/bindPos.action", true, r -> {
            JsonObject t = s.find("terminals", "posNum", r.get("posNum"));
            JsonObject m = s.find("merchants", "mercNum", r.get("mercNum"));
            if (t == null || !s(t, "agentNum").equals(r.get("agentNum")) || bound(t)) return fail("0001", "该终端不在您的库存中");
            if (m == null || !s.under(s(m, "agentNum"), r.get("agentNum"))) return fail("0001", "商户不存在");
            if (!s(m, "mercStatus").equals("已通过")) return fail("0001", "商户未通过审核");
            t.addProperty("useStatus", "已绑定");
            t.addProperty("mercNum", r.get("mercNum"));
            t.addProperty("bindDate", today());
            return ok("绑定成功", null);
        });

        // pmsposinfo/mercPosList.action: {mercNum, posNum (part, optional)} -> [terminal view + repay (cashback),
        // target (last stage's target), startDate (activation or bind day), endDate (last stage's end),
        // stages [{stageName, target, days, startDate, endDate, tradeAmount, standardStatus}]].
        s.on("pmsposinfo/mercPosList.action", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : s.where("terminals", x -> s(x, "mercNum").equals(r.get("mercNum"))
                    && s(x, "posNum").contains(r.get("posNum")))) {
                JsonObject o = pos(s, t), ev = s.find("events", "eventNum", s(t, "eventNum"));
                String start = s(t, "activationDate").isEmpty() ? s(t, "bindDate") : s(t, "activationDate");
                String end = "", target = "";
                JsonArray stages = new JsonArray();
                for (JsonElement e : ev == null ? new JsonArray() : ev.getAsJsonArray("stages")) {
                    JsonObject st = e.getAsJsonObject().deepCopy();
                    end = start.isEmpty() ? "" : LocalDate.parse(start).plusDays(st.get("days").getAsInt()).toString();
                    target = s(st, "target");
                    double sum = start.isEmpty() ? 0 : traded(s, s(t, "posNum"), start, end);
                    st.addProperty("startDate", start);
                    st.addProperty("endDate", end);
                    st.addProperty("tradeAmount", money(sum));
                    st.addProperty("standardStatus", !start.isEmpty() && sum >= num(target) ? "已达标" : "未达标");
                    stages.add(st);
                }
                o.addProperty("repay", s(ev, "repay"));
                o.addProperty("target", target);
                o.addProperty("startDate", start);
                o.addProperty("endDate", end);
                o.add("stages", stages);
                l.add(o);
            }
            return ok("查询成功", array(l));
        });
    }
}
