// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), which can't run here: the
// result of a Facebook sign-in. The social sign-in job completes it.
package com.facebook.login;

public class LoginResult {
}
