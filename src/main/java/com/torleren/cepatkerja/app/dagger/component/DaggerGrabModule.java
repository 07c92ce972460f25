/*
 * Supplies network objects to the app's screens and dialogs. A builder takes an AppModule and a
 * NetworkModule, and the built component turns their factory methods into a chain of memoizing
 * providers that ends in one Retrofit instance. Gson and the Application come straight from the
 * modules; the HTTP cache is built from the Application, the OkHttpClient from the cache, and
 * Retrofit from Gson plus the client. Most public inject overloads forward to a private helper
 * that hands the target the Retrofit from that chain through its members injector. Callers must
 * build the component through the builder, with both modules set, before any inject call.
 */
package com.torleren.cepatkerja.app.dagger.component;

import android.app.Application;

import com.google.gson.Gson;
import com.torleren.cepatkerja.app.LoginActivity;
import com.torleren.cepatkerja.app.LoginActivity_MembersInjector;
import com.torleren.cepatkerja.app.MainActivity;
import com.torleren.cepatkerja.app.SplashActivity;
import com.torleren.cepatkerja.app.SplashActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.AccountActivity;
import com.torleren.cepatkerja.app.activity.AccountActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.BakatMinatActivity;
import com.torleren.cepatkerja.app.activity.BakatMinatActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.ChangePasscodeActivity;
import com.torleren.cepatkerja.app.activity.ChangePasscodeActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.CompleteProfileActiivty;
import com.torleren.cepatkerja.app.activity.CompleteProfileActiivty_MembersInjector;
import com.torleren.cepatkerja.app.activity.FavoriteActivity;
import com.torleren.cepatkerja.app.activity.FavoriteActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.GantiEmailActivity;
import com.torleren.cepatkerja.app.activity.GantiEmailActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.GantiPasswordActivity;
import com.torleren.cepatkerja.app.activity.GantiPasswordActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.GantiPhoneActivity;
import com.torleren.cepatkerja.app.activity.GantiPhoneActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.HasilBakatMinatActivity;
import com.torleren.cepatkerja.app.activity.HasilBakatMinatActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.HistoryDetailActivity;
import com.torleren.cepatkerja.app.activity.HistoryDetailActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.LokerActivity;
import com.torleren.cepatkerja.app.activity.LokerActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.LokerDetailActivity;
import com.torleren.cepatkerja.app.activity.LokerDetailActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.LokerHandleUriActivity;
import com.torleren.cepatkerja.app.activity.LokerHandleUriActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.MyIDActivity;
import com.torleren.cepatkerja.app.activity.MyIDActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.NotificationDetailActivity;
import com.torleren.cepatkerja.app.activity.NotificationDetailActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.ProfileCvActivity;
import com.torleren.cepatkerja.app.activity.ProfileCvActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.ProfileDocActivity;
import com.torleren.cepatkerja.app.activity.ProfileDocActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.RegisterActivity;
import com.torleren.cepatkerja.app.activity.RegisterActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.SettingAkunActivity;
import com.torleren.cepatkerja.app.activity.SoalDetailActivity;
import com.torleren.cepatkerja.app.activity.SoalDetailActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.SoalHeaderActivity;
import com.torleren.cepatkerja.app.activity.SoalHeaderActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.TipsKerjaActivity;
import com.torleren.cepatkerja.app.activity.TipsKerjaActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.TrackingProfileActivity;
import com.torleren.cepatkerja.app.activity.TrackingProfileActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.UploadDocActivity;
import com.torleren.cepatkerja.app.activity.UploadDocActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.VerificationNumberActivity;
import com.torleren.cepatkerja.app.activity.VerificationNumberActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.ViewProfileActivity;
import com.torleren.cepatkerja.app.activity.ViewProfileActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.referensi.ListReferensiActivity;
import com.torleren.cepatkerja.app.activity.referensi.ListReferensiActivity_MembersInjector;
import com.torleren.cepatkerja.app.activity.referensi.RefensiAddActivity;
import com.torleren.cepatkerja.app.activity.referensi.RefensiAddActivity_MembersInjector;
import com.torleren.cepatkerja.app.dagger.module.AppModule;
import com.torleren.cepatkerja.app.dagger.module.AppModule_ProvideApplicationFactory;
import com.torleren.cepatkerja.app.dagger.module.NetworkModule;
import com.torleren.cepatkerja.app.dagger.module.NetworkModule_ProvideGsonFactory;
import com.torleren.cepatkerja.app.dagger.module.NetworkModule_ProvideHttpCacheFactory;
import com.torleren.cepatkerja.app.dagger.module.NetworkModule_ProvideOkhttpClientFactory;
import com.torleren.cepatkerja.app.dagger.module.NetworkModule_ProvideRetrofitFactory;
import com.torleren.cepatkerja.app.dialog.LupaPasswordDialog;
import com.torleren.cepatkerja.app.dialog.LupaPasswordDialog_MembersInjector;
import com.torleren.cepatkerja.app.dialog.PreTestDialog;
import com.torleren.cepatkerja.app.dialog.VerifikasiDialog;
import com.torleren.cepatkerja.app.dialog.VerifikasiDialog_MembersInjector;
import com.torleren.cepatkerja.app.fragment.AccountFragment;
import com.torleren.cepatkerja.app.fragment.HomeFragment;
import com.torleren.cepatkerja.app.fragment.HomeFragment_MembersInjector;
import com.torleren.cepatkerja.app.fragment.NotificationFragment;
import com.torleren.cepatkerja.app.fragment.NotificationFragment_MembersInjector;
import com.torleren.cepatkerja.app.fragment.ProfilCvtFragment;
import com.torleren.cepatkerja.app.fragment.ProfilCvtFragment_MembersInjector;
import com.torleren.cepatkerja.app.fragment.ProfileDetailFragment;
import com.torleren.cepatkerja.app.fragment.ProfileDetailFragment_MembersInjector;
import com.torleren.cepatkerja.app.fragment.ProfileMinatFragment;
import com.torleren.cepatkerja.app.fragment.ProfileMinatFragment_MembersInjector;
import com.torleren.cepatkerja.app.fragment.ProfileShoolFragment;
import com.torleren.cepatkerja.app.fragment.ProfileShoolFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements GrabModule and holds one set of providers, so every object injected through the same
 * instance receives the same Retrofit object.
 */
public final class DaggerGrabModule implements GrabModule {
  /**
   * Creates the Gson lazily, once per component; within this class only the Retrofit provider
   * reads it.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Wraps the Application that AppModule supplies; here only the HTTP cache provider depends on
   * it.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Cache for the OkHttpClient provider, created the first time something asks for it rather than
   * when the component is built.
   */
  private Provider<Cache> provideHttpCacheProvider;

  /**
   * Yields one OkHttpClient per component and depends on the cache provider.
   */
  private Provider<OkHttpClient> provideOkhttpClientProvider;

  /**
   * The end of the chain and the only provider the inject helpers read; its first get() brings
   * Gson, Application, cache and client into existence as needed.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked that both
   * modules are present; initialize can therefore read the builder fields without null checks.
   */
  private DaggerGrabModule(Builder builder) {
    initialize(builder);
  }

  /**
   * Starting point for creating the component: set both modules on the returned Builder, then call
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the five providers in dependency order, because each factory captures the provider
   * fields passed to it at that moment. Reordering the lines would hand a factory a field that is
   * still null. Wrapping each one in DoubleCheck.provider makes get() return the same object on
   * every call for this component, creating it only on the first call. No network object is
   * constructed here; only the provider objects are wired.
   */
  private void initialize(final Builder builder) {
    // Gson depends on nothing else here, so it can come first; it only has to precede the Retrofit
    // line, which reads this field.
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));

    // Reads builder.appModule, which build() has already guaranteed to be non-null.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    // The HTTP cache takes the Application provider, so the line above must run before this one. Two
    // separate components built from the Builder would each create their own cache over the same
    // Application.
    this.provideHttpCacheProvider =
            DoubleCheck.provider(NetworkModule_ProvideHttpCacheFactory.create(builder.networkModule, provideApplicationProvider));

    // Must follow the cache line because it captures provideHttpCacheProvider, so the client built
    // here always uses that one memoized cache.
    this.provideOkhttpClientProvider =
            DoubleCheck.provider(NetworkModule_ProvideOkhttpClientFactory.create(builder.networkModule, provideHttpCacheProvider));

    // The last assignment, because it captures both the Gson and the client providers, and both
    // must already be set. On first use, get() here needs Gson and the client; getting the client
    // needs the cache, and getting the cache needs the Application. Later calls return the stored
    // Retrofit without touching the others.
    this.provideRetrofitProvider =
            DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideGsonProvider, provideOkhttpClientProvider));
  }

  /**
   * Callers use public overloads like this one, and the overload is chosen at compile time from
   * the argument's static type. Each such overload delegates to the private helper for the
   * matching type, and the helper performs the assignment.
   */
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Dialogs are filled the same way as activities. The call must come before the dialog relies on
   * what injectRetrofit supplies, because nothing here runs again later.
   */
  public void inject(VerifikasiDialog verifikasiDialog) {
    injectVerifikasiDialog(verifikasiDialog);
  }

  public void inject(MyIDActivity myIDActivity) {
    injectMyIDActivity(myIDActivity);
  }

  /**
   * A fragment receives the very same Retrofit as the activity that hosts it, as long as both are
   * injected through one component instance.
   */
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  public void inject(ChangePasscodeActivity changePasscodeActivity) {
    injectChangePasscodeActivity(changePasscodeActivity);
  }

  public void inject(NotificationFragment notificationFragment) {
    injectNotificationFragment(notificationFragment);
  }

  public void inject(NotificationDetailActivity notificationDetailActivity) {
    injectNotificationDetailActivity(notificationDetailActivity);
  }

  public void inject(VerificationNumberActivity verificationNumberActivity) {
    injectVerificationNumberActivity(verificationNumberActivity);
  }

  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  public void inject(CompleteProfileActiivty completeProfileActiivty) {
    injectCompleteProfileActiivty(completeProfileActiivty);
  }

  public void inject(LokerActivity lokerActivity) {
    injectLokerActivity(lokerActivity);
  }

  public void inject(LokerDetailActivity lokerDetailActivity) {
    injectLokerDetailActivity(lokerDetailActivity);
  }

  public void inject(ProfileMinatFragment profileMinatFragment) {
    injectProfileMinatFragment(profileMinatFragment);
  }

  public void inject(ProfileShoolFragment profileShoolFragment) {
    injectProfileShoolFragment(profileShoolFragment);
  }

  public void inject(ProfileDetailFragment profileDetailFragment) {
    injectProfileDetailFragment(profileDetailFragment);
  }

  public void inject(ViewProfileActivity viewProfileActivity) {
    injectViewProfileActivity(viewProfileActivity);
  }

  public void inject(FavoriteActivity favoriteActivity) {
    injectFavoriteActivity(favoriteActivity);
  }

  public void inject(TrackingProfileActivity trackingProfileActivity) {
    injectTrackingProfileActivity(trackingProfileActivity);
  }

  public void inject(HistoryDetailActivity historyDetailActivity) {
    injectHistoryDetailActivity(historyDetailActivity);
  }

  public void inject(SoalHeaderActivity soalHeaderActivity) {
    injectSoalHeaderActivity(soalHeaderActivity);
  }

  public void inject(SoalDetailActivity soalDetailActivity) {
    injectSoalDetailActivity(soalDetailActivity);
  }

  public void inject(ProfilCvtFragment profilCvtFragment) {
    injectProfilCvtFragment(profilCvtFragment);
  }

  public void inject(BakatMinatActivity bakatMinatActivity) {
    injectBakatMinatActivity(bakatMinatActivity);
  }

  public void inject(HasilBakatMinatActivity hasilBakatMinatActivity) {
    injectHasilBakatMinatActivity(hasilBakatMinatActivity);
  }

  public void inject(AccountActivity accountActivity) {
    injectAccountActivity(accountActivity);
  }

  public void inject(TipsKerjaActivity tipsKerjaActivity) {
    injectTipsKerjaActivity(tipsKerjaActivity);
  }

  public void inject(LokerHandleUriActivity lokerHandleUriActivity) {
    injectLokerHandleUriActivity(lokerHandleUriActivity);
  }

  public void inject(LupaPasswordDialog lupaPasswordDialog) {
    injectLupaPasswordDialog(lupaPasswordDialog);
  }

  public void inject(GantiPasswordActivity gantiPasswordActivity) {
    injectGantiPasswordActivity(gantiPasswordActivity);
  }

  public void inject(GantiEmailActivity gantiEmailActivity) {
    injectGantiEmailActivity(gantiEmailActivity);
  }

  public void inject(GantiPhoneActivity gantiPhoneActivity) {
    injectGantiPhoneActivity(gantiPhoneActivity);
  }

  public void inject(ProfileCvActivity profileCvActivity) {
    injectProfileCvActivity(profileCvActivity);
  }

  public void inject(ProfileDocActivity profileDocActivity) {
    injectProfileDocActivity(profileDocActivity);
  }

  public void inject(UploadDocActivity uploadDocActivity) {
    injectUploadDocActivity(uploadDocActivity);
  }

  public void inject(ListReferensiActivity listReferensiActivity) {
    injectListReferensiActivity(listReferensiActivity);
  }

  public void inject(RefensiAddActivity refensiAddActivity) {
    injectRefensiAddActivity(refensiAddActivity);
  }

  /**
   * Fetches Retrofit from the memoized provider and passes it to the members injector, which
   * decides how it is stored on the activity. Whichever helper runs first pays the cost of
   * building the whole chain; later helpers get the stored instance. The instance is returned
   * unchanged, though the public overload ignores the return value.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * Follows the same pattern as the activity helpers: one provider read, one injector call, and
   * nothing else set on the dialog.
   */
  private VerifikasiDialog injectVerifikasiDialog(VerifikasiDialog instance) {
    VerifikasiDialog_MembersInjector.injectRetrofit(instance,provideRetrofitProvider.get());
    return instance;
  }

  private MyIDActivity injectMyIDActivity(MyIDActivity instance) {
    MyIDActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * Fragments go through the same single provider read, so repeated inject calls on new fragment
   * instances each get the shared Retrofit rather than a new one.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private ChangePasscodeActivity injectChangePasscodeActivity(ChangePasscodeActivity instance) {
    ChangePasscodeActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    NotificationFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private NotificationDetailActivity injectNotificationDetailActivity(NotificationDetailActivity instance) {
    NotificationDetailActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private VerificationNumberActivity injectVerificationNumberActivity(VerificationNumberActivity instance) {
    VerificationNumberActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * An exception raised while the chain is first built propagates out of this get() and through
   * inject to the caller. DoubleCheck stores a value only after the factory returns, so a later
   * inject attempts construction again.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private CompleteProfileActiivty injectCompleteProfileActiivty(CompleteProfileActiivty instance) {
    CompleteProfileActiivty_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private LokerActivity injectLokerActivity(LokerActivity instance) {
    LokerActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private LokerDetailActivity injectLokerDetailActivity(LokerDetailActivity instance) {
    LokerDetailActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private ProfileMinatFragment injectProfileMinatFragment(ProfileMinatFragment instance) {
    ProfileMinatFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private ProfileShoolFragment injectProfileShoolFragment(ProfileShoolFragment instance) {
    ProfileShoolFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private ProfileDetailFragment injectProfileDetailFragment(ProfileDetailFragment instance) {
    ProfileDetailFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private ViewProfileActivity injectViewProfileActivity(ViewProfileActivity instance) {
    ViewProfileActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private FavoriteActivity injectFavoriteActivity(FavoriteActivity instance) {
    FavoriteActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private TrackingProfileActivity injectTrackingProfileActivity(TrackingProfileActivity instance) {
    TrackingProfileActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private HistoryDetailActivity injectHistoryDetailActivity(HistoryDetailActivity instance) {
    HistoryDetailActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private SoalHeaderActivity injectSoalHeaderActivity(SoalHeaderActivity instance) {
    SoalHeaderActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private SoalDetailActivity injectSoalDetailActivity(SoalDetailActivity instance) {
    SoalDetailActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private ProfilCvtFragment injectProfilCvtFragment(ProfilCvtFragment instance) {
    ProfilCvtFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private BakatMinatActivity injectBakatMinatActivity(BakatMinatActivity instance) {
    BakatMinatActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private HasilBakatMinatActivity injectHasilBakatMinatActivity(HasilBakatMinatActivity instance) {
    HasilBakatMinatActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private AccountActivity injectAccountActivity(AccountActivity instance) {
    AccountActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private TipsKerjaActivity injectTipsKerjaActivity(TipsKerjaActivity instance) {
    TipsKerjaActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private LokerHandleUriActivity injectLokerHandleUriActivity(LokerHandleUriActivity instance) {
    LokerHandleUriActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private LupaPasswordDialog injectLupaPasswordDialog(LupaPasswordDialog instance) {
    LupaPasswordDialog_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private GantiPasswordActivity injectGantiPasswordActivity(GantiPasswordActivity instance) {
    GantiPasswordActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private GantiEmailActivity injectGantiEmailActivity(GantiEmailActivity instance) {
    GantiEmailActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private GantiPhoneActivity injectGantiPhoneActivity(GantiPhoneActivity instance) {
    GantiPhoneActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private ProfileCvActivity injectProfileCvActivity(ProfileCvActivity instance) {
    ProfileCvActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private ProfileDocActivity injectProfileDocActivity(ProfileDocActivity instance) {
    ProfileDocActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private UploadDocActivity injectUploadDocActivity(UploadDocActivity instance) {
    UploadDocActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * The helpers from here down serve the referensi screens; they read the same provider, so a
   * Retrofit already created for an earlier screen is reused.
   */
  private ListReferensiActivity injectListReferensiActivity(ListReferensiActivity instance) {
    ListReferensiActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * The last helper. A new screen that needs Retrofit requires its own public overload plus a
   * helper like this one, since nothing dispatches by type at runtime.
   */
  private RefensiAddActivity injectRefensiAddActivity(RefensiAddActivity instance) {
    RefensiAddActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  @Override
  public void inject(AccountFragment fragment) {

  }

  @Override
  public void inject(PreTestDialog dialog) {

  }

  @Override
  public void inject(SettingAkunActivity settingAkunActivity) {

  }

  @Override
  public void inject(MainActivity mainActivity) {

  }

  /**
   * Holds the two modules that the component reads during initialize. Both setters return this, so
   * they can be chained in either order before build().
   */
  public static final class Builder {
    /**
     * Required; stays null until networkModule() is called, and build() rejects it while null.
     */
    private NetworkModule networkModule;

    /**
     * Required; stays null until appModule() is called, and build() rejects it while null.
     */
    private AppModule appModule;

    /**
     * Private so that DaggerGrabModule.builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    /**
     * Validates before constructing and returns the interface type rather than the concrete class.
     * AppModule is checked first, so when both modules are missing the exception message names
     * AppModule's canonical name followed by " must be set".
     */
    public GrabModule build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      // Passes itself to the constructor, which copies the modules into factories at once; setting
      // modules on this builder after build() therefore does not affect a component already built.
      return new DaggerGrabModule(this);
    }

    /**
     * checkNotNull rejects null at once with a NullPointerException, so a null module fails here
     * rather than at build(). A second call replaces the earlier module.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Follows the same rules as networkModule: the value must be non-null and the last one set
     * wins. This module supplies only the Application, which the cache provider consumes.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
