/*
 * Turns one FormControlModel into display text for data binding, mapping stored option values to
 * their titles according to the control type.
 */
package com.dortato.staffing.recruitment.viewmodels;

import androidx.databinding.BaseObservable;

import com.dortato.staffing.recruitment.models.FormControlModel;

public class FormControlViewModel extends BaseObservable {
    private FormControlModel control;

    public FormControlViewModel(FormControlModel control) {
        this.control = control;
    }

    public String getTitle() {
        return control.getCtrlTitle();
    }

    public String getDisplayValue() {
        String display = "";
        // Types 4 and 2 hold one option value: the first option whose value, as text, equals
        // ctrlValue supplies the title, and no match leaves "".
        if (control.getCtrlType() == 4) {
            for (int i = 0; i < control.getAFCtrlOptions().size(); i++) {
                if (control.getCtrlValue().equals("" + control.getAFCtrlOptions().get(i).getOptValue())) {
                    display = control.getAFCtrlOptions().get(i).getOptTitle();
                    break;
                }
            }
        } else if (control.getCtrlType() == 5) {
            String chkboxStr = control.getCtrlValue(); // comma-separated selected option values, e.g. "2,5"
            String[] result = chkboxStr.split(",");
            String finalStr = "";

            // Each selected value adds every matching option title, and a comma follows each value
            // but the last even when nothing matched: with options 2→A and 5→B, "2,5" gives "A,B"
            // and "2,9" gives "A,".
            for (int i = 0; i < result.length; i++) {

                for (int j = 0; j < control.getAFCtrlOptions().size(); j++) {

                    if (result[i].equals("" + control.getAFCtrlOptions().get(j).getOptValue())) {
                        finalStr = finalStr.concat(control.getAFCtrlOptions().get(j).getOptTitle());
                    }
                }
                if (i < result.length - 1) {
                    finalStr = finalStr.concat(",");
                }
            }
            display = finalStr;
        } else if (control.getCtrlType() == 2) {
            for (int i = 0; i < control.getAFCtrlOptions().size(); i++) {
                if (control.getCtrlValue().equals("" + control.getAFCtrlOptions().get(i).getOptValue())) {
                    display = control.getAFCtrlOptions().get(i).getOptTitle();
                    break;
                }
            }
        } else {
            // Any other type shows ctrlValue as stored.
            display = control.getCtrlValue();
        }
        return display;
    }

    /**
     * Type 7 marks a date control.
     */
    public boolean isDateControl() {
        return control.getCtrlType() == 7;
    }
}
