package database;

import android.content.Context;

import androidx.room.Room;

import com.dortato.utils.dbhandler.roomdb.RoomAppDB;

/**
 * The one Room database of the app (RoomAppDB, file "SASR_DB"), opened on first use with the
 * application context (again when the application is a new one). The screens query the DAOs
 * from the main thread, so main-thread queries are allowed.
 */
public final class AppDatabaseProvider {

    private static AppDatabaseProvider instance;

    private final Context application;
    private final RoomAppDB database;

    private AppDatabaseProvider(Context application) {
        this.application = application;
        database = Room.databaseBuilder(application, RoomAppDB.class, "SASR_DB")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized AppDatabaseProvider getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new AppDatabaseProvider(application);
        }
        return instance;
    }

    public static AppDatabaseProvider get(Context context) {
        return getInstance(context);
    }

    public RoomAppDB getDatabase() {
        return database;
    }

    public RoomAppDB database() {
        return database;
    }
}
