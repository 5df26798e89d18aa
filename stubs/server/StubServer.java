/*
 * Each request runs through handle. It merges query parameters with a url-encoded or multipart
 * body into one map, then either returns a file under files/ or passes the call to answer. answer
 * runs under the class lock, looks up the caller by token, and builds an ok or fail envelope. The
 * public entry points all go through onHome. Every class loader therefore reaches the same copy,
 * which holds the running server and the in-memory users, tokens, SMS codes, uploads and feedback.
 * Calling reset brings all of that back to the seed file.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's HTTP server, which can't be had: a small working replacement on the JDK's
 * com.sun.net.httpserver, listening on loopback (127.0.0.1, port 8585 unless told otherwise).
 * It answers every address in constans.Common with the envelope the screens read (RESPONSE_STATUS,
 * RESPONSE_CODE, RESPONSE_MSG, RESPONSE_DATA), keeps its state in memory, seeded from
 * stubs/server/data.json (or the file named by the system property enghound.data), serves the
 * images and audio under files/ beside it, and issues SMS codes for the SMS SDK stand-in, printing
 * each one as the phone would receive it.
 * <p>
 * Run alone: {@code java -cp <classes>:gson.jar server.StubServer [port]}. Tests call
 * {@link #start(int)}, {@link #reset()}, {@link #smsCode(String, String)} and {@link #feedbacks()}.
 */
public class StubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Addresses answered only for a known token. */
    private static final Set<String> NEED_LOGIN = new HashSet<>(Arrays.asList(
            "course/detailClass", "course/bookCourse", "course/cancelBookCourse", "user/myClass",
            "abroad/detailCountry", "abroad/bookAbroad", "abroad/cancelBookAbroad",
            "word/wordIndex", "word/getWord", "word/study", "word/clock", "word/review",
            "user/personalIndex", "user/getSetup", "user/setSetup", "user/getInfo", "user/setInfo",
            "message/overView", "message/detail", "user/feedBack"));

    private static HttpServer server;
    private static int port;
    private static File filesDir;
    private static Data data;
    private static final Map<String, User> users = new LinkedHashMap<>();      // phone -> user
    private static final Map<String, String> tokens = new HashMap<>();         // token -> phone
    private static final Map<String, String> smsCodes = new HashMap<>();       // zone/phone -> code
    private static final Map<String, byte[]> uploads = new HashMap<>();        // saveName -> bytes
    private static final List<String> feedbacks = new ArrayList<>();
    private static final Random random = new Random();

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8585);
        // the server's threads are daemons, so this thread keeps the process alive
        Thread.currentThread().join();
    }

    /**
     * Starts the server on 127.0.0.1:port with the seeded state, once per JVM: a later call reuses
     * the running server. Its threads are daemons, so it never keeps a JVM alive. Returns its
     * address.
     */
    public static String start(int port) {
        return (String) onHome("serve", port);
    }

    /** Restores the seeded state: data file reread, accounts, tokens, codes, uploads cleared. */
    public static void reset() {
        onHome("restore");
    }

    /** The last SMS code issued for zone and phone, or null. */
    public static String smsCode(String zone, String phone) {
        return (String) onHome("code", zone, phone);
    }

    /** The feedback kept so far, each as "phone: text", oldest first. */
    @SuppressWarnings("unchecked")
    public static List<String> feedbacks() {
        return (List<String>) onHome("feedbackCopy");
    }

    /**
     * Runs a method on the copy of this class that the system class loader holds, where it can be
     * had: copies loaded by other class loaders (e.g. Robolectric's sandboxes) then share one
     * server and one state.
     */
    private static Object onHome(String name, Object... args) {
        Class<?> home;
        try {
            home = Class.forName(StubServer.class.getName(), true, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            home = StubServer.class;
        }
        for (Method m : home.getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                try {
                    m.setAccessible(true);
                    return m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(name);
    }

    private static synchronized String serve(int p) {
        if (server == null) {
            restore();
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), p), 0);
                s.createContext("/", StubServer::handle);
                // threads inherit the daemon flag of the thread that starts the server
                Thread starter = new Thread(s::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                server = s;
                port = p;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            System.out.println("StubServer listening on http://127.0.0.1:" + port + "/");
        }
        return "http://127.0.0.1:" + port + "/";
    }

    private static synchronized void restore() {
        File file = new File(System.getProperty("enghound.data", "stubs/server/data.json"));
        try {
            data = GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        filesDir = new File(file.getAbsoluteFile().getParentFile(), "files");
        users.clear();
        tokens.clear();
        smsCodes.clear();
        uploads.clear();
        feedbacks.clear();
        for (Seed seed : data.users) {
            User u = new User(seed.phone, seed.password);
            u.nickName = seed.nickName;
            users.put(u.phone, u);
        }
    }

    private static synchronized String code(String zone, String phone) {
        return smsCodes.get(codeKey(zone, phone));
    }

    private static synchronized List<String> feedbackCopy() {
        return new ArrayList<>(feedbacks);
    }

    private static String codeKey(String zone, String phone) {
        String z = zone == null ? "" : zone.trim();
        return (z.startsWith("+") ? z.substring(1) : z) + "/" + (phone == null ? "" : phone.trim());
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port) + "/";
            Map<String, String> p = new HashMap<>();
            Map<String, String> fileNames = new HashMap<>();
            Map<String, byte[]> fileParts = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, type, p, fileNames, fileParts);
            } else {
                form(new String(body, StandardCharsets.UTF_8), p);
            }
            if (path.startsWith("files/")) {
                byte[] bytes;
                synchronized (StubServer.class) {
                    bytes = file(path.substring(6));
                }
                if (bytes == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, path.endsWith(".wav") ? "audio/wav" : path.endsWith(".jpg") ? "image/jpeg" : "image/png", bytes);
                }
                return;
            }
            Object answer;
            synchronized (StubServer.class) {
                answer = answer(path, p, base, fileNames, fileParts);
            }
            send(ex, answer == null ? 404 : 200, "application/json; charset=utf-8",
                    GSON.toJson(answer == null ? fail("NotFound", "接口不存在") : answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(fail("ServerError", "服务器出错")).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Answers one API call; null for an unknown address. */
    private static Object answer(String path, Map<String, String> p, String base,
                                 Map<String, String> fileNames, Map<String, byte[]> fileParts) {
        User u = users.get(tokens.getOrDefault(p.get("token"), ""));
        if (u == null && (NEED_LOGIN.contains(path) || ("user/changePwd".equals(path) && p.containsKey("oldPwd")))) {
            return fail("NoLogin", "请先登录");
        }
        String today = LocalDate.now().toString();
        switch (path) {
            // ---- 短信与账号 ----
            case "sms/getCode": {
                if (empty(p.get("phone"))) return fail("ParamError", "手机号不能为空");
                String code = String.valueOf(1000 + random.nextInt(9000));
                smsCodes.put(codeKey(p.get("zone"), p.get("phone")), code);
                System.out.println("[SMS to +" + codeKey(p.get("zone"), p.get("phone")).replace("/", " ")
                        + "] 您的验证码是 " + code + "，请勿告诉他人。");
                return ok("SendSuccess", "验证码已发送", null);
            }
            case "user/phoneRegister": {
                String phone = p.get("phone");
                if (empty(phone)) return fail("ParamError", "手机号不能为空");
                if (users.containsKey(phone)) return fail("PhoneRegistered", "该号码已被注册");
                if (!p.containsKey("code")) return ok("PhoneAvailable", "该号码可以注册", null);
                if (!p.get("code").equals(code(p.get("phoneZone"), phone))) return fail("CodeError", "验证码错误");
                if (empty(p.get("password"))) return fail("ParamError", "密码不能为空");
                smsCodes.remove(codeKey(p.get("phoneZone"), phone));
                users.put(phone, new User(phone, p.get("password")));
                return ok("RegisterSuccess", "注册成功", null);
            }
            case "user/pwdLogin": {
                User found = users.get(String.valueOf(p.get("phone")));
                if (found == null || !found.password.equals(p.get("password"))) {
                    return fail("LoginError", "用户名或密码错误");
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, found.phone);
                return ok("LoginSuccess", "登录成功", map("token", token));
            }
            case "user/changePwd": {
                if (empty(p.get("newPwd"))) return fail("ParamError", "新密码不能为空");
                if (p.containsKey("oldPwd")) {
                    if (!u.password.equals(p.get("oldPwd"))) return fail("PasswordError", "原密码错误");
                } else {
                    u = users.get(String.valueOf(p.get("phone")));
                    if (u == null) return fail("NoUser", "该号码尚未注册");
                    if (!String.valueOf(p.get("code")).equals(code(p.get("phoneZone"), u.phone))) {
                        return fail("CodeError", "验证码错误");
                    }
                    smsCodes.remove(codeKey(p.get("phoneZone"), u.phone));
                }
                u.password = p.get("newPwd");
                return ok("ChangeSuccess", "密码修改成功", null);
            }
            // ---- 课程 ----
            case "course/topBar": {
                List<Object> list = new ArrayList<>();
                for (Banner b : data.banners) {
                    list.add(map("topBarId", b.topBarId, "title", b.title, "image", url(base, b.image),
                            "thumbImage", url(base, b.image), "createTime", b.createTime));
                }
                return ok("OperationSuccess", "获取成功", list);
            }
            case "course/classList": {
                List<Object> list = new ArrayList<>();
                for (Course c : data.courses) {
                    if (empty(p.get("type")) || c.type.equals(p.get("type"))) list.add(summary(c, base));
                }
                return ok("OperationSuccess", "获取成功", list);
            }
            case "course/detailClass": {
                Course c = course(p.get("classId"));
                if (c == null) return fail("NotFound", "课程不存在");
                Map<String, Object> m = map("id", c.id, "type", c.type, "title", c.title, "shortAdress", c.shortAdress,
                        "detailAdress", c.detailAdress, "startClass", c.startClass, "endClass", c.endClass,
                        "classIntr", c.classIntr, "teacherIntr", c.teacherIntr, "audition", url(base, c.audition),
                        "image", url(base, c.image), "thumbImage", url(base, c.image), "createTime", c.createTime);
                m.put("book", u.booked.contains(c.id) ? 1 : 0);
                return ok("OperationSuccess", "获取成功", m);
            }
            case "course/bookCourse": {
                Course c = course(p.get("classId"));
                if (c == null) return fail("NotFound", "课程不存在");
                u.booked.add(c.id);
                return ok("BookSuccess", "预约成功", null);
            }
            case "course/cancelBookCourse": {
                if (!u.booked.remove(String.valueOf(p.get("classId")))) return fail("NotBook", "尚未预约该课程");
                return ok("CancelBookSuccess", "已取消预约", null);
            }
            case "user/myClass": {
                long now = System.currentTimeMillis() / 1000;
                List<Object> current = new ArrayList<>();
                List<Object> history = new ArrayList<>();
                for (Course c : data.courses) {
                    if (u.booked.contains(c.id)) (c.startClass >= now ? current : history).add(summary(c, base));
                }
                return ok("OperationSuccess", "获取成功", map("current", current, "history", history));
            }
            // ---- 留学 ----
            case "abroad/abroadList": {
                List<Object> list = new ArrayList<>();
                for (Country c : data.countries) {
                    list.add(map("countryId", c.countryId, "country", c.country, "createTime", c.createTime,
                            "image", url(base, c.image), "thumbImage", url(base, c.image)));
                }
                return ok("OperationSuccess", "获取成功", list);
            }
            case "abroad/detailCountry": {
                String decoid = p.get("countryId") + "-" + p.get("education");
                Country c = country(decoid);
                if (c == null) return fail("NotFound", "没有该留学信息");
                Detail d = c.details.get(Integer.parseInt(p.get("education")) - 1);
                Map<String, Object> m = map("decoid", decoid, "title", d.title, "introduction", d.introduction,
                        "image", url(base, c.image), "thumbImage", url(base, c.image));
                m.put("book", u.consults.containsKey(decoid) ? 1 : 0);
                return ok("OperationSuccess", "获取成功", m);
            }
            case "abroad/bookAbroad": {
                if (country(p.get("decoid")) == null) return fail("NotFound", "没有该留学信息");
                u.consults.put(p.get("decoid"), empty(p.get("phone")) ? u.phone : p.get("phone"));
                System.out.println("[consult] " + p.get("decoid") + " call " + u.consults.get(p.get("decoid")));
                return ok("ConsultSuccess", "申请成功", null);
            }
            case "abroad/cancelBookAbroad": {
                if (u.consults.remove(String.valueOf(p.get("decoid"))) == null) return fail("NotConsult", "尚未申请客服联系");
                return ok("CancelConsultSuccess", "已取消客服联系", null);
            }
            // ---- 单词 ----
            case "word/wordIndex":
                return ok("OperationSuccess", "获取成功", map("clockDay", "" + u.clockDays.size(),
                        "studyNum", "" + u.seen.size(), "masterNum", "" + u.known.size(), "todayNum", u.dayNum,
                        "newNum", "" + count(u.seen, today), "completeNum", "" + count(u.known, today),
                        "clock", u.clockDays.contains(today) ? "1" : "0"));
            case "word/getWord": {
                if (count(u.seen, today) < Integer.parseInt(u.dayNum)) {
                    for (Word w : data.words) {
                        if (String.valueOf(w.level).equals(u.wordLevel) && !u.seen.containsKey(w.wordId)) {
                            u.seen.put(w.wordId, today);
                            return ok("OperationSuccess", "获取成功", word(w));
                        }
                    }
                }
                return ok("PleaseClock", "今天的单词已学完，请打卡", null);
            }
            case "word/study": {
                Word w = word(p.get("wordId"));
                if (w == null) return fail("NotFound", "单词不存在");
                u.seen.putIfAbsent(w.wordId, today);
                u.known.putIfAbsent(w.wordId, today);
                return ok("OperationSuccess", "已记录", null);
            }
            case "word/clock":
                u.clockDays.add(today);
                return ok("ClockSuccess", "打卡成功", null);
            case "word/review": {
                List<String> studied = new ArrayList<>(u.seen.keySet());
                if (u.reviewCursor >= studied.size()) {
                    u.reviewCursor = 0;
                    return ok("PleaseClock", "复习完成", null);
                }
                return ok("OperationSuccess", "获取成功", word(word(studied.get(u.reviewCursor++))));
            }
            // ---- 用户 ----
            case "user/personalIndex":
                return ok("OperationSuccess", "获取成功", map("nickName", u.nickName, "nickImage", url(base, u.nickImage),
                        "thumbNickImage", url(base, u.nickImage), "classCount", "" + u.booked.size(),
                        "masterNum", "" + u.known.size()));
            case "user/getSetup":
                return ok("OperationSuccess", "获取成功", map("remind", u.remind, "wordLevel", u.wordLevel, "dayNum", u.dayNum));
            case "user/setSetup": {
                String remind = p.getOrDefault("remind", u.remind);
                String level = p.getOrDefault("wordLevel", u.wordLevel);
                String dayNum = p.getOrDefault("dayNum", u.dayNum);
                if (!remind.matches("[01]") || !level.matches("[1-5]") || !dayNum.matches("[1-9][0-9]{0,3}")) {
                    return fail("ParamError", "设置参数错误");
                }
                u.remind = remind;
                u.wordLevel = level;
                u.dayNum = dayNum;
                return ok("OperationSuccess", "设置成功", null);
            }
            case "user/getInfo": {
                School school = school(u.coid);
                Map<String, Object> m = map("phone", u.phone, "nickName", u.nickName, "nickImage", u.nickImage,
                        "thumbNickImage", url(base, u.nickImage), "email", u.email, "coid", u.coid,
                        "school", school == null ? "" : school.college, "education", u.education, "grade", u.grade);
                m.putAll(map("major", u.major, "GPA", u.GPA, "IELTS", u.IELTS, "TOEFL", u.TOEFL, "CET4", u.CET4, "CET6", u.CET6));
                return ok("OperationSuccess", "获取成功", m);
            }
            case "user/setInfo": {
                if (p.containsKey("coid") && school(p.get("coid")) == null) return fail("NotFound", "学校不存在");
                if (p.containsKey("nickName") && empty(p.get("nickName"))) return fail("ParamError", "昵称不能为空");
                u.nickName = p.getOrDefault("nickName", u.nickName);
                // nickImage names the avatar's file, as uploadFile answered it
                u.nickImage = p.getOrDefault("nickImage", u.nickImage);
                u.email = p.getOrDefault("email", u.email);
                u.coid = p.getOrDefault("coid", u.coid);
                u.education = p.getOrDefault("education", u.education);
                u.grade = p.getOrDefault("grade", u.grade);
                u.major = p.getOrDefault("major", u.major);
                u.GPA = p.getOrDefault("GPA", u.GPA);
                u.IELTS = p.getOrDefault("IELTS", u.IELTS);
                u.TOEFL = p.getOrDefault("TOEFL", u.TOEFL);
                u.CET4 = p.getOrDefault("CET4", u.CET4);
                u.CET6 = p.getOrDefault("CET6", u.CET6);
                return ok("OperationSuccess", "保存成功", null);
            }
            case "user/findSchool": {
                List<Object> list = new ArrayList<>();
                for (School s : data.schools) {
                    if (s.college.contains(p.getOrDefault("keyword", ""))) list.add(map("coid", s.coid, "college", s.college));
                }
                return ok("OperationSuccess", "获取成功", list);
            }
            case "user/uploadFile": {
                byte[] bytes = fileParts.get("uploadFile");
                if (bytes == null || bytes.length == 0) return fail("ParamError", "没有上传文件");
                String original = fileNames.get("uploadFile");
                String ext = original != null && original.contains(".") ? original.substring(original.lastIndexOf('.')).toLowerCase() : ".png";
                String saveName = "upload" + (uploads.size() + 1) + (ext.matches("\\.[a-z]{1,4}") ? ext : ".png");
                uploads.put(saveName, bytes);
                return ok("OperationSuccess", "上传成功", map("uploadFile", map("saveName", saveName)));
            }
            case "message/overView": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Staff s : data.staff) {
                    Message last = null;
                    for (Message m : data.messages) {
                        if (m.userId.equals(s.userId) && (last == null || m.createTime > last.createTime)) last = m;
                    }
                    if (last != null) {
                        list.add(map("userId", s.userId, "nickName", s.nickName, "nickImage", url(base, s.image),
                                "thumbNickImage", url(base, s.image), "msg", last.msg, "createTime", last.createTime));
                    }
                }
                list.sort(Comparator.comparing(m -> -((Number) m.get("createTime")).longValue()));
                return ok("OperationSuccess", "获取成功", list);
            }
            case "message/detail": {
                Staff s = null;
                for (Staff st : data.staff) if (st.userId.equals(p.get("userId"))) s = st;
                if (s == null) return fail("NotFound", "没有该用户");
                List<Message> mine = new ArrayList<>();
                for (Message m : data.messages) if (m.userId.equals(s.userId)) mine.add(m);
                mine.sort(Comparator.comparingLong(m -> m.createTime));
                List<Object> list = new ArrayList<>();
                for (Message m : mine) list.add(map("messageId", m.messageId, "msg", m.msg, "createTime", m.createTime));
                return ok("OperationSuccess", "获取成功", map("user", map("nickName", s.nickName,
                        "nickImage", url(base, s.image), "thumbNickImage", url(base, s.image)), "message", list));
            }
            case "user/feedBack": {
                if (empty(p.get("msg"))) return fail("ParamError", "反馈内容不能为空");
                feedbacks.add(u.phone + ": " + p.get("msg"));
                System.out.println("[feedback] " + u.phone + ": " + p.get("msg"));
                return ok("OperationSuccess", "感谢您的反馈", null);
            }
            default:
                return null;
        }
    }

    // ---- 数据查找 ----

    private static Course course(String id) {
        for (Course c : data.courses) if (c.id.equals(id)) return c;
        return null;
    }

    /** The country of a decoid "countryId-education" (education 1 to 4), or null. */
    private static Country country(String decoid) {
        Matcher m = Pattern.compile("(\\w+)-([1-4])").matcher(String.valueOf(decoid));
        if (!m.matches()) return null;
        for (Country c : data.countries) if (c.countryId.equals(m.group(1))) return c;
        return null;
    }

    private static Word word(String id) {
        for (Word w : data.words) if (w.wordId.equals(id)) return w;
        return null;
    }

    private static School school(String coid) {
        for (School s : data.schools) if (s.coid.equals(coid)) return s;
        return null;
    }

    private static Map<String, Object> word(Word w) {
        return map("wordId", w.wordId, "word", w.word, "phonetic", w.phonetic, "property", w.property,
                "exampleStr", w.exampleStr, "level", "" + w.level);
    }

    private static Map<String, Object> summary(Course c, String base) {
        return map("classId", c.id, "type", c.type, "title", c.title, "shortAdress", c.shortAdress,
                "startClass", c.startClass, "endClass", c.endClass, "image", url(base, c.image),
                "thumbImage", url(base, c.image), "createTime", c.createTime);
    }

    private static long count(Map<String, String> days, String day) {
        return days.values().stream().filter(day::equals).count();
    }

    /** An uploaded file or one under files/, or null. */
    private static byte[] file(String name) {
        if (name == null || !name.matches("[\\w.-]+")) return null;
        if (uploads.containsKey(name)) return uploads.get(name);
        File f = new File(filesDir, name);
        try {
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static String url(String base, String name) {
        return empty(name) ? "" : base + "files/" + name;
    }

    // ---- 请求与应答 ----

    private static Map<String, Object> ok(String code, String msg, Object data) {
        return map("RESPONSE_STATUS", 200, "RESPONSE_CODE", code, "RESPONSE_MSG", msg, "RESPONSE_DATA", data);
    }

    private static Map<String, Object> fail(String code, String msg) {
        return map("RESPONSE_STATUS", 500, "RESPONSE_CODE", code, "RESPONSE_MSG", msg, "RESPONSE_DATA", null);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static void form(String text, Map<String, String> p) {
        if (empty(text)) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Splits a multipart/form-data body into text fields (p) and files (names and bytes). */
    private static void multipart(byte[] body, String type, Map<String, String> p,
                                  Map<String, String> fileNames, Map<String, byte[]> fileParts) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!b.find()) return;
        // ISO-8859-1 maps each byte to one char, so file bytes survive the round trip
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (fileName.find()) {
                fileNames.put(name.group(1), fileName.group(1));
                fileParts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                p.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- 状态与种子数据 ----

    /** One account and its records. */
    private static class User {
        final String phone;
        String password, nickName, nickImage = "avatar.png", email = "", coid = "", education = "本科生",
                grade = "一年级", major = "", GPA = "0.0", IELTS = "0.0", TOEFL = "0", CET4 = "0", CET6 = "0";
        String remind = "1", wordLevel = "1", dayNum = "20";
        final Set<String> booked = new LinkedHashSet<>();           // classId
        final Map<String, String> consults = new LinkedHashMap<>(); // decoid -> phone to call
        final Map<String, String> seen = new LinkedHashMap<>();     // wordId -> day first shown (studied)
        final Map<String, String> known = new LinkedHashMap<>();    // wordId -> day recorded (mastered)
        final Set<String> clockDays = new LinkedHashSet<>();
        int reviewCursor;

        User(String phone, String password) {
            this.phone = phone;
            this.password = password;
            this.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    /** The shape of data.json. */
    private static class Data {
        List<Banner> banners;
        List<Course> courses;
        List<Country> countries;
        List<Word> words;
        List<School> schools;
        List<Staff> staff;
        List<Message> messages;
        List<Seed> users;
    }

    private static class Banner { String topBarId, title, image; long createTime; }

    private static class Course {
        String id, type, title, shortAdress, detailAdress, classIntr, teacherIntr, audition, image;
        long startClass, endClass, createTime;
    }

    private static class Country { String countryId, country, image; long createTime; List<Detail> details; }

    private static class Detail { String title, introduction; }

    private static class Word { String wordId, word, phonetic, property, exampleStr; int level; }

    private static class School { String coid, college; }

    private static class Staff { String userId, nickName, image; }

    private static class Message { String messageId, userId, msg; long createTime; }

    private static class Seed { String phone, password, nickName; }
}
