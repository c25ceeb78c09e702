package models;

/**
 * Data of Notification/GetTempAsgmtReminderTime: the assignment reminder time as English
 * "hh:mm a" text, e.g. "06:00 PM".
 */
public class ReminderSettings {
    private String JobAsgmtReminderTimeStr;

    public String getJobAsgmtReminderTimeStr() {
        return JobAsgmtReminderTimeStr;
    }
}
