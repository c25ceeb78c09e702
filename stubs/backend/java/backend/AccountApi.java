package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Sign-in, sessions, password reset and the account settings of the backend stand-in
 * (User/..., GetMobileTempStaffVersion, api/v1/authn, the Temp/ user settings).
 */
final class AccountApi {
    private AccountApi() {
    }

    /** The LoginDataModel the app reads after any sign-in: the user, its access flags and new tokens. */
    static JsonObject loginData(Store s, JsonObject u) {
        JsonObject d = J.obj(
                "UserId", J.num(u, "UserId"), "UserLoginId", J.num(u, "UserLoginId"), "UserLoginGuid", J.str(u, "UserLoginGuid"),
                "DortaToId", J.str(u, "DortaToId"), "WnEmpId", J.num(u, "WnEmpId"), "UserType", 4,
                "FirstName", J.str(u, "FirstName"), "MiddleName", J.str(u, "MiddleName"), "LastName", J.str(u, "LastName"),
                "Email", J.str(u, "Email"), "Phone", J.str(u, "Phone"), "LoginEmail", J.str(u, "Email"), "LoginPhone", J.str(u, "Phone"),
                "ProfileImage", J.str(u, "ProfileImage"), "SysProfileImage", J.str(u, "ProfileImage"),
                "LanguageType", J.num(u, "LanguageType"), "IsFaceOrTouchId", J.bool(u, "IsFaceOrTouchId"),
                "IsDisclosureAccepted", J.bool(u, "IsDisclosureAccepted"),
                "Temp_IsStaffingAccess", J.bool(u, "Temp_IsStaffingAccess"), "Temp_IsTLMAccess", J.bool(u, "Temp_IsTLMAccess"),
                "Temp_AgencyCount", u.getAsJsonArray("Agencies").size(), "Temp_ClientCount", clientCount(s, u),
                "IsTempLicenseAccptd", J.bool(u, "IsTempLicenseAccptd"), "IsTempPrivacyAccptd", J.bool(u, "IsTempPrivacyAccptd"),
                "RememberMe", true);
        return J.merge(d, s.login(u));
    }

    private static int clientCount(Store s, JsonObject u) {
        int n = 0;
        for (JsonObject a : J.objects(u.getAsJsonArray("Agencies"))) n += J.objects(J.filter(s.list("Clients"), J.eq("AgencyId", J.num(a, "AgencyId")))).size();
        return n;
    }

    static JsonObject me(Req r) {
        return r.user;
    }

    static void register(Api api, Store s) {
        api.open("GetMobileTempStaffVersion", r -> s.db.getAsJsonObject("AppConfig").deepCopy());

        api.open("User/Login", r -> {
            JsonObject u = s.userByName(r.str("Email"));
            if (u == null || !String.valueOf(r.str("Password")).equals(J.str(u, "Password"))) {
                throw Api.Fail.no("The user name or password is incorrect.");
            }
            if (r.str("DeviceToken") != null) u.addProperty("DeviceToken", r.str("DeviceToken"));
            // a language chosen on this device before signing in becomes the user's language
            com.google.gson.JsonElement chosen = s.db.getAsJsonObject("Defaults").remove("LanguageType:" + r.str("DeviceToken"));
            if (chosen != null) u.add("LanguageType", chosen);
            return loginData(s, u);
        });
        api.open("User/LoginWithFacebook", r -> social(s, "FacebookId", r.str("FacebookId")));
        api.open("User/LoginWithGoogle", r -> social(s, "GoogleId", r.str("GoogleId")));
        api.open("User/LoginWithOkta", r -> {
            JsonObject u = s.takeResetGuid(r.str("OktaAccessToken"));
            if (u == null) throw Api.Fail.no("The Okta session is not valid.");
            return loginData(s, u);
        });
        // Okta's primary authentication, answered as a plain sign-in: a session token on success
        api.open("api/v1/authn", r -> {
            JsonObject u = s.userByName(r.str("username"));
            if (u == null || !String.valueOf(r.str("password")).equals(J.str(u, "Password"))) {
                return new Api.Raw(401, J.obj("errorCode", "E0000004", "errorSummary", "Authentication failed"));
            }
            // In this stub every user whose password matches gets status SUCCESS at once, with no
            // _embedded user object. Okta's own authentication API can also answer with other
            // transaction states, such as MFA_REQUIRED, PASSWORD_EXPIRED or LOCKED_OUT. Its
            // successful answers also embed the user's id and profile alongside the sessionToken.
            return new Api.Raw(200, J.obj("status", "SUCCESS", "sessionToken", s.resetGuid(J.num(u, "UserId")),
                    "expiresAt", java.time.Instant.now().plusSeconds(300).toString()));
        });
        api.open("User/ProcessLoginByRefreshToken", r -> {
            JsonObject tokens = s.refresh(r.str("UserToken"), r.str("RefreshToken"));
            if (tokens == null) throw new Api.Fail(401, 401, "Your session has ended. Please sign in again.");
            return tokens;
        });
        api.on("User/LogOut", r -> {
            s.logout(r.authToken);
            return new Api.Msg(null, "Logged out");
        });
        api.on("User/UpdateTempDeviceToken", r -> {
            // the app's FireBaseTokenRequest: {token, deviceType, appType}
            r.user.addProperty("DeviceToken", r.str("token"));
            return null;
        });

        // ---- forgotten password: contact -> OTP or security answer -> new password
        api.open("User/Mobile_ForgetPassword", r -> {
            JsonObject u = s.userByName(r.str("UserName"));
            if (u == null) throw Api.Fail.no("No account uses this email or phone number.");
            s.issueOtp(r.str("UserName"));
            u.addProperty("ResetContact", r.str("UserName"));
            JsonObject q = s.find("SecurityQuestions", "SecurityQuestionId", J.num(u, "SecurityQuestionId"));
            return new Api.Msg(J.obj("UserLoginId", J.num(u, "UserLoginId"), "UserId", String.valueOf(J.num(u, "UserId")),
                    "Email", J.str(u, "Email"), "Phone", J.str(u, "Phone"), "SecurityQuestionId", J.num(u, "SecurityQuestionId"),
                    "QuestionText", q == null ? null : J.str(q, "QuestionText")), "A code has been sent.");
        });
        api.open("User/Mobile_ValidateLoginOTP", r -> {
            JsonObject u = s.find("Users", "UserLoginId", r.num("UserLoginId"));
            if (u == null || !s.takeOtp(J.str(u, "ResetContact"), r.str("OTP"))) throw Api.Fail.no("The code is not valid.");
            return J.obj("UserLoginId", J.num(u, "UserLoginId"), "ResetPwdGuid", s.resetGuid(J.num(u, "UserId")));
        });
        api.open("User/Mobile_ValidateUserAnswer", r -> {
            JsonObject u = s.find("Users", "UserLoginId", r.num("UserLoginId"));
            if (u == null || !String.valueOf(r.str("AnswerText")).trim().equalsIgnoreCase(J.str(u, "SecurityAnswer"))) {
                throw Api.Fail.no("The answer does not match.");
            }
            return J.obj("UserLoginId", J.num(u, "UserLoginId"), "ResetPwdGuid", s.resetGuid(J.num(u, "UserId")));
        });
        api.open("User/Mobile_ResetPassword", r -> {
            JsonObject u = s.takeResetGuid(r.str("ResetPwdGuid"));
            if (u == null) throw Api.Fail.no("The reset link has expired. Please start again.");
            setPassword(s, u, r.str("Password"));
            return new Api.Msg(null, "Your password has been reset.");
        });
        api.on("Temp/SetTempPassword", r -> {
            setPassword(s, r.user, r.str("Password"));
            return null;
        });

        // ---- settings: email, phone, password, security question, language, profile, feedback
        api.on("User/ChangeEmail", r -> {
            String newEmail = r.str("NewEmail");
            if (newEmail == null || !newEmail.contains("@")) throw Api.Fail.no("Please enter a valid email.");
            if (s.userByName(newEmail) != null) throw Api.Fail.no("This email is already in use.");
            s.putDoc(r.user, "PendingEmail", J.p(newEmail));
            s.issueOtp(newEmail);
            return new Api.Msg(null, "A code has been sent to " + newEmail);
        });
        api.on("User/VerifyEmailOTP", r -> {
            String pending = s.doc(r.user, "PendingEmail") == null ? r.str("NewEmail") : s.doc(r.user, "PendingEmail").getAsString();
            if (!s.takeOtp(pending, r.str("OTP"))) throw Api.Fail.no("The code is not valid.");
            r.user.addProperty("Email", pending);
            s.docs(r.user).remove("PendingEmail");
            return new Api.Msg(null, "Your email has been changed.");
        });
        api.on("User/ChangePhone", r -> {
            String newPhone = r.str("NewPhone");
            if (newPhone == null || newPhone.replaceAll("\\D", "").length() < 10) throw Api.Fail.no("Please enter a valid phone number.");
            s.putDoc(r.user, "PendingPhone", J.p(newPhone));
            s.issueOtp(newPhone);
            return new Api.Msg(null, "A code has been sent to " + newPhone);
        });
        api.on("User/VerifyPhoneOTP", r -> {
            if (s.doc(r.user, "PendingPhone") == null) throw Api.Fail.no("No phone change is pending.");
            String pending = s.doc(r.user, "PendingPhone").getAsString();
            if (!s.takeOtp(pending, r.str("OTP"))) throw Api.Fail.no("The code is not valid.");
            r.user.addProperty("Phone", pending);
            s.docs(r.user).remove("PendingPhone");
            return new Api.Msg(null, "Your phone number has been changed.");
        });
        api.on("User/ChangePassword", r -> {
            if (!String.valueOf(r.str("OldPassword")).equals(J.str(r.user, "Password"))) throw Api.Fail.no("The current password is incorrect.");
            setPassword(s, r.user, r.str("NewPassword"));
            s.logoutOthers(J.num(r.user, "UserId"), r.authToken);
            return new Api.Msg(null, "Your password has been changed.");
        });
        api.on("User/UpdateSecurityQuestion", r -> {
            if (!String.valueOf(r.str("Password")).equals(J.str(r.user, "Password"))) throw Api.Fail.no("The password is incorrect.");
            if (s.find("SecurityQuestions", "SecurityQuestionId", r.num("SecurityQuestionId")) == null) throw Api.Fail.no("Please choose a question.");
            r.user.addProperty("SecurityQuestionId", r.num("SecurityQuestionId"));
            r.user.addProperty("SecurityAnswer", String.valueOf(r.str("AnswerText")).trim());
            return new Api.Msg(null, "Your security question has been updated.");
        });
        // also open: the first-run language screen sets it before anyone signs in (kept per device then)
        api.open("Temp/SetLanguagePreference", r -> {
            Store.Session se = s.session(r.authToken);
            JsonObject u = se != null ? s.userById(se.userId) : s.find("Users", "UserLoginId", r.num("UserLoginId"));
            if (u != null && (se != null || r.num("UserLoginId") != 0)) u.addProperty("LanguageType", r.num("LanguageType"));
            else s.db.getAsJsonObject("Defaults").addProperty("LanguageType:" + r.str("DeviceToken"), r.num("LanguageType"));
            return J.obj("LanguageType", r.num("LanguageType"), "DeviceToken", r.str("DeviceToken"));
        });
        api.on("Temp/GetTempMainUserInfo", r -> userInfo(r.user));
        api.on("Temp/UpdateTempMainUserInfo", r -> {
            for (String k : new String[]{"FirstName", "LastName", "MiddleName", "NickName"}) {
                if (r.str(k) != null) r.user.addProperty(k, r.str(k));
            }
            if (r.str("IsFaceOrTouchId") != null) r.user.addProperty("IsFaceOrTouchId", J.bool(r.obj(), "IsFaceOrTouchId"));
            if (r.hasFile()) r.user.addProperty("ProfileImage", saveUpload(s, r));
            return userInfo(r.user);
        });
        api.on("Temp/UpdateUserDetails", r -> {
            for (String k : new String[]{"FirstName", "LastName", "MiddleName", "Email", "Phone"}) {
                if (r.str(k) != null) r.user.addProperty(k, r.str(k));
            }
            return userInfo(r.user);
        });
        api.on("Temp/SetTempFacebookId", r -> {
            r.user.addProperty("FacebookId", r.str("FacebookId"));
            return null;
        });
        api.on("Temp/SetTempGoogleId", r -> {
            r.user.addProperty("GoogleId", r.str("GoogleId"));
            return null;
        });
        // also open: a first sign-in accepts before the app keeps the session; the request names the user
        api.open("Temp/UpdateTempUserLegalAgreements", r -> {
            Store.Session se = s.session(r.authToken);
            JsonObject u = se != null ? s.userById(se.userId) : s.find("Users", "UserLoginId", r.num("UserLoginId"));
            if (u == null || se == null && (J.num(u, "UserId") != r.num("UserId") || s.userByName(r.str("UserName")) != u)) {
                throw Api.Fail.no("No such user.");
            }
            u.addProperty("IsTempLicenseAccptd", true);
            u.addProperty("IsTempPrivacyAccptd", true);
            return new Api.Msg(null, "Thank you for accepting.");
        });
        api.on("Temp/SubmitFeedback", r -> {
            JsonObject f = J.merge(r.obj().deepCopy(), J.obj("FeedbackId", s.nextId(), "UserId", J.num(r.user, "UserId"), "CreatedOn", J.now()));
            s.list("Feedback").add(f);
            return new Api.Msg(f, "Thank you for your feedback.");
        });
        api.on("MobileAPI/GetCancelAccountMsg", r -> {
            JsonObject a = s.find("Agencies", "AgencyId", s.agencyOf(r));
            return "To close your account, " + (a == null ? "your agency" : J.str(a, "AgencyName"))
                    + " will be notified and will contact you to confirm.";
        });
        api.on("MobileAPI/SendCancelAccountEmail", r -> {
            JsonObject a = s.find("Agencies", "AgencyId", s.agencyOf(r));
            s.list("Outbox").add(J.obj("To", a == null ? null : J.str(a, "Email"), "Subject", "Account cancellation request",
                    "UserId", J.num(r.user, "UserId"), "CreatedOn", J.now()));
            r.user.addProperty("CancelRequested", true);
            // the app reads Data "true" as sent (CancelAccountConfirmationModel)
            return new Api.Msg("true", "Your request has been sent to " + (a == null ? "your agency" : J.str(a, "AgencyName")) + ".");
        });
        // invitation codes (declared in the interface; agencies invite workers by code)
        api.open("Temp/ValidateInvitationCode", r -> {
            JsonObject u = J.first(s.list("Users"), o -> String.valueOf(r.str("InvitationCode")).equalsIgnoreCase(J.str(o, "InvitationCode")));
            if (u == null) throw Api.Fail.no("The invitation code is not valid.");
            return userInfo(u);
        });
        api.open("Temp/GetUserDetailsByInvitationCode", r -> {
            JsonObject u = s.userById(r.num("UserId"));
            if (u == null) throw Api.Fail.no("No such user.");
            return userInfo(u);
        });
    }

    private static JsonObject social(Store s, String key, String id) throws Api.Fail {
        JsonObject u = id == null ? null : J.first(s.list("Users"), o -> id.equals(J.str(o, key)));
        if (u == null) throw new Api.Fail(404, 404, "No account is linked to this sign-in. Please sign in with your email.");
        return loginData(s, u);
    }

    private static void setPassword(Store s, JsonObject u, String password) throws Api.Fail {
        if (password == null || password.length() < 8 || !password.matches(".*[A-Z].*") || !password.matches(".*\\d.*")
                || !password.matches(".*[^A-Za-z0-9].*")) {
            throw Api.Fail.no("The password must have 8 characters, a capital letter, a number and a symbol.");
        }
        u.addProperty("Password", password);
    }

    /** The profile fields the settings screens read (common.profileresponse.UserProfile). */
    static JsonObject userInfo(JsonObject u) {
        return J.obj("UserId", J.num(u, "UserId"), "UserLoginId", J.num(u, "UserLoginId"), "UserType", 4,
                "FirstName", J.str(u, "FirstName"), "MiddleName", J.str(u, "MiddleName"), "LastName", J.str(u, "LastName"),
                "NickName", J.str(u, "NickName"), "Email", J.str(u, "Email"), "Phone", J.str(u, "Phone"),
                "LoginEmail", J.str(u, "Email"), "LoginPhone", J.str(u, "Phone"), "ProfileImage", J.str(u, "ProfileImage"),
                "SysProfileImage", J.str(u, "ProfileImage"), "DortaToId", J.str(u, "DortaToId"), "UserLoginGuid", J.str(u, "UserLoginGuid"),
                "IsFaceOrTouchId", J.bool(u, "IsFaceOrTouchId"), "IsDisclosureAccepted", J.bool(u, "IsDisclosureAccepted"));
    }

    /** Keeps an uploaded file (its name and bytes) in the store and returns the name the download path serves it under. */
    static String saveUpload(Store s, Req r) {
        String part = r.files.keySet().iterator().next();
        String name = s.nextId() + "_" + String.valueOf(r.fileNames.get(part)).replaceAll("[^A-Za-z0-9._-]", "_");
        s.list("Uploads").add(J.obj("FileName", name, "Size", r.files.get(part).length, "CreatedOn", J.now(),
                "Content", java.util.Base64.getEncoder().encodeToString(r.files.get(part))));
        return name;
    }

    static JsonArray none() {
        return new JsonArray();
    }
}
