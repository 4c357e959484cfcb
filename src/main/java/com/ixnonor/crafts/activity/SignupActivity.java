/*
 * Collects a sign-up form, checks the email and user-name fields, then posts a form-encoded signup
 * request with Ion and closes the screen once the request completes without error. A button click
 * calls signup, which calls validate. If validation passes, signup disables the button, builds the
 * parameter map and starts the asynchronous POST. The callback either finishes the activity or
 * calls onSignupFailed, which shows a toast and re-enables the button. The view fields are bound
 * in onCreate and must be set before signup or validate runs.
 */
package com.ixnonor.crafts.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.ixnonor.crafts.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignupActivity extends AppCompatActivity {
    private static final String TAG = "SignupActivity";
    public static String token = "";
    EditText _nameTextFirstname;
    EditText _nameTextSecondname;
    EditText _userName;


    EditText _addressText;
    EditText _emailText;
    EditText _mobileText;
    EditText _passwordText;
    EditText _reEnterPasswordText;
    Button _signupButton;
    TextView _loginLink;
    /**
     * signup overwrites usernameString with the trimmed user name and nameString with the joined
     * first and second names.
     */
    String phoneNumberString, usernameString, nameString;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Portrait is requested before super.onCreate, so the activity is laid out in portrait
        // from the start.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_signup);
        // EdgeToEdge lets content draw under the system bars, so the root view gets top and bottom
        // padding equal to the bar heights. Its own left and right padding are kept. The insets
        // are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0), (view, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(view.getPaddingLeft(), systemBars.top, view.getPaddingRight(), systemBars.bottom);
            return windowInsets;
        });


        // Each id must exist in activity_signup, because signup and validate dereference these
        // fields without null checks.
        _userName = findViewById(R.id.user_name);
        _nameTextFirstname = findViewById(R.id.input_name);
        _nameTextSecondname = findViewById(R.id.input_second_name);
        _addressText = findViewById(R.id.input_address);
        _emailText = findViewById(R.id.input_email);
        _mobileText = findViewById(R.id.input_mobile);
        _passwordText = findViewById(R.id.input_password);
        _reEnterPasswordText = findViewById(R.id.input_reEnterPassword);
        _signupButton = findViewById(R.id.btn_signup);
        _loginLink = findViewById(R.id.link_login);


        _signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signup();
            }
        });

    }

    public void signup() {


        // validate has already set error messages on the failing fields; returning here means no
        // network call is made.
        if (!validate()) {
            onSignupFailed();
            return;
        }

        // Keeps repeated taps from sending duplicate requests while the POST is pending; the
        // callback or onSignupFailed turns it back on.
        _signupButton.setEnabled(false);

        String nameFstString = _nameTextFirstname.getText().toString().trim();
        String nameScndString = _nameTextSecondname.getText().toString().trim();
        String usernameTextString = _userName.getText().toString().trim();
        String addressString = _addressText.getText().toString().trim();
        String emailString = _emailText.getText().toString().trim();
        String mobileString = _mobileText.getText().toString().trim();
        String passString = _passwordText.getText().toString().trim();
        String passRepeatString = _reEnterPasswordText.getText().toString().trim();

        usernameString = usernameTextString;
        // Joined with a single space even when one part is empty, e.g. "Ann" and "" give "Ann ".
        nameString = nameFstString + " " + nameScndString;
        // Each parameter maps to a one-element list because Ion's setBodyParameters takes a map of
        // string lists and sends them as form fields.
        Map<String, List<String>> body = new HashMap<>();
        body.put("action", Arrays.asList("signup"));
        body.put("email", Arrays.asList(emailString));
        // The user name is sent under the key "categoryRequest".
        body.put("categoryRequest", Arrays.asList(usernameTextString));
        // The checkbox is looked up at click time rather than bound in onCreate; checked sends
        // "1", unchecked sends "0".
        boolean newsletter = ((CheckBox) findViewById(R.id.checkbox_verify)).isChecked();
        if (newsletter) {
            body.put("newsletter", Arrays.asList("1"));
        } else {
            body.put("newsletter", Arrays.asList("0"));
        }
        body.put("appname", Arrays.asList(getPackageName()));

        // The request runs asynchronously, so signup returns at once and the result arrives only
        // in onCompleted.
        Ion.with(getApplicationContext())
                .load("POST", "https://crafts-api.example/otherapps/videoFeeds/makeup_json.php")
                .setHeader("bolton", getString(R.string.colour))
                .setBodyParameters(body)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    // This runs on success and on failure alike (e is non-null on failure), and
                    // result is not read. The activity closes only when the request succeeded.
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        // A network error or a response that does not parse as JSON lands here,
                        // and the activity stays open so the user can retry.
                        if (e != null) {
                            onSignupFailed();
                            return;
                        }
                        try {
                            _signupButton.setEnabled(true);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                        try {
                            finish();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }
                });


    }


    /**
     * Sets RESULT_OK with no data Intent before finishing, so a caller that started this screen
     * for a result can detect success.
     */
    public void onSignupSuccess() {
        _signupButton.setEnabled(true);
        setResult(RESULT_OK, null);
        finish();
    }

    /**
     * Shared by the validation and request failure paths, and the only path that re-enables the
     * button after a failed request.
     */
    public void onSignupFailed() {

        Toast.makeText(getBaseContext(), "Login failed", Toast.LENGTH_LONG).show();

        _signupButton.setEnabled(true);
    }

    public boolean validate() {
        boolean valid = true;
        String nameFstString = _userName.getText().toString().trim();
        String nameScndString = _nameTextFirstname.getText().toString();
        String nameThrdString = _nameTextSecondname.getText().toString();
        String addressString = _addressText.getText().toString();
        String emailString = _emailText.getText().toString();
        String mobileString = _mobileText.getText().toString();
        String passString = _passwordText.getText().toString();
        String passRepeatString = _reEnterPasswordText.getText().toString();


        if (!emailString.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(emailString).matches()) {
            _emailText.setError(null);
        } else {
            _emailText.setError("enter a valid email address");
            valid = false;
        }

        // The user name is trimmed above, so input made only of spaces counts as empty.
        if (nameFstString.isEmpty()) {
            _userName.setError("Cannot be empty");
            valid = false;
        } else {
            _userName.setError(null);
        }

        return valid;
    }

    /**
     * Character.isLetter and isDigit accept any Unicode letter or digit, not just ASCII. An empty
     * string returns true, and a null argument throws NullPointerException.
     */
    public boolean isAlphaNumeric(String s) {
        char[] chars = s.toCharArray();

        for (char c : chars) {
            if (!Character.isLetter(c) && !Character.isDigit(c)) {
                return false;
            }
        }

        return true;
    }
}
