package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/**
 * Stands in for the backend's agent paths: sub-agents ("sub-agents" = any depth below), new agents, statistics,
 * activities (events), activation details, profit, withdrawals, trades, slips, retrieval requests. All enc.
 */
final class AgentApi {
    private AgentApi() {
    }

    /** Statistics of an agent over the terminals and trades of it and its sub-agents (see agentStat). */
    private static JsonObject stat(StubServer s, JsonObject a) {
        String num = s(a, "agentNum");
        int stock = 0, active = 0, standard = 0, bind = 0, m3 = 0, m12 = 0, m16 = 0;
        for (JsonObject t : s.where("terminals", x -> s.under(s(x, "agentNum"), num))) {
            stock++;
            if (s(t, "useStatus").equals("已绑定")) bind++;
            if (!s(t, "standardDate").isEmpty()) standard++;
            String act = s(t, "activationDate"), in = s(t, "creationDate");
            if (act.isEmpty()) continue;
            active++;
            LocalDate from = LocalDate.parse(in.isEmpty() ? act : in), at = LocalDate.parse(act);
            if (!at.isAfter(from.plusMonths(3))) m3++;
            if (!at.isAfter(from.plusMonths(12))) m12++;
            if (!at.isAfter(from.plusMonths(16))) m16++;
        }
        double trade = 0, profit = 0;
        for (JsonObject tr : s.where("trades", x -> s.under(s(x, "agentNum"), num))) trade += num(s(tr, "amount"));
        for (JsonObject p : s.where("profits", x -> s(x, "agentNum").equals(num))) profit += num(s(p, "amount"));
        return obj("agentNum", num, "agentName", s(a, "agentName"), "parentNum", s(a, "parentNum"),
                "stockCount", stock, "bindCount", bind, "activeCount", active,
                "activeRate", stock == 0 ? "0.00%" : money(active * 100.0 / stock) + "%", "standardCount", standard,
                "tradeAmount", money(trade), "profitAmount", money(profit), "active3m", m3, "active12m", m12, "active16m", m16);
    }

    /** The agent's own records of a list, newest first, with mercName added where they name a merchant. */
    private static List<JsonObject> own(StubServer s, String list, String agentNum, String dateKey) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : newest(s.where(list, x -> s(x, "agentNum").equals(agentNum)), dateKey)) {
            JsonObject v = o.deepCopy();
            if (o.has("mercNum")) v.addProperty("mercName", s(s.find("merchants", "mercNum", s(o, "mercNum")), "mercName"));
            l.add(v);
        }
        return l;
    }

    private static String exactMoney(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static void register(final StubServer s) {
        // pmsagentinfo/childList.action: {agentNum, keyword (part of number or name, optional)}
        // -> [{agentNum, agentName, phone, idNumber, parentNum, balance, createDate}]: the sub-agents.
        s.on("pmsagentinfo/childList.action", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : s.where("agents", x -> !s(x, "agentNum").equals(r.get("agentNum"))
                    && s.under(s(x, "agentNum"), r.get("agentNum"))
                    && (s(x, "agentNum").contains(r.get("keyword")) || s(x, "agentName").contains(r.get("keyword"))))) {
                l.add(AccountApi.agentView(a));
            }
            return ok("查询成功", array(l));
        });

        // pmsagentinfo/addAgent.action: {agentNum, agentName, phone, idNumber, password} -> {agentNum}: the new
        // sub-agent's number (e.g. A004), named in msg too; it can log in with that password.
        s.on("pmsagentinfo/addAgent.action", true, r -> {
            if (s.agent(r.get("agentNum")) == null) return fail("0001", "代理商不存在");
            if (r.get("agentName").isEmpty() || r.get("password").isEmpty()) return fail("0001", "代理名称和密码不能为空");
            String num = s.nextNum("agents", "agentNum", "A", 3);
            s.add("agents", obj("agentNum", num, "agentName", r.get("agentName"), "password", r.get("password"),
                    "phone", r.get("phone"), "idNumber", r.get("idNumber"), "parentNum", r.get("agentNum"),
                    "balance", "0.00", "token", "", "createDate", today()));
            return ok("代理入网成功，代理编号：" + num, obj("agentNum", num));
        });

        // pmsagentinfo/agentStat.action: {agentNum, childNum (a sub-agent, optional)} -> {stat, children}: stat of
        // childNum (or agentNum), children = [stat of each of its direct sub-agents]. A stat (over the terminals held by
        // that agent and its sub-agents) = agentNum, agentName, parentNum, stockCount, bindCount, activeCount,
        // activeRate ("50.00%"), standardCount, tradeAmount, profitAmount (its own), active3m/active12m/active16m
        // (activated within 3/12/16 months of stock-in).
        s.on("pmsagentinfo/agentStat.action", true, r -> {
            String num = r.get("childNum").isEmpty() ? r.get("agentNum") : r.get("childNum");
            JsonObject a = s.agent(num);
            if (a == null || !s.under(num, r.get("agentNum"))) return fail("0001", "未查询到该代理");
            JsonArray children = new JsonArray();
            for (JsonObject c : s.where("agents", x -> s(x, "parentNum").equals(num))) children.add(stat(s, c));
            return ok("查询成功", obj("stat", stat(s, a), "children", children));
        });

        // PosActivation/selectEventData.action: {agentNum, type (eventType 1/2/3, optional)} -> [{eventNum, eventName,
        // eventType, startDate, endDate, eventContent, repay, stages [{stageName, target, days}]}].
        s.on("PosActivation/selectEventData.action", true, r -> ok("查询成功", array(s.where("events",
                e -> r.get("type").isEmpty() || s(e, "eventType").equals(r.get("type"))))));

        // PosActivation/subordinateAgentActivityPos.action: {agentNum, systemType ("reward" = activations, else
        // standards), startData, endData, activityMode (eventType or eventNum, optional); eventNum, type, withdrawType
        // ignored} -> [terminal view (TerminalApi) + date], terminals of agentNum and its sub-agents dated in the range.
        s.on("PosActivation/subordinateAgentActivityPos.action", true, r -> {
            String key = r.get("systemType").equals("reward") ? "activationDate" : "standardDate", mode = r.get("activityMode");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : s.where("terminals", x -> s.under(s(x, "agentNum"), r.get("agentNum"))
                    && inRange(s(x, key), r.get("startData"), r.get("endData")))) {
                JsonObject ev = s.find("events", "eventNum", s(t, "eventNum"));
                if (!mode.isEmpty() && !mode.equals(s(ev, "eventType")) && !mode.equals(s(ev, "eventNum"))) continue;
                JsonObject v = TerminalApi.pos(s, t);
                v.addProperty("date", s(t, key));
                l.add(v);
            }
            return ok("查询成功", array(newest(l, "date")));
        });

        // pmsagentprofit/monthList.action: {agentNum} -> [{month ("2024-06"), amount, count, startDate, endDate (first and
        // last day)}], newest first.
        s.on("pmsagentprofit/monthList.action", true, r -> {
            Map<String, double[]> months = new LinkedHashMap<>();
            for (JsonObject p : own(s, "profits", r.get("agentNum"), "profitDate")) {
                double[] v = months.computeIfAbsent(s(p, "profitDate").substring(0, 7), k -> new double[2]);
                v[0] += num(s(p, "amount"));
                v[1]++;
            }
            JsonArray a = new JsonArray();
            for (Map.Entry<String, double[]> e : months.entrySet()) {
                LocalDate first = LocalDate.parse(e.getKey() + "-01");
                a.add(obj("month", e.getKey(), "amount", money(e.getValue()[0]), "count", (int) e.getValue()[1],
                        "startDate", first.toString(), "endDate", first.plusMonths(1).minusDays(1).toString()));
            }
            return ok("查询成功", a);
        });

        // pmsagentprofit/profitDetail.action: {agentNum, startDate, endDate} -> [{agentNum, profitDate, amount, source,
        // posNum}] in the range, newest first.
        s.on("pmsagentprofit/profitDetail.action", true, r -> {
            List<JsonObject> l = own(s, "profits", r.get("agentNum"), "profitDate");
            l.removeIf(p -> !inRange(s(p, "profitDate"), r.get("startDate"), r.get("endDate")));
            return ok("查询成功", array(l));
        });

        // pmsagentprofit/withdrawList.action: {agentNum} -> [{agentNum, money, createDate, status ("处理中"/"已到账")}].
        s.on("pmsagentprofit/withdrawList.action", true,
                r -> ok("查询成功", array(own(s, "withdrawals", r.get("agentNum"), "createDate"))));

        // pmsagentprofit/withdraw.action: {agentNum, money} -> {balance} (what is left of findByOne's balance).
        // "0001" when money <= 0 or above the balance.
        s.on("pmsagentprofit/withdraw.action", true, r -> {
            JsonObject a = s.agent(r.get("agentNum"));
            if (a == null) return fail("0001", "代理商不存在");
            BigDecimal money, balance = new BigDecimal(s(a, "balance"));
            try {
                money = new BigDecimal(r.get("money"));
            } catch (NumberFormatException e) {
                return fail("0001", "提现金额格式错误");
            }
            if (money.signum() <= 0) return fail("0001", "提现金额必须大于0");
            if (money.compareTo(balance) > 0) return fail("0001", "提现金额超过可提现余额");
            String left = exactMoney(balance.subtract(money));
            a.addProperty("balance", left);
            s.add("withdrawals", obj("agentNum", r.get("agentNum"), "money", exactMoney(money), "createDate", today(), "status", "处理中"));
            return ok("提现申请已提交", obj("balance", left));
        });

        // pmstrade/tradeList.action: {agentNum, startDate, endDate (optional)} -> [{tradeNum, agentNum, mercNum, mercName,
        // posNum, amount, tradeTime ("yyyy-MM-dd HH:mm:ss"), signStatus ("已同步"/"未同步")}]: the agent's own trades.
        s.on("pmstrade/tradeList.action", true, r -> {
            List<JsonObject> l = own(s, "trades", r.get("agentNum"), "tradeTime");
            l.removeIf(t -> !inRange(s(t, "tradeTime"), r.get("startDate"), r.get("endDate")));
            return ok("查询成功", array(l));
        });

        // pmstrade/signList.action: {agentNum} -> [trade, as tradeList].
        s.on("pmstrade/signList.action", true, r -> ok("查询成功", array(own(s, "trades", r.get("agentNum"), "tradeTime"))));

        // pmstrade/syncSign.action: {agentNum} -> "N" (how many became 已同步); msg says so.
        s.on("pmstrade/syncSign.action", true, r -> {
            List<JsonObject> l = s.where("trades", t -> s(t, "agentNum").equals(r.get("agentNum")) && !s(t, "signStatus").equals("已同步"));
            for (JsonObject t : l) t.addProperty("signStatus", "已同步");
            return ok(l.isEmpty() ? "没有需要同步的签购单" : "同步成功，共" + l.size() + "笔", String.valueOf(l.size()));
        });

        // pmstrade/adjustList.action: {agentNum} -> [{agentNum, mercNum, mercName, posNum, amount, adjustDate, reason,
        // adjustStatus ("待处理"/"已处理")}].
        s.on("pmstrade/adjustList.action", true, r -> ok("查询成功", array(own(s, "adjusts", r.get("agentNum"), "adjustDate"))));
    }
}
