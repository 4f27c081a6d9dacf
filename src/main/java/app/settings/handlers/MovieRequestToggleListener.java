/*
 * Switches a request form between two layouts when a checkbox changes. Checking it sets hint texts
 * on the name input and two labels, unchecks and hides both checkboxes, and shows the option group
 * and the first view. Unchecking shows the three views and both checkboxes and hides the option
 * group. The hints are not reset and the checkboxes stay unchecked.
 */
package app.settings.handlers;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.branodex.ui.settings.SettingsActivity;

public final class MovieRequestToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EditText movieNameInput;
    public final TextView instructionsText;
    public final TextView promptText;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final RadioGroup optionGroup;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    /**
     * Parameters are stored in order, so callers must pass the two text views and the three views
     * in the same order as the fields.
     */
    public MovieRequestToggleListener(EditText editText, TextView textView, TextView textView2, CheckBox checkBox, CheckBox checkBox2, RadioGroup radioGroup, View view, View view2, View view3) {
        this.movieNameInput = editText;
        this.instructionsText = textView;
        this.promptText = textView2;
        this.firstCheckBox = checkBox;
        this.secondCheckBox = checkBox2;
        this.optionGroup = radioGroup;
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = SettingsActivity.DEFAULT_FLAG;
        CheckBox checkBox = this.firstCheckBox;
        // Held as a plain View because only its visibility changes here.
        View view = this.optionGroup;
        if (isChecked) {
            this.movieNameInput.setHint("Nome do filme");
            this.instructionsText.setHint("Selecione a caixa onde nossa equipe encontrará o filme! Apos selecionar, você poderá adicionar o nome do filme na caixa que será liberada.");
            this.promptText.setHint("Insira a baixo o nome do Filme.");
            // Each checkbox is unchecked before it is hidden, so no hidden box stays selected
            // while the option group takes over.
            checkBox.setChecked(false);
            checkBox.setVisibility(View.GONE);
            secondCheckBox.setChecked(false);
            secondCheckBox.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            firstView.setVisibility(View.VISIBLE);
            // Only firstView stays visible in this mode.
            secondView.setVisibility(View.GONE);
            thirdView.setVisibility(View.GONE);
            return;
        }
        // This branch makes no setChecked calls, so both checkboxes reappear unchecked after a
        // checked-then-unchecked cycle.
        firstView.setVisibility(View.VISIBLE);
        secondView.setVisibility(View.VISIBLE);
        thirdView.setVisibility(View.VISIBLE);
        checkBox.setVisibility(View.VISIBLE);
        secondCheckBox.setVisibility(View.VISIBLE);
        // The option group is hidden, but any selection it holds is not cleared.
        view.setVisibility(View.GONE);
    }
}
