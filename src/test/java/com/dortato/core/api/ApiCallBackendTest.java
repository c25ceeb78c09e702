/*
 * Drives the ApiCall singleton over HTTP. A helper signs in and stores the returned token. The
 * tests then cover a write followed by a read that must reflect it, a call left pending while the
 * next one starts, a write answered while an offline punch is queued, an HTML 502 page on sign-in,
 * and a server that refuses the offline punch sync. ApiCall answers through callbacks, so await
 * hands over a callback and alternates looper idling with short real sleeps until the answer
 * arrives or the rounds run out. Untyped GenericResponse results are re-read through Gson with a
 * TypeToken to reach typed data. Two tests run their own loopback HttpServer and stop it in
 * finally.
 */
package com.dortato.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dortato.account.models.AccountRequest;
import com.dortato.account.models.LoginDataModel;
import com.dortato.common.profileresponse.JobAssignment;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.Assignment;
import com.dortato.staffing.agency.models.AssignmentsSummary;
import com.dortato.staffing.agency.models.DateRangeRequest;
import com.dortato.timeclock.requestresponsemodel.RepDollarsEntry;
import com.dortato.utils.HelperFunction;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import app.job.PunchRecord;
import backend.Accounts;
import backend.BackendServer;
import database.AppDatabaseProvider;
import testsupport.AppDriver;

/**
 * The app's own ApiCall against the backend stand-in: sign-in as LoginViewModel does it (no
 * environment marker, so the production URL, which the keys stand-in points at the stand-in),
 * then, with the token saved as LoginActivity saves it, a write (accepting an offered job) and a
 * read that shows it (the assignments calendar). Test account: see the top of BackendServer.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiCallBackendTest {
    /**
     * Preference key under which the auth token is saved with saveSasrString; it is used exactly
     * as given.
     */
    private static final String AUTH_TOKEN_KEY = "EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==";
    private final Gson gson = new Gson();

    @BeforeClass
    public static void startBackend() {
        // Runs once for the whole class, so every test shares one backend state. Each test signs
        // in again instead of relying on test order.
        BackendServer.fresh();
    }

    /** Sends one request through ApiCall and runs the main looper until its callback has the answer. */
    private static GenericResponse await(Consumer<ApiResult> request) {
        // One-slot array so the lambda can store the answer; null means no answer has arrived yet.
        GenericResponse[] got = new GenericResponse[1];
        request.accept(response -> got[0] = response);
        // Each round advances the main looper 25 ms of simulated time and sleeps 10 ms of real
        // time, so network threads can post their answer. The 400 rounds cap the real sleep at
        // about 4 s, after which null is returned instead of hanging.
        for (int i = 0; i < 400 && got[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop still runs to its bound.
                Thread.currentThread().interrupt();
            }
        }
        return got[0];
    }

    private LoginDataModel signIn(Context ctx, String email, String password) {
        // The production URL is stored first and then read back into baseUrl, so
        // initMethodWithoutClient builds its client from the same stored value.
        HelperFunction.getInstance().saveCopyString(AppConstants.mainUrlName, AppConstants.sasrProductionUrl, ctx);
        AppConstants.baseUrl = HelperFunction.getInstance().getCopyString(AppConstants.mainUrlName, ctx);
        ApiCall.getInstance().initMethodWithoutClient(ctx, "device-token-1");
        GenericResponse response = await(r -> ApiCall.getInstance().userLogin(r,
                new AccountRequest(email, password, "device-token-1", AppConstants.sasrTarget)));
        // A timed-out sign-in returns null; callers then fail on the assertion or on getAuthToken.
        if (response == null) return null;
        // The callback's data arrives untyped. Serialising it and parsing it back with this
        // TypeToken converts it into LoginDataModel.
        GenericResponse<LoginDataModel> login = gson.fromJson(gson.toJson(response),
                new TypeToken<GenericResponse<LoginDataModel>>() {
                }.getType());
        return login.getData();
    }

    @Test
    public void signInThenAcceptedOfferShowsAmongTheAssignments() {
        Context ctx = RuntimeEnvironment.getApplication();
        LoginDataModel user = signIn(ctx, "ana.worker@example.com", "Passw0rd!");
        assertNotNull(user);
        assertEquals("Ana", user.getFirstName());
        assertNotNull(user.getAuthToken());

        // Every test here stores the token before calling initMethod. The calls that follow are
        // the ones made after login.
        HelperFunction.getInstance().saveSasrString(AUTH_TOKEN_KEY, user.getAuthToken(), ctx);
        ApiCall.getInstance().initMethod(ctx);

        // the jobs agency 1 offers her: accept the first, then the calendar shows its dates
        GenericResponse offers = await(r -> ApiCall.getInstance().availableJobs(r, 1));
        GenericResponse<List<JobAssignment>> offered = gson.fromJson(gson.toJson(offers),
                new TypeToken<GenericResponse<List<JobAssignment>>>() {
                }.getType());
        // Guards the get(0) below; with no offers, the test would otherwise fail with an index
        // error instead of this message.
        assertTrue("the seed offers her a job", offered.getData().size() > 0);
        JobAssignment job = offered.getData().get(0);

        JobAssignment accept = new JobAssignment();
        accept.setJobOrderId(job.getJobOrderId());
        accept.setAgencyId(1);
        // The accept request carries only the job order id, agency 1 and status 3. This status
        // value is what this test sends to accept the offer.
        accept.setJobTempStatus(3);
        GenericResponse accepted = await(r -> ApiCall.getInstance().setJobStatus(r, accept));
        assertTrue(accepted.getStatus());

        DateRangeRequest range = new DateRangeRequest();
        range.setAgencyId(1);
        range.setStartDate(job.getStartDate());
        range.setEndDate(job.getEndDate());
        // LocalDate's ISO form yyyy-MM-dd is followed by a midnight time, so today's date reads as
        // that date plus T00:00:00.
        range.setCurrentDate(LocalDate.now() + "T00:00:00");
        GenericResponse read = await(r -> ApiCall.getInstance().assignmentsJobs(r, range));
        GenericResponse<AssignmentsSummary> summary = gson.fromJson(gson.toJson(read),
                new TypeToken<GenericResponse<AssignmentsSummary>>() {
                }.getType());
        boolean found = false;
        // Matches by job order code; |= keeps found true once any active assignment matches.
        for (Assignment a : summary.getData().getActiveAssignments()) found |= job.getJobOrderCode().equals(a.getJobOrderCode());
        assertTrue("the accepted job is among the active assignments", found);
    }

    @Test
    public void aRequestLeftInFlightDoesNotAnswerTheNextCall() {
        AppDriver app = new AppDriver();
        Context ctx = RuntimeEnvironment.getApplication();
        HelperFunction.getInstance().saveSasrString(AUTH_TOKEN_KEY, signIn(ctx, "ana.worker@example.com", "Passw0rd!").getAuthToken(), ctx);
        ApiCall.getInstance().initMethod(ctx);
        List<GenericResponse> answers = new ArrayList<>();
        // The answer of this request is never awaited and its callback ignores it.
        ApiCall.getInstance().availableJobs(r -> {
        }, 1); // the screen left with this in flight
        ApiCall.getInstance().apiStates(answers::add); // the next screen's call
        app.settle();
        // Only apiStates' callback feeds answers. Exactly one entry means apiStates was answered
        // once and the pending availableJobs answer did not also reach it.
        assertEquals(1, answers.size());
    }

    @Test
    public void aWriteAnsweredWhileAPunchWasQueuedOfflineIsSavedOnce() {
        Context ctx = RuntimeEnvironment.getApplication();
        HelperFunction.getInstance().saveSasrString(AUTH_TOKEN_KEY, signIn(ctx, "ana.worker@example.com", "Passw0rd!").getAuthToken(), ctx);
        ApiCall.getInstance().initMethod(ctx);
        // Counted first, so the check is relative to whatever earlier tests left in the shared
        // backend.
        int before = Accounts.count("DollarEntries");
        RepDollarsEntry entry = new RepDollarsEntry();
        entry.setWorkerId(601);
        entry.setRepDollars(12.5);
        // The write is sent and the punch inserted inside the same consumer. The punch is
        // therefore queued after the request has gone out but before await starts idling the
        // looper.
        GenericResponse saved = await(r -> {
            ApiCall.getInstance().processMobileDollarPunch(r, entry);
            // while its answer is on the way, a punch is queued offline, as the clock queues one
            PunchRecord punch = new PunchRecord();
            punch.setWorkerId(601);
            punch.setPunchType(1);
            punch.setPunchDateTime(LocalDate.now() + "T07:00:00");
            AppDatabaseProvider.getInstance(ctx).getDatabase().offlinePunchesDao().insert(punch);
        });
        assertTrue(saved.getStatus());
        // The queued punch must be gone afterwards, and the dollar entries must grow by exactly
        // one; a second stored entry would fail the next line.
        assertEquals(0, AppDatabaseProvider.getInstance(ctx).getDatabase().offlinePunchesDao().getAll().size());
        assertEquals(before + 1, Accounts.count("DollarEntries"));
    }

    @Test
    public void aGatewayErrorPageOnSignInEndsTheProgressAndAsksToTryAgain() throws IOException {
        // Port 0 lets the system choose a free loopback port; backlog 0 takes the default.
        HttpServer gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/", ex -> {
            byte[] page = "<html><body><h1>502 Bad Gateway</h1></body></html>".getBytes();
            // Answers with status 502 and an HTML body instead of JSON; the content length is the
            // page's byte count.
            ex.sendResponseHeaders(502, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        gateway.start();
        try {
            AppDriver app = new AppDriver();
            // A bare AppCompatActivity gives the progress dialog and the toast a window, and also
            // serves as the context for the stored URL.
            Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            HelperFunction.getInstance().saveCopyString(AppConstants.mainUrlName, "http://127.0.0.1:" + gateway.getAddress().getPort() + "/", screen);
            ApiCall.getInstance().initMethodWithoutClient(screen, "device-token-1");
            // The dialog is shown before the call, so the assertion below proves the error path
            // dismisses it.
            HelperFunction.getInstance().showProgressDialog(screen); // as the login screen signs in
            ApiCall.getInstance().userLogin(r -> {
            }, new AccountRequest("ana.worker@example.com", "Passw0rd!", "device-token-1", AppConstants.sasrTarget));
            app.settle();
            assertFalse(HelperFunction.getInstance().isProgressShowing());
            assertEquals(screen.getString(R.string.try_again_message), app.toast());
        } finally {
            gateway.stop(0);
        }
    }

    @Test
    public void aRefusedOfflinePunchSyncEndsAndTheRequestStillGetsItsAnswer() throws IOException {
        AtomicInteger syncs = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> { // a server that refuses the offline punches and answers the rest
            // Only paths ending in ProcessOfflineMobilePunchData count as sync attempts and get
            // Status false. Every other request gets a success with an empty Data list. Both
            // answers use HTTP 200, so the refusal is carried only in the JSON body.
            boolean sync = ex.getRequestURI().getPath().endsWith("ProcessOfflineMobilePunchData");
            if (sync) syncs.incrementAndGet();
            byte[] body = (sync ? "{\"Status\":false,\"StatusCode\":400,\"Message\":\"Punch refused.\"}"
                    : "{\"Status\":true,\"StatusCode\":200,\"Message\":\"Success\",\"Data\":[]}").getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            Context ctx = RuntimeEnvironment.getApplication();
            HelperFunction.getInstance().saveCopyString(AppConstants.mainUrlName, "http://127.0.0.1:" + server.getAddress().getPort() + "/", ctx);
            ApiCall.getInstance().initMethod(ctx);
            PunchRecord punch = new PunchRecord();
            punch.setWorkerId(601);
            punch.setPunchType(1);
            punch.setPunchDateTime(LocalDate.now() + "T07:00:00");
            // The punch is queued before the request, so the offline sync has something to send
            // and be refused.
            AppDatabaseProvider.getInstance(ctx).getDatabase().offlinePunchesDao().insert(punch);

            assertNotNull(await(r -> ApiCall.getInstance().apiStates(r)));
            // The request must still get its answer, and the sync may be tried at most twice; a
            // refused sync that kept retrying would push the count past two.
            assertTrue("syncs: " + syncs.get(), syncs.get() <= 2);
        } finally {
            server.stop(0);
        }
    }
}
