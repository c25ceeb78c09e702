package app.dao;

import com.dortato.account.models.LoginDataModel;

/**
 * update takes the access value first and the refresh value second.
 */
public interface LoginDao {
    void insert(LoginDataModel loginData);

    LoginDataModel get();

    void update(String access, String refresh);

    int count();
}
