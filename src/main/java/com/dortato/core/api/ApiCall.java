/*
 * Sends the app's API requests through one shared Retrofit interface and RxJava, and routes each
 * response to the callback of the screen that asked. Each public endpoint method stores its
 * ApiResult and passes its Observable to requestApi, which subscribes on the io scheduler and
 * delivers on the main thread. Successes go through handleResults to the callback. Failures go
 * through handleError, which shows toasts or dialogs, signs the user out, or refreshes the token
 * through refreshAuthToken and handleTokenResult and then replays the stored request. When offline
 * punches are stored and the auth-token client is active, processOffline sends them first, and
 * handleOfflinePunches then logs out, hands back a kept response or sends the stored request; an
 * init method must run before any request.
 */
package com.dortato.core.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import database.AppDatabaseProvider;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.SplashScreen;
import com.dortato.account.activity.LoginActivity;
import com.dortato.account.models.LoginDataModel;
import com.dortato.account.models.SessionData;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.SubmittedDocsPDF;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.dbhandler.entity.AgenciesData;
import com.dortato.utils.AppHelper;

import app.base.LogoutHandler;

import app.scheduling.android.MainThreadSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.sendbird.android.SendBird;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Singleton through which every screen sends its API calls. It keeps one shared callback
 * (apiResult) and one stored request (observable), and each call overwrites both and cancels the
 * request still in flight, so a response only reaches the callback of its own call. Only the last
 * request can be sent again after a token refresh, or sent after an offline-punch sync.
 */
public class ApiCall {

    /**
     * Created lazily by getInstance. Because it is static and holds the Context passed to an init
     * method, that Context lives as long as the instance, which is the case the StaticFieldLeak
     * lint warning covers.
     */
    @SuppressLint("StaticFieldLeak")
    private static ApiCall instance;
    /**
     * Holds the subscription started by requestApi, requestOktaApi or the fallback in
     * handleOfflinePunches. The punch sync, token refresh and socialLogin subscriptions are never
     * stored here, so disposing it does not cancel them.
     */
    private Disposable disposable;
    /**
     * Built by one of the three init methods and rebuilt after a token refresh or a punch sync. It
     * stays null until an init method runs, so a request method called before that throws a
     * NullPointerException.
     */
    private APIInterface apiInterface;
    /**
     * Used for network checks, strings, toasts, dialogs and database access. dialogClientNotExist
     * casts it to Activity, and handleError and handleTokenResult give SplashScreen and
     * SubmittedDocsPDF their own paths.
     */
    private Context context;
    /**
     * Callback of the most recent call. Each public request method replaces it, so a response that
     * arrives later, including a replay after a token refresh, goes to whichever screen called
     * last.
     */
    private ApiResult apiResult;
    /**
     * Successful response of the stored request, kept while the offline punches queued meanwhile
     * are synced. handleOfflinePunches hands it to apiResult; every requestApi call clears it.
     */
    private GenericResponse mainResponse;
    /**
     * Last request passed to requestApi. handleTokenResult sends it again once the token is
     * refreshed, and handleOfflinePunches sends it after the sync unless its response is kept.
     */
    private Observable<GenericResponse> observable;
    /**
     * Set only by oktaLoginApi and called only from handleOktaResults, and only when the Okta
     * status is SUCCESS.
     */
    private OktaApiResult oktaApiResult;
    /**
     * Set by logOut when punches are pending, so that handleOfflinePunches runs the local logout
     * once the sync answers. requestApi and handleResults reset it. A request started before the
     * sync answers therefore turns the logout into a send of that request.
     */
    private boolean isFromLogout = false;
    /**
     * True after initMethod, false after initMethodWithoutClient, and left unchanged by
     * initMethodOktaClient. Pending offline punches are synced around a request only while it is
     * true.
     */
    private boolean isAuthTokenAvailable = false;

    /**
     * Lazy creation under the class lock, so two threads calling at the same time still get the
     * same object. No context is set here; an init method has to follow before the first request.
     */
    public static synchronized ApiCall getInstance() {
        if (instance == null) {
            instance = new ApiCall();
        }
        return instance;
    }

    /**
     * Points requests at the client that APIClient.retrofitClient builds from the context and
     * turns on the offline-punch sync. handleOktaResults and handleOktaError call it to switch
     * back from the Okta client after an Okta call.
     */
    public void initMethod(Context context) {
        this.context = context;
        this.isAuthTokenAvailable = true;
        apiInterface = APIClient.retrofitClient(context).create(APIInterface.class);
    }

    /**
     * Switches requests to the Okta client. isAuthTokenAvailable keeps its previous value, so
     * whether punches are synced depends on which init method ran before this one.
     */
    public void initMethodOktaClient(Context context) {
        this.context = context;
        apiInterface = APIClient.oktaRetrofitClient().create(APIInterface.class);
    }

    /**
     * Uses a client built for clientUrl and turns off the offline-punch sync. Requests then go out
     * even while punches are pending, and successful responses go straight to the callback.
     */
    public void initMethodWithoutClient(Context context, String clientUrl) {
        this.context = context;
        this.isAuthTokenAvailable = false;

        apiInterface = APIClient.getAPIClient(context, clientUrl).create(APIInterface.class);
    }


    /**
     * Every endpoint method ends here. It stores the request for later replays, clears the kept
     * response and the logout flag, then either syncs offline punches first or subscribes. With no
     * network nothing is sent, but the observable stays stored, so a later token refresh or punch
     * sync can still send it.
     */
    @SuppressLint("CheckResult")
    private void requestApi(Observable<GenericResponse> observable) {
        // The previous request is cancelled, so its response cannot reach this call's callback.
        if (disposable != null) {
            disposable.dispose();
        }
        this.observable = observable;
        this.mainResponse = null;
        this.isFromLogout = false;
        if (AppHelper.getInstance().isNetworkAvailable(context)) {
            // Pending offline punches are synced first when an auth token is in use
            List syncDataOfflinePunches = AppDatabaseProvider.getInstance(context).getDatabase().offlinePunchesDao().getAll();
            // Example: two stored punches with initMethod in effect. processOffline sends both
            // rows, and this observable waits until handleOfflinePunches sends it. The sync's
            // subscription is not kept in disposable.
            if (syncDataOfflinePunches != null && syncDataOfflinePunches.size() > 0) {
                if (isAuthTokenAvailable) {
                    processOffline();
                } else {
                    // initMethodWithoutClient is in effect, so the request goes out at once, and
                    // handleResults will not sync the rows afterwards either.
                    disposable = observable.observeOn(MainThreadSchedulers.mainThread())
                            .subscribeOn(Schedulers.io()).subscribe(mainResponse -> handleResults(mainResponse), throwable -> handleError(throwable));
                }
            } else {
                // No rows are pending. The network call runs on the io scheduler, and both the
                // result and the error are delivered on the main thread, where the UI handlers
                // run.
                disposable = observable.observeOn(MainThreadSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(mainResponse -> handleResults(mainResponse), throwable -> handleError(throwable));
            }

        } else {
            // Offline: the progress dialog opened by the caller is closed here, and apiResult gets
            // no call, neither success nor failure.
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showShortToast(context, context.getString(R.string.internet_not_available));
        }
    }

    /**
     * Uses the same network check as requestApi, but the subscription is not stored, the
     * observable is not kept for replay, and no offline punches are synced. Results go to
     * handleSocialLoginResults and onSocialLoginError instead of the general handlers.
     */
    @SuppressLint("CheckResult")
    private void socialLogin(Observable<GenericResponse> observable) {
        if (AppHelper.getInstance().isNetworkAvailable(context)) {
            observable.observeOn(MainThreadSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(mainResponse -> handleSocialLoginResults(mainResponse), throwable -> onSocialLoginError(throwable));
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showShortToast(context, context.getString(R.string.internet_not_available));
        }
    }

    /**
     * Sends the refresh request without a network check. New tokens go to handleTokenResult, and
     * failures go through handleError like any other request.
     */
    @SuppressLint("CheckResult")
    private void requestTokenApi(Observable<GenericResponse> observable) {
        observable.observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(mainResponse -> handleTokenResult(mainResponse), throwable -> handleError(throwable));
    }

    /**
     * The result goes to handleOfflinePunches, which logs out, hands back the kept response, or
     * sends the stored request.
     */
    @SuppressLint("CheckResult")
    private void requestOfflinePunches(Observable<GenericResponse> observable) {
        // A failed sync skips handleOfflinePunches, so the rows stay and neither the logout nor
        // the stored request follows. The exception is when handleError refreshes the token, since
        // that replays the stored request.
        observable.observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(mainResponse -> handleOfflinePunches(mainResponse), throwable -> handleError(throwable));
    }

    /**
     * Stores its subscription in disposable without disposing the previous one, and leaves the
     * stored observable untouched. A token refresh after an Okta call therefore replays the last
     * request sent through requestApi.
     */
    @SuppressLint("CheckResult")
    private void requestOktaApi(Observable<OktaResponse> observable) {
        if (AppHelper.getInstance().isNetworkAvailable(context)) {
            disposable = observable.observeOn(MainThreadSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(mainResponse -> handleOktaResults(mainResponse), throwable -> handleOktaError(throwable));
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showShortToast(context, context.getString(R.string.internet_not_available));
        }
    }


    /**
     * Only a true status reaches apiResult. A false status with code 203 opens the blocking dialog
     * that leads to login, and any other false status closes the progress dialog and shows the
     * server message as a long toast.
     */
    private void handleResults(GenericResponse mainResponse) {

        if (mainResponse.getStatus()) {
            // The table is read again because rows added after requestApi made its check are found
            // only here.
            List syncDataOfflinePunches = AppDatabaseProvider.getInstance(context).getDatabase().offlinePunchesDao().getAll();
            if (syncDataOfflinePunches != null && syncDataOfflinePunches.size() > 0) {
                if (isAuthTokenAvailable) {
                    this.mainResponse = mainResponse;
                    isFromLogout = false;
                    // apiResult is called once the sync is done: handleOfflinePunches hands it
                    // this kept response, and the request is not sent again.
                    processOffline();
                } else {
                    // Without the auth client the rows stay pending, and the callback gets the
                    // response at once.
                    apiResult.onSuccess(mainResponse);
                }
            } else {
                apiResult.onSuccess(mainResponse);
            }

        } else if (mainResponse.getStatusCode() == 203) {
            // Code 203 is checked only when status is false, so a successful response that carries
            // 203 still goes to the callback.
            this.dialogClientNotExist(mainResponse.getMessage());
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showLongToast(context, mainResponse.getMessage());
        }
    }

    /**
     * A false status other than 203 shows the server message in a plain dialog. Its OK button also
     * signs out of the Facebook login when a Facebook access token is present.
     */
    private void handleSocialLoginResults(GenericResponse mainResponse) {

        if (mainResponse.getStatus()) {
            apiResult.onSuccess(mainResponse);
        } else if (mainResponse.getStatusCode() == 203) {
            this.dialogClientNotExist(mainResponse.getMessage());
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(mainResponse.getMessage());

            builder.setPositiveButton("OK", (dialog, which) -> {
                dialog.dismiss();
                if (AccessToken.getCurrentAccessToken() != null)
                    LoginManager.getInstance().logOut();
            }).show();
        }
    }


    /**
     * initMethod runs first, so the next request uses the main client and the punch sync is on
     * again. A status other than SUCCESS gets no callback and no message, and nothing here closes
     * the progress dialog.
     */
    private void handleOktaResults(OktaResponse mainResponse) {
        this.initMethod(context);
        if (mainResponse.getStatus().equals("SUCCESS")) {
            oktaApiResult.onOktaSuccess(mainResponse);
        }
    }


    /**
     * Switches back to the main client, as handleOktaResults does. A 500 shows the retry text. Any
     * other HTTP code shows the errorSummary field of the JSON error body, and a body that cannot
     * be read or parsed falls into the catch and also shows the retry text.
     */
    private void handleOktaError(Throwable throwable) {
        this.initMethod(context);
        if (throwable instanceof HttpException) {
            HttpException ex = (HttpException) throwable;
            try {
                if (ex.code() == 500) {
                    HelperFunction.getInstance().showLongToast(context, context.getString(R.string.try_again_message));
                    HelperFunction.getInstance().dismissProgressDialog();
                } else {
                    Response<?> responseBody = ex.response();
                    JSONObject jObjError = new JSONObject(responseBody.errorBody().string());
                    String message = jObjError.optString("errorSummary");
                    HelperFunction.getInstance().dismissProgressDialog();
                    HelperFunction.getInstance().showLongToast(context, message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                HelperFunction.getInstance().showLongToast(context, context.getString(R.string.try_again_message));
                HelperFunction.getInstance().dismissProgressDialog();
            }
        } else if (throwable instanceof SocketTimeoutException) {
            // A timeout, a refused connection and an error with no handler each get their own
            // toast. Any other throwable only closes the dialog.
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.request_time_out));
            HelperFunction.getInstance().dismissProgressDialog();
        } else if (throwable instanceof ConnectException) {
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.internet_not_available));
            HelperFunction.getInstance().dismissProgressDialog();
        } else if (throwable instanceof OnErrorNotImplementedException) {
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.try_again_message));
            HelperFunction.getInstance().dismissProgressDialog();
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }


    /**
     * Maps failures to user feedback: 500 shows a retry toast (or the login view on SplashScreen),
     * 401/409 signs the user out, 405/406 refresh the token and replay, and any other code shows
     * the server "Message". An error body that is not JSON falls into the catch and gets the
     * feedback of a 500.
     */
    private void handleError(Throwable throwable) {
        // Every failure is logged under the tag throwableValue before it is classified.
        Log.e("throwableValue", throwable.toString());
        if (throwable instanceof HttpException) {
            HttpException ex = (HttpException) throwable;
            try {
                // A 500 is handled before the body is read, so a 500 whose body is empty or not
                // JSON never reaches the parser.
                if (ex.code() == 500) {
                    HelperFunction.getInstance().dismissProgressDialog();
                    // On the splash screen the login view is shown instead of a toast.
                    if (context instanceof SplashScreen) {
                        ((SplashScreen) context).showLoginView(true);
                    } else {
                        HelperFunction.getInstance().showLongToast(context, context.getString(R.string.try_again_message));
                    }
                    HelperFunction.getInstance().dismissProgressDialog();
                } else {
                    Response<?> responseBody = ex.response();
                    // A null error body throws here too, and the catch then gives it the same
                    // feedback as a 500.
                    JSONObject jObjError = new JSONObject(responseBody.errorBody().string());
                    if (ex.code() == 401 || ex.code() == 409) {
                        // OnUnAuthorized receives the server's Message field. The SendBird chat
                        // connection is then closed, with an empty callback because nothing waits
                        // for the disconnect to finish.
                        OnUnAuthorized onUnAuthorized = new OnUnAuthorized();
                        onUnAuthorized.onUnAuthorizedUser(context, jObjError.optString("Message"));
                        HelperFunction.getInstance().dismissProgressDialog();
                        SendBird.disconnect(() -> {
                        });

                        HelperFunction.getInstance().dismissProgressDialog();
                    } else if (ex.code() == 500) {
                        HelperFunction.getInstance().dismissProgressDialog();
                        if (context instanceof SplashScreen) {
                            ((SplashScreen) context).showLoginView(true);
                        } else {
                            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.try_again_message));
                        }
                        HelperFunction.getInstance().dismissProgressDialog();
                    } else if (ex.code() == 406 || ex.code() == 405) {
                        // No dialog is closed here. Example: a 406 on a profile request calls
                        // refreshAuthToken, which posts the saved tokens; handleTokenResult stores
                        // the new pair and requestApi sends the stored profile request again.
                        refreshAuthToken();
                    } else {
                        // Codes such as 400 or 404 show the server's Message field as a long
                        // toast.
                        HelperFunction.getInstance().dismissProgressDialog();
                        HelperFunction.getInstance().showLongToast(context, jObjError.optString("Message"));
                        HelperFunction.getInstance().dismissProgressDialog();
                    }
                }
            } catch (Exception e) {
                // An error body that is not JSON (a gateway's error page) gets the feedback of a 500.
                e.printStackTrace();
                HelperFunction.getInstance().dismissProgressDialog();
                if (context instanceof SplashScreen) {
                    ((SplashScreen) context).showLoginView(true);
                } else {
                    HelperFunction.getInstance().showLongToast(context, context.getString(R.string.try_again_message));
                }
            }
        } else if (throwable instanceof SocketTimeoutException) {
            // These failures have no HTTP response, so each gets a fixed text chosen by its
            // exception type.
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.request_time_out));
            HelperFunction.getInstance().dismissProgressDialog();
        } else if (throwable instanceof ConnectException) {
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.internet_not_available));
            HelperFunction.getInstance().dismissProgressDialog();
        } else if (throwable instanceof OnErrorNotImplementedException) {
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.try_again_message));
            HelperFunction.getInstance().dismissProgressDialog();
        } else {
            // Any other throwable closes the dialog without a message, except on the splash
            // screen, where the login view is shown.
            if (context instanceof SplashScreen) {
                ((SplashScreen) context).showLoginView(true);
            }

            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    /**
     * The progress dialog closes first, and then an alert is always shown. A non-HTTP error keeps
     * the default text. An HTTP error shows the Message field of its JSON body, or, when the body
     * cannot be parsed, HttpException's own message, which Retrofit builds from the status code
     * and reason.
     */
    private void onSocialLoginError(Throwable throwable) {
        HelperFunction.getInstance().dismissProgressDialog();
        String errorMessage = "User Already Exist";
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;
            Response<?> errorResponse = error.response();
            JSONObject jObjError = null;
            try {
                jObjError = new JSONObject(errorResponse.errorBody().string());
            } catch (Exception e) {
                e.printStackTrace();
            }
            errorMessage = (jObjError != null)  ?jObjError.optString("Message"): error.getMessage();
        } else {
            Log.e("Error",""+throwable.toString());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(errorMessage);

        // Behaves like the OK button in handleSocialLoginResults: it also signs out of the
        // Facebook login when a Facebook access token exists.
        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
            if (AccessToken.getCurrentAccessToken() != null)
                LoginManager.getInstance().logOut();
        }).show();
    }

    /**
     * Gson writes the raw response to JSON and reads it back with the LoginDataModel type, because
     * a raw GenericResponse holds its data as generic JSON maps. The new tokens are saved to
     * preferences and to the user table before the status is checked.
     */
    private void handleTokenResult(GenericResponse response) {
        Gson gson = new Gson();
        GenericResponse mainResponse = gson.fromJson(gson.toJson(response), new TypeToken<GenericResponse<LoginDataModel>>() {
        }.getType());
        // The auth token is saved under the same preference key that refreshAuthToken reads, so
        // the next refresh sends this pair.
        HelperFunction.getInstance().saveSasrString("EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==", ((LoginDataModel) mainResponse.getData()).getAuthToken(), context);
        HelperFunction.getInstance().saveSasrString("REFRESH_TOKEN", ((LoginDataModel) mainResponse.getData()).getRefreshToken(), context);
        AppDatabaseProvider.getInstance(context).getDatabase().userDao().updateTokens(((LoginDataModel) mainResponse.getData()).getAuthToken(), ((LoginDataModel) mainResponse.getData()).getRefreshToken());

        // On the PDF screen the screen restarts its own download instead of replaying the stored
        // request.
        if (context instanceof SubmittedDocsPDF) {
            ((SubmittedDocsPDF) context).startDownload();
        } else {
            if (response.getStatus()) {
                // The client is rebuilt after the tokens are saved. The stored observable then
                // goes through requestApi again, which may sync pending punches first. A false
                // status keeps the saved tokens but sends nothing.
                apiInterface = APIClient.retrofitClient(context).create(APIInterface.class);
                requestApi(observable);
            }
        }
    }

    private void handleOfflinePunches(GenericResponse response) {
        // The Gson round trip gives the data the List<AgenciesData> type. Only getStatus is read
        // from the result.
        Gson gson = new Gson();
        GenericResponse mainResponse = gson.fromJson(gson.toJson(response), new TypeToken<GenericResponse<List<AgenciesData>>>() {
        }.getType());
        // Rows are deleted only when the server reports success. Otherwise they stay, and the
        // stored request is sent without another sync first (handleResults syncs them once more
        // and then hands back its kept response).
        if (mainResponse.getStatus()) {
            AppDatabaseProvider.getInstance(context).getDatabase().offlinePunchesDao().deleteAll();
        }
        // After logOut with pending rows, the local logout runs whether or not the server accepted
        // them, and the apiLogout request is not sent from here.
        if (isFromLogout) {
            LogoutHandler logoutHandler = new LogoutHandler(context);
            logoutHandler.logout();
        } else if (this.mainResponse != null) {
            // The stored request was already sent and succeeded: its kept response is handed back
            // instead of sending it a second time.
            GenericResponse keptResponse = this.mainResponse;
            this.mainResponse = null;
            apiResult.onSuccess(keptResponse);
        } else {
            // Third case: the stored request has not gone out yet, because requestApi chose the
            // sync instead of sending it. It is sent now with a rebuilt client.
            apiInterface = APIClient.retrofitClient(context).create(APIInterface.class);
            if (mainResponse.getStatus()) {
                // With the rows deleted, requestApi finds none unless new ones arrived, and sends
                // the request directly. It also resets mainResponse and isFromLogout.
                requestApi(observable);
            } else {
                // This subscription is kept in disposable, so the next endpoint call cancels it.
                disposable = observable.observeOn(MainThreadSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(result -> handleResults(result), throwable -> handleError(throwable));
            }
        }
    }


    /**
     * Shows the server message in a dialog with a 0.8 dim behind it. OK opens LoginActivity and
     * finishes this activity and the ones below it with the same affinity, unless the current
     * screen is already LoginActivity. context has to be an Activity, since it is cast when OK is
     * pressed.
     */
    private void dialogClientNotExist(String message) {
        HelperFunction.getInstance().dismissProgressDialog();

        final Dialog dialog = new Dialog(context, R.style.NoTitleDialog);
        dialog.setContentView(R.layout.dialog_simple);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        TextView txtMessage = dialog.findViewById(R.id.message);
        dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (!(((Activity) context) instanceof LoginActivity)) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    ((Activity) context).finishAffinity();
                }
            }
        });

        txtMessage.setText(message);
        dialog.show();
        // Made non-cancelable after show, so the back key and taps outside do not close it, and OK
        // is the only way out.
        dialog.setCancelable(false);
    }

    /**
     * Sends all stored punch rows in one request. It sets neither apiResult nor the stored
     * observable, so what follows the sync depends on isFromLogout, mainResponse and the last
     * stored request.
     */
    public void processOffline() {
        List syncDataOfflinePunches = AppDatabaseProvider.getInstance(context).getDatabase().offlinePunchesDao().getAll();
        requestOfflinePunches(apiInterface.processOfflinePunches(syncDataOfflinePunches));
    }

    /**
     * Sends the caller's punch payload through requestApi. With rows pending and the auth client
     * active, requestApi syncs the stored rows first, and handleOfflinePunches then sends this
     * payload as the stored request.
     */
    public void processOfflinePunches(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.processOfflinePunches(request));
    }

    /**
     * Builds the session from the saved auth token, the refresh token, the Firebase token read
     * through the secure accessor, and the app target. The reply goes to handleTokenResult, which
     * saves the new pair and replays the stored request.
     */
    public void refreshAuthToken() {
        SessionData sessionData = new SessionData(HelperFunction.getInstance().getStringPref(context, "EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O=="),
                HelperFunction.getInstance().getStringPref(context, "REFRESH_TOKEN"), HelperFunction.getInstance().getSecureStringSafe(context, "FIRE_BASE_TOKEN"),
                AppConstants.sasrTarget);
        requestTokenApi(apiInterface.refreshAuthToken(sessionData));
    }

    /**
     * Each endpoint method below follows one pattern: it sets apiResult, then passes the
     * endpoint's Observable to requestApi. requestApi cancels the previous request and keeps this
     * one for a token-refresh replay.
     */
    public void assignmentsAttendanceData(ApiResult apiResult, Object jobTempAsgmtDateId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.assignmentAttendanceData(jobTempAsgmtDateId));
    }

    public void assignmentsAttendanceSubmit(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.assignmentAttendanceSubmit(request));
    }

    public void notificationSettings(ApiResult apiResult) {
        this.apiResult = apiResult;
        requestApi(apiInterface.notificationSettings());
    }

    /**
     * The raw ArrayList is forwarded to the endpoint as it is; no element type is checked here.
     */
    public void notificationSettingsUpdate(ApiResult apiResult, ArrayList notificationChannelSettingsRequest) {
        this.apiResult = apiResult;
        requestApi(apiInterface.notificationSettingsUpdate(notificationChannelSettingsRequest));
    }

    public void notificationTime(ApiResult apiResult) {
        this.apiResult = apiResult;
        requestApi(apiInterface.notificationAssignmentReminder());
    }

    public void notificationTimeUpdate(ApiResult apiResult, Object reminderTime) {
        this.apiResult = apiResult;
        requestApi(apiInterface.notificationTimeUpdate(reminderTime));
    }

    public void assignmentsActiveJobs(ApiResult apiResult, Object agencyId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.assignmentsActiveJobs(agencyId));
    }

    public void assignmentsJobs(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.assignmentsJobs(request));
    }

    public void appVersionMaintenance(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.appVersionMaintenance(request));
    }

    /**
     * Login also goes through requestApi. With the auth client active and rows pending, the punch
     * sync runs before the login request is sent.
     */
    public void userLogin(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.userLogin(request));
    }

    public void agencyList(ApiResult apiResult) {
        this.apiResult = apiResult;
        requestApi(apiInterface.userAgencies());
    }

    /**
     * Uses requestApi, not socialLogin, so its failures reach handleError and its successes reach
     * handleResults, like the Google and Okta login methods below.
     */
    public void facebookLogin(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.userFacebookLogin(request));
    }

    public void googleLogin(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.userGoogleLogin(request));
    }

    public void oktaLogin(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.userOktaLogin(request));
    }

    /**
     * Unlike oktaLogin, this method reports through oktaApiResult and handleOktaResults, and it
     * leaves apiResult holding the previous screen's callback.
     */
    public void oktaLoginApi(OktaApiResult oktaApiResult, Object request) {
        this.oktaApiResult = oktaApiResult;
        requestOktaApi(apiInterface.apiOktaAuthn(request));
    }

    /**
     * Both agency lists use the same callback field, so starting one cancels a list request still
     * in flight.
     */
    public void chatAgencyList(ApiResult apiResult) {
        this.apiResult = apiResult;
        requestApi(apiInterface.apiChatAgencyList());
    }

    public void clockHomeAgencyList(ApiResult apiResult) {
        this.apiResult = apiResult;
        requestApi(apiInterface.clockHomeAgencies());
    }

    public void allAgencyNotification(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.allAgenciesNotification(request));
    }

    public void currentAgencyNotifications(ApiResult apiResult, Object agencyId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.currentAgencyNotification(agencyId));
    }

    public void tabsFormsList(ApiResult apiResult, Object agencyId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.apiGetProfileTabs(agencyId));
    }

    public void formsControls(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.apiGetFormViews(request));
    }

    public void updateFormsControls(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.apiUpdateFormViews(request));
    }

    public void invitationStatus(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.invitationStatus(request));
    }

    public void privacyPolicy(ApiResult apiResult) {
        this.apiResult = apiResult;
        requestApi(apiInterface.privacyPolicy());
    }

    public void termsOfUse(ApiResult apiResult) {
        this.apiResult = apiResult;
        requestApi(apiInterface.termsOfUse());
    }

    public void changeEmail(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.changeEmail(request));
    }

    public void changePassword(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.changePassword(request));
    }

    /**
     * The old and new numbers are forwarded as two separate arguments, in that order.
     */
    public void changePhone(ApiResult apiResult, Object oldPhone, Object newPhone) {
        this.apiResult = apiResult;
        requestApi(apiInterface.changeMobileNo(oldPhone, newPhone));
    }

    /**
     * displayId is an int and is forwarded with jobOrderId unchanged.
     */
    public void confirmedJobDetails(ApiResult apiResult, Object jobOrderId, int displayId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.confirmedJobDetails(jobOrderId, displayId));
    }

    public void userAgencyProfileId(ApiResult apiResult, Object agencyId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.tempProfileId(agencyId));
    }

    public void userAgencySummary(ApiResult apiResult, Object agencyId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.tempProfileSummary(agencyId));
    }

    public void availabilityStatus(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.availabilityStatus(request));
    }

    public void i9DocData(ApiResult apiResult, Object tempPackageDocId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.i9DocumentData(tempPackageDocId));
    }

    /**
     * Disposing here has the same effect as the disposal at the start of requestApi. Methods that
     * open this way behave like the ones that do not.
     */
    public void getWorkerTimeCards(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.getWorkerTimeCards(request));
    }

    public void getWorkerTimePairs(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.getWorkerTimePairs(request));
    }

    public void getUserCurrentDate(ApiResult apiResult, Object userId) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.getUserCurrentDate(userId));
    }

    public void getClientLeavePayCategories(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.getClientLeavePayCategories(request));
    }

    public void getDashboardData(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.getDashboardData(request));
    }

    public void monthlyWorkSchedule(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.monthlyWorkSchedule(request));
    }

    public void getUserTempReferralList(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.referralHistory(request));
    }

    public void saveTempReferral(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.saveUserReferral(request));
    }

    /**
     * The three int flags are forwarded unchanged, in the order the endpoint takes them.
     */
    public void apiReviewTempProfile(ApiResult apiResult, int profileId, int isReconsideredProfile, int isEngagedProfile) {
        this.apiResult = apiResult;
        requestApi(apiInterface.apiReviewTempProfile(profileId, isReconsideredProfile, isEngagedProfile));
    }

    public void userAcknowledgement(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.userAcknowledgment(request));
    }

    public void updateUserAcknowledgement(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updateAcknowledgment(request));
    }


    public void userSkills(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.userSkills(request));
    }

    public void updateSkills(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updateSkills(request));
    }

    public void skillSet(ApiResult apiResult, Object agencyId) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.allSkillList(agencyId));
    }


    public void userBasicInfo(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.userBasicInfo(request));
    }

    public void getLeavePTOBalance(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.getLeavePTOBalance(request));
    }

    public void getWorkerMonthsLeavesSummary(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.getWorkerMonthsLeavesSummary(request));
    }

    public void getWorkerDaysLeaveSummary(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.getWorkerDaysLeaveSummary(request));
    }

    public void addWorkerLeave(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.addWorkerLeave(request));
    }

    public void upsertLodgingInfo(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }

        this.apiResult = apiResult;
        requestApi(apiInterface.upsertLodgingInfo(request));
    }

    public void getTravelPunches(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.getTravelPayPunches(request));
    }

    public void processTravelPunches(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.processTravelPayPunches(request));
    }


    /**
     * Both file parts and the request go out in one multipart call. If rows are pending and the
     * auth client is active, the stored punches are sent first, and this punch follows from
     * handleOfflinePunches.
     */
    public void processMobilePunchData(ApiResult apiResult, MultipartBody.Part geoFencingFile, MultipartBody.Part reAuthFile, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.processMobilePunchData(geoFencingFile, reAuthFile, request));
    }

    public void processMealWaiverPolicy(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.checkMealWaiverPunch(request));
    }

    /**
     * Like the other punch methods, it runs through requestApi, so a pending sync comes before it.
     */
    public void processMobileDollarPunch(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.processMobileDollarPunch(request));
    }


    public void educationLevels(ApiResult apiResult) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.educationLevels());
    }


    public void userContactInfo(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.userContactInfo(request));
    }

    public void updateBasicInfo(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updateBasicInfo(request));
    }

    public void updateContactEmailPhone(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updateContactEmailPhone(request));
    }

    public void updateContactInfo(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updateContactInfo(request));
    }

    /**
     * Multipart upload: the file part is passed before the request object, matching the endpoint's
     * parameter order.
     */
    public void updateContactImage(ApiResult apiResult, MultipartBody.Part filePart, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updateUserImage(filePart,request));
    }

    public void userAddressInfo(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.userAddressInfo(request));
    }

    public void updateAddressInfo(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updateAddressInfo(request));
    }

    public void userEmergencyContacts(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.userEmergencyContacts(request));
    }

    public void updateEmergencyContacts(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updateEmergencyContact(request));
    }

    public void userEducation(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.userEducation(request));
    }

    public void updateEducation(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updateEducation(request));
    }

    public void userCertificates(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.userCertificates(request));
    }

    /**
     * Upload of a certificate file together with its data, in one multipart request.
     */
    public void updateCertificates(ApiResult apiResult, MultipartBody.Part filePart, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.uploadCertificates(filePart, request));
    }

    public void userEEO(ApiResult apiResult, Object userId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.userEEO(userId));
    }

    public void updateUserEEO(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updateTempEEO(request));
    }

    public void getAPartnerJobForm(ApiResult apiResult, Object tempPackageDocId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.getAPartnerJobForm(tempPackageDocId));
    }

    public void saveAPartnerJobForm(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.saveAPartnerJobForm(request));
    }

    public void getAppStatementAgreement(ApiResult apiResult, Object tempPackageDocId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.getApplicantStatementAgreement(tempPackageDocId));
    }

    public void saveAppStatementAgreement(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.saveApplicantStatementAgreement(request));
    }

    public void getDisclosureForm(ApiResult apiResult, Object tempPackageDocId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.getAPDisclosureForm(tempPackageDocId));
    }


    public void saveAPDisclosureForm(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.saveAPDisclosureForm(request));
    }

    public void getDisclosureSettings(ApiResult apiResult, Object userId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.disclosureSettings(userId));
    }

    public void updateDisclosureSettings(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updateDisclosureSettings(request));
    }

    public void getAPDirectDeposit(ApiResult apiResult, Object tempPackageDocId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.getAPDirectDeposit(tempPackageDocId));
    }

    public void saveAPDirectDeposit(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.saveAPDirectDeposit(request));
    }

    public void w4DocData(ApiResult apiResult, Object tempPackageDocId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.w4DocumentData(tempPackageDocId));
    }

    public void submitW4Doc(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.submitW4Document(request));
    }

    public void getAPBGCheckAuthForm(ApiResult apiResult, Object tempPackageDocId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.getAPBGCheckAuth(tempPackageDocId));
    }

    public void saveAPBGCheckAuth(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.saveAPBGCheckAuth(request));
    }

    public void userPackages(ApiResult apiResult, Object agencyId) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.userPackages(agencyId));
    }

    public void geUserPackageDetail(ApiResult apiResult, Object tempPackageId) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.getPackageDetail(tempPackageId));
    }

    public void userSubmittedPackages(ApiResult apiResult, Object agencyId) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.userSubmittedPackages(agencyId));
    }

    public void getPoints(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.getUserPoints(request));
    }

    public void userFiles(ApiResult apiResult, Object agencyId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.userFileList(agencyId));
    }

    /**
     * The image part and the package data are sent together, and the result reaches the stored
     * callback.
     */
    public void submitPackage(ApiResult apiResult, MultipartBody.Part image, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.submitPackage(image, request));
    }

    public void eDocuments(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.eDocuments(request));
    }

    public void submitEDoc(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.submitEDoc(request));
    }

    public void getAccountCancelMessage(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.getAccountCancelMsg(request));
    }

    public void sendAccountCancelEmail(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.sendAccountCancelEmail(request));
    }

    public void getIncidentById(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.incidentById(request));
    }

    public void userIncidents(ApiResult apiResult, Object agencyId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.getUserIncidents(agencyId));
    }

    public void incidentTypeList(ApiResult apiResult) {
        this.apiResult = apiResult;
        requestApi(apiInterface.incidentTypeList());
    }

    //Assignment instance report issues
    public void reportIssueAssignments(ApiResult apiResult, Object agencyId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.reportIssueAssignments(agencyId));
    }

    public void addIncident(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.addIncident(request));
    }

    public void updateIncident(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updateIssue(request));
    }

    public void deleteIncident(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.deleteIncident(request));
    }

    public void deleteIncidentAttachment(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.deleteIncidentAttachment(request));
    }



    /**
     * Sends an attachment image with its data in one multipart request for a reported issue.
     */
    public void reportIssueAttachment(ApiResult apiResult, MultipartBody.Part image, Object attachment) {
        this.apiResult = apiResult;
        requestApi(apiInterface.reportIssueAttachment(image, attachment));
    }


    /**
     * The three identifiers are forwarded unchanged, in the order the endpoint takes them.
     */
    public void getAssignmentJobDetails(ApiResult apiResult, Object clientId, Object consultantNumber, Object contractId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.getAssignmentJobDetails(clientId, consultantNumber, contractId));
    }


    public void userJobHistory(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.userJobHistory(request));
    }

    public void userReferences(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.userReferences(request));
    }

    public void updateUserReferences(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updateTempProfileReference(request));
    }

    public void userPreferences(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.userPreferences(request));
    }

    public void updatePreferences(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updatePreferences(request));
    }

    public void userJobs(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.userJobs(request));
    }

    public void userWorkHistory(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.userWorkHistory(request));
    }

    public void updateWorkHistory(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updateWorkHistory(request));
    }

    public void userInfoSettings(ApiResult apiResult, Object userId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.userInfoSettings(userId));
    }

    public void updateUserInfoSettings(ApiResult apiResult, MultipartBody.Part filePart, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updateUserInfoSettings(filePart, request));
    }

    /**
     * With pending rows, logging out becomes a punch sync. With none, the server logout request is
     * sent like any other request.
     */
    public void logOut(ApiResult apiResult, Object request) {
        List syncDataOfflinePunches = AppDatabaseProvider.getInstance(context).getDatabase().offlinePunchesDao().getAll();
        if (syncDataOfflinePunches != null && syncDataOfflinePunches.size() > 0) {
            // apiResult is not set and apiLogout is not called in this branch.
            // handleOfflinePunches runs LogoutHandler when the sync answers, whatever its status.
            isFromLogout = true;
            processOffline();
        } else {
            // No rows: the server logout goes through requestApi, and its result reaches
            // apiResult.
            isFromLogout = false;
            this.apiResult = apiResult;
            requestApi(apiInterface.apiLogout(request));
        }
    }

    public void resetPassword(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.resetMobilePassword(request));
    }

    public void apiStates(ApiResult apiResult) {
        this.apiResult = apiResult;
        requestApi(apiInterface.allStates());
    }

    public void getSecurityQuestions(ApiResult apiResult) {
        this.apiResult = apiResult;
        requestApi(apiInterface.getQuestionList());
    }

    public void verifyAns(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.validateAnswer(request));
    }


    public void availableJobs(ApiResult apiResult, Object agencyId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.availableJobs(agencyId));
    }

    public void jobDetails(ApiResult apiResult, Object jobOrderId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.jobDetails(jobOrderId));
    }

    public void setJobStatus(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.setJobStatus(request));
    }

    /**
     * empId, contractId and isJobSearch are forwarded as three separate arguments.
     */
    public void setFilterJobStatus(ApiResult apiResult, Object empId, Object contractId, Object isJobSearch) {
        this.apiResult = apiResult;
        requestApi(apiInterface.setFilterJobStatus(empId, contractId, isJobSearch));
    }

    public void jobsSet(ApiResult apiResult, Object agencyId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.allJobsList(agencyId));
    }

    /**
     * The previous request is cancelled before this one is stored.
     */
    public void allShifts(ApiResult apiResult) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.allShifts());
    }

    public void jobOrderDates(ApiResult apiResult, Object jobOrderId) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.jobOrderDates(jobOrderId));
    }

    public void leaveDateDetails(ApiResult apiResult, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.leaveDateDetails(request));
    }

    /**
     * Multipart upload of the signed I-9 file together with its form data.
     */
    public void submitI9Doc(ApiResult apiResult, MultipartBody.Part filePart, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.submitI9Document(filePart, request));
    }

    public void submitProfile(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.submitUserProfile(request));
    }

    public void updateSecurityQuestion(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updateSecurityQuestion(request));
    }

    public void setVideoMinutes(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.setVideoMinutes(request));
    }

    public void submitFeedback(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.submitFeedback(request));
    }

    /**
     * The previous request is cancelled here only when isOffset is 1. requestApi cancels it for
     * any other value.
     */
    public void allTimeZones(ApiResult apiResult, int isOffset) {
        if (isOffset == 1) {
            if (this.disposable != null) {
                this.disposable.dispose();
            }
        }
        this.apiResult = apiResult;
        requestApi(apiInterface.allTimeZones());
    }

    public void updateJobs(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.updateJobs(request));
    }

    public void verifyOTP(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.verifyOTP(request));
    }

    /**
     * Besides the user name, the endpoint always receives the constant 1 and
     * AppConstants.sasrTarget.
     */
    public void verifyEmailPhone(ApiResult apiResult, Object userName) {
        this.apiResult = apiResult;
        requestApi(apiInterface.verifyEmailPhone(userName, 1, AppConstants.sasrTarget));
    }

    public void verifyEmailOTP(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.verifyEmailOTP(request));
    }

    public void verifyPhoneOTP(ApiResult apiResult, Object otp) {
        this.apiResult = apiResult;
        requestApi(apiInterface.verifyPhoneOTP(otp));
    }

    public void verifyProfileEmailPhoneOTP(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.verifyProfileEmailPhoneOTP(request));
    }


    /**
     * The callback comes in as result but is stored in apiResult like every other callback, so the
     * shared result handlers reach it.
     */
    public void submitWOTCCode(ApiResult result, int userWOTCID, String wotcCode) {
        this.apiResult = result;
        requestApi(apiInterface.submitWOTCCode(userWOTCID, wotcCode));
    }

    public void setBenefitsEnrollmentFormOpened(ApiResult result, Object tempPackageId) {
        this.apiResult = result;
        requestApi(apiInterface.setBenefitsEnrollmentFormOpened(tempPackageId));
    }

    public void setAppLanguage(ApiResult result, Object request) {
        this.apiResult = result;
        requestApi(apiInterface.setLanguagePreferences(request));
    }

    public void setWotcOpened(ApiResult result, Object tempPackageId) {
        this.apiResult = result;
        requestApi(apiInterface.setWotcOpened(tempPackageId));
    }

    /**
     * Cancels the previous request first, as the time-card and schedule methods do.
     */
    public void getCurrentDateTime(ApiResult result, Object request) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.apiResult = result;
        requestApi(apiInterface.getCurrentDateTime(request));
    }

    public void shareProfileMobile(ApiResult result, Object request) {
        this.apiResult = result;
        requestApi(apiInterface.shareProfileMobile(request));
    }

    /**
     * Both identifiers are forwarded unchanged as separate arguments.
     */
    public void sharedProfileHistory(ApiResult result, Object worknowUserId, Object workerId) {
        this.apiResult = result;
        requestApi(apiInterface.sharedProfileHistory(worknowUserId, workerId));
    }

    /**
     * Job search starts through requestApi, so a stale search request still in flight is cancelled
     * first.
     */
    public void initializeJobSearch(ApiResult apiResult, Object userId) {
        this.apiResult = apiResult;
        requestApi(apiInterface.apiInitializeJobSearch(userId));
    }

    public void filterJobSearch(ApiResult apiResult, Object request) {
        this.apiResult = apiResult;
        requestApi(apiInterface.apiFilterJobSearch(request));
    }

    //Acceptance of PUA Policy
    public void acceptPolicyUserAgreement(ApiResult apiResult,Object workerId, Object clientId, Object contractId) {
        // The three identifiers are forwarded in the order the endpoint takes them, and the result
        // reaches apiResult through handleResults.
        this.apiResult = apiResult;
        requestApi(apiInterface.acceptPolicyUserAgreement(workerId,clientId,contractId));
    }

}
