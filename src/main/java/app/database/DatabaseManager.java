/*
 * Caches reference lists (skills, job titles and states) in the local SQLite database through a
 * lazily created singleton. Each save method replaces a table's contents: given a non-null list,
 * it deletes every row and then inserts one row per element. Skills and job titles store either
 * the Spanish or the default name, based on the language selected at save time. Each get method
 * reads every row back into new model objects. Because only one name column is stored, both the
 * default and the Spanish name fields receive the same text. insertSkills and getAllSkillsFromDB
 * only delegate to saveSkills and getSkills.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dortato.common.profilerequest.Skills;
import com.dortato.common.profileresponse.ProfileState;
import com.dortato.staffing.recruitment.models.JobPreferenceModel;
import com.dortato.utils.HelperFunction;

import java.util.ArrayList;

public class DatabaseManager {
    /**
     * Created on the first getInstance call and shared by every caller afterwards.
     */
    private static DatabaseManager instance;
    /**
     * Built from the Context passed to the first database call. Contexts passed on later calls are
     * not used to recreate it.
     */
    private DatabaseHelper dbHelper;

    public static DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    /**
     * Every read and write goes through here. The first call opens the database, which runs
     * onCreate or onUpgrade as needed.
     */
    private SQLiteDatabase getWritableDb(Context context) {
        return getHelper(context).getWritableDatabase();
    }

    private DatabaseHelper getHelper(Context context) {
        if (dbHelper == null) {
            dbHelper = new DatabaseHelper(context);
        }
        return dbHelper;
    }

    public void saveSkills(Context context, ArrayList<Skills> skillsArrayList) {
        ContentValues values;
        long count;
        // A null list leaves the table untouched. An empty list clears it and inserts nothing. A
        // list of three skills empties the table and leaves three rows.
        if (skillsArrayList != null) {
            getWritableDb(context).execSQL("delete from " + DatabaseHelper.skillsTable);
        }
        if (skillsArrayList != null) {
            for (int i = 0; i < skillsArrayList.size(); i++) {
                values = new ContentValues();
                // The language is checked for each element. With "es", only the Spanish name is
                // stored, and the default name is lost for this row.
                if (HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
                    values.put(DatabaseHelper.skillNameColumn, skillsArrayList.get(i).getSkillName_Spanish());
                } else {
                    values.put(DatabaseHelper.skillNameColumn, skillsArrayList.get(i).getSkillName());
                }
                values.put(DatabaseHelper.skillIdColumn, skillsArrayList.get(i).getSkillId());
                // insert returns the new row id, or -1 if the row could not be written. That value
                // is what gets logged.
                count = getWritableDb(context).insert(DatabaseHelper.skillsTable, null, values);
                Log.i("SKILLS_DB", "Count: " + count);
            }
        }
    }

    public ArrayList<Skills> getSkills(Context context) {
        ArrayList<Skills> skillArrayList = new ArrayList<>();
        Skills skills;
        String query = "select * from " + DatabaseHelper.skillsTable;
        Cursor cursor = getWritableDb(context).rawQuery(query, null);
        while (cursor.moveToNext()) {
            skills = new Skills();
            skills.setSkillName(cursor.getString(cursor.getColumnIndex(DatabaseHelper.skillNameColumn)));
            // The single stored name fills both fields, so the Spanish field holds whichever
            // language was saved.
            skills.setSkillName_Spanish(cursor.getString(cursor.getColumnIndex(DatabaseHelper.skillNameColumn)));
            skills.setSkillId(cursor.getInt(cursor.getColumnIndex(DatabaseHelper.skillIdColumn)));
            skillArrayList.add(skills);
        }
        cursor.close();
        return skillArrayList;
    }

    public void saveJobTitles(Context context, ArrayList<JobPreferenceModel> jobPreferenceModelArrayList) {
        ContentValues values;
        // Only clear the table when it already exists
        String query = "select DISTINCT tbl_name from sqlite_master where tbl_name = '" + DatabaseHelper.jobTitlesTable + "'";
        // Looks up the table name in sqlite_master. One or more rows returned means the job titles
        // table exists.
        Cursor cursor = getWritableDb(context).rawQuery(query, null);
        if (cursor != null && cursor.getCount() > 0) {
            if (jobPreferenceModelArrayList != null) {
                getWritableDb(context).execSQL("delete from " + DatabaseHelper.jobTitlesTable);
            }
        }
        // The lookup cursor is closed before the inserts start.
        if (cursor != null) {
            cursor.close();
        }
        // The inserts run even when the table is missing. SQLiteDatabase.insert then returns -1
        // instead of throwing.
        if (jobPreferenceModelArrayList != null) {
            for (JobPreferenceModel jobPreferenceModel : jobPreferenceModelArrayList) {
                values = new ContentValues();
                if (HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
                    values.put(DatabaseHelper.jobTitleColumn, jobPreferenceModel.getJobTitleName_Spanish());
                } else {
                    values.put(DatabaseHelper.jobTitleColumn, jobPreferenceModel.getJobName());
                }
                values.put(DatabaseHelper.jobTitleIdColumn, jobPreferenceModel.getJobId());
                getWritableDb(context).insert(DatabaseHelper.jobTitlesTable, null, values);
            }
        }
    }

    public ArrayList<JobPreferenceModel> getJobTitles(Context context) {
        ArrayList<JobPreferenceModel> jobsArrayList = new ArrayList<>();
        JobPreferenceModel jobsModel;
        String query = "select * from " + DatabaseHelper.jobTitlesTable;
        Cursor cursor = getWritableDb(context).rawQuery(query, null);
        while (cursor.moveToNext()) {
            jobsModel = new JobPreferenceModel();
            jobsModel.setJobName(cursor.getString(cursor.getColumnIndex(DatabaseHelper.jobTitleColumn)));
            jobsModel.setJobTitleName_Spanish(cursor.getString(cursor.getColumnIndex(DatabaseHelper.jobTitleColumn)));
            jobsModel.setJobId(cursor.getInt(cursor.getColumnIndex(DatabaseHelper.jobTitleIdColumn)));
            jobsArrayList.add(jobsModel);
        }
        cursor.close();
        return jobsArrayList;
    }

    /**
     * Uses the same replace-all pattern as saveSkills, but stores the code, id and name exactly as
     * given, with no language choice.
     */
    public void saveStates(Context context, ArrayList<ProfileState> states) {
        ContentValues values;
        if (states != null) {
            getWritableDb(context).execSQL("delete from " + DatabaseHelper.statesTable);
        }
        if (states != null) {
            for (ProfileState state : states) {
                values = new ContentValues();
                values.put(DatabaseHelper.stateCodeColumn, state.getStateCode());
                values.put(DatabaseHelper.stateIdColumn, state.getStateID());
                values.put(DatabaseHelper.stateNameColumn, state.getStateName());
                getWritableDb(context).insert(DatabaseHelper.statesTable, null, values);
            }
        }
    }

    public ArrayList<ProfileState> getStates(Context context) {
        ArrayList<ProfileState> statesArrayList = new ArrayList<>();
        ProfileState state;
        final String query = "select * from " + DatabaseHelper.statesTable;
        // Every stored state is returned in table order. An empty table yields an empty list.
        Cursor cursor = getWritableDb(context).rawQuery(query, null);
        while (cursor.moveToNext()) {
            state = new ProfileState();
            state.setStateID(cursor.getInt(cursor.getColumnIndex(DatabaseHelper.stateIdColumn)));
            state.setStateName(cursor.getString(cursor.getColumnIndex(DatabaseHelper.stateNameColumn)));
            // Fall back to the state name when no code is stored
            if (cursor.getString(cursor.getColumnIndex(DatabaseHelper.stateCodeColumn)).equals("")) {
                state.setStateCode(cursor.getString(cursor.getColumnIndex(DatabaseHelper.stateNameColumn)));
            } else {
                state.setStateCode(cursor.getString(cursor.getColumnIndex(DatabaseHelper.stateCodeColumn)));
            }
            statesArrayList.add(state);
        }
        cursor.close();
        return statesArrayList;
    }

    /**
     * Returns a ProfileState with default field values when no row matches. If several rows share
     * the id, the first one is used.
     */
    public ProfileState getStateById(Context context, int stateId) {
        ProfileState state = new ProfileState();
        final String query = "select * from " + DatabaseHelper.statesTable + " where " + DatabaseHelper.stateIdColumn + " =?";
        // The id is bound as a string argument, so 12 becomes "12" rather than being spliced into
        // the SQL.
        Cursor cursor = getWritableDb(context).rawQuery(query, new String[]{stateId + ""});
        // moveToFirst must precede the column reads. The count check keeps an empty cursor from
        // being read.
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            state.setStateID(cursor.getInt(cursor.getColumnIndex(DatabaseHelper.stateIdColumn)));
            state.setStateName(cursor.getString(cursor.getColumnIndex(DatabaseHelper.stateNameColumn)));
            // Unlike getStates, an empty code is returned as stored, with no fallback to the name.
            state.setStateCode(cursor.getString(cursor.getColumnIndex(DatabaseHelper.stateCodeColumn)));
        }
        cursor.close();
        return state;
    }

    // The names SkillsChangesViewModel uses for saveSkills and getSkills.

    public void insertSkills(Context context, ArrayList<Skills> skillsArrayList) {
        // Same replace-all behavior as saveSkills, including leaving the table untouched on a null
        // list.
        saveSkills(context, skillsArrayList);
    }

    public ArrayList<Skills> getAllSkillsFromDB(Context context) {
        return getSkills(context);
    }
}
