/*
 * Gathers app-wide helpers on one lazily created instance. Its main job is storing flags, ints,
 * strings and session data in several Android SharedPreferences files, partly through a
 * SecurePreferences wrapper that is rebuilt on every call. It also keeps saved job filters in
 * memory and mirrors them to JSON with Gson, tints widgets, shows toasts and dialogs, and formats
 * dates, times, phone numbers and addresses. Logout reads the remember-me and biometric flags and
 * copies chosen values into COPYSASRPreferences. It then reads the push token, wipes
 * SASRPreferences and unregisters that token with SendBird. The filter list, selected filter,
 * progress dialog and package docs are shared only by callers that use getInstance.
 */
package com.dortato.utils;

import app.job.JobFilter;
import prefs.SecurePreferences;
import com.sendbird.android.SendBird;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sendbird.android.SendBirdException;
import com.dortato.account.models.LoginDataModel;
import com.dortato.common.profileresponse.UserProfile;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.MainPackageDocs;
import com.dortato.staffing.recruitment.models.FilterModel;
import com.dortato.timeclock.model.ClientsListModel;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HelperFunction {

    /**
     * Created by getInstance on its first call and reused for the rest of the process, so the
     * instance fields below outlive any single activity.
     */
    private static HelperFunction instance;
    /**
     * Set through setPackageDocs and read back by getPackageDocs or getDocumentObj; no method here
     * persists it, so it exists only in memory.
     */
    public MainPackageDocs packageDocs;
    /**
     * Public flag that no method in this class reads or writes; callers set it directly.
     */
    public boolean filterEnabled = false;
    /**
     * The one progress dialog tracked at a time: showProgressDialog replaces it, and
     * dismissProgressDialog nulls it after dismissing a showing dialog.
     */
    private Dialog progressDialog;
    /**
     * Saved filters in memory; addFilter and updateFilter change it and rewrite the whole list as
     * JSON into "filterdatapref". No method in this class reads that file back into this list.
     */
    private List<FilterModel> filterList = new ArrayList<>();
    /**
     * Currently chosen filter, or null. Each change made through setSelectedFilter or
     * clearSavedFilter is also written to "savedfilterdataobjpref", where null is stored as the
     * JSON text "null".
     */
    private FilterModel selectedFilter = null;
    /**
     * Public flag that no method in this class uses.
     */
    public boolean isFirstLaunch = false;

    /**
     * Creates the instance on the first call only; every later call returns that same object,
     * which is what makes the fields above shared.
     */
    public static HelperFunction getInstance() {
        if (instance == null) {
            instance = new HelperFunction();
        }
        return instance;
    }

    /**
     * Builds a Locale from a language tag such as "es" and installs it in two places: as the JVM
     * default and as the locale of the context's resource configuration. Later getString calls on
     * that context then resolve strings for that language. The JVM default also drives
     * formatElapsed, which formats with Locale.getDefault().
     */
    public void setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    /**
     * Order matters here. Remembered values are copied into COPYSASRPreferences, and the push
     * token is read, before clearSasrPrefs wipes the main store. The token already held is then
     * passed to SendBird to unregister push for the current user.
     */
    public void logout(Context context) {
        // The flag is stored in SASRLanguagePreferences, so the clearing step at the end of logout
        // leaves it set.
        getInstance().saveLanguageBoolean(context, true, "logoutFlag");
        // Values are kept when any of three flags holds: Remember, the biometric flag in the main
        // file, or its copy in COPYSASRPreferences. Remember is read with a true default, so an
        // unset Remember counts as on; on a fresh install with no keys stored, the keep branch
        // runs.
        if ((getInstance().getBooleanPrefTrue(context, "Remember") == true) || (getInstance().getBooleanPref(context, "EnableFaceTouchId") == true) || (getInstance().getCopyBoolean(context, "EnableFaceTouchIdCopy") == true)) {
            // Writes back the value just read, turning an unset Remember into an explicit true.
            // clearSasrPrefs reads Remember with a false default, so without this write an unset
            // Remember would be carried over as false.
            if (getInstance().getBooleanPrefTrue(context, "Remember") == true) {
                getInstance().saveBoolean(context, "Remember", true);
            } else {
                getInstance().saveBoolean(context, "Remember", false);
            }
            // Copies a secure string from the main store to the copy store under the same key.
            // getStringPref returns "" when the key is absent, and that "" then overwrites the
            // copy.
            getInstance().saveCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", getInstance().getStringPref(context, "EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w"), context);
            // getSecureStringSafe returns "" both when the key is absent and when any exception
            // occurs. In that case the copy store's current value is written back unchanged, so a
            // value saved by an earlier logout is kept.
            if (getInstance().getSecureStringSafe(context, "EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT").equals("")) {
                getInstance().saveCopyString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT", getInstance().getCopyString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT", context), context);
            } else {
                // A non-empty value in the main store replaces whatever the copy store held for
                // this key.
                getInstance().saveCopyString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT", getInstance().getSecureStringSafe(context, "EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT"), context);
            }
        } else {
            // None of the three flags holds: Remember is stored as false and both copied strings
            // are blanked, so no value for these keys remains in the copy store.
            getInstance().saveBoolean(context, "Remember", false);
            getInstance().saveCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", "", context);
            getInstance().saveCopyString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT", "", context);
        }
        // Runs in both branches, so the copy flag always matches the current biometric setting
        // before the main store is cleared. The read uses getBooleanPref, which defaults to false.
        getInstance().saveCopyBoolean("EnableFaceTouchIdCopy", getInstance().getBooleanPref(context, "EnableFaceTouchId"), context);
        // Read before clearing because clearSasrPrefs empties the encrypted view, where
        // getFirebaseToken looks the token up.
        String firebaseToken = getInstance().getFirebaseToken(context);
        getInstance().clearSasrPrefs(context);
        // Unregistration runs asynchronously. Its callback hands the SendBirdException, or null,
        // to handleSendBirdError, whose body is empty.
        SendBird.unregisterPushTokenForCurrentUser(firebaseToken, e -> {
            handleSendBirdError(e);
        });
    }

    /**
     * Unencrypted boolean write to SASRPreferences. apply() updates the in-memory map at once and
     * writes to disk in the background, so reads made right afterwards already see the new value.
     * Exceptions are printed and swallowed.
     */
    public void storeBoolean(Context context, String key, Boolean value) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("SASRPreferences", Context.MODE_PRIVATE).edit();
            editor.putBoolean(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain read from SASRPreferences with a false default, so an absent key reports off.
     */
    public Boolean getBooleanPref(Context context, String key) {
        try {
            SharedPreferences shared = context.getSharedPreferences(
                    "SASRPreferences", Context.MODE_PRIVATE);
            return (shared.getBoolean(key, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Same read with a true default, so an absent key reports on; logout relies on this for
     * Remember.
     */
    public Boolean getBooleanPrefTrue(Context context, String key) {
        try {
            SharedPreferences shared = context.getSharedPreferences(
                    "SASRPreferences", Context.MODE_PRIVATE);
            return (shared.getBoolean(key, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Same write as storeBoolean, with the value passed before the key.
     */
    public void saveSasrBooleanValue(Context context, Boolean value, String key) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("SASRPreferences", Context.MODE_PRIVATE).edit();
            editor.putBoolean(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads through an encrypted view of SASRPreferences with key and value encryption enabled,
     * returning "" for an absent key. Any exception while building the view or reading is
     * swallowed and also yields "", so callers cannot tell a failure from an absent key.
     */
    public String getSecureStringSafe(Context context, String key) {
        String value = "";
        try {
            // A new SecureRandom and a new wrapper are built on each call; nothing is cached, so
            // every secure read or write in this class repeats this setup.
            SecureRandom random = new SecureRandom();
            SharedPreferences prefs = SecurePreferences.builder(context, "SASRPreferences")
                    .secureRandom(random)
                    .context(context)
                    .encryptKeys(true)
                    .encryptValues(true)
                    .build();
            value = prefs.getString(key, "");
        } catch (Exception e) {

        }
        return value;
    }

    /**
     * Encrypted counterpart of getSecureStringSafe; on failure the stack trace is printed and the
     * write is dropped.
     */
    public void saveSecureString(Context context, String key, String value) {
        try {
            SecureRandom random = new SecureRandom();
            SharedPreferences prefs = SecurePreferences.builder(context, "SASRPreferences")
                    .secureRandom(random)
                    .context(context)
                    .encryptKeys(true)
                    .encryptValues(true)
                    .build();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain read with a false default; unlike getBooleanPref, exceptions are not caught and reach
     * the caller.
     */
    public boolean getSasrFlag(Context context, String key) {
        return context.getSharedPreferences("SASRPreferences", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * Writes to SASRLanguagePreferences, which clearSasrPrefs does not clear; isLanguageFlagUnset
     * and getBooleanFlag read these flags back.
     */
    public void saveLanguageBoolean(Context context, Boolean value, String key) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("SASRLanguagePreferences", Context.MODE_PRIVATE).edit();
            editor.putBoolean(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same read as getSasrFlag, returned boxed; exceptions are not caught.
     */
    public Boolean getSasrBoolean(Context context, String key) {
        SharedPreferences shared = context.getSharedPreferences(
                "SASRPreferences", Context.MODE_PRIVATE);
        return (shared.getBoolean(key, false));
    }

    /**
     * Encrypted string write with no try/catch, so builder or write failures reach the caller,
     * unlike saveSecureString.
     */
    public void saveSasrString(String key, String value, Context context) {
        SecureRandom random = new SecureRandom();
        SharedPreferences prefs = SecurePreferences.builder(context, "SASRPreferences")
                .secureRandom(random)
                .context(context)
                .encryptKeys(true)
                .encryptValues(true)
                .build();
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Removes only the entry named "KEY" through the encrypted view; other entries stay.
     */
    public void removeKey(Context context) {
        SecureRandom random = new SecureRandom();
        SharedPreferences prefs = SecurePreferences.builder(context, "SASRPreferences")
                .secureRandom(random)
                .context(context)
                .encryptKeys(true)
                .encryptValues(true)
                .build();
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("KEY");
        editor.apply();
    }

    /**
     * Encrypted string read returning "" when the key is absent; unlike getSecureStringSafe, it
     * lets exceptions propagate.
     */
    public String getStringPref(Context context, String key) {
        SecureRandom random = new SecureRandom();
        SharedPreferences prefs = SecurePreferences.builder(context, "SASRPreferences")
                .secureRandom(random)
                .context(context)
                .encryptKeys(true)
                .encryptValues(true)
                .build();
        return prefs.getString(key, "");
    }

    /**
     * Plain int write to SASRPreferences; the plain reader in this class is getSasrInt, while
     * getSecureInt reads through the encrypted view.
     */
    public void saveInt(Context context, String key, Integer value) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("SASRPreferences", Context.MODE_PRIVATE).edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encrypted int read with a 0 default and no exception handling; most of the int aliases at
     * the end of the class route here.
     */
    public Integer getSecureInt(Context context, String key) {
        SecureRandom random = new SecureRandom();
        SharedPreferences prefs = SecurePreferences.builder(context, "SASRPreferences")
                .secureRandom(random)
                .context(context)
                .encryptKeys(true)
                .encryptValues(true)
                .build();
        return prefs.getInt(key, 0);
    }

    /**
     * Encrypted int write that pairs with getSecureInt; failures propagate.
     */
    public void saveSecureInt(Context context, String key, Integer value) {
        SecureRandom random = new SecureRandom();
        SharedPreferences prefs = SecurePreferences.builder(context, "SASRPreferences")
                .secureRandom(random)
                .context(context)
                .encryptKeys(true)
                .encryptValues(true)
                .build();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Plain int read with a 0 default; pairs with saveInt.
     */
    public int getSasrInt(Context context, String key) {
        return context.getSharedPreferences("SASRPreferences", Context.MODE_PRIVATE).getInt(key, 0);
    }

    /**
     * Falls back to the system profile image when the user's own image is null or empty. An exception
     * anywhere before apply() discards the whole batch, so either all fields are stored or none.
     */
    public void saveLoginData(Context context, LoginDataModel userData) {
        try {
            SecureRandom random = new SecureRandom();
            SharedPreferences prefs = SecurePreferences.builder(context, "SASRPreferences")
                    .secureRandom(random)
                    .context(context)
                    .encryptKeys(true)
                    .encryptValues(true)
                    .build();
            SharedPreferences.Editor editor = prefs.edit();

            // Keys stored here are the ones later read through getStringPref and getSecureInt. One
            // apply() at the end writes the whole batch.
            editor.putString("FIRST_NAME", userData.getFirstName());
            editor.putString("LAST_NAME", userData.getLastName());
            editor.putString("MIDDLE_NAME", userData.getMiddleName());
            editor.putString("INVITATION_CODE", userData.getInvitationCode());
            editor.putInt("USER_LOGIN_ID", userData.getUserLoginId());
            editor.putInt("USER_ID", userData.getUserId());
            editor.putInt("USER_TYPE", userData.getUserType());
            editor.putString("DortaToId", userData.getDortaToId());
            if (userData.getProfileImage() != null && !userData.getProfileImage().equals(""))
                editor.putString("PROFILEIMAGE", userData.getProfileImage());
            else
                editor.putString("PROFILEIMAGE", userData.getSysProfileImage());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Updates only the invitation code and the two ids. The name and image fields written by
     * saveLoginData keep their values; any exception drops the whole batch.
     */
    public void saveUserProfile(Context context, UserProfile userdata) {
        try {
            SecureRandom random = new SecureRandom();
            SharedPreferences prefs = SecurePreferences.builder(context, "SASRPreferences")
                    .secureRandom(random)
                    .context(context)
                    .encryptKeys(true)
                    .encryptValues(true)
                    .build();
            SharedPreferences.Editor editor = prefs.edit();

            editor.putString("INVITATION_CODE", userdata.getInvitationCode());
            editor.putInt("USER_LOGIN_ID", userdata.getUserLoginId());
            editor.putInt("USER_ID", userdata.getUserId());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when no token is stored; logout passes that value to SendBird as it is.
     */
    public String getFirebaseToken(Context context) {
        SecureRandom random = new SecureRandom();
        SharedPreferences prefs = SecurePreferences.builder(context, "SASRPreferences")
                .secureRandom(random)
                .context(context)
                .encryptKeys(true)
                .encryptValues(true)
                .build();
        return prefs.getString("FIRE_BASE_TOKEN", "");
    }

    /**
     * Plain boolean writer used by logout for Remember; the boolean-setter aliases at the end
     * route here.
     */
    public void saveBoolean(Context context, String key, Boolean value) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("SASRPreferences", Context.MODE_PRIVATE).edit();
            editor.putBoolean(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encrypted write to COPYSASRPreferences, the file that clearSasrPrefs leaves intact. There is
     * no exception handling.
     */
    public void saveCopyString(String key, String value, Context context) {
        SecureRandom random = new SecureRandom();
        SharedPreferences prefs = SecurePreferences.builder(context, "COPYSASRPreferences")
                .secureRandom(random)
                .context(context)
                .encryptKeys(true)
                .encryptValues(true)
                .build();
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Encrypted read from the copy file, returning "" when the key is absent; updateImageUrls
     * reads the base URL through it.
     */
    public String getCopyString(String key, Context context) {
        SecureRandom random = new SecureRandom();
        SharedPreferences prefs = SecurePreferences.builder(context, "COPYSASRPreferences")
                .secureRandom(random)
                .context(context)
                .encryptKeys(true)
                .encryptValues(true)
                .build();
        return prefs.getString(key, "");
    }

    /**
     * Encrypted boolean write to the copy file; logout uses it to mirror the biometric flag.
     */
    public void saveCopyBoolean(String key, boolean value, Context context) {
        SecureRandom random = new SecureRandom();
        SharedPreferences prefs = SecurePreferences.builder(context, "COPYSASRPreferences")
                .secureRandom(random)
                .context(context)
                .encryptKeys(true)
                .encryptValues(true)
                .build();
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Reads the copy file directly rather than through the encrypted view, with a false default;
     * an exception also yields false.
     */
    public boolean getCopyBoolean(Context context, String key) {
        try {
            return context.getSharedPreferences("COPYSASRPreferences", Context.MODE_PRIVATE)
                    .getBoolean(key, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Clears through the secure wrapper only. SASRLanguagePreferences and COPYSASRPreferences are
     * separate files and keep their contents; the remember-me choice ("Remember") is kept too.
     */
    public void clearSasrPrefs(Context context) {
        SecureRandom random = new SecureRandom();
        SharedPreferences prefs = SecurePreferences.builder(context, "SASRPreferences")
                .secureRandom(random)
                .context(context)
                .encryptKeys(true)
                .encryptValues(true)
                .build();
        // The value put back is read from the plain file with a false default at call time. A
        // Remember that was never written therefore comes back as false.
        prefs.edit().clear().putBoolean("Remember", getBooleanPref(context, "Remember")).apply();
    }

    /**
     * Empties the whole language file, including "selectedLanguage" and flags such as
     * "logoutFlag".
     */
    public void clearLanguagePrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("SASRLanguagePreferences", Context.MODE_PRIVATE);
        prefs.edit().clear().apply();
    }

    /**
     * Stored in plain form under "selectedLanguage"; the formatters below compare this value with
     * "en" or "es".
     */
    public void saveLanguage(Context context, String language) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("SASRLanguagePreferences", Context.MODE_PRIVATE).edit();
            editor.putString("selectedLanguage", language);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when no language is set or on error. Most formatters treat "" as English because
     * they test for "es". formatElapsed, and the second branch of formatMonthYear, test for "en"
     * instead, so there "" gives the Spanish form.
     */
    public String getSelectedLanguage(Context context) {
        try {
            SharedPreferences shared = context.getSharedPreferences(
                    "SASRLanguagePreferences", Context.MODE_PRIVATE);
            return (shared.getString("selectedLanguage", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public MainPackageDocs getPackageDocs() {
        return packageDocs;
    }

    public void setPackageDocs(MainPackageDocs docs) {
        packageDocs = docs;
    }

    /**
     * Serializes the entire in-memory list with Gson and replaces the file's contents in one
     * synchronous commit. clear() first removes any other keys stored in "filterdatapref".
     */
    public void saveFilterList(Context context) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("filterdatapref", Context.MODE_PRIVATE).edit();
            String gsonString = new Gson().toJson(filterList);
            editor.clear();
            editor.putString("filterdata", gsonString);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the selected filter, or the text "null" when none is selected, using an asynchronous
     * apply; exceptions propagate.
     */
    public void saveFilterObject(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("savedfilterdataobjpref", Context.MODE_PRIVATE).edit();
        String gsonString = new Gson().toJson(selectedFilter);
        editor.putString("savedfilterdataobj", gsonString);
        editor.apply();
    }

    /**
     * Changes memory and file together, so the stored selection always matches the field after
     * this returns.
     */
    public void setSelectedFilter(Context context, FilterModel model) {
        selectedFilter = model;
        saveFilterObject(context);
    }

    /**
     * Same effect as clearSavedFilter: the field becomes null and "null" is written to the file.
     */
    public void clearSelectedFilter(Context context) {
        selectedFilter = null;
        clearSavedFilter(context);
    }

    public void clearSavedFilter(Context context) {
        selectedFilter = null;
        saveFilterObject(context);
    }

    /**
     * Compares names ignoring case and returns the position of the first match, or -1 when nothing
     * matches.
     */
    private int indexOfFilter(String name) {
        for (FilterModel filter : filterList) {
            if (filter.getFilterName().equalsIgnoreCase(name))
                return filterList.indexOf(filter);
        }
        return -1;
    }

    /**
     * Names that contain "Default" anywhere (case-sensitive) are ignored: nothing is selected,
     * stored or written. Otherwise the new filter replaces an entry whose name matches ignoring
     * case, or is appended. Example: a list holding "Night" plus updateFilter("night", f) leaves
     * one entry named "night".
     */
    public void updateFilter(Context context, String name, JobFilter input) {
        if (!name.contains("Default")) {
            FilterModel selectedItem = new FilterModel(name, input);
            // The selection is written before the list changes, so the selected-filter file is
            // updated even if the list write below fails.
            setSelectedFilter(context, selectedItem);
            int idx = indexOfFilter(name);
            if (idx >= 0)
                filterList.set(idx, selectedItem);
            else
                filterList.add(selectedItem);
            // The same full-list write as saveFilterList, repeated inline.
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences("filterdatapref", Context.MODE_PRIVATE).edit();
                String gsonString = new Gson().toJson(filterList);
                editor.clear();
                editor.putString("filterdata", gsonString);
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike updateFilter, this always appends, so adding a name already present leaves two
     * entries with that name. The same "Default" exclusion applies.
     */
    public void addFilter(Context context, String name, JobFilter input) {
        if (!name.contains("Default")) {
            FilterModel selectedItem = new FilterModel(name, input);
            setSelectedFilter(context, selectedItem);
            filterList.add(selectedItem);
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences("filterdatapref", Context.MODE_PRIVATE).edit();
                String gsonString = new Gson().toJson(filterList);
                editor.clear();
                editor.putString("filterdata", gsonString);
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the in-memory selection only; no method in this class reloads it from
     * "savedfilterdataobjpref".
     */
    public FilterModel getSelectedFilter() {
        return selectedFilter;
    }

    /**
     * Returns the live list, not a copy. Changes a caller makes here alter the shared state and
     * are written out by the next save.
     */
    public List<FilterModel> getFilterList() {
        return filterList;
    }

    public Integer getFilterCount() {
        return filterList.size();
    }

    /**
     * Exact, case-sensitive comparison, unlike indexOfFilter, which updateFilter uses and which
     * ignores case; here "Night" and "night" differ. A null name makes name.equals throw.
     */
    public boolean hasFilter(String name) {
        for (FilterModel filter : filterList) {
            if (name.equals(filter.getFilterName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every entry whose name equals name exactly. It uses the iterator so that removing
     * during the loop does not throw ConcurrentModificationException. Only memory changes; the
     * file keeps the old list until a save runs. The same live list is returned.
     */
    public List removeFilter(String name) {
        Iterator<FilterModel> iterator = filterList.iterator();

        while (iterator.hasNext()) {
            String filterName = iterator.next().getFilterName();
            if (filterName.equals(name)) {
                iterator.remove();
            }
        }
        return filterList;
    }

    /**
     * Each row of states matches the entry at the same index in the color arrays. The first row,
     * with state_checked negated, matches an unchecked switch; the second matches a checked one.
     * ColorStateList uses the first row that matches.
     */
    public void tintSwitchTlm(Context context, SwitchCompat switchCompat) {
        final int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},
        };
        final int[] thumbColors = new int[]{
                context.getResources().getColor(R.color.colorGoogleLogo),
                context.getResources().getColor(R.color.colorTLM)
        };
        final int[] trackColors = new int[]{
                context.getResources().getColor(R.color.colorGoogleAlpha),
                context.getResources().getColor(R.color.colorTLMAlpha)
        };
        DrawableCompat.setTintList(
                DrawableCompat.wrap(switchCompat.getThumbDrawable()),
                new ColorStateList(states, thumbColors)
        );
        DrawableCompat.setTintList(
                DrawableCompat.wrap(switchCompat.getTrackDrawable()),
                new ColorStateList(states, trackColors)
        );
    }

    /**
     * Same two-state tinting as tintSwitchTlm, using the staffing colors for the checked state.
     */
    public void tintSwitchStaffing(Context context, SwitchCompat switchCompat) {
        final int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},
        };
        final int[] thumbColors = new int[]{
                context.getResources().getColor(R.color.colorGoogleLogo),
                context.getResources().getColor(R.color.colorStaffing)
        };
        final int[] trackColors = new int[]{
                context.getResources().getColor(R.color.colorGoogleAlpha),
                context.getResources().getColor(R.color.colorStaffingAlpha)
        };
        DrawableCompat.setTintList(
                DrawableCompat.wrap(switchCompat.getThumbDrawable()),
                new ColorStateList(states, thumbColors)
        );
        DrawableCompat.setTintList(
                DrawableCompat.wrap(switchCompat.getTrackDrawable()),
                new ColorStateList(states, trackColors)
        );
    }

    /**
     * Unchecked buttons are tinted dark gray and checked ones the radio-button color, using the
     * same state order as the switch tints.
     */
    public void tintRadioButton(Context context, AppCompatRadioButton radioButton) {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},
        };
        int[] colors = new int[]{
                Color.DKGRAY,
                context.getResources().getColor(R.color.colorRadioButton)
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        radioButton.setButtonTintList(colorStateList);
    }

    /**
     * Serializes inputList to JSON with Gson and stores it encrypted under "CLIENTS", replacing
     * any earlier value.
     */
    public void saveClients(Context context, List<ClientsListModel> inputList) {
        List<ClientsListModel> modelList = loadClients(context);
        if (modelList != null) {
            if (modelList.size() > 0)
                modelList.clear();
        }
        SecureRandom random = new SecureRandom();
        SharedPreferences prefs = SecurePreferences.builder(context, "SASRPreferences")
                .secureRandom(random)
                .context(context)
                .encryptKeys(true)
                .encryptValues(true)
                .build();
        String stringFilterList = new Gson().toJson(inputList);
        prefs.edit().putString("CLIENTS", stringFilterList).apply();
    }

    /**
     * Returns null when nothing is stored, because Gson returns null for null input. The TypeToken
     * tells Gson to build ClientsListModel elements even though the return type is a raw List.
     */
    public List loadClients(Context context) {
        SecureRandom random = new SecureRandom();
        SharedPreferences prefs = SecurePreferences.builder(context, "SASRPreferences")
                .secureRandom(random)
                .context(context)
                .encryptKeys(true)
                .encryptValues(true)
                .build();
        String gsonString = prefs.getString("CLIENTS", null);
        Type type = new TypeToken<List<ClientsListModel>>() {
        }.getType();
        return new Gson().fromJson(gsonString, type);
    }

    /**
     * Dark gray when unchecked, the green button color when checked.
     */
    public void tintCheckBoxGreen(Context context, AppCompatCheckBox checkBox) {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},
        };
        int[] colors = new int[]{
                Color.DKGRAY,
                context.getResources().getColor(R.color.colorBtnGreen)
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        checkBox.setButtonTintList(colorStateList);
    }

    /**
     * Dark gray when unchecked, the blue color when checked.
     */
    public void tintCheckBoxBlue(Context context, AppCompatCheckBox checkBox) {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},
        };
        int[] colors = new int[]{
                Color.DKGRAY,
                context.getResources().getColor(R.color.colorIrisBlue)
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        checkBox.setButtonTintList(colorStateList);
    }

    public boolean isValidEmail(String emailStr) {
        return emailStr.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+");
    }

    /**
     * Keeps only the year-month-day part of a yyyy-MM-dd'T'HH:mm:ss value. parse(String) ignores
     * trailing text such as fractional seconds or a zone suffix and reads the time in the device
     * zone. If parsing fails, the input is returned unchanged.
     */
    public String formatDateOnly(String dateString) {
        if (dateString == null || dateString.isEmpty())
            return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat finalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return date == null ? dateString : finalFormat.format(date);
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws. The rootLayout view serves
     * only as the parent whose layout parameters are used, because attachToRoot is false. A
     * Handler cancels the toast after 1500 ms; new Handler() binds to the calling thread's looper,
     * so this must run on a thread that has one, such as the main thread.
     */
    public void showLongToast(final Context context, String message) {
        AppCompatActivity activity = (AppCompatActivity) context;
        final LayoutInflater inflater = activity.getLayoutInflater();
        View toast_layout = inflater.inflate(R.layout.layout_toast, (ViewGroup) activity.findViewById(R.id.rootLayout), false);
        TextView text = toast_layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toast_layout);
        toast.show();
        new Handler().postDelayed(toast::cancel, 1500);
    }

    /**
     * Same custom toast as showLongToast, cancelled after 2000 ms.
     */
    public void showShortToast(final Context context, String message) {
        AppCompatActivity activity = (AppCompatActivity) context;
        final LayoutInflater inflater = activity.getLayoutInflater();
        View toast_layout = inflater.inflate(R.layout.layout_toast, (ViewGroup) activity.findViewById(R.id.rootLayout), false);
        TextView text = toast_layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toast_layout);
        toast.show();
        new Handler().postDelayed(toast::cancel, 2000);
    }

    /**
     * Any earlier dialog is dismissed and dropped first, so only one is tracked. The new dialog
     * cannot be cancelled and shows the loader drawable through Glide. If an exception occurs, it
     * is printed and swallowed; progressDialog may then be set but not showing.
     */
    public void showProgressDialog(Context context) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            progressDialog = new Dialog(context, R.style.customProgressDialog);
            progressDialog.setContentView(R.layout.layout_custom_progress_dialog);
            progressDialog.setCancelable(false);
            ImageView loader = progressDialog.findViewById(R.id.loader);
            Glide.with(context).load(R.drawable.loader).apply(RequestOptions.fitCenterTransform().placeholder(R.drawable.ic_profile)).into(loader);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False when no dialog is tracked.
     */
    public boolean isProgressShowing() {
        if (progressDialog != null) {
            return progressDialog.isShowing();
        }
        return false;
    }

    /**
     * A dialog that exists but is not showing is kept rather than nulled; the next
     * showProgressDialog dismisses and replaces it.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * The title comes from R.string.note; the message goes into the view with id filterNameTV; the
     * single "OK" button only dismisses the dialog.
     */
    public void showInfoDialog(Context context, String message) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_info_text, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(dialogView);
        TextView titleText = dialogView.findViewById(R.id.titleTV);
        titleText.setText(context.getResources().getString(R.string.note));
        TextView messageText = dialogView.findViewById(R.id.filterNameTV);
        messageText.setText(message);
        dialogBuilder.setPositiveButton("OK", (dialog, which) -> {
            dismissDialog(dialog, which);
        });
        dialogBuilder.show();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Rebuilds the static image and video URL prefixes in AppConstants from the base URL kept in
     * the copy store, which survives logout. The prefixes differ only in their subfolder value and
     * query text; callers append a file name. With no base URL stored, mainUrl is "", and each
     * prefix starts with the relative path.
     */
    public void updateImageUrls(Context context) {
        String mainUrl = HelperFunction.getInstance().getCopyString(AppConstants.mainUrlName, context);
        AppConstants.userImageUrl = mainUrl + "DBCommons/DownloadImage?subfolder=1&filename=";
        AppConstants.userTempUrl = mainUrl + "DBCommons/DownloadImage?subfolder=18&fileName=";
        AppConstants.userAgencyUrl = mainUrl + "DBCommons/DownloadImage?subfolder=4&filename=";
        AppConstants.clientImageUrl = mainUrl + "DBCommons/DownloadImage?subfolder=2&filename=";
        AppConstants.incidentImageUrl = mainUrl + "DBCommons/DownloadImage?subfolder=6&filename=";
        AppConstants.incidentVideoUrl = mainUrl + "DBCommons/DownloadImage?subfolder=19&filename=";
    }

    /**
     * True when the flag is absent or false in the language file; getBooleanFlag returns the
     * opposite.
     */
    public boolean isLanguageFlagUnset(Context context, String key) {
        return !(context.getSharedPreferences("SASRLanguagePreferences", Context.MODE_PRIVATE).getBoolean(key, false));
    }

    /**
     * Replaces NumberPicker's private mSelectionDivider field, by reflection, with a solid-color
     * drawable and then redraws the picker. If the field does not exist or access is refused, the
     * exception is printed and the divider stays as it was. A null picker returns at once.
     */
    public void tintPickerDivider(NumberPicker picker) {
        if (picker == null)
            return;
        final int count = picker.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                Field dividerField = picker.getClass().getDeclaredField("mSelectionDivider");
                dividerField.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(picker.getResources().getColor(R.color.colorStaffingDark));
                dividerField.set(picker, colorDrawable);
                picker.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void handleSendBirdError(SendBirdException e) {
    }

    /**
     * Hides the soft keyboard for the window that owns view, using that view's window token and no
     * flags.
     */
    public void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Dismisses any tracked progress dialog first, then shows a dialog that cannot be cancelled.
     * Its OK button closes the dialog and finishes the activity, so context must be an Activity.
     */
    public void showSimpleDialog(final Context context, String message) {
        getInstance().dismissProgressDialog();
        final Dialog dialog = new Dialog(context, R.style.NoTitleDialog);
        dialog.setContentView(R.layout.dialog_simple);
        // Sets the dim level behind the dialog to 0.8; the FLAG_DIM_BEHIND flag on the next line
        // makes it take effect.
        dialog.getWindow().getAttributes().dimAmount = 0.8f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        TextView messageText = dialog.findViewById(R.id.message);
        messageText.setText(message);
        dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ((Activity) context).finish();
            }
        });
        dialog.show();
        dialog.setCancelable(false);
    }

    /**
     * Only the exact language "en" gives the count, the unit and the R.string.ago text, for
     * example count 3 with unit U gives "3 U " followed by that text. Any other value, including
     * an unset "", gives "Hace 3 U". The unit is joined into the format string itself, so a "%" in
     * it would be read as a format specifier.
     */
    private String formatElapsed(String unit, long count, Context context) {
        String lang = getInstance().getSelectedLanguage(context);
        switch (lang) {
            case "en":
                return String.format(Locale.getDefault(), "%d ".concat((unit + " " + context.getString(R.string.ago))), count);
            default:
                return String.format(Locale.getDefault(), "Hace %d ".concat(unit), count);
        }
    }

    /**
     * Parses a UTC timestamp ending in a literal Z and picks the largest unit. A week or more
     * gives a MM-dd-yyyy date; otherwise whole days, then hours left within the day, then minutes
     * left within the hour, else R.string.just_now. Example: 26 h 5 min gives days 1 and the
     * singular day text. A future timestamp makes every value zero or negative, so it falls
     * through to just-now.
     */
    public String formatTimeSince(Context context, String isoTimestamp) {
        final Date currentDate = new Date();
        final SimpleDateFormat isoFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        isoFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = isoFormatter.parse(isoTimestamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final long duration = currentDate.getTime() - date.getTime();
        // All values come from milliseconds. Days count whole days; hours and minutes take
        // remainders, so 93 minutes gives hours 1 and minutes 33.
        final long diffInWeeks = duration / DateUtils.WEEK_IN_MILLIS;
        final long diffInDays = duration / DateUtils.DAY_IN_MILLIS;
        final long diffInHours = (duration % DateUtils.DAY_IN_MILLIS) / DateUtils.HOUR_IN_MILLIS;
        final long diffInMinutes = ((duration % DateUtils.DAY_IN_MILLIS) % DateUtils.HOUR_IN_MILLIS) / DateUtils.MINUTE_IN_MILLIS;

        if (diffInWeeks > 0) {
            try {
                date = isoFormatter.parse(isoTimestamp);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Parsing used UTC, but this formatter uses the device zone, so the shown date can
            // differ from the timestamp's UTC date near midnight.
            SimpleDateFormat finalFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
            String lang = getInstance().getSelectedLanguage(context);
            if (lang.equals("es")) {
                Locale es = new Locale("es", "ES");
                finalFormat = new SimpleDateFormat("MM-dd-yyyy", es);
            }

            return date == null ? isoTimestamp : finalFormat.format(date);
        } else if (diffInDays > 0) {
            if (diffInDays == 1) {
                return formatElapsed(context.getString(R.string.day), diffInDays, context);
            } else {
                return formatElapsed(context.getString(R.string.days), diffInDays, context);
            }
        } else if (diffInHours > 0) {
            if (diffInHours == 1) {
                return formatElapsed(context.getString(R.string.single_hour), diffInHours, context);
            } else if (diffInHours > 1) {
                return formatElapsed(context.getString(R.string.hours), diffInHours, context);
            }
        } else if (diffInMinutes > 0) {
            if (diffInMinutes == 1) {
                return formatElapsed(context.getString(R.string.single_minute), diffInMinutes, context);
            } else {
                return formatElapsed(context.getString(R.string.minutes), diffInMinutes, context);
            }
        } else {
            return context.getString(R.string.just_now);
        }
        return null;
    }

    /**
     * Input shaped like a one- or two-digit day, an English three-letter month and a four-digit
     * year, separated by slashes, is parsed directly. Anything else is parsed as
     * yyyy-MM-dd'T'HH:mm:ss and then sent through dd/MMM/yyy and back. That round trip drops the
     * time of day and leaves midnight in local time. The result is null when parsing fails; a null
     * input throws.
     */
    public Date parseDayMonthYear(String input) {
        Date date = null;
        if (input.matches("^(([0-9])|([0-2][0-9])|([3][0-1]))\\/(Jan|Feb|Mar|Apr|May|Jun|Jul|Aug|Sep|Oct|Nov|Dec)\\/\\d{4}$")) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yyy", Locale.ENGLISH);
                date = sdf.parse(input);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            try {
                date = formatter.parse(input);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MMM/yyy", Locale.ENGLISH);
                String finalFormat = outputFormat.format(date);
                date = new SimpleDateFormat("dd/MMM/yyy", Locale.ENGLISH).parse(finalFormat);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return date;
    }

    /**
     * Full month name between a two-digit day and the year; month names are in Spanish when the
     * selected language is "es". If parsing fails, the input is returned.
     */
    public String formatDayMonthNameYear(Context context, String dateString) {
        if (dateString == null || dateString.isEmpty())
            return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat finalFormat = new SimpleDateFormat("dd MMMM yyy", Locale.ENGLISH);
        String lang = getInstance().getSelectedLanguage(context);
        if (lang.equals("es")) {
            Locale es = new Locale("es", "ES");
            finalFormat = new SimpleDateFormat("dd MMMM yyy", es);
        }

        return date == null ? dateString : finalFormat.format(date);
    }

    /**
     * Two-digit day and abbreviated month only, without the year.
     */
    public String formatDayMonth(Context context, String dateString) {
        if (dateString == null || dateString.isEmpty())
            return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat finalFormat = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
        String lang = getInstance().getSelectedLanguage(context);
        if (lang.equals("es")) {
            Locale es = new Locale("es", "ES");
            finalFormat = new SimpleDateFormat("dd MMM", es);
        }

        return date == null ? dateString : finalFormat.format(date);
    }

    /**
     * Full weekday name only, in Spanish when the selected language is "es".
     */
    public String formatWeekdayName(Context context, String dateString) {
        if (dateString == null || dateString.isEmpty())
            return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat finalFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        String lang = getInstance().getSelectedLanguage(context);
        if (lang.equals("es")) {
            Locale es = new Locale("es", "ES");
            finalFormat = new SimpleDateFormat("EEEE", es);
        }

        return date == null ? dateString : finalFormat.format(date);
    }

    /**
     * Unlike the sibling formatters, this one parses the input as UTC but formats in the device
     * zone. Example: in a zone behind UTC, an input at 02:00 is shown as the previous day.
     */
    public String formatMonthDayYear(Context context, String dateString) {
        if (dateString == null || dateString.isEmpty())
            return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat finalFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
        String lang = getInstance().getSelectedLanguage(context);
        if (lang.equals("es")) {
            Locale es = new Locale("es", "ES");
            finalFormat = new SimpleDateFormat("MMM dd, yyyy", es);
        }

        return date == null ? dateString : finalFormat.format(date);
    }

    /**
     * For four-digit years the "yyy" pattern prints the full year, so the output matches
     * formatMonthDayYear apart from the time zone handling. Four alias methods at the end of the
     * class route here.
     */
    public String formatMonthDayYearShort(Context context, String dateString) {
        if (dateString == null || dateString.isEmpty())
            return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat finalFormat = new SimpleDateFormat("MMM dd, yyy", Locale.ENGLISH);
        String lang = getInstance().getSelectedLanguage(context);
        if (lang.equals("es")) {
            Locale es = new Locale("es", "ES");
            finalFormat = new SimpleDateFormat("MMM dd, yyy", es);
        }

        return date == null ? dateString : finalFormat.format(date);
    }

    /**
     * weekday true gives the abbreviated weekday; false gives the two-digit day of month, whose
     * digits are the same in both locales used.
     */
    public String formatDayOrWeekday(Context context, String dateString, boolean weekday) {
        if (dateString == null || dateString.isEmpty())
            return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat finalFormat;
        if (weekday) {
            finalFormat = new SimpleDateFormat("EEE", Locale.ENGLISH);
            String lang = getInstance().getSelectedLanguage(context);
            if (lang.equals("es")) {
                Locale es = new Locale("es", "ES");
                finalFormat = new SimpleDateFormat("EEE", es);
            }
        } else {
            finalFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
            String lang = getInstance().getSelectedLanguage(context);
            if (lang.equals("es")) {
                Locale es = new Locale("es", "ES");
                finalFormat = new SimpleDateFormat("dd", es);
            }
        }
        return date == null ? dateString : finalFormat.format(date);
    }

    /**
     * The English form puts a comma after the day; the Spanish form has none.
     */
    public String formatWeekdayDayMonth(String dateString, Context context) {
        if (dateString == null || dateString.isEmpty())
            return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat finalFormat;
        String lang = getInstance().getSelectedLanguage(context);
        if (lang.equals("es")) {
            Locale es = new Locale("es", "ES");
            finalFormat = new SimpleDateFormat("EEE dd MMM yyy", es);
        } else {
            finalFormat = new SimpleDateFormat("EEE dd, MMM yyy", Locale.ENGLISH);
        }
        return date == null ? dateString : finalFormat.format(date);
    }

    /**
     * Two input shapes are accepted: an English three-letter month, a comma, one space and a
     * four-digit year; or the yyyy-MM-dd'T'HH:mm:ss form. monthDay true selects full month names.
     * A failed parse of that second form returns the input; a failure in the first branch ends at
     * the final "". A null input throws at isEmpty.
     */
    public String formatMonthYear(String dateString, Context context, boolean monthDay) {
        if ((dateString.isEmpty()) || (dateString == ""))
            return "";
        if (dateString.matches("(Jan|Feb|Mar|Apr|May|Jun|Jul|Aug|Sep|Oct|Nov|Dec)\\,\\ \\d{4}$")) {
            SimpleDateFormat sdf = null;
            Date date = null;
            try {
                sdf = new SimpleDateFormat("MMM, yyyy", Locale.ENGLISH);
                date = sdf.parse(dateString);
                sdf = (monthDay == true) ? new SimpleDateFormat("MMMM, yyyy", Locale.ENGLISH) : new SimpleDateFormat("MMM, yyyy", Locale.ENGLISH);
                // In this branch only "es" switches to Spanish, and the Spanish short form drops
                // the comma.
                String lang = getInstance().getSelectedLanguage(context);
                if (lang.equals("es")) {
                    Locale es = new Locale("es", "ES");
                    sdf = (monthDay == true) ? new SimpleDateFormat("MMMM, yyyy", es) : new SimpleDateFormat("MMM yyyy", es);
                }
                return date == null ? dateString : sdf.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date date = null;
            try {
                date = formatter.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
                return dateString;
            }
            SimpleDateFormat finalFormat;
            // Here every language other than "en", including an unset "", is formatted in Spanish,
            // and neither Spanish form has a comma.
            String lang = getInstance().getSelectedLanguage(context);
            if (lang.equals("en"))
                finalFormat = (monthDay == true) ? new SimpleDateFormat("MMMM, yyyy", Locale.US) : new SimpleDateFormat("MMM, yyyy", Locale.US);
            else {
                Locale es = new Locale("es", "ES");
                finalFormat = (monthDay == true) ? new SimpleDateFormat("MMMM yyyy", es) : new SimpleDateFormat("MMM yyyy", es);
            }
            return date == null ? dateString : finalFormat.format(date);
        }
        return "";
    }

    /**
     * Accepts the day/month/year shape used by parseDayMonthYear, or the yyyy-MM-dd'T'HH:mm:ss
     * form, and outputs month and year only. Only "es" selects Spanish, and both locales keep the
     * comma. A failed parse of the second form returns "", whereas formatMonthYear returns the
     * input.
     */
    public String formatMonthYearPair(String dateString, Context context, boolean monthDay) {
        if ((dateString.isEmpty()) || (dateString == ""))
            return "";
        if (dateString.matches("^(([0-9])|([0-2][0-9])|([3][0-1]))\\/(Jan|Feb|Mar|Apr|May|Jun|Jul|Aug|Sep|Oct|Nov|Dec)\\/\\d{4}$")) {
            SimpleDateFormat sdf = null;
            Date date = null;
            try {
                sdf = new SimpleDateFormat("dd/MMM/yyy", Locale.ENGLISH);
                date = sdf.parse(dateString);
                sdf = (monthDay == true) ? new SimpleDateFormat("MMMM, yyyy", Locale.ENGLISH) : new SimpleDateFormat("MMM, yyyy", Locale.ENGLISH);
                String lang = getInstance().getSelectedLanguage(context);
                if (lang.equals("es")) {
                    Locale es = new Locale("es", "ES");
                    sdf = (monthDay == true) ? new SimpleDateFormat("MMMM, yyyy", es) : new SimpleDateFormat("MMM, yyyy", es);
                }
                return date == null ? dateString : sdf.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date date = null;
            try {
                date = formatter.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
            SimpleDateFormat finalFormat;
            String lang = getInstance().getSelectedLanguage(context);
            if (!lang.equals("es"))
                finalFormat = (monthDay == true) ? new SimpleDateFormat("MMMM, yyyy", Locale.ENGLISH) : new SimpleDateFormat("MMM, yyyy", Locale.ENGLISH);
            else {
                Locale es = new Locale("es", "ES");
                finalFormat = (monthDay == true) ? new SimpleDateFormat("MMMM, yyyy", es) : new SimpleDateFormat("MMM, yyyy", es);
            }
            return date == null ? dateString : finalFormat.format(date);
        }
        return "";
    }

    /**
     * Parses with the device's default locale, moves the time exactly 24 hours back when backDate
     * is true and forward otherwise, then formats as abbreviated month, day and year.
     */
    public String shiftDate(Context context, String dateString, boolean backDate) {
        if (dateString == null || dateString.isEmpty())
            return "";
        String originalString = dateString;
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date result = null;
        try {
            result = simpleFormat.parse(originalString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long timeStamp = result.getTime();
        if (backDate) {
            timeStamp = timeStamp - DateUtils.DAY_IN_MILLIS;
        } else {
            timeStamp = timeStamp + DateUtils.DAY_IN_MILLIS;
        }
        DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
        String lang = getInstance().getSelectedLanguage(context);
        if (lang.equals("es")) {
            Locale es = new Locale("es", "ES");
            dateFormat = new SimpleDateFormat("MMM dd, yyyy", es);
        }
        // DateFormat.format(Object) accepts the long as a Number of milliseconds since the epoch.
        return dateFormat.format(timeStamp);
    }

    /**
     * Strips every non-digit, then groups the first three digits, the next three and the rest:
     * "123-456-7890" becomes "(123) 456-7890". Extra digits all go after the dash, so
     * "11234567890" becomes "(112) 345-67890". Fewer than six digits throws
     * StringIndexOutOfBoundsException.
     */
    public String formatPhoneNumber(String phoneNumber) {
        phoneNumber = phoneNumber.replaceAll("\\D", "");
        phoneNumber = "(" + phoneNumber.substring(0, 3) + ") "
                + phoneNumber.substring(3, 6) + "-" + phoneNumber.substring(6);
        return phoneNumber;
    }

    /**
     * Asks the platform Geocoder for up to five matches and uses the first. The result is null
     * when there are no matches or on an IOException. The lookup blocks the calling thread until
     * it completes.
     */
    public LatLng geocodeAddress(Context context, String strAddress) {
        Geocoder geocoder = new Geocoder(context);
        List<Address> address;
        LatLng pLatLng = null;
        try {
            address = geocoder.getFromLocationName(strAddress, 5);
            if (address == null) {
                return null;
            } else if (address.size() == 0) {
                return null;
            }
            Address location = address.get(0);
            pLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        } catch (IOException e) {
            e.printStackTrace();
        }

        return pLatLng;
    }

    /**
     * Both strings use an English abbreviated month, a slash and a year. The result is true only
     * when the first month is strictly earlier; equal months give false.
     */
    public boolean isMonthBefore(String justMonth, String matchMonth) {
        boolean isBefore = true;
        try {
            SimpleDateFormat simpleFormat = new SimpleDateFormat("MMM/yyy", Locale.ENGLISH);
            Date dateOne = simpleFormat.parse(justMonth);
            Calendar calendarOne = Calendar.getInstance();
            calendarOne.setTime(dateOne);
            dateOne = calendarOne.getTime();

            Date dateTwo = simpleFormat.parse(matchMonth);
            Calendar calendarTwo = Calendar.getInstance();
            calendarTwo.setTime(dateTwo);
            dateTwo = calendarTwo.getTime();

            isBefore = dateOne.compareTo(dateTwo) >= 0 ? false : true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isBefore;
    }

    /**
     * Converts minutes since midnight to 12-hour text: 870 gives "14:30" and then "02:30 PM", and
     * 0 gives "12:00 AM". Lenient parsing rolls larger values over, so 1500 gives "25:00" and then
     * "01:00 AM".
     */
    public String formatMinutesAsTime(int time) {
        String hoursString = String.format(Locale.ENGLISH, "%02d", time / 60);
        String minutesString = String.format(Locale.ENGLISH, "%02d", time % 60);
        String finalDate = hoursString.concat(":" + minutesString);
        SimpleDateFormat simpleFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        Date result = null;
        try {
            result = simpleFormat.parse(finalDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        return (result == null) ? finalDate : dateFormat.format(result);
    }

    /*
     * The names below are the ones callers use for the accessors above: each reads or writes the
     * same file and key as the accessor it calls, so a value written under one name is read under
     * the other. Ints are written by saveSecureInt, booleans by saveBoolean (SASRPreferences),
     * remembered credentials and the base URL ("MainURL") by saveCopyString (COPYSASRPreferences).
     */

    public Integer getInt(Context context, String key) { return getSecureInt(context, key); }

    public Integer getIntPref(Context context, String key) { return getSecureInt(context, key); }

    public Integer getIntPreference(Context context, String key) { return getSecureInt(context, key); }

    public Integer getIntValue(Context context, String key) { return getSecureInt(context, key); }

    public Integer getIntegerFromUserDefaults(Context context, String key) { return getSecureInt(context, key); }

    public Integer getIntegerPref(Context context, String key) { return getSecureInt(context, key); }

    public Integer getIntegerPreference(Context context, String key) { return getSecureInt(context, key); }

    public Integer getLoginPref(Context context, String key) { return getSecureInt(context, key); }

    public Integer getPref(Context context, String key) { return getSecureInt(context, key); }

    public Integer getPrefValue(Context context, String key) { return getSecureInt(context, key); }

    public Integer getPreference(Context context, String key) { return getSecureInt(context, key); }

    public Integer getSasrValue(Context context, String key) { return getSecureInt(context, key); }

    public Integer getSavedInt(Context context, String key) { return getSecureInt(context, key); }

    public Integer getSavedValue(Context context, String key) { return getSecureInt(context, key); }

    public Integer getSecureValue(Context context, String key) { return getSecureInt(context, key); }

    public Integer getStoredValue(Context context, String key) { return getSecureInt(context, key); }

    public void setSecureInt(Context context, String key, Integer value) { saveSecureInt(context, key, value); }

    public void saveIntPref(Context context, String key, Integer value) { saveSecureInt(context, key, value); }

    public void saveIntPreference(Context context, String key, Integer value) { saveSecureInt(context, key, value); }

    public String getString(Context context, String key) { return getStringPref(context, key); }

    public String getStringValue(Context context, String key) { return getStringPref(context, key); }

    public String getStoredString(Context context, String key) { return getStringPref(context, key); }

    /**
     * These four read through getSecureStringSafe, so errors come back as "". The string readers
     * just above, which go through getStringPref, let errors propagate.
     */
    public String getSessionValue(Context context, String key) { return getSecureStringSafe(context, key); }

    public String getProtectedString(Context context, String key) { return getSecureStringSafe(context, key); }

    public String getSavedString(Context context, String key) { return getSecureStringSafe(context, key); }

    public String getStringPreference(Context context, String key) { return getSecureStringSafe(context, key); }

    public void setSecureString(Context context, String key, String value) { saveSecureString(context, key, value); }

    /**
     * Both write through saveSasrString, with no exception handling; setSecureString just above
     * catches and prints.
     */
    public void setSessionValue(String key, String value, Context context) { saveSasrString(key, value, context); }

    public void saveString(String key, String value, Context context) { saveSasrString(key, value, context); }

    /**
     * Same name as getString(Context, String) above, but this parameter order reads
     * COPYSASRPreferences instead of the main store.
     */
    public String getString(String key, Context context) { return getCopyString(key, context); }

    public void putString(String key, String value, Context context) { saveCopyString(key, value, context); }

    public void saveLoginString(String key, String value, Context context) { saveCopyString(key, value, context); }

    public void putBoolean(String key, boolean value, Context context) { saveCopyBoolean(key, value, context); }

    /**
     * getBoolean and readBoolean default to false for an absent key.
     */
    public Boolean getBoolean(Context context, String key) { return getBooleanPref(context, key); }

    public Boolean readBoolean(Context context, String key) { return getBooleanPref(context, key); }

    /**
     * These three default to true for an absent key.
     */
    public Boolean loadBoolean(Context context, String key) { return getBooleanPrefTrue(context, key); }

    public Boolean getBooleanPreference(Context context, String key) { return getBooleanPrefTrue(context, key); }

    public Boolean getBooleanFromUserDefaults(Context context, String key) { return getBooleanPrefTrue(context, key); }

    /**
     * Plain SASRPreferences read with a false default; exceptions propagate.
     */
    public boolean isEnabled(Context context, String key) { return getSasrFlag(context, key); }

    /**
     * Reads SASRLanguagePreferences, the file where logout stores "logoutFlag", with a false
     * default.
     */
    public boolean getBooleanFlag(Context context, String key) { return !isLanguageFlagUnset(context, key); }

    public void setBoolean(Context context, String key, Boolean value) { saveBoolean(context, key, value); }

    public void setBooleanPref(Context context, String key, Boolean value) { saveBoolean(context, key, value); }

    public void saveBooleanPref(Context context, String key, Boolean value) { saveBoolean(context, key, value); }

    public void saveBooleanPreference(Context context, String key, Boolean value) { saveBoolean(context, key, value); }

    public String getLanguage(Context context) { return getSelectedLanguage(context); }

    public String getSavedLanguage(Context context) { return getSelectedLanguage(context); }

    public String getSavedSetting(Context context) { return getSelectedLanguage(context); }

    public void applyLanguage(Context context, String language) { setLocale(context, language); }

    public void applySavedSetting(Context context, String language) { setLocale(context, language); }

    /** OnUnAuthorized: the session store is wiped before LoginActivity opens, as in logout. */
    public void prepareLogout(Context context) { clearSasrPrefs(context); }

    /**
     * Both show names open the same progress dialog; nothing else happens in either.
     */
    public void showProgress(Context context) { showProgressDialog(context); }

    public void retryConnection(Context context) { showProgressDialog(context); }

    /**
     * Both hide names dismiss the dialog only when it is showing.
     */
    public void hideProgress() { dismissProgressDialog(); }

    public void hideProgressDialog() { dismissProgressDialog(); }

    /**
     * showMessage cancels its toast after 1500 ms through showLongToast; showToast cancels after
     * 2000 ms through showShortToast.
     */
    public void showMessage(Context context, String message) { showLongToast(context, message); }

    public void showToast(Context context, String message) { showShortToast(context, message); }

    public MainPackageDocs getDocumentObj() { return getPackageDocs(); }

    /**
     * saveNamedFilter always appends. persistFilter replaces an entry whose name matches ignoring
     * case. Both skip names that contain "Default".
     */
    public void saveNamedFilter(Context context, String name, JobFilter input) { addFilter(context, name, input); }

    public void persistFilter(Context context, String name, JobFilter input) { updateFilter(context, name, input); }

    /**
     * Sets and stores the selection without touching the filter list.
     */
    public void saveFilterModel(Context context, FilterModel model) { setSelectedFilter(context, model); }

    public String getRelativeTime(Context context, String isoTimestamp) { return formatTimeSince(context, isoTimestamp); }

    /**
     * Moves the date one day back when backDate is true, one day forward otherwise.
     */
    public String formatAdjacentDay(Context context, String dateString, boolean backDate) { return shiftDate(context, dateString, backDate); }

    /**
     * These four names all produce the abbreviated month, day and year form of
     * formatMonthDayYearShort.
     */
    public String formatDate(Context context, String dateString) { return formatMonthDayYearShort(context, dateString); }

    public String formatShortDate(Context context, String dateString) { return formatMonthDayYearShort(context, dateString); }

    public String formatScheduleDate(Context context, String dateString) { return formatMonthDayYearShort(context, dateString); }

    public String formatDayLabel(Context context, String dateString) { return formatMonthDayYearShort(context, dateString); }
}
