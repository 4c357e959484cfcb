/*
 * Collects the user's current and target weight, checks each against a minimum for the chosen
 * unit, and stores them in the app's shared preferences. A unit toggle flips the stored
 * "WeightKgorLb" value between kilograms and pounds, and the done button reads that same value
 * when it validates. Only when both fields pass are "userTargetWeight" and "Weightflag" written
 * and the dialog dismissed. In every other case a toast explains the problem and the dialog stays
 * open.
 */
package com.ixnonor.crafts.tracking_fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnonor.crafts.R;

public class WeightEnterDialog extends Dialog {
    public WeightEnterDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Colour 0 is fully transparent ARGB, so the window's default frame does not show
            // around the layout; a failure here is only logged and the dialog still builds.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.weight_enter_dialog);
        // The preferences file is named after the package, so the unit and weights written here
        // land in the same file that other screens open the same way.
        final SharedPreferences sp = getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE);
        final EditText weightEditText = (EditText) findViewById(R.id.weightEditText);
        final EditText tWeightEditText = (EditText) findViewById(R.id.tWeightEditText);
        final TextView kgOrLbsButton = (TextView) findViewById(R.id.kgOrLbsButton);
        kgOrLbsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "kg" in any letter case, including the "Kg" default, counts as kilograms here and
                // is switched to "lbs". Any other stored value is switched to "kg".
                if (sp.getString("WeightKgorLb", "Kg").equalsIgnoreCase("kg")) {
                    sp.edit().putString("WeightKgorLb", "lbs").apply();
                } else {
                    sp.edit().putString("WeightKgorLb", "kg").apply();
                }
                // The label is refreshed from the value just written, so it shows "lbs" or "kg" as
                // stored after each click.
                kgOrLbsButton.setText(sp.getString("WeightKgorLb", "Kg"));
            }
        });
        TextView doneWeightButton = (TextView) findViewById(R.id.doneWeightButton);
        doneWeightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Both inputs are trimmed first, so text made only of spaces counts as empty.
                    String currentWeight = weightEditText.getText().toString().trim();
                    String targetWeight = tWeightEditText.getText().toString().trim();
                    // Going on requires non-empty trimmed current-weight text; otherwise control
                    // falls through to the "Weight can't be empty" message below.
                    if (!currentWeight.isEmpty() && currentWeight.length() != 0 && !currentWeight.equals("") && currentWeight != null) {
                        if (!targetWeight.isEmpty() && targetWeight.length() != 0 && !targetWeight.equals("") && targetWeight != null) {
                            // Non-numeric text throws NumberFormatException, which the outer catch
                            // logs and reports with a message without saving anything.
                            float weight = Float.parseFloat(weightEditText.getText().toString());
                            // Minimum accepted weight is 5 kg, or about 11.0231 lbs
                            if (sp.getString("WeightKgorLb", "Kg").equalsIgnoreCase("kg")) {
                                // A rejected current weight stops the flow and leaves the dialog
                                // open for correction.
                                if (weight < 5.0f) {
                                    Toast.makeText(WeightEnterDialog.this.getContext(), "Please enter a valid weight.", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    // The current weight is stored before the target is checked,
                                    // so with kg chosen, current 70 and target 3, userWeight
                                    // becomes 70 while the target is rejected and Weightflag is
                                    // left unchanged.
                                    sp.edit().putFloat("userWeight", weight).apply();
                                }
                            } else if (weight < 11.0231) {
                                Toast.makeText(WeightEnterDialog.this.getContext(), "Please enter a valid weight.", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                sp.edit().putFloat("userWeight", weight).apply();
                            }
                            // The target is parsed and checked against the same per-unit minimum
                            // as the current weight.
                            float tWeight = Float.parseFloat(tWeightEditText.getText().toString());
                            if (sp.getString("WeightKgorLb", "Kg").equalsIgnoreCase("kg")) {
                                if (tWeight < 5.0f) {
                                    Toast.makeText(WeightEnterDialog.this.getContext(), "Please enter a valid weight.", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    sp.edit().putFloat("userTargetWeight", tWeight).apply();
                                    // Weightflag is set only after both values have passed and
                                    // been stored, and the dialog closes right after.
                                    sp.edit().putBoolean("Weightflag", true).apply();
                                    WeightEnterDialog.this.dismiss();
                                    return;
                                }
                            } else if (tWeight < 11.0231) {
                                Toast.makeText(WeightEnterDialog.this.getContext(), "Please enter a valid weight.", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                sp.edit().putFloat("userTargetWeight", tWeight).apply();
                                sp.edit().putBoolean("Weightflag", true).apply();
                                WeightEnterDialog.this.dismiss();
                                return;
                            }
                        }
                        // Reached when the current weight is filled but the target is empty: the
                        // current weight is still checked and saved if it passes, but the dialog
                        // stays open.
                        float weight2 = Float.parseFloat(weightEditText.getText().toString());
                        if (sp.getString("WeightKgorLb", "Kg").equalsIgnoreCase("kg")) {
                            if (weight2 < 5.0f) {
                                Toast.makeText(WeightEnterDialog.this.getContext(), "Please enter a valid weight.", Toast.LENGTH_SHORT).show();
                            } else {
                                sp.edit().putFloat("userWeight", weight2).apply();
                            }
                        } else if (weight2 < 11.0231) {
                            Toast.makeText(WeightEnterDialog.this.getContext(), "Please enter a valid weight.", Toast.LENGTH_SHORT).show();
                        } else {
                            sp.edit().putFloat("userWeight", weight2).apply();
                        }
                        // Whether or not the current weight was accepted, focus moves to the
                        // target field and its empty message is shown.
                        tWeightEditText.requestFocus();
                        Toast.makeText(WeightEnterDialog.this.getContext(), "Target weight can't be empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Reached only when the trimmed current-weight text is empty, whatever the
                    // target field holds.
                    weightEditText.requestFocus();
                    Toast.makeText(WeightEnterDialog.this.getContext(), "Weight can't be empty", Toast.LENGTH_SHORT).show();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Toast.makeText(WeightEnterDialog.this.getContext(), "Please enter a valid weight.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
