/*
 * Reacts to one of the request form's category checkboxes being ticked or cleared, and reshapes
 * the form around that choice. SettingsClickListener builds two instances over the same views:
 * mode 1 for the series box and mode 0 for the anime box. Each instance holds the other two
 * category boxes as firstCheckBox and secondCheckBox. Ticking a box sets the hints for its
 * category, unchecks and hides the other category boxes, and shows the service radio group.
 * Clearing a box brings back the panels and boxes and hides the radio group again.
 */
package app.settings.handlers;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.branodex.ui.settings.SettingsActivity;

/**
 * CategoryToggleListener - Handles series/anime category checkbox toggles
 * (mode 0: anime, any other mode: series)
 */
public final class CategoryToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the hint wording and which panel follows a tick: 0 gives the anime texts and shows
     * submitPanel, and any other value gives the series texts and shows namePanel.
     */
    public final int mode;
    public final EditText nameInput;
    public final TextView boxHint;
    public final TextView nameHint;
    /**
     * The other two category boxes; this listener unchecks and hides them when its own box is
     * ticked, and shows them again when it is cleared.
     */
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final RadioGroup typeGroup;
    public final View boxPanel;
    public final View namePanel;
    public final View submitPanel;

    public CategoryToggleListener(EditText nameInput, TextView boxHint, TextView nameHint,
                                   CheckBox firstCheckBox, CheckBox secondCheckBox,
                                   RadioGroup typeGroup, View boxPanel, View namePanel,
                                   View submitPanel, int mode) {
        this.mode = mode;
        this.nameInput = nameInput;
        this.boxHint = boxHint;
        this.nameHint = nameHint;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.typeGroup = typeGroup;
        this.boxPanel = boxPanel;
        this.namePanel = namePanel;
        this.submitPanel = submitPanel;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TextView nameHint = this.nameHint;
        TextView boxHint = this.boxHint;
        EditText nameInput = this.nameInput;
        View submitPanel = this.submitPanel;
        View namePanel = this.namePanel;
        View boxPanel = this.boxPanel;
        RadioGroup typeGroup = this.typeGroup;
        CheckBox secondCheckBox = this.secondCheckBox;
        CheckBox firstCheckBox = this.firstCheckBox;

        switch (mode) {
            case 0:
                // Anime category
                onCategoryToggle(
                    nameInput, boxHint, nameHint, firstCheckBox, secondCheckBox, typeGroup, boxPanel, namePanel, submitPanel, isChecked);
                break;
            default:
                // Series category
                onCategoryToggle(
                    nameInput, boxHint, nameHint, firstCheckBox, secondCheckBox, typeGroup, boxPanel, namePanel, submitPanel, isChecked);
                break;
        }
    }

    /**
     * Applies a tick or a clear to the shared form views; isChecked alone chooses the branch, and
     * mode only matters on a tick.
     */
    private void onCategoryToggle(EditText nameInput, TextView boxHint, TextView nameHint,
                                  CheckBox firstCheckBox, CheckBox secondCheckBox,
                                  RadioGroup typeGroup, View boxPanel, View namePanel,
                                  View submitPanel, boolean isChecked) {
        int flagValue = SettingsActivity.DEFAULT_FLAG;
        if (isChecked) {
            if (mode != 0) {
                nameInput.setHint("Nome da Série");
                boxHint.setHint("Selecione a caixa onde nossa equipe encontrará essa série! Apos selecionar, você poderá adicionar o nome da série na caixa que será liberada.");
                nameHint.setHint("Insira a baixo o nome da Série.");
            } else {
                nameInput.setHint("Nome do Anime");
                boxHint.setHint("Selecione a caixa onde nossa equipe encontrará o Anime! Apos selecionar, você poderá adicionar o nome do Anime na caixa que será liberada.");
                nameHint.setHint("Insira a baixo o nome do Anime.");
            }
            // The other boxes are unchecked before any visibility is set, so any listener that
            // fires on their clearing runs first and this box's layout is the one left on screen.
            firstCheckBox.setChecked(false);
            firstCheckBox.setVisibility(View.GONE);
            secondCheckBox.setChecked(false);
            secondCheckBox.setVisibility(View.GONE);
            typeGroup.setVisibility(View.VISIBLE);
            boxPanel.setVisibility(View.GONE);
            // Example: a series tick (mode 1) shows namePanel and hides submitPanel, while an
            // anime tick (mode 0) hides namePanel and shows submitPanel; boxPanel is hidden either
            // way.
            namePanel.setVisibility(mode != 0 ? View.VISIBLE : View.GONE);
            submitPanel.setVisibility(mode != 0 ? View.GONE : View.VISIBLE);
        } else {
            // Clearing ignores mode and leaves the hints as the last tick set them; only
            // visibility is restored.
            boxPanel.setVisibility(View.VISIBLE);
            namePanel.setVisibility(View.VISIBLE);
            submitPanel.setVisibility(View.VISIBLE);
            firstCheckBox.setVisibility(View.VISIBLE);
            secondCheckBox.setVisibility(View.VISIBLE);
            typeGroup.setVisibility(View.GONE);
        }
    }
}
