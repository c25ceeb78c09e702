/*
 * Defines the SQLite schema for the "StaffingDB" database at schema version 3, with three tables
 * for states, skills and job titles, each keyed by a plain INTEGER id column. onCreate builds all
 * three tables on a fresh install. onUpgrade only adds the job titles table, and only when the
 * target version is 3. Table and column names are static fields so DatabaseManager can build its
 * queries and ContentValues from the same strings.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {
    static String statesTable = "STATES";
    static String stateIdColumn = "StateID";
    public static String stateNameColumn = "StateName";
    static String stateCodeColumn = "StateCode";
    public static String skillsTable = "SkillsList";
    static String skillIdColumn = "SkillId";
    static String skillNameColumn = "SkillName";
    public static String jobTitlesTable = "JobsTitleList";
    static String jobTitleIdColumn = "jobTitleID";
    static String jobTitleColumn = "jobTitle";

    DatabaseHelper(Context context) {
        // Version 3 is compared against the stored version. A fresh install runs onCreate, and an
        // older install runs onUpgrade with newVersion 3.
        super(context, "StaffingDB", null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String statesQuery = "CREATE TABLE " + statesTable + "(" + stateIdColumn + " INTEGER, " + stateNameColumn + " TEXT, " + stateCodeColumn + " TEXT )";
        String skillsQuery = "CREATE TABLE " + skillsTable + "(" + skillIdColumn + " INTEGER, " + skillNameColumn + " TEXT )";
        String jobTitlesQuery = "CREATE TABLE " + jobTitlesTable + "(" + jobTitleIdColumn + " INTEGER, " + jobTitleColumn + " TEXT )";

        // The three tables have no dependencies on each other, so the creation order does not
        // matter.
        db.execSQL(skillsQuery);
        db.execSQL(statesQuery);
        db.execSQL(jobTitlesQuery);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Logs the target version, e.g. "3==", at error level.
        Log.e("New", newVersion + "==");
        // Version 3 introduced the job titles table
        if (newVersion == 3) {
            String jobTitlesQuery = "CREATE TABLE " + jobTitlesTable + "(" + jobTitleIdColumn + " INTEGER, " + jobTitleColumn + " TEXT )";
            db.execSQL(jobTitlesQuery);
        }
    }
}
