/*
 * Stand-in for the app's server logic (part of the stub server, see StubServer): one generic engine
 * that runs each call as acts.json describes it, against the collections loaded from seed.json.
 * Replies have the fields of com.fenbetor.library.entity.ResponseData (msgCode "800" = success, msg,
 * rows, vo, map, qvo, ukey, entity, itemCount); calls under "rest/" answer as the appointment
 * service does (success, message, entity).
 *
 * An act entry: "op" (list, get, save, delete, count, group, bucket, login, ...), "coll" (the
 * collection), "where" (fixed field conditions), "match" (request parameter -> record field; the
 * field may start with ~ contains, * shares a comma-separated value, > at least, < at most,
 * ! differs), "out" (the reply field for the result), "extra" (more reply fields, each from its own
 * entry), "byParam" (another entry when a parameter is sent), "join"/"alias"/"fixed" (fields
 * added to the records returned: a joined record's, a field's under another name, constants),
 * "rowsOf" (each row replaced by the record it points at), "nest" (fields of the record a "get"
 * returns, each the result of its own entry, whose paging goes to the reply), and the op-specific
 * keys read below. Op "tcmScore" saves a constitution questionnaire (elderly 33-item standard):
 * the answers ("question" numbers and "result" letters A..E = 1..5, ';'-separated) as "answers"
 * records, and per entry of "types" ([tzType, tzName, items; a negative item scores reversed]) a
 * result item with its sum df and tzbsName: the first type (平和质) 是 at >= 17 with every other
 * sum <= 8, 基本是 with every other <= 10, else 否; the others 是 at >= 11, 倾向是 at 9-10, else 否.
 * Op "guideSend" keeps, per guide sent ("guideList": template id and the doctor's own words), the
 * result item of the template's constitution in the "record" with the "moulds" template and the
 * words as its qt; a new sending for the record replaces the earlier one. A save's "link" and op
 * "unset" are described where they run. A save's "notice" raises a message (its "set" fields, "{f}"
 * filled from the saved record's f) to each doctor whose fields equal the record's as "to" says
 * (doctor field -> record field). A count's entry may count "distinct" values of a field or "sum" one
 * ("list.field" sums that field of a list field's items), and its
 * "calc" adds fields from the counts: [a, "%", b] is a as a percentage of b, [a, "*%", b] b percent
 * of a. A get's "newer" (field -> [record field, parameter]) tells whether the record's number is
 * above the one sent; its "defaults" is the record as it stands before its first save, answered where
 * none is stored. A save's "fill", "move", "first" and "copies",
 * a list's "plus", a list's or get's "with", a group's "members", the returned records' "birth", "titles",
 * "flags" and "overlay" are described where they run.
 * A "match" key "$user.x" scopes by the logged-in account's field x instead of a parameter.
 * Values "$user.x" are the logged-in account's field x, "$p.x" the request parameter x,
 * "$now"/"$today" the time ("$today+3", "$today-1", "$today+1m", "$today+12m-1": days or months from today),
 * "$id" a new id, "$n.x" how many values parameter x holds, "$age.x" the
 * age and "$sex.x" the sex (1 man, 2 woman) that the ID number in parameter x gives.
 */
package stubserver;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Engine {
    static final ObjectMapper JSON = new ObjectMapper();
    private static final String NOT_LOGGED_IN = "用户未登录!";

    private final Map<String, Map<String, Object>> acts;
    private final Map<String, List<Map<String, Object>>> data;
    private final Map<String, String> sessions = new HashMap<>();   // token -> account id
    private final Map<String, String> backTo = new HashMap<>();     // token -> manager id (temporary doctor login)
    private final Map<String, String> codes = new HashMap<>();      // phone -> SMS code
    private final Set<String> multi = new HashSet<>();              // account ids offered by a multi-account login
    private final Random random = new Random();
    private long nextId = 1000;

    public Engine() throws IOException {
        acts = JSON.readValue(read("acts.json"), new TypeReference<Map<String, Map<String, Object>>>() {});
        data = JSON.readValue(read("seed.json"), new TypeReference<Map<String, List<Map<String, Object>>>>() {});
    }

    static byte[] read(String name) throws IOException {
        String dir = System.getProperty("stubserver.dir");
        if (dir != null) {
            return Files.readAllBytes(Paths.get(dir, name));
        }
        try (InputStream in = Engine.class.getResourceAsStream(name)) {
            if (in != null) {
                return in.readAllBytes();
            }
        }
        return Files.readAllBytes(Paths.get("stubs", "stubserver", name));
    }

    /** The stored records of a collection (tests may read them). */
    public synchronized List<Map<String, Object>> collection(String name) {
        return data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Whether a version record names this file (its downLoadUrl, relative to the server). */
    synchronized boolean published(String file) {
        return !find("setting", "downLoadUrl", file).isEmpty();
    }

    /** The last SMS code sent to a phone number (there is no SMS gateway: it is also printed). */
    public synchronized String smsCode(String tel) {
        return codes.get(tel);
    }

    /**
     * The name of the person whose IM account the app's server made under this user name (a
     * doctor's easeId, a resident's id), or null.
     */
    public synchronized String imName(String username) {
        for (Map<String, Object> dr : find("doctor", "easeId", username)) {
            return text(dr.get("drName"));
        }
        for (Map<String, Object> r : find("dweller", "id", username)) {
            return text(r.get("name"));
        }
        return null;
    }

    /** The name of the IM group that the app's server made under this id (a team's group), or null. */
    public synchronized String imGroupName(String groupId) {
        for (Map<String, Object> team : find("team", "teamEaseGroupId", groupId)) {
            return text(team.get("teamEaseGroupName"));
        }
        return null;
    }

    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the call named key ("action.act" or "rest/path"); null when there is no such call. */
    public synchronized Object call(String key, String token, String body) throws IOException {
        Map<String, Object> spec = acts.get(key);
        if (spec != null && spec.get("same") != null) {     // answered as another call is
            spec = acts.get(spec.get("same"));
        }
        if (spec == null || spec.get("op") == null) {
            return null;
        }
        Map<String, Object> p = body == null || body.isBlank() ? new HashMap<>()
                : JSON.readValue(body, new TypeReference<Map<String, Object>>() {});
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("msgCode", "800");
        reply.put("msg", "操作成功");
        Map<String, Object> user = token == null ? null : account(sessions.get(tokenKey(token)));
        try {
            if (user == null && !Boolean.FALSE.equals(spec.get("auth")) && !key.startsWith("rest/")) {
                throw new Fail(NOT_LOGGED_IN);
            }
            run(spec, p, user, token, reply);
            if (spec.get("msg") != null) {
                reply.put("msg", text(value(spec.get("msg"), p, user)));
            }
        } catch (Fail f) {
            reply.clear();
            reply.put("msgCode", "900");
            reply.put("msg", f.getMessage());
        }
        if (key.startsWith("rest/")) {
            Map<String, Object> rsp = new LinkedHashMap<>();
            rsp.put("success", "800".equals(reply.get("msgCode")));
            rsp.put("message", reply.get("msg"));
            rsp.put("entity", reply.get("entity"));
            return rsp;
        }
        return reply;
    }

    private static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    private void run(Map<String, Object> s, Map<String, Object> p, Map<String, Object> user, String token,
                     Map<String, Object> reply) {
        if (s.get("same") != null) {        // a part answered as another call is
            Map<String, Object> other = new HashMap<>(acts.get(s.get("same")));
            other.put("out", s.get("out"));
            s = other;
        }
        // "params": a parameter left out takes this value
        ((Map<String, Object>) s.getOrDefault("params", Map.of())).forEach((k, v) -> {
            if (text(p.get(k)).isEmpty()) {
                p.put(k, value(v, p, user));
            }
        });
        // "codes": each value (split by , or ;) of a parameter that the table names is taken as the codes it stands for
        ((Map<String, Object>) s.getOrDefault("codes", Map.of())).forEach((k, c) -> {
            if (p.get(k) == null) {
                return;
            }
            List<String> codes = new ArrayList<>();
            for (String v : text(p.get(k)).split("[,;]")) {
                codes.add(text(((Map<String, Object>) c).getOrDefault(v, v)));
            }
            p.put(k, String.join(",", codes));
        });
        // "when": keys added to the entry (and so to its counts' entries) when "param=a|b" has one of these values
        for (Map.Entry<String, Object> w : ((Map<String, Object>) s.getOrDefault("when", Map.of())).entrySet()) {
            String[] k = w.getKey().split("=", 2);
            if (Arrays.asList(k[1].split("\\|")).contains(text(p.get(k[0])))) {
                s = new HashMap<>(s);
                s.remove("when");
                s.putAll((Map<String, Object>) w.getValue());
            }
        }
        Map<String, Object> byParam = (Map<String, Object>) s.getOrDefault("byParam", Map.of());
        // another entry when "param" is sent, or when "param=a|b" has one of these values
        for (Map.Entry<String, Object> b : byParam.entrySet()) {
            String[] k = b.getKey().split("=", 2);
            String v = text(p.get(k[0]));
            if (k.length == 1 ? !v.isEmpty() : Arrays.asList(k[1].split("\\|")).contains(v)) {
                run((Map<String, Object>) b.getValue(), p, user, token, reply);
                return;
            }
        }
        Map<String, Object> extra = (Map<String, Object>) s.getOrDefault("extra", Map.of());
        for (Map.Entry<String, Object> e : extra.entrySet()) {      // more reply fields, each from its own spec
            Map<String, Object> c = new HashMap<>((Map<String, Object>) e.getValue());
            Map<String, Object> part = new HashMap<>();
            c.put("out", "part");
            run(c, p, user, token, part);
            reply.put(e.getKey(), part.get("part"));
        }
        String op = (String) s.get("op");
        String out = (String) s.getOrDefault("out", "vo");
        switch (op) {
            case "list": {
                List<Map<String, Object>> rows = with(s, select(s, p, user), p, user, token);
                if (s.get("self") != null) {        // the record the parameter names comes first (the whole of a level)
                    rows.addAll(0, find((String) s.get("coll"), "id", text(p.get(s.get("self")))));
                }
                String page = (String) s.getOrDefault("page", "pageStartNo");
                int no = (int) num(p.get(page));
                if (no > 0 && s.get("nopage") == null) {
                    int size = (int) num(p.getOrDefault(s.getOrDefault("size", "pageSize"), s.getOrDefault("pageSize", 10)));
                    size = size > 0 ? size : 10;
                    Map<String, Object> q = new LinkedHashMap<>();
                    q.put("pageStartNo", no);
                    q.put("pageSize", size);
                    q.put("itemCount", rows.size());
                    q.put("pageCount", (rows.size() + size - 1) / size);
                    reply.put("qvo", q);
                    reply.put("itemCount", rows.size());
                    rows = rows.subList(Math.min(rows.size(), (no - 1) * size), Math.min(rows.size(), no * size));
                }
                List<Object> shaped = shape(s, rows);
                perRow(s, shaped, p, user);
                Object rank = s.get("rank");    // the rows by the number in that field, the largest first
                if (rank != null) {
                    shaped.sort(Comparator.comparingDouble(r -> -num(((Map<String, Object>) r).get(rank))));
                }
                if (s.get("plus") != null) {    // the rows of another list entry follow (those made to the user after those made by the user)
                    Map<String, Object> part = new HashMap<>();
                    Map<String, Object> c = new HashMap<>((Map<String, Object>) s.get("plus"));
                    c.put("out", "part");
                    run(c, p, user, token, part);
                    shaped.addAll((List<Object>) part.get("part"));
                }
                put(reply, (String) s.getOrDefault("out", "rows"), shaped, s);
                break;
            }
            case "get": {
                List<Map<String, Object>> rows = with(s, select(s, p, user), p, user, token);
                if (rows.isEmpty() && s.get("defaults") != null) {     // the record as it stands before its first save
                    rows = List.of(new LinkedHashMap<>((Map<String, Object>) s.get("defaults")));
                }
                if (rows.isEmpty() && s.get("optional") == null) {
                    throw new Fail("未找到记录");
                }
                List<Object> shaped = shape(s, rows);
                Object one = rows.isEmpty() ? null : s.get("pick") != null ? rows.get(0).get(s.get("pick")) : shaped.get(0);
                if (one instanceof Map && s.get("newer") != null) {
                    for (Map.Entry<String, Object> e : ((Map<String, Object>) s.get("newer")).entrySet()) {
                        List<String> f = (List<String>) e.getValue();
                        ((Map<String, Object>) one).put(e.getKey(), num(((Map<String, Object>) one).get(f.get(0))) > num(p.get(f.get(1))));
                    }
                }
                if (one instanceof Map && s.get("nest") != null) {
                    for (Map.Entry<String, Object> e : ((Map<String, Object>) s.get("nest")).entrySet()) {
                        Map<String, Object> c = new HashMap<>((Map<String, Object>) e.getValue());
                        Map<String, Object> part = new HashMap<>();
                        c.put("out", "part");
                        run(c, p, user, token, part);
                        ((Map<String, Object>) one).put(e.getKey(), part.get("part"));
                        if (part.get("qvo") != null) {
                            reply.put("qvo", part.get("qvo"));
                        }
                    }
                }
                put(reply, out, "rows".equals(out) ? shaped : one, s);
                break;
            }
            case "tcmScore": {
                Map<String, Object> rec = save(s, p, user);
                String jlId = text(rec.get("id"));
                String[] th = text(p.get("question")).split(";");
                String[] xx = text(p.get("result")).split(";");
                List<Map<String, Object>> answers = collection((String) s.get("answers"));
                answers.removeIf(a -> jlId.equals(text(a.get("jlId"))));
                Map<Integer, Integer> score = new HashMap<>();
                for (int i = 0; i < Math.min(th.length, xx.length); i++) {
                    Map<String, Object> a = new LinkedHashMap<>();
                    a.put("id", String.valueOf(nextId++));
                    a.put("jlId", jlId);
                    a.put("th", (int) num(th[i]));
                    a.put("xx", xx[i]);
                    a.put("df", String.valueOf(xx[i].charAt(0) - 'A' + 1));
                    answers.add(a);
                    score.put((int) num(th[i]), xx[i].charAt(0) - 'A' + 1);
                }
                List<Map<String, Object>> items = new ArrayList<>();
                int maxOther = 0;
                for (Object t : (List) s.get("types")) {
                    List<String> type = (List<String>) t;
                    int sum = 0;
                    for (String q : type.get(2).split(",")) {
                        int n = Integer.parseInt(q.trim());
                        int v = score.getOrDefault(Math.abs(n), 0);
                        sum += n < 0 && v > 0 ? 6 - v : v;
                    }
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", jlId + "-" + type.get(0));
                    item.put("jlId", jlId);
                    item.put("tzType", type.get(0));
                    item.put("tzName", type.get(1));
                    item.put("df", String.valueOf(sum));
                    item.put("tzbsName", sum >= 11 ? "是" : sum >= 9 ? "倾向是" : "否");
                    if (!items.isEmpty()) {
                        maxOther = Math.max(maxOther, sum);
                    }
                    items.add(item);
                }
                Map<String, Object> balanced = items.get(0);
                boolean high = num(balanced.get("df")) >= 17;
                balanced.put("tzbsName", high && maxOther <= 8 ? "是" : high && maxOther <= 10 ? "基本是" : "否");
                rec.put("resulList", items);
                put(reply, out, items, s);
                break;
            }
            case "guideSend": {
                String jlId = text(p.get("jlId"));
                Map<String, Object> rec = find((String) s.get("record"), "id", jlId).stream().findFirst()
                        .orElseThrow(() -> new Fail("未找到记录"));
                List<Map<String, Object>> sent = collection((String) s.get("coll"));
                sent.removeIf(r -> jlId.equals(text(r.get("jlId"))));
                for (Map<String, Object> g : (List<Map<String, Object>>) p.getOrDefault("guideList", List.of())) {
                    Map<String, Object> mould = new LinkedHashMap<>(find((String) s.get("moulds"), "id", text(g.get("id")))
                            .stream().findFirst().orElseThrow(() -> new Fail("未找到模板")));
                    mould.put("qt", g.get("guideOther"));
                    for (Map<String, Object> item : (List<Map<String, Object>>) rec.getOrDefault("resulList", List.of())) {
                        if (text(item.get("tzType")).equals(text(mould.get("tzlx")))) {
                            Map<String, Object> r = new LinkedHashMap<>();
                            r.put("id", String.valueOf(nextId++));
                            r.put("jlId", jlId);
                            r.put("result", item.get("id"));
                            r.put("resultName", item.get("tzbsName"));
                            r.put("tzType", item.get("tzType"));
                            r.put("tzName", item.get("tzName"));
                            r.put("df", item.get("df"));
                            r.put("resultList", mould);
                            sent.add(r);
                        }
                    }
                }
                break;
            }
            case "save": {
                // "fill": a parameter left out (a whole team) takes the ids of the records its entry selects
                for (Map.Entry<String, Object> f : ((Map<String, Object>) s.getOrDefault("fill", Map.of())).entrySet()) {
                    if (text(p.get(f.getKey())).isEmpty()) {
                        List<String> ids = new ArrayList<>();
                        select((Map<String, Object>) f.getValue(), p, user).forEach(r -> ids.add(text(r.get("id"))));
                        p.put(f.getKey(), String.join(",", ids));
                    }
                }
                List<Map<String, Object>> saved = new ArrayList<>();
                for (Map<String, Object> q : split(s, p)) {
                    end((Map<String, Object>) s.get("ends"), q, user);
                    saved.add(save(s, q, user));
                    if (s.get("also") != null) {    // one more record saved with it, from the saved record's fields
                        save((Map<String, Object>) s.get("also"), saved.get(saved.size() - 1), user);
                    }
                    if (s.get("notice") != null) {
                        notice((Map<String, Object>) s.get("notice"), saved.get(saved.size() - 1));
                    }
                    move((Map<String, Object>) s.get("move"), saved.get(saved.size() - 1));
                }
                // "first": the caller reads one record even when the save split into several
                put(reply, out, saved.size() == 1 || s.get("first") != null ? saved.get(0) : saved, s);
                break;
            }
            case "attach": {    // a save whose "paths" field (a JSON list in text, as the app reads it) gains the
                                // path "<prefix><record id>/<name>" of each file named in parameter "names"
                Map<String, Object> rec = save(s, p, user);
                String field = (String) s.get("paths");
                try {
                    List<Object> paths = text(rec.get(field)).isEmpty() ? new ArrayList<>()
                            : JSON.readValue(text(rec.get(field)), List.class);
                    for (String name : text(p.get(s.get("names"))).split(",")) {
                        if (!name.isBlank()) {
                            paths.add(s.get("prefix") + text(rec.get("id")) + "/" + name.trim());
                        }
                    }
                    rec.put(field, JSON.writeValueAsString(paths));
                } catch (IOException e) {
                    throw new Fail("附件列表有误");
                }
                put(reply, out, rec, s);
                break;
            }
            case "unset": {     // on the records selected, each field of "fields" that holds the value of
                                // parameter "value" is cleared with the fields listed beside it
                String v = text(p.get(s.get("value")));
                for (Map<String, Object> r : select(s, p, user)) {
                    for (Map.Entry<String, Object> f : ((Map<String, Object>) s.get("fields")).entrySet()) {
                        if (!v.isEmpty() && v.equals(text(r.get(f.getKey())))) {
                            r.keySet().removeAll((List<String>) f.getValue());
                        }
                    }
                }
                break;
            }
            case "delete": {
                String by = (String) s.getOrDefault("by", "id");
                Set<String> ids = new HashSet<>(Arrays.asList(text(p.get(s.getOrDefault("id", "id"))).split(",")));
                List<Map<String, Object>> rows = select(s, p, user);
                rows.removeIf(r -> !ids.contains(text(r.get(by))));
                if (rows.isEmpty()) {
                    throw new Fail("未找到记录");
                }
                collection((String) s.get("coll")).removeAll(rows);
                break;
            }
            case "count": {
                Map<String, Object> counts = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : ((Map<String, Object>) s.get("counts")).entrySet()) {
                    Map<String, Object> c = new HashMap<>(s);
                    c.keySet().removeAll(List.of("op", "counts", "out", "wrapOut", "msg", "extra", "byParam", "calc", "merge"));
                    c.putAll((Map<String, Object>) e.getValue());
                    if (c.get("op") != null) {      // a part computed by another op (list, group, count ...)
                        Map<String, Object> part = new HashMap<>();
                        c.put("out", "part");
                        run(c, p, user, token, part);
                        counts.put(e.getKey(), part.get("part"));
                        continue;
                    }
                    List<Map<String, Object>> rows = select(c, p, user);
                    if (c.get("sum") != null || c.get("avg") != null) {
                        double sum = 0;
                        String[] f = ((String) c.getOrDefault("sum", c.get("avg"))).split("\\.");
                        for (Map<String, Object> r : rows) {     // "list.field": that field of each of the list's items
                            for (Object item : f.length > 1 ? (List<Object>) r.getOrDefault(f[0], List.of()) : List.of(r)) {
                                sum += num(((Map<String, Object>) item).get(f[f.length - 1]));
                            }
                        }
                        counts.put(e.getKey(), c.get("avg") == null ? sum
                                : rows.isEmpty() ? 0 : Math.round(sum * 10 / rows.size()) / 10.0);
                    } else if (c.get("distinct") != null) {
                        Set<String> values = new HashSet<>();
                        rows.forEach(r -> values.add(text(r.get(c.get("distinct")))));
                        counts.put(e.getKey(), values.size());
                    } else {
                        counts.put(e.getKey(), rows.size());
                    }
                }
                // "merge": {field: {name: [counted lists]}}: the rows of those lists in one, those alike in their
                // other fields made one whose field is the sum of theirs, the largest first
                for (Map.Entry<String, Object> m : ((Map<String, Object>) s.getOrDefault("merge", Map.of())).entrySet()) {
                    String f = m.getKey();
                    for (Map.Entry<String, Object> e : ((Map<String, Object>) m.getValue()).entrySet()) {
                        Map<Map<String, Object>, Map<String, Object>> rows = new LinkedHashMap<>();
                        for (Object part : (List<?>) e.getValue()) {
                            for (Map<String, Object> r : (List<Map<String, Object>>) counts.get(part)) {
                                Map<String, Object> alike = new HashMap<>(r);
                                alike.remove(f);
                                Map<String, Object> row = rows.get(alike);
                                if (row == null) {
                                    rows.put(alike, new LinkedHashMap<>(r));
                                } else {
                                    row.put(f, (int) (num(row.get(f)) + num(r.get(f))));
                                }
                            }
                        }
                        List<Map<String, Object>> merged = new ArrayList<>(rows.values());
                        merged.sort(Comparator.comparingDouble(r -> -num(r.get(f))));
                        counts.put(e.getKey(), merged);
                    }
                }
                for (Map.Entry<String, Object> e : ((Map<String, Object>) s.getOrDefault("calc", Map.of())).entrySet()) {
                    List<String> f = (List<String>) e.getValue();
                    double a = num(counts.get(f.get(0))), b = num(counts.get(f.get(2)));
                    counts.put(e.getKey(), "%".equals(f.get(1)) ? (Object) (b == 0 ? 0 : Math.round(a * 1000 / b) / 10.0)
                            : (Object) Math.round(a * b / 100));       // a count of people stays whole
                }
                put(reply, out, counts, s);
                break;
            }
            case "group": {
                String by = (String) s.get("by");
                Map<String, Integer> groups = new LinkedHashMap<>();
                Map<String, Double> sums = new HashMap<>();     // "avg": the group's mean of that field
                Map<String, List<Map<String, Object>>> members = new HashMap<>();   // "members": each group's records, under that name
                for (Map<String, Object> r : select(s, p, user)) {
                    for (String v : text(r.get(by)).split(",")) {
                        if (!v.isEmpty()) {
                            groups.merge(v, 1, Integer::sum);
                            sums.merge(v, num(r.get(s.get("avg"))), Double::sum);
                            members.computeIfAbsent(v, k -> new ArrayList<>()).add(r);
                        }
                    }
                }
                List<Object> rows = new ArrayList<>();
                for (Map.Entry<String, Integer> g : groups.entrySet()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put((String) s.getOrDefault("as", "value"), g.getKey());
                    if (s.get("labels") != null) {      // the code's title from the "label" collection
                        for (String title : labelTitles((String) s.get("labels"), List.of(g.getKey()))) {
                            row.put((String) s.getOrDefault("labelAs", "name"), title);
                        }
                    }
                    row.put((String) s.getOrDefault("countAs", "count"), s.get("avg") == null ? (Object) g.getValue()
                            : Math.round(sums.get(g.getKey()) * 10 / g.getValue()) / 10.0);
                    if (s.get("members") != null) {
                        row.put((String) s.get("members"), shape(s, members.get(g.getKey())));
                    }
                    rows.add(row);
                }
                put(reply, (String) s.getOrDefault("out", "rows"), rows, s);
                break;
            }
            case "bucket": {        // field value -> the records having it
                Map<String, Object> buckets = new LinkedHashMap<>();
                for (Object r : shape(s, select(s, p, user))) {
                    ((List<Object>) buckets.computeIfAbsent(text(((Map) r).get(s.get("by"))), k -> new ArrayList<>())).add(r);
                }
                put(reply, out, buckets, s);
                break;
            }
            case "login":
                login(p, reply);
                break;
            case "tempLogin": {
                Map<String, Object> dr = account(text(p.get("drId")));
                if (dr == null || !isManager(user)) {
                    throw new Fail("无权限");
                }
                String t = newSession(dr);
                backTo.put(t, text(user.get("id")));
                reply.put("ukey", t);
                reply.put("vo", userView(dr));
                break;
            }
            case "backAdmin": {
                Map<String, Object> admin = account(backTo.get(tokenKey(token)));
                if (admin == null) {
                    throw new Fail("无权限");
                }
                reply.put("ukey", newSession(admin));
                reply.put("vo", userView(admin));
                break;
            }
            case "renewToken": {
                Map<String, Object> acc = account(text(p.get("commonId")));
                if (acc == null || !sessions.containsValue(text(acc.get("id")))) {
                    throw new Fail(NOT_LOGGED_IN);
                }
                reply.put("vo", Map.of("commonEntity", newSession(acc)));
                break;
            }
            case "changePwd":
                if (!text(user.get("drPwd")).equalsIgnoreCase(text(p.get("oldPwd")))) {
                    throw new Fail("原密码错误");
                }
                user.put("drPwd", text(p.get("newPwd")));
                user.put("drPwdState", "1");    // no longer the initial password
                break;
            case "forgetPwd": {
                String tel = text(p.get("userTel"));
                checkCode(tel, p.get("userShort"));
                List<Map<String, Object>> accs = find("doctor", "drTel", tel);
                if (accs.isEmpty()) {
                    throw new Fail("该手机号未注册");
                }
                accs.forEach(a -> {
                    a.put("drPwd", text(p.get("newPwd")));
                    a.put("drPwdState", "1");
                });
                break;
            }
            case "changeTel":
                checkCode(text(p.get("newTel")), p.get("userShort"));
                user.put("drTel", text(p.get("newTel")));
                break;
            case "changeInfo":
                for (Object f : (List) s.get("fields")) {
                    if (p.containsKey(f)) {
                        user.put((String) f, p.get(f));
                    }
                }
                reply.put("vo", userView(user));
                break;
            case "sms": {
                String tel = text(p.get("tel"));
                if (tel.isEmpty()) {
                    throw new Fail("请输入手机号");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(tel, code);
                System.out.println("stub server: SMS code for " + tel + " is " + code);
                break;
            }
            case "value":
                put(reply, out, value(s.get("value"), p, user), s);
                break;
            default:
                throw new Fail("unknown op " + op);
        }
    }

    /**
     * "with": the rows of another list entry (shaped by it) join the records selected, each but those whose
     * "unique" field holds a value already there (a resident's file and the files uploaded).
     */
    private List<Map<String, Object>> with(Map<String, Object> s, List<Map<String, Object>> rows, Map<String, Object> p,
                                           Map<String, Object> user, String token) {
        if (s.get("with") == null) {
            return rows;
        }
        Map<String, Object> c = new HashMap<>((Map<String, Object>) s.get("with"));
        Map<String, Object> part = new HashMap<>();
        c.put("out", "part");
        c.put("nopage", 1);
        run(c, p, user, token, part);
        Set<String> listed = new HashSet<>();
        rows.forEach(r -> listed.add(text(r.get(s.get("unique")))));
        for (Object r : (List<Object>) part.get("part")) {
            if (listed.add(text(((Map<String, Object>) r).get(s.get("unique"))))) {
                rows.add((Map<String, Object>) r);
            }
        }
        return rows;
    }

    private void put(Map<String, Object> reply, String out, Object result, Map<String, Object> s) {
        if (s.get("wrapOut") != null) {
            Map<String, Object> w = new LinkedHashMap<>();
            w.put((String) s.get("wrapOut"), result);
            result = w;
        }
        reply.put(out, result);
    }

    /**
     * Fields added to each listed row: "tally" (reply field -> an entry whose records are counted, those
     * whose "on" field holds the row's id; with "rateOf", the percent of them that also hold its fields)
     * and "lookup" (collection -> {its field: the row's field, or a
     * "$p."/"$user." value}: the fields but id of its first record that agrees are laid over the row).
     */
    private void perRow(Map<String, Object> s, List<Object> rows, Map<String, Object> p, Map<String, Object> user) {
        Map<String, Object> tally = (Map<String, Object>) s.getOrDefault("tally", Map.of());
        Map<String, Object> lookup = (Map<String, Object>) s.getOrDefault("lookup", Map.of());
        for (Object o : rows) {
            Map<String, Object> row = (Map<String, Object>) o;
            for (Map.Entry<String, Object> t : tally.entrySet()) {
                Map<String, Object> c = new HashMap<>((Map<String, Object>) t.getValue());
                Map<String, Object> where = new HashMap<>((Map<String, Object>) c.getOrDefault("where", Map.of()));
                where.put((String) c.get("on"), text(row.get("id")));
                c.put("where", where);
                int all = select(c, p, user).size();
                if (c.get("rateOf") != null) {      // the percent (one decimal) of those that also hold these fields
                    where.putAll((Map<String, Object>) c.get("rateOf"));
                    row.put(t.getKey(), String.valueOf(all == 0 ? 0 : Math.round(select(c, p, user).size() * 1000.0 / all) / 10.0));
                    continue;
                }
                row.put(t.getKey(), String.valueOf(all));
            }
            for (Map.Entry<String, Object> l : lookup.entrySet()) {
                next:
                for (Map<String, Object> r : collection(l.getKey())) {
                    for (Map.Entry<String, Object> on : ((Map<String, Object>) l.getValue()).entrySet()) {
                        String v = (String) on.getValue();
                        if (!text(r.get(on.getKey())).equals(text(v.startsWith("$") ? value(v, p, user) : row.get(v)))) {
                            continue next;
                        }
                    }
                    r.forEach((k, v) -> {
                        if (!"id".equals(k)) {
                            row.put(k, v);
                        }
                    });
                    break;
                }
            }
        }
    }

    /**
     * "slots": [schedule collection, order collection, days]: each schedule record (a doctor's slot at a
     * time of day) gives the collection a slot ("<id>-<yyyyMMdd>", with its date and treatTime) on each of
     * that many days after today, added once; slots of earlier days go. A slot is taken (state "1") while an
     * order in state "1" holds it (its sourceId), else free ("0").
     */
    private void slots(String coll, List<Object> spec) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Calendar day = Calendar.getInstance();
        String today = format.format(day.getTime());
        List<Map<String, Object>> slots = collection(coll);
        slots.removeIf(slot -> text(slot.get("date")).compareTo(today) <= 0);
        for (int i = 0; i < num(spec.get(2)); i++) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            String date = format.format(day.getTime());
            for (Map<String, Object> schedule : collection((String) spec.get(0))) {
                String id = schedule.get("id") + "-" + date;
                if (find(coll, "id", id).isEmpty()) {
                    Map<String, Object> slot = new LinkedHashMap<>(schedule);
                    slot.put("id", id);
                    slot.put("sourceId", id);
                    slot.put("date", date);
                    slot.put("treatTime", date + text(schedule.get("time")));
                    slots.add(slot);
                }
            }
        }
        Set<String> taken = new HashSet<>();
        for (Map<String, Object> order : collection((String) spec.get(1))) {
            if ("1".equals(text(order.get("state")))) {
                taken.add(text(order.get("sourceId")));
            }
        }
        slots.forEach(slot -> slot.put("state", taken.contains(text(slot.get("id"))) ? "1" : "0"));
    }

    // ---- records ----

    private List<Map<String, Object>> select(Map<String, Object> s, Map<String, Object> p, Map<String, Object> user) {
        if (s.get("slots") != null) {
            slots((String) s.get("coll"), (List<Object>) s.get("slots"));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Object> where = (Map<String, Object>) s.getOrDefault("where", Map.of());
        Map<String, Object> match = (Map<String, Object>) s.getOrDefault("match", Map.of());
        next:
        for (Map<String, Object> r : collection((String) s.get("coll"))) {
            for (Map.Entry<String, Object> w : where.entrySet()) {
                if (!test(r, w.getKey(), value(w.getValue(), p, user))) {
                    continue next;
                }
            }
            for (Map.Entry<String, Object> m : match.entrySet()) {     // a record without the field is not scoped by it
                Object v = m.getKey().startsWith("$user.") ? value(m.getKey(), p, user) : p.get(m.getKey());
                boolean miss = false;     // a list of fields (a doctor or a hospital): any of those the record holds may match
                for (Object field : m.getValue() instanceof List ? (List<?>) m.getValue() : List.of(m.getValue())) {
                    String f = ((String) field).replaceAll("^[~*<>!]", "");
                    if (v != null && !text(v).isEmpty() && r.containsKey(f)) {
                        if (test(r, (String) field, v)) {
                            miss = false;
                            break;
                        }
                        miss = true;
                    }
                }
                if (miss) {
                    continue next;
                }
            }
            rows.add(r);
        }
        // "without" / "only": less the rows, or only the rows, whose field [0] holds field [2] of a record that entry [1] selects
        for (String k : new String[] {"without", "only"}) {
            if (s.get(k) != null) {
                List<Object> w = (List<Object>) s.get(k);
                Set<String> taken = new HashSet<>();
                select((Map<String, Object>) w.get(1), p, user).forEach(r -> taken.add(text(r.get(w.get(2)))));
                rows.removeIf(r -> taken.contains(text(r.get(w.get(0)))) == "without".equals(k));
            }
        }
        String sort = (String) s.get("sort");
        if (sort != null) {
            String f = sort.replace("-", "");
            Comparator<Map<String, Object>> c = Comparator.comparing(r -> text(r.get(f)));
            rows.sort(sort.startsWith("-") ? c.reversed() : c);
        }
        return rows;
    }

    /** field may carry an operator: ~ contains, * shares a comma (or ';') value, > at least, < at most, ! differs. */
    private static boolean test(Map<String, Object> r, String field, Object want) {
        char op = field.charAt(0);
        String f = "~*<>!".indexOf(op) >= 0 ? field.substring(1) : field;
        String have = text(r.get(f));
        String w = text(want);
        switch (op) {
            case '~':
                return have.toLowerCase().contains(w.toLowerCase());
            case '*':
                Set<String> a = new HashSet<>(Arrays.asList(have.split("[,;]")));
                return Arrays.stream(w.split("[,;]")).anyMatch(a::contains);
            case '>':
                return !have.isEmpty() && have.compareTo(w) >= 0;
            case '<':
                return !have.isEmpty() && have.substring(0, Math.min(have.length(), w.length())).compareTo(w) <= 0;
            case '!':
                return !have.equals(w);
            default:
                return have.equals(w);
        }
    }

    /** Adds the "join" collections' fields (not overriding) and wraps each row as "wrap" says. */
    private List<Object> shape(Map<String, Object> s, List<Map<String, Object>> rows) {
        List<Object> list = new ArrayList<>();
        Map<String, Object> join = (Map<String, Object>) s.getOrDefault("join", Map.of());
        List<Map<String, Object>> records = rows;
        if (s.get("rowsOf") != null) {      // "coll:field": each row stands for the records its field points at (ids split by , or ;)
            String[] of = ((String) s.get("rowsOf")).split(":");
            records = new ArrayList<>();
            for (Map<String, Object> r : rows) {
                List<Map<String, Object>> to = new ArrayList<>();
                for (String id : text(r.get(of[1])).split("[,;]")) {
                    to.addAll(find(of[0], "id", id));
                }
                records.addAll(to.isEmpty() ? List.of(r) : to);
            }
        }
        for (Map<String, Object> r : records) {
            Map<String, Object> row = new LinkedHashMap<>(r);
            row.remove("drPwd");
            row.remove("pwd");
            join(row, join);
            Map<String, Object> alias = (Map<String, Object>) s.getOrDefault("alias", Map.of());
            alias.forEach((k, v) -> {   // the same value under the caller's name ("list.name": in each item of a list)
                String[] in = k.split("\\.", 2);
                if (in.length == 2 && row.get(in[0]) instanceof List) {
                    List<Object> items = new ArrayList<>();
                    for (Object o : (List<Object>) row.get(in[0])) {
                        Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) o);
                        item.putIfAbsent(in[1], item.get(v));
                        items.add(item);
                    }
                    row.put(in[0], items);
                } else {
                    row.putIfAbsent(k, row.get(v));
                }
            });
            row.putAll((Map<String, Object>) s.getOrDefault("fixed", Map.of()));     // constant fields the caller reads
            // "birth": the birth date (yyyyMMdd) that the ID number in a field gives, under the caller's name
            ((Map<String, Object>) s.getOrDefault("birth", Map.of())).forEach((k, f) -> row.putIfAbsent(k, birth(text(row.get(f)))));
            // "titles": name -> [field, dict id, list, ...]: the labelTitles of those dict lists' entries whose
            // labelValue the field holds (codes split by , or ;), joined by ","; [field, kind]: the titles of
            // the "label" records of that kind whose value it holds; a name that is the field itself
            // answers the titles in place of the codes
            ((Map<String, List<String>>) s.getOrDefault("titles", Map.of())).forEach((k, t) -> {
                List<String> codes = Arrays.asList(text(row.get(t.get(0))).split("[,;]"));
                List<String> names = new ArrayList<>();
                if (t.size() == 2) {
                    names.addAll(labelTitles(t.get(1), codes));
                } else {
                    for (int i = 1; i + 1 < t.size(); i += 2) {
                        for (Map<String, Object> d : find("dict", "id", t.get(i))) {
                            for (Map<String, Object> e : (List<Map<String, Object>>) d.getOrDefault(t.get(i + 1), List.of())) {
                                if (codes.contains(text(e.get("labelValue")))) {
                                    names.add(text(e.get("labelTitle")));
                                }
                            }
                        }
                    }
                }
                if (k.equals(t.get(0))) {
                    row.put(k, String.join(",", names));
                } else {
                    row.putIfAbsent(k, String.join(",", names));
                }
            });
            // "overlay": like "join", but the joined record's filled fields win (a stored file over the resident's record)
            for (Map.Entry<String, Object> o : ((Map<String, Object>) s.getOrDefault("overlay", Map.of())).entrySet()) {
                for (Map<String, Object> r2 : find(o.getKey(), "id", text(row.get(o.getValue())))) {
                    r2.forEach((k, v) -> {
                        if (!"id".equals(k) && !text(v).isEmpty()) {
                            row.put(k, v);
                        }
                    });
                }
            }
            // "flags": name -> {field: [[source field, {code: flag}], ...]}: the sources under the first field
            // the record fills ("" otherwise); a flag is "1" when a source field holds its code (split by , or ;)
            // or, holding a date (yyyyMMdd), gives an age in the code's range "a-b" (an end left out: open);
            // a source of field "" sets its flags when no flag before it is "1"; else "0"
            ((Map<String, Map<String, List<List<Object>>>>) s.getOrDefault("flags", Map.of())).forEach((k, by) -> {
                Map<String, Object> flags = new LinkedHashMap<>();
                String when = by.keySet().stream().filter(f -> f.isEmpty() || !text(row.get(f)).isEmpty()).findFirst().orElse("");
                for (List<Object> from : by.getOrDefault(when, List.of())) {
                    String v = text(row.get(from.get(0)));
                    boolean none = !flags.containsValue("1");
                    ((Map<String, String>) from.get(1)).forEach((code, flag) -> {
                        boolean on = text(from.get(0)).isEmpty() ? none : v.matches("\\d{8}") ? within(age(v), code)
                                : Arrays.asList(v.split("[,;]")).contains(code);
                        flags.put(flag, on || "1".equals(flags.get(flag)) ? "1" : "0");
                    });
                }
                row.putIfAbsent(k, flags);
            });
            if (s.get("wrap") != null) {
                Map<String, Object> w = new LinkedHashMap<>();
                w.put((String) s.get("wrap"), row);
                list.add(w);
            } else {
                list.add(row);
            }
        }
        return list;
    }

    /** Adds the fields of the records that rec points at (collection -> field holding their id), not overriding. */
    private void join(Map<String, Object> rec, Map<String, Object> join) {
        for (Map.Entry<String, Object> j : join.entrySet()) {
            for (Map<String, Object> o : find(j.getKey(), "id", text(rec.get(j.getValue())))) {
                o.forEach((k, v) -> {
                    if (!"id".equals(k) && !"drPwd".equals(k)) {
                        rec.putIfAbsent(k, v);
                    }
                });
            }
        }
    }

    /**
     * "move": the records of "coll" whose ids the saved record lists in its field "ids" (split by , or ;)
     * take its fields as "set" says (record field -> saved record's field), and the fields of the
     * records it points at as "from" says (collection -> [saved record's field, {record field: field}]).
     */
    private void move(Map<String, Object> mv, Map<String, Object> rec) {
        if (mv == null) {
            return;
        }
        for (String id : text(rec.get(mv.get("ids"))).split("[,;]")) {
            for (Map<String, Object> r : find((String) mv.get("coll"), "id", id)) {
                ((Map<String, Object>) mv.get("set")).forEach((k, f) -> r.put(k, rec.get(f)));
                ((Map<String, Object>) mv.getOrDefault("from", Map.of())).forEach((c, l) -> {
                    for (Map<String, Object> o : find(c, "id", text(rec.get(((List<?>) l).get(0))))) {
                        ((Map<String, Object>) ((List<?>) l).get(1)).forEach((k, f) -> r.put(k, o.get(f)));
                    }
                });
            }
        }
    }

    /**
     * "ends": a save that replaces earlier records (when its parameter holds the value that "if"
     * names, "param=value") first gives the records that the entry selects its "set" fields.
     */
    private void end(Map<String, Object> e, Map<String, Object> p, Map<String, Object> user) {
        String[] when = e == null ? null : ((String) e.get("if")).split("=", 2);
        if (when == null || !when[1].equals(text(p.get(when[0])))) {
            return;
        }
        for (Map<String, Object> r : select(e, p, user)) {
            ((Map<String, Object>) e.get("set")).forEach((k, v) -> r.put(k, value(v, p, user)));
        }
    }

    /** One request per value of the "split" parameter (separated by commas or semicolons, or a list), else the request. */
    private static List<Map<String, Object>> split(Map<String, Object> s, Map<String, Object> p) {
        if (s.get("split") instanceof List) {   // several parameters: each object sent is a request of its fields,
            List<Map<String, Object>> list = new ArrayList<>();     // one per value its field "each" holds, if sent
            for (Object k : (List<?>) s.get("split")) {
                if (p.get(k) instanceof Map) {
                    Map<String, Object> one = (Map<String, Object>) p.get(k);
                    Object each = one.get(s.get("each"));
                    for (String v : each == null ? new String[] {null} : text(each).split("[,;]")) {
                        if (v == null || !v.isEmpty()) {
                            Map<String, Object> q = new HashMap<>(one);
                            q.put((String) s.get("each"), v);
                            list.add(q);
                        }
                    }
                }
            }
            return list;
        }
        String key = (String) s.get("split");
        if (key == null || p.get(key) == null) {
            return List.of(p);
        }
        Object v = p.get(key);
        Collection<?> values = v instanceof Collection ? (Collection<?>) v : v instanceof Map ? List.of(v)
                : Arrays.asList(text(v).split("[,;]"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object one : values) {
            Map<String, Object> q = new HashMap<>(p);
            q.put(key, one);
            if (one instanceof Map) {       // a list of objects: each one's fields
                q.remove(key);
                q.putAll((Map<String, Object>) one);
            }
            list.add(q);
        }
        return list;
    }

    private Map<String, Object> save(Map<String, Object> s, Map<String, Object> p, Map<String, Object> user) {
        // "link": parameter -> [collection, field, {record field: field of the linked record}]: the
        // record whose field holds the parameter's value (a resident by ID number) fills those fields
        Map<String, Object> linked = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) s.getOrDefault("link", Map.of())).entrySet()) {
            List<Object> l = (List<Object>) e.getValue();
            String v = text(p.get(e.getKey()));
            if (!v.isEmpty()) {
                Map<String, Object> r = find((String) l.get(0), (String) l.get(1), v).stream().findFirst()
                        .orElseThrow(() -> new Fail("未找到该居民"));
                ((Map<String, Object>) l.get(2)).forEach((k, f) -> linked.put(k, r.get(f)));
            }
        }
        String coll = (String) s.get("coll");
        String idParam = (String) s.getOrDefault("id", "id");
        String by = (String) s.getOrDefault("by", "id");
        String id = s.get("recordId") != null ? (String) s.get("recordId") : text(p.get(idParam));
        Map<String, Object> rec = null;
        if (!id.isEmpty()) {
            List<Map<String, Object>> found = find(coll, by, id);
            rec = found.isEmpty() ? null : found.get(0);
        } else if (s.get("key") != null) {      // one record per value of these fields (field -> value)
            for (Map<String, Object> r : collection(coll)) {
                boolean same = true;
                for (Map.Entry<String, Object> k : ((Map<String, Object>) s.get("key")).entrySet()) {
                    same &= text(r.get(k.getKey())).equals(text(value(k.getValue(), p, user)));
                }
                if (same) {
                    rec = r;
                    break;
                }
            }
        }
        if (rec == null) {
            if (s.get("mustExist") != null) {
                throw new Fail("未找到记录");
            }
            rec = new LinkedHashMap<>();
            rec.put("id", "id".equals(by) && !id.isEmpty() ? id : String.valueOf(nextId++));
            if (!"id".equals(by) && !id.isEmpty()) {
                rec.put(by, id);
            }
            Map<String, Object> defaults = (Map<String, Object>) s.getOrDefault("defaults", Map.of());
            for (Map.Entry<String, Object> e : defaults.entrySet()) {
                rec.put(e.getKey(), value(e.getValue(), p, user));
            }
            collection(coll).add(rec);
        }
        Map<String, Object> rename = (Map<String, Object>) s.getOrDefault("rename", Map.of());
        List<?> fields = (List<?>) s.get("fields");
        for (Map.Entry<String, Object> e : p.entrySet()) {
            if ("id".equals(e.getKey()) && !"id".equals(idParam) && !rename.containsKey("id")) {
                continue;   // a record's own id is never taken from another parameter
            }
            if (s.get("skipEmpty") != null && text(e.getValue()).isEmpty()) {
                continue;   // an empty value leaves the field unchanged
            }
            Object to = rename.getOrDefault(e.getKey(), e.getKey());     // a field, or a list of fields
            if ((fields == null || fields.contains(e.getKey())) && !e.getKey().equals(idParam) || rename.containsKey(e.getKey())) {
                for (Object f : to instanceof List ? (List<?>) to : List.of(to)) {
                    rec.put((String) f, e.getValue());
                }
            }
        }
        // "pairs": parameter -> [field, field2, field3, dict id, list]: "code|colour;..." (as the app's disease
        // pickers send it) is kept as the codes in field, their colours in field2 and the codes' labelTitles
        // in that dict list in field3, each joined by ","
        for (Map.Entry<String, Object> e : ((Map<String, Object>) s.getOrDefault("pairs", Map.of())).entrySet()) {
            List<String> f = (List<String>) e.getValue();
            Map<String, String> names = new HashMap<>();
            for (Map<String, Object> d : find("dict", "id", f.get(3))) {
                for (Map<String, Object> o : (List<Map<String, Object>>) d.getOrDefault(f.get(4), List.of())) {
                    names.put(text(o.get("labelValue")), text(o.get("labelTitle")));
                }
            }
            List<String> codes = new ArrayList<>(), colours = new ArrayList<>(), titles = new ArrayList<>();
            for (String pair : text(p.get(e.getKey())).split(";")) {
                String[] c = pair.split("\\|", 2);
                if (!c[0].isEmpty()) {
                    codes.add(c[0]);
                    colours.add(c.length > 1 ? c[1] : "");
                    titles.add(names.getOrDefault(c[0], ""));
                }
            }
            if (!codes.isEmpty()) {
                rec.put(f.get(0), String.join(",", codes));
                rec.put(f.get(1), String.join(",", colours));
                rec.put(f.get(2), String.join(",", titles));
            }
        }
        // "copies": field -> [parameter, collection, {field: value}]: copies (but their id) of the records whose
        // ids the parameter sent lists (split by , or ;), each with those fields, as the field's list
        for (Map.Entry<String, Object> e : ((Map<String, Object>) s.getOrDefault("copies", Map.of())).entrySet()) {
            List<Object> c = (List<Object>) e.getValue();
            if (p.get(c.get(0)) != null) {
                List<Map<String, Object>> copies = new ArrayList<>();
                for (String one : text(p.get(c.get(0))).split("[,;]")) {
                    for (Map<String, Object> r : find((String) c.get(1), "id", one)) {
                        Map<String, Object> copy = new LinkedHashMap<>(r);
                        copy.remove("id");
                        copy.putAll((Map<String, Object>) c.get(2));
                        copies.add(copy);
                    }
                }
                rec.put(e.getKey(), copies);
            }
        }
        join(rec, (Map<String, Object>) s.getOrDefault("join", Map.of()));
        Map<String, Object> set = (Map<String, Object>) s.getOrDefault("set", Map.of());
        for (Map.Entry<String, Object> e : set.entrySet()) {
            rec.put(e.getKey(), value(e.getValue(), p, user));
        }
        rec.putAll(linked);
        return rec;
    }

    /** A message to each doctor that "to" names by the record's fields (see the top). */
    private void notice(Map<String, Object> n, Map<String, Object> rec) {
        next:
        for (Map<String, Object> dr : collection("doctor")) {
            for (Map.Entry<String, Object> t : ((Map<String, Object>) n.get("to")).entrySet()) {
                if (!text(dr.get(t.getKey())).equals(text(rec.get(t.getValue())))) {
                    continue next;
                }
            }
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("id", String.valueOf(nextId++));
            msg.put("noticeId", msg.get("id"));
            msg.put("drPatientId", dr.get("id"));
            msg.put("noticeCreateTime", value("$now", Map.of(), null));
            msg.put("noticeState", "0");
            msg.put("noticeForEginKey", rec.get("id"));
            for (Map.Entry<String, Object> e : ((Map<String, Object>) n.get("set")).entrySet()) {
                String v = text(e.getValue());
                for (Map.Entry<String, Object> f : rec.entrySet()) {
                    v = v.replace("{" + f.getKey() + "}", text(f.getValue()));
                }
                msg.put(e.getKey(), v);
            }
            collection("message").add(msg);
        }
    }

    private List<Map<String, Object>> find(String coll, String field, String value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : collection(coll)) {
            if (text(r.get(field)).equals(value)) {
                rows.add(r);
            }
        }
        return rows;
    }

    /** The titles of the "label" records of that kind whose value is among the codes. */
    private List<String> labelTitles(String kind, List<String> codes) {
        List<String> titles = new ArrayList<>();
        for (Map<String, Object> l : find("label", "kind", kind)) {
            if (codes.contains(text(l.get("value")))) {
                titles.add(text(l.get("title")));
            }
        }
        return titles;
    }

    private Object value(Object spec, Map<String, Object> p, Map<String, Object> user) {
        if (spec instanceof String) {
            String v = (String) spec;
            if (v.startsWith("$user.")) {
                return user == null ? "" : user.get(v.substring(6));
            } else if (v.startsWith("$p.")) {
                return p.get(v.substring(3));
            } else if (v.equals("$now")) {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            } else if (v.matches("\\$today([+-]\\d+m?)*")) {     // today, moved by each of that many days (m: months)
                Calendar day = Calendar.getInstance();
                Matcher step = Pattern.compile("([+-]\\d+)(m?)").matcher(v);
                while (step.find()) {
                    day.add(step.group(2).isEmpty() ? Calendar.DATE : Calendar.MONTH, Integer.parseInt(step.group(1)));
                }
                return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
            } else if (v.equals("$year") || v.equals("$month")) {      // this year (yyyy), this month (yyyy-MM)
                return new SimpleDateFormat(v.equals("$year") ? "yyyy" : "yyyy-MM").format(new Date());
            } else if (v.equals("$id")) {
                return String.valueOf(nextId++);
            } else if (v.startsWith("$n.")) {        // how many values (split by , or ;) the parameter holds
                return String.valueOf(Arrays.stream(text(p.get(v.substring(3))).split("[,;]")).filter(x -> !x.isEmpty()).count());
            } else if (v.startsWith("$age.")) {      // the age that the ID number in the parameter gives
                return age(text(p.get(v.substring(5))));
            } else if (v.startsWith("$sex.")) {      // the sex that the ID number in the parameter gives: odd 1 (man), even 2
                String idNo = text(p.get(v.substring(5)));
                return birth(idNo).isEmpty() ? "" : (idNo.charAt(idNo.length() == 18 ? 16 : 14) - '0') % 2 == 1 ? "1" : "2";
            }
        }
        return spec;
    }

    /** The birth date (yyyyMMdd) of an 18-digit (or 15-digit, 19xx) ID number; "" for another value. */
    static String birth(String idNo) {
        String birth = idNo.length() == 18 ? idNo.substring(6, 14) : idNo.length() == 15 ? "19" + idNo.substring(6, 12) : "";
        return birth.matches("\\d{8}") ? birth : "";
    }

    /** Full years since the birth date (yyyyMMdd) or that of an ID number; "" for another value. */
    static String age(String idNo) {
        String birth = idNo.matches("\\d{8}") ? idNo : birth(idNo);
        if (birth.isEmpty()) {
            return "";
        }
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        int years = Integer.parseInt(today.substring(0, 4)) - Integer.parseInt(birth.substring(0, 4));
        return String.valueOf(today.substring(4).compareTo(birth.substring(4)) < 0 ? years - 1 : years);
    }

    /** Whether the age lies in the range "a-b" (an end left out: open). */
    private static boolean within(String age, String range) {
        String[] r = range.split("-", -1);
        int a = Integer.parseInt(age);
        return r.length == 2 && (r[0].isEmpty() || a >= Integer.parseInt(r[0])) && (r[1].isEmpty() || a <= Integer.parseInt(r[1]));
    }

    static String text(Object o) {
        if (o instanceof Collection) {
            StringBuilder b = new StringBuilder();
            for (Object x : (Collection) o) {
                b.append(b.length() > 0 ? "," : "").append(text(x));
            }
            return b.toString();
        }
        return o == null ? "" : o.toString();
    }

    private static double num(Object o) {
        try {
            return Double.parseDouble(text(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- accounts and sessions ----

    private Map<String, Object> account(String id) {
        if (id == null) {
            return null;
        }
        List<Map<String, Object>> found = find("doctor", "id", id);
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean isManager(Map<String, Object> user) {
        return text(user.get("drRole")).matches(".*[1234].*");
    }

    /**
     * The account as the app reads it into LoginUser: no password, with its teams in drTeamId, each
     * with the account's role in it by name (teamWorkType: the title of the member's workType).
     */
    private Map<String, Object> userView(Map<String, Object> acc) {
        Map<String, Object> view = new LinkedHashMap<>(acc);
        view.remove("drPwd");
        List<Object> teams = new ArrayList<>();
        for (Map<String, Object> m : find("teamMem", "drId", text(acc.get("id")))) {
            for (Map<String, Object> t : find("team", "id", text(m.get("teamId")))) {
                Map<String, Object> team = new LinkedHashMap<>(t);
                team.put("teamWorkType", find("workType", "value", text(m.get("workType"))).stream()
                        .map(w -> w.get("title")).findFirst().orElse(m.get("workTypeName")));
                teams.add(team);
            }
        }
        view.put("drTeamId", teams);
        // the home services: the catalogue, and the menu saved as "myServiceMenuIds" ("5;9;") in that order
        view.put("recommendedService", collection("service"));
        List<Object> menu = new ArrayList<>();
        for (String id : text(acc.get("myServiceMenuIds")).split(";")) {
            menu.addAll(find("service", "menuId", id));
        }
        view.put("myServiceMenu", menu);
        return view;
    }

    private String newSession(Map<String, Object> acc) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, text(acc.get("id")));
        return token;
    }

    /**
     * The app sends its key converted by the authorization rule (StringUtil.convertByRules) once it
     * has the rule, and the raw key before: both name the session.
     */
    private String tokenKey(String token) {
        if (sessions.containsKey(token)) {
            return token;
        }
        String rule = rule();
        for (String t : sessions.keySet()) {
            if (token.equals(convert(rule, t))) {
                return t;
            }
        }
        return token;
    }

    private String rule() {
        List<Map<String, Object>> r = find("setting", "id", "authorizationRule");
        return r.isEmpty() ? null : text(r.get(0).get("value"));
    }

    private static String convert(String rule, String key) {
        try {
            return (String) Class.forName("com.fenbetor.library.util.StringUtil")
                    .getMethod("convertByRules", String.class, String.class).invoke(null, rule, key);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return key;
        }
    }

    private void checkCode(String tel, Object code) {
        if (tel.isEmpty() || codes.get(tel) == null || !codes.get(tel).equals(text(code))) {
            throw new Fail("验证码错误");
        }
        codes.remove(tel);
    }

    /**
     * selectType "1": phone + SMS code; "3": an account offered by a multi-account login (its reply lists
     * the accounts on offer again, so the user can switch among them); else account + MD5 password.
     */
    private void login(Map<String, Object> p, Map<String, Object> reply) {
        String account = text(p.get("userAccount"));
        String type = text(p.get("selectType"));
        List<Map<String, Object>> accs = new ArrayList<>();
        if ("1".equals(type)) {
            checkCode(account, p.get("userShort"));
            accs = find("doctor", "drTel", account);
        } else if ("3".equals(type)) {
            if (multi.contains(account)) {
                accs.add(account(account));
            }
        } else {
            for (Map<String, Object> a : collection("doctor")) {
                boolean named = account.equals(a.get("drAccount")) || account.equals(a.get("drTel"))
                        || account.equals(a.get("drIdNo"));
                if (named && text(a.get("drPwd")).equalsIgnoreCase(text(p.get("userPass")))) {
                    accs.add(a);
                }
            }
        }
        if (accs.isEmpty() || accs.get(0) == null) {
            throw new Fail("账号或密码错误");
        }
        if (accs.size() > 1) {
            accs.forEach(a -> multi.add(text(a.get("id"))));
            reply.put("rows", accountRows(accs));
            return;
        }
        Map<String, Object> chosen = accs.get(0);
        reply.put("ukey", newSession(chosen));
        Map<String, Object> view = userView(chosen);
        if ("3".equals(type)) {
            // the account now in use first, marked "1" (in use), then the others on offer
            List<Map<String, Object>> offered = find("doctor", "drTel", text(chosen.get("drTel")));
            offered.removeIf(a -> a == chosen || !multi.contains(text(a.get("id"))));
            offered.add(0, chosen);
            List<Object> rows = accountRows(offered);
            ((Map<String, Object>) rows.get(0)).put("state", "1");
            view.put("mAccountList", rows);
        }
        reply.put("vo", view);
    }

    /** The accounts a multi-account login offers, as the app lists them to choose from. */
    private static List<Object> accountRows(List<Map<String, Object>> accs) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> a : accs) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("drId", a.get("id"));
            row.put("drAccount", a.get("drAccount"));
            row.put("hospName", a.get("drHospName"));
            row.put("state", "0");
            rows.add(row);
        }
        return rows;
    }
}
