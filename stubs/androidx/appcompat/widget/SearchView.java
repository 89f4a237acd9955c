// Stand-in for androidx's appcompat SearchView: a row holding the query EditText (id
// search_src_text) and a clear button (id search_close_btn), both ids looked up by name in the
// app's resources. Typing reports onQueryTextChange, the keyboard action onQueryTextSubmit.
package androidx.appcompat.widget;

import android.app.SearchableInfo;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public final EditText queryText;
    public final ImageView closeButton;
    public SearchableInfo searchableInfo;
    public OnQueryTextListener listener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        queryText = new EditText(context);
        queryText.setId(idOf(context, "search_src_text"));
        queryText.setSingleLine(true);
        queryText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(queryText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        closeButton = new ImageView(context);
        closeButton.setId(idOf(context, "search_close_btn"));
        addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        queryText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, unlike the real SearchView, which skips the callback when
                // the text equals the last reported query.
                if (listener != null)
                    listener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Any editor action submits the query.
        queryText.setOnEditorActionListener((view, actionId, event) -> {
            // Submits even an empty or blank query, whereas the real SearchView ignores a submit
            // whose trimmed text is empty.
            if (listener != null)
                listener.onQueryTextSubmit(queryText.getText().toString());
            return true;
        });
        closeButton.setOnClickListener(view -> queryText.setText(""));
    }

    static int idOf(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public void setSearchableInfo(SearchableInfo info) {
        searchableInfo = info;
    }

    public void setQueryHint(CharSequence hint) {
        queryText.setHint(hint);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }
}
