/*
 * Text watcher on the search input that shows or hides the clear button, resets results on empty
 * text and feeds non-empty text to the subject the fragment debounces.
 */
package app.ui.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import io.reactivex.subjects.PublishSubject;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchFragment fragment;
    public final PublishSubject subject;

    public SearchTextWatcher(SearchFragment fragment, PublishSubject subject) {
        this.fragment = fragment;
        this.subject = subject;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text is trimmed here, so whitespace-only input like "  " counts as empty and hides the
        // clear button.
        if (s.toString().trim().length() == 0) {
            fragment.binding.clearButton.setVisibility(View.GONE);
        } else {
            fragment.binding.clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only exactly "" resets the view, and only when searchResults is non-null; "  " is not
        // reset.
        if (s.toString().equals("") && fragment.searchResults != null) {
            fragment.searchResults.clear();
            fragment.binding.searchHint.setVisibility(View.VISIBLE);
            fragment.binding.resultsLayout.setVisibility(View.GONE);
            fragment.binding.clearButton.setVisibility(View.GONE);
        }
        // Whitespace-only text is not empty by isEmpty, so "  " still shows the loader and is
        // pushed to the subject.
        if (s.toString().isEmpty()) {
            fragment.hideKeyboard();
        } else {
            fragment.binding.loader.setVisibility(View.VISIBLE);
            subject.onNext(s.toString());
        }
    }
}
