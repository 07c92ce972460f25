/*
 * Declares the Dagger component that injects dependencies into the app's activities, fragments and
 * dialogs, taking its bindings from AppModule and NetworkModule. Dagger builds a concrete
 * implementation of this interface at compile time. Each screen gets an instance of it and calls
 * the inject overload for its own type. Dagger then assigns that object's @Inject fields and
 * methods from the module bindings. Because the component is scoped @Singleton, bindings marked
 * @Singleton resolve to one shared object per component instance, so screens injected through the
 * same component instance share those objects.
 */
package com.torleren.cepatkerja.app.dagger.component;

import com.torleren.cepatkerja.app.LoginActivity;
import com.torleren.cepatkerja.app.MainActivity;
import com.torleren.cepatkerja.app.SplashActivity;
import com.torleren.cepatkerja.app.activity.AccountActivity;
import com.torleren.cepatkerja.app.activity.BakatMinatActivity;
import com.torleren.cepatkerja.app.activity.ChangePasscodeActivity;
import com.torleren.cepatkerja.app.activity.CompleteProfileActiivty;
import com.torleren.cepatkerja.app.activity.FavoriteActivity;
import com.torleren.cepatkerja.app.activity.GantiEmailActivity;
import com.torleren.cepatkerja.app.activity.GantiPasswordActivity;
import com.torleren.cepatkerja.app.activity.GantiPhoneActivity;
import com.torleren.cepatkerja.app.activity.HasilBakatMinatActivity;
import com.torleren.cepatkerja.app.activity.HistoryDetailActivity;
import com.torleren.cepatkerja.app.activity.LokerActivity;
import com.torleren.cepatkerja.app.activity.LokerDetailActivity;
import com.torleren.cepatkerja.app.activity.LokerHandleUriActivity;
import com.torleren.cepatkerja.app.activity.MyIDActivity;
import com.torleren.cepatkerja.app.activity.NotificationDetailActivity;
import com.torleren.cepatkerja.app.activity.ProfileCvActivity;
import com.torleren.cepatkerja.app.activity.ProfileDocActivity;
import com.torleren.cepatkerja.app.activity.RegisterActivity;
import com.torleren.cepatkerja.app.activity.SettingAkunActivity;
import com.torleren.cepatkerja.app.activity.SoalDetailActivity;
import com.torleren.cepatkerja.app.activity.SoalHeaderActivity;
import com.torleren.cepatkerja.app.activity.TipsKerjaActivity;
import com.torleren.cepatkerja.app.activity.TrackingProfileActivity;
import com.torleren.cepatkerja.app.activity.UploadDocActivity;
import com.torleren.cepatkerja.app.activity.VerificationNumberActivity;
import com.torleren.cepatkerja.app.activity.ViewProfileActivity;
import com.torleren.cepatkerja.app.activity.referensi.ListReferensiActivity;
import com.torleren.cepatkerja.app.activity.referensi.RefensiAddActivity;
import com.torleren.cepatkerja.app.dagger.module.AppModule;
import com.torleren.cepatkerja.app.dagger.module.NetworkModule;
import com.torleren.cepatkerja.app.dialog.LupaPasswordDialog;
import com.torleren.cepatkerja.app.dialog.PreTestDialog;
import com.torleren.cepatkerja.app.dialog.VerifikasiDialog;
import com.torleren.cepatkerja.app.fragment.AccountFragment;
import com.torleren.cepatkerja.app.fragment.HomeFragment;
import com.torleren.cepatkerja.app.fragment.NotificationFragment;
import com.torleren.cepatkerja.app.fragment.ProfilCvtFragment;
import com.torleren.cepatkerja.app.fragment.ProfileDetailFragment;
import com.torleren.cepatkerja.app.fragment.ProfileMinatFragment;
import com.torleren.cepatkerja.app.fragment.ProfileShoolFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { AppModule.class, NetworkModule.class })
public interface GrabModule {

    // Each overload performs members injection for exactly its parameter type, and Dagger picks
    // the overload by the static type passed in. A subclass passed here gets only the @Inject
    // members declared in this type and its supertypes. Injected fields stay unset until the
    // target calls this method, so the call must run before they are read.
    void inject(AccountActivity target);

    // Fragments are injected the same way as activities. A new activity, fragment or dialog with
    // @Inject members needs its own overload in this list; calling an overload written for another
    // type does not reach the new class's fields.
    void inject(AccountFragment target);

    void inject(BakatMinatActivity target);

    void inject(ChangePasscodeActivity target);

    void inject(CompleteProfileActiivty target);

    void inject(FavoriteActivity target);

    void inject(GantiEmailActivity target);

    void inject(GantiPasswordActivity target);

    void inject(GantiPhoneActivity target);

    void inject(HasilBakatMinatActivity target);

    void inject(HistoryDetailActivity target);

    void inject(HomeFragment target);

    void inject(ListReferensiActivity target);

    void inject(LokerActivity target);

    void inject(LokerDetailActivity target);

    void inject(LokerHandleUriActivity target);

    void inject(LoginActivity target);

    void inject(MainActivity target);

    void inject(MyIDActivity target);

    void inject(NotificationDetailActivity target);

    void inject(NotificationFragment target);

    void inject(ProfileCvActivity target);

    void inject(ProfilCvtFragment target);

    void inject(ProfileDetailFragment target);

    void inject(ProfileDocActivity target);

    void inject(ProfileMinatFragment target);

    void inject(ProfileShoolFragment target);

    void inject(RefensiAddActivity target);

    void inject(RegisterActivity target);

    void inject(SettingAkunActivity target);

    void inject(SoalDetailActivity target);

    void inject(SoalHeaderActivity target);

    void inject(SplashActivity target);

    void inject(TipsKerjaActivity target);

    void inject(TrackingProfileActivity target);

    void inject(UploadDocActivity target);

    void inject(VerificationNumberActivity target);

    void inject(ViewProfileActivity target);

    // Dialogs are injected through the same component, so they receive the same scoped instances
    // as the screens above.
    void inject(LupaPasswordDialog target);

    void inject(PreTestDialog target);

    void inject(VerifikasiDialog target);
}
