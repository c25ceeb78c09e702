package com.dortato.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.biometric.BiometricManager;

public abstract class BiometricUtils {

    public enum BiometricType {
        FINGERPRINT,
        FACE,
        IRIS,
        NONE
    }
    /**
     * This method is used to check which biometric hardware is available
     * @param context context
     * @return biometric type
     */
    public static BiometricType getBiometricType(Context context){
        // Face is checked before fingerprint, so a device with both reports FACE. IRIS is never
        // returned here.
        PackageManager pm = context.getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_FACE)) {
            return BiometricType.FACE;
        }
        else if(pm.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)){
            return BiometricType.FINGERPRINT;
        }
        return BiometricType.NONE;
    }

    /**
     * This method is used to check if biometrics set up is available or not
     * @param context context
     * @return true if available else false
     */
    public static boolean isBiometricAvailable(Context context) {
        // Android 11(API = 30)
        int canAuthenticate;
        // From API 30 an enrolled weak-class biometric is enough; below that, only strong-class
        // counts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            canAuthenticate = BiometricManager.from(context).
                    canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        else
            canAuthenticate = BiometricManager.from(context).
                    canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);

        // BIOMETRIC_SUCCESS requires both usable hardware and an enrolled biometric, so true means
        // authentication can start now.
        return BiometricManager.BIOMETRIC_SUCCESS == canAuthenticate;
    }
}
