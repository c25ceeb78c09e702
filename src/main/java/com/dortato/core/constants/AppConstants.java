/*
 * Supplies app-wide URLs, keys and identifiers, most of them returned by native methods in the
 * library that the static block loads. Static initializers run in textual order, so the library is
 * loaded before any native getter is called, and baseUrl is set before the derived image and video
 * URLs are built from it. If the library cannot be loaded, class initialization fails and none of
 * these fields can be used.
 */
package com.dortato.core.constants;

public abstract class AppConstants {
    static {
        // System.loadLibrary throws UnsatisfiedLinkError when the library is absent, and that
        // error surfaces as an initialization failure on first use of the class.
        System.loadLibrary("keys");
    }

    private static native String getIntegrationURL();
    private static native String getTestingURL();
    private static native String getSASRProductionURL();
    private static native String getStagingURL();
    private static native String getStagingNewURL();
    private static native String getSASRTestURL();
    private static native String getCsURL();
    private static native String getUserImageURL();
    private static native String getUserTempURL();
    private static native String getUserAgencyURL();
    private static native String getClientImageURL();
    private static native String getIncidentImageURL();
    private static native String getIncidentVideoURL();
    private static native String getYouTubeKeySASR();
    private static native String tgtSASR();
    private static native String sasrContactAgencyURL();
    private static native String sasrFeedbackURL();
    private static native String sasrPayrollUkgURL();
    private static native String sasrDiscoveryURL();
    private static native String sasrClientId();
    private static native String sasrOktaSignInURL();
    private static native String sasrOktaSignOutURL();
    private static native String sasrOktaBaseURL();

    public final static String integrationUrl = getIntegrationURL();
    public final static String testingUrl = getTestingURL();
    public final static String sasrProductionUrl = getSASRProductionURL();
    public final static String stagingUrl = getStagingURL();
    public final static String stagingNewUrl = getStagingNewURL();
    public final static String sasrTestUrl = getSASRTestURL();
    public final static String csUrl = getCsURL();

    /**
     * baseUrl is not final and starts as integrationUrl. The URLs below are concatenated only
     * once, at class load, so assigning baseUrl later leaves them pointing at the integration host
     * unless they are reassigned as well.
     */
    public static String baseUrl = integrationUrl;
    public static String mainUrlName = "MainURL";

    /**
     * Each derived URL is baseUrl followed by the path segment that its native getter returns.
     */
    public static String userImageUrl = AppConstants.baseUrl + getUserImageURL();
    public static String userTempUrl = AppConstants.baseUrl + getUserTempURL();
    public static String userAgencyUrl = AppConstants.baseUrl + getUserAgencyURL();
    public static String clientImageUrl = AppConstants.baseUrl + getClientImageURL();
    public static String incidentImageUrl = AppConstants.baseUrl + getIncidentImageURL();
    public static String incidentVideoUrl = AppConstants.baseUrl + getIncidentVideoURL();
    public static String reviewScreenSource = "fromReviewScreeen";

    public static final Integer valueOne = 1;
    public static final Integer valueTwo = 2;
    public static final Integer valueFour = 4;
    public static final Integer valueThree = 3;
    public static final Integer valueSix = 6;
    public static final Integer valueFive = 5;

    /**
     * sasrTarget is not final. The chat notification code appends "_" plus this value to the
     * stored login id whenever it is non-empty.
     */
    public static String sasrTarget = tgtSASR();
    public static final String youTubeKeySasr = getYouTubeKeySASR();

    //For Contact Agency, Feedback and Payroll-UKG
    public static final String sasrContactAgencyUrl = sasrContactAgencyURL();
    public static final String sasrFeedbackUrl = sasrFeedbackURL();
    public static final String sasrPayrollUkgUrl = sasrPayrollUkgURL();
    public static final String sasrDiscoveryUrl = sasrDiscoveryURL();
    public static final String sasrClientId = sasrClientId();

    public static final String sasrOktaSignInUrl = sasrOktaSignInURL();
    public static final String sasrOktaSignOutUrl = sasrOktaSignOutURL();
    public static final String sasrOktaBaseUrl = sasrOktaBaseURL();
}
