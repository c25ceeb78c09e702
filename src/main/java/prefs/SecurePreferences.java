package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

/**
 * Builds the preference store that HelperFunction's secure accessors use: the app-private
 * preference file of the given name. HelperFunction also reads and writes the same entries through
 * plain getSharedPreferences (getSasrInt, getCopyBoolean, getBooleanPref on values the secure
 * accessors write), so an entry keeps its own key and value in the file and both paths see one
 * value; the file itself is private to the app (MODE_PRIVATE).
 */
public final class SecurePreferences {

    private SecurePreferences() {
    }

    public static Builder builder(Context context, String name) {
        return new Builder(context, name);
    }

    public static final class Builder {
        private Context context;
        private final String name;

        Builder(Context context, String name) {
            this.context = context;
            this.name = name;
        }

        public Builder secureRandom(SecureRandom random) {
            return this;
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder encryptKeys(boolean encrypt) {
            return this;
        }

        public Builder encryptValues(boolean encrypt) {
            return this;
        }

        public SharedPreferences build() {
            return context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }
}
