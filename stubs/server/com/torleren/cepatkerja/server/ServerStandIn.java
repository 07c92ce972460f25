/*
 * Stand-in for the app's server, which cannot be had here: a small working replacement written from
 * the app's calls (data/service/ServiceAPI and its callers). It serves every ServiceAPI path, the CV
 * page pdf/cvusers/{id}/0/user, a worker's documents as a zip (download/lampiran/{id}) and the files
 * it stores, from in-memory state seeded from
 * /seed/*.json (see Backend). Errors are a 4xx with {"messages": "..."}.
 */
package com.torleren.cepatkerja.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Usage: {@code ServerStandIn s = new ServerStandIn(8089).start(); ... s.stop();} */
public class ServerStandIn {
    private record Route(String method, String[] segments, Function<Backend.Req, Object> handler) {
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final int port;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private Backend backend;

    public ServerStandIn(int port) {
        this.port = port;
    }

    /** Binds localhost:port, loads the seed and serves until stop(). */
    public ServerStandIn start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Backend b = backend = new Backend("http://localhost:" + server.getAddress().getPort() + "/");
        post("users/register", b::register);
        post("users/login", b::login);
        post("users/changepassword", b::changePassword);
        post("users/changephone", b::changePhone);
        post("users/changephoneaksi", b::changePhoneAksi);
        post("users/changeemail", b::changeEmail);
        post("users/lupapassword", b::lupaPassword);
        post("users/requestotp/sms", r -> b.requestOtp(r, "SMS"));
        post("users/requestotp/wa", r -> b.requestOtp(r, "WhatsApp"));
        post("users/pekerja/header/update", b::headerUpdate);
        post("users/pekerja/details", b::details);
        post("users/pekerja/details/update", b::details);
        post("users/pekerja/cv", b::cv);
        post("users/pekerja/school", b::school);
        post("users/pekerja/school/update", b::school);
        post("users/pekerja/minat", b::minat);
        post("users/pekerja/minat/update", b::minat);
        post("users/pekerja/doc", b::doc);
        get("users/akunverifikasi/{id_user}", b::verifikasiUser);
        get("users/emailverifikasi/{id_user}", b::emailVerifikasi);
        post("users/setemailverifikasi", b::setEmailVerifikasi);
        get("users/referalperusahaan/{id_user}", b::referals);
        post("users/insertreferalperusahaan", b::insertReferal);
        post("users/updatereferalperusahaan", b::updateReferal);
        get("users/deleteferealperusahaan/{id}", b::deleteReferal);
        get("users/getfavorite/{id_user}/{list}/{offset}", b::favorites);
        get("users/notifikasi/{id_user}/{list}/{offset}/{flag}", b::notification);
        get("users/notifikasigroup/{id_user}/{list}/{offset}/{flag}/{id_job}", b::notificationGroup);
        get("users/deletenotifikasi/{id}", b::deleteNotification);
        get("users/deletenotifikasiall/{id_user}", b::deleteAllNotification);
        get("users/masterdata", r -> b.masterData("provinsi", "gaji", "kota", "bidang_industri", "level_jabatan",
                "job_spesialisasi_header", "job_spesialisasi_sub", "keahlian"));
        get("users/tipskerja/{offset}/{type}", b::tips);
        get("users/videohome", b::videoHome);
        post("users/promotion", b::promotion);
        post("job/search", b::searchJob);
        get("job/jobbyid/{id_job}", b::jobById);
        get("job/jobbyidrek/{id_job}/{id_rekomendasi}", b::jobById);
        post("job/apply", b::apply);
        post("job/applyvalidate", b::applyValidate);
        get("soal/pretest/{id_job}", b::soalPreTest);
        get("soal/testlanjutan/{id_job}", b::soalTest);
        post("job/test", b::testJob);
        get("job/masterdata", r -> b.masterData("usia", "pendidikan", "provinsi", "kota", "job_spesialisasi_header",
                "job_spesialisasi_sub", "gaji", "kualifikasi"));
        post("job/favorite", b::favorite);
        get("job/history/{id_user}/{status}/{offset}", b::history);
        get("job/historyid/{id_job_header}", b::historyId);
        get("job/historydetails/{id_user}/{id_job}", b::historyDetails);
        get("soal/bakatminat", b::soalBakatMinat);
        post("soal/bakatminat/ke", r -> b.bakatMinat(r, "ke"));
        post("soal/bakatminat/km", r -> b.bakatMinat(r, "km"));
        get("soal/bakatminathasil/{device_id}/{id_user}", b::hasilBakatMinat);
        post("job/jadwalinterview1", b::interview1);
        post("job/jadwalinterview2", b::interview2);
        post("job/jadwalulang", b::jadwalUlang);
        post("job/jadwalulang2", b::jadwalUlang);
        post("job/disclamertestlanjutan", b::disclaimer);
        get("pdf/cvusers/{id_user}/0/user", b::cvPage);
        get("files/{name}", b::file);
        get("download/lampiran/{id}", b::lampiran);
        get("verifikasi/email/{token}", b::verifyEmailPage);
        get("reset/password/{token}", b::resetPage);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void get(String path, Function<Backend.Req, Object> handler) {
        routes.add(new Route("GET", path.split("/"), handler));
    }

    private void post(String path, Function<Backend.Req, Object> handler) {
        routes.add(new Route("POST", path.split("/"), handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Backend.Req req = new Backend.Req();
            Route route = match(ex.getRequestMethod(), ex.getRequestURI().getPath().replaceAll("^/+|/+$", ""), req.path);
            byte[] body = ex.getRequestBody().readAllBytes();
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (contentType.startsWith("multipart/")) multipart(body, contentType, req);
            else if (body.length > 0) req.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            Object result;
            synchronized (backend) {
                result = route.handler().apply(req);
            }
            if (result instanceof Backend.Raw raw) {
                type = raw.type();
                out = raw.data();
            } else {
                out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Backend.Fail f) {
            status = f.status;
            out = error(f.getMessage());
        } catch (JsonParseException | IllegalStateException | ClassCastException | NumberFormatException e) {
            status = 400;
            out = error("Data permintaan tidak valid");
        } catch (RuntimeException e) {
            status = 500;
            out = error("Kesalahan server: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] error(String message) {
        return GSON.toJson(Map.of("messages", message)).getBytes(StandardCharsets.UTF_8);
    }

    /** The route whose segments equal the path's, "{name}" segments taking any value into values. */
    private Route match(String method, String path, Map<String, String> values) {
        String[] segs = path.split("/");
        for (Route r : routes) {
            if (!r.method().equals(method) || r.segments().length != segs.length) continue;
            boolean ok = true;
            for (int i = 0; ok && i < segs.length; i++)
                ok = r.segments()[i].startsWith("{") || r.segments()[i].equals(segs[i]);
            if (!ok) continue;
            for (int i = 0; i < segs.length; i++)
                if (r.segments()[i].startsWith("{")) values.put(r.segments()[i].replaceAll("[{}]", ""), segs[i]);
            return r;
        }
        throw new Backend.Fail(404, "Alamat tidak dikenal: " + method + " /" + path);
    }

    /** multipart/form-data: parts with a filename are files, the others text fields. */
    private static void multipart(byte[] body, String contentType, Backend.Req req) {
        byte[] delimiter = ("--" + param(contentType, "boundary")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = param(head, "name"), filename = param(head, "filename");
            Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            if (filename != null) req.files.put(name, new Backend.Upload(filename, ct.find() ? ct.group(1).trim() : null, data));
            else if (name != null) req.form.put(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String param(String header, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=(?:\"([^\"]*)\"|([^;\\s]+))").matcher(header);
        return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int k = 0; k < pattern.length; k++) if (data[i + k] != pattern[k]) continue outer;
            return i;
        }
        return -1;
    }
}
