/*
 * Stand-in for the app's native "keys" library (libkeys.so), which com.dortato.core.constants.AppConstants
 * loads with System.loadLibrary("keys") and whose 23 natives give the server addresses, media paths and
 * client keys. The real library is not in the tree and its strings stay hidden: nothing here holds or
 * decodes them.
 *
 * Every address is the backend this machine points the app at, read at call time: the system property
 * sasr.backend.url, else the environment variable SASR_BACKEND_URL, else http://127.0.0.1:8089/. All
 * environments (the user-name suffix picks one) get that same address. The media paths are the download
 * paths the app itself builds (HelperFunction.updateImageUrls); AppConstants puts the base URL in front.
 * Keys and ids are neutral placeholders; the chat target suffix is empty (chat ids are the bare login id).
 * Built by the Maven build (exec-maven-plugin, gcc) into ${project.build.directory}/native.
 */
#include <jni.h>
#include <stdlib.h>

static const char *DEFAULT_URL = "http://127.0.0.1:8089/";

static jstring backend_url(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system != NULL) {
        jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
        if (get != NULL) {
            jstring name = (*env)->NewStringUTF(env, "sasr.backend.url");
            jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get, name);
            (*env)->DeleteLocalRef(env, name);
            if ((*env)->ExceptionCheck(env)) {
                (*env)->ExceptionClear(env);
            } else if (value != NULL && (*env)->GetStringLength(env, value) > 0) {
                return value;
            }
        }
    }
    const char *fromEnv = getenv("SASR_BACKEND_URL");
    return (*env)->NewStringUTF(env, (fromEnv != NULL && fromEnv[0] != '\0') ? fromEnv : DEFAULT_URL);
}

#define URL_NATIVE(name) \
    JNIEXPORT jstring JNICALL Java_com_dortato_core_constants_AppConstants_##name(JNIEnv *env, jclass cls) { \
        return backend_url(env); \
    }

#define TEXT_NATIVE(name, text) \
    JNIEXPORT jstring JNICALL Java_com_dortato_core_constants_AppConstants_##name(JNIEnv *env, jclass cls) { \
        return (*env)->NewStringUTF(env, text); \
    }

/* server addresses, one per environment */
URL_NATIVE(getIntegrationURL)
URL_NATIVE(getTestingURL)
URL_NATIVE(getSASRProductionURL)
URL_NATIVE(getStagingURL)
URL_NATIVE(getStagingNewURL)
URL_NATIVE(getSASRTestURL)
URL_NATIVE(getCsURL)

/* web pages and sign-in addresses: served by the same backend */
URL_NATIVE(sasrContactAgencyURL)
URL_NATIVE(sasrFeedbackURL)
URL_NATIVE(sasrPayrollUkgURL)
URL_NATIVE(sasrDiscoveryURL)
URL_NATIVE(sasrOktaSignInURL)
URL_NATIVE(sasrOktaSignOutURL)
URL_NATIVE(sasrOktaBaseURL)

/* media paths after the base URL: the download paths of HelperFunction.updateImageUrls */
TEXT_NATIVE(getUserImageURL, "DBCommons/DownloadImage?subfolder=1&filename=")
TEXT_NATIVE(getUserTempURL, "DBCommons/DownloadImage?subfolder=18&fileName=")
TEXT_NATIVE(getUserAgencyURL, "DBCommons/DownloadImage?subfolder=4&filename=")
TEXT_NATIVE(getClientImageURL, "DBCommons/DownloadImage?subfolder=2&filename=")
TEXT_NATIVE(getIncidentImageURL, "DBCommons/DownloadImage?subfolder=6&filename=")
TEXT_NATIVE(getIncidentVideoURL, "DBCommons/DownloadImage?subfolder=19&filename=")

/* keys and ids: neutral placeholders */
TEXT_NATIVE(getYouTubeKeySASR, "local-youtube-key")
TEXT_NATIVE(tgtSASR, "")
TEXT_NATIVE(sasrClientId, "local-client-id")
