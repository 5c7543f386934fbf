// Stand-in for Firebase Authentication (a sign-in service): no one is signed in here, so signOut
// has nothing to end.
package com.google.firebase.auth;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    public static FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public void signOut() {
    }
}
