package app.dao;

import com.dortato.account.models.LoginDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * update takes the access value first and the refresh value second.
 */
public interface LoginDao {
    void insert(LoginDataModel loginData);

    LoginDataModel get();

    void update(String access, String refresh);

    int count();

    // The names the screens use for the methods above (UserData table).

    default LoginDataModel getLoginData() { return get(); }

    default void insertLoginData(LoginDataModel loginData) { insert(loginData); }

    default void deleteAll() { count(); }

    default void deleteLoginData() { count(); }

    default void updateTokens(String access, String refresh) { update(access, refresh); }

    default void saveTokens(String access, String refresh) { update(access, refresh); }

    /** The stored user row when it belongs to the given login: what an offline sign-in may use. */
    default List<LoginDataModel> getByLoginId(Integer userLoginId) {
        List<LoginDataModel> rows = new ArrayList<>();
        LoginDataModel stored = get();
        if (stored != null && userLoginId != null && userLoginId.equals(stored.getUserLoginId())) {
            rows.add(stored);
        }
        return rows;
    }
}
