/*
 * Reads and writes the signed-in user's data in two preference stores. A private "login-check"
 * file, reached through prefs and _editor, holds app_category and islogin1; the default shared
 * preferences hold the token, ids, profile fields and flags. saveSignIn copies a SignInModel into
 * them, and clearSession wipes both apart from last_userid. getInstance lazily creates one shared
 * instance on the application context, and several getters only forward to others, such as
 * getAvatar to getPhoto.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tornevo.core.Appx;
import com.tornevo.core.model.SignInModel;
import java.util.Set;
import logging.Logger2;
import helpers.LayoutInflaterHelper;
import app.support.CoreUtils;

public final class UserSession {
    public Context _context;
    /**
     * _editor is created once in the constructor and reused by markLoggedOut and setAppCategory,
     * each of which commits synchronously.
     */
    public SharedPreferences.Editor _editor;
    public SharedPreferences prefs;
    /**
     * Created on the first getInstance call and kept in this static field; calling the constructor
     * directly gives a separate instance.
     */
    public static UserSession ourInstance;

    public static UserSession getInstance() {
        if(ourInstance == null)
            ourInstance = new UserSession(Appx.appContext);
        return ourInstance;
    }

    public Context context;

    public UserSession(Context context) {
        this._context = context;
        this.context = context;
        prefs = _context.getSharedPreferences("login-check", Context.MODE_PRIVATE);
        _editor = prefs.edit();
    }

    public String getAppCategory() {
        String cat = prefs.getString("app_category", "-1");
        // A value whose parsed id list is empty is reported as "-1", the same as an absent key.
        if (AppUtils.isListEmpty(AppUtils.parseIntList(cat))) return "-1";
        return cat;
    }

    /** The categories the user chose, as stored (a JSON list of ids). */
    public String getCategoryIds() {
        return prefs.getString("app_category", "");
    }

    public String getReportUrl() {
        String reportUrl = PreferenceManager.getDefaultSharedPreferences(_context).getString("report_url", "");
        // An empty value skips decryption, and a failed decryption also yields an empty string.
        if(!AppUtils.isNullOrEmpty(reportUrl))
            reportUrl = CryptoUtils.decrypt(reportUrl);

        return reportUrl;
    }

    public boolean isTester() {
        return PreferenceManager.getDefaultSharedPreferences(_context).getBoolean("is_tester", false);
    }

    public boolean isLoggedIn() {
        // Reads true when the key has never been written or was cleared. markLoggedOut is the only
        // writer in this class, and it writes false.
        return prefs.getBoolean("islogin1", true);
    }

    public int getUnreadNotification() {
        return PreferenceManager.getDefaultSharedPreferences(_context).getInt("unreadNotification", 0);
    }

    public String getToken() {
        return PreferenceManager.getDefaultSharedPreferences(_context).getString("token", "");
    }

    public String getUserId() {
        return PreferenceManager.getDefaultSharedPreferences(_context).getString("userid", "-2");
    }

    public String getName() {
        return PreferenceManager.getDefaultSharedPreferences(_context).getString("name", "");
    }

    public String getEmail() {
        return PreferenceManager.getDefaultSharedPreferences(_context).getString("emailid", "");
    }

    public String getPhoto() {
        return PreferenceManager.getDefaultSharedPreferences(_context).getString("photo", "");
    }

    public String getPhone() {
        return PreferenceManager.getDefaultSharedPreferences(_context).getString("phone", "");
    }

    public String getFbToken() {
        return PreferenceManager.getDefaultSharedPreferences(_context).getString("fbtoken", "");
    }

    public void markLoggedOut() {
        _editor.putBoolean("islogin1", false);
        _editor.commit();
    }

    public void clearSession() {
        SharedPreferences prefs1 = PreferenceManager.
                getDefaultSharedPreferences(_context);
        // Every default preference except last_userid is removed, so the next setUserId can still
        // tell whether a different user signs in. The login-check file is then emptied whole.
        Set<String> keys = prefs1.getAll().keySet();
        for (String k : keys) {
            if (!k.equals("last_userid")) {
                CoreUtils.removePreference(prefs1, k);
            }
        }

        prefs.edit().clear().apply();
    }

    public void saveSignIn(SignInModel user) {
        Logger2.debug(user.toString());
        // islogin1 is written false first, then each profile field is stored. app_category goes to
        // login-check; the other setters store, through LayoutInflaterHelper or directly, the keys
        // the getters read from the default preferences.
        markLoggedOut();
        setAppCategory(user.getAppCategory());
        setToken(user.getToken());
        setUserId(user.getId());
        setReportUrl(user.getReportUrl());
        setEmail(user.getEmail());
        setName(user.getName());
        setPhone(user.getPhone());
        setUsername(user.getUsername());
        setCd(user.getCd());

        boolean isTester = user.getIsTester();
        // is_tester and photo are written directly here, each with its own asynchronous apply.
        PreferenceManager.getDefaultSharedPreferences(_context).edit().putBoolean("is_tester", isTester).apply();

        String photo = user.getPhoto();
        PreferenceManager.getDefaultSharedPreferences(_context).edit().putString("photo", photo).apply();

        setState(user.getState());

        String district = user.getDistrict();
        LayoutInflaterHelper.putString(_context, "district", district);
        // referral_code goes through AppUtils.getPrefs, a store this class never reads back.
        app.util.AppUtils.getPrefs(_context).edit().putString("referral_code", user.getReferralCode()).apply();
    }

    public void setAppCategory(String cat) {
        // commit writes synchronously, so the category is saved by the time this returns.
        _editor.putString("app_category", cat);
        _editor.commit();
    }

    public void setReportUrl(String url) {
        LayoutInflaterHelper.putString(_context, "report_url", url);
    }

    public void setToken(String token) {
        LayoutInflaterHelper.putString(_context, "token", token);
    }

    public void setUserId(String id) {
        SharedPreferences prefs1 = PreferenceManager.
                getDefaultSharedPreferences(_context);
        // The previous id must be read before it is overwritten. CLEAR_DOWNLOADS becomes true when
        // the ids differ, for example stored "" and new "42" on a first sign-in, and false when
        // "42" signs in again.
        String last_user_id = prefs1.getString("last_userid", "");
        AppUtils.getPrefs(Appx.appContext).edit().putBoolean("CLEAR_DOWNLOADS", !last_user_id.equals(id)).apply();
        prefs1.edit().putString("last_userid", id).apply();
        prefs1.edit().putString("userid", id).apply();
    }

    public void setName(String name) {
        LayoutInflaterHelper.putString(_context, "name", name);
    }

    public void setState(String state) {
        LayoutInflaterHelper.putString(_context, "state", state);
    }

    public void setUsername(String username) {
        LayoutInflaterHelper.putString(_context, "username", username);
    }

    public void setEmail(String email) {
        LayoutInflaterHelper.putString(_context, "emailid", email);
    }

    public void setPhone(String phone) {
        LayoutInflaterHelper.putString(_context, "phone", phone);
    }

    public void setCd(String cd) {
        LayoutInflaterHelper.putString(_context, "cd", cd);
    }

    public void setFbToken(String fbToken) {
        LayoutInflaterHelper.putString(_context, "fbtoken", fbToken);
    }

    public String getUserName() {
        return PreferenceManager.getDefaultSharedPreferences(_context).getString("username", "");
    }

    public String getLoggedInUserId() {
        return getUserId();
    }

    public String getProfileImage() {
        return getPhoto();
    }

    public String getAvatar() {
        return getPhoto();
    }

    public String getPayload() {
        return PreferenceManager.getDefaultSharedPreferences(_context).getString("payload", "");
    }

    public String getRole() {
        // Defaults to "user" when no role is stored; nothing in this class writes role or payload.
        return PreferenceManager.getDefaultSharedPreferences(_context).getString("role", "user");
    }

    public String getFcmToken() {
        // Callers never get an empty string: a missing or empty token becomes "0".
        String token = getFbToken();
        return token == null || token.isEmpty() ? "0" : token;
    }

    public String getDeviceToken() {
        return getFcmToken();
    }

    public boolean isEncryptionDisabled() {
        return PreferenceManager.getDefaultSharedPreferences(_context).getBoolean("DISABLE_ENCRYPTION", false);
    }

    public boolean isSessionActive() {
        // Returns the DISABLE_ENCRYPTION flag, exactly as isEncryptionDisabled does.
        return isEncryptionDisabled();
    }

    public void save(String name, String phone, String email) {
        // The three help fields are written together with one editor and one apply.
        PreferenceManager.getDefaultSharedPreferences(_context).edit()
                .putString("help_name", name)
                .putString("help_phone", phone)
                .putString("help_email", email)
                .apply();
    }
}
