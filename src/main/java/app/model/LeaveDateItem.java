package app.model;

/**
 * One day of the time-off detail's date strip: the day number, the weekday, and whether it is the
 * selected day.
 */
public class LeaveDateItem {

    private String date;
    private String day;
    private boolean selected;

    public LeaveDateItem(String date, String day, boolean selected) {
        this.date = date;
        this.day = day;
        this.selected = selected;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
