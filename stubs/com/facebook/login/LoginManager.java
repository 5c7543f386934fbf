// Stand-in for Facebook Login (a sign-in service): no one is signed in here, so logOut has
// nothing to end.
package com.facebook.login;

public class LoginManager {

    private static LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logOut() {
    }
}
