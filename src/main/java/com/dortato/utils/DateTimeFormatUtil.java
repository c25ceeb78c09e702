/*
 * Converts minute counts, epoch milliseconds, Date objects and timestamp strings into display
 * text, and parses some strings back into Dates. Most string inputs are parsed with a fixed
 * pattern such as yyyy-MM-dd'T'HH:mm:ss in the English locale and then formatted with a pattern
 * chosen by a flag or a style number. The display locale comes from HelperFunction's selected
 * language. Some methods switch to Spanish (Spain) only when the language is "es", while others
 * stay in English only when it is "en" and use Spanish otherwise. Each call builds its own
 * SimpleDateFormat instances, so nothing is shared between calls. Most methods catch failures and
 * return an empty string, the raw input, null or 0, depending on the method.
 */
package com.dortato.utils;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class DateTimeFormatUtil {

    /**
     * Integer division gives the hours and the remainder gives the minutes, each padded to two
     * digits: 135 gives "02hrs: 15mins". Hours above 99 just widen, so 6000 gives "100hrs:
     * 00mins".
     */
    public static String formatHoursMinutes(int totalMinutes) {
        return String.format(Locale.getDefault(), "%02d", totalMinutes/ 60).concat("hrs: "+String.format(Locale.getDefault(), "%02d", totalMinutes % 60)).concat("mins");
    }
    public static String formatHoursDecimal(Double totalMinutes) {
        // Whole hours and minutes, as formatHoursMinutes: 90.0 gives "01hrs: 30mins". A null
        // argument throws on unboxing.
        return String.format(Locale.getDefault(), "%02d", (int) (totalMinutes / 60)).concat("hrs: "+String.format(Locale.getDefault(), "%02d", (int) (totalMinutes % 60))).concat("mins");
    }
    /**
     * Same split as formatHoursMinutes but as a clock string: 75 gives "01:15".
     */
    public static String formatMinutesAsClock(int totalMinutes) {
        return String.format(Locale.getDefault(), "%02d", totalMinutes/ 60).concat(":"+String.format(Locale.getDefault(), "%02d", totalMinutes % 60));
    }

    /**
     * Java division truncates toward zero, so for -30 the hours are "00" and the minutes "-30";
     * the minus sign is moved onto the hours, giving "-00:30". For -90 the hours already carry the
     * sign ("-01") and the minutes "-30" only lose theirs, giving "-01:30". Positive input passes
     * through unchanged: 75 gives "01:15".
     */
    public static String formatSignedDuration(int totalMinutes) {
        String hours = String.format(Locale.getDefault(), "%02d", totalMinutes/60);
        String mins = String.format(Locale.getDefault(), "%02d", totalMinutes%60);

        if(Integer.parseInt(mins) < 0 && hours.equals("00")){
            mins = mins.substring(1);
            hours = "-"+hours;
        }else if(Integer.parseInt(mins) < 0){
            mins = mins.substring(1);
        }

        return hours.concat(":"+mins);
    }

    //formatTime12 and formatTime24 will give the PM/AM time in that particular format (i.e 12H or 24H)
    public static String formatTime12(Context context, String dateString, boolean am_pm)
    {
        // Returns "" for null or empty input. DateFormat.parse(String) reads from the start and
        // ignores trailing text, so a suffix after the seconds still parses; a string that does
        // not parse is returned as is. With am_pm the result is only the marker, otherwise a
        // 12-hour time: a time part of 14:05:00 gives "PM" or "02:05".
        String time = "";
        if(dateString != null && ! dateString.isEmpty()) {
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date date = null;
            try {
                date = inputFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat sdf = null;
            // Only the exact code "es" switches to the Spanish locale; any other language uses
            // English.
            if (HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
                Locale esLocale = new Locale("es", "ES");
                sdf = am_pm ? new SimpleDateFormat("a", esLocale) : new SimpleDateFormat("hh:mm", esLocale);
            } else {
                sdf = am_pm ? new SimpleDateFormat("a", Locale.ENGLISH) : new SimpleDateFormat("hh:mm", Locale.ENGLISH);
            }

            if (date != null) {
                time = sdf.format(date);
            } else {
                time = dateString;
            }
        }
        return time;
    }
    /**
     * Same flow as formatTime12, but the non-marker output uses HH, so a time part of 14:05:00
     * gives "14:05".
     */
    public static String formatTime24(Context context, String dateString, boolean am_pm)
    {
        String time = "";
        if(dateString != null && ! dateString.isEmpty()) {
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date date = null;
            try {
                date = inputFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat sdf = null;
            if (HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
                Locale esLocale = new Locale("es", "ES");
                sdf = am_pm ? new SimpleDateFormat("a", esLocale) : new SimpleDateFormat("HH:mm", esLocale);
            } else {
                sdf = am_pm ? new SimpleDateFormat("a", Locale.ENGLISH) : new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            }

            if (date != null) {
                time = sdf.format(date);
            } else {
                time = dateString;
            }
        }
        return time;
    }

    /**
     * Formats the epoch time in the default time zone and returns one field as a number: item 1
     * gives the day of month, 2 the month, and any other value the year. parseInt drops the
     * padding, so a time in March with item 2 gives 3; if formatting throws, the result is 0.
     */
    public static int extractDatePart(long time, int item){
        String datePart;
        try {
            DateFormat sdf = null;
            if(item==1)
                sdf = new SimpleDateFormat("dd",Locale.ENGLISH);
            else if(item==2)
                sdf = new SimpleDateFormat("MM",Locale.ENGLISH);
            else
                sdf= new SimpleDateFormat("yyyy",Locale.ENGLISH);
            Date date = new Date(time);
            datePart = sdf.format(date);
        }
        catch (Exception e) {
            datePart = "0";
            e.printStackTrace();
        }
        return Integer.parseInt(datePart);
    }

    //formatUsDate will give date in MM/DD/YYYY format
    public static String formatUsDate(Context context, String dateString){
        // Null or empty input gives "", and an unparseable string is returned unchanged. The yyy
        // pattern prints the full year, because SimpleDateFormat truncates the year only when it
        // has exactly two letters.
        String time = "";
        if(dateString != null && ! dateString.isEmpty()) {
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date date = null;
            try {
                date = inputFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyy", Locale.ENGLISH);
            if(date!=null)
                time = sdf.format(date);
            else
                time = dateString;
        }

        return time;
    }

    /**
     * The long goes to format(Object), which SimpleDateFormat takes as milliseconds since the
     * epoch. The output is the full month name, day and full year, in Spanish when the language is
     * "es". No exception is caught here.
     */
    public static String formatLongDate(Context context, long time){
        String value = "";
        SimpleDateFormat sdf = null;
        sdf = new SimpleDateFormat("MMMM dd, yyy", Locale.ENGLISH);
        if (HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
            Locale esLocale = new Locale("es", "ES");
            sdf = new SimpleDateFormat("MMMM dd, yyy", esLocale);
        }
        value = sdf.format(time);
        return value;
    }
    // for simple date style calculation
    public static String formatDateByStyle(Context context, Date date, int style) {
        // Style picks the pattern: 1 day of month, 2 weekday name, 3 month name and year, 5
        // year-month-day, 6 AM/PM marker, 7 12-hour time, 8 short month, day and year. Style 4 and
        // any other value fall to the weekday-month-day-year default. Unlike formatTime12, English
        // is used only for the code "en", and every other language gets the Spanish locale. Any
        // exception from formatting leaves the result as "".
        String value = "";
        try {
            SimpleDateFormat sdf = null;

            if (style == 1) {//Date
                if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
                    sdf = new SimpleDateFormat("dd", Locale.ENGLISH);
                } else {
                    Locale esLocale = new Locale("es", "ES");
                    sdf = new SimpleDateFormat("dd", esLocale);
                }
            } else if (style == 2) {//Day
                if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
                    sdf = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                } else {
                    Locale esLocale = new Locale("es", "ES");
                    sdf = new SimpleDateFormat("EEEE", esLocale);
                }
            } else if (style == 3) {//Month and year
                if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
                    sdf = new SimpleDateFormat("MMMM yyy", Locale.ENGLISH);
                } else {
                    Locale esLocale = new Locale("es", "ES");
                    sdf = new SimpleDateFormat("MMMM yyy", esLocale);
                }
            } else if (style == 5) {//date as (yyyy-MM-dd )
                if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
                    sdf = new SimpleDateFormat("yyy-MM-dd", Locale.ENGLISH);
                } else {
                    Locale esLocale = new Locale("es", "ES");
                    sdf = new SimpleDateFormat("yyy-MM-dd", esLocale);
                }
            } else if (style == 6) {//date as AM/PM
                if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
                    sdf = new SimpleDateFormat("a", Locale.ENGLISH);
                } else {
                    Locale esLocale = new Locale("es", "ES");
                    sdf = new SimpleDateFormat("a", esLocale);
                }
            } else if (style == 7) {//Time
                if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
                    sdf = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
                } else {
                    Locale esLocale = new Locale("es", "ES");
                    sdf = new SimpleDateFormat("hh:mm", esLocale);
                }
            } else if (style == 8) {//Date (year)
                if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
                    sdf = new SimpleDateFormat("MMM dd, yyy", Locale.ENGLISH);
                } else {
                    Locale esLocale = new Locale("es", "ES");
                    sdf = new SimpleDateFormat("MMM dd, yyy", esLocale);
                }
            } else {
                if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
                    sdf = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.ENGLISH);
                } else {
                    Locale esLocale = new Locale("es", "ES");
                    sdf = new SimpleDateFormat("EEE, MMM dd, yyyy", esLocale);
                }

            }
            value = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    // for added formatted style
    public static String formatDateStyled(Context context, String dateString, int style) {
        // Parses the string with a 12-hour hh pattern, then formats it as formatDateByStyle does
        // for styles 1, 2, 3, 5 and the default. There is no style 6 here, so 6 gets the default
        // form. Any exception, including a parse failure, gives "".
        String value = "";
        try {
            SimpleDateFormat sdf = null;
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH).parse(dateString);
            if (style == 1) {//Date
                if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
                    sdf = new SimpleDateFormat("dd", Locale.ENGLISH);
                } else {
                    Locale esLocale = new Locale("es", "ES");
                    sdf = new SimpleDateFormat("dd", esLocale);
                }
            } else if (style == 2) {//Day
                if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
                    sdf = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                } else {
                    Locale esLocale = new Locale("es", "ES");
                    sdf = new SimpleDateFormat("EEEE", esLocale);
                }
            } else if (style == 3) {//Month and year
                if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
                    sdf = new SimpleDateFormat("MMMM yyy", Locale.ENGLISH);
                } else {
                    Locale esLocale = new Locale("es", "ES");
                    sdf = new SimpleDateFormat("MMMM yyy", esLocale);
                }
            } else if (style == 5) {//date as (yyyy-MM-dd )
                if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
                    sdf = new SimpleDateFormat("yyy-MM-dd", Locale.ENGLISH);
                } else {
                    Locale esLocale = new Locale("es", "ES");
                    sdf = new SimpleDateFormat("yyy-MM-dd", esLocale);
                }
            } else if (style == 7) {//yyyy-MM-dd'T'HH:mm

                // Style 7 re-parses with the 24-hour HH pattern and emits the same timestamp cut
                // to minutes, so a time part of 14:05:30 becomes "T14:05".
                date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(dateString);
                if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
                    sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH);
                } else {
                    Locale esLocale = new Locale("es", "ES");
                    sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", esLocale);
                }
            } else if (style == 8) {//"MM/dd/yyyy"
                // Style 8 ignores the language and always uses English month/day/year.
                sdf = new SimpleDateFormat("MM/dd/yyy", Locale.ENGLISH);
            } else {
                if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
                    sdf = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.ENGLISH);
                } else {
                    Locale esLocale = new Locale("es", "ES");
                    sdf = new SimpleDateFormat("EEE, MMM dd, yyyy", esLocale);
                }

            }
            value = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }


    // format for adding am/pm in time
    public static String formatTimeWithAmPm(long time) {
        // Fixed English 12-hour time with marker, formatted from epoch milliseconds in the default
        // time zone, such as "02:05 PM".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        return simpleDateFormat.format(time);
    }

    /**
     * Format 1 expects yyyy-MM-dd'T'HH:mm:ss, and any other value expects MM/dd/yyyy. A
     * ParseException is caught and null is returned, so callers must check the result.
     */
    public static Date parseDate(String timeStamp, int format) {
        Date date = null;
        DateFormat dateFormat = null;
        if(format==1)
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        else
            dateFormat = new SimpleDateFormat("MM/dd/yyyy",Locale.ENGLISH);
        try {
            date = dateFormat.parse(timeStamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String formatDateTimeLong(Context context, String dateString, boolean twentyFourHour) {
        String value = "";
        try {
            SimpleDateFormat sdf = null;
            Date date = null;

            // The flag only chooses how the input hour is read (HH or hh). The output is always
            // 12-hour with seconds and marker, so a time part of 14:05:00 read with HH ends in
            // "02:05:00 PM".
            if(twentyFourHour) {
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                date = inputFormat.parse(dateString);
            } else {
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH);
                date = inputFormat.parse(dateString);
            }

            if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
                sdf = new SimpleDateFormat("EEE MMM dd, yyyy hh:mm:ss a", Locale.ENGLISH);
            } else {
                Locale esLocale = new Locale("es", "ES");
                sdf = new SimpleDateFormat("EEE MMM dd, yyyy hh:mm:ss a", esLocale);
            }

            value = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }
    /**
     * Same as formatDateTimeLong, except that the date and the time are separated by " | ".
     */
    public static String formatDateTimeWithBar(Context context, String dateString, boolean twentyFourHour) {
        String value = "";
        try {
            SimpleDateFormat sdf = null;
            Date date = null;

            if(twentyFourHour) {
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                date = inputFormat.parse(dateString);
            } else {
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH);
                date = inputFormat.parse(dateString);
            }

            if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
                sdf = new SimpleDateFormat("EEE MMM dd, yyyy | hh:mm:ss a", Locale.ENGLISH);
            } else {
                Locale esLocale = new Locale("es", "ES");
                sdf = new SimpleDateFormat("EEE MMM dd, yyyy | hh:mm:ss a", esLocale);
            }

            value = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }
    /**
     * Compares both instants as year-month-day strings in the default time zone, so any two times
     * on the same local calendar day match whatever their hours.
     */
    public static boolean isSameDay(long firstDate, long secondDate) {
        boolean isSame = false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd",Locale.ENGLISH);
        isSame = simpleDateFormat.format(firstDate).equals(simpleDateFormat.format(secondDate));
        return isSame;
    }

    public static String reformatDateTime(Context context, String dateString){
        String value = "";
        try {
            SimpleDateFormat sdf = null;
            Date date = null;

            // Input is month/day/year with a 12-hour clock and marker, and output is the 24-hour
            // form, so a time part of "02:05:00 PM" becomes "T14:05:00". Any failure gives "".
            DateFormat inputFormat = new SimpleDateFormat("MM/dd/yyy hh:mm:ss a", Locale.ENGLISH);
            date = inputFormat.parse(dateString);


            if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
                sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            } else {
                Locale esLocale = new Locale("es", "ES");
                sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", esLocale);
            }

            value = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
}
