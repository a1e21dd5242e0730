package com.mv.insultator;

import Bean.OnlineUser;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import db.DataBaseHelper;
import db.PhpFunctions;

/**
 * Login to the online server. When it accepts the user, the user is stored as the online one and
 * the screen that asked comes back.
 */
public class OnLineLogin extends AppCompatActivity {

    EditText edit_user;
    EditText edit_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_login);

        setTitle(getString(R.string.title_activity_login));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        edit_user = (EditText) findViewById(R.id.edit_user);
        edit_password = (EditText) findViewById(R.id.edit_password);

        Button btn_login = (Button) findViewById(R.id.btn_login);
        btn_login.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String user = edit_user.getText().toString().trim();
                String password = edit_password.getText().toString();
                if (user.length() == 0 || password.length() == 0) {
                    Toast.makeText(OnLineLogin.this, R.string.feedback_login_vuoto, Toast.LENGTH_SHORT).show();
                } else {
                    new Login(user, password).execute();
                }
            }
        });
    }

    private class Login extends AsyncTask<Void, Void, Integer> {
        private final String user;
        private final String password;

        Login(String user, String password) {
            this.user = user;
            this.password = password;
        }

        @Override
        protected Integer doInBackground(Void... arg0) {
            return new PhpFunctions().login(user, password);
        }

        @Override
        protected void onPostExecute(Integer idUser) {
            if (idUser > 0) {
                DataBaseHelper db = new DataBaseHelper(OnLineLogin.this);
                db.setUserOnline(new OnlineUser(idUser, user));
                db.close();
                finish();
            } else if (idUser == 0) {
                Toast.makeText(OnLineLogin.this, R.string.feedback_login_errato, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(OnLineLogin.this, R.string.feedback_server_non_raggiungibile, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
