package listeners;

/**
 * Told by the clock view model when the punch state changes, and when a break is started with no
 * clock-in.
 */
public interface PunchStateListener {
    void updatePunchState(int punchType, String punchTime, String punchTimeLong, long millisElapsed);

    void onBreakInWithoutClockIn(boolean show);
}
