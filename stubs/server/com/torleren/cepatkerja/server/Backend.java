/*
 * Holds a whole back end in memory. The constructor reads the seed JSON resources, replacing every
 * {base} with base, and fills the shared lists and maps that every endpoint method then reads and
 * changes, so nothing outlives the process. Each endpoint takes a Req of path values, form fields,
 * JSON body and uploads, and returns a Gson value or a Raw page or file, or throws Fail. One
 * counter starting at 1000 numbers users, applications, notifications, references and stored
 * uploads alike. Uploads are kept in files and served again by file() under base plus files/,
 * while apply, disclaimer, testJob and the interview methods move an application's status_apply
 * along.
 */
package com.torleren.cepatkerja.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The state and the work of ServerStandIn's endpoints: users and profiles, jobs, applications,
 * tests, notifications and content, kept as Gson JsonObjects whose keys are the app's JSON keys,
 * seeded from /seed/*.json. Each method answers one ServiceAPI path; a refusal is a Fail.
 */
final class Backend {
    static final int PAGE = 10;
    static final String[] PROFILE = {"pekerja_header", "pekerja_cv", "pekerja_details", "pekerja_karir",
            "pekerja_keahlian", "pekerja_keterampilan", "pekerja_minat", "pekerja_school"};
    static final String[] DETAILS = {"no_ktp", "jenis_kelamin", "tempat_lahir", "tanggal_lahir", "tinggi_badan",
            "berat_badan", "kedaraan", "sim", "nomor_sim", "agama", "status_pernikahan", "id_provinsi", "id_kota",
            "alamat_lengkap", "link_linkedin", "kenapa_rek_saya"};
    static final String[] DOCS = {"path_kk", "path_ktp", "path_npwp", "path_ijazah", "path_vaksin", "path_sim",
            "path_stnk", "path_lainnya", "path_lainnya_2"};
    static final String[] REFERAL = {"nama_lengkap", "no_hp", "perusahaan", "jabatan", "tahun", "note"};
    /** Application statuses, their display texts, and the tracking counter each one counts in. */
    static final String[][] STATUS = {
            {"apply", "Lamaran terkirim", "apply"}, {"pra_test_lanjutan", "Lulus test khusus", "apply"},
            {"stop_test_lanjutan", "Tidak mengikuti test lanjutan", "apply"},
            {"gagal_pratest", "Tidak lulus test khusus", "gagal_pratest"},
            {"test_lanjutan", "Test lanjutan", "test_lanjutan"},
            {"gagal_tes_lanjutan", "Tidak lulus test lanjutan", "gagal_tes_lanjutan"},
            {"seleksi_cv", "Seleksi CV", "seleksi_cv"}, {"gagal_seleksi_cv", "Tidak lulus seleksi CV", "gagal_seleksi_cv"},
            {"interview_1", "Interview 1", "interview_1"}, {"agenda_interview_1", "Agenda interview 1", "agenda_interview_1"},
            {"gagal_interview_1", "Tidak lulus interview 1", "gagal_interview_1"},
            {"interview_2", "Interview 2", "interview_2"}, {"pending_interview_2", "Interview 2 ditunda", "pending_interview_2"},
            {"galga_interview_2", "Tidak lulus interview 2", "galga_interview_2"},
            {"lulus", "Lulus", "lulus"}, {"kuota_penuh", "Kuota penuh", "kuota_penuh"}};
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    /** A refusal: the HTTP status and the text sent as {"messages": ...}. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A reply that is not JSON: a page or a stored file. */
    record Raw(String type, byte[] data) {
    }

    /** One uploaded file part. */
    record Upload(String filename, String type, byte[] data) {
    }

    /** One request: path values, then the JSON body or the multipart text fields and files. */
    static final class Req {
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();
        JsonElement json = JsonNull.INSTANCE;

        String p(String key) {
            return path.get(key);
        }

        /** A text value of the multipart form or of the JSON object body; "" when absent. */
        String f(String key) {
            if (form.containsKey(key)) return form.get(key);
            return json.isJsonObject() ? str(json.getAsJsonObject(), key) : "";
        }

        JsonObject obj() {
            if (!json.isJsonObject()) throw new Fail(400, "Data permintaan tidak valid");
            return json.getAsJsonObject();
        }

        JsonArray arr() {
            if (!json.isJsonArray()) throw new Fail(400, "Data permintaan tidak valid");
            return json.getAsJsonArray();
        }
    }

    final Map<String, Raw> files = new HashMap<>();
    private final String base;
    private final JsonObject master, bakat, content;
    private final List<JsonObject> jobs = new ArrayList<>(), apps = new ArrayList<>(), notifs = new ArrayList<>(),
            referals = new ArrayList<>();
    private final Map<String, JsonObject> soal = new HashMap<>(), users = new LinkedHashMap<>(),
            bakatHasil = new HashMap<>();
    /** Emailed links: token to {kind, user id}. */
    private final Map<String, String[]> links = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Backend(String base) {
        this.base = base;
        master = seed("master").getAsJsonObject();
        for (JsonElement e : seed("soal").getAsJsonArray())
            soal.put(str(e.getAsJsonObject().getAsJsonObject("header"), "id"), e.getAsJsonObject());
        for (JsonElement e : seed("jobs").getAsJsonArray()) jobs.add(expandJob(e.getAsJsonObject()));
        bakat = seed("bakatminat").getAsJsonObject();
        content = seed("content").getAsJsonObject();
        JsonObject acc = seed("accounts").getAsJsonObject();
        for (JsonElement e : acc.getAsJsonArray("users")) {
            JsonObject u = ensure(e.getAsJsonObject());
            users.put(str(header(u), "id"), u);
        }
        for (JsonElement e : acc.getAsJsonArray("applications")) apps.add(e.getAsJsonObject());
        for (JsonElement e : acc.getAsJsonArray("notifications")) notifs.add(e.getAsJsonObject());
        for (JsonElement e : acc.getAsJsonArray("referal")) referals.add(e.getAsJsonObject());
        files.put("gambar.png", new Raw("image/png", Base64.getDecoder().decode(PNG)));
        files.put("cv-contoh.pdf", new Raw("application/pdf",
                "%PDF-1.4\n% CV contoh\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1)));
    }

    // ---- users/register, login, password, email, phone, OTP -------------------------------------

    JsonElement register(Req r) {
        String email = r.f("email").trim(), phone = r.f("phone_number").trim();
        if (email.isEmpty() || phone.isEmpty() || r.f("frist_name").isBlank() || r.f("password").isEmpty())
            throw new Fail(400, "Email, nomor handphone, nama depan dan password wajib diisi");
        if (!email.contains("@")) throw new Fail(400, "Format email tidak valid");
        if (findUser(email) != null) throw new Fail(409, "Email sudah terdaftar");
        if (findUser(phone) != null) throw new Fail(409, "Nomor handphone sudah terdaftar");
        String id = newId();
        JsonObject h = new JsonObject();
        h.addProperty("id", id);
        h.addProperty("email", email);
        h.addProperty("phone_number", phone);
        for (String k : new String[]{"frist_name", "middle_name", "last_name"}) h.addProperty(k, r.f(k).trim());
        h.addProperty("search_job", "1");
        h.addProperty("verified_email", "not_verified");
        JsonObject u = new JsonObject();
        u.add("pekerja_header", h);
        u.addProperty("password", r.f("password"));
        u.addProperty("device_id", r.f("device_id"));
        users.put(id, ensure(u));
        return msg("Pendaftaran berhasil, silakan masuk dengan email " + email);
    }

    JsonElement login(Req r) {
        JsonObject u = findUser(r.f("email").trim());
        if (u == null) throw new Fail(404, "Akun tidak ditemukan");
        if (!str(u, "password").equals(r.f("password"))) throw new Fail(401, "Email atau password salah");
        if (!r.f("device_id").isEmpty()) u.addProperty("device_id", r.f("device_id"));
        return obj("value", userData(u));
    }

    JsonElement changePassword(Req r) {
        JsonObject u = user(r.f("id_user"));
        checkPassword(u, r.f("password_lama"), "Password lama salah");
        if (r.f("password_baru").isEmpty()) throw new Fail(400, "Password baru wajib diisi");
        u.addProperty("password", r.f("password_baru"));
        return msg("Password berhasil diubah");
    }

    JsonElement changeEmail(Req r) {
        JsonObject u = user(r.f("id_user"));
        checkPassword(u, r.f("password"), "Password salah");
        String email = r.f("email_baru").trim();
        if (!email.contains("@")) throw new Fail(400, "Format email tidak valid");
        JsonObject other = findUser(email);
        if (other != null && other != u) throw new Fail(409, "Email sudah digunakan akun lain");
        header(u).addProperty("email", email);
        header(u).addProperty("verified_email", "not_verified");
        return msg("Email berhasil diubah menjadi " + email);
    }

    /** Sends the app's code to the new number; the number changes only in changePhoneAksi. */
    JsonElement changePhone(Req r) {
        JsonObject u = user(r.f("id_user"));
        checkPassword(u, r.f("password"), "Password salah");
        String phone = r.f("phone_number").trim();
        if (phone.isEmpty()) throw new Fail(400, "Nomor handphone baru wajib diisi");
        JsonObject other = findUser(phone);
        if (other != null && other != u) throw new Fail(409, "Nomor handphone sudah digunakan akun lain");
        JsonObject pending = new JsonObject();
        pending.addProperty("phone_number", phone);
        pending.addProperty("code", r.f("code"));
        u.add("ganti_phone", pending);
        return msg("Kode verifikasi " + r.f("code") + " telah dikirim ke " + phone);
    }

    JsonElement changePhoneAksi(Req r) {
        JsonObject u = user(r.f("id_user"));
        checkPassword(u, r.f("password"), "Password salah");
        JsonObject pending = u.has("ganti_phone") ? u.getAsJsonObject("ganti_phone") : new JsonObject();
        if (!str(pending, "phone_number").equals(r.f("phone_number").trim()) || !str(pending, "code").equals(r.f("code")))
            throw new Fail(400, "Kode verifikasi tidak sesuai");
        header(u).addProperty("phone_number", str(pending, "phone_number"));
        u.remove("ganti_phone");
        return msg("Nomor handphone berhasil diubah");
    }

    /** The app makes and checks the OTP itself; this delivers it (the message carries it) and keeps it. */
    JsonElement requestOtp(Req r, String via) {
        JsonObject u = user(r.f("id_user"));
        String phone = str(header(u), "phone_number");
        if (!phone.equals(r.f("phone_number"))) throw new Fail(400, "Nomor handphone tidak sesuai dengan akun");
        if (!r.f("code").matches("\\d{4,6}")) throw new Fail(400, "Kode OTP tidak valid");
        u.addProperty("otp", r.f("code"));
        if (!r.f("token").isEmpty()) u.addProperty("token", r.f("token"));
        return msg("Kode OTP " + r.f("code") + " telah dikirim via " + via + " ke " + phone);
    }

    JsonElement lupaPassword(Req r) {
        JsonObject u = findUser(r.f("email").trim());
        if (u == null || !r.f("email").contains("@")) throw new Fail(404, "Email tidak terdaftar");
        return msg("Link atur ulang password telah dikirim ke " + str(header(u), "email") + ": "
                + link("reset/password/", "reset", u));
    }

    Raw resetPage(Req r) {
        JsonObject u = useLink(r.p("token"), "reset");
        String pw = String.valueOf(100000 + random.nextInt(900000));
        u.addProperty("password", pw);
        return page("Atur ulang password", "<p>Password baru Anda: <b>" + pw + "</b></p>");
    }

    JsonElement setEmailVerifikasi(Req r) {
        JsonObject u = user(r.f("id_user"));
        if ("verified".equals(str(header(u), "verified_email"))) throw new Fail(409, "Email sudah terverifikasi");
        return msg("Link verifikasi telah dikirim ke " + str(header(u), "email") + ": "
                + link("verifikasi/email/", "email", u));
    }

    Raw verifyEmailPage(Req r) {
        JsonObject u = useLink(r.p("token"), "email");
        header(u).addProperty("verified_email", "verified");
        return page("Verifikasi email", "<p>Email " + esc(str(header(u), "email")) + " berhasil diverifikasi.</p>");
    }

    JsonElement verifikasiUser(Req r) {
        return user(r.p("id_user")).get("verifikasi");
    }

    JsonElement emailVerifikasi(Req r) {
        return headerResponse(user(r.p("id_user")), "Data akun");
    }

    JsonElement headerUpdate(Req r) {
        JsonObject u = user(r.f("id_user"));
        header(u).addProperty("search_job", "1".equals(r.f("search_job")) ? "1" : "0");
        return headerResponse(u, "Status pencarian kerja diperbarui");
    }

    // ---- profile ----------------------------------------------------------------------------------

    JsonElement details(Req r) {
        JsonObject u = user(r.f("id_user"));
        JsonObject old = u.get("pekerja_details").isJsonObject() ? u.getAsJsonObject("pekerja_details") : new JsonObject();
        JsonObject d = new JsonObject();
        for (String k : DETAILS) d.addProperty(k, r.form.containsKey(k) ? r.form.get(k) : str(old, k));
        String foto = upload(r, "photo");
        if (foto != null || old.has("foto")) d.addProperty("foto", foto != null ? foto : str(old, "foto"));
        d.addProperty("id_kecamatan", str(old, "id_kecamatan"));
        d.addProperty("id_sallary", r.form.containsKey("sallary") ? r.form.get("sallary") : str(old, "id_sallary"));
        d.addProperty("status", "aktif");
        u.add("pekerja_details", d);
        JsonObject res = msg("Data diri berhasil disimpan");
        res.add("value", d);
        return res;
    }

    JsonElement school(Req r) {
        JsonObject b = r.obj(), u = user(str(b, "id_user"));
        if (str(b, "pendidikan_terakhir").isBlank() || str(b, "nama_institusi").isBlank())
            throw new Fail(400, "Pendidikan terakhir dan nama institusi wajib diisi");
        JsonObject s = new JsonObject();
        for (String k : new String[]{"pendidikan_terakhir", "nama_institusi", "jurusan", "ipk", "fresh_graduate"})
            s.addProperty(k, str(b, k));
        JsonArray karir = new JsonArray();
        for (JsonElement e : list(b, "karir")) {
            JsonObject k = e.getAsJsonObject().deepCopy();
            k.remove("id_user");
            k.addProperty("nama_bidang_industri", str(byId("master_bidang_industri", str(k, "id_bidang_industri")), "nama"));
            k.addProperty("nama_jabatan", str(byId("master_level_jabatan", str(k, "id_jabatan")), "nama"));
            karir.add(k);
        }
        u.add("pekerja_school", s);
        u.add("pekerja_karir", karir);
        JsonObject res = msg("Data pendidikan dan karir berhasil disimpan");
        res.add("school", s);
        res.add("karir", karir);
        return res;
    }

    JsonElement minat(Req r) {
        JsonObject b = r.obj(), u = user(str(b, "id_user"));
        JsonArray minat = list(b, "minat"), ket = list(b, "keterampilan"), keahlian = list(b, "keahlian");
        if (minat.isEmpty() || keahlian.isEmpty()) throw new Fail(400, "Minat dan keahlian minimal satu");
        for (JsonArray a : List.of(minat, ket))
            for (JsonElement e : a) if (str(e.getAsJsonObject(), "id").isEmpty()) e.getAsJsonObject().addProperty("id", newId());
        u.add("pekerja_minat", minat);
        u.add("pekerja_keterampilan", ket);
        u.add("pekerja_keahlian", keahlian);
        JsonObject res = msg("Minat dan keahlian berhasil disimpan");
        res.add("minat", minat);
        res.add("keahlian", keahlian);
        res.add("keterampilan", ket);
        return res;
    }

    JsonElement cv(Req r) {
        JsonObject u = user(r.f("id_user"));
        String url = upload(r, null);
        if (url == null) throw new Fail(400, "File CV wajib diunggah");
        JsonObject cv = obj("path_file", url);
        u.add("pekerja_cv", cv);
        JsonObject res = msg("CV berhasil diunggah");
        res.add("value", cv);
        return res;
    }

    JsonElement doc(Req r) {
        JsonObject u = user(r.f("id_user"));
        String key = r.f("key");
        if (!Arrays.asList(DOCS).contains(key)) throw new Fail(400, "Jenis dokumen tidak dikenal");
        String url = upload(r, null);
        if (url == null) throw new Fail(400, "File dokumen wajib diunggah");
        if (!u.get("doc").isJsonObject()) {
            JsonObject d = new JsonObject();
            for (String k : DOCS) d.addProperty(k, "");
            u.add("doc", d);
        }
        u.getAsJsonObject("doc").addProperty(key, url);
        return msg("Dokumen berhasil diunggah");
    }

    // ---- references -------------------------------------------------------------------------------

    JsonElement referals(Req r) {
        user(r.p("id_user"));
        return array(referals, x -> str(x, "id_user").equals(r.p("id_user")));
    }

    JsonElement insertReferal(Req r) {
        user(r.f("id_user"));
        JsonObject x = new JsonObject();
        x.addProperty("id", newId());
        x.addProperty("id_user", r.f("id_user"));
        referals.add(fillReferal(x, r));
        return msg("Referensi berhasil disimpan");
    }

    JsonElement updateReferal(Req r) {
        fillReferal(referal(r.f("id")), r);
        return msg("Referensi berhasil diperbarui");
    }

    JsonElement deleteReferal(Req r) {
        referals.remove(referal(r.p("id")));
        return msg("Referensi berhasil dihapus");
    }

    // ---- jobs, favourites -------------------------------------------------------------------------

    JsonElement masterData(String... keys) {
        JsonObject m = new JsonObject();
        for (String k : keys) m.add("master_" + k, master.get("master_" + k));
        return m;
    }

    JsonElement searchJob(Req r) {
        JsonObject b = r.obj();
        JsonObject f = b.has("filter") && b.get("filter").isJsonObject() ? b.getAsJsonObject("filter") : new JsonObject();
        String q = str(b, "query").trim().toLowerCase(), sort = str(b, "sort_by").toLowerCase();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject j : jobs) {
            String text = String.join(" ", str(j, "title"), str(j, "cus_name"), str(j, "deskripsi"),
                    str(j, "department"), str(j, "spesialis"), str(j, "penempatan")).toLowerCase();
            String sub = str(j, "id_spesialisasi_sub");
            if (expired(j) || !text.contains(q)
                    || !filter(f, "id_dep", v -> v.equals(str(byId("master_job_spesialisasi_sub", sub), "id_header")))
                    || !filter(f, "id_dep_sub", sub::equals)
                    || !filter(f, "gaji", v -> inList(j, "gaji", v)) || !filter(f, "pengalaman", v -> inList(j, "kualifikasi", v))
                    || !filter(f, "pendidikan", v -> inList(j, "pendidikan", v)) || !filter(f, "usia", v -> inList(j, "usia", v))
                    || !filter(f, "provinsi", v -> list(j, "kota").asList().stream()
                            .anyMatch(k -> v.equals(str(k.getAsJsonObject(), "id_provinsi"))))
                    || !filter(f, "area", v -> Arrays.stream(v.split(",")).anyMatch(k -> inList(j, "kota", k.trim()))))
                continue;
            hits.add(j);
        }
        Comparator<JsonObject> order = Comparator.comparing(j -> str(j, "publish_date"));
        if (sort.contains("quota") || sort.contains("kuota") || sort.contains("terbanyak"))
            order = Comparator.comparingInt(this::quota);
        else if (sort.contains("minat")) order = Comparator.comparingInt(this::peminat);
        hits.sort(order.reversed());
        JsonArray value = new JsonArray();
        for (JsonObject j : page(hits, b.has("offset") ? b.get("offset").getAsInt() : 0)) value.add(jobView(j, str(b, "id_user")));
        return obj("value", value);
    }

    JsonElement jobById(Req r) {
        return jobView(job(r.p("id_job")), "");
    }

    JsonElement favorite(Req r) {
        JsonObject u = user(r.f("id_user"));
        String id = str(job(r.f("id_job")), "id");
        JsonArray fav = u.getAsJsonArray("favorite");
        boolean was = "true".equals(r.f("favorite"));
        fav.remove(new JsonPrimitive(id));
        if (!was) fav.add(id);
        return msg(was ? "Lowongan dihapus dari favorit" : "Lowongan ditambahkan ke favorit");
    }

    JsonElement favorites(Req r) {
        JsonObject u = user(r.p("id_user"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("favorite")) mine.add(job(e.getAsString()));
        JsonArray out = new JsonArray();
        for (JsonObject j : page(mine, Integer.parseInt(r.p("offset")))) out.add(jobView(j, r.p("id_user")));
        return out;
    }

    // ---- applications -----------------------------------------------------------------------------

    JsonElement applyValidate(Req r) {
        checkApply(r);
        return msg("Lamaran dapat dikirim");
    }

    /** Creates the application; its id is the message, as the app reads it. */
    JsonElement apply(Req r) {
        JsonObject j = checkApply(r);
        JsonObject a = new JsonObject();
        a.addProperty("id", newId());
        a.addProperty("id_user", r.f("id_user"));
        a.addProperty("id_job", str(j, "id"));
        a.addProperty("id_kota", r.f("id_kota"));
        a.addProperty("status_apply", "apply");
        a.addProperty("doc", now());
        a.add("jadwal_interview1", new JsonArray());
        a.add("jadwal_interview2", new JsonArray());
        apps.add(a);
        JsonObject n = new JsonObject();
        for (String[] kv : new String[][]{{"id", newId()}, {"id_job_header", str(a, "id")}, {"id_job", str(j, "id")},
                {"id_user", r.f("id_user")}, {"title", "Lamaran terkirim"}, {"type", "job"}, {"doc", now()},
                {"deskripsi", "Lamaran kamu untuk posisi " + str(j, "title") + " di " + str(j, "cus_name") + " telah kami terima"}})
            n.addProperty(kv[0], kv[1]);
        n.addProperty("is_read", 0);
        notifs.add(n);
        return msg(str(a, "id"));
    }

    JsonElement soalPreTest(Req r) {
        JsonObject j = job(r.p("id_job"));
        return j.has("pretest") ? soal.get(str(j, "pretest")) : obj("pertanyaan", new JsonArray());
    }

    JsonElement soalTest(Req r) {
        JsonObject s = soal.get(r.p("id_job"));
        if (s == null) throw new Fail(404, "Soal tidak ditemukan");
        return s;
    }

    /** Scores the answers against the stored options (status_jawaban "B" = the right one). */
    JsonElement testJob(Req r) {
        JsonArray answers = r.arr();
        if (answers.isEmpty()) throw new Fail(400, "Jawaban tidak boleh kosong");
        JsonObject first = answers.get(0).getAsJsonObject(), a = app(str(first, "id_job_header"));
        owner(a, str(first, "id_user"));
        JsonObject s = soal.get(str(first, "id_soal_header")), j = job(str(a, "id_job")), u = user(str(a, "id_user"));
        if (s == null) throw new Fail(404, "Soal tidak ditemukan");
        JsonObject h = s.getAsJsonObject("header");
        String sid = str(h, "id"), status = str(a, "status_apply");
        int correct = 0, total = list(s, "pertanyaan").size();
        for (JsonElement q : list(s, "pertanyaan"))
            for (JsonElement ans : answers)
                if (str(ans.getAsJsonObject(), "id_soal").equals(str(q.getAsJsonObject(), "id"))) {
                    JsonObject opt = option(list(q.getAsJsonObject(), "jawaban"), str(ans.getAsJsonObject(), "id_jawaban"));
                    if (opt != null && "B".equalsIgnoreCase(str(opt, "status_jawaban"))) correct++;
                    break;
                }
        int nilai = total == 0 ? 100 : correct * 100 / total;
        boolean lulus = nilai >= Integer.parseInt(str(h, "fassing_grade"));
        if (sid.equals(str(j, "pretest"))) {
            if (!status.equals("apply")) throw new Fail(409, "Test khusus sudah dikerjakan");
            setStatus(a, lulus ? "pra_test_lanjutan" : "gagal_pratest");
        } else {
            if (!inIds(list(j, "modul"), sid)) throw new Fail(400, "Modul bukan bagian dari lowongan ini");
            if (!status.equals("test_lanjutan")) throw new Fail(409, "Test lanjutan tidak sedang berjalan");
            JsonObject old = hasil(u, sid);
            if (old != null && str(old, "hasil").equalsIgnoreCase("Lulus")) throw new Fail(409, "Modul ini sudah lulus dikerjakan");
            JsonObject res = new JsonObject();
            res.addProperty("hasil", lulus ? "Lulus" : "Tidak Lulus");
            res.addProperty("nilai", String.valueOf(nilai));
            res.addProperty("doc", now());
            res.addProperty("id_job", str(j, "id"));
            u.getAsJsonObject("modul_hasil").add(sid, res);
            advance(a, u, j);
        }
        if (!a.has("jawaban")) a.add("jawaban", new JsonObject());
        a.getAsJsonObject("jawaban").add(sid, answers);
        return msg((lulus ? "Selamat, kamu lulus " : "Maaf, kamu belum lulus ") + str(h, "nama_modul") + " (nilai " + nilai + ")");
    }

    /** A label starting "Tidak"/"No" declines the follow-up test; any other label accepts it. */
    JsonElement disclaimer(Req r) {
        JsonObject a = app(r.f("id_job_header"));
        String status = str(a, "status_apply"), pilihan = r.f("pilihan").trim().toLowerCase();
        if (!status.equals("apply") && !status.equals("pra_test_lanjutan")) throw new Fail(409, "Pilihan test lanjutan sudah dikirim");
        if (pilihan.isEmpty()) throw new Fail(400, "Pilihan tidak boleh kosong");
        if (pilihan.startsWith("tidak") || pilihan.startsWith("no")) {
            setStatus(a, "stop_test_lanjutan");
            return msg("Kamu memilih tidak mengikuti test lanjutan");
        }
        setStatus(a, "test_lanjutan");
        advance(a, user(str(a, "id_user")), job(str(a, "id_job")));
        return msg("Silakan kerjakan test lanjutan");
    }

    JsonElement history(Req r) {
        String uid = r.p("id_user"), status = r.p("status");
        user(uid);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : apps) if (str(a, "id_user").equals(uid)) mine.add(a);
        mine.sort(Comparator.comparing((JsonObject a) -> str(a, "doc")).reversed());
        JsonObject counters = new JsonObject();
        for (String[] s : STATUS) counters.addProperty(s[2], "0");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : mine) {
            String bucket = status(str(a, "status_apply"))[2];
            counters.addProperty(bucket, String.valueOf(Integer.parseInt(str(counters, bucket)) + 1));
            if (status.equalsIgnoreCase("ALL") || bucket.equals(status)) rows.add(a);
        }
        int off = Integer.parseInt(r.p("offset"));
        JsonArray list = new JsonArray();
        for (JsonObject a : status.equalsIgnoreCase("ALL") ? (off == 0 ? rows : List.<JsonObject>of()) : page(rows, off))
            list.add(jobView(job(str(a, "id_job")), uid));
        JsonObject res = new JsonObject();
        res.add("header", counters);
        res.add("list", list);
        return res;
    }

    JsonElement historyId(Req r) {
        JsonObject a = app(r.p("id_job_header"));
        return jobView(job(str(a, "id_job")), str(a, "id_user"));
    }

    JsonElement historyDetails(Req r) {
        JsonObject a = appOf(r.p("id_user"), r.p("id_job"));
        if (a == null) throw new Fail(404, "Lamaran tidak ditemukan");
        JsonObject j = job(r.p("id_job")), u = user(r.p("id_user")), res = new JsonObject();
        String status = str(a, "status_apply");
        JsonArray modul = new JsonArray();
        if (!List.of("apply", "pra_test_lanjutan", "stop_test_lanjutan").contains(status))
            for (JsonElement id : list(j, "modul")) {
                JsonObject h = soal.get(id.getAsString()).getAsJsonObject("header"), m = new JsonObject();
                JsonObject hasil = hasil(u, id.getAsString());
                m.addProperty("id_soal_header", id.getAsString());
                m.addProperty("id_job", hasil != null ? str(hasil, "id_job") : str(j, "id"));
                for (String k : new String[]{"nama_modul", "kategori", "fassing_grade"}) m.addProperty(k, str(h, k));
                if (hasil != null) m.add("hasil", hasil);
                modul.add(m);
            }
        res.add("soal", modul);
        JsonObject header = new JsonObject();
        header.addProperty("status_apply", status);
        header.addProperty("status_name", status(status)[1]);
        res.add("header", header);
        for (String k : new String[]{"seleksi_cv", "hasil_interview1", "hasil_interview2", "jadwal_interview1", "jadwal_interview2"})
            if (a.has(k)) res.add(k, a.get(k));
        return res;
    }

    /** Answers the two offered interview-1 slots: terima (with id_tgl), create (ask again), mengundurkan_diri. */
    JsonElement interview1(Req r) {
        JsonObject a = app(r.f("id_job_header"));
        owner(a, r.f("id_user"));
        JsonArray slots = openSchedule(a, "jadwal_interview1", r.f("id"));
        String status = r.f("status");
        if (status.equals("terima")) {
            JsonElement chosen = null;
            for (JsonElement e : slots) if (str(e.getAsJsonObject(), "id_tgl").equals(r.f("id_tgl"))) chosen = e;
            if (chosen == null) throw new Fail(400, "Jadwal yang dipilih tidak ditemukan");
            slots.remove(chosen);
            JsonArray first = new JsonArray();
            first.add(chosen);
            first.addAll(slots);
            a.add("jadwal_interview1", slots = first);
            setStatus(a, "agenda_interview_1");
        } else if (status.equals("create")) {
            status = "reschedule";
        } else if (status.equals("mengundurkan_diri")) {
            setStatus(a, "gagal_interview_1");
        } else throw new Fail(400, "Pilihan jadwal tidak dikenal");
        for (JsonElement e : slots) e.getAsJsonObject().addProperty("flag", status);
        return msg(status.equals("terima") ? "Jadwal interview 1 diterima" : status.equals("reschedule")
                ? "Permintaan jadwal ulang interview 1 terkirim" : "Kamu mengundurkan diri dari interview 1");
    }

    JsonElement interview2(Req r) {
        JsonObject a = app(r.f("id_job_header"));
        owner(a, r.f("id_user"));
        JsonArray slots = openSchedule(a, "jadwal_interview2", r.f("id"));
        String status = r.f("status");
        switch (status) {
            case "terima" -> { }
            case "reschedule" -> setStatus(a, "pending_interview_2");
            case "mengundurkan_diri" -> setStatus(a, "galga_interview_2");
            default -> throw new Fail(400, "Pilihan jadwal tidak dikenal");
        }
        slots.get(0).getAsJsonObject().addProperty("flag", status);
        return msg(status.equals("terima") ? "Jadwal interview 2 diterima" : status.equals("reschedule")
                ? "Permintaan jadwal ulang interview 2 terkirim" : "Kamu mengundurkan diri dari interview 2");
    }

    /** jadwalulang and jadwalulang2: the answer to a "pilihan*" notification, kept once. */
    JsonElement jadwalUlang(Req r) {
        JsonObject n = notif(r.f("id"));
        if (!str(n, "id_user").equals(r.f("id_user"))) throw new Fail(403, "Notifikasi bukan milik akun ini");
        if (!str(n, "type").startsWith("pilihan")) throw new Fail(400, "Notifikasi ini tidak meminta pilihan");
        if (n.has("pilihan")) throw new Fail(409, "Pilihan sudah dikirim");
        if (r.f("pilihan").isBlank()) throw new Fail(400, "Pilihan tidak boleh kosong");
        n.addProperty("pilihan", r.f("pilihan"));
        n.addProperty("is_read", 1);
        for (JsonObject a : apps)
            if (str(a, "id").equals(str(n, "id_job_header"))) a.addProperty("pilihan_jadwal_ulang", r.f("pilihan"));
        return msg("Pilihan \"" + r.f("pilihan") + "\" telah dikirim");
    }

    // ---- notifications, content, talent test ------------------------------------------------------

    /** list "no": the one notification whose id is the first segment, marked read; else the user's page. */
    JsonElement notification(Req r) {
        if (r.p("list").equals("no")) {
            JsonObject n = notif(r.p("id_user"));
            n.addProperty("is_read", 1);
            return n;
        }
        return notifPage(r, "SEMUA");
    }

    JsonElement notificationGroup(Req r) {
        return notifPage(r, r.p("id_job"));
    }

    /** The notifications whose ids the path lists, joined by commas. */
    JsonElement deleteNotification(Req r) {
        List<JsonObject> gone = new ArrayList<>();
        for (String id : r.p("id").split(",")) gone.add(notif(id));
        notifs.removeAll(gone);
        return msg("Notifikasi berhasil dihapus");
    }

    JsonElement deleteAllNotification(Req r) {
        user(r.p("id_user"));
        notifs.removeIf(n -> str(n, "id_user").equals(r.p("id_user")));
        return msg("Semua notifikasi berhasil dihapus");
    }

    JsonElement tips(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : content.getAsJsonArray("tips"))
            if (str(e.getAsJsonObject(), "type").equals(r.p("type"))) l.add(e.getAsJsonObject());
        JsonArray value = new JsonArray();
        page(l, Integer.parseInt(r.p("offset"))).forEach(value::add);
        return obj("value", value);
    }

    JsonElement videoHome(Req r) {
        return content.get("video");
    }

    JsonElement promotion(Req r) {
        JsonObject res = obj("value", content.get("promotions"));
        res.addProperty("total", content.getAsJsonArray("promotions").size());
        return res;
    }

    JsonElement soalBakatMinat(Req r) {
        return bakat;
    }

    /** Each answer counts for the question its id_soal names. ke: the sum of the chosen values gives a
     * level; km: the category with most points wins. */
    JsonElement bakatMinat(Req r, String part) {
        JsonArray answers = r.arr();
        JsonArray questions = bakat.getAsJsonArray("pertanyaan_" + part);
        if (answers.size() < questions.size()) throw new Fail(400, "Soal harus dijawab semua");
        Map<String, Integer> score = new LinkedHashMap<>();
        int sum = 0, max = 0;
        for (JsonElement q : questions) {
            int best = 0;
            for (JsonElement o : list(q.getAsJsonObject(), "jawaban")) best = Math.max(best, num(str(o.getAsJsonObject(), "value")));
            max += best;
            score.putIfAbsent(str(q.getAsJsonObject(), "kategori"), 0);
            for (JsonElement ans : answers) {
                if (!str(ans.getAsJsonObject(), "id_soal").equals(str(q.getAsJsonObject(), "id"))) continue;
                JsonObject opt = option(list(q.getAsJsonObject(), "jawaban"), str(ans.getAsJsonObject(), "id_jawaban"));
                if (opt == null) continue;
                sum += num(str(opt, "value"));
                score.merge(str(q.getAsJsonObject(), "kategori"), num(str(opt, "value")), Integer::sum);
            }
        }
        String html;
        if (part.equals("ke")) {
            String level = sum * 4 >= max * 3 ? "Tinggi" : sum * 2 >= max ? "Sedang" : "Rendah";
            html = "<b>Kecerdasan Emosional: " + level + "</b><br/>Skor " + sum + " dari " + max + ".";
        } else {
            String top = score.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse("");
            StringBuilder sb = new StringBuilder("<b>Kecerdasan Majemuk dominan: " + top + "</b><br/>");
            score.forEach((k, v) -> sb.append(k).append(": ").append(v).append("<br/>"));
            html = sb.toString();
        }
        JsonObject first = answers.get(0).getAsJsonObject();
        for (String key : new String[]{"d:" + str(first, "device_id"), "u:" + str(first, "id_user")}) {
            if (key.equals("u:") || key.equals("d:")) continue;
            bakatHasil.computeIfAbsent(key, k -> new JsonObject()).addProperty("hasil_" + part, html);
        }
        return msg(part.equals("ke") ? "Jawaban kecerdasan emosional tersimpan"
                : "Terima kasih, hasil test bakat minat kamu sudah tersedia");
    }

    /** The user's results, or those taken on this device before login (then kept for the user). */
    JsonElement hasilBakatMinat(Req r) {
        user(r.p("id_user"));
        JsonObject h = bakatHasil.get("u:" + r.p("id_user"));
        if (h == null && bakatHasil.containsKey("d:" + r.p("device_id"))) {
            h = bakatHasil.get("d:" + r.p("device_id")).deepCopy();
            bakatHasil.put("u:" + r.p("id_user"), h);
        }
        JsonObject res = new JsonObject();
        for (String k : new String[]{"hasil_ke", "hasil_km"}) res.addProperty(k, h == null ? "" : str(h, k));
        return res;
    }

    // ---- pages and files --------------------------------------------------------------------------

    /** The user's CV as a page, built from the stored profile. */
    Raw cvPage(Req r) {
        JsonObject u = user(r.p("id_user")), h = header(u);
        JsonObject d = u.get("pekerja_details").isJsonObject() ? u.getAsJsonObject("pekerja_details") : new JsonObject();
        JsonObject s = u.get("pekerja_school").isJsonObject() ? u.getAsJsonObject("pekerja_school") : new JsonObject();
        String name = (str(h, "frist_name") + " " + str(h, "middle_name") + " " + str(h, "last_name")).replaceAll(" +", " ").trim();
        List<String> karir = new ArrayList<>(), minat = new ArrayList<>(), keahlian = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("pekerja_karir")) {
            JsonObject k = e.getAsJsonObject();
            karir.add(str(k, "nama_jabatan") + " di " + str(k, "nama_pt") + " (" + str(k, "tahun_awal") + " - "
                    + str(k, "tahun_akhir") + "): " + str(k, "uraian_pekerjaan"));
        }
        for (JsonElement e : u.getAsJsonArray("pekerja_minat")) {
            JsonObject m = e.getAsJsonObject();
            minat.add(str(byId("master_job_spesialisasi_sub", str(m, "id_spesialisasi_sub")), "nama") + " - "
                    + str(byId("master_level_jabatan", str(m, "id_level_jabatan")), "nama"));
        }
        for (JsonElement e : u.getAsJsonArray("pekerja_keahlian")) keahlian.add(str(e.getAsJsonObject(), "nama"));
        for (JsonElement e : u.getAsJsonArray("pekerja_keterampilan"))
            keahlian.add(str(e.getAsJsonObject(), "keterampilan_khusus") + ": " + str(e.getAsJsonObject(), "deskripsi"));
        StringBuilder b = new StringBuilder("<h1>" + esc(name) + "</h1><p>" + esc(str(h, "email") + " | " + str(h, "phone_number"))
                + "</p><h2>Data Diri</h2><p>" + esc(str(d, "tempat_lahir") + ", " + str(d, "tanggal_lahir") + " | "
                + str(d, "jenis_kelamin") + " | " + str(d, "agama") + " | " + str(d, "status_pernikahan")) + "<br/>"
                + esc(str(d, "alamat_lengkap") + ", " + str(byId("master_kota", str(d, "id_kota")), "nama") + ", "
                + str(byId("master_provinsi", str(d, "id_provinsi")), "nama")) + "</p><h2>Pendidikan</h2><p>"
                + esc(str(s, "pendidikan_terakhir") + " " + str(s, "jurusan") + ", " + str(s, "nama_institusi")
                + " (IPK " + str(s, "ipk") + ")")
                + "</p>");
        String[] titles = {"Pengalaman Kerja", "Minat", "Keahlian"};
        List<List<String>> items = List.of(karir, minat, keahlian);
        for (int i = 0; i < titles.length; i++) {
            b.append("<h2>").append(titles[i]).append("</h2><ul>");
            for (String item : items.get(i)) b.append("<li>").append(esc(item)).append("</li>");
            b.append("</ul>");
        }
        if (u.get("pekerja_cv").isJsonObject())
            b.append("<p><a href=\"").append(esc(str(u.getAsJsonObject("pekerja_cv"), "path_file"))).append("\">CV terunggah</a></p>");
        return page("CV " + name, b.toString());
    }

    Raw file(Req r) {
        Raw f = files.get(r.p("name"));
        if (f == null) throw new Fail(404, "File tidak ditemukan");
        return f;
    }

    /** The documents stored for the worker, as one zip file. */
    Raw lampiran(Req r) {
        JsonObject u = user(r.p("id"));
        JsonObject d = u.get("doc").isJsonObject() ? u.getAsJsonObject("doc") : new JsonObject();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String k : DOCS) {
                String url = str(d, k), name = url.substring(url.lastIndexOf('/') + 1);
                if (!files.containsKey(name)) continue;
                zip.putNextEntry(new ZipEntry(k + "-" + name));
                zip.write(files.get(name).data());
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Raw("application/zip", out.toByteArray());
    }

    // ---- helpers ----------------------------------------------------------------------------------

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static JsonObject obj(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    static JsonObject msg(String message) {
        return obj("message", message);
    }

    private JsonElement seed(String name) {
        try (InputStream in = Backend.class.getResourceAsStream("/seed/" + name + ".json")) {
            if (in == null) throw new IllegalStateException("seed missing: /seed/" + name + ".json");
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Seed jobs name master ids; the app reads the master objects and the resolved names. */
    private JsonObject expandJob(JsonObject seed) {
        JsonObject j = seed.deepCopy();
        String[][] lists = {{"pendidikan", "pendidikan"}, {"usia", "usia"}, {"gaji", "gaji"}, {"benefit", "kualifikasi"},
                {"kota", "kota"}, {"kualifikasi", "kualifikasi"}};
        for (String[] l : lists) {
            JsonArray full = new JsonArray();
            for (JsonElement id : list(seed, l[0])) full.add(byId("master_" + l[1], id.getAsString()));
            j.add(l[0], full);
        }
        JsonObject sub = byId("master_job_spesialisasi_sub", str(j, "id_spesialisasi_sub"));
        j.addProperty("spesialis", str(sub, "nama"));
        j.addProperty("department", str(byId("master_job_spesialisasi_header", str(sub, "id_header")), "nama"));
        j.addProperty("level_jabtan", str(byId("master_level_jabatan", str(j, "id_level_jabatan")), "nama"));
        j.addProperty("path_logo", base + "files/gambar.png");
        j.addProperty("url_profile", "https://www.example.com/perusahaan/" + str(j, "id_customer"));
        j.addProperty("url_tips_trick", "https://www.example.com/tips-interview");
        return j;
    }

    private JsonObject byId(String masterList, String id) {
        for (JsonElement e : master.getAsJsonArray(masterList))
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray list(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static boolean inList(JsonObject job, String key, String id) {
        for (JsonElement e : list(job, key)) if (str(e.getAsJsonObject(), "id").equals(id)) return true;
        return false;
    }

    private static boolean inIds(JsonArray ids, String id) {
        for (JsonElement e : ids) if (e.getAsString().equals(id)) return true;
        return false;
    }

    /** null, "" and "SEMUA" mean no filter. */
    private static boolean filter(JsonObject f, String key, Predicate<String> test) {
        String v = str(f, key).trim();
        return v.isEmpty() || v.equalsIgnoreCase("SEMUA") || test.test(v);
    }

    private static JsonObject option(JsonArray options, String id) {
        for (JsonElement o : options) if (str(o.getAsJsonObject(), "id").equals(id)) return o.getAsJsonObject();
        return null;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<JsonObject> page(List<JsonObject> l, int offset) {
        return offset >= l.size() ? List.of() : l.subList(Math.max(0, offset), Math.min(l.size(), offset + PAGE));
    }

    private static JsonArray array(List<JsonObject> l, Predicate<JsonObject> keep) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) if (keep.test(o)) a.add(o);
        return a;
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean expired(JsonObject job) {
        return str(job, "expired_date").compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Raw page(String title, String body) {
        return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static String[] status(String status) {
        for (String[] s : STATUS) if (s[0].equals(status)) return s;
        return new String[]{status, status, "apply"};
    }

    private static void setStatus(JsonObject app, String status) {
        app.addProperty("status_apply", status);
    }

    private JsonObject ensure(JsonObject u) {
        for (String k : new String[]{"pekerja_karir", "pekerja_keahlian", "pekerja_keterampilan", "pekerja_minat", "favorite"})
            if (!u.has(k)) u.add(k, new JsonArray());
        for (String k : new String[]{"pekerja_cv", "pekerja_details", "pekerja_school", "doc"})
            if (!u.has(k)) u.add(k, JsonNull.INSTANCE);
        if (!u.has("modul_hasil")) u.add("modul_hasil", new JsonObject());
        if (!u.has("verifikasi")) {
            JsonObject v = new JsonObject();
            for (String k : new String[]{"cek_id_ktp", "cek_refchek", "cek_home", "cek_interview"}) v.addProperty(k, false);
            u.add("verifikasi", v);
        }
        return u;
    }

    private static JsonObject header(JsonObject u) {
        return u.getAsJsonObject("pekerja_header");
    }

    private JsonObject user(String id) {
        JsonObject u = users.get(id);
        if (u == null) throw new Fail(404, "Akun tidak ditemukan");
        return u;
    }

    /** By email (any case) or phone number. */
    private JsonObject findUser(String login) {
        for (JsonObject u : users.values())
            if (str(header(u), "email").equalsIgnoreCase(login) || str(header(u), "phone_number").equals(login)) return u;
        return null;
    }

    private static void checkPassword(JsonObject u, String password, String message) {
        if (!str(u, "password").equals(password)) throw new Fail(400, message);
    }

    private static JsonObject userData(JsonObject u) {
        JsonObject d = new JsonObject();
        for (String k : PROFILE) d.add(k, u.get(k).deepCopy());
        return d;
    }

    private JsonObject headerResponse(JsonObject u, String message) {
        JsonObject res = msg(message);
        res.add("value", header(u).deepCopy());
        res.addProperty("referensi", array(referals, x -> str(x, "id_user").equals(str(header(u), "id"))).size());
        res.add("doc", u.get("doc"));
        return res;
    }

    private String link(String path, String kind, JsonObject u) {
        String token = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        links.put(token, new String[]{kind, str(header(u), "id")});
        return base + path + token;
    }

    private JsonObject useLink(String token, String kind) {
        String[] l = links.get(token);
        if (l == null || !l[0].equals(kind)) throw new Fail(404, "Link tidak berlaku");
        links.remove(token);
        return user(l[1]);
    }

    /** Keeps the uploaded part (the named one, or the first) and returns its absolute URL; null if none. */
    private String upload(Req r, String part) {
        Upload up = part != null ? r.files.get(part) : r.files.values().stream().findFirst().orElse(null);
        if (up == null || up.data().length == 0) return null;
        byte[] d = up.data();
        String type = d.length > 3 && d[0] == '%' && d[1] == 'P' ? "application/pdf"
                : d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P' ? "image/png"
                : d.length > 3 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8 ? "image/jpeg"
                : up.type() != null ? up.type() : "application/octet-stream";
        String name = newId() + "-" + (up.filename().isBlank() ? "file" : up.filename().replaceAll("[^A-Za-z0-9._-]", "_"));
        files.put(name, new Raw(type, d));
        return base + "files/" + name;
    }

    private JsonObject fillReferal(JsonObject x, Req r) {
        if (r.f("nama_lengkap").isBlank() || r.f("no_hp").isBlank())
            throw new Fail(400, "Nama lengkap dan nomor handphone wajib diisi");
        for (String k : REFERAL) x.addProperty(k, r.f(k));
        return x;
    }

    private JsonObject referal(String id) {
        for (JsonObject x : referals) if (str(x, "id").equals(id)) return x;
        throw new Fail(404, "Referensi tidak ditemukan");
    }

    private JsonObject job(String id) {
        for (JsonObject j : jobs) if (str(j, "id").equals(id)) return j;
        throw new Fail(404, "Lowongan tidak ditemukan");
    }

    /** The job as the app reads it: per-user favorite and, when applied, the application id and status. */
    private JsonObject jobView(JsonObject job, String uid) {
        JsonObject v = job.deepCopy();
        v.remove("pretest");
        v.remove("modul");
        JsonObject u = users.get(uid);
        v.addProperty("favorite", u != null && inIds(u.getAsJsonArray("favorite"), str(job, "id")));
        JsonObject a = appOf(uid, str(job, "id"));
        if (a != null) {
            v.addProperty("id_job_header", str(a, "id"));
            v.addProperty("status_apply", str(a, "status_apply"));
            v.addProperty("status_apply_text", status(str(a, "status_apply"))[1]);
        }
        return v;
    }

    private int quota(JsonObject job) {
        int q = 0;
        for (JsonElement k : list(job, "kota")) q += num(str(k.getAsJsonObject(), "quota"));
        return q;
    }

    private int peminat(JsonObject job) {
        int n = 0;
        for (JsonObject a : apps) if (str(a, "id_job").equals(str(job, "id"))) n++;
        for (JsonObject u : users.values()) if (inIds(u.getAsJsonArray("favorite"), str(job, "id"))) n++;
        return n;
    }

    private JsonObject checkApply(Req r) {
        JsonObject u = user(r.f("id_user")), j = job(r.f("id_job"));
        if (expired(j)) throw new Fail(400, "Lowongan sudah ditutup");
        if (!u.get("pekerja_details").isJsonObject() || !u.get("pekerja_school").isJsonObject()
                || u.getAsJsonArray("pekerja_keahlian").isEmpty() || u.getAsJsonArray("pekerja_minat").isEmpty())
            throw new Fail(400, "Lengkapi profil kamu terlebih dahulu");
        if (appOf(r.f("id_user"), str(j, "id")) != null) throw new Fail(409, "Kamu sudah melamar lowongan ini");
        JsonObject kota = null;
        for (JsonElement k : list(j, "kota")) if (str(k.getAsJsonObject(), "id").equals(r.f("id_kota"))) kota = k.getAsJsonObject();
        if (kota == null) throw new Fail(400, "Pilih kota penempatan");
        int taken = 0;
        for (JsonObject a : apps) if (str(a, "id_job").equals(str(j, "id")) && str(a, "id_kota").equals(r.f("id_kota"))) taken++;
        if (taken >= num(str(kota, "quota"))) throw new Fail(409, "Kuota penempatan di " + str(kota, "nama") + " sudah penuh");
        return j;
    }

    private JsonObject app(String id) {
        for (JsonObject a : apps) if (str(a, "id").equals(id)) return a;
        throw new Fail(404, "Lamaran tidak ditemukan");
    }

    private JsonObject appOf(String uid, String jobId) {
        for (JsonObject a : apps) if (str(a, "id_user").equals(uid) && str(a, "id_job").equals(jobId)) return a;
        return null;
    }

    private static void owner(JsonObject app, String uid) {
        if (!str(app, "id_user").equals(uid)) throw new Fail(403, "Lamaran bukan milik akun ini");
    }

    private static JsonObject hasil(JsonObject u, String soalId) {
        JsonObject h = u.getAsJsonObject("modul_hasil");
        return h.has(soalId) ? h.getAsJsonObject(soalId) : null;
    }

    /** test_lanjutan moves on: a module failed for this job fails it, all modules passed lead to CV selection. */
    private void advance(JsonObject a, JsonObject u, JsonObject j) {
        boolean all = true;
        for (JsonElement id : list(j, "modul")) {
            JsonObject h = hasil(u, id.getAsString());
            if (h != null && str(h, "hasil").equals("Tidak Lulus") && str(h, "id_job").equals(str(j, "id"))) {
                setStatus(a, "gagal_tes_lanjutan");
                return;
            }
            all &= h != null && str(h, "hasil").equals("Lulus");
        }
        if (all) setStatus(a, "seleksi_cv");
    }

    private static JsonArray openSchedule(JsonObject a, String key, String id) {
        JsonArray slots = list(a, key);
        if (slots.isEmpty()) throw new Fail(409, "Belum ada jadwal interview");
        if (!str(slots.get(0).getAsJsonObject(), "id").equals(id)) throw new Fail(400, "Jadwal interview tidak ditemukan");
        if (!str(slots.get(0).getAsJsonObject(), "flag").equals("create")) throw new Fail(409, "Jadwal interview sudah dijawab");
        return slots;
    }

    private JsonObject notif(String id) {
        for (JsonObject n : notifs) if (str(n, "id").equals(id)) return n;
        throw new Fail(404, "Notifikasi tidak ditemukan");
    }

    /** Newest first; jobFilter "SEMUA" keeps all, otherwise the job id. */
    private JsonArray notifPage(Req r, String jobFilter) {
        user(r.p("id_user"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : notifs)
            if (str(n, "id_user").equals(r.p("id_user"))
                    && (jobFilter.equalsIgnoreCase("SEMUA") || str(n, "id_job").equals(jobFilter)))
                mine.add(n);
        mine.sort(Comparator.comparing((JsonObject n) -> str(n, "doc")).reversed());
        JsonArray out = new JsonArray();
        page(mine, Integer.parseInt(r.p("offset"))).forEach(out::add);
        return out;
    }
}
