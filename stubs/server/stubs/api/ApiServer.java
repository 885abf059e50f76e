package stubs.api;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the company's HTTP API (base path /api/v2/), which can't be reached here.
 * A replacement written from the app's callers (app/network/ApiService.java and its
 * repositories), not from the real server: in-memory users, projects, logged time, calendar
 * events, instructions, sessions and password-reset tokens, seeded relative to today.
 * Every endpoint but login, google-login, send-password-reset-link and change-password
 * answers 401 without a valid "sessionid" cookie.
 */
public final class ApiServer {
  public static final String EMPLOYEE_EMAIL = "employee@example.com";
  public static final String MANAGER_EMAIL = "manager@example.com";
  public static final String PASSWORD = "password";
  public static final String VACATION = "Отпуск";
  public static final String SICK_LEAVE = "Болезнь";

  public static final class User {
    public final int id;
    public final String name;
    public final String email;
    String password;
    final String company;
    final String role;
    final List<Utilization> utilization = new ArrayList<>();

    User(int id, String name, String email, String password, String company, String role) {
      this.id = id;
      this.name = name;
      this.email = email;
      this.password = password;
      this.company = company;
      this.role = role;
    }
  }

  static final class Utilization {
    final int percents;
    final LocalDate from;
    final LocalDate to;

    Utilization(int percents, LocalDate from, LocalDate to) {
      this.percents = percents;
      this.from = from;
      this.to = to;
    }
  }

  public static final class Project {
    public final int id;
    public final String name;
    public final List<User> managers = new ArrayList<>();

    Project(int id, String name) {
      this.id = id;
      this.name = name;
    }
  }

  /** A logged-time entry; {@link #entries()} hands out copies. */
  public static final class Entry {
    public final int id;
    public final User user;
    public final Project project;
    public LocalDate date;
    public int minutes;
    public String description;
    public String status;
    public final List<String> comments = new ArrayList<>();
    public String externalEventId;

    Entry(int id, User user, Project project, LocalDate date, int minutes, String description,
        String status) {
      this.id = id;
      this.user = user;
      this.project = project;
      this.date = date;
      this.minutes = minutes;
      this.description = description;
      this.status = status;
    }

    Entry copy() {
      Entry e = new Entry(id, user, project, date, minutes, description, status);
      e.comments.addAll(comments);
      e.externalEventId = externalEventId;
      return e;
    }
  }

  static final class Event {
    final String id;
    final User user;
    final String summary;
    final String description;
    final int duration;
    final Instant start;
    final Integer projectId;

    Event(String id, User user, String summary, String description, int duration, Instant start,
        Integer projectId) {
      this.id = id;
      this.user = user;
      this.summary = summary;
      this.description = description;
      this.duration = duration;
      this.start = start;
      this.projectId = projectId;
    }
  }

  /** An answer other than 200, with {"error": message}. */
  static final class HttpError extends RuntimeException {
    final int status;

    HttpError(int status, String message) {
      super(message);
      this.status = status;
    }
  }

  private static final JsonAdapter<Object> JSON =
      new Moshi.Builder().build().adapter(Object.class).serializeNulls();
  private static final SecureRandom RANDOM = new SecureRandom();

  private final List<User> users = new ArrayList<>();
  private final List<Project> projects = new ArrayList<>();
  private final List<Entry> entries = new ArrayList<>();
  private final List<Event> events = new ArrayList<>();
  private final List<Map<String, Object>> instructions = new ArrayList<>();
  private final Map<String, User> sessions = new LinkedHashMap<>();
  private final Map<String, User> resetTokens = new LinkedHashMap<>();
  private final List<String> resetRequests = new ArrayList<>();
  private int nextEntryId = 1;

  private HttpServer server;
  private ExecutorService executor;

  private ApiServer() {
    seed();
  }

  /** Starts a seeded server on 127.0.0.1:port (0 = a free port). */
  public static ApiServer start(int port) throws IOException {
    ApiServer api = new ApiServer();
    api.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    api.server.createContext("/api/v2/", api::handle);
    api.executor = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "api-server");
      t.setDaemon(true);
      return t;
    });
    api.server.setExecutor(api.executor);
    api.server.start();
    return api;
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + port() + "/api/v2/";
  }

  public void stop() {
    server.stop(0);
    executor.shutdownNow();
  }

  public static void main(String[] args) throws IOException {
    ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println(api.baseUrl());
  }

  // ---- read access for tests ----

  /** Copies of all entries, in id order. */
  public synchronized List<Entry> entries() {
    List<Entry> copies = new ArrayList<>();
    for (Entry e : entries) copies.add(e.copy());
    return copies;
  }

  /** A copy of the entry, or null once deleted. */
  public synchronized Entry entry(int id) {
    for (Entry e : entries) if (e.id == id) return e.copy();
    return null;
  }

  public synchronized int projectId(String name) {
    return projectByName(name).id;
  }

  /** Emails that asked for a reset link, in order. */
  public synchronized List<String> resetRequests() {
    return new ArrayList<>(resetRequests);
  }

  /** The unused reset token issued last for the email, or null. */
  public synchronized String resetToken(String email) {
    String token = null;
    for (Map.Entry<String, User> t : resetTokens.entrySet()) {
      if (t.getValue().email.equals(email)) token = t.getKey();
    }
    return token;
  }

  /** Whether the session id (the cookie value, with or without "sessionid=") is signed in. */
  public synchronized boolean isSessionValid(String sessionId) {
    return sessions.containsKey(sessionId.startsWith("sessionid=") ? sessionId.substring(10) : sessionId);
  }

  public synchronized boolean checkPassword(String email, String password) {
    User u = userByEmail(email);
    return u != null && u.password.equals(password);
  }

  // ---- seed ----

  private void seed() {
    LocalDate today = LocalDate.now();
    LocalDate monday = today.with(DayOfWeek.MONDAY);
    User employee = new User(1, "Иван Петров", EMPLOYEE_EMAIL, PASSWORD, "example", "Разработчик");
    User manager = new User(2, "Мария Смирнова", MANAGER_EMAIL, PASSWORD, "example", "Менеджер проектов");
    employee.utilization.add(new Utilization(100, today.withDayOfYear(1), null));
    manager.utilization.add(new Utilization(100, today.withDayOfYear(1), null));
    users.add(employee);
    users.add(manager);
    String[] names = {"Мобильное приложение", "Веб-портал", VACATION, SICK_LEAVE};
    for (int i = 0; i < names.length; i++) {
      Project p = new Project(i + 1, names[i]);
      p.managers.add(manager);
      projects.add(p);
    }
    addEntry(employee, projects.get(0), monday, 240, "Экран входа", "approved");
    addEntry(employee, projects.get(1), monday.plusDays(1), 180, "Исправление ошибок", "pending");
    addEntry(employee, projects.get(0), monday.plusDays(2), 120, "Код-ревью", "rejected")
        .comments.add("Уточните, что сделано");
    addEntry(employee, projects.get(2), monday.plusDays(3), 480, "Отпуск", "approved");
    events.add(new Event("event-1", employee, "Планёрка", "Ежедневная встреча команды", 30,
        utc(monday, 10), 1));
    events.add(new Event("event-2", employee, "Встреча с заказчиком", "Обсуждение макетов", 60,
        utc(monday.plusDays(2), 14), 2));
    events.add(new Event("event-3", employee, "Демо", "Показ итогов спринта", 45,
        utc(monday.plusDays(4), 11), 1));
    instructions.add(obj("tag", "mobile", "name", "Как вести учёт времени", "text",
        "# Учёт времени\n\nОтмечайте время **каждый рабочий день**.\n\n"
            + "| Статус | Что значит |\n|---|---|\n"
            + "| На проверке | Ждёт менеджера |\n| Подтверждено | Принято |\n"
            + "| Отклонено | Исправьте запись |\n"));
  }

  private Entry addEntry(User user, Project project, LocalDate date, int minutes,
      String description, String status) {
    Entry e = new Entry(nextEntryId++, user, project, date, minutes, description, status);
    entries.add(e);
    return e;
  }

  private static Instant utc(LocalDate date, int hour) {
    return date.atTime(hour, 0).toInstant(ZoneOffset.UTC);
  }

  // ---- HTTP ----

  private void handle(HttpExchange ex) throws IOException {
    int status = 200;
    Object body;
    String cookie = null;
    try {
      String method = ex.getRequestMethod();
      String path = ex.getRequestURI().getPath().substring("/api/v2/".length());
      if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
      Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
      String raw = readBody(ex.getRequestBody());
      synchronized (this) {
        String[] newSession = new String[1];
        body = route(method, Arrays.asList(path.split("/")), query, raw, sessionId(ex), newSession);
        cookie = newSession[0];
      }
    } catch (HttpError e) {
      status = e.status;
      body = obj("error", e.getMessage());
    } catch (RuntimeException e) {
      status = 400;
      body = obj("error", "Bad request: " + e);
    }
    byte[] bytes = JSON.toJson(body).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    if (cookie != null) ex.getResponseHeaders().set("Set-Cookie", "sessionid=" + cookie + "; Path=/");
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** Answers one request of the given session; a new session id goes to cookie[0]. */
  private Object route(String method, List<String> path, Map<String, String> query, String raw,
      String session, String[] cookie) {
    String p = String.join("/", path);
    User user = sessions.get(session);
    if (method.equals("POST") && p.equals("auth/login")) {
      Map<String, String> form = parseForm(raw);
      User u = userByEmail(form.get("email"));
      if (u == null || !u.password.equals(form.get("password"))) {
        throw new HttpError(400, "Неверный email или пароль");
      }
      return signIn(u, cookie);
    }
    if (method.equals("POST") && p.equals("auth/google-login")) {
      Object token = json(raw).get("token");
      // Any token made of this prefix and a known email signs that user in, unlike Google sign-in,
      // whose ID tokens are signed JWTs.
      String prefix = "google-id-token:";
      User u = token instanceof String && ((String) token).startsWith(prefix)
          ? userByEmail(((String) token).substring(prefix.length())) : null;
      if (u == null) throw new HttpError(400, "Неверный токен Google");
      return signIn(u, cookie);
    }
    if (method.equals("POST") && p.equals("auth/send-password-reset-link")) {
      User u = userByEmail(parseForm(raw).get("email"));
      if (u == null) throw new HttpError(400, "Пользователь с таким email не найден");
      resetTokens.put(randomId(), u);
      resetRequests.add(u.email);
      return obj();
    }
    if (method.equals("POST") && p.equals("auth/change-password")) {
      Map<String, Object> body = json(raw);
      User u = resetTokens.remove(String.valueOf(body.get("token")));
      if (u == null) throw new HttpError(400, "Неверный или использованный токен");
      u.password = (String) body.get("password");
      return obj();
    }
    if (user == null) throw new HttpError(401, "Требуется вход");

    if (method.equals("POST") && p.equals("auth/logout")) {
      sessions.remove(session);
      return obj();
    }
    if (method.equals("GET") && p.equals("auth/profile")) return data("profile", user(user));
    if (method.equals("GET") && p.equals("days")) {
      List<Object> days = new ArrayList<>();
      LocalDate to = LocalDate.parse(query.get("to"));
      for (LocalDate d = LocalDate.parse(query.get("from")); !d.isAfter(to); d = d.plusDays(1)) {
        List<Object> records = new ArrayList<>();
        for (Entry e : entries) if (e.user == user && e.date.equals(d)) records.add(record(e));
        days.add(obj("date", d.toString(), "is_working", isWorking(d), "logged_time", records));
      }
      return data("days", days);
    }
    if (method.equals("GET") && p.equals("projects")) {
      boolean mine = "true".equals(query.get("my_projects"));
      List<Object> list = new ArrayList<>();
      for (Project pr : projects) if (!mine || pr.managers.contains(user)) list.add(project(pr));
      return data("projects", list);
    }
    if (method.equals("GET") && p.equals("utilization-projects")) {
      List<Object> list = new ArrayList<>();
      for (Project pr : projects) list.add(project(pr));
      return data("projects", list);
    }
    if (method.equals("GET") && p.equals("instructions")) {
      String type = query.get("type");
      List<Object> list = new ArrayList<>();
      for (Map<String, Object> i : instructions) if (type == null || type.equals(i.get("tag"))) list.add(i);
      return data("instructions", list);
    }
    if (method.equals("POST") && p.equals("logged-time")) {
      Map<String, Object> body = json(raw);
      Project pr = projectById(((Number) body.get("project_id")).intValue());
      if (pr == null) throw new HttpError(400, "Проект не найден");
      Object desc = body.get("description");
      Entry e = addEntry(user, pr, LocalDate.parse((String) body.get("date")),
          ((Number) body.get("minutes_spent")).intValue(), desc == null ? "" : (String) desc, "pending");
      Object external = body.get("external_event");
      if (external instanceof Map) {
        e.externalEventId = String.valueOf(((Map<?, ?>) external).get("external_id"));
      }
      return obj();
    }
    if (method.equals("GET") && p.equals("logged-time")) {
      boolean managed = "true".equals(query.get("managed"));
      LocalDate from = LocalDate.parse(query.get("from"));
      LocalDate to = LocalDate.parse(query.get("to"));
      List<Object> list = new ArrayList<>();
      for (Entry e : entries) {
        boolean mine = managed ? e.project.managers.contains(user) : e.user == user;
        if (mine && !e.date.isBefore(from) && !e.date.isAfter(to)) {
          list.add(obj("id", e.id, "project_id", e.project.id, "user", user(e.user),
              "minutes_spent", e.minutes, "description", e.description, "status", e.status,
              "date", e.date.toString()));
        }
      }
      return data("logged_time", list);
    }
    if (method.equals("GET") && p.equals("logged-time/waiting-for-approval")) {
      int minutes = 0;
      for (Entry e : entries) {
        if (e.status.equals("pending") && e.project.managers.contains(user)) minutes += e.minutes;
      }
      return data("all_hours", minutes / 60.0);
    }
    if (method.equals("GET") && p.equals("logged-time/debts")) return data("all_missing_hours", debt(user));
    if (method.equals("POST")
        && (p.equals("logged-time/bulk/approve") || p.equals("logged-time/bulk/reject"))) {
      Map<String, Object> body = json(raw);
      List<Entry> chosen = new ArrayList<>();
      for (String id : String.valueOf(body.get("ids")).split(",")) {
        if (!id.trim().isEmpty()) chosen.add(managedEntry(Integer.parseInt(id.trim()), user));
      }
      if (chosen.isEmpty()) throw new HttpError(400, "Не выбраны записи");
      Object comment = body.get("comment");
      for (Entry e : chosen) {
        e.status = p.endsWith("approve") ? "approved" : "rejected";
        if (comment != null) e.comments.add((String) comment);
      }
      return obj();
    }
    if (path.size() >= 2 && path.get(0).equals("logged-time")) {
      int id = Integer.parseInt(path.get(1));
      if (path.size() == 3 && path.get(2).equals("approve") && method.equals("POST")) {
        managedEntry(id, user).status = "approved";
        return obj();
      }
      if (path.size() == 2 && (method.equals("PATCH") || method.equals("PUT"))) {
        Entry e = ownEntry(id, user);
        Map<String, Object> body = json(raw);
        if (body.containsKey("minutes_spent")) e.minutes = ((Number) body.get("minutes_spent")).intValue();
        if (body.containsKey("description")) e.description = (String) body.get("description");
        e.status = "pending";
        return obj();
      }
      if (path.size() == 2 && method.equals("DELETE")) {
        entries.remove(ownEntry(id, user));
        return obj();
      }
    }
    if (method.equals("GET") && p.equals("google-calendar/events")) {
      Instant from = LocalDateTime.parse(query.get("from")).toInstant(ZoneOffset.UTC);
      Instant to = LocalDateTime.parse(query.get("to")).toInstant(ZoneOffset.UTC);
      int max = query.containsKey("max_results")
          ? Integer.parseInt(query.get("max_results")) : Integer.MAX_VALUE;
      List<Object> list = new ArrayList<>();
      for (Event e : events) {
        if (e.user == user && !e.start.isBefore(from) && !e.start.isAfter(to) && list.size() < max) {
          list.add(obj("id", e.id, "summary", e.summary, "description", e.description,
              "duration", e.duration, "start", e.start.toString(), "project_id", e.projectId));
        }
      }
      return data("events", list);
    }
    throw new HttpError(404, "Не найдено: " + method + " " + p);
  }

  private Object signIn(User u, String[] cookie) {
    cookie[0] = randomId();
    sessions.put(cookie[0], u);
    return data("profile", user(u));
  }

  /** Plan hours of this month's working days before today, less the hours logged on them. */
  private double debt(User user) {
    // counted in minutes, divided once
    LocalDate today = LocalDate.now();
    int percents = 100;
    for (Utilization u : user.utilization) {
      if (!u.from.isAfter(today) && (u.to == null || !u.to.isBefore(today))) percents = u.percents;
    }
    int missing = 0;
    for (LocalDate d = today.withDayOfMonth(1); d.isBefore(today); d = d.plusDays(1)) {
      if (isWorking(d)) missing += 8 * 60 * percents / 100;
    }
    for (Entry e : entries) {
      if (e.user == user && isWorking(e.date) && !e.date.isBefore(today.withDayOfMonth(1))
          && e.date.isBefore(today) && !e.status.equals("rejected")) {
        missing -= e.minutes;
      }
    }
    return Math.max(0, missing) / 60.0;
  }

  private Entry findEntry(int id) {
    for (Entry e : entries) if (e.id == id) return e;
    throw new HttpError(404, "Запись " + id + " не найдена");
  }

  private Entry ownEntry(int id, User user) {
    Entry e = findEntry(id);
    if (e.user != user) throw new HttpError(403, "Это чужая запись");
    return e;
  }

  private Entry managedEntry(int id, User user) {
    Entry e = findEntry(id);
    if (!e.project.managers.contains(user)) throw new HttpError(403, "Вы не менеджер проекта");
    return e;
  }

  private User userByEmail(String email) {
    for (User u : users) if (u.email.equalsIgnoreCase(String.valueOf(email))) return u;
    return null;
  }

  private Project projectById(int id) {
    for (Project p : projects) if (p.id == id) return p;
    return null;
  }

  private Project projectByName(String name) {
    for (Project p : projects) if (p.name.equals(name)) return p;
    throw new IllegalArgumentException(name);
  }

  private static boolean isWorking(LocalDate d) {
    return d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY;
  }

  // ---- JSON shapes ----

  private Map<String, Object> user(User u) {
    List<Object> managed = new ArrayList<>();
    for (Project p : projects) if (p.managers.contains(u)) managed.add(project(p));
    List<Object> utilization = new ArrayList<>();
    for (Utilization period : u.utilization) {
      utilization.add(obj("percents", period.percents, "from", period.from.toString(),
          "to", period.to == null ? null : period.to.toString()));
    }
    return obj("id", u.id, "display_name", u.name, "email", u.email, "company", obj("id", u.company),
        "display_role", u.role, "manages_projects", managed, "commercial_utilization", utilization);
  }

  private static Map<String, Object> project(Project p) {
    List<Object> managers = new ArrayList<>();
    for (User m : p.managers) managers.add(obj("id", m.id, "name", m.name));
    return obj("id", p.id, "name", p.name, "managers", managers);
  }

  private Map<String, Object> record(Entry e) {
    List<Object> comments = new ArrayList<>();
    for (String c : e.comments) comments.add(obj("text", c));
    List<Object> external = e.externalEventId == null ? Collections.emptyList()
        : Collections.<Object>singletonList(
            obj("service", "google_calendar", "external_id", e.externalEventId));
    return obj("id", e.id, "project_id", e.project.id, "user", user(e.user), "minutes_spent", e.minutes,
        "project", project(e.project), "description", e.description, "status", e.status,
        "date", e.date.toString(), "comments", comments, "external_events", external);
  }

  private static Map<String, Object> data(String key, Object value) {
    return obj("data", obj(key, value));
  }

  private static Map<String, Object> obj(Object... keysAndValues) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      map.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  // ---- request parsing ----

  @SuppressWarnings("unchecked")
  private static Map<String, Object> json(String raw) {
    try {
      return (Map<String, Object>) JSON.fromJson(raw);
    } catch (IOException e) {
      throw new HttpError(400, "Bad JSON: " + e.getMessage());
    }
  }

  private static Map<String, String> parseForm(String raw) {
    Map<String, String> map = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty()) return map;
    try {
      for (String pair : raw.split("&")) {
        int eq = pair.indexOf('=');
        String key = eq < 0 ? pair : pair.substring(0, eq);
        map.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
      }
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
    return map;
  }

  private static String sessionId(HttpExchange ex) {
    List<String> headers = ex.getRequestHeaders().get("Cookie");
    if (headers == null) return "";
    for (String header : headers) {
      for (String part : header.split(";")) {
        if (part.trim().startsWith("sessionid=")) return part.trim().substring(10);
      }
    }
    return "";
  }

  private static String readBody(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
    return new String(out.toByteArray(), StandardCharsets.UTF_8);
  }

  private static String randomId() {
    return String.format("%032x", new BigInteger(128, RANDOM));
  }
}
