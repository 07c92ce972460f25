/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method pairs a path relative to
 * the Retrofit base URL with a request shape, which is a converted @Body object, @Path values
 * spliced into the URL, or multipart parts, and with a response type the converter builds. The
 * calls cover account actions under users, the pekerja profile and its uploads, Referal records,
 * job search, applying and history, question sets, notifications and master data. No method sends
 * anything by itself; the returned Call must be executed or enqueued.
 */
package com.torleren.cepatkerja.app.data.service;

import com.torleren.cepatkerja.app.data.SoalBakatMinatResponse;
import com.torleren.cepatkerja.app.data.entity.JobDetailInfo;
import com.torleren.cepatkerja.app.data.entity.NotifictionInfo;
import com.torleren.cepatkerja.app.data.entity.ReferalInfo;
import com.torleren.cepatkerja.app.data.entity.TipsInfo;
import com.torleren.cepatkerja.app.data.request.ChangeEmailBody;
import com.torleren.cepatkerja.app.data.request.ChangePasswordBody;
import com.torleren.cepatkerja.app.data.request.ChangePhoneBody;
import com.torleren.cepatkerja.app.data.request.DisclamerTestLanjutanBody;
import com.torleren.cepatkerja.app.data.request.EmailVerifikasiBody;
import com.torleren.cepatkerja.app.data.request.FavoriteBody;
import com.torleren.cepatkerja.app.data.request.JadwalInterview1Body;
import com.torleren.cepatkerja.app.data.request.JadwalInterview2Body;
import com.torleren.cepatkerja.app.data.request.JadwalUlang2Body;
import com.torleren.cepatkerja.app.data.request.JadwalUlangBody;
import com.torleren.cepatkerja.app.data.request.JobApplyBody;
import com.torleren.cepatkerja.app.data.request.LoginBody;
import com.torleren.cepatkerja.app.data.request.LupaPasswordBody;
import com.torleren.cepatkerja.app.data.request.OTPBodyEmail;
import com.torleren.cepatkerja.app.data.request.PekerjaHeaderBody;
import com.torleren.cepatkerja.app.data.request.PekerjaMinatBody;
import com.torleren.cepatkerja.app.data.request.PekerjaSchoolBody;
import com.torleren.cepatkerja.app.data.request.PromotionBody;
import com.torleren.cepatkerja.app.data.request.ReferalBody;
import com.torleren.cepatkerja.app.data.request.ReferalUpdateBody;
import com.torleren.cepatkerja.app.data.request.RegisterBody;
import com.torleren.cepatkerja.app.data.request.SearchJobBody;
import com.torleren.cepatkerja.app.data.request.TestBakatMinatBody;
import com.torleren.cepatkerja.app.data.request.TestBody;
import com.torleren.cepatkerja.app.data.response.HasilBakatMinatResponse;
import com.torleren.cepatkerja.app.data.response.JobHasilResponse;
import com.torleren.cepatkerja.app.data.response.JobSearchResponse;
import com.torleren.cepatkerja.app.data.response.LoginResponse;
import com.torleren.cepatkerja.app.data.response.MasterDataJobReponse;
import com.torleren.cepatkerja.app.data.response.MasterDataReponse;
import com.torleren.cepatkerja.app.data.response.PekerjaCvResponse;
import com.torleren.cepatkerja.app.data.response.PekerjaDetailsResponse;
import com.torleren.cepatkerja.app.data.response.PekerjaHeaderResponse;
import com.torleren.cepatkerja.app.data.response.PekerjaMinatResponse;
import com.torleren.cepatkerja.app.data.response.PekerjaSchoolsResponse;
import com.torleren.cepatkerja.app.data.response.PromotionResponse;
import com.torleren.cepatkerja.app.data.response.SoalResponse;
import com.torleren.cepatkerja.app.data.response.SuccesResponse;
import com.torleren.cepatkerja.app.data.response.TipsKerjaResponse;
import com.torleren.cepatkerja.app.data.response.TrackingResponse;
import com.torleren.cepatkerja.app.data.response.VerifikasiResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ServiceAPI {
    /**
     * Only a message comes back, so the caller reads the outcome from the HTTP status and that
     * text.
     */
    @POST("users/register")
    Call<SuccesResponse> register(@Body RegisterBody body);

    /**
     * The logged-in user arrives inside LoginResponse.value, not at the top level of the reply.
     */
    @POST("users/login")
    Call<LoginResponse> login(@Body LoginBody body);

    @POST("users/changepassword")
    Call<SuccesResponse> changepassword(@Body ChangePasswordBody body);

    /**
     * changephone and changephoneaksi post the same ChangePhoneBody to two different paths;
     * nothing in this interface enforces an order between them.
     */
    @POST("users/changephone")
    Call<SuccesResponse> changephone(@Body ChangePhoneBody body);

    @POST("users/changephoneaksi")
    Call<SuccesResponse> changephoneaksi(@Body ChangePhoneBody body);

    /**
     * Returns the same PekerjaHeaderResponse shape as getEmailVerfikasi, with the referensi int
     * and the PekerjaDocument alongside the header.
     */
    @POST("users/pekerja/header/update")
    Call<PekerjaHeaderResponse> pekerjaHeaderUpdate(@Body PekerjaHeaderBody body);

    /**
     * Multipart form: the unnamed file part must carry its own form name and filename, while each
     * named RequestBody becomes a field of that name, and a null part is left out of the request.
     * It sends the fifteen fields of insertPekerjaDetails plus nomor_sim, agama and
     * status_pernikahan.
     */
    @Multipart
    @POST("users/pekerja/details/update")
    Call<PekerjaDetailsResponse> insertPekerjaDetailsUpdate(@Part MultipartBody.Part file,
                                                            @Part("id_user") RequestBody id_user,
                                                            @Part("no_ktp") RequestBody no_ktp,
                                                            @Part("jenis_kelamin") RequestBody jenis_kelamin,
                                                            @Part("tempat_lahir") RequestBody tempat_lahir,
                                                            @Part("tanggal_lahir") RequestBody tanggal_lahir,
                                                            @Part("tinggi_badan") RequestBody tinggi_badan,
                                                            @Part("berat_badan") RequestBody berat_badan,
                                                            @Part("kedaraan") RequestBody kedaraan,
                                                            @Part("sim") RequestBody sim,
                                                            @Part("id_provinsi") RequestBody id_provinsi,
                                                            @Part("id_kota") RequestBody id_kota,
                                                            @Part("alamat_lengkap") RequestBody alamat_lengkap,
                                                            @Part("sallary") RequestBody sallary,
                                                            @Part("link_linkedin") RequestBody link_linkedin,
                                                            @Part("kenapa_rek_saya") RequestBody kenapa_rek_saya,
                                                            @Part("nomor_sim") RequestBody nomor_sim,
                                                            @Part("agama") RequestBody agama,
                                                            @Part("status_pernikahan") RequestBody status_pernikahan);

    /**
     * Uploads one file with only id_user beside it; the file part supplies its own name.
     */
    @Multipart
    @POST("users/pekerja/cv")
    Call<PekerjaCvResponse> insertPekerjaCV(@Part MultipartBody.Part file,
                                            @Part("id_user") RequestBody id_user);

    /**
     * Same multipart layout as the update call but with fifteen named fields ending at
     * kenapa_rek_saya; the three extra fields of the update are not sent here.
     */
    @Multipart
    @POST("users/pekerja/details")
    Call<PekerjaDetailsResponse> insertPekerjaDetails(@Part MultipartBody.Part file,
                                                      @Part("id_user") RequestBody id_user,
                                                      @Part("no_ktp") RequestBody no_ktp,
                                                      @Part("jenis_kelamin") RequestBody jenis_kelamin,
                                                      @Part("tempat_lahir") RequestBody tempat_lahir,
                                                      @Part("tanggal_lahir") RequestBody tanggal_lahir,
                                                      @Part("tinggi_badan") RequestBody tinggi_badan,
                                                      @Part("berat_badan") RequestBody berat_badan,
                                                      @Part("kedaraan") RequestBody kedaraan,
                                                      @Part("sim") RequestBody sim,
                                                      @Part("id_provinsi") RequestBody id_provinsi,
                                                      @Part("id_kota") RequestBody id_kota,
                                                      @Part("alamat_lengkap") RequestBody alamat_lengkap,
                                                      @Part("sallary") RequestBody sallary,
                                                      @Part("link_linkedin") RequestBody link_linkedin,
                                                      @Part("kenapa_rek_saya") RequestBody kenapa_rek_saya);

    /**
     * Insert and update share PekerjaSchoolBody and PekerjaSchoolsResponse and differ only in the
     * /update suffix; the minat pair below follows the same pattern.
     */
    @POST("users/pekerja/school")
    Call<PekerjaSchoolsResponse> insertPekerjaSchool(@Body PekerjaSchoolBody body);

    @POST("users/pekerja/school/update")
    Call<PekerjaSchoolsResponse> updatePekerjaSchool(@Body PekerjaSchoolBody body);

    @POST("users/pekerja/minat")
    Call<PekerjaMinatResponse> insertPekerjaMinat(@Body PekerjaMinatBody body);

    @POST("users/pekerja/minat/update")
    Call<PekerjaMinatResponse> updatePekerjaMinat(@Body PekerjaMinatBody body);

    /**
     * Multipart upload of one file with key and id_user as text parts; the reply is only a
     * message.
     */
    @Multipart
    @POST("users/pekerja/doc")
    Call<SuccesResponse> insertPekerjaDoc(@Part MultipartBody.Part file,
                                          @Part("key") RequestBody key,
                                          @Part("id_user") RequestBody id_user);

    @POST("users/changeemail")
    Call<SuccesResponse> changeEmail(@Body ChangeEmailBody body);

    @POST("users/lupapassword")
    Call<SuccesResponse> lupapassword(@Body LupaPasswordBody body);

    /**
     * GET with id_user spliced into the path and URL-encoded by Retrofit; the reply is the four
     * VerifikasiResponse flags.
     */
    @GET("users/akunverifikasi/{id_user}")
    Call<VerifikasiResponse> verifikasiUser(@Path("id_user") String id_user);

    /**
     * Although it only reads, it returns the header-update response shape rather than a type of
     * its own.
     */
    @GET("users/emailverifikasi/{id_user}")
    Call<PekerjaHeaderResponse> getEmailVerfikasi(@Path("id_user") String id_user);

    @POST("users/setemailverifikasi")
    Call<SuccesResponse> setEmailVerfikasi(@Body EmailVerifikasiBody body);

    /**
     * The server's array maps straight to a List<ReferalInfo>, with no wrapper holding a message
     * or total.
     */
    @GET("users/referalperusahaan/{id_user}")
    Call<List<ReferalInfo>> getReferelPerusahaan(@Path("id_user") String id_user);

    @POST("users/insertreferalperusahaan")
    Call<SuccesResponse> insertReferal(@Body ReferalBody body);

    /**
     * ReferalUpdateBody carries every ReferalBody field plus id, so update and insert send the
     * same fields apart from id.
     */
    @POST("users/updatereferalperusahaan")
    Call<SuccesResponse> updateReferal(@Body ReferalUpdateBody body);

    /**
     * The sms and wa OTP requests share OTPBodyEmail and differ only in the final path segment.
     */
    @POST("users/requestotp/sms")
    Call<SuccesResponse> requestOTPSms(@Body OTPBodyEmail body);

    @POST("users/requestotp/wa")
    Call<SuccesResponse> requestOTPWa(@Body OTPBodyEmail body);
    /**
     * Module Job
     */

    @POST("job/search")
    Call<JobSearchResponse> searchJob(@Body SearchJobBody body);

    /**
     * Fetches one JobDetailInfo by id; getJobByIdRek reaches the same type through an extra
     * id_rekomendasi segment.
     */
    @GET("job/jobbyid/{id_job}")
    Call<JobDetailInfo> getJobById(@Path("id_job") String id_job);

    /**
     * Both segments are required and filled in argument order, e.g. ("12", "5") requests
     * job/jobbyidrek/12/5.
     */
    @GET("job/jobbyidrek/{id_job}/{id_rekomendasi}")
    Call<JobDetailInfo> getJobByIdRek(@Path("id_job") String id_job, @Path("id_rekomendasi") String id_rekomendasi);

    /**
     * applyJob and applyJobValidate post an identical JobApplyBody to different paths and both
     * return only a message.
     */
    @POST("job/apply")
    Call<SuccesResponse> applyJob(@Body JobApplyBody body);

    @POST("job/applyvalidate")
    Call<SuccesResponse> applyJobValidate(@Body JobApplyBody body);

    /**
     * soal/pretest and soal/testlanjutan both return SoalResponse, selected by the id_job path
     * segment.
     */
    @GET("soal/pretest/{id_job}")
    Call<SoalResponse> soalPreTest(@Path("id_job") String id_job);

    @GET("soal/testlanjutan/{id_job}")
    Call<SoalResponse> soalTest(@Path("id_job") String id_job);

    /**
     * The whole List<TestBody> is converted as one body, so every entry goes in a single request;
     * an empty list is still sent.
     */
    @POST("job/test")
    Call<SuccesResponse> testJob(@Body List<TestBody> body);

    @GET("job/masterdata")
    Call<MasterDataJobReponse> getMasterDataJob();

    @POST("job/favorite")
    Call<SuccesResponse> favorite(@Body FavoriteBody body);

    /**
     * offset is an int turned into text for the path: getfavorite("7", "10", 20) requests
     * users/getfavorite/7/10/20.
     */
    @GET("users/getfavorite/{id_user}/{list}/{offset}")
    Call<List<JobDetailInfo>> getfavorite(@Path("id_user") String id_user, @Path("list") String list, @Path("offset") int offset);

    /**
     * Returns a list; notificationId uses the very same URL template but expects a single
     * NotifictionInfo.
     */
    @GET("users/notifikasi/{id_user}/{list}/{offset}/{flag}")
    Call<List<NotifictionInfo>> notification(@Path("id_user") String id_user, @Path("list") String list, @Path("offset") int offset,
            @Path("flag") String flag);

    /**
     * Only the declared response type differs from notification; the converter builds one
     * NotifictionInfo instead of a list.
     */
    @GET("users/notifikasi/{id_user}/{list}/{offset}/{flag}")
    Call<NotifictionInfo> notificationId(@Path("id_user") String id_user, @Path("list") String list, @Path("offset") int offset,
            @Path("flag") String flag);

    /**
     * Adds id_job as a fifth segment after flag, under the notifikasigroup path.
     */
    @GET("users/notifikasigroup/{id_user}/{list}/{offset}/{flag}/{id_job}")
    Call<List<NotifictionInfo>> notificationGrup(@Path("id_user") String id_user, @Path("list") String list, @Path("offset") int offset,
            @Path("flag") String flag, @Path("id_job") String id_job);

    @GET("users/masterdata")
    Call<MasterDataReponse> getMasterData();

    /**
     * offset comes before type in this URL, so the int argument leads.
     */
    @GET("users/tipskerja/{offset}/{type}")
    Call<TipsKerjaResponse> getTipsData(@Path("offset") int offset, @Path("type") String type);

    /**
     * Takes no arguments and returns a single TipsInfo rather than a page of results.
     */
    @GET("users/videohome")
    Call<TipsInfo> videohome();

    /**
     * PromotionResponse pairs the PromotionInfo list with a separate total; the client does not
     * check one against the other.
     */
    @POST("users/promotion")
    Call<PromotionResponse> promotion(@Body PromotionBody body);

    /**
     * Paged history filtered by status; the segments go id_user, status, offset in that order.
     */
    @GET("job/history/{id_user}/{status}/{offset}")
    Call<TrackingResponse> getHistory(@Path("id_user") String id_user, @Path("status") String status, @Path("offset") int offset);

    @GET("job/historyid/{id_job_header}")
    Call<JobDetailInfo> getHistoryId(@Path("id_job_header") String id_job_header);

    /**
     * Both ids are strings filled in path order, id_user then id_job; swapped arguments still
     * compile but request a different resource.
     */
    @GET("job/historydetails/{id_user}/{id_job}")
    Call<JobHasilResponse> getHistoryDetails(@Path("id_user") String id_user, @Path("id_job") String id_job);

    //Service Test Baka MInat
    @GET("soal/bakatminat")
    Call<SoalBakatMinatResponse> soalBakatminat();

    /**
     * The ke and km endpoints both take a list body and return only a message; each list is sent
     * as a single request.
     */
    @POST("soal/bakatminat/ke")
    Call<SuccesResponse> bakaMinatEmosional(@Body List<TestBakatMinatBody> body);

    @POST("soal/bakatminat/km")
    Call<SuccesResponse> bakaMinatMajemuk(@Body List<TestBakatMinatBody> body);

    /**
     * device_id comes before id_user in the path, so ("d1", "u2") requests
     * soal/bakatminathasil/d1/u2.
     */
    @GET("soal/bakatminathasil/{device_id}/{id_user}")
    Call<HasilBakatMinatResponse> hasilBakatMinat(@Path("device_id") String device_id, @Path("id_user") String id_user);

    /**
     * The jadwalinterview and jadwalulang steps each take their own body class, though all four
     * return only a message.
     */
    @POST("job/jadwalinterview1")
    Call<SuccesResponse> interview1(@Body JadwalInterview1Body body);

    @POST("job/jadwalinterview2")
    Call<SuccesResponse> interview2(@Body JadwalInterview2Body body);

    @POST("job/jadwalulang")
    Call<SuccesResponse> pilihanJadwalUlang(@Body JadwalUlangBody body);

    @POST("job/jadwalulang2")
    Call<SuccesResponse> pilihanJadwalUlang2(@Body JadwalUlang2Body body);

    @POST("job/disclamertestlanjutan")
    Call<SuccesResponse> disclamertestlanjutan(@Body DisclamerTestLanjutanBody body);

    /**
     * A deletion sent as GET with the id in the path, so no body is sent.
     */
    @GET("users/deleteferealperusahaan/{id}")
    Call<SuccesResponse> deleteReferal(@Path("id") String id);

    /**
     * Same style as deleteReferal: the notification ids, joined by commas, in the path.
     */
    @GET("users/deletenotifikasi/{id}")
    Call<SuccesResponse> deleteNotification(@Path("id") String id);

    /**
     * Takes a user id rather than notification ids and returns only a message.
     */
    @GET("users/deletenotifikasiall/{id_user}")
    Call<SuccesResponse> deleteAllNotification(@Path("id_user") String id_user);
}
