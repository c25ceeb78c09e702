package backend;

/**
 * Test support: switches one clock setting of a client in the running backend stand-in, for the
 * punch rules a seed client doesn't switch on (selfie, signature, geofence, meal waiver). fresh() puts it back.
 */
public final class ClientSettings {
    private ClientSettings() {
    }

    public static void set(long clientId, String key, boolean value) {
        BackendServer.shared().store.find("Clients", "ClientId", clientId).getAsJsonObject("ClockSettings").addProperty(key, value);
    }

    /** Sets after how many minutes on the clock a meal-waiver policy asks for a waiver at clock-out. */
    public static void mealWaiverAfter(long policyId, long minutes) {
        BackendServer.shared().store.find("MealWaiverPolicies", "MealWaiverPolicyId", policyId).addProperty("AfterMinutes", minutes);
    }
}
