/*
 * Holds the cast member screen's views: name, portrait, birthday, role, birthplace, view count,
 * two social buttons and the filmography list. Each is found once by id when the layout is
 * inflated. A caller gets an instance only through inflate, reads the public fields, and adds
 * getRoot() to its window itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branodex.R;

/** The views of the cast member screen (activity_cast_details). */
public final class CastDetailsBinding implements ViewBinding {
    public final View root;
    public final TextView castName;
    public final ImageView castImage;
    public final TextView castBirthday;
    public final TextView castRole;
    public final TextView castPlaceOfBirth;
    public final TextView castViews;
    public final Button twitterButton;
    public final Button instagramButton;
    public final RecyclerView filmographyList;

    /**
     * Every lookup runs on the inflated root. An id absent from the layout leaves its field null
     * without failing here, so a layout edit shows up later as a NullPointerException at first
     * use.
     */
    private CastDetailsBinding(View root) {
        this.root = root;
        castName = root.findViewById(R.id.cast_name);
        castImage = root.findViewById(R.id.cast_image);
        castBirthday = root.findViewById(R.id.cast_birthday);
        castRole = root.findViewById(R.id.cast_role);
        castPlaceOfBirth = root.findViewById(R.id.cast_place_of_birth);
        castViews = root.findViewById(R.id.cast_views);
        twitterButton = root.findViewById(R.id.cast_twitter);
        instagramButton = root.findViewById(R.id.cast_instagram);
        filmographyList = root.findViewById(R.id.cast_filmography);
    }

    /**
     * Inflates with a null parent and no attach, so the root's layout_* attributes are not
     * resolved against any container.
     */
    public static CastDetailsBinding inflate(LayoutInflater inflater) {
        return new CastDetailsBinding(inflater.inflate(R.layout.activity_cast_details, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
