/*
 * Signs a user in against the server. The click handler trims and checks both fields on the main
 * thread, and checkLogin posts them as a form on a worker thread. Every outcome comes back to the
 * main thread through runOnUiThread, either as a Toast or as the switch to HomeActivity. A good
 * answer stores the user in SQLiteHandler and sets the SessionManager flag before that switch.
 */
package com.MelmeVik.fugen.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.MelmeVik.fugen.myapplication.helper.SQLiteHandler;
import com.MelmeVik.fugen.myapplication.helper.SessionManager;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Login screen: posts email and password to the server's login, stores the user it answers with
 * and opens HomeActivity.
 */
public class Activity_Login extends ActionBarActivity {
    private static final String URL_LOGIN = HomeActivity.BASE_URL + "login";
    private EditText inputEmail, inputPassword;
    private SQLiteHandler db;
    private SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        inputEmail = (EditText) findViewById(R.id.email);
        inputPassword = (EditText) findViewById(R.id.password);
        db = new SQLiteHandler(getApplicationContext());
        session = new SessionManager(getApplicationContext());

        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes a field of only spaces count as empty, and the password is sent
                // without its outer spaces.
                String email = inputEmail.getText().toString().trim();
                String password = inputPassword.getText().toString().trim();
                if (email.isEmpty() || password.isEmpty()) {
                    Toast.makeText(Activity_Login.this, R.string.login_empty, Toast.LENGTH_LONG).show();
                } else {
                    checkLogin(email, password);
                }
            }
        });
    }

    // Posts the credentials off the main thread. The answer is {"error":false,"name":…,"email":…}
    // or {"error":true,"message":…}.
    private void checkLogin(final String email, final String password) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection con = (HttpURLConnection) new URL(URL_LOGIN).openConnection();
                    // setDoOutput turns the request into a POST that carries the form body written
                    // next.
                    con.setDoOutput(true);
                    OutputStream out = con.getOutputStream();
                    out.write(("email=" + URLEncoder.encode(email, "UTF-8")
                            + "&password=" + URLEncoder.encode(password, "UTF-8")).getBytes("UTF-8"));
                    out.close();
                    // Reading the answer is what sends the request; an error status, a body that
                    // is not JSON or a missing "error" key throws and ends in the catch below.
                    JSONObject answer = new JSONObject(HomeActivity.read(con.getInputStream()));
                    if (answer.getBoolean("error")) {
                        toast(answer.getString("message"));
                        return;
                    }
                    db.addUser(answer.getString("name"), answer.getString("email"));
                    session.setLogin(true);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(Activity_Login.this, HomeActivity.class));
                            // finish takes the login screen off the back stack, so Back from
                            // HomeActivity does not return here.
                            finish();
                        }
                    });
                } catch (Exception e) {
                    // Every failure gives this same message, and getString may be called from the
                    // worker thread.
                    toast(getString(R.string.login_unreachable));
                }
            }
        }).start();
    }

    /**
     * Toasts must be shown on the main thread, so the worker posts them through here.
     */
    private void toast(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Activity_Login.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
